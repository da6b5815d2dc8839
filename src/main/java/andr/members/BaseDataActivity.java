/*
 * Menu screen with nine tiles, each tied to one target screen. A click passes that screen's class
 * to checkLimit, which hands the checking to execute. The check either clears the class at once or
 * first asks the server about the current user's rights. When cleared, the class goes into a
 * FLAG_GOTOACTIVITY message on mHandler, and handlerMessage then starts the screen. classMap,
 * loaded in onCreate, decides which screens need the server check at all.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.MData;
import andr.members.widget.ClickAreaView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import java.util.HashMap;

public class BaseDataActivity extends BaseActivity implements View.OnClickListener {

	private ClickAreaView cav_hyfile;
	private ClickAreaView cav_hytype;
	private ClickAreaView cav_lpfile;
	private ClickAreaView cav_mdsetting;
	private ClickAreaView cav_sjinfo;
	private ClickAreaView cav_spfile;
	private ClickAreaView cav_sptype;
	private ClickAreaView cav_spunit;
	private ClickAreaView cav_ygfile;
	/**
	 * Message code that marks a message whose obj is the Activity class to open; handlerMessage
	 * acts on no other code.
	 */
	final int FLAG_GOTOACTIVITY = 1;
	/**
	 * checkLimit starts work only while this is false.
	 */
	boolean isCheckLimiting = false;
	/**
	 * Maps a target screen class to the module code sent to the server check; a class with no
	 * entry is opened with no check.
	 */
	HashMap<Class<? extends Activity>, String> classMap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_basedata);
		// Views are bound and listeners set before classMap is filled; both happen here before the
		// user can tap anything.
		initView();
		classMap = andr.members.data.MData.getLimitMap();
	}

	/**
	 * The same listener, this activity, is used for all nine tiles, so onClick tells them apart by
	 * view id.
	 */
	public void initView() {
		cav_hyfile = (ClickAreaView) findViewById(R.id.cav_hyfile);
		cav_hytype = (ClickAreaView) findViewById(R.id.cav_hytype);
		cav_lpfile = (ClickAreaView) findViewById(R.id.cav_lpfile);
		cav_mdsetting = (ClickAreaView) findViewById(R.id.cav_mdsetting);
		cav_sjinfo = (ClickAreaView) findViewById(R.id.cav_sjinfo);
		cav_spfile = (ClickAreaView) findViewById(R.id.cav_spfile);
		cav_sptype = (ClickAreaView) findViewById(R.id.cav_sptype);
		cav_spunit = (ClickAreaView) findViewById(R.id.cav_spunit);
		cav_ygfile = (ClickAreaView) findViewById(R.id.cav_ygfile);
		cav_hyfile.setOnClickListener(this);
		cav_hytype.setOnClickListener(this);
		cav_lpfile.setOnClickListener(this);
		cav_mdsetting.setOnClickListener(this);
		cav_sjinfo.setOnClickListener(this);
		cav_spfile.setOnClickListener(this);
		cav_sptype.setOnClickListener(this);
		cav_spunit.setOnClickListener(this);
		cav_ygfile.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Each tile id selects one screen class, for example cav_ygfile leads to
		// StaffFileActivity; unknown ids do nothing.
		switch (v.getId()) {
		case R.id.cav_hyfile:
			checkLimit(HYFileActivity.class);
			break;
		case R.id.cav_hytype:
			checkLimit(HYTypeActivity.class);
			break;
		case R.id.cav_lpfile:
			checkLimit(LPFileActivity.class);
			break;
		case R.id.cav_mdsetting:
			checkLimit(MDInfoActivity.class);
			break;
		case R.id.cav_sjinfo:
			checkLimit(SJInfoActivity.class);
			break;
		case R.id.cav_spfile:
			checkLimit(SPFileActivity.class);
			break;
		case R.id.cav_sptype:
			checkLimit(SPTypeActivity.class);
			break;
		case R.id.cav_spunit:
			checkLimit(SPUnitActivity.class);
			break;
		case R.id.cav_ygfile:
			checkLimit(StaffFileActivity.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Decides whether mclass may open. The work inside execute does not open the screen itself; it
	 * posts a message so handlerMessage does.
	 */
	void checkLimit(final Class<? extends Activity> mclass) {
		if (!isCheckLimiting) {
			execute(new Runnable() {

				@Override
				public void run() {
					// When MData.isLimitedLocation is set, the permission lookup is skipped and
					// the screen is opened straight away.
					if (MData.isLimitedLocation) {
						Message msg = mHandler.obtainMessage();
						msg.what = FLAG_GOTOACTIVITY;
						msg.obj = mclass;
						mHandler.sendMessage(msg);
					} else {
						String modelucode = classMap.get(mclass);
						if (modelucode == null) {
							// 找不到
							Message msg = mHandler.obtainMessage();
							msg.what = FLAG_GOTOACTIVITY;
							msg.obj = mclass;
							mHandler.sendMessage(msg);
						} else {
							// The progress indicator stays up while mHttpServer.checkLimit returns
							// a result, and it is hidden before that result is read.
							showProgressAsyn();
							HttpBean bean = mHttpServer.checkLimit(modelucode,
									app.user.UserID);
							hideProgressAsyn();
							// bean.success means the user holds the right for this module code, so
							// the same open-screen message as the other paths is sent.
							if (bean.success) {
								Message msg = mHandler.obtainMessage();
								msg.what = FLAG_GOTOACTIVITY;
								msg.obj = mclass;
								mHandler.sendMessage(msg);
							} else {
								// A reply that got through but said no shows a fixed no-permission
								// toast, while a transport failure shows the bean's own message
								// instead.
								if (bean.isHttpSuccess()) {
									showToastAsyn("您没有权限访问该内容!");
								} else {
									showToastAsyn(bean.getMessage());
								}
							}
						}
					}
				}
			});
		}
	}

	void gotoActivityByModeleCode(Class<? extends Activity> c) {
		Intent intent = new Intent(getApplicationContext(), c);
		startActivity(intent);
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
		// The progress indicator is hidden for every message, whatever its code.
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {
			// msg.obj is an Object, so it is cast back, and the warning is suppressed; checkLimit
			// is what puts an Activity class in it under this code.
			Class<? extends Activity> c = (Class<Activity>) msg.obj;
			gotoActivityByModeleCode(c);
		}
	}
}
