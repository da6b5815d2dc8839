/*
 * Edits an account passed in the "AccountBean" extra: its name, admin flag and stop flag. On
 * confirm it sends them with mHttpServer.updateUser and, on success, returns RESULT_OK and closes.
 * The checkboxes write straight into accout.ISADMIN and isStop, so the request sends whatever they
 * show when confirm is tapped.
 */
package andr.members;

import andr.members.bean.AccountBean;
import andr.members.bean.HttpBean;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

public class UpdateUserActivity extends BaseActivity implements View.OnClickListener {
	TextView tv1;
	EditText edt1;
	AccountBean accout;
	/**
	 * Starts from the "isStop" extra, or false if the extra is absent.
	 */
	boolean isStop = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_updateuser);

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		accout = (AccountBean) getIntent().getSerializableExtra("AccountBean");
		isStop = getIntent().getBooleanExtra("isStop", false);
		
		// Without an account the confirm button is disabled and setup stops early, while the left
		// button can still close the screen.
		if (accout == null) {
			showToast("操作无效!");
			findViewById(R.id.btn_right).setEnabled(false);
			return;
		}

		tv1 = (TextView) findViewById(R.id.tv1);
		edt1 = (EditText) findViewById(R.id.edt1);

		((CheckBox) findViewById(R.id.check1))
				.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
						accout.ISADMIN = isChecked;
					}
				});
		((CheckBox) findViewById(R.id.check2))
				.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
						isStop = isChecked;
					}
				});
		
		// The listeners are attached before the setChecked calls below, so loading the initial
		// states runs them only with the values they already hold.
		tv1.setText(accout.USERCODE);
		edt1.setText(accout.USERNAME);
		((CheckBox) findViewById(R.id.check1)).setChecked(accout.ISADMIN);
		((CheckBox) findViewById(R.id.check2)).setChecked(isStop);
	}

	@Override
	void requestData1() {
		accout.USERNAME = edt1.getText().toString();
		// Only an exactly empty name is rejected; a name of spaces passes.
		if (accout.USERNAME.equals("")) {
			showToast("用户名不能为空!");
			return;
		}

		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.updateUser(
						app.user.CompanyID, 
						accout.USERID, 
						accout.USERNAME, 
						accout.ISADMIN, 
						isStop);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			showToast("操作成功!");
			// RESULT_OK tells the caller that the account was changed.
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

		default:
			break;
		}
	}
}
