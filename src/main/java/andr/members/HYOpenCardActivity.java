/*
 * Drives a form for opening a new membership card. The user picks a member type in HYTypeActivity,
 * enters personal data, and submits it to the server through mHttpServer.hYOpenCard on a worker
 * thread. The chosen HYTypeBean decides which date fields are shown: types with TYPEID "0" or "1"
 * use a single validity date in cValid, and any other type uses a start and end date in cStart and
 * cEnd. mHYInfo is the shared record filled by the radio listeners, the NFC callback, the type
 * result and requestData1, and responseData1 clears it after a successful submission.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HYTypeBean;
import andr.members.bean.HttpBean;
import andr.members1.utils.MD5;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.qr_codescan.MipcaActivityCapture;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the click listener for its own buttons, so each registered button is routed through
 * onClick by view id.
 */
public class HYOpenCardActivity extends BaseActivity implements View.OnClickListener{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hyopencard);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Type).setOnClickListener(this);
		findViewById(R.id.btn_ValidDate).setOnClickListener(this);
		findViewById(R.id.btn_StartDate).setOnClickListener(this);
		findViewById(R.id.btn_EndDate).setOnClickListener(this);
		findViewById(R.id.btn_BirthDate).setOnClickListener(this);
		
		findViewById(R.id.btn_nfc).setVisibility(View.VISIBLE);
		// The UID read from an IC card is stored as CARDPASSWORD and later sent as the card ID;
		// the toast appears only when a UID was read, yet a null UID still overwrites the field.
		this.openNFC(new BaseInterface.NfcCallBack() {
			public void callBack(String UID) {
				mHYInfo.CARDPASSWORD = UID;
				if (UID != null) {
					showToast("IC卡已读取！");
				}
			}
		});

		((RadioGroup) findViewById(R.id.rgp_Sex)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			// rbtn1 maps to SEX 0 and any other button to 1; the value changes only when the
			// selection changes.
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rbtn1){
                    mHYInfo.SEX = 0;
				}
				else{
					mHYInfo.SEX = 1;
				}
			}
		});
		((RadioGroup) findViewById(R.id.rgp_PayType)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			// rbtn11 gives PAYTYPE 1, rbtn22 gives 2 and any other button 3.
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rbtn11){
					mHYInfo.PAYTYPE = 1;
				}
				else if(checkedId == R.id.rbtn22){
					mHYInfo.PAYTYPE = 2;
				}
				else{
					mHYInfo.PAYTYPE = 3;
				}
			}
		});
		
		// Each calendar starts at the current moment, so a date the user never picks is sent as
		// today, e.g. BIRTHDATE when the birthday button is not used.
		cValid = Calendar.getInstance();
		cStart = Calendar.getInstance();
		cEnd = Calendar.getInstance();
		cBirthDay = Calendar.getInstance();
		
		mHYInfo = new HYInfoBean();
		// This default matches rbtn11, which responseData1 also re-checks when it resets the form.
		mHYInfo.PAYTYPE = 1; //默认
	}

	/**
	 * Dispatches on view id; the four date buttons share one dialog that is keyed by that id.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
          case R.id.btn_nfc:
            checkNFC();
            break;
		case R.id.btn_BirthDate:
		case R.id.btn_ValidDate:
		case R.id.btn_StartDate:
		case R.id.btn_EndDate:
			 showDateDialog(v.getId());
			 break;
		case R.id.btn_sure:
			requestData1();
			break;
		case R.id.btn_Type:{
			Intent intent = new Intent(getApplicationContext(),HYTypeActivity.class);
			intent.putExtra("isChoseHYType", true);
			// The chosen type comes back in onActivityResult under FLAG_CHOSE as a serialized
			// HYTypeBean.
			startActivityForResult(intent,FLAG_CHOSE);
			break;
            }
		case R.id.btn_Qcode1: 
		{
			Intent intent = new Intent(this,MipcaActivityCapture.class);
			startActivityForResult(intent, FLAG_SCANNIN_QCODE); //获取会员卡号条码
			break;
		} 
		case R.id.btn_left:
			this.finish();
			break;
		case R.id.btn_right:
			// Opening the member file goes through a server permission check first, and
			// handlerMessage opens HYFileActivity only if that check succeeds.
			checkLimit("70106", FLAG_CHECKLIMIT1); //会员档案
			break;
		}
	}
	
	@SuppressLint("SimpleDateFormat")
	private void setCardTypeView(final HYTypeBean mHYType){
		System.err.println(mHYType.ISFOREVER+""+mHYType.DAYCOUNT);
		((TextView) findViewById(R.id.tv_Type)).setText(mHYInfo.LEVELNAME);
		if(mHYType.TYPEID.equals("0") || mHYType.TYPEID.equals("1")) //充值会员、计点会员 
		{
            findViewById(R.id.layout0).setVisibility(View.GONE);
            findViewById(R.id.layout1).setVisibility(View.VISIBLE);
            findViewById(R.id.layout2).setVisibility(View.GONE);
            findViewById(R.id.tv_Money).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tv_Money)).setText("");
            // The checkbox is set before the new listener is attached below, so on a repeat choice
            // an earlier listener may fire first; the lines after it set cValid and the text
            // again.
            if(mHYType.ISFOREVER){ //永不过期
            	findViewById(R.id.btn_ValidDate).setClickable(false);
        		((CheckBox)findViewById(R.id.check_IsForEver)).setChecked(true); 
            	Calendar temp = Calendar.getInstance();
            	temp.add(Calendar.DAY_OF_MONTH, 31025);   //设置到很远的日期
            	cValid.setTimeInMillis(temp.getTimeInMillis());
                ((TextView) findViewById(R.id.btn_ValidDate)).setText(fmt.format(new Date(cValid.getTimeInMillis())));
            }
            else{
            	findViewById(R.id.btn_ValidDate).setClickable(true);
        		((CheckBox)findViewById(R.id.check_IsForEver)).setChecked(false); 
            	Calendar temp = Calendar.getInstance();
            	// Example: DAYCOUNT 30 on a non-permanent type makes cValid today plus 30 days,
            	// and the button shows that date as yyyy-MM-dd.
            	temp.add(Calendar.DAY_OF_MONTH, mHYType.DAYCOUNT);
            	cValid.setTimeInMillis(temp.getTimeInMillis());
                ((TextView) findViewById(R.id.btn_ValidDate)).setText(fmt.format(new Date(cValid.getTimeInMillis())));
            }
            ((CheckBox)findViewById(R.id.check_IsForEver)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
    			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
    				// With DAYCOUNT 0 only the text is cleared and cValid keeps its last value;
    				// this branch runs when responseData1 unchecks the box after a successful card
    				// opening.
    				if(mHYType.DAYCOUNT == 0){
                        ((TextView) findViewById(R.id.btn_ValidDate)).setText("");
    				}
    				else if (isChecked) { //永久有效
                        findViewById(R.id.btn_ValidDate).setClickable(false);
                    	Calendar temp = Calendar.getInstance();
                    	temp.add(Calendar.DAY_OF_MONTH, 31025);   //设置到很远的日期
                    	cValid.setTimeInMillis(temp.getTimeInMillis());
                        ((TextView) findViewById(R.id.btn_ValidDate)).setText(fmt.format(new Date(cValid.getTimeInMillis())));
                    }  
                    else {
                       	// Unchecking restores the type's default span counted from today, which
                       	// discards a date picked earlier.
                       	findViewById(R.id.btn_ValidDate).setClickable(true);
                    	Calendar tem = Calendar.getInstance();
                    	tem.add(Calendar.DAY_OF_MONTH, mHYType.DAYCOUNT);
                    	cValid.setTimeInMillis(tem.getTimeInMillis());
                        ((TextView) findViewById(R.id.btn_ValidDate)).setText(fmt.format(new Date(cValid.getTimeInMillis())));
                    }
    		    }
    		});
        }
		else { //普通会员
			findViewById(R.id.layout0).setVisibility(View.VISIBLE);
            findViewById(R.id.layout1).setVisibility(View.GONE);
            findViewById(R.id.layout2).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_Money).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_Money)).setText("开卡金额："+mHYType.SALEMONEY);
            //过期时间
            Calendar temp = Calendar.getInstance();
        	// Example: DAYCOUNT 365 gives an end date a year after today while cStart is set to
        	// now; both can be changed later through showDateDialog.
        	temp.add(Calendar.DAY_OF_MONTH, mHYType.DAYCOUNT);
        	cEnd.setTimeInMillis(temp.getTimeInMillis());
        	cStart.setTimeInMillis(System.currentTimeMillis());
        	//有效期
            ((TextView) findViewById(R.id.btn_StartDate)).setText(fmt.format(new Date()));
            ((TextView) findViewById(R.id.btn_EndDate)).setText(fmt.format(new Date(cEnd.getTimeInMillis())));
		}
	}
	
	/**
	 * Set only in onActivityResult; requestData1 dereferences it and relies on the LEVELNAME
	 * check, which is filled in the same place.
	 */
	HYTypeBean mHYType;
	int Status = 0;
	Calendar cValid, cStart, cEnd, cBirthDay;
	String Remark = "";
	HYInfoBean mHYInfo;
	String ShareVipID = "";
	String SaleEmpID = "";
	
	/**
	 * One pattern for every date shown on the form.
	 */
	@SuppressLint("SimpleDateFormat") SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Copied from the checkbox just before the request, because the worker thread reads it as a
	 * field.
	 */
	boolean IsForever;
	
	/**
	 * Validates card number, name, phone and type in that order, stopping at the first failure
	 * with a toast, then copies the form values into mHYInfo and sends them from a worker thread.
	 * For a type with ISPAYPASSWORD and no stored password, it opens the password dialog instead,
	 * which calls back here once a password is set.
	 */
	void requestData1(){
		String CODE = ((EditText) findViewById(R.id.edt_Code)).getText().toString();
		if (CODE.equals("")) {
			showToast("会员卡号不能为空！");
			return;
		}
		String NAME = ((EditText) findViewById(R.id.edt_Name)).getText().toString();
		if (NAME.equals("")) {
			showToast("姓名不能为空！");
			return;
		}
		String MOBILENO = ((EditText) findViewById(R.id.edt_Phone)).getText().toString();
		if (MOBILENO.equals("")) {
			showToast("请填写手机号码！");
			return;
		}
		// LEVELNAME is set only together with mHYType and is cleared on success, so this check
		// also guards the mHYType reads below and forces a fresh type choice for each card.
		if (mHYInfo.LEVELNAME == null) {
			showToast("请选择会员类型！");
			return;
		}
		if (mHYType.ISPAYPASSWORD) {
			if (mHYInfo.PASSWORD.equals("")) {
				ShowEnterPassWordDialog("请输入会员消费密码！");
				return;
			}
		}
		// ............结束判断
		mHYInfo.CODE = CODE;
		mHYInfo.NAME = NAME;
		mHYInfo.MOBILENO = MOBILENO;
		mHYInfo.DEPOSITMONEY = getDoubleFromView((EditText) findViewById(R.id.edt_DepositMoney));
		mHYInfo.INITINTEGRAL = getDoubleFromView((EditText) findViewById(R.id.edt_initintegral));
		// Stored-value and point types send cValid as the expiry and leave CREATEDATE untouched;
		// other types send cStart as the opening date and cEnd as the expiry.
		if(mHYType.TYPEID.equals("0") || mHYType.TYPEID.equals("1")){ //充值会员、计点会员
			mHYInfo.INVALIDDATE = cValid.getTimeInMillis();
		}
		else{ //普通会员
			mHYInfo.CREATEDATE = cStart.getTimeInMillis();
			mHYInfo.INVALIDDATE = cEnd.getTimeInMillis(); 
		}
		mHYInfo.BIRTHDATE = cBirthDay.getTimeInMillis();
		mHYInfo.EMAIL = ((EditText) findViewById(R.id.edt_Email)).getText().toString();
		mHYInfo.QQ = ((EditText) findViewById(R.id.edt_qq)).getText().toString(); 
		mHYInfo.WECHAT = ((EditText) findViewById(R.id.edt_wechat)).getText().toString();  
		mHYInfo.IDCARDNO = ((EditText) findViewById(R.id.edt_Identify)).getText().toString();
		mHYInfo.ADDRESS = ((EditText) findViewById(R.id.edt_Address)).getText().toString();
		// Types without a pay password get the MD5 of an empty string as their password.
		if(mHYType.ISPAYPASSWORD == false){
			mHYInfo.PASSWORD = MD5.getMD5("");  //开通免输消费密码
		}
		
		mHYInfo.REMARK = ((EditText) findViewById(R.id.edt_Remark)).getText().toString();
		IsForever = ((CheckBox) findViewById(R.id.check_IsForEver)).isChecked();
		// Kept as a final local so the Runnable can capture it.
		final boolean issms = ((CheckBox) findViewById(R.id.check_issms)).isChecked();  
		
		showProgress();
		execute(new Runnable() {
					public void run() {
						// Runs off the UI thread. The argument order must match hYOpenCard; the
						// permanence flag goes as the number 1 or 0 and the SMS flag as the string
						// "1" or "0".
						HttpBean bean = mHttpServer.hYOpenCard(
								app.user.CompanyID, 
								mHYInfo.CODE,  //会员编码
								mHYInfo.NAME, //会员名称
								mHYInfo.SEX, //性别
								mHYInfo.MOBILENO, //手机号码
								mHYInfo.IDCARDNO, //身份证号
								mHYInfo.BIRTHDATE, //生日
								mHYInfo.INVALIDDATE, //过期时间
								mHYInfo.LEVELID, //会员类型编号
								mHYInfo.PASSWORD, //消费密码
								mHYInfo.SHAREVIPID, //推荐人编号
								mHYInfo.SALEEMPID,  //销售人员
								mHYInfo.ADDRESS,//地址
								mHYInfo.EMAIL,//邮箱
								app.user.UserID, 
								app.mMDInfoBean.ID, 
								mHYType.SALEMONEY,  //开卡费用
								mHYInfo.INITINTEGRAL,  //初始积分
								mHYInfo.DEPOSITMONEY, //押金
								mHYInfo.REMARK, 	//备注
								mHYInfo.CREATEDATE,  //开卡日期
								mHYInfo.CARDPASSWORD,  //IC卡ID
								mHYInfo.PAYTYPE,  //开卡方式
								IsForever?1:0,  //是否永久有效
								issms?"1":"0",  //是否发送短信
								mHYInfo.QQ,     //qq 
								mHYInfo.WECHAT    //wechat 
						);
						// Posted without a flag, unlike checkLimit's result, which handlerMessage
						// picks out by FLAG_CHECKLIMIT1.
						postMessage(bean);
					}
				});

	}
	
	/**
	 * Asks for a six-digit numeric password twice. The filters cap input at 6 characters, and an
	 * empty entry, fewer than 6 digits or a mismatch only shows a toast.
	 */
	public void ShowEnterPassWordDialog(String title) {
		final EditText edit1 = new EditText(this);
		final EditText edit2 = new EditText(this);
		edit1.setHint("请输入6位数字密码"); 
		edit2.setHint("请输入确认密码"); 
		edit1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
		edit2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
		edit1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD); 
		edit2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD); 
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams itemParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		edit1.setLayoutParams(itemParam);
		edit2.setLayoutParams(itemParam);
		linearLayout.addView(edit1);
		linearLayout.addView(edit2);
		new AlertDialog.Builder(this)
				.setTitle(title)
				.setView(linearLayout)
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int whichButton) {
								String text1 = edit1.getText().toString().trim();
								String text2 = edit2.getText().toString().trim();
								if (text1.equals("")) {
									showToast("密码不能为空！");
								} else if (text1.length() < 6) {
									showToast("密码不能小于6位数！");
								} else if (!text1.equals(text2)) {
									showToast("两次输入密码不同！");
								} else { // 继续
									// Only the MD5 hash is kept; re-entering requestData1 now
									// passes the password check and submits. Example: "123456"
									// typed twice is accepted, while "12345" is rejected as too
									// short.
									mHYInfo.PASSWORD = MD5.getMD5(text1);
									requestData1();
								}
							}
						})
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								dialog.dismiss();
							}
						}).setCancelable(false).show();
	}
	
	/**
	 * On success it clears mHYInfo's per-card values and the form so the next card starts blank,
	 * and marks the activity result OK. On failure it keeps the form but drops the password, so a
	 * pay-password type asks for it again.
	 */
	void responseData1(HttpBean bean){
		hideProgress();
		if(bean.success){
			showToast("开卡成功");
			mHYInfo.CARDPASSWORD = null;
			mHYInfo.LEVELNAME = null;
			// Makes the permanence listener, which is still attached, clear the validity text
			// instead of recomputing a date when the box is unchecked below.
			mHYType.DAYCOUNT = 0;
			mHYInfo.PASSWORD = "";
			// cBirthDay itself is not reset, so the next card reuses the last picked birthday
			// unless a new one is chosen.
			mHYInfo.BIRTHDATE = cBirthDay.getTimeInMillis();
			((EditText) findViewById(R.id.edt_Code)).setText(""); //会员卡号
			((EditText) findViewById(R.id.edt_Name)).setText(""); //姓名
 			((RadioButton) findViewById(R.id.rbtn1)).setChecked(true); //性别
 			((RadioButton) findViewById(R.id.rbtn2)).setChecked(false);
			((EditText) findViewById(R.id.edt_Phone)).setText(""); //手机号码  
			((TextView) findViewById(R.id.tv_Type)).setText("");   //会员类型
			((EditText) findViewById(R.id.edt_DepositMoney)).setText(""); //押金额度
			((EditText) findViewById(R.id.edt_initintegral)).setText("");  //初始积分 
			((Button) findViewById(R.id.btn_ValidDate)).setText(""); //有效期
			((CheckBox) findViewById(R.id.check_IsForEver)).setChecked(false); //永久有效 
			((TextView) findViewById(R.id.tv_Money)).setText("");   //开卡费用
			((Button) findViewById(R.id.btn_StartDate)).setText(""); //开始日期
			((Button) findViewById(R.id.btn_EndDate)).setText("");  //结束日期 
			((RadioButton) findViewById(R.id.rbtn11)).setChecked(true); //开卡方式  
 			((RadioButton) findViewById(R.id.rbtn22)).setChecked(false);
 			((RadioButton) findViewById(R.id.rbtn3)).setChecked(false);
            ((Button) findViewById(R.id.btn_BirthDate)).setText("");  //生日
 			((EditText) findViewById(R.id.edt_qq)).setText("");       //qq号
 			((EditText) findViewById(R.id.edt_wechat)).setText("");   //微信号
 			((EditText) findViewById(R.id.edt_Email)).setText("");    //邮箱号
 			((EditText) findViewById(R.id.edt_Identify)).setText("");  //身份证号
 			((EditText) findViewById(R.id.edt_Address)).setText("");  //地址
 			((EditText) findViewById(R.id.edt_Remark)).setText("");  //备注
 			((CheckBox) findViewById(R.id.check_issms)).setChecked(false); //发送短信  
 			// Tells the activity that started this one that at least one card was opened.
 			setResult(RESULT_OK);
		}else{
			showToast(bean.getMessage());
			mHYInfo.PASSWORD = "";
		}
	}
	
	// 权限检查
	void checkLimit(final String ModuleCode, final int flag) {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.checkLimit(ModuleCode, app.user.UserID);
				postMessage(bean, flag);
			}
		});
	}
	
	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		if(msg.what == FLAG_CHECKLIMIT1)
		{
			HttpBean bean = (HttpBean)msg.obj;
			if(bean.success){
				gotoActivity(HYFileActivity.class);
			}else{
				showToast(bean.getMessage());
			}
		}
	}
	
	/**
	 * FLAG_CHOSE applies a chosen member type and redraws the type-specific fields, and
	 * FLAG_SCANNIN_QCODE puts the scanned text into the card-number field. Cancelled results
	 * change nothing.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == FLAG_CHOSE && resultCode ==RESULT_OK) {
        	mHYType = (HYTypeBean) data.getSerializableExtra("HYTypeBean");
        	mHYInfo.LEVELID = mHYType.ID;
        	mHYInfo.LEVELNAME = mHYType.NAME;
        	mHYInfo.TYPEID = mHYType.TYPEID;
        	setCardTypeView(mHYType);
		}
		else if(requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK){
      	    Bundle bunde = data.getExtras();
      		String scanResult = bunde.getString("result");
      		((EditText) findViewById(R.id.edt_Code)).setText(scanResult);
		}
	}

	@SuppressLint("SimpleDateFormat") 
	void showDateDialog(final int id) {
		Calendar c = Calendar.getInstance();
		switch (id) {
		case R.id.btn_BirthDate:
			// Aliases the shared calendar rather than a copy, so the picker opens on its current
			// value.
			c = cBirthDay;
			break;
		case R.id.btn_ValidDate:
			c = cValid;
			break;
		case R.id.btn_StartDate:
			c = cStart;
			break;
		case R.id.btn_EndDate:
			c = cEnd;
			break;
		}
		DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
				// Only year, month and day are replaced, so the time of day already in the
				// calendar is kept and sent along with the date.
				switch (id) {
				case R.id.btn_BirthDate:
					cBirthDay.set(Calendar.YEAR, year);
					cBirthDay.set(Calendar.MONTH, monthOfYear);
					cBirthDay.set(Calendar.DAY_OF_MONTH, dayOfMonth);
					((TextView) findViewById(R.id.btn_BirthDate)).setText(fmt.format(new Date(cBirthDay.getTimeInMillis())));
					break;
				case R.id.btn_ValidDate:
					cValid.set(Calendar.YEAR, year);
					cValid.set(Calendar.MONTH, monthOfYear);
					cValid.set(Calendar.DAY_OF_MONTH, dayOfMonth);
					((TextView) findViewById(R.id.btn_ValidDate)).setText(fmt.format(new Date(cValid.getTimeInMillis())));
					break;
				case R.id.btn_StartDate:
					cStart.set(Calendar.YEAR, year);
					cStart.set(Calendar.MONTH, monthOfYear);
					cStart.set(Calendar.DAY_OF_MONTH, dayOfMonth);
					((TextView) findViewById(R.id.btn_StartDate)).setText(fmt.format(new Date(cStart.getTimeInMillis())));
					break;
				case R.id.btn_EndDate:
					cEnd.set(Calendar.YEAR, year);
					cEnd.set(Calendar.MONTH, monthOfYear);
					cEnd.set(Calendar.DAY_OF_MONTH, dayOfMonth);
					((TextView) findViewById(R.id.btn_EndDate)).setText(fmt.format(new Date(cEnd.getTimeInMillis())));
					break;
				}
			}
		};
		DatePickerDialog dialog = new DatePickerDialog(this, listener,c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		dialog.show();
	}
}
