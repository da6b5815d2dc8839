/*
 * Splash screen that checks for an app update, then either logs in with the saved credentials or
 * opens the login screen. VersionManager reports through checkfinish, whose worker thread does the
 * network work and hands results to the handler with the FLAG_ codes below. Every path waits until
 * at least timeSpan (3000 ms) has passed since onCreate before navigating. A successful auto-login
 * stores the user and account info on app, then opens LoginActivity with isChoseMD set.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.UserInfoBean;
import andr.members.bean.ZhangHuBean;
import andr.members.data.MData;
import andr.members.data.UserInfo;
import andr.members1.utils.MD5;
import andr.members1.utils.ToolUtil;
import andr.members1.utils.VersionManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class InitActivity extends BaseActivity implements VersionManager.CallBack {

	TextView tvNotice;

	UserInfo mUserInfo;
	VersionManager mVersionMgr;

	/**
	 * Minimum splash time in milliseconds, counted from startTime.
	 */
	final int timeSpan = 3000;
	long startTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_init);
		tvNotice = (TextView) findViewById(R.id.tv_Notice);

		switch (0) {
		case 1:
			((RelativeLayout) findViewById(R.id.layout_bg)).setBackgroundResource(R.drawable.bg_init1);
			break;
		case 2:
			((RelativeLayout) findViewById(R.id.layout_bg)).setBackgroundResource(R.drawable.yxt_bg_init);
			tvNotice.setTextColor(getResources().getColor(R.color.yxt_color1));
			break;
		default:
			break;
		}

		startTime = System.currentTimeMillis();
		mVersionMgr = new VersionManager(InitActivity.this, this, MData.HttpUpdate);
		mUserInfo = new UserInfo(getApplicationContext());
		init();
	}

	@Override
	void requestData1() {

	}

	@Override
	void responseData1(HttpBean bean) {

	}

	@SuppressWarnings("unchecked")
	@Override
	void handlerMessage(Message msg) {
		if (msg.what == FLAG_GOTOACTIVITY) {
			Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
			gotoActivity2(c);
		} else if (msg.what == FLAG_GOTOLOGINACTIVITY) {
			gotoActivity(LoginActivity.class);
		} else if (msg.what == FLAG_SHOWTNOTICE) {
			String message = (String) msg.obj;
			tvNotice.setText(message);
		} else if (msg.what == FLAG_LOGIN) {
			// FLAG_LOGIN carries the login HttpBean; account info was already fetched on the
			// worker thread when the login succeeded.
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {// 登入成功
				UserInfoBean user = new UserInfoBean();
				user.init(bean.content);
				app.user = user;
				app.isLogin = true;

				Intent intent = new Intent(getApplicationContext(), LoginActivity.class);

				intent.putExtra("isChoseMD", true);

				startActivity(intent);
			} else {
				gotoActivity(LoginActivity.class);
			}
		}
	}

	void init() {
		tvNotice.setText("检测更新中...");
		mVersionMgr.autoChecked();
	}

	/**
	 * Before the 3000 ms mark the same message is re-posted with no delay, so the handler keeps
	 * cycling until enough time has passed, then starts the target.
	 */
	void gotoActivity2(Class<? extends Activity> c) {
		long endTime = System.currentTimeMillis();
		if (endTime - startTime < timeSpan) {
			Message msg = mHandler.obtainMessage();
			msg.what = FLAG_GOTOACTIVITY;
			msg.obj = c;
			mHandler.sendMessage(msg);
		} else {
			startActivity(new Intent(getApplicationContext(), c));
		}
	}

	/**
	 * Lets the worker thread in checkfinish change the notice text by going through mHandler.
	 */
	public void showtNoticeAsyn(String message) {
		Message msg = mHandler.obtainMessage();
		msg.what = FLAG_SHOWTNOTICE;
		msg.obj = message;
		mHandler.sendMessage(msg);
	}

	/**
	 * Message codes told apart in handlerMessage.
	 */
	final int FLAG_GOTOACTIVITY = 1;
	final int FLAG_SHOWTNOTICE = 2;
	final int FLAG_LOGIN = 3;
	final int FLAG_GOTOLOGINACTIVITY = 4;

	@Override
	public void onClick(View v) {
	}

	@Override
	public void checkfinish(int flag) {
		// Any flag other than 6 continues into login; 6 stops here.
		if (flag != 6) {
			execute(new Runnable() {
				@Override
				public void run() {
					showtNoticeAsyn("登陆系统中...");

					// Time left on the splash; with the check done 1200 ms after start, the wait
					// is 1800 ms.
					long timeDelayed = (startTime + timeSpan) - System.currentTimeMillis();
					if (!app.mConfig.isKeepPassWord) {
						if (timeDelayed > 0) {
							mHandler.sendEmptyMessageDelayed(FLAG_GOTOLOGINACTIVITY, timeDelayed);
						} else {
							mHandler.sendEmptyMessage(FLAG_GOTOLOGINACTIVITY);
						}
					} else {
						// Auto-login needs both a stored user code and auth code; otherwise the
						// login screen is shown after the remaining delay.
						if (!mUserInfo.UserCode.equals("") && !mUserInfo.AuthCode.equals("")) {
							String versiontext = ToolUtil.getVersionText(getApplicationContext());
							String imei = ToolUtil.getIMEI(getApplicationContext());
							HttpBean bean = mHttpServer.login(mUserInfo.AuthCode, mUserInfo.UserCode, MD5.getMD5(mUserInfo.Password), versiontext, imei);

							Message msg = mHandler.obtainMessage();
							msg.what = FLAG_LOGIN;
							msg.obj = bean;

							if (bean.success) {
								showtNoticeAsyn("获取账户信息...");
								HttpBean bean2 = mHttpServer.getZhangHuInfo();
								setZhangHuInfo(bean2);
							}
							// Recomputed because the network calls took time; if they ran 4000 ms,
							// the value is negative and the message goes out at once.
							timeDelayed = (startTime + timeSpan) - System.currentTimeMillis();
							if (timeDelayed > 0) {
								mHandler.sendMessageDelayed(msg, timeDelayed);
							} else {
								mHandler.sendMessage(msg);
							}

						} else {
							if (timeDelayed > 0) {
								mHandler.sendEmptyMessageDelayed(FLAG_GOTOLOGINACTIVITY, timeDelayed);
							} else {
								mHandler.sendEmptyMessage(FLAG_GOTOLOGINACTIVITY);
							}
						}
					}
				}
			});
		}
	}

	void setZhangHuInfo(HttpBean bean) {
		// On failure the toast is posted asynchronously because this runs on the worker thread.
		if (bean.success) {
			ZhangHuBean b = new ZhangHuBean();
			b.init(bean.content);
			app.mZhangHu = b;
		} else {
			showToastAsyn(bean.getMessage());
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// The splash finishes once it stops being visible, so Back from the next screen does not
		// return here.
		finish();
	}
}
