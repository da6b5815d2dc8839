/*
 * Lets staff set a new password on a member card and shows the card's details while doing so. A
 * card can arrive from the starting intent, from the search screen, from a QR scan, or from an NFC
 * tap. A QR result or an NFC lookup is turned into a card code that the search bar then searches
 * for. initHYInfo accepts a card only when its status allows changes. requestData1 checks the
 * input and sends the hashed password on a worker thread, and responseData1 finishes the screen
 * with RESULT_OK when the change succeeds.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.mode.ModeVIPInfo;
import andr.members1.utils.MD5;
import andr.members.widget.SearchBar;
import andr.members1.widget.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 会员卡密码修改
 */
public class MMChangeActivity extends BaseActivity implements View.OnClickListener {

	Tab mTab;
	SearchBar svBar;
	EditText edtPwd1;
	EditText edtPwd2;
	
	/**
	 * Card currently selected; null means no usable card, and requestData1 then refuses to send.
	 */
	HYInfoBean modeyInfoBean;
	
	ModeVIPInfo modeVIPInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mmchange);
		
		modeVIPInfo=new ModeVIPInfo(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		
		mTab = (Tab)findViewById(R.id.tab);
		
		svBar = (SearchBar)findViewById(R.id.searchVipBar);
		edtPwd1 = (EditText)findViewById(R.id.edt_Pwd1);
		edtPwd2 = (EditText)findViewById(R.id.edt_Pwd2);
		
		// An NFC tap hands the card UID to requestHYInfo, so the card is looked up without typing
		// its code.
		openNFC(new BaseInterface.NfcCallBack() {
			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});
		
		// A caller may preselect the card; if the extra is absent this gives null, which
		// initHYInfo treats as clearing the form.
		modeyInfoBean = (HYInfoBean)getIntent().getSerializableExtra("HYInfoBean");
		initHYInfo(modeyInfoBean);
	}
	
	/**
	 * Runs the lookup off the UI thread and posts the result with what 12362, which handlerMessage
	 * picks up.
	 */
	void requestHYInfo(final String Uid) {
		showProgress();
		execute(new Runnable() {
			
			@Override
			public void run() {
				HttpBean result = mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
				postMessage(result, 12362);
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
		}
	}
	
	@Override
	void requestData1() {

		if (modeyInfoBean == null) {
			showToast("请先选择会员卡!");
			return;
		}
		final String pwdStr1 = edtPwd1.getText().toString();
		String pwdStr2 = edtPwd2.getText().toString();
		final boolean issms = ((CheckBox)findViewById(R.id.check1)).isChecked();
		// Checks run in order (card chosen, both fields filled, fields equal, card ID, store
		// info), and the first failure shows a toast and returns before any progress dialog
		// appears.
		if (pwdStr1.equals("") || pwdStr2.equals("")) {
			showToast("密码不能为空!");
			return;
		}
		if (!pwdStr1.equals(pwdStr2)) {
			showToast("输入密码不致!");
			return;
		}

		if (modeyInfoBean.ID.equals("")) {
			showToast("会员卡号不能为空!");
			return;
		}
		if(app.mMDInfoBean == null || app.mMDInfoBean.equals("")){
			showToast("还没设置门店信息!");
			return;
		}
		
		showProgress();
		execute(new Runnable() {
			
			@Override
			public void run() {
				// The password is sent as its MD5 hash, and the SMS checkbox is sent as "1" when
				// checked, "0" otherwise.
				HttpBean bean = mHttpServer.hyChangePassWord(app.user.CompanyID,
						modeyInfoBean.ID, MD5.getMD5(pwdStr1),issms?"1":"0");
				postMessage(bean);
			}
		});
		
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			showToast("操作成功!");
			// The selection and both fields are cleared before finishing, and RESULT_OK tells the
			// caller the password changed.
			modeyInfoBean = null;
			initHYInfo(null);
			setResult(RESULT_OK);
			finish();
		} else {
			showToast(bean.getMessage());
		}
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		switch (msg.what) {
		case 12362:
			HttpBean result = (HttpBean) msg.obj;
			if (result.success) {
				try {
					JSONObject json = new JSONObject(result.content);
					
					// Each entry's CODE is put into the search bar and searched, so with several
					// entries the last code is the one left in the bar.
					JSONArray ja = json.getJSONArray("list");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject itemO = ja.getJSONObject(i);
						String vipcode = itemO.getString("CODE");
						svBar.setSearchText(vipcode);
						svBar.toSearchViP();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showToast(result.getMessage());
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * The parameter shadows the field. Only STATUS 0 shows the card; for example, STATUS 2 shows
	 * the toast "该会员卡已经挂失,操作无效" and resets the field to null, so requestData1 will reject the
	 * card.
	 */
	void initHYInfo(HYInfoBean modeyInfoBean){
		if(modeyInfoBean == null){
			modeVIPInfo.clearViewInfo();
			//清空密码输入框
			edtPwd1.setText("");
			edtPwd2.setText("");
			return;
		}
		else if(modeyInfoBean.STATUS != 0){
			StringBuffer buffer = new StringBuffer("该会员卡已经");
			switch (modeyInfoBean.STATUS) {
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
			this.modeyInfoBean = null;
			return;
		}
		modeVIPInfo.setViewInfo(modeyInfoBean);
	}
	
	
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A QR scan returns plain text under "result", which goes through the search bar just like
		// an NFC lookup code.
		if(requestCode == FLAG_SEARCH && resultCode == RESULT_OK){
			modeyInfoBean = (HYInfoBean)data.getSerializableExtra("HYInfoBean");
			initHYInfo(modeyInfoBean);
		}else if(requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK) {	
			Bundle bundle = data.getExtras();
			svBar.setSearchText(bundle.getString("result"));
			svBar.toSearchViP();
		}
	}
}
