/*
 * Reports a member card as lost after a member is chosen. The member can arrive in the intent,
 * from a search screen result, or by typing into the search bar, which a QR-scan result or an NFC
 * tag can fill. An NFC tag UID is looked up with getHYInfo, and the reply, tagged 12362, is turned
 * into a search by handlerMessage. Submitting checks the input and calls hYGuaShi in the
 * background. On success responseData1 clears the view and closes with RESULT_OK.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.mode.ModeVIPInfo;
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

public class HYGuaShiActivity extends BaseActivity implements View.OnClickListener {
	HYInfoBean mHYInfoBean;
	Tab mTab;
	SearchBar svBar;
	ModeVIPInfo modeVIPInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hyguashi);
		modeVIPInfo=new ModeVIPInfo(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		mTab=(Tab) findViewById(R.id.tab);
		svBar=(SearchBar) findViewById(R.id.searchVipBar);
		// Each tag read starts a member lookup by its UID.
		openNFC(new BaseInterface.NfcCallBack() {
			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});
		mHYInfoBean=(HYInfoBean) getIntent().getSerializableExtra("HYInfoBean");
		initHYInfo(mHYInfoBean);
	}
	void requestHYInfo(final String Uid) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
				// The what value 12362 is how handlerMessage tells this lookup reply apart.
				postMessage(bean, 12362);
			}
		});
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
		}
	}
	@Override
	void requestData1() {
		// The checks run in this order: member chosen, STATUS not 2, ID not empty, store info
		// present, remark not empty; only the first failure is shown. The remark and SMS box are
		// read only after the first two checks pass.
		if(mHYInfoBean==null){
			showToast("\u8bf7\u5148\u9009\u62e9\u4f1a\u5458!");
		}else if (mHYInfoBean.STATUS == 2) {
			showToast("\u6b64\u5361\u5df2\u6302\u5931!");
		} else {
			final String remark = ((EditText) findViewById(R.id.edt_Remark)).getText().toString();
			final boolean issms = ((CheckBox) findViewById(R.id.check1)).isChecked();
			if (mHYInfoBean.ID.equals("")) {
				showToast("\u4f1a\u5458\u5361\u53f7\u4e0d\u80fd\u4e3a\u7a7a!");
			} else if(app.mMDInfoBean==null){
				showToast("\u8fd8\u6ca1\u8bbe\u7f6e\u95e8\u5e97\u4fe1\u606f!");
			}else if (remark.equals("")) {
				showToast("\u8bf7\u5148\u5f55\u5165\u5907\u6ce8!");
			} else {
				showProgress();
				execute(new Runnable() {
					@Override
					public void run() {
						// The SMS choice is sent as the string "1" or "0"; the sixth argument is
						// always 0.
						HttpBean bean = mHttpServer.hYGuaShi(
								app.user.CompanyID, 
								mHYInfoBean.ID, 
								app.mMDInfoBean.ID, 
								app.user.UserID, 
								remark, 
								0,
								issms?"1":"0");
						postMessage(bean);
					}
				});
			}
		}
	}
	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			showToast("\u64cd\u4f5c\u6210\u529f!");
			mHYInfoBean=null;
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
		switch(msg.what){
		case 12362:
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
					// Each CODE in the list sets the search text and starts a search in turn, so
					// with several matches the last CODE is the one left in the bar.
					for(int i=0;i<ja.length();i++){
						String vipcode = ja.getJSONObject(i).getString("CODE");
						svBar.setSearchText(vipcode);
						svBar.toSearchViP();
					}
				}catch (Exception e) { e.printStackTrace(); }
			} else {
				showToast(bean.getMessage());
			}
			break;
		default:
			break;
		}
	}
	void initHYInfo(HYInfoBean info){
		if(info==null){
			modeVIPInfo.clearViewInfo();
		}else{
			modeVIPInfo.setViewInfo(info);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A search result brings a full member bean, while a scan result only fills the search bar
		// and starts a search.
		if(requestCode==FLAG_SEARCH&&resultCode==RESULT_OK){
			mHYInfoBean=(HYInfoBean) data.getSerializableExtra("HYInfoBean");
			initHYInfo(mHYInfoBean);
		}else if(requestCode==FLAG_SCANNIN_QCODE&&resultCode==RESULT_OK){
			Bundle bundle = data.getExtras();
			svBar.setSearchText(bundle.getString("result"));
			svBar.toSearchViP();
		}
	}
}
