/*
 * Edits one expense note: when launched with a BILLID extra it prefills the expense type, amount
 * and remark and shows a delete button, otherwise it starts blank. The expense type is picked
 * through PayTypeActivity in choose mode, which returns a PayTypeBean under request code 111.
 * Saving and deleting run the server call through execute and post the resulting HttpBean back. A
 * successful save or delete sets RESULT_OK and closes the screen so the caller can refresh.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.PayTypeBean;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class PayNoteOneActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * expendID is what gets sent to the server and is replaced when a type is picked in
	 * onActivityResult; expendName only feeds the delete prompt and the initial label.
	 */
	String expendID;
	String expendName;
	double expendMoney;
	String remark;
	String billID;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paynoteone);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_expendName).setOnClickListener(this);
		findViewById(R.id.btn_delete).setOnClickListener(this);
		
		billID = getIntent().getStringExtra("BILLID");
		expendID = getIntent().getStringExtra("EXPENDID");
		expendName = getIntent().getStringExtra("EXPENDNAME");
		expendMoney = getIntent().getDoubleExtra("EXPENDMONEY",0);
		remark = getIntent().getStringExtra("REMARK");
		// A non-null BILLID means an existing note is being edited; without it the fields stay
		// empty and the delete button keeps its layout default.
		if (billID!=null) {
			((TextView)findViewById(R.id.tv_expendName)).setText(expendName);
			((EditText)findViewById(R.id.et_expendMoney)).setText(expendMoney+"");
			((EditText)findViewById(R.id.et_remark)).setText(remark+"");
			findViewById(R.id.btn_delete).setVisibility(View.VISIBLE);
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
		case R.id.btn_expendName:{
			Intent intent = new Intent(getApplicationContext(),
					PayTypeActivity.class);
			intent.putExtra("isChose", true);
			// isChose puts the type list in picking mode, so tapping a row there returns its
			// PayTypeBean here instead of doing nothing.
			startActivityForResult(intent, 111);
			break;
		}
		case R.id.btn_delete:{
			AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
					.setMessage("删除“" + expendName + "”吗?")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							requestDelete();	
						}
					})
					.setNegativeButton("返回", null).create();
			dialog.show();
			break;
		} 
		}
	}

	@Override
	void requestData1() {
		// The form values are read on the UI thread before the background task starts, because the
		// Runnable must not touch views.
		expendMoney = getDoubleFromView((EditText)findViewById(R.id.et_expendMoney));
		remark = ((EditText)findViewById(R.id.et_remark)).getText().toString();
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean;
				// billID decides between creating a note and altering it. Both calls narrow the
				// amount to float, so a value such as 12.345 is sent at float precision.
				if (billID==null) {
					 bean = mHttpServer.payNoteOne(app.user.CompanyID,
							app.user.UserID, app.mMDInfoBean.ID, expendID, (float)expendMoney, remark);
				}else {
					 bean = mHttpServer.payNoteAlter(app.user.CompanyID,
							app.user.UserID, app.mMDInfoBean.ID, expendID, (float)expendMoney, remark,billID);
				}
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			showToast("操作成功!");
			setResult(RESULT_OK);
			finish();
		} else {
			showToast(bean.getMessage());
		}
	}

	void requestDelete(){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.payNoteDelete(app.user.CompanyID,billID);
				postMessage(bean, FLAG_DELETE);
			}
		});
	}
	
	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		// Only messages tagged FLAG_DELETE are acted on; any other message only hides the progress
		// indicator.
		if (msg.what == FLAG_DELETE) {// 删除
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				showToast("删除成功!");
				setResult(RESULT_OK);
				finish();
			}else {
				showToast(bean.getMessage());
			}
		}
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker returns a code other than RESULT_OK, so data is only read on success
		// and the current type is otherwise kept.
		if (requestCode == 111 && resultCode == RESULT_OK) {
			PayTypeBean payTypeBean  = (PayTypeBean) data.getSerializableExtra("PayTypeBean");
			expendID = payTypeBean.ID;
			((TextView)findViewById(R.id.tv_expendName)).setText(payTypeBean.NAME);
		}
	}
	
}
