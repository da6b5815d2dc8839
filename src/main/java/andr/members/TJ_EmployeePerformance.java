/*
 * Shows an employee performance report as a paged list, with a ViewFlipper holding three pages:
 * the report list (0), the filter conditions (1) and an error message (2). One query object,
 * ygyjBean, carries the report type, date range, shop list and page number. The radio buttons, the
 * filter page and the load-more footer each change it before asking for data. Each request runs
 * through execute and posts its result with a flag, and handlerMessage uses msg.what to route it
 * to initListView or responseSelectList. The init and filter flags replace the list adapter, while
 * the add-page flag appends to it.
 */
package andr.members;

import andr.members.adapter.YGYeJiAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.YGYeJiBean;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TJ_EmployeePerformance extends BaseReportActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, TJConditionTab.CallBack {
	private TJConditionTab tj_tab;
	private YGYeJiAdapter adapter;
	private Tab mTab;
	private ViewFlipper tj_content_vf;
	private ListView tj_content_lv;
	private LoadMore loadMore;
	/**
	 * These values serve both as message codes in handlerMessage and as modes for initListView: 0
	 * loads the first list, 1 appends the next page, 2 reloads after a filter or type change, and
	 * 3 fetches the shop list.
	 */
	private final int flag_init = 0, flag_addpage = 1, flag_shaixuan = 2,
			flag_getmd = 3;
	/**
	 * Every report request reuses this one query; each caller sets PN before calling GetYGYJList.
	 */
	private YGYeJiBean ygyjBean = new YGYeJiBean();
	/**
	 * Copied into ygyjBean.actiontype and passed to each new adapter: 0 is the summary, 1 is by
	 * date and 2 is by product, matching the radio labels.
	 */
	public int actiontype = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_1);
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
		findViewById(R.id.tj_top_ll).setVisibility(View.GONE);

		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);

		((RadioButton) findViewById(R.id.tj_rd0)).setText("总表");
		((RadioButton) findViewById(R.id.tj_rd1)).setText("按日期");
		((RadioButton) findViewById(R.id.tj_rd1)).setVisibility(View.VISIBLE);
		((RadioButton) findViewById(R.id.tj_rd2)).setText("按商品");
		((RadioGroup) findViewById(R.id.tj_rg))
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// The radio buttons only act while the list page is shown. Each type
						// change resets PN to 1, so the new report starts from its first page.
						if (checkedId == R.id.tj_rd0
								&& tj_content_vf.getDisplayedChild() == 0) {
							actiontype = 0;
							ygyjBean.actiontype = actiontype;
							ygyjBean.PN = 1;
							GetYGYJList(ygyjBean, flag_shaixuan);
						} else if (checkedId == R.id.tj_rd1
								&& tj_content_vf.getDisplayedChild() == 0) {
							actiontype = 1;
							ygyjBean.actiontype = actiontype;
							ygyjBean.PN = 1;
							GetYGYJList(ygyjBean, flag_shaixuan);
						} else if (checkedId == R.id.tj_rd2
								&& tj_content_vf.getDisplayedChild() == 0) {
							actiontype = 2;
							ygyjBean.actiontype = actiontype;
							ygyjBean.PN = 1;
							GetYGYJList(ygyjBean, flag_shaixuan);
						}
					}
				});

		// addPageMore must add the footer before requestData's response calls setAdapter, because
		// older ListView versions reject addFooterView once an adapter is set.
		initDisplayedChild(0);

		addPageMore();

		requestData();
	}

	/**
	 * Index 2 sets no animations, so the ones set by the last page change stay in effect.
	 */
	private void initDisplayedChild(int index) {
		if (index == 0) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("员工业绩统计表");
			mTab.setBtnRight("筛选");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_out));
		} else if (index == 1) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_out));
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
				// PN is advanced before the request. With flag_addpage the
				// response is appended to the current adapter.
				ygyjBean.PN++;
				GetYGYJList(ygyjBean, flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}

	@Override
	public void onClick(View v) { 
		switch (v.getId()) {
		case R.id.btn_left:
			// From the list or error page, the left button closes the screen. From the filter page
			// it returns to the list without applying anything.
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
				setDateTextView(tj_tab.sx_BeginDate_tv, 0);
				setDateTextView(tj_tab.sx_EndDate_tv, 1);
				initDisplayedChild(1);
			} else if (index == 1) {
				// A null result is treated as a start date after the end date. Otherwise elements
				// 0 and 1 are the begin and end times.
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv,
						tj_tab.sx_EndDate_tv);
				if (zoomTime == null) {
					showToast("起始日期不能超过截至日期！");
				} else { 
					ygyjBean.begindate = zoomTime[0];
					ygyjBean.enddate = zoomTime[1];
					ygyjBean.PN = 1;
					// The chosen shops are read from the text view's tag, which the shop dialog
					// opened from sx_ShopID_ll targets.
					ygyjBean.shoplist = getTextView_Tag((TextView) findViewById(R.id.sx_ShopID_tv));
					GetYGYJList(ygyjBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			} else if (index == 2 && ygyjBean != null) {
				ygyjBean.PN = 1;
				GetYGYJList(ygyjBean, flag_shaixuan);
				initDisplayedChild(0);
			}
			break;
		case R.id.sx_BeginDate_ll:
			// The picker opens on the date already shown in the text view, and MyDateListener
			// writes the picked date back into that view.
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv
					.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this,
					new MyDateListener(tj_tab.sx_BeginDate_tv), c.get(Calendar.YEAR),
					c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
			break;
		case R.id.sx_EndDate_ll:
			c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText()
					.toString(), "");
			dialog = new DatePickerDialog(this, new MyDateListener(
					tj_tab.sx_EndDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置截至日期");
			dialog.show();
			break;
		case R.id.sx_ShopID_ll:
			getSelectList(flag_getmd);
			break;
		}
	}

	/**
	 * On failure, shows the server message on the error page and hides the footer. On success,
	 * parses a fresh bean and passes its PN and PageNumber to the footer. Then it either replaces
	 * the adapter (init and filter) or appends rows to it (add page).
	 */
	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			((TextView) findViewById(R.id.tj_notice_tv)).setText(bean
					.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		} else {
			try {
				YGYeJiBean ygjyBean = new YGYeJiBean();
				ygjyBean.init(bean.content);
				loadMore.setFooterView(ygjyBean.pageData.PN,
						ygjyBean.pageData.PageNumber);
				List<YGYeJiBean.Datas> list = ygjyBean.pageData.list;
				if (flag == flag_init) {
					adapter = new YGYeJiAdapter(this, list, actiontype);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("暂无报表！");
					}
				} else if (flag == flag_addpage) {
					// An empty extra page only shows a toast. The existing rows stay, and PN stays
					// at the page number already advanced by the footer click.
					if (list.size() == 0) {
						showToast("没有更多了！");
					} else {
						// The adapter is still null if no earlier load succeeded, and then the
						// page is dropped.
						if (adapter != null)
							adapter.addDatas(list);
					}
				} else if (flag == flag_shaixuan) {
					adapter = new YGYeJiAdapter(this, list, actiontype);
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
	 * Fetches the shop list for the company (empty filter string, page 1) on a worker thread. The
	 * result comes back through handlerMessage as flag_getmd.
	 */
	private void getSelectList(final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = null;
				if (flag == flag_getmd) {
					bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
				}
				postMessage(bean, flag);
			}
		});
	}

	private void responseSelectList(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			if (flag == flag_getmd) {
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();

				// Reads PageData.DataArr into NAME/ID items. If parsing throws, the items read so
				// far are kept and the dialog still opens, possibly empty.
				try {
					JSONArray ja = new JSONObject(bean.content)
							.optJSONObject("PageData").getJSONArray("DataArr");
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

	

	/**
	 * The parameter hides the field. The worker builds its request from the object passed in,
	 * using the current user's company and user IDs.
	 */
	private void GetYGYJList(final YGYeJiBean ygyjBean, final int flag) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.yGYJTJ(app.user.CompanyID,
						app.user.UserID, ygyjBean);
				postMessage(bean, flag);
			}
		});
	}

	/**
	 * Resets the filter widgets and the query to the defaults: begindate 1 (one millisecond after
	 * the epoch) to now in milliseconds, no shop, page 1. It then loads the first list.
	 */
	void requestData() {
		if (ygyjBean == null) {
			ygyjBean = new YGYeJiBean();
		}
		tj_tab.sx_BeginDate_tv.setText("");
		tj_tab.sx_EndDate_tv.setText("");
		((TextView) findViewById(R.id.sx_ShopID_tv)).setTag(null);
		((TextView) findViewById(R.id.sx_ShopID_tv)).setText("");
		ygyjBean.begindate = 1;
		ygyjBean.enddate = Calendar.getInstance().getTimeInMillis();
		ygyjBean.shoplist = "";
		ygyjBean.PN = 1;

		GetYGYJList(ygyjBean, flag_init);
	}

	/**
	 * Empty overrides that the base activity requires. This screen does not use them.
	 */
	@Override
	void requestData1() {
	}

	@Override
	void responseData1(HttpBean bean) {

	}

	@Override
	void handlerMessage(Message msg) {
		// Each list flag is passed on unchanged, so initListView knows whether to replace the
		// adapter or append to it.
		if (msg.what == flag_init) {
			initListView((HttpBean) msg.obj, flag_init);
		} else if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		} else if (msg.what == flag_shaixuan) {
			initListView((HttpBean) msg.obj, flag_shaixuan);
		} else if (msg.what == flag_getmd) {
			responseSelectList((HttpBean) msg.obj, flag_getmd);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result 123 is ignored. For 1234, the member's CODE fills the VIP text and its ID fills
		// the tag. Both are cleared when no extras come back.
		if (requestCode == 123 && resultCode == Activity.RESULT_OK) {

		} else if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
			if (data == null || data.getExtras() == null) {
				((TextView) findViewById(R.id.sx_VipCode_tv)).setText("");
				((TextView) findViewById(R.id.sx_VipCode_tv)).setTag(null);
			} else {
				HYInfoBean hyiBean = (HYInfoBean) data.getExtras().get(
						"hyiBean");
				((TextView) findViewById(R.id.sx_VipCode_tv))
						.setText(hyiBean.CODE);
				((TextView) findViewById(R.id.sx_VipCode_tv)).setTag(hyiBean.ID);
			}

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back follows the left button's rules. The method returns true for every key, so no key
		// reaches the default handling, including back.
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

	/**
	 * Rows have no click action, although the listener is registered.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}
}
