/*
 * Shows a paged, filterable per-shop daily report list, fetching data on a background task and
 * rendering it when the result message returns. A ViewFlipper holds three pages: the list (0), the
 * filter form (1) and an error notice (2). The title-bar buttons and the Back key act according to
 * which page is shown. The comprehendBean field holds the current query (dates, page number, shop
 * list) and is reused by paging, filter confirmation and refresh. The first load returns through
 * responseData1, and later results through handlerMessage keyed by the flag constants; both end in
 * initListView or responseSelectList.
 */
package andr.members;

import andr.members.adapter.ComprehendAdapter;
import andr.members.bean.ComprehendBean;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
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

public class TJ_Comprehensive extends BaseReportActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TJConditionTab.CallBack { // 综合日报表
	private ListView tj_content_lv; // 内容-ListView
	private Tab mTab;

	private TJConditionTab tj_tab;

	/**
	 * Child 0 is the report list, 1 the filter form and 2 the error notice; initDisplayedChild
	 * switches between them.
	 */
	private ViewFlipper tj_content_vf;

	//查询条件
	private ComprehendBean comprehendBean =new ComprehendBean();

	/**
	 * The footer row of the list; it is recreated whenever the layout is inflated, because each
	 * new ListView needs its own footer.
	 */
	private LoadMore loadMore; // 加载更多

	/**
	 * Null until the first successful response; it is replaced on the initial load and on
	 * filtering, and appended to when paging.
	 */
	private ComprehendAdapter adapter; // 适配器

	/**
	 * These values are also the Message.what codes given to postMessage and matched in
	 * handlerMessage, so they must stay distinct.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_shaixuan = 2;
	private final int flag_getmd = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_3);
		initView();
	}
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		//检测屏幕的方向：纵向或横向
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			//当前为横屏， 在此处添加额外的处理代码
			Log.v("info", "ORIENTATION_LANDSCAPE");
		}
		else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			Log.v("info", "ORIENTATION_PORTRAIT");
		}
		System.out.println("转屏幕");
		// Re-inflates the layout in place, so the adapter and the query state survive the
		// rotation.
		OrientationChanged();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		tj_tab =(TJConditionTab)findViewById(R.id.tj_tab);
		tj_tab.openItems("0");
		tj_tab.setCallBack(this);
		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		// 内容 区域 ViewFlipper
		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
		initDisplayedChild(0);

		// The footer is added before any adapter is set, because on older Android versions calling
		// addFooterView after setAdapter throws.
		addPageMore(); // 初始化加载更多
		// Sends the default query; the list adapter is attached only when the response arrives.
		requestData1();

	}

	/**
	 * Rebuilds the views after a rotation, since the new layout has fresh widgets whose listeners,
	 * titles and footer must be wired again. No request is sent; the existing adapter and its rows
	 * are reattached.
	 */
	private void OrientationChanged(){
		setContentView(R.layout.statistics_3);
		mTab = (Tab) findViewById(R.id.tab);
		tj_tab =(TJConditionTab)findViewById(R.id.tj_tab);
		tj_tab.openItems("0");
		tj_tab.setCallBack(this);
		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		// 内容 区域 ViewFlipper
		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
		initDisplayedChild(0);

		// Must stay ahead of setAdapter below so the footer is shown.
		addPageMore(); // 初始化加载更多

		if(adapter!=null){
			tj_content_lv.setAdapter(adapter);
		}
	}
	/**
	 * 初始化ViewFlipper
	 *
	 * @param index viewFlipper的第几个viewId
	 */
	private void initDisplayedChild(int index) {
		// Sets the title-bar labels for each page: the right button means filter on page 0,
		// confirm on page 1 and refresh on page 2, which onClick mirrors. Page 2 keeps whichever
		// animations were set last.
		if (index == 0) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("店铺综合日报表");
			mTab.setBtnRight("筛选");
			// 设置ViewFlipper View切换动画
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_out));
		} else if (index == 1) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out));
		} else if (index == 2) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("错误信息");
			mTab.setBtnRight("刷新");
		}
		tj_content_vf.setDisplayedChild(index);
	}

	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		// Advances comprehendBean.PN before requesting, e.g. PN 1 becomes 2 and initListView
		// appends page 2. The increment stays even if that page comes back empty, so the next
		// click asks for page 3.
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				comprehendBean.PN++;
				getComprehendList(comprehendBean,flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		// Each branch reads the displayed child, so one pair of buttons serves all three pages.
		switch (v.getId()) {
			// 回退
			case R.id.btn_left:
				int index1 = tj_content_vf.getDisplayedChild();
				// From the list or the error page this closes the activity; from the filter form
				// it only flips back to the list.
				if (index1 == 0 || index1 == 2) {
					finish();
				} else if (index1 == 1) {
					initDisplayedChild(0);
				}
				break;
			// 筛选确定
			case R.id.btn_right:
				int index2 = tj_content_vf.getDisplayedChild();
				if (index2 == 0) {
					// Pre-fills both date fields before the form is shown.
					setDateTextView(tj_tab.sx_BeginDate_tv, 0);
					setDateTextView(tj_tab.sx_EndDate_tv, 1);
					initDisplayedChild(1);
				} else if (index2 == 1) {
					long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
					// A null result is reported as a begin date later than the end date, and the
					// query is left unchanged.
					if (zoomTime == null) {
						showToast("起始日期不能超过截至日期！");
					} else {
						comprehendBean.begindate = zoomTime[0];
						comprehendBean.enddate = zoomTime[1];
						// A new filter always restarts at page 1, and flag_shaixuan makes
						// initListView replace the adapter rather than append to it.
						comprehendBean.PN = 1;
						// The selected shops are read from the tag of the shop TextView, not from
						// its visible text.
						comprehendBean.shoplist = getTextView_Tag((TextView) findViewById(R.id.sx_ShopID_tv));
						getComprehendList(comprehendBean,flag_shaixuan);
						initDisplayedChild(0);
					}
				} else if (index2 == 2) {
					// 用上一次筛选条件查询
					if (comprehendBean != null) {
						// Reruns the last query from page 1. For example, after a failed page 3
						// load it asks for page 1 with the same dates and shops.
						comprehendBean.PN = 1;
						getComprehendList(comprehendBean,flag_shaixuan);
						initDisplayedChild(0);
					}
				}
				break;
			// 开始时间
			case R.id.sx_BeginDate_ll:
				// The picker opens on the date currently shown in the field; Calendar.MONTH is
				// zero-based, which matches what DatePickerDialog expects.
				Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
				DatePickerDialog dialog = new DatePickerDialog(this,
						new MyDateListener(tj_tab.sx_BeginDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
				dialog.setTitle("设置起始日期");
				dialog.show();
				break;
			// 截至时间
			case R.id.sx_EndDate_ll:
				Calendar c2 = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
				DatePickerDialog dialog2 = new DatePickerDialog(this,
						new MyDateListener(tj_tab.sx_EndDate_tv), c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH));
				dialog2.setTitle("设置截至日期");
				dialog2.show();
				break;
			case R.id.sx_ShopID_ll:
				getSelectList(flag_getmd);
				break;
			case R.id.sx_VipCode_ll:
				Intent intent = new Intent(this, SelectVipCode.class);
				startActivityForResult(intent, 1234);
				break;

		}
	}

	/**
	 * 初始化综合日报表
	 *
	 * @param bean
	 */
	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		// On failure the server message goes to the error page and the load-more footer is hidden,
		// whichever flag started the request.
		if (!bean.success) {

			((TextView) findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		} else {
			try {
				// This local bean is parsed from the response and shadows the query field, which
				// keeps its own PN.
				ComprehendBean comprehendBean = new ComprehendBean();
				comprehendBean.init(bean.content);
				// Updates the footer from the returned current page and page count.
				loadMore.setFooterView(comprehendBean.pageData.PN, comprehendBean.pageData.PageNumber);
				List<ComprehendBean.Datas> list = comprehendBean.pageData.list;
				if(flag == flag_init){
					adapter =new ComprehendAdapter(this,list);
					tj_content_lv.setAdapter(adapter);
					if(list.size() ==0){
						showToast("暂无报表！");
					}
				} else if (flag == flag_addpage) {
					if(list.size() ==0){
						showToast("没有更多了！");
					} else {
						// Paging appends only when an adapter already exists.
						if(adapter!=null){
							adapter.addDatas(list);
						}
					}
				} else if(flag == flag_shaixuan){
					adapter =new ComprehendAdapter(this,list);
					tj_content_lv.setAdapter(adapter);
					if(list.size() ==0){
						showToast("没有相关条件报表！");
					}
				}
			} catch (Exception e) {
				// Any parse failure leaves the current list as it is and shows a toast.
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}




	/**
	 * 获取下拉框选择列表
	 */
	private void getSelectList(final int flag) {

		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = null;
				// Only the shop-list flag sends a request; for any other flag the bean stays null.
				if (flag == flag_getmd) {
					bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
				}
				postMessage(bean, flag);
			}
		});
	}

	/**
	 * 响应下拉框
	 *
	 * @param bean
	 */
	private void responseSelectList(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			if (flag == flag_getmd) { // 获取门店列表
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONObject jo = new JSONObject(bean.content);
					// Expects content shaped as PageData.DataArr, with NAME and ID on each item.
					// Entries read before a JSON error are kept, and the dialog still opens, even
					// with an empty list.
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
				} catch (Exception e) {
				}
				// Passes the id of sx_ShopID_tv, the same view whose tag filter confirmation
				// reads.
				showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, true);
			}

		}
	}

	/**
	 * 获取综合日报表
	 */
	private void getComprehendList(final ComprehendBean comprehendBean, final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// The bean is captured by reference, so the request sees any change made to it
				// before the task runs.
				HttpBean bean = mHttpServer.GetComprehendList(app.user.CompanyID, app.user.UserID, comprehendBean);
				postMessage(bean, flag);
			}
		});
	}

	/**
	 * 获取数据
	 */
	@Override
	void requestData1() {

		// Replaces the query with defaults and drops any earlier filter: begin date 1, end date
		// the current time in milliseconds, page 1.
		comprehendBean = new ComprehendBean();

		//默认起始时间
		comprehendBean .begindate =1;
		//默认截至时间
		Calendar today = Calendar.getInstance();
		comprehendBean .enddate=today.getTimeInMillis();
		comprehendBean .PN = 1;
		showProgress();

		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.GetComprehendList(app.user.CompanyID, app.user.UserID, comprehendBean);
				// Posted without a flag, unlike the requests in getComprehendList.
				postMessage(bean);
			}
		});
	}

	/**
	 * 响应主数据
	 */
	@Override
	void responseData1(HttpBean bean) {
		initListView(bean,flag_init);
	}

	@Override
	void handlerMessage(Message msg) {

		// flag_init has no branch here; responseData1 is what passes it to initListView.
		if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj,flag_addpage);
		} else if (msg.what == flag_shaixuan) {
			initListView((HttpBean) msg.obj,flag_shaixuan);
		} else if (msg.what == flag_getmd) {
			responseSelectList((HttpBean) msg.obj, flag_getmd);
		}
	}

	/**
	 * Item 点击事件
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1234 is the member picker started from onClick; a null result clears both
		// the text and the tag.
		if (requestCode == 1234 && resultCode == RESULT_OK) { // 会员选择
			if (data == null) {
				((TextView) findViewById(R.id.sx_VipCode_tv)).setText("");
				((TextView) findViewById(R.id.sx_VipCode_tv)).setTag(null);
			} else {
				// The member CODE is shown as text and its ID is kept in the tag.
				HYInfoBean hyiBean = (HYInfoBean) data.getExtras().get("hyiBean");
				((TextView) findViewById(R.id.sx_VipCode_tv)).setText(hyiBean.CODE);
				((TextView) findViewById(R.id.sx_VipCode_tv)).setTag(hyiBean.ID);
			}

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back mirrors the left title button. The method returns true for every key, so all key
		// presses are consumed here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			int index1 = tj_content_vf.getDisplayedChild();
			if (index1 == 0 || index1 == 2) {
				finish();
			} else if (index1 == 1) {
				initDisplayedChild(0);
			}
		}
		return true;
	}

}
