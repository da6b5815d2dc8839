/*
 * Shows the member card-change report as a paged list inside a ViewFlipper whose children are the
 * list (0), the filter form (1) and an error page (2); initDisplayedChild sets the tab title, the
 * buttons and the slide animation for each child. Requests run through execute, off the main
 * thread, and post their HttpBean back. requestData1 posts without a flag and responseData1
 * renders with flag_init, while flagged requests are dispatched by handlerMessage on msg.what;
 * every path ends in initListView. The shared bean field holds the current query (dates, shops,
 * page number PN), so filter, refresh and load-more all change it before sending. Tapping a row
 * offers the detail screen for that row's date.
 */
package andr.members;

import andr.members.adapter.ReissueAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HttpBean;
import andr.members.bean.LossAndReissueBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *  会员换卡统计
 */
public class TJ_VIPReissue extends BaseReportActivity implements View.OnClickListener,AdapterView.OnItemClickListener,TJConditionTab.CallBack {
	
	private Tab mTab;
	private TJConditionTab tj_tab;
	private ViewFlipper tj_content_vf;
	private ListView tj_content_lv;
	private ReissueAdapter adapter;
	private LoadMore loadMore;
	/**
	 * Current query shared by the first load, filter, refresh and load-more. requestData1 replaces
	 * it, and the others change it in place, so the chosen dates and shops stay in force for later
	 * pages.
	 */
	private LossAndReissueBean bean = new LossAndReissueBean();
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_2);
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
		tj_tab.openItems("0");
		tj_tab.setCallBack(this);
		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		
		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
		// The list child is shown and the footer is added before requestData1, so the first
		// response has a footer and list ready to update.
		initDisplayedChild(0);
		addPageMore();
		requestData1();
	}
	
	/**
	 * Child 2 keeps whatever animation the previous call set, because only children 0 and 1 load
	 * new animations.
	 */
	private void initDisplayedChild(int selected) {
		if(selected==0){
			mTab.setBtnLeft("返回");
			mTab.setTitle("会员换卡统计");
			mTab.setBtnRight("筛选");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_out));
		}else if(selected==1){
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out));
		}else if(selected==2){
			mTab.setBtnLeft("返回");
			mTab.setTitle("错误信息");
			mTab.setBtnRight("刷新");
		}
		tj_content_vf.setDisplayedChild(selected);
	}
	
	/**
	 * A footer tap moves bean.PN forward and fetches that page with flag_addpage, which appends
	 * rows. If that request fails, initListView shows the error page instead.
	 */
	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bean.PN++;
				getReissueList(bean, flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	/**
	 * Back behaves like the left button: it leaves from the list or error page and returns to the
	 * list from the filter form. It returns true for every key code, so all key events are
	 * reported as handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode==KeyEvent.KEYCODE_BACK) {
			int selected = tj_content_vf.getDisplayedChild();
			if(selected==0||selected==2){
				finish();
			}else if(selected==1){
				initDisplayedChild(0);
			}
		}
		return true;
	}
	
	public void onClick(View v) {
		int id = v.getId();
		if(id==R.id.btn_left){
			int selected = tj_content_vf.getDisplayedChild();
			if(selected==0||selected==2){
				finish();
			}else if(selected==1){
				initDisplayedChild(0);
			}
		}else if(id==R.id.btn_right){
			int selected = tj_content_vf.getDisplayedChild();
			if(selected==0){
				// Opening the filter form first fills both date fields through setDateTextView,
				// with modes 0 and 1.
				setDateTextView(tj_tab.sx_BeginDate_tv,0);
				setDateTextView(tj_tab.sx_EndDate_tv,1);
				initDisplayedChild(1);
			}else if(selected==1){
				// isCorrectInitDate yields null when the start date is after the end date;
				// otherwise index 0 and index 1 become the query's begin and end.
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
				if(zoomTime == null){
					showToast("起始日期不能超过截至日期！");
					return;
				}
				bean.begindate = zoomTime[0];
				bean.enddate = zoomTime[1];
				// A new filter restarts paging at page 1, and flag_shaixuan makes initListView
				// replace the adapter.
				bean.PN = 1;
				// The selected shops are read from the tag of sx_ShopID_tv, the view that
				// responseSelectList passes to showSelectDialog as its target.
				bean.shoplist = getTextView_Tag((TextView) findViewById(R.id.sx_ShopID_tv));
				getReissueList(bean, flag_shaixuan);
				initDisplayedChild(0);
			}else if(selected==2&&bean!=null){
				bean.PN = 1;
				getReissueList(bean, flag_shaixuan);
				initDisplayedChild(0);
			}
		}else if(id==R.id.sx_BeginDate_ll){
			//设置起始日期
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
			// The picker opens on the date currently shown in the field, and the same TextView is
			// handed to MyDateListener.
			DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_BeginDate_tv), c.get(c.YEAR), c.get(c.MONTH), c.get(c.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
		}else if(id==R.id.sx_EndDate_ll){
			//设置截至日期
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_EndDate_tv), c.get(c.YEAR), c.get(c.MONTH), c.get(c.DAY_OF_MONTH));
			dialog.setTitle("设置截至日期");
			dialog.show();
		}else if(id==R.id.sx_ShopID_ll){
			//选择门店
			getSelectList(flag_getmd);
		}
	}

	/**
	 * Receives every list response. On failure the server message goes to the error page and the
	 * footer is hidden. On success the footer is updated from the reply's PN and PageNumber, and
	 * type decides whether the rows replace the adapter (init, filter) or are appended (load
	 * more). For example, a load-more reply with an empty list only shows a toast and leaves the
	 * existing rows as they are.
	 */
	private void initListView(HttpBean bean,int type){
		hideProgress();
		if(!bean.success){
			((TextView)findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		}else{
			try {
				LossAndReissueBean reissueBean = new LossAndReissueBean();
				reissueBean.init(bean.content);
				loadMore.setFooterView(reissueBean.pageData.PN, reissueBean.pageData.PageNumber);
				List<LossAndReissueBean.Datas> list = reissueBean.pageData.list;
				
				if(type==flag_init){
					adapter = new ReissueAdapter(this,list);
					tj_content_lv.setAdapter(adapter);
					if(list.size()==0){
						showToast("暂无报表！");
					}
				}else if(type==flag_addpage){
					if(list.size()==0){
						showToast("没有更多了！");
					}else if(adapter!=null){
						adapter.addDatas(list);
					}
				}else if(type==flag_shaixuan){
					adapter = new ReissueAdapter(this,list);
					tj_content_lv.setAdapter(adapter);
					if(list.size()==0){
						showToast("没有相关条件报表！");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}
	
	private void getSelectList(final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = null;
				// Only flag_getmd issues a request: the company's shop list is fetched with page
				// 1.
				if(flag==flag_getmd){
					bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
				}
				postMessage(bean,flag);
			}
		});
	}
	
	private void responseSelectList(HttpBean bean,int flag){
		hideProgress();
		if(!bean.success){
			showToast(bean.getMessage());
		}else if(flag==flag_getmd){
			List<DialogItemBean> list = new ArrayList<DialogItemBean>();
			try {
				// Parse errors are swallowed, so the dialog still opens with the shops parsed
				// before the failure, which may be none.
				JSONObject jo = new JSONObject(bean.content);
				JSONArray ja = jo.optJSONObject("PageData").getJSONArray("DataArr");
				for (int i = 0; i < ja.length(); i++) {
					JSONObject temp = ja.getJSONObject(i);
					String name = temp.getString("NAME");
					String id = temp.getString("ID");
					DialogItemBean itemInfo = new DialogItemBean();
					itemInfo.NAME = name;
					itemInfo.ID = id;
					list.add(itemInfo);
				}
			} catch (Exception e) {}
			showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, true);
		}
	}
	
	/**
	 * Sends the given query off the main thread and posts the reply under flag, so handlerMessage
	 * picks the matching render mode.
	 */
	private void getReissueList(final LossAndReissueBean reissueBean,final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.GetVipReissueList(app.user.CompanyID,app.user.UserID,reissueBean);
				postMessage(bean,flag);
			}
		});
	}
	
	@Override
	void requestData1() {
		// Each call starts a fresh query: report type 0, begindate 1 up to the current time in
		// milliseconds, page 1.
		bean = new LossAndReissueBean();
		bean.type = 0;//查报表
		bean.begindate = 1;
		bean.enddate = Calendar.getInstance().getTimeInMillis();
		bean.PN = 1;
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// The field is read through TJ_VIPReissue.this because the local HttpBean shadows
				// the name bean.
				HttpBean bean = mHttpServer.GetVipReissueList(app.user.CompanyID,app.user.UserID,TJ_VIPReissue.this.bean);
				postMessage(bean);
			}
		});
	}
	
	@Override
	void responseData1(HttpBean bean) {
		initListView(bean,flag_init);
	}
	
	@Override
	void handlerMessage(Message msg) {
		// Only the three flagged request kinds are dispatched here; flag_init is not one of them.
		if(msg.what == flag_addpage){
			initListView((HttpBean)msg.obj,flag_addpage);
		}else if(msg.what == flag_shaixuan){
			initListView((HttpBean)msg.obj,flag_shaixuan);
		}else if(msg.what == flag_getmd){
			responseSelectList((HttpBean)msg.obj,flag_getmd);
		}
	}
	
	/**
	 * Request kinds carried as msg.what; initListView also uses the first three as render modes.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_shaixuan = 2;
	private final int flag_getmd = 3;
	
	private void showDetailDialog(final int position){
		// This skips the load-more footer, whose position equals the adapter's count because it is
		// added after the rows.
		if(position>=adapter.getCount()){
			return;
		}
		AlertDialog dialog = new AlertDialog.Builder(TJ_VIPReissue.this)
		.setTitle("提示").setMessage("是否查看明细?")
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				LossAndReissueBean.Datas datas = (LossAndReissueBean.Datas) adapter.getItem(position);
				// Both bounds take element 0 of what ToolUtil.spaceDate returns for the row's
				// BILLDATE, and type 1 asks for details. shoplist carries over the current shop
				// filter, so the details cover the same shops as the report.
				long[] date = ToolUtil.spaceDate(datas.BILLDATE);
				LossAndReissueBean bean = new LossAndReissueBean();
				bean.type = 1;//查明细
				bean.begindate = date[0];
				bean.enddate = date[0];
				bean.shoplist = TJ_VIPReissue.this.bean.shoplist;
				bean.PN = 1;
				Intent intent = new Intent(getApplicationContext(),TJ_VIPReissueDetail.class);
				intent.putExtra("bean", bean);
				startActivity(intent);
			}
		}).setNegativeButton("返回", null).create();
		dialog.show();//显示AlertDialog
	}
	
	public void onItemClick(AdapterView<?> arg0, View view, int position,long arg3) {
		showDetailDialog(position);
	}
	
}
