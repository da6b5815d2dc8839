/*
 * Shows a menu of reports in four collapsible sections and opens the chosen report screen,
 * checking permission first when needed. Tapping a section header shows or hides its list and
 * flips its arrow icon. Tapping a report entry passes that report's activity class to checkLimit.
 * checkLimit either forwards the class at once or asks the server using a module code from
 * classMap. A granted result becomes a FLAG_GOTOACTIVITY message, and handlerMessage reacts to it
 * by starting the activity.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.MData;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

public class StatementAnalysisActivity extends BaseActivity implements View.OnClickListener {

	private RelativeLayout rl_hystatistic;
	private RelativeLayout rl_hysearch;
	private RelativeLayout rl_spstatistic;
	private RelativeLayout rl_othercomprehensive;
	
	private LinearLayout ll_hystatistic;
	private LinearLayout ll_hysearch;
	private LinearLayout ll_spstatistic;
	private LinearLayout ll_othercomprehensive;
		
	private ImageView iv_hystatistic;
	private ImageView iv_hysearch;
	private ImageView iv_spstatistic;
	private ImageView iv_othercomprehensive;
	
	
	private TextView tv_dpzhrbb, tv_hyddpyx, tv_ygyjtj, tv_hyzcdtj, tv_xsph, tv_spcc, tv_dzqd, tv_czph, tv_xfph, tv_xfjz, tv_lpdh;
	private TextView tv_yyxf;
	private TextView tv_kktj, tv_cztj, tv_cctj, tv_gstj, tv_hktj, tv_jfye, tv_jftz;
	
	/**
	 * Maps report activity classes to the module codes sent to the server permission check; a
	 * class with no entry is opened without asking the server.
	 */
	HashMap<Class<? extends Activity>,String> classMap;
	
	/**
	 * Message code for "open the activity class in obj"; handlerMessage navigates only for this
	 * code.
	 */
	final int FLAG_GOTOACTIVITY=1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statementanalysis);
		
		initView();
		
		// Loaded after initView has registered the listeners, but before the screen can receive
		// clicks, so checkLimit always finds it set.
		classMap= MData.getLimitMap();
	}

	/**
	 * Looks up each section header, its item list, its arrow and every report entry, then
	 * registers this activity as the click listener for all of them, so onClick can dispatch on
	 * the view id alone.
	 */
	public void initView(){
		rl_hystatistic = (RelativeLayout)findViewById(R.id.rl_hystatistic);
		rl_hysearch = (RelativeLayout)findViewById(R.id.rl_hysearch);
		rl_spstatistic = (RelativeLayout)findViewById(R.id.rl_spstatistic);
		rl_othercomprehensive = (RelativeLayout)findViewById(R.id.rl_othercomprehensive);

		ll_hystatistic = (LinearLayout)findViewById(R.id.ll_hystatistic);
		ll_hysearch = (LinearLayout)findViewById(R.id.ll_hysearch);
		ll_spstatistic = (LinearLayout)findViewById(R.id.ll_spstatistic);
		ll_othercomprehensive = (LinearLayout)findViewById(R.id.ll_othercomprehensive);
		
		iv_hystatistic = (ImageView)findViewById(R.id.iv_hystatistic);
		iv_hysearch = (ImageView)findViewById(R.id.iv_hysearch);
		iv_spstatistic = (ImageView)findViewById(R.id.iv_spstatistic);
		iv_othercomprehensive = (ImageView)findViewById(R.id.iv_othercomprehensive);

		tv_kktj = (TextView)findViewById(R.id.tv_kktj);
		tv_cztj = (TextView)findViewById(R.id.tv_cztj);
		tv_cctj = (TextView)findViewById(R.id.tv_cctj);
		tv_gstj = (TextView)findViewById(R.id.tv_gstj);
		tv_hktj = (TextView)findViewById(R.id.tv_hktj);
		tv_jfye = (TextView)findViewById(R.id.tv_jfye);
		tv_jftz = (TextView)findViewById(R.id.tv_jftz);
		
		tv_dzqd  = (TextView)findViewById(R.id.tv_dzqd);
		tv_czph  = (TextView)findViewById(R.id.tv_czph);
		tv_xfph  = (TextView)findViewById(R.id.tv_xfph);
		tv_xfjz  = (TextView)findViewById(R.id.tv_xfjz);
		tv_lpdh  = (TextView)findViewById(R.id.tv_lpdh);
		tv_xsph  = (TextView)findViewById(R.id.tv_xsph);
		tv_spcc  = (TextView)findViewById(R.id.tv_spcc);
		tv_yyxf  = (TextView)findViewById(R.id.tv_yyxf);
		tv_ygyjtj  = (TextView)findViewById(R.id.tv_ygyjtj);
		tv_hyzcdtj  = (TextView)findViewById(R.id.tv_hyzcdtj);
		tv_dpzhrbb  = (TextView)findViewById(R.id.tv_dpzhrbb);
		tv_hyddpyx  = (TextView)findViewById(R.id.tv_hyddpyx);
		

		// Headers only toggle their own section; they never reach checkLimit.
		rl_hystatistic.setOnClickListener(this);
		rl_hysearch.setOnClickListener(this);
		rl_spstatistic.setOnClickListener(this);
		rl_othercomprehensive.setOnClickListener(this);
		// 会员统计
		tv_kktj.setOnClickListener(this);
		tv_cztj.setOnClickListener(this);
		tv_cctj.setOnClickListener(this);
		tv_gstj.setOnClickListener(this);
		tv_hktj.setOnClickListener(this);
		
		// 会员查询
		tv_jfye.setOnClickListener(this);
		tv_jftz.setOnClickListener(this);
		tv_dzqd.setOnClickListener(this);
		tv_czph.setOnClickListener(this);
		tv_xfph.setOnClickListener(this);
		
		// 商品统计
		tv_xfjz.setOnClickListener(this);
		tv_lpdh.setOnClickListener(this);
		tv_xsph.setOnClickListener(this);
		tv_spcc.setOnClickListener(this);
		tv_yyxf.setOnClickListener(this);
		
		// 其他综合
		tv_ygyjtj.setOnClickListener(this);
		tv_hyzcdtj.setOnClickListener(this);
		tv_dpzhrbb.setOnClickListener(this);
		tv_hyddpyx.setOnClickListener(this);
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_hystatistic:
			// Only GONE switches to VISIBLE; VISIBLE or INVISIBLE switches to GONE. The arrow
			// follows the new state: a collapsed list shows the down arrow and an expanded one
			// shows the up arrow.
			ll_hystatistic
					.setVisibility(ll_hystatistic.getVisibility() == View.GONE ? View.VISIBLE
							: View.GONE);
			if (ll_hystatistic.getVisibility() == View.GONE) {
				iv_hystatistic.setImageDrawable(getResources().getDrawable(
						R.drawable.icon_array_down_green));
			} else {
				iv_hystatistic.setImageDrawable(getResources().getDrawable(
						R.drawable.icon_array_up_green));
			}
			break;
		// Same toggle rule for the member-search section; each header controls only its own list
		// and arrow.
		case R.id.rl_hysearch:
			ll_hysearch.setVisibility(ll_hysearch.getVisibility() == View.GONE ? View.VISIBLE
					: View.GONE);
			if (ll_hysearch.getVisibility() == View.GONE) {
				iv_hysearch.setImageDrawable(getResources().getDrawable(
						R.drawable.icon_array_down_green));
			} else {
				iv_hysearch.setImageDrawable(getResources().getDrawable(
						R.drawable.icon_array_up_green));
			}
			break;
		case R.id.rl_spstatistic:
			ll_spstatistic.setVisibility(ll_spstatistic.getVisibility() == View.GONE ? View.VISIBLE
					: View.GONE);
			if (ll_spstatistic.getVisibility() == View.GONE) {
				iv_spstatistic.setImageDrawable(getResources().getDrawable(
						R.drawable.icon_array_down_green));
			} else {
				iv_spstatistic.setImageDrawable(getResources().getDrawable(
						R.drawable.icon_array_up_green));
			}
			break;
		case R.id.rl_othercomprehensive:
			ll_othercomprehensive
					.setVisibility(ll_othercomprehensive.getVisibility() == View.GONE ? View.VISIBLE
							: View.GONE);
			if (ll_othercomprehensive.getVisibility() == View.GONE) {
				iv_othercomprehensive.setImageDrawable(getResources()
						.getDrawable(R.drawable.icon_array_down_green));
			} else {
				iv_othercomprehensive.setImageDrawable(getResources()
						.getDrawable(R.drawable.icon_array_up_green));
			}
			break;
		// Each report entry is tied to exactly one activity class. A new entry needs a case here
		// and a listener in initView, and optionally a classMap code to require a server check.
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
	
	boolean isCheckLimiting=false;
	/**
	 * Decides off the click path whether mclass may be opened. Every allowed outcome posts the
	 * same FLAG_GOTOACTIVITY message instead of starting the activity directly; denials only show
	 * a toast.
	 */
	void checkLimit(final Class<? extends Activity> mclass){
		if (isCheckLimiting) {
			return;
		}
		execute(new Runnable(){

			@Override
			public void run() {
				//非控制管理员
				if(MData.isLimitedLocation){
					// When isLimitedLocation is set, no server request is made and the class is
					// forwarded straight away.
					Message msg=mHandler.obtainMessage();
					msg.what=FLAG_GOTOACTIVITY;
					msg.obj=mclass;
					mHandler.sendMessage(msg);
				}
				//控制管理员
				else{						
					// A null result means the report has no module code, so it is opened without a
					// permission request.
					String modelucode= classMap.get(mclass);
					//不存在权限组
					if( modelucode==null ){
						Message msg=mHandler.obtainMessage();
						msg.what=FLAG_GOTOACTIVITY;
						msg.obj=mclass;
						mHandler.sendMessage(msg);
					}
					else{
						// Progress is shown around the blocking server call and hidden again
						// before the result is inspected, so it is cleared whether or not access
						// is granted.
						showProgressAsyn();
						HttpBean bean= mHttpServer.checkLimit(modelucode, app.user.UserID);
						hideProgressAsyn();
						// Failures are split by cause. If the server answered but denied access, a
						// fixed no-permission toast appears; if the HTTP request itself failed,
						// the bean's own message is shown instead.
						if( !bean.success ){
							if(bean.isHttpSuccess()){
								showToastAsyn("您没有权限访问该内容!");
							}else{
								showToastAsyn(bean.getMessage());
							}
						}
						else{
							// Access granted: the same message as the unchecked paths, so
							// navigation always happens in handlerMessage.
							Message msg=mHandler.obtainMessage();
							msg.what=FLAG_GOTOACTIVITY;
							msg.obj=mclass;
							mHandler.sendMessage(msg);
						}
					}
				}
			}
			
		});
	}
	
	/**
	 * Builds an explicit Intent for the report class from the application context and starts it
	 * from this activity.
	 */
	void gotoActivityByModeleCode(Class<? extends Activity> c){
		Intent intent =new Intent(this.getApplicationContext(),c);
		startActivity(intent);
	}
	/**
	 * No data is requested for this screen; it only navigates.
	 */
	@Override
	void requestData1() {
		
	}

	@Override
	void responseData1(HttpBean bean) {
		
	}


	@Override
	void handlerMessage(Message msg) {
		// Progress is hidden for every message before the code is checked, not only for navigation
		// messages.
		hideProgress();
		if(msg.what==FLAG_GOTOACTIVITY){
			// For this code, checkLimit always puts an activity class in obj, which is what the
			// cast relies on.
			Class<? extends Activity> c=(Class<? extends Activity>) msg.obj;
			gotoActivityByModeleCode(c);
		}
	}
}
