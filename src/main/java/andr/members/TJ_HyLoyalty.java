/*
 * Shows the member loyalty report as a paged list, with a filter screen and an error screen held
 * in one ViewFlipper (child 0 is the list, 1 the filter, 2 the error). The query conditions live
 * in the loyaltyBean field: BeginDate, EndDate and the page number PN. Each request runs off the
 * UI thread through execute and comes back as a message whose what is one of the flag constants.
 * handlerMessage and responseData1 route every report reply into initListView, which either
 * replaces the adapter or appends a page, while shop list replies go to responseSelectList. After
 * a rotation, OrientationChanged rebuilds the views and reattaches the existing adapter.
 */
package andr.members;

import andr.members.adapter.LoyaltyAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.LoyaltyBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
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

public class TJ_HyLoyalty extends BaseReportActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TJConditionTab.CallBack{

	private ListView tj_content_lv;
	private ViewFlipper tj_content_vf;
	private LoadMore loadMore;
	/**
	 * Created by the first load or a filter reply and replaced each time; a next-page reply only
	 * appends to it.
	 */
	private LoyaltyAdapter adapter;
	
	private Tab mTab;
	private TJConditionTab tj_tab;
	private LoyaltyBean loyaltyBean = new LoyaltyBean();//刷新表格列表时自动+1
	
	/**
	 * handlerMessage maps msg.what back to these flags.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_shaixuan = 2;
	/**
	 * Marks replies to the shop list request, which go to responseSelectList rather than
	 * initListView.
	 */
	private final int flag_getmd = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_4);
		initView();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(this.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
			Log.v("info", "ORIENTATION_LANDSCAPE");
		}
		if(this.getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
			Log.v("info", "ORIENTATION_PORTRAIT");
		}
		System.out.println("转屏幕");
		// Rebuilds the whole view tree for the new orientation, so the conditions and the adapter
		// kept in fields carry over into the new layout.
		OrientationChanged();
	}

	private void initView(){
		mTab = (Tab) findViewById(R.id.tab);
		tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
		//打开光标显示
		tj_tab.openItems("");
		tj_tab.setCallBack(this);

		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
		
		// Starts on the list screen with its title and button labels set.
		initDisplayedChild(0);
		
		// On older Android versions addFooterView has to come before setAdapter, so the footer
		// goes in before the first reply sets an adapter.
		addPageMore();
		
		// First load; its reply is handled by responseData1 as flag_init.
		requestData1();
	}
	
	//重新设置屏幕
	private void OrientationChanged() {
		//重要
		setContentView(R.layout.statistics_4);
		// setContentView has replaced every view, so all references and listeners have to be
		// fetched and set again.
		mTab = (Tab) findViewById(R.id.tab);
		tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
		//打开光标显示
		tj_tab.openItems("");
		tj_tab.setCallBack(this);

		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);

		//重要点
		initDisplayedChild(0);
		
		//重要：添加分页按钮
		addPageMore();
		
		//重要
		if(adapter!=null){
			// Reattaching the existing adapter keeps the pages already loaded on screen.
			tj_content_lv.setAdapter(adapter);
		}
	}
	
	/**
	 * Switches the flipper to index and relabels the tab for that screen; 0 and 1 also set
	 * matching in and out animations before the switch, while 2 reuses whichever were set last.
	 */
	private void initDisplayedChild(int index){
		if(index==0){
			mTab.setBtnLeft("返回");
			mTab.setTitle("会员忠诚度分析");
			mTab.setBtnRight("筛选");
			
			this.tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_in));
			this.tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_out));
		}else if(index==1){
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");
			
			this.tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_in));
			this.tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_out));
		}else if(index==2){
			mTab.setBtnLeft("返回");
			mTab.setTitle("错误信息");
			mTab.setBtnRight("刷新");
		}
		tj_content_vf.setDisplayedChild(index);
	}
	
	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Next page: for example, PN 2 becomes 3, and initListView appends the reply under
				// flag_addpage.
				loyaltyBean.PN++;
				//刷新列表
				getHyLoyaltyList(loyaltyBean, flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id==R.id.btn_left){
			// Left button: leaves the activity from the list or error screen, or returns from the
			// filter screen to the list without applying the filter.
			int index = tj_content_vf.getDisplayedChild();
			if(index==0||index==2){
				finish();
			}else if(index==1){
				initDisplayedChild(0);
			}
		}else if(id==R.id.btn_right){
			int index = tj_content_vf.getDisplayedChild();
			if(index==0){
				//设置筛选条件日期
				setDateTextView(tj_tab.sx_BeginDate_tv, 0);
				setDateTextView(tj_tab.sx_EndDate_tv, 1);
				initDisplayedChild(1);
			}else if(index==1){
				// A null result is reported as the begin date exceeding the end date; otherwise
				// elements 0 and 1 become BeginDate and EndDate.
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
				if(zoomTime==null){
					showToast("起始日期不能超过截至日期！");
				}else{
					loyaltyBean.BeginDate = zoomTime[0];
					loyaltyBean.EndDate = zoomTime[1];
					// A new filter always restarts at page 1, and its reply replaces the adapter.
					loyaltyBean.PN = 1;
					//可获取筛选框赋值后的值
					getHyLoyaltyList(loyaltyBean, flag_shaixuan);
					//跳转
					initDisplayedChild(0);
				}
			}else if(index==2){
				if(loyaltyBean!=null){
					// Retry from the error screen reloads page 1 with the current conditions.
					loyaltyBean.PN = 1;
					//刷新列表
					getHyLoyaltyList(loyaltyBean, flag_shaixuan);
					//跳转
					initDisplayedChild(0);
				}
			}
		}else if(id==R.id.sx_BeginDate_ll){
			// Opens the picker at the date currently shown; Calendar.MONTH is zero-based, which is
			// what DatePickerDialog expects, and MyDateListener receives the field to update.
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(
					this, 
					new MyDateListener(tj_tab.sx_BeginDate_tv),
					c.get(Calendar.YEAR), 
					c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH) 
					);
			dialog.setTitle("设置起始日期");
			dialog.show();
		}else if(id==R.id.sx_EndDate_ll){
			// Same as the begin date, but for the end field.
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(
					this, 
					new MyDateListener(tj_tab.sx_EndDate_tv), 
					c.get(Calendar.YEAR), 
					c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH) 
					);
			dialog.setTitle("设置截至日期");
			dialog.show();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
	}
	
	/**
	 * Handles every report reply: a failure shows the server message on the error screen and hides
	 * the more footer; a success parses the content, updates the footer from the reply's PN and
	 * PageNumber, then builds or extends the adapter according to flag.
	 */
	private void initListView(HttpBean bean, int flag){
		hideProgress();
		if(bean.success==false){
			((TextView) findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		}else{
			try {
				// A local bean for the parsed reply; it shadows the field, so the query conditions
				// are not overwritten.
				LoyaltyBean loyaltyBean = new LoyaltyBean();
				loyaltyBean.init(bean.content);
				loadMore.setFooterView(loyaltyBean.pageData.PN, loyaltyBean.pageData.PageNumber);
				List<LoyaltyBean.Datas> list = loyaltyBean.pageData.list;
				
				// flag_init and flag_shaixuan both replace the adapter and differ only in the
				// empty-list toast; flag_addpage appends, and an empty page only shows a toast.
				if(flag==flag_init){
					adapter = new LoyaltyAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if(list.size()==0){
						showToast("暂无报表！");
					}
				}else if(flag==flag_addpage){
					if(list.size()==0){
						showToast("没有更多了！");
					}else if(adapter!=null){
						adapter.addDatas(list);
					}
				}else if(flag==flag_shaixuan){
					adapter = new LoyaltyAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if(list.size()==0){
						showToast("没有相关条件报表！");
					}
				}
			} catch (Exception e) {
				// Any parse failure keeps the current list and shows a parse error toast.
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}
	
	//响应选择框数据
	private void responseSelectList(HttpBean bean, int flag){
		hideProgress();
		if(bean.success==false){
			showToast(bean.getMessage());
		}else{
			// Builds shop choices from the reply's List array, with SHOPNAME as name and SHOPID as
			// id, and opens the selection dialog bound to the shop field; items read before a
			// parse exception are kept, and the dialog still opens.
			if(flag==flag_getmd){
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONObject jo = new JSONObject(bean.content);
					JSONArray ja = jo.getJSONArray("List");
					for(int i=0;i<ja.length();i++){
						JSONObject temp = ja.getJSONObject(i);
						String name = temp.getString("SHOPNAME");
						String id = temp.getString("SHOPID");
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = name;
						itemInfo.ID = id;
						list.add(itemInfo);
					}
				} catch (Exception e) {
				}
				showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, true);
			}
		}
	}
	
	//获取会员忠诚度报表
	private void getHyLoyaltyList(final LoyaltyBean loyaltyBean, final int flag){
		// The background request reads the conditions passed in, and the reply is posted with flag
		// as msg.what for handlerMessage.
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.hYLoyaltyTJ(app.user.CompanyID, app.user.UserID, loyaltyBean);
				postMessage(bean, flag);
			}
		});
	}
	
	@Override
	void requestData1() {
		loyaltyBean = new LoyaltyBean();//第一次初始化条件
		// Resets the conditions to the widest range: BeginDate 1 ms after the epoch through the
		// current time, page 1.
		loyaltyBean.BeginDate=1;
		loyaltyBean.EndDate=Calendar.getInstance().getTimeInMillis();
		loyaltyBean.PN = 1;
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.hYLoyaltyTJ(app.user.CompanyID, app.user.UserID, loyaltyBean);
				// Posted without a flag; responseData1 treats this reply as flag_init.
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		initListView(bean, flag_init);
	}

	@Override
	void handlerMessage(Message msg) {
		// Message what values other than these three are ignored.
		if(msg.what==flag_addpage){
			initListView((HttpBean)msg.obj, flag_addpage);
		}else if(msg.what==flag_shaixuan){
			initListView((HttpBean)msg.obj, flag_shaixuan);
		}else if(msg.what==flag_getmd){
			responseSelectList((HttpBean)msg.obj, flag_getmd);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result for request code 1234: a null intent clears the text and tag of sx_VipCode_tv;
		// otherwise the HYInfoBean extra supplies its CODE as text and its ID as tag.
		if(requestCode==1234&&resultCode==RESULT_OK){
			if(data==null){
				((TextView)findViewById(R.id.sx_VipCode_tv)).setText("");
				((TextView)findViewById(R.id.sx_VipCode_tv)).setTag(null);
			}else{
				HYInfoBean hyiBean = (HYInfoBean) data.getExtras().get("hyiBean");
				((TextView)findViewById(R.id.sx_VipCode_tv)).setText(hyiBean.CODE);
				((TextView)findViewById(R.id.sx_VipCode_tv)).setTag(hyiBean.ID);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back mirrors the left button.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			int index = tj_content_vf.getDisplayedChild();
			if(index==0||index==2){
				finish();
			}else if(index==1){
				initDisplayedChild(0);
			}
		}
		// Returns true for every key, so all key presses are consumed here, not only back.
		return true;
	}
	
}
