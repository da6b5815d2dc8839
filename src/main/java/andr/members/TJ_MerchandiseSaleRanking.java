/*
 * Shows a paged ranking of goods sales, with a list page, a filter page and an error page held in
 * one ViewFlipper. The shared SaleReportBean field srBean carries the current filters, the ranking
 * mode and the page number, and every ranking request is built from it. Requests run through
 * execute off the UI thread. Replies come back as messages whose what is one of the flag
 * constants. handlerMessage then routes each reply to initListView, which rebuilds or extends the
 * list, or to responseSelectList, which fills the shop and goods-type pickers. initView must find
 * the views before addPageMore and requestData1 use them.
 */
package andr.members;

import andr.members.adapter.SPSaleRankingAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.SaleReportBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members.widget.TJConditionTab;
import andr.members1.widget.Tab;

import android.app.Activity;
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
 * 商品销售排行统计
 */
public class TJ_MerchandiseSaleRanking extends BaseReportActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, TJConditionTab.CallBack {
	/**
	 * Header whose title and button labels initDisplayedChild rewrites for each flipper page.
	 */
	private Tab mTab;// 头部
	/**
	 * Child 0 is the ranking list, 1 the filter form and 2 the error notice; the left button, the
	 * right button and the back key branch on getDisplayedChild.
	 */
	private ViewFlipper tj_content_vf;// 内容
	// page0
	private TJConditionTab tj_tab;
	private ListView tj_content_lv;
	private LoadMore loadMore;
	private SPSaleRankingAdapter adapter;

	// page1的数据
	private SaleReportBean srBean = new SaleReportBean();

	/**
	 * These are message codes 0 to 4 (init 0, addpage 1, shaixuan 2, getmd 3, getsplx 4); they
	 * must stay distinct because handlerMessage dispatches on them.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = flag_init + 1;
	private final int flag_shaixuan = flag_addpage + 1;
	private final int flag_getmd = flag_shaixuan + 1;
	private final int flag_getsplx = flag_getmd + 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_1);
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
		tj_tab.openItems("0,2");// 若要显示某控件加入其索引值即可，默认没有都不显示
		tj_tab.setCallBack(this);

		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);
		((TextView) findViewById(R.id.tj_topleft0_tv)).setText("总数量：");
		((TextView) findViewById(R.id.tj_topright0_tv)).setText("合计金额：");

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
		// Sets the list page's header labels and right-slide animations before anything else is
		// shown.
		initDisplayedChild(0);
		((RadioButton) findViewById(R.id.tj_rd0)).setText("按商品查看");
		((RadioButton) findViewById(R.id.tj_rd2)).setText("按类别查看");
		((RadioGroup) findViewById(R.id.tj_rg))
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Switching mode only re-queries while the list page is visible, and PN
						// goes back to 1 so the new mode starts from its first page; rd0 sets type
						// 0 (by goods) and rd2 sets type 1 (by category).
						switch (checkedId) {
						case R.id.tj_rd0:
							if (tj_content_vf.getDisplayedChild() == 0) {
								srBean.type = 0;
								srBean.PN = 1;
								getSPSaleRankingList(srBean, flag_shaixuan);
							}
							break;

						case R.id.tj_rd2:
							if (tj_content_vf.getDisplayedChild() == 0) {
								srBean.type = 1;
								srBean.PN = 1;
								getSPSaleRankingList(srBean, flag_shaixuan);
							}
							break;
						}
					}
				});
		// The footer is added before any adapter is set on the list, which older ListView versions
		// require.
		addPageMore();
		requestData1();
	}

	/**
	 * Index 0 uses right-slide animations and 1 left-slide; index 2 keeps whichever animations
	 * were set last.
	 */
	private void initDisplayedChild(int index) {
		if (index == 0) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("商品销售排行");
			mTab.setBtnRight("筛选");
			// 开启动画
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_out));
		} else if (index == 1) {
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");
			// 开启动画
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

	/** 加载更多 */
	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// PN is advanced on the shared srBean, so the next page keeps the current filters
				// and mode; from PN 1 a tap requests page 2.
				srBean.PN++;
				getSPSaleRankingList(srBean, flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:// 返回
			// From the list or error page this closes the activity; from the filter page it
			// returns to the list without applying any filter.
			int f = tj_content_vf.getDisplayedChild();
			if (f == 0 || f == 2) {
				finish();
			} else if (f == 1) {
				initDisplayedChild(0);
			}
			break;

		case R.id.btn_right:// 筛选
			int displayChild = tj_content_vf.getDisplayedChild();
			if (displayChild == 0) {
				// The date fields are refreshed before the filter page slides in.
				setDateTextView(tj_tab.sx_BeginDate_tv, 0);
				setDateTextView(tj_tab.sx_EndDate_tv, 1);
				initDisplayedChild(1);
			} else if (displayChild == 1) {
				long[] dates = isCorrectInitDate(tj_tab.sx_BeginDate_tv,
						tj_tab.sx_EndDate_tv);
				// A null result is treated as a begin date later than the end date, and the filter
				// page stays open.
				if (dates == null) {
					showToast("起始日期不能超过截至日期！");
				} else {
					// Shop and member ids are read from the text views' tags, which the selection
					// dialogs and onActivityResult set.
					srBean.shopid = getTextView_Tag((TextView) findViewById(R.id.sx_ShopID_tv));
					srBean.vipid = getTextView_Tag((TextView) findViewById(R.id.sx_VipCode_tv));

					srBean.begindate = dates[0];
					srBean.enddate = dates[1];
					// The filtered query starts again from page 1, and flag_shaixuan makes the
					// reply replace the adapter.
					srBean.PN = 1;
					getSPSaleRankingList(srBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			} else if (displayChild == 2) {
				// Refresh on the error page re-sends the last filters from page 1.
				if (srBean != null) {
					srBean.PN = 1;
					getSPSaleRankingList(srBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			}
			break;

		case R.id.sx_BeginDate_ll:
			// The picker opens at the date currently shown; Calendar.MONTH is zero-based, which is
			// also what DatePickerDialog expects.
			Calendar c = ToolUtil.StringTOCalendar(
					tj_tab.sx_BeginDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this,
					new MyDateListener(tj_tab.sx_BeginDate_tv),
					c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DATE));
			dialog.setTitle("设置起始日期");
			dialog.show();
			break;

		case R.id.sx_EndDate_ll:
			Calendar c1 = ToolUtil.StringTOCalendar(
					tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog dialog1 = new DatePickerDialog(this,
					new MyDateListener(tj_tab.sx_EndDate_tv),
					c1.get(Calendar.YEAR), c1.get(Calendar.MONTH),
					c1.get(Calendar.DATE));
			dialog1.setTitle("设置截至日期");
			dialog1.show();
			break;

		case R.id.sx_ShopID_ll:
			getSelectList(flag_getmd);
			break;

		case R.id.sx_GoodsType_ll:
			getSelectList(flag_getsplx);
			break;

		case R.id.sx_Writer_ll:
			// Request codes 123 and 1234 are matched again in onActivityResult.
			startActivityForResult(new Intent(this, SelectUser.class), 123);
			break;

		case R.id.sx_VipCode_ll:
			startActivityForResult(new Intent(this, SelectVipCode.class), 1234);
			break;
		}
	}

	/**
	 * 初始化listview
	 * 
	 * @param bean
	 */
	private void initListView(HttpBean bean, int flag) {
		// The progress indicator is hidden first, so it closes on failure as well as on success.
		hideProgress();
		if (!bean.success) {
			((TextView) findViewById(R.id.tj_notice_tv)).setText(bean
					.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		} else {
			try {
				// This local srBean shadows the field: it holds only the parsed reply, while the
				// field keeps the request filters and page number.
				SaleReportBean srBean = new SaleReportBean();
				// The totals are written before the list is handled, so if a later step throws,
				// the totals stay updated.
				srBean.init(bean.content);
				// 设置总数和总金额
				((TextView) findViewById(R.id.tj_topleft1_tv))
						.setText(srBean.billcount + "");
				((TextView) findViewById(R.id.tj_topright1_tv))
						.setText(srBean.totalmoney + "");

				// 设置更多
				loadMore.setFooterView(srBean.pageData.PN,
						srBean.pageData.PageNumber);
				// 初始化摘要
				List<SaleReportBean.Datas> list = srBean.pageData.list;
				// flag_init is the first load and flag_shaixuan a filter or type change; both replace
				// the adapter. flag_addpage appends a further page to the existing adapter.
				if (flag == flag_init) {
					adapter = new SPSaleRankingAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("暂无报表！");
					}
				} else if (flag == flag_addpage) {
					// An empty extra page only shows a toast and leaves the rows already loaded.
					if (list.size() == 0) {
						showToast("没有更多了！");
					} else if (adapter != null) {
						adapter.addDatas(list);
					}
				} else if (flag == flag_shaixuan) {
					adapter = new SPSaleRankingAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("没有相关条件报表！");
					}
				}
			} catch (Exception e) {
				// Any exception while parsing or filling the views ends up here.
				showToast("解析错误！");
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取用于选择对话框列表（其他使用）
	 * 
	 * @param flag
	 */
	private void getSelectList(final int flag) {
		// The spinner opened here is closed in responseSelectList.
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = null;
				if (flag == flag_getmd) {
					bean = mHttpServer.getMDInfoList(
							app.user.CompanyID, "", 1);
				} else if (flag == flag_getsplx) {
					bean = mHttpServer.getSPTypeList();
				}
				postMessage(bean, flag);
			}
		});
	}

	/**
	 * 获取用于选择对话框列表响应（其他使用）
	 * 
	 * @param bean
	 */
	private void responseSelectList(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			if (flag == flag_getmd) {
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					// Parse errors are swallowed, so the dialog still opens with the rows read
					// before the failure, or with none.
					JSONObject jo = new JSONObject(bean.content);
					// Shops are read from PageData.DataArr with NAME, while goods types come from
					// List with TYPENAME.
					JSONArray ja = jo.optJSONObject("PageData").getJSONArray(
							"DataArr");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {
				}
				showSelectDialog("选择门店", list, R.id.sx_ShopID_tv, false);
			} else if (flag == flag_getsplx) {
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONObject jo = new JSONObject(bean.content);
					JSONArray ja = jo.getJSONArray("List");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("TYPENAME");
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {
				}
				showSelectDialog("选择商品类型", list, R.id.sx_GoodsType_tv, false);
			}
		}
	}

	/**
	 * 加载商品销售排行数据（page0使用）
	 * 
	 * @param srBean
	 * @param flag
	 */
	private void getSPSaleRankingList(final SaleReportBean srBean,
			final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// The bean passed in is the shared field, so the request uses its state at the
				// time the worker runs; the flag decides whether the reply replaces or extends the
				// list.
				HttpBean bean = mHttpServer.SPSaleRankList(
						app.user.CompanyID, app.user.UserID, srBean);
				postMessage(bean, flag);
			}
		});
	}

	@Override
	void requestData1() {// 进入界面加载数据
		// A fresh bean resets the mode to by-goods and PN to 1; the range runs from 1 to the
		// current time in milliseconds, so the first load covers everything up to now.
		srBean = new SaleReportBean();
		srBean.type = 0;
		srBean.begindate = 1;
		srBean.enddate = Calendar.getInstance().getTimeInMillis();
		srBean.PN = 1;
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.SPSaleRankList(
						app.user.CompanyID, app.user.UserID, srBean);
				// No flag is passed here, so this reply is handled by responseData1, which
				// rebuilds the list as flag_init.
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {// 处理进入界面加载数据
		initListView(bean, flag_init);
	}

	@Override
	void handlerMessage(Message msg) {
		// There is no flag_init branch, because the initial load arrives through responseData1
		// instead.
		if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		} else if (msg.what == flag_shaixuan) {
			initListView((HttpBean) msg.obj, flag_shaixuan);
		} else if (msg.what == flag_getmd) {
			responseSelectList((HttpBean) msg.obj, flag_getmd);
		} else if (msg.what == flag_getsplx) {
			responseSelectList((HttpBean) msg.obj, flag_getsplx);
		}
	}

	/** 显示是否查看明细对话框 **/
	private void showDetailDialog(final int position) {
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
				.setMessage("是否查看明细?")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The row is taken from the current adapter, and the detail query copies
						// the list's date range, shop and member.
						SaleReportBean.Datas datas = (SaleReportBean.Datas) adapter.getItem(position);
						SaleReportBean bean = new SaleReportBean();
						bean.begindate = srBean.begindate;
						bean.enddate = srBean.enddate;
						bean.shopid = srBean.shopid;
						bean.vipid = srBean.vipid;
						// srBean.type at click time chooses between a goods id and a goods-type
						// id, matching the mode that built the current rows.
						if (srBean.type == 0) {
							bean.goodsid = datas.GOODSID;
						} else {
							bean.GoodsTypeID = datas.GOODSTYPEID;
						}
						bean.PN = 1;
						Intent intent = new Intent(getApplicationContext(),
								TJ_MerchandiseSaleDetail.class);
						// Passing the bean as an extra requires SaleReportBean to be Serializable
						// or Parcelable.
						intent.putExtra("bean", bean);
						startActivity(intent);
					}
				}).setNegativeButton("返回", null).create();
		dialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A writer result is stored through setTextView_Tag; the member branch clears the field on
		// null data, otherwise it shows CODE and tags the view with ID for the filter button to
		// read.
		if (requestCode == 123 && resultCode == Activity.RESULT_OK) {// 单据录入人
			setTextView_Tag((TextView) findViewById(R.id.sx_Writer_tv), data);
		} else if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {// 会员选择
			if (data == null) {
				((TextView) findViewById(R.id.sx_VipCode_tv)).setText("");
				((TextView) findViewById(R.id.sx_VipCode_tv)).setTag(null);
			} else {
				Bundle b = data.getExtras();
				HYInfoBean hyiBean = (HYInfoBean) b.get("hyiBean");
				((TextView) findViewById(R.id.sx_VipCode_tv))
						.setText(hyiBean.CODE);
				((TextView) findViewById(R.id.sx_VipCode_tv))
						.setTag(hyiBean.ID);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key behaves like the left button; returning true consumes every key, not just
		// back.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			int f = tj_content_vf.getDisplayedChild();
			if (f == 0 || f == 2) {
				finish();
			} else if (f == 1) {
				initDisplayedChild(0);
			}
		}
		return true;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		// A tap on the load-more footer has a position equal to getCount() and is ignored here.
		if (adapter == null || position >= adapter.getCount()) {
			return;
		}
		showDetailDialog(position);
	}
}
