/*
 * Shows a paged ranking of member recharges and lets the user narrow it by date range, shop,
 * member level and goods. A ViewFlipper holds three pages: 0 is the list, 1 the filter form and 2
 * an error notice. initDisplayedChild switches between them and relabels the title bar buttons to
 * match. The hyrBean field carries the current filters and page number for every ranking request.
 * The first load goes through requestData1 and responseData1, while later pages, filter results
 * and shop or level lists are posted with a flag and dispatched by handlerMessage. Goods are
 * picked in the SelectGoods activity and come back through onActivityResult.
 */
package andr.members;

import andr.members.adapter.HYRechargeRankingAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYRechargeBean;
import andr.members.bean.HttpBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

import android.app.Activity;
import android.app.DatePickerDialog;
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

public class TJ_VIPRechargeRanking extends BaseReportActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, TJConditionTab.CallBack {
	private Tab mTab;
	private HYRechargeRankingAdapter adapter;
	private TJConditionTab tj_tab;
	private ListView tj_content_lv;
	private ViewFlipper tj_content_vf;
	private LoadMore loadMore;
	/**
	 * Request state shared by every ranking call: filters, date range in milliseconds and PN.
	 * requestData1 replaces it with a fresh bean.
	 */
	private HYRechargeBean hyrBean = new HYRechargeBean();

	/**
	 * These values double as msg.what codes; flag_init is not posted in this class, since the
	 * first load arrives through responseData1.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_shaixuan = 2;
	private final int flag_getmd = 3;
	private final int flag_gethylx = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_2);
		this.initView();
	}

	private void initView() {
		mTab = (Tab) this.findViewById(R.id.tab);
		tj_tab = (TJConditionTab) this.findViewById(R.id.tj_tab);
		tj_tab.openItems("0,1"); // 开启门店和会员级别的选择
		tj_tab.setCallBack(this);
		tj_content_lv = (ListView) this.findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);
		this.findViewById(R.id.btn_left).setOnClickListener(this);
		this.findViewById(R.id.btn_right).setOnClickListener(this);
		tj_content_vf = (ViewFlipper) this.findViewById(R.id.tj_content_vf);
		// Page 0 is shown first, which also sets the title and buttons before any data arrives.
		this.initDisplayedChild(0);
		// addPageMore has to run before requestData1, because initListView calls loadMore on every
		// reply.
		this.addPageMore();
		this.requestData1();
	}

	private void initDisplayedChild(int index) {
		if (index == 0) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("会员充值排行");
			mTab.setBtnRight("筛选");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.push_right_out));
		} else if (index == 1) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.push_left_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.push_left_out));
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
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// PN is raised before the request and not lowered if the request fails; a failure
				// switches to the error page, whose refresh resets PN to 1.
				hyrBean.PN++;
				TJ_VIPRechargeRanking.this.getHYRechargeRanking(hyrBean,
						flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_left) {
			// Back from the list or error page closes the activity. Back from the filter page
			// returns to the list without applying the filter, and onKeyDown repeats this for the
			// hardware back key.
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2)
				this.finish();
			else if (index == 1)
				this.initDisplayedChild(0);
		} else if (id == R.id.btn_right) {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0) {
				// setDateTextView is called on the begin view (0) and the end view (1) before the
				// filter page opens; the confirm branch reads both back through isCorrectInitDate.
				this.setDateTextView(tj_tab.sx_BeginDate_tv, 0);
				this.setDateTextView(tj_tab.sx_EndDate_tv, 1);
				this.initDisplayedChild(1);
			} else if (index == 1) {
				long[] zoomTime = this.isCorrectInitDate(tj_tab.sx_BeginDate_tv,
						tj_tab.sx_EndDate_tv);
				// A null result means the range was rejected, as the toast about the begin date
				// passing the end date says; the filters and page stay unchanged.
				if (zoomTime == null) {
					this.showToast("起始日期不能超过截至日期！");
				} else {
					hyrBean.begindate = zoomTime[0];
					hyrBean.enddate = zoomTime[1];
					// A new filter restarts at page 1, and each id is read back with
					// getTextView_Tag from the view the user's choice was written to.
					hyrBean.PN = 1;
					hyrBean.shopid = this.getTextView_Tag((TextView)this.findViewById(R.id.sx_ShopID_tv));
					hyrBean.levelid = this.getTextView_Tag((TextView)this.findViewById(R.id.sx_LevelID_tv));
					hyrBean.goodsid = this.getTextView_Tag((TextView)this.findViewById(R.id.sx_GoodsID_tv));
					this.getHYRechargeRanking(hyrBean, flag_shaixuan);
					this.initDisplayedChild(0);
				}
			} else if (index == 2) {
				// Refresh reuses the last filters in hyrBean but starts over at page 1, replacing
				// the list as a filter result does.
				if(hyrBean != null){
					hyrBean.PN = 1;
					this.getHYRechargeRanking(hyrBean, flag_shaixuan);
					this.initDisplayedChild(0);
				}
			}
		}else if(id == R.id.sx_BeginDate_ll){
			// The dialog opens on the date currently shown in the text view, and MyDateListener
			// receives that view as its target.
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this,new MyDateListener(tj_tab.sx_BeginDate_tv), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
				dialog.setTitle("设置起始日期");
				dialog.show();
		}else if(id == R.id.sx_EndDate_ll){
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this,new MyDateListener(tj_tab.sx_EndDate_tv), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
				dialog.setTitle("设置截至日期");
				dialog.show();
		}else if(id == R.id.sx_ShopID_ll){
			this.getSelectList(flag_getmd);
		}else if(id == R.id.sx_LevelID_ll){
			this.getSelectList(flag_gethylx);
		}else if(id == R.id.sx_GoodsID_ll){
			// Request code 123 is matched in onActivityResult, which stores the chosen goods on
			// sx_GoodsID_tv.
			this.startActivityForResult(new Intent(this, SelectGoods.class), 123);
		}
	}

	// --解析listview数据----------------------------------------------------------------------------------------------------------
	private void initListView(HttpBean bean, int flag) {
		this.hideProgress();
		// Any failed reply, whatever its flag, shows the server message on page 2 and hides the
		// footer.
		if (!bean.success) {
			TextView tj_notice_tv = (TextView) this.findViewById(R.id.tj_notice_tv);
			tj_notice_tv.setText(bean.getMessage());
			this.initDisplayedChild(2);
			loadMore.hideMoreView();
		} else {
			try {
				// The parsed reply goes into a new local bean, so the field hyrBean, which holds
				// the filters and page for later requests, is left as it was.
				HYRechargeBean hyrBean = new HYRechargeBean();
				hyrBean.init(bean.content);
				loadMore.setFooterView(hyrBean.pageData.PN, hyrBean.pageData.PageNumber);
				List<HYRechargeBean.Datas> list = hyrBean.pageData.list;
				// flag_init and flag_shaixuan both replace the adapter and drop the earlier rows;
				// flag_addpage appends to the current adapter.
				if (flag == flag_init) {
					// 添加adapter
					adapter = new HYRechargeRankingAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0)
						this.showToast("暂无报表！");
				} else if (flag == flag_addpage) {
					if (list.size() == 0)
						this.showToast("没有更多了！");
					else if (adapter != null)
						adapter.addDatas(list);
				} else if (flag == flag_shaixuan) { // 筛选条件
					adapter = new HYRechargeRankingAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0)
						this.showToast("没有相关条件报表！");
				}
			} catch (Exception e) {
				e.printStackTrace();
				this.showToast("解析错误！");
			}
		}
	}

	private void getSelectList(final int flag) {
		this.showProgress();
		this.execute(new Runnable() {
			public void run() {
				HttpBean bean = null;
				// Both lists ask for page 1 with an empty filter string; the level query also
				// passes -1 as its type id.
				if (flag == flag_getmd) {
					bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
				} else if (flag == flag_gethylx) {
					int Typeid = -1;
					String FilterStr = "";
					int PN = 1;
					bean = mHttpServer.getHYType(app.user.CompanyID, Typeid, FilterStr, PN);
				}
				// Only flag_getmd and flag_gethylx reach this method, so bean is set before it is
				// posted.
				postMessage(bean, flag);
			}
		});
	}
	
	private void responseSelectList(HttpBean bean, int flag) {
		this.hideProgress();
		if (!bean.success) {
			this.showToast(bean.getMessage());
		} else {
			if (flag == flag_getmd) {
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				// A parse error is swallowed, and the dialog opens with whatever rows were read
				// before it, possibly none.
				try {
					JSONObject jo = new JSONObject(bean.content);
					JSONObject jo1 = jo.optJSONObject("PageData");
					JSONArray ja = jo1.getJSONArray("DataArr");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {
				}
				// The chosen item goes to sx_ShopID_tv, where the filter confirm reads its id.
				showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, false);
			} else if (flag == flag_gethylx) {
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONObject jo = new JSONObject(bean.content);
					JSONObject jo1 = jo.optJSONObject("PageData");
					JSONArray ja = jo1.getJSONArray("DataArr");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {
				}
				showSelectDialog("选择会员级别", list, R.id.sx_LevelID_tv, false);
			}
		}
	}

	// --后台联网获取数据-----------------------------------------------------------------------------
	private void getHYRechargeRanking(final HYRechargeBean hyrBean, final int flag) {
		this.showProgress();
		this.execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.hyRechargeRank(app.user.CompanyID,
						app.user.UserName, hyrBean.shopid, hyrBean.levelid, hyrBean.goodsid,
						hyrBean.PN, hyrBean.begindate, hyrBean.enddate);
				postMessage(bean, flag);
			}
		});
	}

	// --进入activity请求数据
	@Override
	void requestData1() {
		hyrBean = new HYRechargeBean();
		// The first load spans from 1 ms after the epoch up to now, on page 1, with the new bean's
		// default shop, level and goods values.
		hyrBean.begindate = 1L;
		hyrBean.enddate = Calendar.getInstance().getTimeInMillis();
		hyrBean.PN = 1;
		this.showProgress();
		this.execute(new Runnable() { // 启动线程请求数据
					public void run() {
						HttpBean bean = mHttpServer.hyRechargeRank(
								app.user.CompanyID, app.user.UserName,
								hyrBean.shopid, hyrBean.levelid, hyrBean.goodsid, hyrBean.PN,
								hyrBean.begindate, hyrBean.enddate);
						// Posted without a flag, unlike the other requests; handlerMessage has no
						// branch for it, and responseData1 handles the first load.
						postMessage(bean); // 发送请求数据
					}
				});
	}

	@Override
	void responseData1(HttpBean bean) {
		initListView(bean, flag_init);
	}

	@Override
	void handlerMessage(Message msg) {
		if (msg.what == flag_addpage) {
			this.initListView((HttpBean) msg.obj, flag_addpage);
		} else if (msg.what == flag_shaixuan) {
			this.initListView((HttpBean) msg.obj, flag_shaixuan);
		} else if (msg.what == flag_getmd) {
			this.responseSelectList((HttpBean) msg.obj, flag_getmd);
		} else if (msg.what == flag_gethylx) {
			this.responseSelectList((HttpBean) msg.obj, flag_gethylx);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// data is only read on RESULT_OK, so a cancelled goods picker leaves the previous choice
		// in place.
		if(requestCode == 123 && resultCode == Activity.RESULT_OK){
			this.setTextView_Tag((TextView)this.findViewById(R.id.sx_GoodsID_tv), data);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns true for every key, so keys other than back are consumed without any action
		// here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2)
				this.finish();
			else if (index == 1)
				this.initDisplayedChild(0);
		}
		return true;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void onItemClick(AdapterView arg0, View arg1, int arg2, long arg3) {

	}

}
