/*
 * Books a future consumption for a member: the member comes from an NFC card, the search bar or a
 * QR scan, and goods come from a picker activity or a scanned product code. A staff member and a
 * date and time must also be chosen before the booking is posted. Network calls run on a worker
 * through execute() and return through postMessage with a code, which handlerMessage dispatches on
 * msg.what. ItemsInfo owns the goods rows (ItemBean) and the running totals. Each row keeps its
 * own subtotal, and every change reaches the totals as a delta from ItemBean.setCount. mCalendar
 * holds the booking moment, which is sent as epoch milliseconds.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members.bean.StaffBean;
import andr.members.mode.ModeVIPInfo;
import andr.members1.utils.ToolUtil;
import andr.members.widget.MyDialog;
import andr.members.widget.SearchBar;
import andr.members1.widget.Tab;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.example.qr_codescan.MipcaActivityCapture;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//预约消费
@SuppressLint("SimpleDateFormat")
public class HYConSumeYuyue extends BaseActivity implements View.OnClickListener {
	SearchBar svBar;
	ModeVIPInfo mVipInfoMode;
	Tab mTab;
	HYInfoBean mHYInfoBean;
	ItemsInfo itemsInfo;
	/**
	 * Message codes that handlerMessage matches: the staff-list response and the booking response.
	 */
	final int FLAG_CHOSESTAFF=432432; 
	final int FLAG_ORDER=200; 
	String ItemsStr="";
	String Remark="";
	double sumPrice=0,shouldMoney=0,FavorMoney=0;
	Button btn_Date ;
	Button btn_Time ;
	/**
	 * selectedStaff only stages the highlighted entry in the staff dialog; SaleEmpID changes only
	 * when that dialog is confirmed, and toOrder refuses to run while it is empty.
	 */
	StaffBean selectedStaff=null;
	String SaleEmpID="";
	/**
	 * The date and time listeners parse the button texts back with these same formats, so a format
	 * and its button text must stay in step.
	 */
	SimpleDateFormat dateFmt=new SimpleDateFormat("yyyy-MM-dd");
	SimpleDateFormat timeFmt=new SimpleDateFormat("HH时mm分");
	/**
	 * The booking moment; the date listener changes only its date fields and the time listener
	 * only its hour and minute.
	 */
	Calendar mCalendar=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hyconsume_yuyue);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.iv_scanqcodes1).setOnClickListener(this);
		findViewById(R.id.btn_AddItem).setOnClickListener(this);
		findViewById(R.id.btn_Seller).setOnClickListener(this);
		btn_Date=(Button) findViewById(R.id.btn_date);
		btn_Time=(Button) findViewById(R.id.btn_time);
		btn_Date.setOnClickListener(this);
		btn_Time.setOnClickListener(this);
		// The default is ten minutes ahead, so the preset date and time already fall after now,
		// which is what the picker listeners require.
		mCalendar=Calendar.getInstance();
		mCalendar.add(Calendar.MINUTE, 10);
		btn_Date.setText(dateFmt.format(mCalendar.getTime()));
		btn_Time.setText(timeFmt.format(mCalendar.getTime()));
		mTab = (Tab) findViewById(R.id.tab);
		svBar = (SearchBar) findViewById(R.id.searchVipBar);
		svBar.setChooseValid(true);
		// A tapped card yields its UID, which is looked up and then fed into the search bar.
		openNFC(new BaseInterface.NfcCallBack() {
			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});
		// ItemsInfo looks up its views with findViewById, so it must be built after
		// setContentView.
		itemsInfo = new ItemsInfo();
		mVipInfoMode = new ModeVIPInfo(this, "-1");
	}

	/**
	 * Runs the card lookup on a worker; handlerMessage receives the result under code 12362 and
	 * turns it into a member search.
	 */
	void requestHYInfo(final String Uid) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// 根据卡号查询会员信息
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID,
						app.user.UserID, Uid);
				postMessage(bean, 12362);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Every button that a member-dependent action needs checks mHYInfoBean first.
		switch (v.getId()) {
		// A scanned product's pay price depends on the member discount, so scanning is refused
		// until a member is chosen.
		case R.id.iv_scanqcodes1:
			if (mHYInfoBean == null) {
				showToast("请选择会员！");
				return;
			}
			Intent intent = new Intent(this, MipcaActivityCapture.class);
			startActivityForResult(intent, FLAG_SCANNIN_QCODE2);
			break;
		case R.id.btn_AddItem:
			if (mHYInfoBean == null) {
				showToast("请选择会员！");
				return;
			}
			// TYPEID "1" opens CountActivity to pick from the member's entries, and any other type
			// opens the goods picker with the member passed. Both results come back under
			// FLAG_CHOSE as SPFileItemBeanList.
			if (mHYInfoBean != null && mHYInfoBean.TYPEID.equals("1")) {
				intent = new Intent(getApplicationContext(),
						CountActivity.class);
				intent.putExtra("isChoseCount", true);
				intent.putExtra("vipID", mHYInfoBean.ID);
				startActivityForResult(intent, FLAG_CHOSE);
			} else {
				intent = new Intent(getApplicationContext(),
						SelectGoodsActivity.class);
				intent.putExtra("HYInfoBean", mHYInfoBean);
				intent.putExtra("isChoseSP", true);
				startActivityForResult(intent, FLAG_CHOSE);
			}
			break;
		case R.id.btn_Seller:
			requestStaff();
			break;
		case R.id.btn_date:
			 new DatePickerDialog(this, mDateListener, mCalendar.get(Calendar.YEAR),  
					 mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH)).show(); 
			break;
		case R.id.btn_time:
			 new TimePickerDialog(this, mTimeListener, mCalendar.get(Calendar.HOUR_OF_DAY),mCalendar.get(Calendar.MINUTE),true).show();
			break;
		case R.id.btn_Count:
			intent = new Intent(getApplicationContext(), CountActivity.class);
			intent.putExtra("vipID", mHYInfoBean.ID);
			startActivity(intent);
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			toOrder();
			break;
		}

	}
	/**
	 * Fetches the company's staff list on a worker; the FLAG_CHOSESTAFF branch of handlerMessage
	 * opens the selection dialog with it.
	 */
	void requestStaff() {
		this.showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean hb=mHttpServer.getYGFile(app.user.CompanyID);
				postMessage(hb, FLAG_CHOSESTAFF);
			}
		});
	}
	/**
	 * Checks the member, then the staff, then the goods, then the built JSON, and stops at the
	 * first missing one with a toast. Remark and ItemsStr are copied into fields before the worker
	 * starts, so the request uses the values as they stood at the tap.
	 */
	void toOrder() {
		if (mHYInfoBean == null) {
			showToast("请选择会员!");
			return;
		}
		if(SaleEmpID.equals("")){
			showToast("请选择预约员工！");
			return;
		}
		if (!itemsInfo.isHasGoods()) {
			showToast("还没有消费!");
			return;
		}
		EditText remarkEt=(EditText) findViewById(R.id.Remark_et);
		Remark=remarkEt.getText().toString();
		ItemsStr = this.getItemsJsonStr();//商品串
		// getItemsJsonStr returns "" when building fails and "[]" when there are no rows; both
		// count as no goods.
		if (ItemsStr.equals("") || ItemsStr.equals("[]")) {
			showToast("还没有消费!");
			return;
		}
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// Sends the company, member ID, staff ID, booking time in milliseconds, remark,
				// app.mMDInfoBean.ID, user ID and the items JSON; the reply arrives under
				// FLAG_ORDER.
				HttpBean hb=mHttpServer.orderSeles(app.user.CompanyID, mHYInfoBean.ID, SaleEmpID, mCalendar.getTimeInMillis(),
						            Remark,app.mMDInfoBean.ID, app.user.UserID,ItemsStr);
				postMessage(hb, FLAG_ORDER);
			}
		});
		
	}

	@Override
	void requestData1() {
	}

	@Override
	void responseData1(HttpBean hb) {
	}

	@Override
	void handlerMessage(Message msg) {
		// Every request showed the progress indicator before posting, so it is hidden for any
		// message.
		hideProgress();
		// Card lookup reply: each entry's CODE is put into the search bar and a member search
		// starts. With several entries, each one starts a search in turn.
		if (msg.what == 12362) {
			HttpBean hb = (HttpBean) msg.obj;
			if (hb.success) {
				try {
					JSONObject jo = new JSONObject(hb.content);
					JSONArray ja = jo.getJSONArray("list");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject temp = ja.getJSONObject(i);
						String vipcode = temp.getString("CODE");
						svBar.setSearchText(vipcode);
						svBar.toSearchViP();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else
				showToast(hb.getMessage());
		} else if (msg.what == FLAG_SPFILE) {
			HttpBean hb = (HttpBean) msg.obj;
			if (hb.success) {
				try {
					JSONObject jo = new JSONObject(hb.content);
					JSONArray ja = jo.getJSONArray("list");
					for (int i = 0; i < ja.length(); i++) {
						SPLPFileItemBean item = new SPLPFileItemBean();

						item1=item;
						item.count = 1;
						JSONObject temp = ja.getJSONObject(i);
						if(temp.has("ID"))item.ID = temp.getString("ID");
						if(temp.has("NAME"))item.NAME = temp.getString("NAME");
						if(temp.has("BARCODE"))item.BarCode=temp.getString("BARCODE");
						// PAYPRICE follows PRICETYPE. Type 0 applies the member discount only when
						// it lies in (0, 1], so PRICE 50 with DISCOUNT 0.8 gives 40, and any other
						// discount leaves 50. Type 1 takes VIPPRICE and type 2 takes PRICE.
						if(temp.has("PRICE")){
							item.PRICE = (float) temp.getDouble("PRICE");
							switch (item.PRICETYPE) {
							case 0:
								if(mHYInfoBean!=null&&0<mHYInfoBean.DISCOUNT&&mHYInfoBean.DISCOUNT<=1)
									item.PAYPRICE=HYConSumeYuyue.twoDoubleChengFa(item.PRICE, mHYInfoBean.DISCOUNT);
								else
									item.PAYPRICE=item.PRICE;
								
								break;
							case 1:
								item.PAYPRICE=item.VIPPRICE;
								break;
							case 2:
								item.PAYPRICE=item.PRICE;
								break;
						   }
						}
						if(temp.has("STOCKQTY"))item.StockQty = (float) temp.getDouble("STOCKQTY");
						if(temp.has("STATUS")){
							item.STATUS= temp.getInt("STATUS");
							// STATUS 0 marks goods taken off sale: a toast is shown and the
							// handler returns before anything is added.
							if(item.STATUS==0){
								showToast("该商品已下架！");
								return;
							}
						}

						if (item1 == null) {

							item1 = item;

						} else {
							item1.ID.equals(item.ID);
						}
					}
					// item1 ends as the last parsed entry, so one row is added for a non-empty
					// reply, and addItem merges it with an existing row of the same ID.
					if (ja.length() > 0)
						itemsInfo.addItem(item1);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				showToast(hb.getMessage());
			}
		} else if (msg.what == FLAG_ORDER) {
			HttpBean hb = (HttpBean) msg.obj;
			if (hb.success) {
				try{
					JSONObject jo=new JSONObject(hb.content);
					jo.optString("BillID");
				}catch(Exception e){}
				
				showToast("预约成功!");
				// Starts a fresh copy of this screen and closes the current one, so the next
				// booking begins with an empty form.
				startActivity(new Intent(this,this.getClass()));
				finish();
			} else {
				showToast(hb.getMessage());
			}

		}else if(msg.what==FLAG_CHOSESTAFF){
			HttpBean hb=(HttpBean) msg.obj;
			if(hb.success){
				try{
					JSONObject jo=new JSONObject(hb.content);
					JSONArray ja=jo.getJSONArray("list");
					List<StaffBean> list=new ArrayList<StaffBean>();
					for(int i=0;i<ja.length();i++){
						StaffBean staff=new StaffBean();
						staff.init(ja.getString(i));
						list.add(staff);
					}
					TextView tvSeller=(TextView) findViewById(R.id.tv_Seller);
					showSelectStaffDialog(list,tvSeller);
				}catch(Exception e){
					e.printStackTrace();
				}
			}else{
				showToast(hb.getMessage());
			}
		}
	}

	/**
	 * Rows are cleared first because their prices were worked out for the previous member. A card
	 * whose STATUS is not 0 is refused: 1 stopped, 2 reported lost, 3 replaced, and any other
	 * value invalid. The field and the info view are then reset.
	 */
	void initHYInfo(HYInfoBean mHYInfoBean) {
		itemsInfo.clearInfo();
		if (mHYInfoBean != null) {
			if (mHYInfoBean.STATUS != 0) {
				StringBuffer buffer = new StringBuffer("该会员卡已经");
				switch (mHYInfoBean.STATUS) {
				case 1:
					buffer.append("停用");
					break;
				case 2:
					buffer.append("挂失");
					break;
				case 3:
					buffer.append("换卡");
					break;
				default:
					buffer.append("无效");
					break;
				}
				buffer.append(",操作无效");
				showToast(buffer.toString());
				this.mHYInfoBean = null;
				mVipInfoMode.setViewInfo(null);
				return;
			}
			mVipInfoMode.setViewInfo(mHYInfoBean);
			if (mHYInfoBean.TYPEID.equals("0")) {
				// 储值卡
				findViewById(R.id.layout_HYType1).setVisibility(View.VISIBLE);
				// Reads the field, not the parameter; onActivityResult assigns the field to the
				// same bean before calling, so both hold the same discount.
				itemsInfo.setItemsDisCount(this.mHYInfoBean.DISCOUNT);
			} else if (mHYInfoBean.TYPEID.equals("1")) {
				// 次卡
				findViewById(R.id.layout_HYType1).setVisibility(View.GONE);
			} else if (mHYInfoBean.TYPEID.equals("2")) {
				// 计时
				findViewById(R.id.layout_HYType1).setVisibility(View.GONE);
			}
			// The add-goods button and the tab's right button are enabled only once a usable
			// member is shown.
			findViewById(R.id.btn_AddItem).setEnabled(true);
			mTab.getBtnRight().setEnabled(true);
		}
	}

	/**
	 * Each branch acts only on RESULT_OK. FLAG_SEARCH brings the chosen member, FLAG_CHOSE a list
	 * of goods, FLAG_SCANNIN_QCODE a code for the member search, and FLAG_SCANNIN_QCODE2 a product
	 * code to look up.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == FLAG_SEARCH && resultCode == RESULT_OK) {
			mHYInfoBean = (HYInfoBean) data.getSerializableExtra("HYInfoBean");
			initHYInfo(mHYInfoBean);

		} else if (requestCode == FLAG_CHOSE && resultCode == RESULT_OK) {
			ArrayList<SPLPFileItemBean> bean = (ArrayList<SPLPFileItemBean>) data
					.getSerializableExtra("SPFileItemBeanList");
			itemsInfo.addItems(bean);

		} else if (requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			svBar.setSearchText(bundle.getString("result"));
			svBar.toSearchViP();
		} else if (requestCode == FLAG_SCANNIN_QCODE2 && resultCode == RESULT_OK) {
			String scanResult = data.getExtras().getString("result");
			requestSPFile(scanResult);
		} 
	}

	/**
	 * Looks up the scanned code for the user's company and shop; the reply is handled under
	 * FLAG_SPFILE.
	 */
	private void requestSPFile(final String scanResult) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getSPFile(app.user.CompanyID, app.user.ShopID, scanResult);
				postMessage(bean, FLAG_SPFILE);
			}
		});
	}
	
	public static final int FLAG_SPFILE = 133;
	/**
	 * Holds the most recently parsed scanned product between loop iterations in handlerMessage.
	 */
	SPLPFileItemBean item1 =new SPLPFileItemBean();
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first collapses an open row toolbar; backToHideToolBar closes the screen when no
		// toolbar is open.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (itemsInfo != null)
				itemsInfo.backToHideToolBar();

			else
				finish();
		}
		return true;
	}
	/**
	 * Builds one object per row with GoodsID, Qty, Discount, Price and PayPrice. Qty is the double
	 * count as text, so a count of 2 becomes "2.0". Discount is the member discount for TYPEID "0"
	 * or no member, and 1 for types "1" and "2".
	 */
	String getItemsJsonStr() {	//商品串
		JSONArray ja = null;
		try {
			double Discount = 1;
			if (mHYInfoBean != null)
				Discount = mHYInfoBean.DISCOUNT;
			ja = new JSONArray();
			for (ItemBean bean : itemsInfo.ItemList) {
				SPLPFileItemBean item = bean.spItem;
				String count = bean.count + "";
				JSONObject jo = new JSONObject();
				if (mHYInfoBean == null || mHYInfoBean.TYPEID.equals("0")) {
					jo.put("GoodsID", item.ID);
					jo.put("Qty", count);
					jo.put("Discount", Discount);
					jo.put("Price", item.PRICE);
					jo.put("PayPrice", item.PAYPRICE);
				} else if (mHYInfoBean.TYPEID.equals("1")) {
					jo.put("GoodsID", item.ID);
					jo.put("Qty", count);
					jo.put("Discount", 1);
					jo.put("Price", item.PRICE);
					jo.put("PayPrice", item.PAYPRICE);
				} else if (mHYInfoBean.TYPEID.equals("2")) {
					jo.put("GoodsID", item.ID);
					jo.put("Qty", count);
					jo.put("Discount", 1);
					jo.put("Price", item.PRICE);
					jo.put("PayPrice", item.PAYPRICE);
				}
				ja.put(jo);
			}
			return ja.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * One row per distinct goods ID. count is the quantity, sumPrice is the pay price rounded to
	 * two decimals times count, layout is the inflated row view, and isCheck marks the row for
	 * bulk delete.
	 */
	class ItemBean {
		SPLPFileItemBean spItem;
		View layout;
		double count = 0;
		boolean isCheck = Boolean.FALSE;
		double sumPrice = 0;

		public ItemBean(SPLPFileItemBean spItem) {
			this.spItem = spItem;
		}

		/**
		 * Inflates the row, takes spItem.count when positive or else 1, and computes the starting
		 * subtotal. For example, a pay price of 12.5 with count 3 gives 37.5.
		 */
		View creatItemView() {

			layout = getLayoutInflater().inflate(R.layout.item_hyconsume1,
					null);
			CheckBox cBox = (CheckBox) layout.findViewById(R.id.check1);
			// Row clicks go to ItemClickListener, which toggles the toolbar when the clicked
			// view's id is R.id.item.
			layout.setOnClickListener(ItemClickListener);
			count = 1;
			if (spItem.count > 0)
				count = spItem.count;
			sumPrice = HYConSumeYuyue.twoDoubleChengFa(
					ToolUtil.getDecimalValue(spItem.PAYPRICE, 2), count);

			// Keeps ItemsDeleteCount in step with each box; setDeleteCount clamps the count at
			// zero.
			cBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					isCheck = isChecked;
					if (isChecked)
						itemsInfo.setDeleteCount(itemsInfo.ItemsDeleteCount + 1);
					else
						itemsInfo.setDeleteCount(itemsInfo.ItemsDeleteCount - 1);
				}
			});

			// Count-card rows relabel the columns as remaining and used counts and hide the
			// subtotal column; timed-card rows hide it too.
			if (mHYInfoBean != null && mHYInfoBean.TYPEID.equals("1")) {
				((TextView) layout.findViewById(R.id.tv11)).setText("剩余次数");
				((TextView) layout.findViewById(R.id.tv22)).setText("消费次数");
				layout.findViewById(R.id.tv33).setVisibility(View.GONE);
				layout.findViewById(R.id.tv3).setVisibility(View.GONE);
			} else if (mHYInfoBean != null && mHYInfoBean.TYPEID.equals("2")) {
				((TextView) layout.findViewById(R.id.tv22)).setText("消费次数");
				layout.findViewById(R.id.tv33).setVisibility(View.GONE);
				layout.findViewById(R.id.tv3).setVisibility(View.GONE);
			}
			setItemViewInfo(layout);
			// The tag lets getItemView find this row again by goods ID.
			layout.setTag(spItem);

			return layout;
		}

		/**
		 * Shows unit pay price, count and subtotal for stored-value cards or no member; count and
		 * remaining hasCount, blank when 0, for TYPEID "1"; and pay price and count for TYPEID
		 * "2".
		 */
		void setItemViewInfo(View layout) {
			CheckBox cBox = (CheckBox) layout.findViewById(R.id.check1);
			TextView tvName = (TextView) layout.findViewById(R.id.tv_Name);
			TextView tv1 = (TextView) layout.findViewById(R.id.tv1);
			TextView tv2 = (TextView) layout.findViewById(R.id.tv2);
			TextView tv3 = (TextView) layout.findViewById(R.id.tv3);
			// Only a checked state is pushed to the box; an unchecked box is left as it is.
			if (isCheck)
				cBox.setChecked(isCheck);

			tvName.setText(spItem.NAME);
			if (mHYInfoBean == null || mHYInfoBean.TYPEID.equals("0")) {
				tv1.setText(String.format("%.2f", spItem.PAYPRICE));
				tv2.setText(count + "");
				tv3.setText(String.format("%.2f", sumPrice));
			} else if (mHYInfoBean.TYPEID.equals("1")) {
				// 次数
				tv2.setText(count + "");
				tv1.setText(spItem.hasCount == 0 ? "" : "" + spItem.hasCount);
			} else if (mHYInfoBean.TYPEID.equals("2")) {
				tv1.setText(String.format("%.2f", spItem.PAYPRICE));
				tv2.setText(count + "");
			}
		}

		/**
		 * Returns the change in this row's subtotal so callers can add it to the totals. A count
		 * of 0 or less becomes 1, and a negative itemMoney keeps the current price. The delta is
		 * taken before sumPrice is overwritten: pay price 10, old subtotal 20 and new count 3 give
		 * 30 - 20 = 10.
		 */
		double setCount(double count, double itemMoney, View layout) {
			if (count <= 0)
				count = 1;
			this.count = count;
			if (itemMoney >= 0)
				spItem.PAYPRICE = itemMoney;
			double money = HYConSumeYuyue.twoDoubleJiaFa(HYConSumeYuyue
					.twoDoubleChengFa(
							ToolUtil.getDecimalValue(spItem.PAYPRICE, 2), count),
					-sumPrice);
			sumPrice = HYConSumeYuyue.twoDoubleChengFa(
					ToolUtil.getDecimalValue(spItem.PAYPRICE, 2), count);
			setItemViewInfo(layout);
			return money;
		}

		/**
		 * setChecked fires the row's checkbox listener, which moves ItemsDeleteCount by one when
		 * the state actually changes.
		 */
		void setCheck(boolean isCheck, View layout) {
			this.isCheck = isCheck;
			((CheckBox) layout.findViewById(R.id.check1)).setChecked(isCheck);
		}
	}

	/**
	 * Shared by every row and by the single toolbar; toolbar actions apply to the row whose layout
	 * is currentItemView.
	 */
	View.OnClickListener ItemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			if (v.getId() == R.id.item) {
				itemsInfo.showToolBar(v);

			} else if (v.getId() == R.id.btn_add) {
				for (ItemBean item : itemsInfo.ItemList) {
					if (item.layout == itemsInfo.currentItemView) {

						// Adds one to the count with twoDoubleJiaFa; -1 keeps the price, and the
						// returned delta goes into the totals.
						double money = item.setCount(
								HYConSumeYuyue
										.twoDoubleJiaFa(item.count, 1), -1,
								itemsInfo.getItemView(item));// count增1
						itemsInfo.addSumPrice(money);
					}
				}
			} else if (v.getId() == R.id.btn_jian) {
				for (ItemBean item : itemsInfo.ItemList) {
					if (item.layout == itemsInfo.currentItemView) {
						// At count 1 the target 0 is raised back to 1, so the delta is 0 and the
						// row stays.
						double money = item.setCount(
								HYConSumeYuyue
										.twoDoubleJiaFa(item.count, -1), -1,
								itemsInfo.getItemView(item));
						itemsInfo.addSumPrice(money);
					}
				}
			} else if (v.getId() == R.id.btn_edit) {
				showEditDialog();
			} else if (v.getId() == R.id.btn_delete) {
				for (ItemBean item : itemsInfo.ItemList) {
					if (item.layout == itemsInfo.currentItemView) {

						// The loop stops right after removing the row, because the list changes
						// during iteration.
						itemsInfo.deleteItem(item);
						break;
					}
				}
			}
		}
	};

	/**
	 * Owns the row container, the rows, the totals and the delete counter. ItemsSumPrice and
	 * ItemsShouldPrice move by the same deltas, and only the should-price view stays visible.
	 */
	class ItemsInfo {
		int ItemsDeleteCount = 0;
		double ItemsSumPrice = 0;
		double ItemsShouldPrice = 0;
		public double ItemsDisCount = 1;
		boolean ItemsisCheckAll = Boolean.FALSE;
		View currentItemView = null;
		LinearLayout ToolBar = null,layoutItems;
		List<ItemBean> ItemList;
		TextView btnDeleteAll, tvSumprice, tvShouldPrice, tvDiscount;
		CheckBox checkAll;

		public ItemsInfo() {
			btnDeleteAll = (TextView) findViewById(R.id.btn_ReSele);
			tvSumprice = (TextView) findViewById(R.id.tv_SumPrice0);
			tvSumprice.setVisibility(View.GONE);
			tvShouldPrice = (TextView) findViewById(R.id.tv_ShouldMoney0);
			tvDiscount = (TextView) findViewById(R.id.tv_Discount0);
			tvDiscount.setVisibility(View.GONE);
			layoutItems = (LinearLayout) findViewById(R.id.layout_Items);
			checkAll = (CheckBox) findViewById(R.id.check_All);
			initToolBar();
			ItemList = new ArrayList<ItemBean>();
			checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					// The count is reset, then each setCheck fires the row listeners, and the
					// result is overwritten with the full size or left at 0. The counter ends
					// matching the check-all state whatever the rows held before.
					ItemsInfo.this.ItemsDeleteCount = 0;
					for (ItemBean item : ItemList) {
						item.setCheck(isChecked, getItemView(item));
					}
					ItemsisCheckAll = isChecked;
					if (isChecked)
						ItemsInfo.this.ItemsDeleteCount = ItemList.size();
					setDeleteCount(ItemsDeleteCount);
				}
			});
			btnDeleteAll.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					deleteItems();
				}
			});
		}

		/**
		 * Negative counts are clamped to 0. A nonzero count is shown in red beside the delete
		 * label, for example 3 after three rows are ticked.
		 */
		void setDeleteCount(int count) {
			this.ItemsDeleteCount = count;
			if (ItemsDeleteCount < 0)
				ItemsDeleteCount = 0;
			if (ItemsDeleteCount != 0)
				btnDeleteAll.setText(Html.fromHtml("删除<font color='red'>("
						+ itemsInfo.ItemsDeleteCount + ")</font>"));
			else
				btnDeleteAll.setText("删除");
		}

		/**
		 * Only stores the value; the view for this total is hidden in the constructor.
		 */
		void setItemsSumPrice(double price) {
			this.ItemsSumPrice = price;
		}

		void setItemsShouldPrice(double price) {
			this.ItemsShouldPrice = price;
			tvShouldPrice.setText("合计:" + ItemsShouldPrice);
		}

		void setItemsDisCount(double discount) {
			this.ItemsDisCount = discount;
		}

		/**
		 * Applies a row delta to both totals and rounds each to two decimals, so repeated double
		 * additions such as 0.1 + 0.2 display as 0.3.
		 */
		void addSumPrice(double sumPrice) {
			this.ItemsSumPrice += sumPrice;
			this.ItemsShouldPrice += sumPrice;
			ItemsSumPrice = ToolUtil.getDecimalValue(ItemsSumPrice, 2);
			ItemsShouldPrice = ToolUtil.getDecimalValue(ItemsShouldPrice, 2);

			setItemsSumPrice(ItemsSumPrice);
			setItemsShouldPrice(ItemsShouldPrice);

		}

		void setAllInfo(int deleteCount, double sumPrice, double shouldPrice,
				double discount) {
			setDeleteCount(deleteCount);
			setItemsSumPrice(sumPrice);
			setItemsShouldPrice(shouldPrice);
			setItemsDisCount(discount);
		}

		/**
		 * Removes every row, puts back the tv_nullitem placeholder, and resets the totals to 0 and
		 * the discount to 1.
		 */
		void clearInfo() {
			ItemList.clear();
			layoutItems.removeAllViews();
			if (layoutItems.getChildCount() == 0) {
				layoutItems.addView(getLayoutInflater().inflate(
						R.layout.tv_nullitem, null));
			}
			setAllInfo(0, 0, 0, 1);
		}

		boolean isHasGoods() {
			return ItemList.size() == 0 ? false : true;
		}

		/**
		 * A null list from the picker adds nothing.
		 */
		void addItems(ArrayList<SPLPFileItemBean> list) {
			if (list != null)
				for (SPLPFileItemBean item : list) {
					addItem(item);
				}
		}

		void addItem(SPLPFileItemBean item) {
			// The placeholder is removed only when it is the sole child, so real rows are never
			// dropped here.
			if (layoutItems.getChildCount() == 1
					&& layoutItems.getChildAt(0).getId() == R.id.tv_NullItem)
				layoutItems.removeAllViews();
			int count = this.ItemList.size();
			for (int i = 0; i < count; i++) {
				ItemBean bean = ItemList.get(i);
				// A goods ID already present is merged instead of getting a second row. An
				// existing count of 2 plus an incoming 3 becomes 5, and the delta updates both
				// totals.
				if (bean.spItem.ID.equals(item.ID)) {
					double money = bean.setCount(HYConSumeYuyue.twoDoubleJiaFa(
							bean.count, item.count), -1, getItemView(bean));
					itemsInfo.setItemsSumPrice(HYConSumeYuyue
							.twoDoubleJiaFa(itemsInfo.ItemsSumPrice, money));
					itemsInfo.setItemsShouldPrice(HYConSumeYuyue
							.twoDoubleJiaFa(itemsInfo.ItemsShouldPrice, money));
					return;
				}
			}

			// The row is inflated and its subtotal is computed before it joins the layout, the
			// totals and the list.
			ItemBean mItemBean = new ItemBean(item);
			View layout = mItemBean.creatItemView();
			layoutItems.addView(layout);
			addSumPrice(mItemBean.sumPrice);
			ItemList.add(mItemBean);
		}

		/**
		 * Checked rows are gathered first and removed from the list after the loop, because
		 * removing inside the loop would break iteration. Their subtotals are summed and
		 * subtracted from both totals.
		 */
		void deleteItems() {

			List<ItemBean> tmpList = new ArrayList<HYConSumeYuyue.ItemBean>();
			double sumPrice = 0;
			for (ItemBean item : ItemList) {
				if (item.isCheck) {
					tmpList.add(item);
					layoutItems.removeView(getItemView(item));
					sumPrice = HYConSumeYuyue
							.twoDoubleJiaFa(sumPrice, item.sumPrice);
				}
			}
			// An emptied container gets the placeholder back.
			if (layoutItems.getChildCount() == 0) {
				layoutItems.addView(getLayoutInflater().inflate(
						R.layout.tv_nullitem, null));
			}
			ItemList.removeAll(tmpList);
			tmpList.clear();
			ItemsSumPrice = HYConSumeYuyue.twoDoubleJiaFa(ItemsSumPrice,
					-sumPrice);
			ItemsShouldPrice = HYConSumeYuyue.twoDoubleJiaFa(ItemsShouldPrice,
					-sumPrice);
			setItemsSumPrice(ItemsSumPrice);
			setItemsShouldPrice(ItemsShouldPrice);
			setDeleteCount(0);
		}

		/**
		 * Removes one row and its view, lowers the delete counter if the row was ticked, and
		 * subtracts its subtotal from both totals.
		 */
		void deleteItem(ItemBean item) {
			this.ItemList.remove(item);
			layoutItems.removeView(getItemView(item));
			if (item.isCheck)
				setDeleteCount(ItemsDeleteCount - 1);
			ItemsSumPrice = HYConSumeYuyue.twoDoubleJiaFa(ItemsSumPrice,
					-item.sumPrice);
			ItemsShouldPrice = HYConSumeYuyue.twoDoubleJiaFa(ItemsShouldPrice,
					-item.sumPrice);
			setItemsSumPrice(ItemsSumPrice);
			setItemsShouldPrice(ItemsShouldPrice);
		}

		/**
		 * Finds a row's view by matching tag IDs. It returns null at the first child without an
		 * SPLPFileItemBean tag, such as the placeholder.
		 */
		View getItemView(ItemBean item) {
			int c = layoutItems.getChildCount();
			for (int i = 0; i < c; i++) {
				View v = layoutItems.getChildAt(i);
				Object obj = v.getTag();
				if (!(obj instanceof SPLPFileItemBean))
					return null;
				SPLPFileItemBean b = (SPLPFileItemBean) obj;
				if (b.ID.equals(item.spItem.ID))
					return v;
			}
			return null;
		}

		/**
		 * One toolbar is inflated once and moved between rows. Its buttons use ItemClickListener,
		 * which is already set as a field before onCreate builds ItemsInfo.
		 */
		void initToolBar() {
			ToolBar = (LinearLayout) getLayoutInflater().inflate(
					R.layout.layout_toolbar, null);
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			ToolBar.setLayoutParams(param);
			ToolBar.findViewById(R.id.btn_jian).setOnClickListener(
					ItemClickListener);
			ToolBar.findViewById(R.id.btn_add)
					.setOnClickListener(ItemClickListener);
			ToolBar.findViewById(R.id.btn_edit).setOnClickListener(
					ItemClickListener);
			ToolBar.findViewById(R.id.btn_delete).setOnClickListener(
					ItemClickListener);
		}

		/**
		 * Tapping the current row again toggles its toolbar. Tapping another row first strips the
		 * toolbar and arrow from the previous row, because a view can have only one parent, then
		 * attaches it to the new row.
		 */
		void showToolBar(View layout) {
			LinearLayout barLayout = (LinearLayout) layout
					.findViewById(R.id.layout_toolbar);
			ImageView iv_arrow = (ImageView) layout.findViewById(R.id.iv_arrow);
			if (layout == currentItemView) {
				if (barLayout.getChildCount() > 0) {
					barLayout.removeAllViews();
					iv_arrow.setImageResource(R.drawable.ic_fold_n);
				} else {
					barLayout.addView(ToolBar);
					iv_arrow.setImageResource(R.drawable.ic_fold_s);
				}
			} else {
				if (currentItemView != null) {
					((LinearLayout) currentItemView
							.findViewById(R.id.layout_toolbar)).removeAllViews();
					((ImageView) currentItemView.findViewById(R.id.iv_arrow))
							.setImageResource(R.drawable.ic_fold_n);
				}
				barLayout.addView(ToolBar);
				iv_arrow.setImageResource(R.drawable.ic_fold_s);
				currentItemView = layout;
			}
		}

		/**
		 * Collapses an open toolbar, or closes the screen when none is showing or no row was ever
		 * opened.
		 */
		void backToHideToolBar() {

			if (currentItemView == null) {
				finish();
				return;
			}
			LinearLayout barLayout = (LinearLayout) currentItemView
					.findViewById(R.id.layout_toolbar);
			if (barLayout.getChildCount() > 0)
				showToolBar(currentItemView);
			else {
				finish();
			}
		}

	}

	/**
	 * Kept as a field so the dialog's own button handlers can dismiss it.
	 */
	Dialog editDialog = null;

	/**
	 * Edits the count and unit price of the row whose toolbar is open. The price field is hidden
	 * for TYPEID "1", and both fields are prefilled from the row's tag and count text.
	 */
	void showEditDialog() {
		View layout = getLayoutInflater().inflate(R.layout.dialog_edititems,
				null);
		TextView tv_Name = (TextView) layout.findViewById(R.id.tv_Name);
		final EditText edt = (EditText) layout.findViewById(R.id.edt1);
		final EditText edt2 = (EditText) layout.findViewById(R.id.edt2);
		if (mHYInfoBean != null && mHYInfoBean.TYPEID.equals("1")) {
			edt2.setVisibility(View.GONE);
			layout.findViewById(R.id.label2).setVisibility(View.GONE);
		} else {
			edt2.setVisibility(View.VISIBLE);
			layout.findViewById(R.id.label2).setVisibility(View.VISIBLE);
		}
		if (itemsInfo.currentItemView != null
				&& itemsInfo.currentItemView.getTag() != null) {
			SPLPFileItemBean bean = (SPLPFileItemBean) itemsInfo.currentItemView
					.getTag();
			tv_Name.setText(bean.NAME);
			TextView tv2 = (TextView) itemsInfo.currentItemView
					.findViewById(R.id.tv2);
			edt2.setText(ToolUtil.getDecimalValue(bean.PAYPRICE, 2) + "");
			edt.setText(tv2.getText() + "");
		}
		edt.setFilters(new InputFilter[] { new InputFilter.LengthFilter(8) });
		Button btn = (Button) layout.findViewById(R.id.btn1);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideSoftInput(edt);
				// When the price field is hidden the count is truncated to a whole number, so 2.7
				// becomes 2. A count of 0 or less is refused, and a negative price is refused only
				// while the price field is visible.
				double count = getDoubleFromView(edt);
				if (edt2.getVisibility() == View.GONE)
					count = (int) count;// 整数
				double money = getDoubleFromView(edt2);
				if (count <= 0)
					showToast("数量不能小于等于0！");
				else if (money < 0 && edt2.getVisibility() == View.VISIBLE) {
					showToast("价格不能小于0！");
				} else {
					for (ItemBean item : itemsInfo.ItemList) {
						if (item.layout == itemsInfo.currentItemView) {
							// setCount stores the new price and returns the delta. Count 3 at
							// price 8 on a row whose subtotal was 20 adds 4 to the totals.
							double price = item.setCount(count, money,
									itemsInfo.getItemView(item));
							itemsInfo.addSumPrice(price);
						}
					}
					editDialog.dismiss();
				}
			}
		});
		layout.findViewById(R.id.btn2).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideSoftInput(edt);
				editDialog.dismiss();
			}
		});
		editDialog = new MyDialog(this, layout);
		editDialog.show();
	}

	/**
	 * A tapped name is only staged in selectedStaff. The "确定" button, set as the negative button,
	 * copies it into the TextView and SaleEmpID, and "取消" clears all three. The dialog cannot be
	 * cancelled, so one of the buttons must be pressed. A stage left from an earlier dialog is
	 * applied again if confirmed without a new pick.
	 */
	void showSelectStaffDialog(final List<StaffBean> list,final TextView toSetView) {
		String[] items=new String[list.size()];
		for(int i=0;i<list.size();i++){
			items[i]=list.get(i).NAME;
		}
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("选择销售员");
		builder.setSingleChoiceItems(items,-1,new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				selectedStaff=list.get(which);
			}
		});
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(selectedStaff!=null){
					toSetView.setText(selectedStaff.NAME);
					SaleEmpID=selectedStaff.ID;
				}
			}
		});
		builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				toSetView.setText("");
				selectedStaff=null;
				SaleEmpID="";
			}
		});
		builder.setCancelable(false);
		builder.create().show();
	}
	/**
	 * Combines the picked date with the time on the time button and accepts it only if the result
	 * falls after now. On acceptance only the date fields of mCalendar change. A parse failure
	 * leaves everything unchanged.
	 */
	DatePickerDialog.OnDateSetListener mDateListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
			Calendar tmp=Calendar.getInstance();
			tmp.setTimeInMillis(0);
			tmp.set(Calendar.YEAR, year);
			tmp.set(Calendar.MONTH, monthOfYear);
			tmp.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			try {
				Date dt = new Date();
				long t1=tmp.getTimeInMillis();
				long t2 = timeFmt.parse(btn_Time.getText().toString()).getTime();
				if (dt.getTime() >= t1+t2) {
					showToast("预约时间不得小于当前时间");
				} else {
					mCalendar.set(Calendar.YEAR, year);
					mCalendar.set(Calendar.MONTH, monthOfYear);
					mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
					btn_Date.setText(dateFmt.format(mCalendar.getTime()));
				}
			} catch (Exception e) {
			}
		}
	};
	/**
	 * Starts from the start of the day on the date button and adds the picked hours and minutes,
	 * so 14:30 lands at 14:30 that day. Only a moment after now updates mCalendar's hour and
	 * minute and the button text.
	 */
	TimePickerDialog.OnTimeSetListener mTimeListener = new TimePickerDialog.OnTimeSetListener() {
		@Override
		public void onTimeSet(TimePicker view, int hourOfDay,int minute) {
			try {
				long now=new Date().getTime();
				long t1=dateFmt.parse(btn_Date.getText().toString()).getTime();
				Calendar tmp=Calendar.getInstance();
				tmp.setTimeInMillis(t1);
				tmp.add(Calendar.HOUR_OF_DAY, hourOfDay);
				tmp.add(Calendar.MINUTE, minute);
				if (now >= tmp.getTimeInMillis()) {
					showToast("预约时间不得小于当前时间");
				} else {
					mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
					mCalendar.set(Calendar.MINUTE, minute);
					btn_Time.setText(timeFmt.format(mCalendar.getTime()));
				}
			} catch (Exception e) {
			}
		}
	};
}
