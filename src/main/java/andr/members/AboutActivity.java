/*
 * Shows the app's label and its version name on a plain screen whose back button closes it.
 * Nothing is fetched from the server, so the request, reply and message hooks stay empty.
 */
package andr.members;

import andr.members.bean.HttpBean;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

/** About the program: its name and version. */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The label is read from the package manager, and the version line is the text "版本:"
		// followed by getVersionName().
		setContentView(R.layout.activity_about_old);
		findViewById(R.id.btn_left).setOnClickListener(this);
		((TextView) findViewById(R.id.tv_AppName)).setText(getApplicationInfo().loadLabel(getPackageManager()));
		((TextView) findViewById(R.id.tv_Version)).setText("版本:" + getVersionName());
	}

	/**
	 * This screen sends no request, so this hook and the two that follow have nothing to do.
	 */
	@Override
	void requestData1() {
	}

	@Override
	void responseData1(HttpBean bean) {
	}

	@Override
	void handlerMessage(Message msg) {
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_left) {
			finish();
		}
	}
}
