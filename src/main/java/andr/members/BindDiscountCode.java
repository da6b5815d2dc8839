/*
 * Form that binds a discount code to the current user's company and shows that company's code and
 * name. The right button runs requestData1, which checks the field and hands the server call to
 * execute. postMessage passes the result on, and responseData1 closes the screen on success or
 * shows the server's message. The left button leaves without binding.
 */
package andr.members;

import andr.members.bean.HttpBean;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class BindDiscountCode extends BaseActivity implements
		android.view.View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_discount);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_sjCode)).setText(app.user.CompanyCode);
		((TextView) findViewById(R.id.tv_sjName)).setText(app.user.CompanyName);
	}

	@Override
	void requestData1() {
		// Held in a final local so the Runnable below can use it.
		final String Code = ((EditText) findViewById(R.id.edt_Code)).getText()
				.toString();
		// Only an exactly empty field is refused; a code of spaces alone is still sent.
		if (Code.equals("")) {
			showToast("优惠码不能为空!");
		} else {
			showProgress();
			execute(new Runnable() {

				@Override
				public void run() {
					// Sends the company id, not the user id, together with the code as typed.
					HttpBean bean = mHttpServer.bindDiscount(app.user.CompanyID, Code);
					postMessage(bean);
				}
			});
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// Success closes the form; a failure keeps it open so the code can be corrected and sent
		// again.
		if (bean.success) {
			showToast("绑定成功!");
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
		default:
			break;
		}
	}
}
