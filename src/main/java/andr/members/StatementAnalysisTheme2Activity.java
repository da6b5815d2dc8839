/*
 * Offers the same report menu and permission-checked navigation as StatementAnalysisActivity. Here
 * the collapse behaviour of each section is handed to an ExpandItem tied to its list and the
 * shared ScrollView. onClick maps report entry ids to activity classes for checkLimit. checkLimit
 * forwards the class directly, or after a server check, as a FLAG_GOTOACTIVITY message that
 * handlerMessage turns into startActivity.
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

public class StatementAnalysisTheme2Activity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Report class to module code; classes without an entry skip the server permission check.
	 */
	HashMap<Class<? extends Activity>, String> classMap;

	final int FLAG_GOTOACTIVITY = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statementanalysis3);

		initView();

		classMap = MData.getLimitMap();
	}

	/**
	 * Pairs each of the four ExpandItem headers with its LinearLayout. The one ScrollView is
	 * passed to every header, so no per-section fields are kept.
	 */
	public void initView() {
		ScrollView scrollView=(ScrollView)this.findViewById(R.id.scrollView1);
		ExpandItem ex_hystatistic = (ExpandItem) findViewById(R.id.ex_hystatistic);
		LinearLayout ll_hystatistic = (LinearLayout) findViewById(R.id.ll_hystatistic);
		ex_hystatistic.setLayoutContent(ll_hystatistic,scrollView);

		ExpandItem ex_hysearch = (ExpandItem) findViewById(R.id.ex_hysearch);
		LinearLayout ll_hysearch = (LinearLayout) findViewById(R.id.ll_hysearch);
		ex_hysearch.setLayoutContent(ll_hysearch,scrollView);
		
		ExpandItem ex_spstatistic = (ExpandItem) findViewById(R.id.ex_spstatistic);
		LinearLayout ll_spstatistic = (LinearLayout) findViewById(R.id.ll_spstatistic);
		ex_spstatistic.setLayoutContent(ll_spstatistic,scrollView);

		ExpandItem ex_othercomprehensive = (ExpandItem) findViewById(R.id.ex_othercomprehensive);
		LinearLayout ll_othercomprehensive = (LinearLayout) findViewById(R.id.ll_othercomprehensive);
		ex_othercomprehensive.setLayoutContent(ll_othercomprehensive,scrollView);
		
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onClick(View v) {
		// Report entry id decides the target class; ids not listed fall through and do nothing.
		switch (v.getId()) {
		case R.id.tv_kktj:
			checkLimit(TJ_VIPOpenCard.class);
			break;
		case R.id.tv_cztj:
			checkLimit(TJ_VIPAddMoney.class);
			break;
		case R.id.tv_cctj:
			checkLimit(TJ_VIPAddCount.class);
			break;
		case R.id.tv_gstj:
			checkLimit(TJ_VIPLoss.class);
			break;
		case R.id.tv_hktj:
			checkLimit(TJ_VIPReissue.class);
			break;
		case R.id.tv_jfye:
			checkLimit(TJ_QueryIntegral.class);
			break;
		case R.id.tv_jftz:
			checkLimit(TJ_Adjust.class);
			break;
		case R.id.tv_dzqd:// 会员对账清单查询
			checkLimit(TJ_VIPDuiZhang.class);
			break;
		case R.id.tv_czph:// 充值排名
			checkLimit(TJ_VIPRechargeRanking.class);
			break;
		case R.id.tv_xfph:// 消费排名
			checkLimit(TJ_VIPConsumeRanking.class);
			break;
		case R.id.tv_xfjz:
			checkLimit(TJ_SaleReport.class);
			break;
		case R.id.tv_lpdh:
			checkLimit(TJ_GiftExchange.class);
			break;
		case R.id.tv_xsph:
			checkLimit(TJ_MerchandiseSaleRanking.class);
			break;
		case R.id.tv_spcc:
			checkLimit(TJ_MerchandiseAddCount.class);
			break;
		case R.id.tv_yyxf:
			checkLimit(TJ_HyOrders.class);
			break;
		case R.id.tv_ygyjtj:// 员工绩效统计
			checkLimit(TJ_EmployeePerformance.class);
			break;
		case R.id.tv_hyzcdtj:// 会员忠诚度统计
			checkLimit(TJ_HyLoyalty.class);
			break;
		case R.id.tv_dpzhrbb:// 店铺综合日报表
			checkLimit(TJ_Comprehensive.class);
			break;
		case R.id.tv_hyddpyx:// 会员对店铺影响
			checkLimit(TJ_HyAffect.class);
			break;
		}
	}

	boolean isCheckLimiting = false;

	/**
	 * Every allowed path posts FLAG_GOTOACTIVITY with mclass; denial or a failed request only
	 * produces a toast.
	 */
	void checkLimit(final Class<? extends Activity> mclass) {
		if (isCheckLimiting) {
			return;
		}
		execute(new Runnable() {

			@Override
			public void run() {
				// 非控制管理员
				if (MData.isLimitedLocation) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
				}
				// 控制管理员
				else {
					// A null code, e.g. for a class missing from the map, opens the report
					// directly.
					String modelucode = classMap.get(mclass);
					// 不存在权限组
					if (modelucode == null) {
						Message msg = mHandler.obtainMessage();
						msg.what = FLAG_GOTOACTIVITY;
						msg.obj = mclass;
						mHandler.sendMessage(msg);
					} else {
						// Progress wraps the server call and is hidden before the result is
						// examined.
						showProgressAsyn();
						HttpBean bean = mHttpServer.checkLimit(modelucode,
								app.user.UserID);
						hideProgressAsyn();
						// Denial by the server shows a fixed toast; a failed HTTP request shows
						// the bean's message.
						if (!bean.success) {
							if (bean.isHttpSuccess()) {
								showToastAsyn("您没有权限访问该内容!");
							} else {
								showToastAsyn(bean.getMessage());
							}
						} else {
							Message msg = mHandler.obtainMessage();
							msg.what = FLAG_GOTOACTIVITY;
							msg.obj = mclass;
							mHandler.sendMessage(msg);
						}
					}
				}
			}

		});
	}

	/**
	 * Starts the report through an explicit Intent built from the application context.
	 */
	void gotoActivityByModeleCode(Class<? extends Activity> c) {
		Intent intent = new Intent(this.getApplicationContext(), c);
		startActivity(intent);
	}

	@Override
	void requestData1() {

	}

	@Override
	void responseData1(HttpBean bean) {

	}

	@Override
	void handlerMessage(Message msg) {
		// Runs before the code check, so progress is cleared for any message.
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {
			Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
			gotoActivityByModeleCode(c);
		}
	}
}
