/*
 * Registers a merchant account. The screen collects form fields, lets the user pick an industry
 * from a server list and a province, city and district in turn, sends an SMS verification code
 * with a 60-second countdown on the request button, and submits the registration. Each network
 * call runs through execute on a background task and posts its HttpBean back with postMessage, and
 * handlerMessage routes it by message code. The shared field currentAddressFlag sets both the
 * message code of an address request and which address field the chosen item fills.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members1.utils.MD5;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SJRegisterActivity extends BaseActivity implements View.OnClickListener{

	Button btn1;
	/**
	 * Seconds left on the verification-code countdown; 60 starts it and 0 means the button is
	 * idle.
	 */
	int timeSpan = 0;
	final int FLAG_TIMECOUNT = 123;
	private final int flag_getTrade = 1;
	private String MobileNo;
	private String CompanyName;
	private String TradeID;
	private String Linker;
	private String PhoneNo;
	private String VerifyCode;
	private String LicenseNo;
	private String Remark;
	private String Address;
	/**
	 * These IDs stay empty until chosen in the address dialog, and they are cleared again when a
	 * higher level changes.
	 */
	private String ProvinceID = "";
	private String CityID = "";
	private String DistrictID = "";
	private String QQ;
	private String Password;
	/**
	 * Row checked in the industry dialog, or -1 when none is checked.
	 */
	private int selectIndex;
	
	
	final int FLAG_PRIVINCE = 132423434;
	final int FLAG_CITY = 132423435;
	final int FLAG_DISTRICT = 132423436;
	/**
	 * Set in onClick just before each address request; it is read again when the response is
	 * posted and when a dialog item is tapped.
	 */
	int currentAddressFlag = FLAG_PRIVINCE;
	/**
	 * Holds the IDs of the last address list, in the same order as the titles shown in the dialog.
	 */
	String [] addressID = null;
	String pid = "1";
	TextView btnPrivince,btnCity,btnDistrict;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_registersj);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		btn1 = (Button)findViewById(R.id.btn1);
		btn1.setOnClickListener(this);
		findViewById(R.id.btn_Trade).setOnClickListener(this);
		btnPrivince = (TextView)findViewById(R.id.btn_ProvinceID);
		btnPrivince.setOnClickListener(this);
		btnCity = (TextView)findViewById(R.id.btn_CityID);
		btnCity.setOnClickListener(this);
		btnDistrict = (TextView)findViewById(R.id.btn_DistrictID);
		btnDistrict.setOnClickListener(this);
	}
	
	@Override
	void requestData1(){
		CompanyName = ((EditText)findViewById(R.id.edt_CompanyName)).getText().toString();
		// The tag is set by selectDialog to the chosen industry ID and is null when nothing was
		// chosen.
		TradeID = (String) ((TextView)findViewById(R.id.tv_Trade)).getTag();
		Linker = ((EditText)findViewById(R.id.edt_Linker)).getText().toString();
		PhoneNo = ((EditText)findViewById(R.id.edt_PhoneNo)).getText().toString();
		// Only the company name and the industry are checked here; the other fields may be empty.
		if(CompanyName.equals("")){
			showToast("公司名称不能空！");
			return;
		}
		if(TradeID == null || TradeID.equals("")){
			showToast("请选择所属行业！");
			return;
		}		
		((EditText)findViewById(R.id.edt_TuiGuan)).getText().toString();
		VerifyCode = ((EditText)findViewById(R.id.edt_VerifyCode)).getText().toString();
		MobileNo = ((EditText)findViewById(R.id.edt_MobileNo)).getText().toString();
		LicenseNo = ((EditText)findViewById(R.id.edt_LicenseNo)).getText().toString();
		Remark = ((EditText)findViewById(R.id.edt_Remark)).getText().toString();
		Address = ((EditText)findViewById(R.id.edt_Address)).getText().toString();
		QQ = ((EditText)findViewById(R.id.edt_QQ)).getText().toString();
		
		Password = ((EditText)findViewById(R.id.edt_Password)).getText().toString();
		Password = MD5.getMD5(Password);
		showProgress();
		execute(new Runnable(){
			@Override
			public void run() {
				String smsstr = "";
				HttpBean bean = mHttpServer.registerSJ(MobileNo, CompanyName, TradeID, Linker, VerifyCode, smsstr);
				postMessage(bean);
			}});
	}
	
	/**
	 * Fetches the child areas of pid, and posts the result under currentAddressFlag so that
	 * handlerMessage treats it as an address list.
	 */
	void requestAddress(final String pid){
		execute(new Runnable(){
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getMDInfoAddress(pid);
				postMessage(bean, currentAddressFlag);
			}});
	}

	@Override
	void responseData1(HttpBean bean){
		hideProgress();
		if(bean.success){
			try {
				JSONObject jo1 = new JSONObject(bean.content);	
				int ErrorCode =  jo1.getInt("errorcode");
				if(ErrorCode == 0){
					showToast("注册成功!");
					Intent intent = new Intent();
					intent.putExtra("MobileNo", MobileNo);
					setResult(RESULT_OK, intent);
					finish();
				}else if(ErrorCode == 1){
					showToast("已经存在注册手机!");
				}else if(ErrorCode == 2){
					showToast("验证码错误!");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else{
			showToast(bean.getMessage());
		}
	}	

	/**
	 * Rejects an empty mobile number. Otherwise it requests the SMS from a background task, so the
	 * progress and toast calls use their Asyn variants.
	 */
	void getMobileCheckCode(){
		MobileNo = ((EditText)findViewById(R.id.edt_MobileNo)).getText().toString();
		if(MobileNo.equals("")){
			showToast("手机号码不能为空!");
			return;
		}
		showProgress();
		execute(new Runnable(){
			@Override
			public void run() {
				String smssigner = "";
				HttpBean bean = mHttpServer.getMobileCheckCode(MobileNo, false, smssigner);
				hideProgressAsyn();
				if(bean.success){
					showToastAsyn("短信已经发送,敬请留意!");
					// Setting 60 before the first tick makes timeSpan take its disable branch.
					timeSpan = 60;
					mHandler.sendEmptyMessage(FLAG_TIMECOUNT);
				}else{
					showToastAsyn(bean.getMessage());
				}
			}});
	}
	
	// Counts the verification-code button down once per second, then re-enables it
	void timeSpan(){
		// For example, the tick at 60 disables the button, shows (60) and drops to 59. Each later
		// tick decrements first and then shows the new value, down to (0). The next tick finds 0
		// and restores the button.
		if(timeSpan == 60){
			btn1.setEnabled(false);
			btn1.setText("("+timeSpan+")重新获取");
			timeSpan--;
			mHandler.sendEmptyMessageDelayed(FLAG_TIMECOUNT, 1000);
			return;
		}
		if(timeSpan == 0){
			btn1.setEnabled(true);
			btn1.setText("获取验证码");
			return;
		}
		timeSpan--;
		btn1.setText("("+timeSpan+")重新获取");
		mHandler.sendEmptyMessageDelayed(FLAG_TIMECOUNT, 1000);
	}

	
	@Override
	void handlerMessage(Message msg) {
		// Dispatches by message code: countdown ticks, the industry list, or one of the three
		// address levels.
		if(msg.what == FLAG_TIMECOUNT){
			timeSpan();
		}else if(msg.what == flag_getTrade){
			HttpBean bean = (HttpBean) msg.obj;
			responseSelectList(bean,flag_getTrade);
		}else if(msg.what == FLAG_PRIVINCE || FLAG_CITY == msg.what || FLAG_DISTRICT == msg.what){
			HttpBean bean = (HttpBean) msg.obj;
			if(!bean.success){
				showToast(bean.getMessage());
			}else{
				try {
					JSONObject jo1 = new JSONObject(bean.content);
					JSONArray ja = jo1.getJSONArray("list");
					String [] title = new String[ja.length()];
					addressID = new String[ja.length()];
					for(int i=0;i<ja.length();i++){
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
	
	/**
	 * The tapped index selects both the shown name and addressID. Picking a province clears city
	 * and district and enables only city. Picking a city clears the district and enables it.
	 */
	void showAddressDialog(final String [] address){
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("选择");
        b.setItems(address, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if(currentAddressFlag == FLAG_PRIVINCE){
					btnPrivince.setText(address[which]);
					ProvinceID = addressID[which];
					btnCity.setEnabled(true);
					btnCity.setText("");
					CityID = "";
					btnDistrict.setText("");
					DistrictID = "";
					btnDistrict.setEnabled(false);
				}else if(currentAddressFlag == FLAG_CITY){
					btnCity.setText(address[which]);
					CityID = addressID[which];
					btnDistrict.setText("");
					btnDistrict.setEnabled(true);
					DistrictID = "";
				}else if(currentAddressFlag == FLAG_DISTRICT){
					btnDistrict.setText(address[which]);
					DistrictID = addressID[which];
				}
				
			}});
        // The single button only closes the dialog, so nothing changes.
        b.setPositiveButton("取消", null);
        AlertDialog alertDialog1 = b.create();
        alertDialog1.show();
	}	

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			requestData1();
			break;
		case R.id.btn1:
			getMobileCheckCode();
			break;
		case R.id.btn_Trade:
			getSelectList(flag_getTrade);
			break;
		case R.id.btn_ProvinceID:
			// Provinces are requested under the fixed parent ID "1".
			pid = "1";
			currentAddressFlag = FLAG_PRIVINCE;
			requestAddress(pid);
			break;
		case R.id.btn_CityID:
			// Cities are listed under ProvinceID, which stays "" until a province is picked.
			pid = ProvinceID;
			currentAddressFlag = FLAG_CITY;
			requestAddress(pid);
			break;
		case R.id.btn_DistrictID:
			// Districts are listed under CityID, which is reset to "" whenever a new province is
			// picked.
			pid = CityID;
			currentAddressFlag = FLAG_DISTRICT;
			requestAddress(pid);
			break;
		}
	}
	
	
	
	
	/**
	 * Fetches the industry list; flag is only used as the message code for the result.
	 */
	private void getSelectList(final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getTradeList();
				postMessage(bean,flag);
			}});
	}
	
	/**
	 * Copies each NAME and ID into a map so that selectDialog can show the names and store the
	 * IDs.
	 */
	private void responseSelectList(HttpBean bean,int flag){
		hideProgress();
		if(!bean.success){
			showToast(bean.getMessage());
		}else if(flag == flag_getTrade) {
			try {
				List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
				JSONObject jo1 = new JSONObject(bean.content);
				JSONArray ja = jo1.getJSONArray("list");
				for (int i = 0; i < ja.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					JSONObject temp = ja.getJSONObject(i);
					map.put("NAME", temp.getString("NAME"));
					map.put("ID", temp.getString("ID"));
					list.add(map);
				}
				selectDialog("选择行业",list,R.id.tv_Trade);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * selectIndex is reset first so that an earlier choice cannot carry over. An empty list shows
	 * a toast instead of a dialog. Pressing OK writes the chosen NAME as the view's text and the
	 * ID as its tag. Pressing OK without a choice clears both, so requestData1 then reports the
	 * industry as missing.
	 */
	public void selectDialog(String title,final List<HashMap<String, String>> list ,final int setTv_id) {
		selectIndex = -1;
		if (list.size() == 0) {
			showToast("没有可选数据！");
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(title);
			builder.setSingleChoiceItems(new ListAdapter(SJRegisterActivity.this, list), -1, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					selectIndex = which;
				}
			});
			builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(selectIndex != -1){
						((TextView)findViewById(setTv_id)).setText(list.get(selectIndex).get("NAME"));
						((TextView)findViewById(setTv_id)).setTag(list.get(selectIndex).get("ID"));
					}else{
						((TextView)findViewById(setTv_id)).setText("");
						((TextView)findViewById(setTv_id)).setTag(null);
					}
				}
			}).setNegativeButton("取消", null);
			// With cancel disabled, only the two buttons can close the dialog.
			builder.setCancelable(false);
			builder.create().show();
		}
	}
	
	/**
	 * Builds the rows of the industry dialog, each showing NAME in a CheckedTextView.
	 */
	public class ListAdapter extends BaseAdapter {
		public Context context;
		public List<HashMap<String, String>> list;
		public LayoutInflater mInflater;
		public ListAdapter(Context context, List<HashMap<String, String>> list) {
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
			// The row position doubles as its ID.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call, and convertView is not reused.
			View view = mInflater.inflate(R.layout.list_dialog_item1, null);
			HashMap<String, String> map = list.get(position);
			CheckedTextView tv = (CheckedTextView) view.findViewById(R.id.text1);
			tv.setText(map.get("NAME"));
			view.setTag(map);
			return view;
		}
	}
}
