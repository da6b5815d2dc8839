/*
 * Shows one member record received in the intent under "HYInfoBean", lets the user edit it, and
 * sends the changes with alterHYFile. onCreate must create cValid and cBirthDay before setInfoView
 * runs, because setInfoView loads the record's expiry and birth dates into them. The sex radio
 * group and the permanent-card checkbox write into currentHYInfo as soon as they change. Picked
 * dates stay in the two calendars, and typed text stays in the views, until requestData1 copies
 * everything into the bean, checks it and submits it on a background task. responseData1 hides the
 * progress indicator and, on success, closes with RESULT_OK.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HYFileSettingActivity extends BaseActivity implements View.OnClickListener {
	TextView tvCode;						//会员卡号
	EditText edtName;						//姓名
	TextView tvHyType;					//会员类型
	RadioGroup rgpSex;					//性别
	EditText edtPhone;					//电话
	TextView tvOpenCardDate;		//开卡时间
	TextView tvInvalidDate;			//到期时间
	CheckBox cb_IsForever;			//永久
	TextView tvStatus;					//状态
	EditText edtIdentify;				//身份证
	EditText edtEmail;					//电子邮件
	EditText edtQQ;							//QQ
	EditText edtWechat;					//微信
	EditText edtAddress;				//地址
	TextView tvBirthDay;				//生日
	EditText edtRemark;					//备注
	TextView tv_jifen;
	TextView tv_yue;
	TextView tv_yajin;
	
	/**
	 * Shared record that every listener and requestData1 edit in place; it is null when the intent
	 * has no extra, and then setInfoView blanks the views and requestData1 does nothing.
	 */
	HYInfoBean currentHYInfo=null;
	/**
	 * Every date shown uses this day-only pattern; the time of day kept in the millis values is
	 * never displayed but is still sent back.
	 */
	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat fmt=new SimpleDateFormat("yyyy-MM-dd");
	//生日选择回调
	DatePickerDialog.OnDateSetListener ds=new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
				int dayOfMonth) {
			if(currentHYInfo!=null){
				Calendar c=Calendar.getInstance();
				c.set(Calendar.YEAR, year);
				c.set(Calendar.MONTH, monthOfYear);
				c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
				currentHYInfo.BIRTHDATE=c.getTimeInMillis();
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hyfile_detailinfo);
		// These must exist before setInfoView, which calls setTimeInMillis on both; their fields
		// are declared near the bottom of the class.
		cValid=Calendar.getInstance();
		cBirthDay=Calendar.getInstance();
		currentHYInfo=(HYInfoBean) getIntent().getSerializableExtra("HYInfoBean");
		initView();
		setInfoView(currentHYInfo);
	}
	void initView(){
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_BirthDay).setOnClickListener(this);
		tvCode=(TextView) findViewById(R.id.tv_Code);	//会员卡号
		edtName=(EditText) findViewById(R.id.tv_Name);	//姓名
		tvHyType=(TextView) findViewById(R.id.tv_HYType);	//会员类型
		rgpSex=(RadioGroup) findViewById(R.id.rgp_Sex);	//性别
		rgpSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(currentHYInfo!=null){
					// rbtn1 maps to 0 and any other checked id to 1, the inverse of the check call
					// in setInfoView, so loading a record writes the same value back.
					currentHYInfo.SEX=(checkedId==R.id.rbtn1)?0:1;
				}
			}
		});
		edtPhone=(EditText) findViewById(R.id.tv_Phone);	//电话
		tvOpenCardDate=(TextView) findViewById(R.id.tv_OpenCardDate);	//开卡时间
		tvInvalidDate=(TextView) findViewById(R.id.tv_InValidDate);		//到期时间
		// Tapping the expiry date opens its picker; whether it can be tapped is switched by the
		// permanent-card checkbox.
		tvInvalidDate.setOnClickListener(this);
		cb_IsForever=(CheckBox) findViewById(R.id.cb_IsForever);			//永久
		tvStatus=(TextView) findViewById(R.id.tv_Status);							//状态
		edtIdentify=(EditText) findViewById(R.id.tv_Identify);				//身份证
		edtEmail=(EditText) findViewById(R.id.tv_Email);							//邮箱
		edtAddress=(EditText) findViewById(R.id.edt_Address);					//地址
		edtQQ=(EditText) findViewById(R.id.edt_qq);										//QQ
		edtWechat=(EditText) findViewById(R.id.edt_wechat);						//微信
		tvBirthDay=(TextView) findViewById(R.id.tv_BirthDay);					//生日
		edtRemark=(EditText) findViewById(R.id.tv_Remark);						//备注
		
		tv_jifen=(TextView) findViewById(R.id.tv_jifen);
		tv_yue=(TextView) findViewById(R.id.tv_yue);
		tv_yajin=(TextView) findViewById(R.id.tv_yajin);
	}
	void setInfoView(HYInfoBean bean){
		// This branch blanks the text only; the radio group and checkbox keep their state, and no
		// checkbox listener is attached.
		if(bean==null){
			tvCode.setText("");									//会员卡号
			edtName.setText("");								//姓名
			tvHyType.setText("");								//会员类型
			edtPhone.setText("");								//电话
			tvOpenCardDate.setText("");					//开卡时间
			tvInvalidDate.setText("");					//到期时间
			tvStatus.setText("");								//状态
			edtIdentify.setText("");						//身份证
			edtEmail.setText("");								//邮箱
			edtQQ.setText("");									//QQ
			edtWechat.setText("");							//微信
			edtAddress.setText("");							//地址
			tvBirthDay.setText("");							//生日
			edtRemark.setText("");							//备注
			tv_jifen.setText("");
			tv_yue.setText("");
			tv_yajin.setText("");
		}else{
			tvCode.setText(bean.CODE);									//会员卡号
			edtName.setText(bean.NAME);									//姓名
			tvHyType.setText(bean.LEVELNAME);						//会员类型
			rgpSex.check(bean.SEX==0?R.id.rbtn1:R.id.rbtn2);					//性别
			edtPhone.setText(bean.MOBILENO);										//电话
			// CREATEDATE is epoch milliseconds, so a value of 0 would display as 1970-01-01 in the
			// device time zone.
			tvOpenCardDate.setText(fmt.format(new Date(bean.CREATEDATE)));				//开卡时间
			tvStatus.setText(bean.getStatusStr());											//状态
			edtIdentify.setText(bean.IDCARDNO);									//身份证
			edtEmail.setText(bean.EMAIL);											//邮箱
			edtQQ.setText(bean.QQ);														//QQ
			edtWechat.setText(bean.WECHAT);										//微信
			edtAddress.setText(bean.ADDRESS);									//地址
			tvBirthDay.setText(fmt.format(new Date(bean.BIRTHDATE)));		//生日
			edtRemark.setText(bean.REMARK);
			tv_jifen.setText(""+bean.INTEGRAL);
			tv_yue.setText(""+bean.MONEY);
			tv_yajin.setText(""+bean.DEPOSITMONEY);
			// From here on the code reads currentHYInfo rather than bean, so it relies on both
			// being the same object, as they are when called from onCreate.
			if(currentHYInfo.ISFOREVER){
				tvInvalidDate.setClickable(false);
			}
			tvInvalidDate.setText(fmt.format(new Date(currentHYInfo.INVALIDDATE)));	//到期时间
			cValid.setTimeInMillis(currentHYInfo.INVALIDDATE);
			cBirthDay.setTimeInMillis(currentHYInfo.BIRTHDATE);

			// The checked state is set before the listener is attached, so loading the record does
			// not fire it and overwrite cValid.
			cb_IsForever.setChecked(currentHYInfo.ISFOREVER);
			cb_IsForever.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					switch(buttonView.getId()){
					case R.id.cb_IsForever:
						currentHYInfo.ISFOREVER=isChecked;
						break;
					}
					// Checking the box moves cValid to 31025 days after today and locks the field.
					// Unchecking it restores INVALIDDATE from the bean, which still holds the
					// loaded value unless an earlier requestData1 copied cValid into it.
					if(isChecked){
						tvInvalidDate.setClickable(false);
						Calendar temp=Calendar.getInstance();
						//永久卡：到期时间设为约85年后
						temp.add(Calendar.DATE, 31025);
						cValid.setTimeInMillis(temp.getTimeInMillis());
						tvInvalidDate.setText(fmt.format(new Date(cValid.getTimeInMillis())));
					}else{
						tvInvalidDate.setClickable(true);
						cValid.setTimeInMillis(currentHYInfo.INVALIDDATE);
						tvInvalidDate.setText(fmt.format(new Date(currentHYInfo.INVALIDDATE)));
					}
				}
			});
		}
	}
	@Override
	public void onClick(View v) {
		// The left button closes without saving, the right button saves, and the date fields open
		// pickers that only change the calendars.
		switch(v.getId()){
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			requestData1();
			break;
		case R.id.tv_InValidDate:
			showDateDialog(R.id.tv_InValidDate);
			break;
		case R.id.btn_BirthDay:
			showDateDialog(R.id.btn_BirthDay);
			break;
		}
	}

	@Override
	void handlerMessage(Message msg) {
		
	}
	@Override
	void requestData1() {
		// All fields are copied into the bean before validation, so a rejected save still leaves
		// the edits in currentHYInfo. The name is checked before the phone, and only the first
		// failure is shown.
		if(currentHYInfo!=null){
			currentHYInfo.NAME=edtName.getText().toString();
			currentHYInfo.MOBILENO=edtPhone.getText().toString();
			currentHYInfo.INVALIDDATE=cValid.getTimeInMillis();
			currentHYInfo.BIRTHDATE=cBirthDay.getTimeInMillis();
			currentHYInfo.IDCARDNO=edtIdentify.getText().toString();
			currentHYInfo.ADDRESS=edtAddress.getText().toString();
			currentHYInfo.EMAIL=edtEmail.getText().toString();
			currentHYInfo.QQ=edtQQ.getText().toString();
			currentHYInfo.WECHAT=edtWechat.getText().toString();
			currentHYInfo.REMARK=edtRemark.getText().toString();
			if(currentHYInfo.NAME.equals("")){
				showToast("\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a!");
			}else if(currentHYInfo.MOBILENO.equals("")){
				showToast("\u8bf7\u586b\u5199\u624b\u673a\u53f7\u7801!");
			}else{
				showProgress();
				execute(new Runnable() {
					@Override
					public void run() {
						// This runs off the UI thread and reads the bean there. ISFOREVER is sent
						// as 1 or 0, and the numeric card password is sent as text.
						HttpBean bean=mHttpServer.alterHYFile(app.user.CompanyID, 
								currentHYInfo.ID, 
								currentHYInfo.CODE, 
								currentHYInfo.NAME, 
								currentHYInfo.SEX, 
								currentHYInfo.MOBILENO, 
								currentHYInfo.CREATEDATE, 
								currentHYInfo.INVALIDDATE, 
								currentHYInfo.ISFOREVER?1:0, 
								currentHYInfo.BIRTHDATE, 
								currentHYInfo.EMAIL, 
								currentHYInfo.IDCARDNO, 
								currentHYInfo.CARDPASSWORD+"", 
								currentHYInfo.SALEEMPID, 
								currentHYInfo.SALEEMPID, 
								currentHYInfo.ADDRESS, 
								currentHYInfo.REMARK, 
								app.user.UserID, 
								currentHYInfo.QQ, 
								currentHYInfo.WECHAT);
						// The reply goes back through postMessage; responseData1 then handles it.
						postMessage(bean);
					}
				});
			}
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// On failure the server's message is shown and the screen stays open for another attempt.
		if(bean.success){
			showToast("\u64cd\u4f5c\u6210\u529f");
			setResult(RESULT_OK);
			finish();
		}else{
			if(bean.success==false){
				showToast(bean.getMessage());
			}
		}
	}
	/***日期***/
	Calendar cValid;		//适用日期
	Calendar cBirthDay;	//生日
	/**
	 * The dialog opens on the stored calendar's date for the given id; an unknown id falls back to
	 * today.
	 */
	public void showDateDialog(final int id) {
		Calendar c = Calendar.getInstance();
		switch (id) {
		case R.id.tv_InValidDate:
			c=cValid;
			break;
		case R.id.btn_BirthDay:
			c=cBirthDay;
			break;
		}
		// The listener changes the shared calendar in place, so a picked date lasts until the save
		// or until the checkbox overwrites cValid.
		DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {
				switch (id) {
				case R.id.tv_InValidDate:
					// Only year, month and day are replaced, so the time of day already in the
					// calendar stays; for example, 2024-03-05 14:00 picked as 2025-01-02 becomes
					// 2025-01-02 14:00.
					cValid.set(Calendar.YEAR, year);
					cValid.set(Calendar.MONTH, monthOfYear);
					cValid.set(Calendar.DAY_OF_MONTH, dayOfMonth);
					tvInvalidDate.setText(fmt.format(new Date(cValid.getTimeInMillis())));
					break;
				case R.id.btn_BirthDay:
					cBirthDay.set(Calendar.YEAR, year);
					cBirthDay.set(Calendar.MONTH, monthOfYear);
					cBirthDay.set(Calendar.DAY_OF_MONTH, dayOfMonth);
					tvBirthDay.setText(fmt.format(new Date(cBirthDay.getTimeInMillis())));
					break;
				}
			}
		};
		DatePickerDialog dialog = new DatePickerDialog(HYFileSettingActivity.this, listener, 
				c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}
}
