/*
 * Shows an adjustment statistics report as a paged list, switchable between three adjustment kinds
 * by radio buttons, with a filter panel and an error panel. The ViewFlipper holds the list at
 * child 0, the filter at child 1 and the error view at child 2. Requests run through execute on a
 * background runnable and come back via postMessage to handlerMessage, keyed by the flag
 * constants. One AdjustBean field holds the current query (dates, page, shop list, member id), and
 * the radio listener, filter confirm, load-more footer and requestData all change it.
 */
package andr.members;

import andr.members.adapter.AdjustAdapter;
import andr.members.bean.AdjustBean;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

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

/**
 * 类名: TJ_Adjust.java <br>
 * 类功能说明：统计-调整统计页面
 */
public class TJ_Adjust extends BaseReportActivity implements AdapterView.OnItemClickListener, View.OnClickListener, TJConditionTab.CallBack {
	private Tab mTab;
	private TJConditionTab tj_tab;
	private ViewFlipper tj_content_vf;
	private ListView tj_content_lv;
	private AdjustAdapter adapter;

	/**
	 * These flags double as Message.what values in handlerMessage, so each must stay distinct.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_shaixuan = 2;
	private final int flag_getmd = 3;

	private AdjustBean adjustBean = new AdjustBean();
	private LoadMore loadMore;// 分页控件

	/**
	 * Read both when the request runs on the worker and when the adapter is built, so it must be
	 * set before getAdjustList is called.
	 */
	private int adjustType = 0;// 0代表余额，1代表积分，2代表计次
	private final int adjust_blance = 0;
	private final int adjust_integral = 1;
	private final int adjust_addcount = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_1);

		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
		tj_tab.openItems("0,2");
		tj_tab.setCallBack(this);

		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		findViewById(R.id.tj_top_ll).setVisibility(View.GONE);
		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);

		((RadioButton) findViewById(R.id.tj_rd0)).setText("余额调整");
		((RadioButton) findViewById(R.id.tj_rd1)).setText("积分调整");
		((RadioButton) findViewById(R.id.tj_rd1)).setVisibility(View.VISIBLE);
		((RadioButton) findViewById(R.id.tj_rd2)).setText("计次调整");
		((RadioGroup) findViewById(R.id.tj_rg)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The type only switches and reloads while the list panel is showing; on the other
				// panels, changing the radio selection leaves adjustType and the list as they are.
				if (checkedId == R.id.tj_rd0 && tj_content_vf.getDisplayedChild() == 0) {
					adjustType = adjust_blance;
					mTab.setTitle("余额调整统计");
					// Paging restarts at page 1 for the new type, but the current dates, shop and
					// member filters are kept.
					adjustBean.PN = 1;
					getAdjustList(adjustBean, flag_shaixuan);
				} else if (checkedId == R.id.tj_rd1 && tj_content_vf.getDisplayedChild() == 0) {
					adjustType = adjust_integral;
					mTab.setTitle("积分调整统计");
					adjustBean.PN = 1;
					getAdjustList(adjustBean, flag_shaixuan);
				} else if (checkedId == R.id.tj_rd2 && tj_content_vf.getDisplayedChild() == 0) {
					adjustType = adjust_addcount;
					mTab.setTitle("计次调整统计");
					adjustBean.PN = 1;
					getAdjustList(adjustBean, flag_shaixuan);
				}
			}
		});

		// The footer is added before any adapter is set; older Android versions require
		// addFooterView to come before setAdapter.
		initDisplayedChild(0);
		addPageMore();

		requestData();
	}

	/**
	 * 功能： 设置内容显示区域
	 * 
	 * @param index
	 */
	private void initDisplayedChild(int index) {
		// Index 0 is the list, 1 the filter panel and 2 the error panel; the left and right
		// buttons are relabelled to match.
		if (index == 0) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("余额调整统计");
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
		// The animations set above apply to this switch.
		tj_content_vf.setDisplayedChild(index);
	}

	// 添加分页控件
	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Advances the shared query's page (e.g. 1 to 2), and the flag_addpage response
				// appends rather than replaces.
				adjustBean.PN++;
				getAdjustList(adjustBean, flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Mirrors onKeyDown: leaves the screen from the list or error panel, and returns to the
		// list from the filter panel.
		if (id == R.id.btn_left) {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
				finish();
			} else if (index == 1) {
				initDisplayedChild(0);
			}
		} else if (id == R.id.btn_right) {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0) {
				// Refreshes the two date fields before the filter panel opens.
				setDateTextView(tj_tab.sx_BeginDate_tv, 0);
				setDateTextView(tj_tab.sx_EndDate_tv, 1);
				initDisplayedChild(1);
			} else if (index == 1) {
				// A null result is taken to mean the begin date is later than the end date;
				// otherwise index 0 is the begin and index 1 the end.
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv, tj_tab.sx_EndDate_tv);
				if (zoomTime == null) {
					showToast("起始日期不能超过截至日期！");
				} else {
					adjustBean.begindate = zoomTime[0];
					adjustBean.enddate = zoomTime[1];
					adjustBean.PN = 1;
					// Shop and member ids are read from the text views' tags, which the store
					// dialog and onActivityResult fill in.
					adjustBean.shoplist = this.getTextView_Tag((TextView) this.findViewById(R.id.sx_ShopID_tv));
					adjustBean.vipid = this.getTextView_Tag((TextView) this.findViewById(R.id.sx_VipCode_tv));
					getAdjustList(adjustBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			} else if (index == 2) {
				// The refresh on the error panel reruns the last query from page 1.
				if (adjustBean != null) {
					adjustBean.PN = 1;
					getAdjustList(adjustBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			}
		} else if (id == R.id.sx_BeginDate_ll) {
			// The picker starts from the date currently shown; Calendar.MONTH and DatePickerDialog
			// are both zero-based, so the month passes straight through.
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_BeginDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
		} else if (id == R.id.sx_EndDate_ll) {
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(tj_tab.sx_EndDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置截至日期");
			dialog.show();
		} else if (id == R.id.sx_ShopID_ll) {// 选择门店
			getSelectList(flag_getmd);
		} else if (id == R.id.sx_VipCode_ll) {// 选择会员
			// The request code 1234 is the one matched in onActivityResult.
			startActivityForResult(new Intent(this, SelectVipCode.class), 1234);
		}
	}

	/**
	 * Handles every list response. On failure, the server message goes to the error panel and the
	 * footer is hidden.
	 */
	private void initListView(HttpBean bean, int flag) {
		hideProgress();

		if (!bean.success) {
			((TextView) findViewById(R.id.tj_notice_tv)).setText(bean.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		} else {
			try {
				// A fresh local bean parses the response, so the query held in the field is not
				// overwritten.
				AdjustBean adjustBean = new AdjustBean();
				adjustBean.init(bean.content);
				// The footer is updated from the response's page number and page count before the
				// list is handled.
				loadMore.setFooterView(adjustBean.pageData.PN, adjustBean.pageData.PageNumber);
				List<AdjustBean.Datas> list = adjustBean.pageData.list;

				// Initial and filtered loads replace the adapter; page loads append to the
				// existing one.
				if (flag == flag_init) {
					adapter = new AdjustAdapter(this, list, adjustType);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("暂无报表！");
					}
				} else if (flag == flag_addpage) {
					if (list.size() == 0) {
						showToast("没有更多了！");
					} else {
						// The adapter is still null when no earlier load has succeeded.
						if (adapter != null) {
							adapter.addDatas(list);
						}
					}
				} else if (flag == flag_shaixuan) {
					adapter = new AdjustAdapter(this, list, adjustType);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("没有相关条件报表！");
					}
				}
			} catch (Exception e) {
				// Parse failures leave the current list as it is and only show a toast.
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}

	private void getSelectList(final int flag) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = null;
				if (flag == flag_getmd) {
					// Requests the store list for the user's company.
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
				try {
					// Each entry in PageData.DataArr becomes a dialog item from its NAME and ID.
					// Parse errors are swallowed, so the dialog opens with whatever items were
					// parsed before the error.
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
				// The dialog targets the shop text view whose tag is later read as shoplist.
				showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, true);
			}
		}
	}

	/**
	 * The bean is passed by reference and adjustType is read when run executes, so changes made
	 * before the worker runs reach the request.
	 */
	private void getAdjustList(final AdjustBean adjustBean, final int flag) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.GetAdjustList(app.user.CompanyID, app.user.UserID, adjustBean, adjustType);
				postMessage(bean, flag);
			}
		});
	}

	/**
	 * Resets the date and shop filters and loads page 1. The member filter (vipid and its text
	 * view) is left unchanged.
	 */
	void requestData() {
		if (adjustBean == null) {
			adjustBean = new AdjustBean();
		}

		tj_tab.sx_BeginDate_tv.setText("");// 条件重新选择一下
		tj_tab.sx_EndDate_tv.setText("");
		((TextView) this.findViewById(R.id.sx_ShopID_tv)).setTag(null);
		((TextView) this.findViewById(R.id.sx_ShopID_tv)).setText("");

		// Both bounds are millisecond timestamps; 1 puts the start just after the epoch, and the
		// end is the current time.
		adjustBean.begindate = 1;// 开始时间
		adjustBean.enddate = Calendar.getInstance().getTimeInMillis();// 结束时间
		adjustBean.shoplist = "";
		adjustBean.PN = 1;// 页码

		getAdjustList(adjustBean, flag_init);
	}

	/**
	 * Left empty; this screen loads through getAdjustList instead.
	 */
	@Override
	void requestData1() {

	}

	@Override
	void responseData1(HttpBean bean) {

	}

	@Override
	void handlerMessage(Message msg) {
		// Routes each response by its flag: the three list flags go to initListView and the
		// store-list flag goes to responseSelectList.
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

	/**
	 * Tapping a list row does nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 123 has no handling.
		if (requestCode == 123 && resultCode == RESULT_OK) {

		} else if (requestCode == 1234 && resultCode == RESULT_OK) {
			// A result with no data clears the member filter.
			if (data == null) {
				((TextView) this.findViewById(R.id.sx_VipCode_tv)).setText("");
				((TextView) this.findViewById(R.id.sx_VipCode_tv)).setTag(null);
			} else {
				// The member's CODE is shown, and its ID is kept in the tag that the filter
				// confirm reads as vipid.
				HYInfoBean hyiBean = (HYInfoBean) data.getExtras().get("hyiBean");
				((TextView) this.findViewById(R.id.sx_VipCode_tv)).setText(hyiBean.CODE);
				((TextView) this.findViewById(R.id.sx_VipCode_tv)).setTag(hyiBean.ID);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back navigation follows the same rules as the left button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
				finish();
			} else if (index == 1) {
				initDisplayedChild(0);
			}
		}
		// Returns true for every key, so all key presses are consumed here, not only the back key.
		return true;
	}
}
