/*
 * Adds a new expense type, or edits an existing one passed in as a PayTypeBean extra. An empty ID
 * marks a new entry: the title changes, the delete button is hidden, and saving calls addPayType.
 * A non-empty ID saves through alterPayType and allows deletion. Every successful save or delete
 * sets RESULT_OK and closes the screen, and the list screen reloads when it regains control.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.PayTypeBean;
import andr.members1.widget.Tab;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

public class PayTypeSettingActivity extends BaseActivity implements
		View.OnClickListener {

	PayTypeBean payTypeBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paysetting);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn1).setOnClickListener(this);

		payTypeBean = (PayTypeBean) getIntent().getSerializableExtra(
				"PayTypeBean");
		if (payTypeBean != null) {
			((EditText) findViewById(R.id.et_expendName)).setText(payTypeBean.NAME);
			((EditText) findViewById(R.id.et_remark)).setText(payTypeBean.REMARK);
		} else {
			payTypeBean = new PayTypeBean();
			// An empty ID is the marker that requestData1 and responseData1 use to tell adding
			// from editing.
			payTypeBean.ID = "";
			((Tab) findViewById(R.id.tab)).setTitle("新增支出项目");
			findViewById(R.id.btn1).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn1:{
			requestDelete();
			break;
		}
		case R.id.btn_right:{
			requestData1();
			break;}
		case R.id.btn_left:{
			finish();
			break;}
		}
	}

	@Override
	void requestData1() {
		// The form is copied into the bean before validation, so a rejected save still leaves
		// these values in it.
		payTypeBean.NAME = ((EditText) findViewById(R.id.et_expendName)).getText().toString();
		payTypeBean.REMARK = ((EditText) findViewById(R.id.et_remark)).getText().toString();
		// Only the name is required; an empty remark is sent as it is.
		if (payTypeBean.NAME.equals("")) {
			showToast("支出项目不能为空!");
			return;
		}
		showProgress();
		if (payTypeBean.ID.equals("")) {// 添加
			execute(new Runnable() {
				@Override
				public void run() {
					HttpBean b = mHttpServer.addPayType(app.user.CompanyID,app.user.UserID, payTypeBean.NAME, payTypeBean.REMARK);
					postMessage(b);
				}
			});
		} else {// 修改
			execute(new Runnable() {
				@Override
				public void run() {
					HttpBean b = mHttpServer.alterPayType(app.user.CompanyID,app.user.UserID, payTypeBean.ID,payTypeBean.NAME, payTypeBean.REMARK);
					postMessage(b);
				}
			});
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// The same ID check as in requestData1 picks the success message, because saving does not
		// change the ID.
		if (bean.success && payTypeBean.ID.equals("")) {
			showToast("添加成功!");
			setResult(RESULT_OK);
			finish();
		} else if (bean.success && !payTypeBean.ID.equals("")) {
			showToast("修改成功!");
			setResult(RESULT_OK);
			finish();
		} else if (!bean.success) {
			showToast(bean.getMessage());
		}
	}

	void requestDelete() {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// Deletion runs without a confirmation dialog; the button is only visible when an
				// existing type is being edited.
				HttpBean bean = mHttpServer.deletePayType(app.user.CompanyID,payTypeBean.ID);
				postMessage(bean, FLAG_DELETE);
			}
		});
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		if (msg.what == FLAG_DELETE) {// 删除
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				showToast("删除成功!");
				setResult(RESULT_OK);
				finish();
			} else {
				showToast(bean.getMessage());
			}
		}
	}

}
