/*
 * Shows a paged ranking of member consumption in a ViewFlipper with three pages: the list (0), the
 * filter conditions (1) and an error notice (2). Each request runs in the background through
 * execute, which the base activity provides. postMessage sends the result back tagged with a flag,
 * and handlerMessage uses that flag to pick a parser. The field hycBean holds the current query,
 * meaning its date range, shop, level, goods and page number. The first load, a filter, a refresh
 * and the "more" footer all send that query. A row tap opens a detail screen with part of that
 * query.
 */
package andr.members;

import andr.members.adapter.HYCRankingAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYConsumeBean;
import andr.members.bean.HttpBean;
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

public class TJ_VIPConsumeRanking extends BaseReportActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, TJConditionTab.CallBack {

	private Tab mTab;
	private TJConditionTab tj_tab;
	private ListView tj_content_lv;
	private ViewFlipper tj_content_vf;

	private HYConsumeBean hycBean = new HYConsumeBean();
	private HYCRankingAdapter adapter;
	private LoadMore loadMore;

	/**
	 * Message codes that both pick the request type and set how initListView treats the result.
	 * flag_init is never posted here; responseData1 passes it for the first load.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_shaixuan = 2;
	private final int flag_getmd = 3;
	private final int flag_gethylx = 4;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_2);

		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
		// The string selects which condition rows the tab opens; TJConditionTab decides what it
		// means.
		tj_tab.openItems("0,1,3");
		tj_tab.setCallBack(this);

		findViewById(R.id.tj_top_ll).setVisibility(View.VISIBLE);
		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);

		((TextView) findViewById(R.id.tj_topleft0_tv)).setText("总数量：");
		((TextView) findViewById(R.id.tj_topright0_tv)).setText("合计金额：");

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
		/** 默认页面 */
		initDisplayedChild(0);
		// The footer has to be added before requestData1 runs, because initListView calls loadMore
		// on every response.
		addPageMore();
		requestData1();
	}

	/** 初始化ViewFlipper页面 */
	private void initDisplayedChild(int index) {
		if (index == 0) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("会员消费排行");
			mTab.setBtnRight("筛选");
			/** 进入的动画 */
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_right_in));
			/** 退出的动画 */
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
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// The page number is raised before the request, so the next page is fetched with
				// the same filter.
				++hycBean.PN;
				getHYConsumeRankingList(hycBean, flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left: {
			// Back leaves the activity from the list or error page, but only returns to the list
			// from the filter page.
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
				finish();
			} else if (index == 1) {
				initDisplayedChild(0);
			}
			break;
		}
		case R.id.btn_right: {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0) {
				setDateTextView(tj_tab.sx_BeginDate_tv, 0);
				setDateTextView(tj_tab.sx_EndDate_tv, 1);
				initDisplayedChild(1);
			} else if (index == 1) {
				// A null result means the begin date is after the end date, so nothing is sent.
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
				if (zoomTime == null) {
					showToast("起始日期不能超过截至日期！");
				} else {
					hycBean.begindate = zoomTime[0];
					hycBean.enddate = zoomTime[1];
					// A new filter always starts again at page 1, so the result replaces the list
					// rather than adding to it.
					hycBean.PN = 1;

					hycBean.shopid = getTextView_Tag((TextView) findViewById(R.id.sx_ShopID_tv));
					hycBean.viplevelid = getTextView_Tag((TextView) findViewById(R.id.sx_LevelID_tv));
					hycBean.goodsid = getTextView_Tag((TextView) findViewById(R.id.sx_GoodsID_tv));
					getHYConsumeRankingList(hycBean, flag_shaixuan);
					initDisplayedChild(0);
				}

			} else if (index == 2) {
				// Refresh after an error repeats the last query from page 1.
				if (hycBean != null) {
					hycBean.PN = 1;
					getHYConsumeRankingList(hycBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			}
			break;
		}
		case R.id.sx_BeginDate_ll: {
			// The picker opens at the date already shown. Calendar.MONTH is zero-based, which is
			// what DatePickerDialog expects.
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_BeginDate_tv),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
			break;
		}
		case R.id.sx_EndDate_ll: {
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_EndDate_tv),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置截至日期");
			dialog.show();
			break;
		}
		case R.id.sx_ShopID_ll: {
			getSelectList(flag_getmd);
			break;
		}
		case R.id.sx_LevelID_ll: {
			getSelectList(flag_gethylx);
			break;
		}
		case R.id.sx_GoodsID_ll: {
			// Request code 123 is matched in onActivityResult to store the chosen goods.
			startActivityForResult(new Intent(this, SelectGoods.class), 123);
			break;
		}
		}
	}

	/**
	 * Turns a ranking response into the totals row, the footer state and the list. A failed
	 * response switches to the error page and hides the "more" footer.
	 */
	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		if (bean.success == false) {
			((TextView) findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		} else {
			try {
				// This local bean hides the field on purpose: the response is parsed into a new
				// object, so the query kept in the field is not changed.
				HYConsumeBean hycBean = new HYConsumeBean();
				hycBean.init(bean.content);

				((TextView) findViewById(R.id.tj_topleft1_tv)).setText(hycBean.billcount + "");
				((TextView) findViewById(R.id.tj_topright1_tv)).setText(hycBean.totalmoney + "");

				// The footer gets the current page (PN) and the page count (PageNumber), so it can
				// tell whether more pages remain.
				loadMore.setFooterView(hycBean.pageData.PN, hycBean.pageData.PageNumber);

				List<HYConsumeBean.Datas> list = hycBean.pageData.list;
				// A first load or a filter result replaces the adapter. Loading more adds rows to
				// the existing adapter, and an empty page only shows a toast.
				if (flag == flag_init) {
					adapter = new HYCRankingAdapter(TJ_VIPConsumeRanking.this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("暂无报表！");
					}
				} else if (flag == flag_addpage) {
					if (list.size() == 0) {
						showToast("没有更多了！");
					} else {
						if (adapter != null) {
							adapter.addDatas(list);
						}
					}
				} else if (flag == flag_shaixuan) {
					adapter = new HYCRankingAdapter(TJ_VIPConsumeRanking.this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("没有相关条件报表！");
					}
				}

			} catch (Exception e) {
				showToast("解析错误！");
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取选择列表
	 */
	private void getSelectList(final int flag) {
		showProgress();
		execute(new Runnable() {
			HttpBean bean = null;

			public void run() {
				if (flag == flag_getmd) {
					bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
				} else if (flag == flag_gethylx) {
					bean = mHttpServer.getHYType(app.user.CompanyID, -1, "", 1);
				}
				postMessage(bean, flag);
			}
		});
	}

	/**
	 * Both branches parse PageData.DataArr into NAME/ID items. Parse errors are swallowed, so the
	 * dialog still opens with the items read before the error, which may be none.
	 */
	private void responseSelectList(HttpBean bean, int flag) {
		hideProgress();
		if (bean.success == false) {
			showToast(bean.getMessage());
		} else {
			if (flag == flag_getmd) {
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONArray ja = new JSONObject(bean.content).optJSONObject("PageData").getJSONArray("DataArr");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {}
				showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, false);
			} else if (flag == flag_gethylx) {
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONArray ja = new JSONObject(bean.content).optJSONObject("PageData").getJSONArray("DataArr");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {}
				showSelectDialog("选择会员类型", list, R.id.sx_LevelID_tv, false);
			}
		}
	}

	/** 会员消费排行 */
	private void getHYConsumeRankingList(final HYConsumeBean hycBean, final int flag) {
		showProgress();
		execute(new Runnable() {
			HttpBean bean = null;

			public void run() {
				bean = mHttpServer.HYConsumeRank(app.user.CompanyID, app.user.UserID, hycBean);
				postMessage(bean, flag);
			}
		});
	}

	void requestData1() {
		hycBean = new HYConsumeBean();
		// A begin date of 1 ms with the end at the current time covers the whole history for the
		// first load.
		hycBean.begindate = 1l;
		hycBean.enddate = Calendar.getInstance().getTimeInMillis();
		hycBean.PN = 1;
		showProgress();
		execute(new Runnable() {
			HttpBean bean = null;

			public void run() {
				bean = mHttpServer.HYConsumeRank(app.user.CompanyID, app.user.UserID, hycBean);
				// Posted without a flag, unlike the other requests; the result is handled by
				// responseData1 as the initial load.
				postMessage(bean);
			}
		});
	}

	void responseData1(HttpBean bean) {
		initListView(bean, flag_init);
	}

	void handlerMessage(Message msg) {
		if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		} else if (msg.what == flag_shaixuan) {
			initListView((HttpBean) msg.obj, flag_shaixuan);
		} else if (msg.what == flag_getmd) {
			responseSelectList((HttpBean) msg.obj, flag_getmd);
		} else if (msg.what == flag_gethylx) {
			responseSelectList((HttpBean) msg.obj, flag_gethylx);
		}
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The footer is added after the data rows, so its position equals getCount(). This check
		// keeps a footer tap from opening the dialog.
		if (adapter == null || position >= adapter.getCount()) {
			return;
		}
		showDetailDialog(position);
	}

	private void showDetailDialog(final int position) {
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("是否查看明细?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						HYConsumeBean.Datas datas = (HYConsumeBean.Datas) adapter.getItem(position);
						HYConsumeBean bean = new HYConsumeBean();
						// The detail query copies only the date range and shop from the current
						// filter. Level and goods are left out, and vipid comes from the tapped
						// row.
						bean.begindate = hycBean.begindate;
						bean.enddate = hycBean.enddate;
						bean.shopid = hycBean.shopid;

						bean.vipid = datas.VIPID;
						bean.PN = 1;
						Intent intent = new Intent(getApplicationContext(), TJ_VIPConsumeDetail.class);
						intent.putExtra("bean", bean);
						startActivity(intent);
					}
				}).setNegativeButton("返回", null).create();
		dialog.show();
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The goods picker result is applied only when it reports RESULT_OK.
		if (requestCode == 123 && resultCode == RESULT_OK) {
			setTextView_Tag((TextView) findViewById(R.id.sx_GoodsID_tv), data);
		}
	}

	/** 按键监听 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The Back key acts like the left button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
				finish();
			} else if (index == 1) {
				initDisplayedChild(0);
			}
		}
		// Returns true for every key, so the activity consumes all key events, not just Back.
		return true;
	}
}
