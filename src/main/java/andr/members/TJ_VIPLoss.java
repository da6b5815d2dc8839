/*
 * Shows member card-loss statistics as a paged list, inside a ViewFlipper whose children are the
 * list (0), a filter page (1) and an error page (2). On start, requestData1 loads every record
 * from the epoch to now, and responseData1 shows it as flag_init. Confirming the filter page
 * validates the dates, resets to page 1, reads the chosen shops and queries under flag_shaixuan.
 * The load-more footer advances lossBean.PN and queries under flag_addpage. The shop picker is
 * filled through getSelectList and responseSelectList under flag_getmd. lossBean is the query on
 * display; paging, refresh and the detail view all reuse it.
 */
package andr.members;

import andr.members.adapter.LossAdapter;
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

public class TJ_VIPLoss extends BaseReportActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TJConditionTab.CallBack {
	private Tab mTab;
	private ListView tj_content_lv;
	private TJConditionTab tj_tab;
	private LoadMore loadMore;
	/**
	 * Holds the query currently on display: paging bumps PN, the filter overwrites the dates and
	 * shops, and requestData1 replaces it outright.
	 */
	private LossAndReissueBean lossBean = new LossAndReissueBean();
	private LossAdapter adapter;
	/**
	 * Except flag_init, these values double as Message.what codes for handlerMessage; flag_init is
	 * applied in responseData1 instead.
	 */
	private final int flag_init = 0, flag_addpage = 1, flag_shaixuan = 2, flag_getmd = 3;
	private ViewFlipper tj_content_vf;

	@Override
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
		// The list page is shown before the footer is added and the first load starts.
		initDisplayedChild(0);
		addPageMore();

		requestData1();
	}

	/**
	 * Sets the header labels for the chosen page and the slide direction: going to the list uses
	 * the push_right animations, going to the filter uses push_left, and the error page keeps
	 * whichever pair was set last.
	 */
	private void initDisplayedChild(int index) {
		if (index == 0) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("会员挂失统计");
			mTab.setBtnRight("筛选");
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

	/**
	 * The footer's text view requests the next page of the current lossBean, so the filter dates
	 * and shops carry over to later pages.
	 */
	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				lossBean.PN++;
				getLossList(lossBean, flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			// From the list or error page the left button closes the screen; from the filter page
			// it only goes back to the list.
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
				finish();
			} else if (index == 1) {
				initDisplayedChild(0);
			}
			break;
		case R.id.btn_right:
			index = tj_content_vf.getDisplayedChild();
			if (index == 0) {
				// Entering the filter page first fills the date fields through setDateTextView,
				// with index 0 for begin and 1 for end.
				setDateTextView(tj_tab.sx_BeginDate_tv, 0);
				setDateTextView(tj_tab.sx_EndDate_tv, 1);
				initDisplayedChild(1);
			} else if (index == 1) {
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);

				if (zoomTime == null) {
					showToast("起始日期不能超过截至日期！");
				} else {
					lossBean.begindate = zoomTime[0];
					lossBean.enddate = zoomTime[1];
					// The page resets to 1 because a new filter changes the whole result set.
					lossBean.PN = 1;
					// Shop IDs come from the tag of sx_ShopID_tv through getTextView_Tag; this is
					// the same view passed to showSelectDialog.
					lossBean.shoplist = getTextView_Tag((TextView) findViewById(R.id.sx_ShopID_tv));

					getLossList(lossBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			} else if (index == 2) {
				// Refresh on the error page reruns the last query from page 1 and returns to the
				// list.
				if (lossBean != null) {
					lossBean.PN = 1;
					getLossList(lossBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			}
			break;
		case R.id.sx_BeginDate_ll:
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_BeginDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
			break;
		case R.id.sx_EndDate_ll:
			c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
			dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_EndDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置截至日期");
			dialog.show();
			break;
		case R.id.sx_ShopID_ll:
			getSelectList(flag_getmd);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The footer row sits right after the data rows, so with 10 items it is at position 10,
		// equal to getCount. Tapping the footer, or any row before data loads, does nothing.
		if (adapter == null || position >= adapter.getCount()) {
			return;
		}
		showDetailDialog(position);
	}

	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			((TextView) findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		} else {
			try {
				// This local bean shadows the field, so parsing a reply never touches the query
				// that paging reuses.
				LossAndReissueBean lossBean = new LossAndReissueBean();
				lossBean.init(bean.content);
				// The reply's page number and page count decide the footer's state.
				loadMore.setFooterView(lossBean.pageData.PN, lossBean.pageData.PageNumber);

				List<LossAndReissueBean.Datas> list = lossBean.pageData.list;

				// flag_init (first load) and flag_shaixuan (filter or refresh) rebuild the list with a new
				// adapter; flag_addpage appends a page and is skipped when no adapter exists yet. A failed
				// reply switches to the error page and hides the load-more footer.
				if (flag == flag_init) {
					adapter = new LossAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("暂无报表！");
					}
				} else if (flag == flag_addpage) {
					if (list.size() == 0) {
						showToast("没有更多了！");
					} else {
						if(adapter != null){
							adapter.addDatas(list);
						}
					}
				} else if (flag == flag_shaixuan) {
					adapter = new LossAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("没有相关条件报表！");
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}

	/**
	 * Only flag_getmd triggers a request, which asks getMDInfoList for page 1 with an empty string
	 * argument.
	 */
	private void getSelectList(final int flag) {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = null;
				if (flag == flag_getmd) {
					bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
				}
				postMessage(bean, flag);
			}
		});
	}

	/**
	 * Each item in PageData.DataArr becomes a DialogItemBean with its NAME and ID. A parse error
	 * is swallowed, so the dialog still opens with the entries read before the error.
	 */
	private void responseSelectList(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			if (flag == flag_getmd) {
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONArray ja = new JSONObject(bean.content).optJSONObject("PageData").getJSONArray("DataArr");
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
				showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, true);
			}
		}
	}

	/** 查询会员挂失列表 **/
	private void getLossList(final LossAndReissueBean lossBean, final int flag) {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.GetVipLossList(app.user.CompanyID, app.user.UserID, lossBean);
				postMessage(bean, flag);
			}
		});
	}

	@Override
	void requestData1() {
		// A fresh bean of type 0 covers begindate 1 up to the current time in milliseconds, which
		// takes in every record; the shop list is left at its default.
		lossBean = new LossAndReissueBean();
		lossBean.type = 0;
		lossBean.begindate = 1;
		lossBean.enddate = Calendar.getInstance().getTimeInMillis();
		lossBean.PN = 1;
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.GetVipLossList(app.user.CompanyID, app.user.UserID, lossBean);
				// This posts without a flag, and the reply is handled in responseData1 as
				// flag_init.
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
		if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		} else if (msg.what == flag_shaixuan) {
			initListView((HttpBean) msg.obj, flag_shaixuan);
		} else if (msg.what == flag_getmd) {
			responseSelectList((HttpBean) msg.obj, flag_getmd);
		}
	}

	/**
	 * On confirm, the chosen row's BILLDATE goes through ToolUtil.spaceDate, and its first element
	 * becomes both begin and end of a type-1 query. That query keeps the current shop filter and
	 * opens TJ_VIPLossDetail.
	 */
	private void showDetailDialog(final int position) {
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("是否查看明细?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				LossAndReissueBean.Datas datas = (LossAndReissueBean.Datas) adapter.getItem(position);

				long[] date = ToolUtil.spaceDate(datas.BILLDATE);
				LossAndReissueBean bean = new LossAndReissueBean();

				bean.type = 1;
				bean.begindate = date[0];
				bean.enddate = date[0];
				bean.shoplist = lossBean.shoplist;
				bean.PN = 1;

				Intent intent = new Intent(getApplicationContext(), TJ_VIPLossDetail.class);
				intent.putExtra("bean", bean);
				startActivity(intent);
			}
		}).setNegativeButton("返回", null).create();
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key follows the same page rules as the header's left button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
				finish();
			} else if (index == 1) {
				initDisplayedChild(0);
			}
		}
		return true;
	}
}
