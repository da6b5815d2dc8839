/*
 * Adds usage counts to a member's count card. A member is found through an NFC card UID, a QR scan
 * result or the search bar, count items are picked into ModeSellsForCount, and a payment method
 * and amount are entered before hYCardAddCount is submitted on a background thread. requestData1
 * must fill sumPrice, Remark, realPays, inputPays and ItemsStr before starting that thread,
 * because the thread reads these fields. getItemsJsonStr builds the item JSON and also stores the
 * receipt text in printTicket, which responseData1 prints after a successful submit.
 * handlerMessage handles the member lookup tagged 12362 and the permission check for switching
 * screens.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members.mode.ModeSellsForCount;
import andr.members.mode.ModeVIPInfo;
import andr.members.utils.CharUtil;
import andr.members1.utils.ToolUtil;
import andr.members.widget.SearchBar;
import andr.members1.widget.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会员充次
 */
public class HYAddCountActivity extends BaseActivity implements View.OnClickListener, ModeSellsForCount.ModeCallBack {
	private float AddMoney;
	SearchBar svBar;
	Tab mTab;
	HYInfoBean mHYInfoBean;

	ModeVIPInfo modeVIPInfo;
	ModeSellsForCount modeSells;
	TextView tvZhaoLing;
	EditText edtSumPrice;

	/**
	 * Copied from modeSells.ItemsSumPrice only when submitting, so it is used both as the amount
	 * actually charged and as the receipt total.
	 */
	float sumPrice = 0;// 充次总金额
	/**
	 * One slot per payment method, indexed by payType: 0 cash, 1 savings card, 2 credit card. Only
	 * the chosen slot is nonzero.
	 */
	float[] realPays = { 0, 0, 0 };// 付款金额
	/**
	 * Same layout as realPays but holds the typed amount; it is used only for the receipt lines.
	 */
	float[] inputPays = { 0, 0, 0 };// 付款金额
	String ItemsStr = "";// 充次JSON数组
	String Remark = "";// 备注
	int payType = 0;// 付款方式
	boolean IsSms = false;// 是否短信提醒
	/**
	 * Refreshed by upPayMoney on every edit of edtSumPrice and whenever items are added.
	 */
	float inputMoney;// 输入金额

	DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hyaddcount);

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		mTab = (Tab) findViewById(R.id.tab);
		svBar = (SearchBar) findViewById(R.id.searchVipBar);
		svBar.setChooseValid(true);
		svBar.setVipLevelID(1);

		// A tapped card's UID is resolved to a member code by requestHYInfo, and handlerMessage
		// feeds that code to the search bar.
		openNFC(new BaseInterface.NfcCallBack() {
			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});

		modeVIPInfo = new ModeVIPInfo(this, "1");
		modeSells = new ModeSellsForCount(this, this);
		modeSells.btnAddItem.setOnClickListener(this);// 添加商品按钮监听
		tvZhaoLing = (TextView) findViewById(R.id.tv_ZhaoLing);
		edtSumPrice = (EditText) findViewById(R.id.edt_SumPrice);

		// 设置付款金额输入框只能输入5个字符
		edtSumPrice.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
		edtSumPrice.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Recomputes inputMoney and the change on every edit, including the reset to empty
				// after a successful submit.
				upPayMoney();// 修改付款金额
			}
		});

		((RadioGroup) findViewById(R.id.rgp_PayType)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only cash shows the change row. An unknown id leaves payType unchanged.
				if (checkedId == R.id.rbtn1) {
					payType = 0;// 付款方式
					findViewById(R.id.layout_ZhaoLing).setVisibility(View.VISIBLE);
				} else {
					findViewById(R.id.layout_ZhaoLing).setVisibility(View.GONE);
				}

				if (checkedId == R.id.rbtn2) {
					payType = 1;// 付款方式
				}
				if (checkedId == R.id.rbtn3) {
					payType = 2;// 付款方式
				}
			}
		});

		((CheckBox) findViewById(R.id.check_print)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Acts only when the box becomes checked. The printer screen's result may uncheck
				// it again, and that does not reopen the screen.
				if (isChecked) {
					Intent intent = new Intent(getApplicationContext(), BlutoothPrint.class);
					startActivityForResult(intent, FLAG_PRINT);
				}
			}
		});

		((CheckBox) findViewById(R.id.check_msg)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				IsSms = isChecked;
			}
		});

		((RadioGroup) findViewById(R.id.rdg_consume)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// rd1 switches straight to the add-money screen. rd3 first needs the server
				// permission check, and only its success in handlerMessage switches to the
				// time-card screen.
				if (checkedId == R.id.rd1) {
					gotoActivity(HYAddMoneyActivity.class);
					finish();
				} else if (checkedId == R.id.rd3) {
					checkLimit();
				}
			}
		});
	}

	/**
	 * Tag 12362 lets handlerMessage tell this lookup apart from the permission check.
	 */
	void requestHYInfo(final String Uid) {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
				postMessage(bean, 12362);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			requestData1();
			break;
		case R.id.btn_AddItem:// 添加商品
			// A member must be chosen first, because the member's LEVELID is passed to the goods
			// picker.
			if (mHYInfoBean == null) {
				showToast("请先搜索选择充次会员！");
			} else {
				Intent intent = new Intent(getApplicationContext(), GoodsForAddCountActivity.class);
				intent.putExtra("isChoseCount", true);
				intent.putExtra("LevelId", mHYInfoBean.LEVELID);
				startActivityForResult(intent, FLAG_CHOSE);
			}
			break;
		case R.id.btn_Count:// 点击计次
			if (mHYInfoBean == null || mHYInfoBean.ID == null || mHYInfoBean.ID.equals("")) {
				showToast("请先选择会员");
			} else {
				Intent intent = new Intent(getApplicationContext(), CountActivity.class);
				intent.putExtra("vipID", mHYInfoBean.ID);
				startActivity(intent);
			}
			break;
		}
	}

	// 提交充次
	@Override
	void requestData1() {
		// Member checks run in order: none chosen, empty ID, empty TYPEID, then missing store
		// info.
		if (mHYInfoBean == null) {
			showToast("请先选择会员卡");
			return;
		} else if (mHYInfoBean.ID.equals("")) {
			showToast("会员卡号不能为空!");
			return;
		} else if (mHYInfoBean.TYPEID.equals("")) {
			showToast("该卡不是充次卡!");
			return;
		} else if (app.mMDInfoBean == null || app.mMDInfoBean.equals("")) {
			showToast("还没设置门店信息!");
			return;
		}

		// Printing needs a connected printer (state 3), and this is checked before anything is
		// sent.
		if (((CheckBox) findViewById(R.id.check_print)).isChecked()) {
			if (mBTService == null) {
				showToast("未连接蓝牙打印设备！");
				return;
			} else if (mBTService.getState() != 3) {// 3: 已连接
				showToast("未连接蓝牙打印设备！");
				return;
			}
		}

		Remark = ((EditText) findViewById(R.id.edt_Remark)).getText().toString();
		sumPrice = (float) modeSells.ItemsSumPrice;
		// inputMoney comes from the last upPayMoney call. Example: a total of 50 with 40 typed is
		// rejected here.
		if (inputMoney < sumPrice) {
			showToast("付款金额不足！");
			return;
		}

		// Example: payType 1, total 50 and 50 typed give realPays {0, 50, 0} and inputPays {0, 50,
		// 0}.
		realPays = new float[] { 0f, 0f, 0f };
		realPays[payType] = sumPrice;
		inputPays = new float[] { 0f, 0f, 0f };
		inputPays[payType] = inputMoney;
		// Also rebuilds printTicket. It yields "[]" when no items were added and "" if building
		// failed, and both stop the submit.
		ItemsStr = getItemsJsonStr();
		if (ItemsStr.equals("[]") || ItemsStr.equals("")) {
			showToast("请添加充次商品!");
			return;
		} else if (edtSumPrice.getText().toString().equals("")) {
			showToast("请输入付款金额!");
			return;
		} else if (payType == 1 && inputMoney > sumPrice) {
			showToast("储蓄卡付款金额不能大于应付金额!");
			return;
		} else if (payType == 2 && inputMoney > sumPrice) {
			showToast("信用卡付款金额不能大于应付金额!");
			return;
		}

		showProgress();
		execute(new Runnable() {
			public void run() {
				// The SMS choice is sent as 1 or 0, and sumPrice is sent alongside the split
				// amounts.
				HttpBean bean = mHttpServer.hYCardAddCount(app.user.CompanyID, mHYInfoBean.ID, app.mMDInfoBean.ID, realPays[0], realPays[1],
						realPays[2], Remark, ItemsStr, app.user.UserID, IsSms ? 1 : 0, sumPrice);
				postMessage(bean);
			}
		});
	}

	// 提交充次后的返回
	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			showToast("充次成功!");

			// printTicket was built during submission, so an empty value means the receipt could
			// not be built.
			if (((CheckBox) findViewById(R.id.check_print)).isChecked()) {
				if (mBTService != null && mBTService.getState() == 3) {
					if (printTicket.equals("")) {
						showToast("打印小票出错！");
					} else {
						mBTService.PrintCharacters(printTicket);
					}
				} else {
					showToast("打印小票出错！");
				}
			}

			// Clearing the member also disables the member button in initHYInfo(null), so a new
			// member must be chosen for the next sale.
			mHYInfoBean = null;
			initHYInfo(null);// 初始化会员信息
			modeSells.clearInfo();

			((RadioButton) findViewById(R.id.rbtn1)).setChecked(true);
			((RadioButton) findViewById(R.id.rbtn2)).setChecked(false);
			((RadioButton) findViewById(R.id.rbtn3)).setChecked(false);
			// Setting the text fires the watcher, which recomputes inputMoney from the now-empty
			// field.
			edtSumPrice.setText("");
			tvZhaoLing.setText("");
			((EditText) findViewById(R.id.edt_Remark)).setText("");
			((CheckBox) findViewById(R.id.check_print)).setChecked(false);
			((CheckBox) findViewById(R.id.check_msg)).setChecked(false);
		} else {
			showToast(bean.getMessage());
		}
	}

	// 校验操作权限
	void checkLimit() {
		// No progress dialog is shown for this request; handlerMessage still calls hideProgress.
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.checkLimit("70204", app.user.UserID);
				postMessage(bean, FLAG_CHECKLIMIT1);
			}
		});
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		if (msg.what == 12362) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					JSONObject jso = new JSONObject(bean.content);
					JSONArray ja = jso.getJSONArray("list");

					// Each returned CODE is written into the search bar and a search is started,
					// and the member is then chosen through the search flow.
					for (int i = 0; i < ja.length(); i++) {
						JSONObject temp = ja.getJSONObject(i);
						String vipcode = temp.getString("CODE");
						svBar.setSearchText(vipcode);// 搜索会员
						svBar.toSearchViP();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showToast(bean.getMessage());
			}
		} else if (msg.what == FLAG_CHECKLIMIT1) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				gotoActivity(HYAddTimeActivity.class);
				finish();
			} else {
				((RadioButton) findViewById(R.id.rd2)).setChecked(true);
				((RadioButton) findViewById(R.id.rd3)).setChecked(false);
				showToast(bean.getMessage());
			}
		}
	}

	// 初始化会员信息
	void initHYInfo(HYInfoBean info) {
		if (info == null) {
			modeVIPInfo.setViewInfo(null);
			modeVIPInfo.getBtn1().setEnabled(false);
		} else {
			// Status 1 means stopped, 2 lost, 3 replaced, and any other nonzero value means
			// invalid. Example: status 2 shows "该会员卡已经挂失,操作无效" and clears the member.
			if (info.STATUS != 0) {
				StringBuffer buffer = new StringBuffer("该会员卡已经");
				switch (info.STATUS) {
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
				mHYInfoBean = null;
			} else if (!info.TYPEID.equals("1")) {
				showToast("不是计次卡会员!");
				mHYInfoBean = null;
			} else {
				modeVIPInfo.setViewInfo(info);// 初始化会员信息
				modeVIPInfo.getBtn1().setEnabled(true);
				// Items picked for a previous member are dropped, since the picker was opened with
				// that member's level.
				modeSells.clearInfo();
			}
		}
	}

	// 更新付款金额和找零
	@Override
	public void upPayMoney() {
		inputMoney = (float) getDoubleFromView(edtSumPrice);// 输入金额
		double sumMoney = modeSells.ItemsSumPrice;// 消费总金额
		// Change is computed as twoDoubleJiaFa with the typed amount and the negated total, then
		// shown with two decimals.
		tvZhaoLing.setText(String.format("%.2f", twoDoubleJiaFa(inputMoney, -sumMoney)));// 找零
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == FLAG_SEARCH && resultCode == RESULT_OK) {
			// The search screen returns the chosen member, which initHYInfo may still reject and
			// clear.
			mHYInfoBean = (HYInfoBean) data.getSerializableExtra("HYInfoBean");
			initHYInfo(mHYInfoBean);// 初始化会员信息
		} else if (requestCode == FLAG_CHOSE && resultCode == RESULT_OK) {
			@SuppressWarnings("unchecked")
			ArrayList<SPLPFileItemBean> bean = (ArrayList<SPLPFileItemBean>) data.getSerializableExtra("SPFileItemBeanList");
			// New items are added to the table, and the change is recomputed because the total
			// moved.
			modeSells.addItems(bean);// 将商品添加到表格内
			upPayMoney();// 修改应付金额
		} else if (requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			svBar.setSearchText(bundle.getString("result"));// 搜索会员
			svBar.toSearchViP();
		} else if (requestCode == FLAG_PRINT && resultCode == RESULT_OK) {
			// A missing extra counts as not connected, so the box ends up unchecked.
			boolean checked = data.getBooleanExtra("checked", false);
			if (!checked) {
				showToast("没有连接蓝牙打印机");
			}
			((CheckBox) findViewById(R.id.check_print)).setChecked(checked);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With modeSells present, Back hides its toolbar instead of leaving. Every key returns
		// true, so all keys are consumed here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (modeSells != null) {
				modeSells.backToHideToolBar();
			} else {
				finish();
			}
		}
		return true;
	}

	// 获取Json字符串
	String getItemsJsonStr() {
		try {
			StringBuffer buffer = new StringBuffer();
			if (app.mMDInfoBean != null) {
				buffer.append("\n          " + app.mMDInfoBean.NAME);
			}
			buffer.append("\n" + "           充次小票");
			if (app.mMDInfoBean != null) {
				buffer.append("\n" + "电话：" + app.mMDInfoBean.PHONENO);
				buffer.append("\n" + "地址：" + app.mMDInfoBean.ADDRESS);
			}
			buffer.append("\n" + "--------------------------------");
			String TimeStr = df.format(new Date());
			buffer.append("\n" + "日期：" + TimeStr);
			buffer.append("\n" + "会员：" + mHYInfoBean.CODE + "  " + mHYInfoBean.NAME);
			buffer.append("\n" + "--------------------------------");
			// Name and count columns are padded to 16 and 6 characters to fit the 32-character
			// divider lines.
			buffer.append("\n" + CharUtil.getFixedString("项目名称", 16) + " " + CharUtil.getFixedString("次数", 6) + "  " + "单价");
			buffer.append("\n" + "--------------------------------");
			
			JSONArray ja = new JSONArray();
			for (ModeSellsForCount.ItemBean bean : modeSells.ItemList) {
				SPLPFileItemBean item = bean.spItem;
				String count = bean.count + "";
				String price = ToolUtil.getDecimalValue(item.PRICE, 2) + "";
				JSONObject jo = new JSONObject();
				// Each item is sent as GoodsID, Price (rounded to two decimals) and Qty. Price and
				// quantity are sent as strings.
				jo.put("GoodsID", item.ID);
				jo.put("Price", price);
				jo.put("Qty", count);
				ja.put(jo);
				
				buffer.append("\n" + CharUtil.getFixedString(item.NAME, 16) + "  " + CharUtil.getFixedString(count, 6) + " "
						+ ToolUtil.getDecimalValue(item.PRICE, 2));
			}
			buffer.append("\n" + "合计金额：" + sumPrice);
			buffer.append("\n" + "--------------------------------");
			buffer.append("\n" + CharUtil.getFixedString("现  金：" + inputPays[0], 16) + " " + "储蓄卡：" + inputPays[1]);
			buffer.append("\n" + CharUtil.getFixedString("信用卡：" + inputPays[2], 16) + " " + "找零：" + ToolUtil.getDecimalValue(twoDoubleJiaFa(inputMoney, -sumPrice), 2));
			buffer.append("\n" + "--------------------------------");
			buffer.append("\n" + "备注：" + Remark);
			// The trailing blank lines feed paper past the last printed line.
			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n");
			buffer.append("\n");
			printTicket = buffer.toString();
			System.out.println(printTicket);
			return ja.toString();
		} catch (Exception e) {
			e.printStackTrace();
			// An empty printTicket makes responseData1 report a print error, and the empty return
			// stops submission with the add-items toast.
			printTicket = "";
			return "";
		}
	}
}
