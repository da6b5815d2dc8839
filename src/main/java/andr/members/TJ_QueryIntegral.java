/*
 * Lists members' points balances page by page and lets the user narrow the list by date range,
 * shop and member code. One IntegralBean field carries the query state: dates, page number, shop
 * and member filters. requestData1 seeds it, the filter view and the load-more footer change it,
 * and getReissueList sends it on a background task. Each reply returns through postMessage with a
 * flag code as its what value; handlerMessage routes it to initListView, which replaces or extends
 * the adapter, or to responseSelectList for the shop picker. A ViewFlipper switches among the
 * list, filter and error views.
 */
package andr.members;

import andr.members.adapter.IntegralAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.IntegralBean;
import andr.members.bean.IntegralBean.Datas;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members.widget.TJConditionTab.CallBack;
import andr.members1.widget.Tab;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分查询
 */
public class TJ_QueryIntegral extends BaseReportActivity implements OnClickListener,OnItemClickListener, CallBack {

	private Tab mTab;
	private TJConditionTab tj_tab;	
	private ListView tj_content_lv;
	private ViewFlipper tj_content_vf;

	private LoadMore loadMore;
	/**
	 * Query state shared by every list request; requestData1 replaces it, and the filter, refresh
	 * and load-more actions change it in place.
	 */
	private IntegralBean integralBean = new IntegralBean();

	/**
	 * Built anew on each first load or filter and only appended to when a further page arrives; it
	 * stays null until the first successful reply.
	 */
	private IntegralAdapter adapter;

	/**
	 * The arg1 / msg.what codes: flag_init first load, flag_addpage next page appended,
	 * flag_shaixuan filter or refresh replaces the list, flag_getmd shop list.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_shaixuan = 2;
	private final int flag_getmd = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_2);	
		initView();			
	}

	private void initView(){
		
		mTab = (Tab)findViewById(R.id.tab);
		tj_tab = (TJConditionTab)findViewById(R.id.tj_tab);
		tj_tab.openItems("0,2");
		tj_tab.setCallBack(this);//tj_tab的点击回调
		tj_content_lv = (ListView)findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);
		
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		tj_content_vf = (ViewFlipper)findViewById(R.id.tj_content_vf);
		
		initDisplayedChild(0);

		// Adds the load-more footer below the data rows; onItemClick relies on the footer sitting
		// just after the last row.
		addPageMore();

		findViewById(R.id.sx_Date_ll).setVisibility(View.GONE);

		// Starts the first load only after the list, flipper and footer exist, because the reply
		// fills them.
		requestData1();
		
	}

	/**
	 * 切换视图，在tj_content_vf中，0(主视图)，1(筛选视图)，2(报错时的视图)
	 * @param displayChild
	 */
	private void initDisplayedChild(int displayChild){

		// Sets the title bar labels and flip animations before switching; child 2 keeps whichever
		// animations were set last.
		if(displayChild==0){
			mTab.setBtnLeft("返回");
			mTab.setTitle("积分余额查询");
			mTab.setBtnRight("筛选");
			
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_out));
		}
		else if(displayChild ==1){
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");

			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out));
		}
		else if(displayChild ==2){
			mTab.setBtnLeft("返回");
			mTab.setTitle("错误信息");
			mTab.setBtnRight("刷新");
		}
		tj_content_vf.setDisplayedChild(displayChild);
	}
	/**
	 * 添加更多的布局
	 */
	private void addPageMore(){
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Advances the shared page number before the request, e.g. from 1 to 2, so the
				// next page comes back with the same filters and is appended.
				integralBean.PN++;
				getReissueList(integralBean,flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);		
	}
	@Override
	public void onClick(View v) {

		int id = v.getId();
		if (id == R.id.btn_left) {
			// From the list or error view this leaves the screen; from the filter view it only
			// returns to the list and applies nothing.
			int displayChild = tj_content_vf.getDisplayedChild();
			if(displayChild ==0 || displayChild ==2){//主页或报错页面
				finish();
			}
			else if(displayChild ==1){//筛选页面
				initDisplayedChild(0);
			}

		}	
		else if(id == R.id.btn_right){
			int displayChild = tj_content_vf.getDisplayedChild();
			if(displayChild ==0){//主页
				setDateTextView(tj_tab.sx_BeginDate_tv, 0);
				setDateTextView(tj_tab.sx_EndDate_tv, 1);
				initDisplayedChild(1);
			} else if(displayChild ==1){//筛选页面	
				// A null result means the start date lies after the end date; otherwise index 0
				// and index 1 hold the range that goes into the query.
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
				if(zoomTime==null){
					showToast("起始日期不能超过截至日期！");
				}
				else{
					integralBean.BeginDate = zoomTime[0];
					integralBean.EndDate = zoomTime[1];
					// The page resets to 1 so a new filter starts at its first page, and the
					// flag_shaixuan reply replaces the current list instead of appending to it.
					integralBean.PN = 1;
					// Shop and member filters come from the tags of the picker TextViews, not
					// their visible text; onActivityResult sets the member tag.
					integralBean.shoplist = getTextView_Tag((TextView)findViewById(R.id.sx_ShopID_tv));
					integralBean.vipcode = getTextView_Tag((TextView)findViewById(R.id.sx_VipCode_tv));
					getReissueList(integralBean,flag_shaixuan);
					initDisplayedChild(0);
				}				
			}
			else if(displayChild ==2){
				if(integralBean!=null){
					// Refresh on the error view reruns the last query from page 1 with the filters
					// it already holds.
					integralBean.PN = 1;
					getReissueList(integralBean,flag_shaixuan);
					this.initDisplayedChild(0);		
				}
				
			}

		}
		//--------------------init condition
		else if(id == R.id.sx_BeginDate_ll){
			// The picker opens on the date currently shown; Calendar.MONTH is zero-based, as
			// DatePickerDialog expects.
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");	
			DatePickerDialog dialog =new DatePickerDialog(this, new MyDateListener(tj_tab.sx_BeginDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
		}
		else if(id == R.id.sx_EndDate_ll){
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog dialog =new DatePickerDialog(this, new MyDateListener(tj_tab.sx_EndDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置截至日期");
			dialog.show();
		}
		else if(id == R.id.sx_ShopID_ll){
			// Only fetches the shop list here; the choice dialog opens when the reply reaches
			// responseSelectList.
			getSelectList(flag_getmd);
		}
		else if(id == R.id.sx_VipCode_ll){
			// Request code 1234 is the one onActivityResult checks for the member pick.
			startActivityForResult(new Intent(this, SelectVipCode.class), 1234);			
		}		
	}

	//LoadMore 解析请求的结果-----------------
	private void initListView(HttpBean bean,int arg1) {
		// On failure the message goes to the error view and the footer is hidden, so the refresh
		// button there is the way back.
		hideProgress();
		if(!bean.success){
			((TextView) findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		}
		else {
			try {			
				// Parses into a new local bean, so the field holding the query state keeps its
				// values.
				IntegralBean integralBean = new IntegralBean();
				integralBean.init(bean.content);
				loadMore.setFooterView(integralBean.pageData.PN,integralBean.pageData.PageNumber);

				List<Datas> list = integralBean.pageData.list;
				// First load and filter both build a new adapter; load more appends to the
				// existing one, and an empty page only shows a toast.
				if(arg1==flag_init){ 

					adapter = new IntegralAdapter(this, list);
					tj_content_lv.setAdapter(adapter);

					if(list.size()==0){
						showToast("暂无报表！");
					}
				}
				else if(arg1==flag_addpage){

					if(list.size()==0){
						showToast("没有更多了！");
					} else{
						if(adapter!=null)
							adapter.addDatas(list);
					}
				}
				else if(arg1==flag_shaixuan){

					adapter = new IntegralAdapter(this, list);
					tj_content_lv.setAdapter(adapter);

					if(list.size()==0){
						showToast("没有相关条件报表！");
					}
				}
			} 
			catch (Exception e) {				
				e.printStackTrace();
				showToast("解析错误！");
			}

		}
	}

	//获得门店
	private void getSelectList(final int stype){
		showProgress();
		// Runs the request off the UI thread; postMessage hands the reply back with stype as its
		// what value.
		execute(new Runnable() {			
			@Override
			public void run() {
				HttpBean bean = null;

				// Only flag_getmd sends a request; any other value posts a null bean.
				if(stype==flag_getmd)
					bean = mHttpServer.getMDInfoList(app.user.CompanyID,"", 1);

				postMessage(bean,stype);
			}
		});		
	}

	//解析请求的结果-----------------------
	private void responseSelectList(HttpBean bean,int arg1) {

		hideProgress();
		if(!bean.success){
			showToast(bean.getMessage());
		}
		else {			
			if(arg1==flag_getmd){

				// Builds NAME and ID pairs from PageData.DataArr; a missing PageData or field
				// throws, the error is swallowed, and the dialog gets whatever items were parsed
				// before it, possibly none.
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try { 
					JSONObject mJson = new JSONObject(bean.content);
					mJson = mJson.optJSONObject("PageData");
					JSONArray ja = mJson.getJSONArray("DataArr");
					for(int i=0;i<ja.length();i++){
						JSONObject temp = ja.getJSONObject(i);
						String NAME = temp.getString("NAME");
						String ID = temp.getString("ID");
						DialogItemBean itemInfo=new DialogItemBean();
						itemInfo.NAME = NAME;
						itemInfo.ID = ID;
						list.add(itemInfo);
					}
				} catch (Exception e) {}
				showSelectDialog("选择门店", list, R.id.sx_ShopID_tv,true);
			}
		}
	}

	/**
	 * The integralBean parameter hides the field; every caller shown passes the field itself.
	 */
	private void getReissueList(final IntegralBean integralBean,final int arg1){
		showProgress();
		execute(new Runnable() {			
			@Override
			public void run() {
				HttpBean bean = mHttpServer.GetInegralBalance(app.user.CompanyID, app.user.UserID,
						integralBean);
				postMessage(bean,arg1);
			}
		});
	}
	@Override
	void requestData1() {
		
		integralBean =new IntegralBean();
		// BeginDate 1 and EndDate set to the current time in milliseconds make the first load
		// cover every date up to now, starting at page 1.
		integralBean.BeginDate = 1;
		integralBean.EndDate = Calendar.getInstance().getTimeInMillis();
		integralBean.PN = 1;
		showProgress();
		execute(new Runnable() {			
			@Override
			public void run() {
				HttpBean bean = mHttpServer.GetInegralBalance(app.user.CompanyID, app.user.UserID,
						integralBean);
				// Posted without a flag code, unlike the other requests.
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {		
		// The first load always rebuilds the list.
		initListView(bean,flag_init);
	}
	@Override
	void handlerMessage(Message msg) {
		// flag_init is not routed here, and any other unknown what value is ignored.
		if(msg.what ==flag_addpage){
			initListView((HttpBean)msg.obj,flag_addpage);
		}
		else if(msg.what ==flag_shaixuan){
			initListView((HttpBean)msg.obj,flag_shaixuan);
		}
		else if(msg.what ==flag_getmd){
			responseSelectList((HttpBean)msg.obj,flag_getmd);
		}
	}

	// 选择会员回调方法
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {		
		if (requestCode == 1234 && resultCode == Activity.RESULT_OK) { //选择会员返回
			// A null result clears both the text and the tag, which removes the member filter the
			// next time filters are applied.
			if(data==null){
				((TextView)findViewById(R.id.sx_VipCode_tv)).setText("");
				((TextView)findViewById(R.id.sx_VipCode_tv)).setTag(null);
			}
			else{
				// The member code becomes both the text and the tag; the filter reads the tag.
				HYInfoBean hyiBean = (HYInfoBean)data.getExtras().get("hyiBean");
				((TextView)findViewById(R.id.sx_VipCode_tv)).setText(hyiBean.CODE);
				((TextView)findViewById(R.id.sx_VipCode_tv)).setTag(hyiBean.CODE);
			}
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if(keyCode == KeyEvent.KEYCODE_BACK){
			int displayChild = tj_content_vf.getDisplayedChild();
			if(displayChild ==0||displayChild ==2){//主页或报错页面
				finish();
			}
			else if(displayChild ==1){//筛选页面
				initDisplayedChild(0);
			}
		}
		// Returns true for every key, so all key events are consumed.
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
		// The footer sits at position getCount(), e.g. position 20 after 20 rows, so taps on it
		// are ignored here.
		if (adapter == null || position >= adapter.getCount()) {
			return;
		}

		Intent intent = new Intent(this, TJ_QueryIntegral_Detail.class);
		// Takes the row's record from the row view's tag and passes it on under "Datas" for
		// TJ_QueryIntegral_Detail to read.
		intent.putExtra("Datas", (Datas)view.getTag());
		startActivity(intent);
		overridePendingTransition(R.anim.my_scale_action, R.anim.my_alpha_action);
	}
}
