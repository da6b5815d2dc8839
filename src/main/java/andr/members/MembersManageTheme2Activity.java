/*
 * Gives the same permission-gated navigation as MembersManageActivity, laid out as expandable
 * sections inside a ScrollView instead of a circular menu. onClick maps each clickable view id to
 * a target Activity and passes it to checkLimit. checkLimit either posts the class straight to
 * mHandler or first asks mHttpServer, depending on MData.isLimitedLocation and on whether classMap
 * holds a module code for that class. handlerMessage then hides progress and starts the Activity.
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

public class MembersManageTheme2Activity extends BaseActivity implements
		View.OnClickListener {

	ScrollView scrollView;
	final int FLAG_GOTOACTIVITY = 1;
	/**
	 * Target Activity class to module code for the permission check; loaded in onCreate, and
	 * classes without an entry skip the server call.
	 */
	HashMap<Class<? extends Activity>, String> classMap;
	/**
	 * While true, checkLimit ignores the request.
	 */
	boolean isCheckLimiting = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_membersmanage_theme2);
		initView();
		classMap = MData.getLimitMap();
	}

	private void initView() {
		scrollView = (ScrollView) findViewById(R.id.scrollView1);

		ExpandItem ex_hykk = (ExpandItem) findViewById(R.id.ex_hykk);
		// The card-opening item has no content panel; it registers this Activity as its listener
		// under its own id, which onClick maps to the card-opening screen.
		ex_hykk.setItemListener(this, R.id.ex_hykk);
		ExpandItem ex_hycz = (ExpandItem) findViewById(R.id.ex_hycz);
		LinearLayout ll_hycz = (LinearLayout) findViewById(R.id.ll_hycz);
		// Each remaining section is given its content layout together with the shared ScrollView.
		ex_hycz.setLayoutContent(ll_hycz, scrollView);
		ExpandItem ex_hyxf = (ExpandItem) findViewById(R.id.ex_hyxf);
		LinearLayout ll_hyxf = (LinearLayout) findViewById(R.id.ll_hyxf);
		ex_hyxf.setLayoutContent(ll_hyxf, scrollView);
		ExpandItem ex_hytz = (ExpandItem) findViewById(R.id.ex_hytz);
		LinearLayout ll_hytz = (LinearLayout) findViewById(R.id.ll_hytz);
		ex_hytz.setLayoutContent(ll_hytz, scrollView);
		ExpandItem ex_hygl = (ExpandItem) findViewById(R.id.ex_hygl);
		LinearLayout ll_hygl = (LinearLayout) findViewById(R.id.ll_hygl);
		ex_hygl.setLayoutContent(ll_hygl, scrollView);

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_yyxf:
			checkLimit(HYConSumeYuyue.class);
			break;
		case R.id.ex_hykk:
			System.out.println("会员开卡");
			checkLimit(HYOpenCardActivity.class);
			break;
		case R.id.tv_hycz:
			checkLimit(HYAddMoneyActivity.class);
			break;
		case R.id.tv_hycc:
			checkLimit(HYAddCountActivity.class);
			break;
		case R.id.tv_hyxq:
			checkLimit(HYAddTimeActivity.class);
			break;
		case R.id.tv_ksxf:
			checkLimit(HYFastConSumeActivity.class);
			break;
		case R.id.tv_hyxf:
			checkLimit(HYConSumeActivity.class);
			break;
		case R.id.tv_dhlp:
			checkLimit(LPExchangeActivity.class);
			break;

		case R.id.tv_hytz:
			checkLimit(HYJFAdjustActivity.class);
			break;
		case R.id.tv_yxqtz:
			checkLimit(HYDateAdjustActivity.class);
			break;
		case R.id.tv_hygs:
			checkLimit(HYGuaShiActivity.class);
			break;
		case R.id.tv_hybk:
			checkLimit(HYUpCardActivity.class);
			break;
		case R.id.tv_xgmm:
			checkLimit(MMChangeActivity.class);
			break;
		default:
			break;
		}
	}

	@Override
	void requestData1() {
	}

	@Override
	void responseData1(HttpBean bean) {
	}

	@Override
	void handlerMessage(Message msg) {
		// Hides the progress shown during the server check before opening the class carried in
		// msg.obj.
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {
			Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
			gotoActivityByModeleCode(c);
		}
	}

	/**
	 * Runs in a Runnable passed to execute. It opens mclass directly when isLimitedLocation is set
	 * or when no module code is mapped; otherwise it opens mclass only if the server grants
	 * app.user.UserID that code.
	 */
	void checkLimit(final Class<? extends Activity> mclass) {
		if (isCheckLimiting) {
			return;
		}
		execute(new Runnable() {

			@Override
			public void run() {
				if (MData.isLimitedLocation) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
				} else {

					String modelucode = classMap.get(mclass);

					if (modelucode == null) {
						Message msg = mHandler.obtainMessage();
						msg.what = FLAG_GOTOACTIVITY;
						msg.obj = mclass;
						mHandler.sendMessage(msg);

					} else {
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
							// A refused request shows a fixed no-permission toast; a failed
							// request shows the bean's own message.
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

	void gotoActivityByModeleCode(Class<? extends Activity> c) {
		Intent intent = new Intent(getApplicationContext(), c);
		startActivity(intent);
	}
}
