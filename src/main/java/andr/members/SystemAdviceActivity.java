/*
 * Sends a suggestion with an optional phone number and the app's version name, and closes with
 * RESULT_OK once the server accepts it. The right button starts the request. An empty suggestion
 * is refused locally with a toast and nothing is sent.
 */
package andr.members;

import andr.members.bean.HttpBean;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

/** Sends a suggestion about the program, with a phone number to answer on. */
public class SystemAdviceActivity extends BaseActivity implements View.OnClickListener {

	EditText edtPhone, edtRemark;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_systemadvice);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		edtPhone = (EditText) findViewById(R.id.edt_Phone);
		edtRemark = (EditText) findViewById(R.id.edt_Remark);
	}

	@Override
	void requestData1() {
		// Both fields are trimmed, so a suggestion made only of spaces counts as empty. The phone
		// field may stay empty.
		final String phone = edtPhone.getText().toString().trim();
		final String remark = edtRemark.getText().toString().trim();
		if (remark.equals("")) {
			showToast("请输入您的建议!");
			return;
		}
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// The version name is read inside the Runnable, and the two texts were captured
				// before it.
				HttpBean bean = mHttpServer.addSuggestion(app.user.CompanyID, phone, getVersionName(), remark);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			showToast("提交成功,谢谢您的建议!");
			// RESULT_OK is set only on success, so a caller waiting for a result sees a failed
			// send as cancelled.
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
