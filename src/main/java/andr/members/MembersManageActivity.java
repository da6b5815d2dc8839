/*
 * Shows a circular menu of member functions plus five extra icon buttons, and sends every tap
 * through a permission check before opening the matching screen. Taps on the ring entries, on the
 * centre and on the extra buttons all call checkLimit with a target Activity class. checkLimit
 * hands a Runnable to execute. That Runnable either posts the class straight to mHandler or first
 * asks mHttpServer whether the user may open the module code mapped to that class in classMap.
 * handlerMessage receives the FLAG_GOTOACTIVITY message, hides the progress indicator and starts
 * the Activity. The sixth menu entry shows or hides the five extra buttons instead of opening a
 * screen.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.MData;
import andr.members.widget.CircleMenuLayout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

public class MembersManageActivity extends BaseActivity implements
		View.OnClickListener, CircleMenuLayout.OnMenuItemClickListener,
		CircleMenuLayout.OnItemSelectedListener {

	private TextView tv_explain;
	/**
	 * Secondary action buttons; onClick maps each to its own target screen, while onItemSelected
	 * and itemClick show or hide all five together.
	 */
	private ImageView cb_alterpwd, cb_hyloss, cb_hyreissue, cb_integraladjust,
			cb_validityadjust;
	/**
	 * Message code telling handlerMessage to open the Activity class carried in msg.obj.
	 */
	final int FLAG_GOTOACTIVITY = 1;
	/**
	 * Maps a target Activity class to the module code sent to the server permission check; a class
	 * with no entry opens without any server call.
	 */
	HashMap<Class<? extends Activity>, String> classMap;
	/**
	 * While true, checkLimit returns at once and the tap is dropped.
	 */
	boolean isCheckLimiting = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_membersmanage);
		initView();
		// Taps can only arrive after onCreate returns, so classMap is filled before checkLimit
		// reads it even though the listeners are attached earlier in initView.
		classMap = MData.getLimitMap();
	}

	private void initView() {
		cb_alterpwd = (ImageView) findViewById(R.id.cb_alterpwd);
		cb_hyloss = (ImageView) findViewById(R.id.cb_hyloss);
		cb_hyreissue = (ImageView) findViewById(R.id.cb_hyreissue);
		cb_integraladjust = (ImageView) findViewById(R.id.cb_integraladjust);
		cb_validityadjust = (ImageView) findViewById(R.id.cb_validityadjust);
		tv_explain = (TextView) findViewById(R.id.tv_explain);
		cb_alterpwd.setOnClickListener(this);
		cb_hyloss.setOnClickListener(this);
		cb_hyreissue.setOnClickListener(this);
		cb_integraladjust.setOnClickListener(this);
		cb_validityadjust.setOnClickListener(this);

		mCircleMenuLayout = (CircleMenuLayout) findViewById(R.id.id_menulayout);
		// Icons and texts are paired by index, and itemClick's positions 0 to 5 follow this same
		// order, so reordering either array means updating itemClick's switch too.
		mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgs, mItemTexts);
		mCircleMenuLayout.setOnMenuItemClickListener(this);
		mCircleMenuLayout.setOnItemSelectedListener(this);
	}

	/**
	 * Labels in menu order; onItemSelected copies the same strings into tv_explain.
	 */
	private String[] mItemTexts = new String[] { "会员开卡", "会员充值", "会员充次",
			"兑换礼品", "预约登记", "会员管理" };
	private int[] mItemImgs = new int[] { R.drawable.ic_hygl_hyopencard,
			R.drawable.ic_hygl_hyaddmoney, R.drawable.ic_hygl_hyaddcount,
			R.drawable.ic_hygl_exchangelp, R.drawable.ic_hygl_appointregister,
			R.drawable.ic_hygl_hymanage };
	private CircleMenuLayout mCircleMenuLayout;

	@Override
	public void onItemSelected(View view, int position, long id) {
		switch (position) {

		case 1:
			tv_explain.setText("会员开卡");
			cb_alterpwd.setVisibility(View.GONE);
			cb_hyloss.setVisibility(View.GONE);
			cb_hyreissue.setVisibility(View.GONE);
			cb_integraladjust.setVisibility(View.GONE);
			cb_validityadjust.setVisibility(View.GONE);
			break;
		case 2:
			tv_explain.setText("会员充值");
			cb_alterpwd.setVisibility(View.GONE);
			cb_hyloss.setVisibility(View.GONE);
			cb_hyreissue.setVisibility(View.GONE);
			cb_integraladjust.setVisibility(View.GONE);
			cb_validityadjust.setVisibility(View.GONE);
			break;

		case 3:
			tv_explain.setText("会员充次");
			cb_alterpwd.setVisibility(View.GONE);
			cb_hyloss.setVisibility(View.GONE);
			cb_hyreissue.setVisibility(View.GONE);
			cb_integraladjust.setVisibility(View.GONE);
			cb_validityadjust.setVisibility(View.GONE);
			break;
		case 4:
			tv_explain.setText("兑换礼品");
			cb_alterpwd.setVisibility(View.GONE);
			cb_hyloss.setVisibility(View.GONE);
			cb_hyreissue.setVisibility(View.GONE);
			cb_integraladjust.setVisibility(View.GONE);
			cb_validityadjust.setVisibility(View.GONE);
			break;
		case 5:
			tv_explain.setText("预约登记");
			cb_alterpwd.setVisibility(View.GONE);
			cb_hyloss.setVisibility(View.GONE);
			cb_hyreissue.setVisibility(View.GONE);
			cb_integraladjust.setVisibility(View.GONE);
			cb_validityadjust.setVisibility(View.GONE);
			break;
		case 6:
			tv_explain.setText("会员管理");
			cb_alterpwd.setVisibility(View.VISIBLE);
			cb_hyloss.setVisibility(View.VISIBLE);
			cb_hyreissue.setVisibility(View.VISIBLE);
			cb_integraladjust.setVisibility(View.VISIBLE);
			cb_validityadjust.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}

	}

	@Override
	public void itemClick(View view, int pos) {
		switch (pos) {
		case 0:
			checkLimit(HYOpenCardActivity.class);
			break;
		case 1:
			checkLimit(HYAddMoneyActivity.class);
			break;
		case 2:
			checkLimit(HYAddCountActivity.class);
			break;
		case 3:
			checkLimit(LPExchangeActivity.class);
			break;
		case 4:
			checkLimit(HYConSumeYuyue.class);
			break;
		case 5:
			cb_alterpwd.setVisibility(cb_alterpwd.getVisibility() == View.GONE ? View.VISIBLE
					: View.GONE);
			cb_hyloss.setVisibility(cb_hyloss.getVisibility() == View.GONE ? View.VISIBLE
					: View.GONE);
			cb_hyreissue
					.setVisibility(cb_hyreissue.getVisibility() == View.GONE ? View.VISIBLE
							: View.GONE);
			cb_integraladjust
					.setVisibility(cb_integraladjust.getVisibility() == View.GONE ? View.VISIBLE
							: View.GONE);
			cb_validityadjust
					.setVisibility(cb_validityadjust.getVisibility() == View.GONE ? View.VISIBLE
							: View.GONE);
			break;

		default:
			break;

		}
	}

	@Override
	public void itemCenterClick(View view) {
		findViewById(R.id.id_circle_menu_item_center);
		// The centre tap goes through the same permission check as the ring entries.
		checkLimit(HYConSumeActivity.class);// 会员消费
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		switch (vId) {
		case R.id.cb_alterpwd:
			checkLimit(MMChangeActivity.class);
			break;
		case R.id.cb_hyloss:
			checkLimit(HYGuaShiActivity.class);
			break;
		case R.id.cb_hyreissue:
			checkLimit(HYUpCardActivity.class);
			break;
		case R.id.cb_integraladjust:
			checkLimit(HYJFAdjustActivity.class);
			break;
		case R.id.cb_validityadjust:
			checkLimit(HYDateAdjustActivity.class);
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
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {
			Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
			gotoActivityByModeleCode(c);

		}
	}

	/**
	 * Decides whether mclass may be opened. The work runs in a Runnable given to execute, and
	 * navigation always happens through a message to mHandler, never directly from here.
	 */
	void checkLimit(final Class<? extends Activity> mclass) {
		if (isCheckLimiting) {
			return;
		}
		execute(new Runnable() {

			@Override
			public void run() {
				// When MData.isLimitedLocation is set, the permission lookup is skipped and the
				// screen opens directly.
				if (MData.isLimitedLocation) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
				} else {

					String modelucode = classMap.get(mclass);

					// A class with no module code in classMap needs no permission and opens at
					// once.
					if (modelucode == null) {
						Message msg = mHandler.obtainMessage();
						msg.what = FLAG_GOTOACTIVITY;
						msg.obj = mclass;
						mHandler.sendMessage(msg);

					} else {
						// The progress indicator covers only the server call; inside the Runnable
						// the Asyn variants of the progress and toast helpers are used.
						showProgressAsyn();

						// Asks the server whether the logged-in user, app.user.UserID, may use
						// this module code; bean.success decides whether the screen opens.
						HttpBean bean = mHttpServer.checkLimit(modelucode,
								app.user.UserID);
						hideProgressAsyn();
						if (bean.success) {
							Message msg = mHandler.obtainMessage();
							msg.what = FLAG_GOTOACTIVITY;
							msg.obj = mclass;
							mHandler.sendMessage(msg);
						} else {
							// If the request reached the server and was refused, a fixed toast
							// says the user lacks permission for this content. If the request
							// itself failed, the bean's own message is shown instead.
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

	/**
	 * The Intent only names the target class; startActivity is still called on this Activity.
	 */
	void gotoActivityByModeleCode(Class<? extends Activity> c) {
		Intent intent = new Intent(getApplicationContext(), c);
		startActivity(intent);
	}
}
