/*
 * Loads a merchant's profile from the server, shows it for editing and submits the edited fields
 * back. Network calls run on background runnables via execute and return their HttpBean through
 * postMessage; handlerMessage routes replies by msg.what, using what_request2 for the save,
 * flag_getTrade for the trade list and the three address flags for region lists. mSJInfoBean is
 * the shared state: it is filled from the profile reply, changed by the region dialogs and the
 * save step, and it must be loaded before any region pick or save does anything. Region picks
 * cascade, so a city list is requested with the chosen province's id and a district list with the
 * chosen city's id. A location lookup started in onCreate also fills in the region labels when it
 * reports.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SJInfoBean;
import andr.members.utils.BDLocationUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint({ "ViewHolder", "InflateParams", "WrongViewCast" })
public class SJInfoActivity extends BaseActivity implements
		android.view.View.OnClickListener {

	// Stays null until the profile reply is parsed; onClick and requestData2 check for null, so
	// region and save actions do nothing before then.
	SJInfoBean mSJInfoBean;

	final int FLAG_UPDATEZHANGHUINFO = 2;
	
	private BDLocationUtils bdLocationUtils;

	private final int flag_getTrade = 1;

	// These three values are the msg.what codes for region-list replies and must differ from
	// flag_getTrade and what_request2.
	final int FLAG_PRIVINCE = 132423434;
	final int FLAG_CITY = 132423435;
	final int FLAG_DISTRICT = 132423436;

	// Records which region level the pending list is for; both the reply routing and the pick
	// handler in showAddressDialog read it.
	int currentAddressFlag = FLAG_PRIVINCE;

	// Row chosen in the trade dialog, or -1 if none; it is reset each time the dialog opens.
	private int selectIndex;

	TextView btnPrivince;

	TextView btnCity;

	TextView btnDistrict;

	// ID array that runs in parallel with the names shown in the region dialog (addressID[i]
	// belongs to title[i]); each region reply replaces it.
	String[] addressID = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sjinfo);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Trade).setOnClickListener(this);
		btnPrivince = (TextView) findViewById(R.id.edt_Province);
		btnPrivince.setOnClickListener(this);
		btnCity = (TextView) findViewById(R.id.edt_City);
		btnCity.setOnClickListener(this);
		btnDistrict = (TextView) findViewById(R.id.edt_District);
		btnDistrict.setOnClickListener(this);
		// Location and profile load both run asynchronously, so the region labels show whichever
		// result arrives last.
		initMap();
		requestData1();
	}

	private void initMap() {
		bdLocationUtils = new BDLocationUtils(this);
		bdLocationUtils.doLocation();
		// The client is stopped in onDestroy.
		bdLocationUtils.mLocationClient.start();
		bdLocationUtils.setOnReceiveLocation(new BDLocationUtils.OnReceiveLocation() {
			@Override
			public void getLocation(BDLocation location) {
				setView_MKAddrInfo(location);
			}
		});
	}

	BDLocation bdAddLocation;

	// Only the label texts change, and only for parts the location supplies; the province, city
	// and district ids in mSJInfoBean stay as loaded, so a save still sends those ids.
	public void setView_MKAddrInfo(BDLocation location) {

		if (location != null) {

			bdAddLocation = location;
			String Province = location.getProvince();
			if (Province != null) {
				((TextView) findViewById(R.id.edt_Province)).setText(Province);
			}
			String City = location.getCity();
			if (City != null) {
				((TextView) findViewById(R.id.edt_City)).setText(City);
			}
			String District = location.getDistrict();
			if (District != null) {
				((TextView) findViewById(R.id.edt_District)).setText(District);
			}
		}
	}

	String pid = "1";

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.edt_Province:// 省级
			if (mSJInfoBean == null)
				break;
			// The province list is always requested with this fixed parent id; the city and
			// district lists use the ids stored in mSJInfoBean.
			pid = "1";
			currentAddressFlag = FLAG_PRIVINCE;
			requestAddress(pid);
			break;
		case R.id.edt_City:// 市级
			if (mSJInfoBean == null)
				break;
			// If no province id is set yet, that value is passed to the server as it is.
			pid = mSJInfoBean.PROVINCEID;
			currentAddressFlag = FLAG_CITY;
			requestAddress(pid);
			break;

		case R.id.edt_District:// 县级
			if (mSJInfoBean == null)
				break;
			pid = mSJInfoBean.CITYID;
			currentAddressFlag = FLAG_DISTRICT;
			requestAddress(pid);
			break;
		case R.id.btn_Trade:// 行业
			getSelectList(flag_getTrade);
			break;

		case R.id.smsEdit:
			Intent i = new Intent(this.getApplicationContext(),
					UpdateZhanghuInfoActivity.class);
			// The reply is handled in onActivityResult, which refreshes the account labels.
			startActivityForResult(i, FLAG_UPDATEZHANGHUINFO);
			break;
		case R.id.btn_left:
			finish();
			break;

		case R.id.btn_right:
			requestData2();
			break;

		default:
			break;
		}
	}

	/** 获取商家信息 */
	void requestData1() {
		// The profile reply is posted without a request code, so it does not take any of the paths
		// in handlerMessage.
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer
						.getSJInfo(app.user.CompanyID);
				postMessage(bean);
			}
		});
	}

	/** 获取商家信息 */
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				JSONObject jo = new JSONObject(bean.content);
				mSJInfoBean = new SJInfoBean();
				// The profile sits under "info" as a string and is parsed by SJInfoBean.init; on a
				// parse error the stack trace is printed and the form is not filled.
				mSJInfoBean.init(jo.getString("info"));

				setViewInfo(mSJInfoBean);

			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			showToast(bean.getMessage());
		}
	}

	/** 编辑 */
	void requestData2() {
		// All fields are read before the null check, but nothing is stored or sent unless the
		// profile has loaded.
		String COMPANYNAME = ((EditText) findViewById(R.id.edt_ComName))
				.getText().toString();
		// The trade id comes from the view's tag, not its text; setViewInfo or the trade dialog
		// sets it, and it is null if the dialog was confirmed with no row chosen.
		String TRADEID = (String) ((TextView) findViewById(R.id.tv_Trade))
				.getTag();
		String LINKER = ((EditText) findViewById(R.id.edt_Linker)).getText()
				.toString();
		String PHONENO = ((EditText) findViewById(R.id.edt_Phone)).getText()
				.toString();
		if (mSJInfoBean == null)
			return;
		mSJInfoBean.COMPANYNAME = COMPANYNAME;
		mSJInfoBean.TRADEID = TRADEID;
		mSJInfoBean.LINKER = LINKER;
		mSJInfoBean.PHONENO = PHONENO;

		mSJInfoBean.LICENSENO = ((EditText) findViewById(R.id.edt_LicenseNo))
				.getText().toString();
		mSJInfoBean.QQ = ((EditText) findViewById(R.id.edt_QQ)).getText()
				.toString();
		mSJInfoBean.REMARK = ((EditText) findViewById(R.id.edt_Remark))
				.getText().toString();
		mSJInfoBean.ADDRESS = ((EditText) findViewById(R.id.edt_Address))
				.getText().toString();
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.updateSJInfo(app.user.CompanyID,
						mSJInfoBean.COMPANYNAME, mSJInfoBean.TRADEID,
						mSJInfoBean.LICENSENO, mSJInfoBean.LINKER,
						mSJInfoBean.PHONENO, mSJInfoBean.ADDRESS,
						mSJInfoBean.QQ, mSJInfoBean.PROVINCEID,
						mSJInfoBean.CITYID, mSJInfoBean.DISTRICTID,
						mSJInfoBean.REMARK);
				// The reply comes back as what_request2, and handlerMessage finishes the activity
				// when it succeeds.
				postMessage(bean, what_request2);
			}
		});
	}

	// No progress indicator is shown here, though handlerMessage still calls hideProgress on the
	// reply.
	void requestAddress(final String pid) {
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getMDInfoAddress(pid);
				// currentAddressFlag is read when the runnable runs, so the reply is routed by the
				// level set most recently.
				postMessage(bean, currentAddressFlag);
			}
		});
	}

	private void getSelectList(final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getTradeList();
				// flag is passed back as msg.what so that handlerMessage can route the reply here.
				postMessage(bean, flag);
			}
		});
	}

	private void responseSelectList(final HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			if (flag == flag_getTrade) {
				try {
					List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
					JSONArray ja = new JSONObject(bean.content)
							.getJSONArray("list");
					// Each JSON item becomes a map with keys "NAME" and "ID", which is the format
					// selectDialog expects.
					for (int i = 0; i < ja.length(); i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						JSONObject temp = ja.getJSONObject(i);
						map.put("NAME", temp.getString("NAME"));
						map.put("ID", temp.getString("ID"));
						list.add(map);
					}
					selectDialog("选择行业", list, R.id.tv_Trade);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 自定义列表选择对话框
	 * 
	 * @param title
	 * @param list
	 *            列表数据集合，map<String,String> , <br>
	 *            其中key"NAME"存显示用的；key"ID"存值，方便提交
	 * @param setTv_id
	 *            选择结果显示id
	 */
	public void selectDialog(String title,
			final List<HashMap<String, String>> list, final int setTv_id) {

		// -1 means "nothing chosen"; confirming in that state clears the target view's text and
		// tag.
		selectIndex = -1;
		if (list.size() == 0) {
			showToast("没有可选数据！");
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		// The second argument, -1, starts the list with no row checked, so the user must tap a row
		// for selectIndex to change.
		builder.setSingleChoiceItems(new ListAdapter(this, list), -1,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						selectIndex = which;
					}
				});
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (selectIndex != -1) {
							((TextView) findViewById(setTv_id))
									.setText(list.get(selectIndex).get("NAME"));
							((TextView) findViewById(setTv_id))
									.setTag(list.get(selectIndex).get("ID"));
						} else {
							((TextView) findViewById(setTv_id)).setText("");
							((TextView) findViewById(setTv_id)).setTag(null);
						}
					}
				}).setNegativeButton("取消", null);
		// The dialog cannot be dismissed by back or an outside touch, only by its buttons.
		builder.setCancelable(false);
		builder.create().show();
	}

	final int what_request2 = 12346;

	void handlerMessage(Message msg) {
		// Progress is hidden before dispatch, whatever the reply type.
		hideProgress();
		if (msg.what == what_request2) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				showToast("操作成功!");
				finish();
			}else
				showToast(bean.getMessage());
		} else if (msg.what == flag_getTrade) {
			responseSelectList((HttpBean) msg.obj, flag_getTrade);
		} else if ((msg.what == FLAG_PRIVINCE) || (msg.what == FLAG_CITY)
				|| (msg.what == FLAG_DISTRICT)) {
			HttpBean bean = (HttpBean) msg.obj;
			if (!bean.success) {
				showToast(bean.getMessage());
			} else {
				try {
					JSONArray ja = new JSONObject(bean.content)
							.getJSONArray("list");
					// Example: a list of three regions gives title and addressID arrays of length
					// 3, so that index 2 in the dialog maps to addressID[2].
					String[] title = new String[ja.length()];
					addressID = new String[ja.length()];
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo2 = ja.getJSONObject(i);
						title[i] = jo2.getString("NAME");
						addressID[i] = jo2.getString("ID");
					}
					showAddressDialog(title);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	// The selected index is mapped to an id through addressID, so it relies on the array built
	// from the same reply.
	void showAddressDialog(final String[] address) {
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("选择");
		// 设置一个下拉的列表选择项
		b.setItems(address, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Choosing a province clears the city and district names and ids and disables
				// district, so a district cannot be picked before a city under the new province.
				if (currentAddressFlag == FLAG_PRIVINCE) {
					btnPrivince.setText(address[which]);
					mSJInfoBean.PROVINCEID = addressID[which];
					btnCity.setEnabled(true);
					btnCity.setText("");
					mSJInfoBean.CITYID = "";
					btnDistrict.setText("");
					mSJInfoBean.DISTRICTID = "";
					btnDistrict.setEnabled(false);
				} else if (currentAddressFlag == FLAG_CITY) {
					btnCity.setText(address[which]);
					mSJInfoBean.CITYID = addressID[which];
					btnDistrict.setText("");
					btnDistrict.setEnabled(true);
					mSJInfoBean.DISTRICTID = "";
				} else if (currentAddressFlag == FLAG_DISTRICT) {
					btnDistrict.setText(address[which]);
					mSJInfoBean.DISTRICTID = addressID[which];
				}
			}
		});
		b.setPositiveButton("取消", null);
		b.create().show();

	}

	// The company name and trade come from app.mZhangHu, not from the profile bean, and the trade
	// id is stored as a tag for requestData2.
	void setViewInfo(SJInfoBean bean) {
		((EditText) findViewById(R.id.edt_ComName)).setText(app.mZhangHu.name);
		((TextView) findViewById(R.id.tv_Trade)).setText(app.mZhangHu.tradename);
		((TextView) findViewById(R.id.tv_Trade)).setTag(app.mZhangHu.tradeid);
		((EditText) findViewById(R.id.edt_LicenseNo)).setText(bean.LICENSENO);
		((EditText) findViewById(R.id.edt_Linker)).setText(bean.LINKER);
		((EditText) findViewById(R.id.edt_Phone)).setText(bean.PHONENO);
		((EditText) findViewById(R.id.edt_QQ)).setText(bean.QQ);
		((EditText) findViewById(R.id.edt_Remark)).setText(bean.REMARK);
		((EditText) findViewById(R.id.edt_Address)).setText(bean.ADDRESS);
		((TextView) findViewById(R.id.edt_Province)).setText(bean.PROVINCENAME);
		((TextView) findViewById(R.id.edt_City)).setText(bean.CITYNAME);
		((TextView) findViewById(R.id.edt_District)).setText(bean.DISTRICTNAME);
		((TextView) findViewById(R.id.tv2)).setText(Html.fromHtml("手机:" + app.user.CompanyCode));

		((TextView) findViewById(R.id.trade)).setText("所属行业:"
				+ app.mZhangHu.tradename);
		((TextView) findViewById(R.id.SJCode)).setText("商家代码:"
				+ app.mZhangHu.authcode);
		((TextView) findViewById(R.id.sjName)).setText("商家名称:"
				+ app.mZhangHu.name);
		((TextView) findViewById(R.id.shopNum)).setText("管理店铺数:"
				+ app.mZhangHu.shopnumber);
		((TextView) findViewById(R.id.currentShop)).setText("当前店铺:"
				+ app.mMDInfoBean.NAME);
		((TextView) findViewById(R.id.smsAddTimes)).setText("短信充值次数:"
				+ app.mZhangHu.SMSAddCount);
		((TextView) findViewById(R.id.smsAddNum)).setText("短信充值数量:"
				+ app.mZhangHu.SMSAddNumber);
		((TextView) findViewById(R.id.smsSendNum)).setText("短信已发送数:"
				+ app.mZhangHu.SMSSendNumber);
		((TextView) findViewById(R.id.smsHaveNum)).setText("短信剩余数量:"
				+ app.mZhangHu.SMSNumber);

		// CardMode 0 gives "IC", 1 gives "ID" and 2 gives the barcode-card label; any other value
		// keeps the default "IC".
		String carMode = "IC";
		if (app.mZhangHu.CardMode == 0)
			carMode = "IC";
		else if (app.mZhangHu.CardMode == 1)
			carMode = "ID";
		else if (app.mZhangHu.CardMode == 2)
			carMode = "条码卡";
		((TextView) findViewById(R.id.cardType)).setText("实体卡类型:" + carMode);
		((TextView) findViewById(R.id.isUseSmsSign)).setText("使用短信签名:"
				+ (app.mZhangHu.IsUseSign ? "是" : "否"));
		((TextView) findViewById(R.id.SmsSignContent)).setText("短信签名:"
				+ app.mZhangHu.SmsSign);
	}

	protected void onResume() {
		MyApplication app1 = (MyApplication) getApplication();
		super.onResume();
	}

	protected void onDestroy() {
		// Stops the location client started in initMap.
		bdLocationUtils.mLocationClient.stop();
		super.onDestroy();
	}

	@Override
	public void onPause() {
		MyApplication app = (MyApplication) getApplication();
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes, and results that are not RESULT_OK, are ignored.
		if ((requestCode == FLAG_UPDATEZHANGHUINFO)
				&& (resultCode == RESULT_OK)) {
			updateUserCenterConfig();
		}
	}

	// Updates only the account labels that the edit screen can change, using the same card-mode
	// mapping as setViewInfo.
	void updateUserCenterConfig() {

		String carMode = "IC";
		if (app.mZhangHu.CardMode == 0)
			carMode = "IC";
		else if (app.mZhangHu.CardMode == 1)
			carMode = "ID";
		else if (app.mZhangHu.CardMode == 2)
			carMode = "条码卡";
		((TextView) findViewById(R.id.cardType)).setText("实体卡类型:" + carMode);
		((TextView) findViewById(R.id.isUseSmsSign)).setText("使用短信签名:"
				+ (app.mZhangHu.IsUseSign ? "是" : "否"));
		((TextView) findViewById(R.id.SmsSignContent)).setText("短信签名:"
				+ app.mZhangHu.SmsSign);
		((TextView) findViewById(R.id.sjName)).setText("商家名称:"
				+ app.mZhangHu.name);
		((TextView) findViewById(R.id.trade)).setText("所属行业:"
				+ app.mZhangHu.tradename);
	}

	// Supplies the rows for the trade dialog, showing "NAME" from each map.
	public class ListAdapter extends BaseAdapter {
		public Context context;
		public List<HashMap<String, String>> list;
		public LayoutInflater mInflater;

		public ListAdapter(Context context,
				List<HashMap<String, String>> list) {
			this.context = context;
			this.list = list;
			mInflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			// A null list counts as empty.
			return list == null ? 0 : list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused; the row's tag
			// holds its map.
			View view = mInflater
					.inflate(R.layout.list_dialog_item1, null);
			HashMap<String, String> map = list.get(position);
			CheckedTextView tv = (CheckedTextView) view
					.findViewById(R.id.text1);
			tv.setText(map.get("NAME"));
			view.setTag(map);
			return view;
		}
	}
}
