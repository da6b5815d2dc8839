/*
 * Form for adding, editing or deleting one staff record. When a StaffBean extra arrives its fields
 * fill the form and a save calls alterYGFile; without one a blank bean with an empty ID is made,
 * the delete button is hidden and a save calls addYGFile. That empty ID is what requestData1 and
 * responseData1 both test to tell the cases apart. The shop is picked in MDInfoActivity and the
 * birthday in a date dialog, both written straight into mStaff. Each successful save or delete
 * returns RESULT_OK, which makes the staff list reload.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.MDInfoBean;
import andr.members.bean.StaffBean;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StaffSetting extends BaseActivity implements View.OnClickListener {
	/**
	 * Working copy behind the form; text fields are copied in only on save, while sex, birthday
	 * and shop are written as they change.
	 */
	StaffBean mStaff; 

	SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Seeds the date dialog: the current time for a new record, the stored BIRTHDATE when editing.
	 */
	Calendar birthdayCalenday;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_staffsetting);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_ygBirthday).setOnClickListener(this);
		findViewById(R.id.btn1).setOnClickListener(this);
		findViewById(R.id.ll_dp).setOnClickListener(this);
		
		RadioGroup rgp_Sex = (RadioGroup)findViewById(R.id.rgp_Sex);
		// The listener is attached before mStaff is assigned, but the check() call below runs
		// after the assignment, so mStaff is set whenever it fires.
		rgp_Sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.rbtn1){
					mStaff.SEX = "0";
				}else{
					mStaff.SEX = "1";
				}
			}
		});
		birthdayCalenday = Calendar.getInstance();
		mStaff = (StaffBean) getIntent().getSerializableExtra("StaffBean");
		if(mStaff != null){
			((EditText)findViewById(R.id.edt_ygCode)).setText(mStaff.CODE);
			((EditText)findViewById(R.id.edt_ygName)).setText(mStaff.NAME);
			((EditText)findViewById(R.id.edt_ygPhone)).setText(mStaff.MOBILENO);
			rgp_Sex.check(mStaff.SEX.equals("0") ?R.id.rbtn1:R.id.rbtn2);
			((TextView)findViewById(R.id.tv_ygBirthday)).setText(fmt.format(new Date(mStaff.BIRTHDATE)));
			((EditText)findViewById(R.id.edt_ygPosition)).setText(mStaff.POSITION);
			((EditText)findViewById(R.id.edt_ygRemark)).setText(mStaff.REMARK);
			((EditText)findViewById(R.id.edt_ygIdentify)).setText(mStaff.IDCARDNO);
			// BIRTHDATE is epoch milliseconds, so the calendar and the date dialog open on the
			// stored day.
			birthdayCalenday.setTimeInMillis(mStaff.BIRTHDATE);
			((TextView)findViewById(R.id.tv_dp)).setText(mStaff.SHOPNAME);
		}else{
			mStaff = new StaffBean();
			// An empty ID marks add mode for requestData1 and responseData1.
			mStaff.ID = "";
			findViewById(R.id.btn1).setVisibility(View.GONE);
		}
	}
	
	@Override
	void requestData1() {
		mStaff.CODE = ((EditText)findViewById(R.id.edt_ygCode)).getText().toString();
		mStaff.NAME = ((EditText)findViewById(R.id.edt_ygName)).getText().toString();
		mStaff.MOBILENO = ((EditText)findViewById(R.id.edt_ygPhone)).getText().toString();
		mStaff.POSITION = ((EditText)findViewById(R.id.edt_ygPosition)).getText().toString();
		mStaff.REMARK = ((EditText)findViewById(R.id.edt_ygRemark)).getText().toString();
		mStaff.IDCARDNO = ((EditText)findViewById(R.id.edt_ygIdentify)).getText().toString();
		
		// Code and name are required; the text is copied first, so the bean already holds it when
		// a save is refused.
		if(mStaff.CODE.equals("")){
			showToast("工号不能为空!");
			return;
		}
		if(mStaff.NAME.equals("")){
			showToast("姓名不能为空!");
			return;
		}
		if(mStaff.ID.equals("")){
			//添加
			execute(new Runnable() {
				
				@Override
				public void run() {
					String companyid = app.user.CompanyID;
					// SEX is kept as a string and parsed here to the int the server call takes.
					HttpBean bean = mHttpServer.addYGFile(companyid, mStaff.ID, mStaff.CODE, mStaff.NAME,
							Integer.parseInt(mStaff.SEX), mStaff.MOBILENO, mStaff.POSITION, mStaff.IDCARDNO,
							mStaff.REMARK, mStaff.BIRTHDATE, app.user.UserID, mStaff.SHOPID);
					postMessage(bean);
				}
			});
		}else{
			//修改
			execute(new Runnable() {
				
				@Override
				public void run() {
					String companyid = app.user.CompanyID;
					HttpBean bean = mHttpServer.alterYGFile(companyid, mStaff.ID, mStaff.CODE, mStaff.NAME,
							Integer.parseInt(mStaff.SEX), mStaff.MOBILENO, mStaff.POSITION, mStaff.IDCARDNO,
							mStaff.REMARK, mStaff.BIRTHDATE, app.user.UserID, mStaff.SHOPID);
					postMessage(bean);
				}
			});
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// Both branches test the same ID, which the save does not change, so the toast matches the
		// call that was made.
		if(bean.success && mStaff.ID.equals("")){
			showToast("添加成功!");
			setResult(RESULT_OK);
			finish();
		}else if(bean.success && !mStaff.ID.equals("")){
			showToast("修改成功!");
			setResult(RESULT_OK);
			finish();
		}else if(!bean.success){
			showToast(bean.getMessage());
		}
	}
	
	@Override
	void handlerMessage(Message msg) {
		switch (msg.what) {
		// 0x303B is the flag given by requestDelete.
		case 0x303B:
			hideProgress();
			HttpBean bean = (HttpBean)msg.obj;
			if(bean.success){
				showToast("删除成功!");
				setResult(RESULT_OK);
				finish();
			}else{
				showToast(bean.getMessage());
			}
			break;
		}
	}
	
	void requestDelete(){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.deleteYGFile(app.user.CompanyID,mStaff.ID);
				postMessage(bean, 0x303B);
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 0x303C comes from the shop picker opened by ll_dp; only the ID and name of the chosen
		// MDInfoBean are kept.
		if(requestCode == 0x303C && resultCode == RESULT_OK){
			MDInfoBean mdInfoBean = (MDInfoBean)data.getSerializableExtra("MDInfoBean");
			mStaff.SHOPID = mdInfoBean.ID;
			mStaff.SHOPNAME = mdInfoBean.NAME;
			((TextView)findViewById(R.id.tv_dp)).setText(mdInfoBean.NAME);
		}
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
		case R.id.btn1:
			requestDelete();
			break;
		case R.id.btn_ygBirthday:
			showDateDialog();
			break;
		case R.id.ll_dp:
			// Opens the shop list to pick from; the choice returns through onActivityResult.
			Intent intent = new Intent(getApplicationContext(), MDInfoActivity.class);
			intent.putExtra("isChose", true);
			startActivityForResult(intent, 0x303C);
			break;
		default:
			break;
		}
	}
	
	void showDateDialog(){
		DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged; a
				// picked March arrives as 2. The time of day keeps what the calendar already held.
				birthdayCalenday.set(Calendar.YEAR, year);
				birthdayCalenday.set(Calendar.MONTH, monthOfYear);
				birthdayCalenday.set(Calendar.DATE,dayOfMonth);
				// The new birthday reaches the server only when the form is saved.
				mStaff.BIRTHDATE = birthdayCalenday.getTimeInMillis();
				((TextView)findViewById(R.id.tv_ygBirthday)).setText(fmt.format(birthdayCalenday.getTime()));
			}
		}, birthdayCalenday.get(Calendar.YEAR), birthdayCalenday.get(Calendar.MONTH), birthdayCalenday.get(Calendar.DATE));
		dialog.show();
	}
}
