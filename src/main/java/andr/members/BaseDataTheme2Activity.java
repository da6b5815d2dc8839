/*
 * Holds the same check-then-open flow as the tile menu, but the entries sit inside expandable
 * groups. In initView, three ExpandItem sections each get the LinearLayout they fold and the
 * shared ScrollView. The staff entry has no content layout; its ExpandItem instead calls back into
 * onClick under its own id. A click leads to checkLimit, then possibly a server check with the
 * module code from classMap, then a FLAG_GOTOACTIVITY message, and handlerMessage starts the
 * screen.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.MData;
import andr.members.widget.ExpandItem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.HashMap;

public class BaseDataTheme2Activity extends BaseActivity implements
		View.OnClickListener {

	final int FLAG_GOTOACTIVITY = 1;
	/**
	 * Shared by all three expandable sections, which each receive it in setLayoutContent.
	 */
	ScrollView scrollView;
	boolean isCheckLimiting = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_basedata_theme2);
		initView();
		classMap = MData.getLimitMap();
	}

	public void initView() {
		scrollView = (ScrollView) findViewById(R.id.scrollView1);

		ExpandItem ex_hyda = (ExpandItem) findViewById(R.id.ex_hyda);
		LinearLayout ll_hyda = (LinearLayout) findViewById(R.id.ll_hyda);
		// Links the member-file group header to the layout it folds, along with the scroll view
		// that holds them.
		ex_hyda.setLayoutContent(ll_hyda, scrollView);

		ExpandItem ex_spda = (ExpandItem) findViewById(R.id.ex_spda);
		LinearLayout ll_spda = (LinearLayout) findViewById(R.id.ll_spda);
		ex_spda.setLayoutContent(ll_spda, scrollView);

		ExpandItem ex_sjmd = (ExpandItem) findViewById(R.id.ex_sjmd);
		LinearLayout ll_sjmd = (LinearLayout) findViewById(R.id.ll_sjmd);
		ex_sjmd.setLayoutContent(ll_sjmd, scrollView);

		ExpandItem ex_ygda = (ExpandItem) findViewById(R.id.ex_ygda);
		// ex_ygda gets no content layout; its id is passed in so onClick can match it under
		// R.id.ex_ygda and go to StaffFileActivity.
		ex_ygda.setItemListener(this, R.id.ex_ygda);

	}

	@Override
	public void onClick(View v) {
		// Maps each entry id to its target screen; any other id does nothing.
		switch (v.getId()) {
		case R.id.tv_hyjb:
			checkLimit(HYTypeActivity.class);
			break;
		case R.id.tv_hyda:
			checkLimit(HYFileActivity.class);
			break;
		case R.id.tv_splx:
			checkLimit(SPTypeActivity.class);
			break;
		case R.id.tv_spdw:
			checkLimit(SPUnitActivity.class);
			break;
		case R.id.tv_spda:
			checkLimit(SPFileActivity.class);
			break;
		case R.id.tv_lpda:
			checkLimit(LPFileActivity.class);
			break;
		case R.id.tv_mdxx:
			checkLimit(MDInfoActivity.class);
			break;
		case R.id.tv_sjxx:
			checkLimit(SJInfoActivity.class);
			break;
		case R.id.ex_ygda:
			checkLimit(StaffFileActivity.class);
			break;
		default:
			break;
		}
	}

	/**
	 * Filled in onCreate; a screen class with no module code here skips the server check.
	 */
	HashMap<Class<? extends Activity>, String> classMap;

	void checkLimit(final Class<? extends Activity> mclass) {

		if (!isCheckLimiting) {
			execute(new Runnable() {

				@Override
				public void run() {
					// With MData.isLimitedLocation set, the open-screen message is sent with no
					// lookup at all.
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
							// The progress indicator stays up while the server call returns a
							// result, and it is hidden before that result is read.
							showProgressAsyn();
							HttpBean bean = mHttpServer.checkLimit(modelucode,
									app.user.UserID);
							hideProgressAsyn();
							if (bean.success) {
								Message msg = mHandler.obtainMessage();
								msg.what = FLAG_GOTOACTIVITY;
								msg.obj = mclass;
								mHandler.sendMessage(msg);
							} else {
								// isHttpSuccess tells a refusal by the server, shown as a fixed
								// toast, apart from a failed request, shown as the bean's message.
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
		// The progress indicator is hidden for every message, even one with a code other than
		// FLAG_GOTOACTIVITY.
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {
			Class<? extends Activity> c = (Class<Activity>) msg.obj;
			gotoActivityByModeleCode(c);
		}
	}
}
