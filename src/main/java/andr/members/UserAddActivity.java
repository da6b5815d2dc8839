/*
 * Creates an operator account from the entered code, name, password and administrator flag, and
 * closes with RESULT_OK when the server accepts it. The right button runs requestData1. That
 * method checks the fields locally first, and only then sends addUser with the password's MD5 from
 * inside execute.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members1.utils.MD5;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

/** Adds an operator: account, name, password (sent as md5) and whether he is an administrator. */
public class UserAddActivity extends BaseActivity implements View.OnClickListener {

	EditText edtCode, edtName, edtPwd1, edtPwd2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_useradd);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		edtCode = (EditText) findViewById(R.id.edt_UserCode);
		edtName = (EditText) findViewById(R.id.edt_UserName);
		edtPwd1 = (EditText) findViewById(R.id.edt_Pwd1);
		edtPwd2 = (EditText) findViewById(R.id.edt_Pwd2);
	}

	@Override
	void requestData1() {
		final String code = edtCode.getText().toString().trim();
		final String name = edtName.getText().toString().trim();
		// The password is not trimmed, so spaces in it count, and the two entries must match
		// character for character.
		final String pwd = edtPwd1.getText().toString();
		final boolean isAdmin = ((CheckBox) findViewById(R.id.check_Admin)).isChecked();
		// The code and name are trimmed, so input made only of spaces is refused like an empty
		// field.
		if (code.equals("") || name.equals("")) {
			showToast("账号和用户名不能为空!");
			return;
		}
		// An empty password gets the same mismatch message as a differing confirmation. Neither
		// case reaches the server.
		if (pwd.equals("") || !pwd.equals(edtPwd2.getText().toString())) {
			showToast("两次输入的密码不一致!");
			return;
		}
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// Only the MD5 of the password is sent. It is computed inside the Runnable from
				// the text captured above.
				HttpBean bean = mHttpServer.addUser(app.user.CompanyID, app.user.UserID, code, name,
						MD5.getMD5(pwd), isAdmin);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			showToast("操作成功!");
			setResult(Activity.RESULT_OK);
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
