/*
 * Changes the expiry date of a member card. A card is found by NFC tap, by scanned code or by the
 * search bar. An NFC UID is looked up with requestHYInfo, and the returned card code is fed into
 * the search bar. The search result comes back through onActivityResult and initHYInfo, which
 * accepts the card only if its status is 0 or 4. It then seeds mCalendar from the card's expiry
 * date. The date picker edits mCalendar and the displayed date, and the right button sends
 * mCalendar's time to alterDate.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.widget.SearchBar;
import andr.members1.widget.Tab;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class HYDateAdjustActivity extends BaseActivity implements View.OnClickListener {
	SearchBar svBar;
	HYInfoBean mHYInfoBean;
	/**
	 * Holds the new expiry date. It is created only when an accepted card is loaded, and both the
	 * picker and the save request read it.
	 */
	Calendar mCalendar;
	Tab mTab;
	TextView tvInValidDate;//卡有效日期
	/**
	 * Dates are shown as day only, e.g. 2020-03-05; the time of day kept inside mCalendar is not
	 * displayed.
	 */
	SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dateadjust);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		mTab= (Tab) findViewById(R.id.tab);
		svBar = (SearchBar) findViewById(R.id.searchVipBar);
		openNFC(new BaseInterface.NfcCallBack(){
			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
			
		      
        });
        tvInValidDate = (TextView) findViewById(R.id.tv_InValidDate);
        tvInValidDate.setOnClickListener(this);
	}
	void requestHYInfo(final String Uid){
		showProgress();
		execute(new Runnable(){
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
				// 12362 is the tag handlerMessage checks for this card lookup reply.
				postMessage(bean,12362);
			}});
	}
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.tv_InValidDate:showDatePicker();break;
		case R.id.btn_left:finish();break;
		case R.id.btn_right:requestData1();break;
		}
	}
	@Override
	void requestData1() {
		// Checks run in order, and the first failing one shows its message; a request is sent only
		// when a card and a store are both present.
		if(mHYInfoBean == null)
			showToast("请先选择会员卡!");
		else if(mHYInfoBean.ID.equals(""))
			showToast("会员卡号不能为空!");
		else if(app.mMDInfoBean == null)
			showToast("还没设置门店信息!");
		else
		{
			showProgress();
			execute(new Runnable(){
				@Override
				public void run() {
					// The new date is sent as epoch milliseconds in string form, taken from
					// mCalendar as the picker last left it.
					HttpBean bean = mHttpServer.alterDate(app.user.CompanyID, mHYInfoBean.ID,mCalendar.getTimeInMillis()+"");
					postMessage(bean);
				}});
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if(bean.success)
		{
			showToast("操作成功!");
			// Cleared before finishing so that the card cannot be submitted twice.
			mHYInfoBean = null;
			finish();
		}
		else 
			showToast(bean.getMessage());
	}

	@Override
	void handlerMessage(Message msg) {
		// Hides progress for every message, not only for the card lookup.
		hideProgress();
		
			if(msg.what == 12362)
			{
				HttpBean bean = (HttpBean) msg.obj;
				if(bean.success)
				{
					try {
						JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
						// Each entry's CODE overwrites the search text and starts a search, so
						// with several entries the last code stays in the field.
						for(int i=0;i<ja.length();i++)
						{
							String vipcode = new JSONObject(ja.getJSONObject(i).toString()).getString("CODE");
							svBar.setSearchText(vipcode);
							svBar.toSearchViP();
						}	
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				else 
					   showToast(bean.getMessage());
			}
		
	}
	void initHYInfo(HYInfoBean info){
		if(info==null){
			((EditText) findViewById(R.id.edt_Search)).setText("");
			((TextView)findViewById(R.id.tv_Name)).setText("");
			((TextView)findViewById(R.id.tv_Type)).setText("");
			((EditText)findViewById(R.id.edt_Remark)).setText("");
			((TextView)findViewById(R.id.tv_OpenCardDate)).setText("");
			((TextView)findViewById(R.id.tv_InValidDate)).setText("");
		}
		else if(info.STATUS==0||info.STATUS==4){
			mCalendar = Calendar.getInstance();
            // Reads the date from the field, which holds the same object as info when called from
            // onActivityResult.
            mCalendar.setTimeInMillis(mHYInfoBean.INVALIDDATE);
			((EditText) findViewById(R.id.edt_Search)).setText(info.CODE);
			((TextView)findViewById(R.id.tv_Name)).setText(info.NAME);
			((TextView)findViewById(R.id.tv_OpenCardDate)).setText(fmt.format(new Date(info.CREATEDATE)));
			((TextView)findViewById(R.id.tv_InValidDate)).setText(fmt.format(new Date(info.INVALIDDATE)));
			// TYPEID "1" and "2" map to their own labels; any other value, empty included, falls
			// back to cardType1.
			if(info.TYPEID.equals("1"))
				((TextView)findViewById(R.id.tv_Type)).setText(R.string.cardType2);
			else if(info.TYPEID.equals("2"))
				((TextView)findViewById(R.id.tv_Type)).setText(R.string.cardType3);
			else
				((TextView)findViewById(R.id.tv_Type)).setText(R.string.cardType1);
		}
		else
		{
			StringBuffer buffer = new StringBuffer("该会员卡已经");
			switch(info.STATUS)
			{
			case 1:buffer.append("停用");break;
			case 2:buffer.append("挂失");break;
			case 3:buffer.append("换卡");break;
			// Any status other than 1, 2 or 3 that reaches here is reported as invalid.
			default:buffer.append("无效");break;
			}
			buffer.append(",操作无效");
			showToast(buffer.toString());
			// Clearing the bean blocks both the picker and the save until another card is loaded.
			mHYInfoBean = null;
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == FLAG_SEARCH && resultCode == RESULT_OK)
		{
			mHYInfoBean = (HYInfoBean) data.getSerializableExtra("HYInfoBean");
			initHYInfo(mHYInfoBean);
		}
		else if(requestCode==FLAG_SCANNIN_QCODE && resultCode==RESULT_OK)
		{
			Bundle bundle = data.getExtras();
			// The scanned text is put into the search bar and searched, so the card still arrives
			// through the FLAG_SEARCH branch.
			svBar.setSearchText(bundle.getString("result"));
			svBar.toSearchViP();
		}
	}
	void showDatePicker(){
	        if(mCalendar!=null && mHYInfoBean!=null)
	        {
		        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener(){
		        	@Override
		        	public void onDateSet(DatePicker view, int year,
		        			int monthOfYear, int dayOfMonth) {
		        		// Only year, month and day change; the hour and minute from the card's
		        		// original expiry stay in mCalendar. Month is zero-based here, the same as
		        		// in the dialog.
		        		mCalendar.set(Calendar.YEAR, year);
		        		mCalendar.set(Calendar.MONTH, monthOfYear);
		        		mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		        		// The bean is updated too, so the shown date and the date that is sent
		        		// stay in step.
		        		mHYInfoBean.INVALIDDATE = mCalendar.getTimeInMillis();
		        		 ((TextView)findViewById(R.id.tv_InValidDate)).setText(fmt.format(new Date(mHYInfoBean.INVALIDDATE)));
		        	}
		        };
		        DatePickerDialog pk = new DatePickerDialog(this, listener, 
	                    mCalendar.get(Calendar.YEAR), 
	                    mCalendar.get(Calendar.MONTH), 
	                    mCalendar.get(Calendar.DATE));  
	                //第2、3、4个参数分别对应的是DatePickerDialog显示时默认选中的年、月、日  
	            pk.show();  
	        }else{
	        	showToast("操作无效");
	        }
    }  
}
