/*
 * Resets an account password through a phone number and an SMS verification code. Text watchers
 * copy the phone and code fields into MobileNo and VerifyCode as the user types. The code button
 * checks the number, starts a 60-second countdown whose ticks reach the button label through
 * mHandler, and posts the SMS request via XUitlsHttp with this activity as the callback. The
 * confirm button validates the code and the repeated password, then sends the phone, the code and
 * an MD5 hash of the new password on a background task through mHttpServer. responseData1 hides
 * the progress indicator, then either closes the screen or shows the server's message.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members1.utils.MD5;
import andr.members1.widget.Tab;
import andr.members2.callback.Cances;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.xutils.common.Callback.Cancelable;

import java.util.LinkedHashMap;
import java.util.Map;

public class SetPassWordActivity extends BaseActivity implements NetCallBack,
		Cances {
	Tab tab;
	Button btn1;
	Button btnRight;
	EditText edt1, edt2, edt3, edt4;
	/**
	 * MobileNo and VerifyCode are kept current by the watchers on edt1 and edt2; NewPassword is
	 * read from edt3 only when confirm is pressed.
	 */
	String MobileNo = "", VerifyCode = "", NewPassword = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setpassword);
		tab = (Tab) findViewById(R.id.tab);
		tab.setBtnRightVisible(View.INVISIBLE);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btnConfirm).setOnClickListener(this);

		btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(this);
		btn1.setEnabled(false);
		edt1 = (EditText) findViewById(R.id.edt1);
		edt2 = (EditText) findViewById(R.id.edt2);
		edt3 = (EditText) findViewById(R.id.edt3);
		edt4 = (EditText) findViewById(R.id.edt4);
		edt1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Any non-empty text enables the code button; the 11-character check happens
				// later, in checkPhoneNum.
				btn1.setEnabled(s.length() > 0);
				MobileNo = s.toString();
			}
		});
		edt2.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				VerifyCode = s.toString();
			}
		});
	}

	@Override
	void requestData1() {
		NewPassword = edt3.getText().toString();
		String pwd1 = edt4.getText().toString();
		// Checks run in order: an empty code is rejected first, then a password mismatch; two
		// empty password fields count as matching and pass.
		if (VerifyCode == null || VerifyCode.equals("")) {
			showToast("验证码不能为空!");
			return;
		}
		if (!pwd1.equals(NewPassword)) {
			showToast("输入密码不一致!");
			return;
		}
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// Only the MD5 digest of the new password is sent, never the typed text.
				HttpBean bean = mHttpServer.setPassWord(MobileNo, VerifyCode,
						MD5.getMD5(NewPassword));
				postMessage(bean);
			}
		});
	}

	void requestGetCheckCode() {
		checkPhoneNum();
	}

	private void checkPhoneNum() {
		String mobile = Utils.getContent(MobileNo);
		// Exactly 11 characters are required, so a 10-character entry only shows a toast and sends
		// nothing.
		if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
			requestDataMSM();
		} else {
			Toast.makeText(SetPassWordActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Runs 60,000 ms with 1,000 ms ticks; integer division truncates, so 59,400 ms remaining is
	 * shown as 59.
	 */
	CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			Message msg = new Message();
			msg.what = 0;
			msg.obj = (int) millisUntilFinished / 1000;
			mHandler.sendMessage(msg);
		}

		@Override
		public void onFinish() {
			Message msg = new Message();
			msg.what = 1;
			msg.obj = "重新获取验证码";
			mHandler.sendMessage(msg);
		}

	};

	/**
	 * what 0 only rewrites the label with the remaining seconds; what 1 re-enables the button and
	 * restores its label.
	 */
	@SuppressLint("HandlerLeak")

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				btn1.setText(msg.obj.toString() + "s后重发");
				break;
			case 1:
				btn1.setEnabled(true);
				btn1.setText(msg.obj.toString());
				break;
			}

		}
	};

	void requestDataMSM() {
		// The button stays disabled until the timer's onFinish, so repeated taps cannot start a
		// second timer or a second request.
		btn1.setEnabled(false);
		timer.start();
		Map<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "2100123");
		map.put("MobileNo", Utils.getContent(MobileNo));
		map.put("verifycode", "");

		XUitlsHttp.http().post(map, this, SetPassWordActivity.this, 1);
	}

	@Override
	public void onCanceAdd(Cancelable post) {

	}

	@Override
	void handlerMessage(android.os.Message msg) {
	}

	@Override
	public void onCanceSub(Cancelable post) {
	}

	@Override
	public void onSuccess(String result, int requestCode) {
		// Only a failed result is reported; on success the countdown simply keeps running.
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		if (!bean.success) {
			showToast(bean.getMessage());
		}
	}

	@Override
	public void onFail(Object e, int requestCode) {

	}

	private void postSMS(HttpBean bean) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// On success the activity finishes and returns to the previous screen; on failure it stays
		// open for another try.
		if (bean.success) {
			showToast("操作成功!");
			finish();
		} else {
			showToast(bean.getMessage());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn1:
			requestGetCheckCode();
			break;
		case R.id.btnConfirm:
			requestData1();
			break;
		case R.id.btn_left:
			finish();
			break;
		}
	}

}
