/*
 * Sets a new password for the account passed in the intent. Both fields must be non-empty and
 * equal; the MD5 hash of the text is then sent from a worker thread, and success ends the screen
 * with RESULT_OK so the caller reloads.
 */
package andr.members;

import andr.members.bean.AccountBean;
import andr.members.bean.HttpBean;
import andr.members1.utils.MD5;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class UserUpdatePwdActivity extends BaseActivity implements
		View.OnClickListener {

	AccountBean acc;
	EditText edt1, edt2;
	String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userpassword);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		edt1 = (EditText) findViewById(R.id.edt1);
		edt2 = (EditText) findViewById(R.id.edt2);

		acc = (AccountBean) getIntent().getSerializableExtra("AccountBean");
		if (acc == null) {
			showToast("操作无效!");
		} else {
			((TextView) findViewById(R.id.tv1)).setText(acc.USERCODE);
			((TextView) findViewById(R.id.tv2)).setText(acc.USERNAME);
		}

	}

	@Override
	void requestData1() {
		String p1 = edt1.getText().toString();
		String p2 = edt2.getText().toString();
		// An empty first field is rejected before the match check, so two empty fields never reach
		// the server.
		if (p1.length() == 0) {
			showToast("密码不能为空!");
		} else if (!p1.equals(p2)) {
			showToast("密码不一致!");
		} else {
			// Held in a field so the worker Runnable can read it.
			password = p1;
			showProgress();
			execute(new Runnable() {

				@Override
				public void run() {
					HttpBean bean = mHttpServer.updateUserPassWord(
							app.user.CompanyID, acc.USERID, MD5.getMD5(password));
					postMessage(bean);
				}
			});
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		if (bean.success) {
			showToast("操作成功!");
			setResult(RESULT_OK);
			finish();
		} else {
			showToast(bean.getMessage());
		}
	}

	@Override
	void handlerMessage(Message msg) {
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

}
