/*
 * Shows a paged report of member recharge counts with totals, lets the user switch between a
 * per-day and a range view, narrow it with filters and open a detail screen for a row. A
 * ViewFlipper holds three pages, the list (0), the filter form (1) and an error notice (2), and
 * the title bar buttons and the back key act according to which page is shown. The field hyrBean
 * carries the current query (type, dates, shop, level, member code, writer, page number), and each
 * request reads it on a background task and posts the result with a flag as msg.what, which
 * handlerMessage routes to initListView or responseSelectList. DMFlag records whether the list is
 * per day or a range so the detail screen gets matching dates.
 */
package andr.members;

import andr.members.adapter.HYRechargeAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HYRechargeBean;
import andr.members.bean.HttpBean;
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
 * VIP充值次数统计
 */
public class TJ_VIPAddCount extends BaseReportActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener,TJConditionTab.CallBack{

	private HYRechargeAdapter adapter;
	private LoadMore loadMore;
	private Tab mTab;//顶部Tab
	private TJConditionTab tj_tab;//统计筛选条件

	private ListView tj_content_lv;
	private ViewFlipper tj_content_vf;

	/**
	 * Current query: replaced in requestData1, then changed by the radio group, the filter
	 * confirm, refresh and the load-more footer before each request.
	 */
	private HYRechargeBean hyrBean = new HYRechargeBean();

	/**
	 * Values sent as msg.what; flag_init is passed only by responseData1 and is not matched in
	 * handlerMessage.
	 */
	private final int flag_init = 0x0;
	private final int flag_addpage = 0x1;// 添加分页更多
	private final int flag_shaixuan = 0x2;// 条件筛选
	private final int flag_getmd = 0x3;
	private final int flag_gethylx = 0x4;
	
	/**
	 * 0 when the list is per day, 1 when it is a range; set together with hyrBean.type and read in
	 * showDetailDialog.
	 */
	private int DMFlag = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.statistics_1);

		initView();

	}

	/**
	 * addPageMore runs before requestData1 so loadMore exists when the first response reaches
	 * initListView, which calls it on both success and failure.
	 */
	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		tj_tab = (TJConditionTab) findViewById(R.id.tj_tab);
		tj_tab.openItems(("0,1,2,5"));//默认显示4个筛选条件
		tj_tab.setCallBack(this);

		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);

		// 初始内容
		((TextView) findViewById(R.id.tj_topleft0_tv)).setText("充值次数：");
		((TextView) findViewById(R.id.tj_topright0_tv)).setText("充值金额：");

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		tj_content_vf = (ViewFlipper) findViewById(R.id.tj_content_vf);
		initDisplayedChild(0);

		((RadioGroup) findViewById(R.id.tj_rg))
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// 单日
						if (checkedId == R.id.tj_rd0
								&& tj_content_vf.getDisplayedChild() == 0) {
							// Acts only while the list page is shown, so checking the per-day
							// button from the filter confirm (page 1 still shown) sends no second
							// request; a type switch restarts at page 1 and replaces the list.
							hyrBean.type = 0;
							hyrBean.PN = 1;
							getHYAddCountList(hyrBean, flag_shaixuan);
							DMFlag = 0;
						} else if (checkedId == R.id.tj_rd2
								&& tj_content_vf.getDisplayedChild() == 0) {// 区间
							hyrBean.type = 1;
							hyrBean.PN = 1;
							getHYAddCountList(hyrBean, flag_shaixuan);
							DMFlag = 1;
						}
					}
				});

		addPageMore();

		requestData1();

	}

	/** 初始化显示 */
	private void initDisplayedChild(int index) {
		// Sets the title bar text for the page, and for pages 0 and 1 the slide direction; page 2
		// keeps whatever animations were set last.
		if (index == 0) {// 中间列表
			mTab.setBtnLeft("返回");
			mTab.setTitle("会员充次统计");
			mTab.setBtnRight("筛选");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_right_out));

		} else if (index == 1) {// 筛选
			mTab.setBtnLeft("返回");
			mTab.setTitle("筛选条件");
			mTab.setBtnRight("确定");
			tj_content_vf.setInAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_in));
			tj_content_vf.setOutAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.push_left_out));
		} else if (index == 2) {// 单独提示
			mTab.setBtnLeft("返回");
			mTab.setTitle("错误信息");
			mTab.setBtnRight("刷新");
		}

		tj_content_vf.setDisplayedChild(index);

	}

	/** 添加分页 */
	private void addPageMore() {
		// Tapping the footer asks for the next page: PN goes up by one, e.g. from 1 to 2, and the
		// rows are appended through flag_addpage.
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loadMore.loading();
				hyrBean.PN += 1;
				getHYAddCountList(hyrBean, flag_addpage);
			}
		});
		// The footer takes the position after the last row, which onItemClick filters out.
		tj_content_lv.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_left) {
			// From the list or error page the left button leaves the screen; from the filter form
			// it only goes back to the list. onKeyDown repeats this for the back key.
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
				this.finish();
			} else if (index == 1) {
				initDisplayedChild(0);
			}
		} else if (id == R.id.btn_right) {
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0) {
				setDateTextView(tj_tab.sx_BeginDate_tv, 0);
				setDateTextView(tj_tab.sx_EndDate_tv, 1);
				initDisplayedChild(1);
			} else if (index == 1) {
				// A null result is reported as a begin date later than the end date; otherwise it
				// holds the begin and end bounds.
				long[] zoomTime = isCorrectInitDate(tj_tab.sx_BeginDate_tv,tj_tab.sx_EndDate_tv);
				if (zoomTime == null) {
					showToast("起始日期不能超过截至日期！");
				} else {
					((RadioButton) findViewById(R.id.tj_rd0)).setChecked(true);// 单日
					// The per-day button was checked above while page 1 is still shown, so its
					// listener skipped its own request; the query now resets to per day, page 1,
					// with the form's dates and the tags of its selection views.
					hyrBean.begindate = zoomTime[0];
					hyrBean.enddate = zoomTime[1];
					hyrBean.PN = 1;
					hyrBean.type = 0;
					DMFlag = 0;
					hyrBean.shopid = getTextView_Tag((TextView) findViewById(R.id.sx_ShopID_tv));
					hyrBean.levelid = getTextView_Tag((TextView) findViewById(R.id.sx_LevelID_tv));
					hyrBean.vipcode = getTextView_Tag((TextView) findViewById(R.id.sx_VipCode_tv));
					hyrBean.writer = getTextView_Tag((TextView) findViewById(R.id.sx_Writer_tv));
					getHYAddCountList(hyrBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			} else if (index == 2) {// 刷新
				// Refresh from the error page reruns the last query from page 1.
				if (hyrBean != null) {
					hyrBean.PN = 1;
					getHYAddCountList(hyrBean, flag_shaixuan);
					initDisplayedChild(0);
				}
			}
		} else if (id == R.id.sx_BeginDate_ll) {
			// The picker is seeded from the shown date; Calendar.MONTH is zero-based, which is the
			// month form DatePickerDialog takes.
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_BeginDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this,new MyDateListener(tj_tab.sx_BeginDate_tv), c.get(Calendar.YEAR),c.get(Calendar.MONTH), c.get(Calendar.DATE));
			dialog.setTitle("设置起始日期");
			dialog.show();
		} else if (id == R.id.sx_EndDate_ll) {
			Calendar c = ToolUtil.StringTOCalendar(tj_tab.sx_EndDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this,new MyDateListener(tj_tab.sx_EndDate_tv), c.get(Calendar.YEAR),c.get(Calendar.MONTH), c.get(Calendar.DATE));
			dialog.setTitle("设置截至日期");
			dialog.show();
		} else if (id == R.id.sx_ShopID_ll) {
			getSelectList(flag_getmd);
		} else if (id == R.id.sx_LevelID_ll) {
			getSelectList(flag_gethylx);
		} else if (id == R.id.sx_VipCode_ll) {
			// Both pickers return through onActivityResult, told apart by request codes 1234 and
			// 123.
			startActivityForResult(new Intent(this, SelectVipCode.class), 1234);
		} else if (id == R.id.sx_Writer_ll) {
			startActivityForResult(new Intent(this, SelectUser.class), 123);
		}
	}

	/** 初始化页面数据 */
	private void initListView(HttpBean bean, int flag) {
		// On failure the server message goes to the error page and the load-more footer is hidden.
		hideProgress();
		if (!bean.success) {
			((TextView) findViewById(R.id.tj_notice_tv)).setText(bean
					.getMessage());
			initDisplayedChild(2);
			loadMore.hideMoreView();
		} else {
			try {
				// Parsed into a new local bean so the field hyrBean, which holds the filters and
				// page number, is not replaced by the response.
				HYRechargeBean hyrBean = new HYRechargeBean();
				hyrBean.init(bean.content);

				// top
				((TextView) findViewById(R.id.tj_topleft1_tv)).setText(new StringBuilder().append(hyrBean.billcount).toString());
				((TextView) findViewById(R.id.tj_topright1_tv)).setText(new StringBuilder().append(hyrBean.totalmoney).toString());

				// more
				loadMore.setFooterView(hyrBean.pageData.PN,
						hyrBean.pageData.PageNumber);

				// flag_init and flag_shaixuan replace the adapter so the list starts over;
				// flag_addpage appends to the existing one, with its own toast when a page comes
				// back empty.
				List<HYRechargeBean.Datas> list = hyrBean.pageData.list;
				// 初始化数据
				if (flag == flag_init) {
					adapter = new HYRechargeAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("暂无报表！");
					}
				} else if (flag == flag_addpage) {
					if (list.size() == 0) {
						showToast("没有更多了！");
					} else if (adapter != null) {
						adapter.addDatas(list);
					}
				} else if (flag == flag_shaixuan) {// 筛选
					adapter = new HYRechargeAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("没有相关条件报表！");
					}
				}
			} catch (Exception e) {
				// Whatever was set before the failing step stays on screen; only a toast reports
				// the error.
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}

	/** 获取门店或会员类型列表 */
	private void getSelectList(final int flag) {
		// Loads shops or member types off the main thread and posts the result with the same flag,
		// which handlerMessage hands to responseSelectList.
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = null;
				if (flag == flag_getmd) {
					bean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
				} else if (flag == flag_gethylx) {
					bean = mHttpServer.getHYType(app.user.CompanyID, -1, "", 1);
				}
				postMessage(bean, flag);
			}
		});
	}

	/** 选择列表响应 */
	private void responseSelectList(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			if (flag == flag_getmd) {
				// Rows come from PageData.DataArr, each giving NAME and ID; if parsing stops
				// partway the dialog still opens with the rows read so far, possibly none.
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONObject jo = new JSONObject(bean.content)
							.optJSONObject("PageData");
					JSONArray ja = jo.getJSONArray("DataArr");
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
			} else if (flag == flag_gethylx) {
				List<DialogItemBean> list = new ArrayList<DialogItemBean>();
				try {
					JSONObject jo = new JSONObject(bean.content)
							.optJSONObject("PageData");
					JSONArray ja = jo.getJSONArray("DataArr");
					for (int i = 0; i < ja.length(); i++) {
						JSONObject temp = ja.getJSONObject(i);
						DialogItemBean itemInfo = new DialogItemBean();
						itemInfo.NAME = temp.getString("NAME");
						itemInfo.ID = temp.getString("ID");
						list.add(itemInfo);
					}
				} catch (Exception e) {
				}
				showSelectDialog("选择会员类型", list, R.id.sx_LevelID_tv, false);
			}
		}
	}

	/** 获取会员充次列表 */
	private void getHYAddCountList(final HYRechargeBean hyrBean, final int flag) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.HYAddCountList(app.user.CompanyID,
						app.user.UserID, hyrBean);
				postMessage(bean, flag);
			}
		});
	}

	@Override
	void requestData1() {
		// Starts from a fresh per-day query at page 1, with end date now and no shop, level,
		// member or writer filters. It posts without a flag, unlike the flagged requests that
		// handlerMessage routes.
		hyrBean = new HYRechargeBean();
		hyrBean.type = 0;// 单日
		hyrBean.begindate = 1;
		hyrBean.enddate = Calendar.getInstance().getTimeInMillis();
		hyrBean.PN = 1;
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.HYAddCountList(app.user.CompanyID,
						app.user.UserID, hyrBean);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		initListView(bean, flag_init);
	}

	/**
	 * The what value is the flag passed to postMessage.
	 */
	@Override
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
	
	/**
	 * On confirm, builds a new query from the tapped row's BILLDATE: a per-day list uses date[0]
	 * for both bounds, a range list uses date[0] and date[1]. The shop, level, member code and
	 * writer filters are copied from the current query, and the detail screen starts at page 1.
	 */
	private void showDetailDialog(final int position){
		AlertDialog dialog = new AlertDialog.Builder(this)
		.setTitle("提示")
		.setMessage("是否查看明细?")
		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				HYRechargeBean.Datas datas = (HYRechargeBean.Datas) adapter.getItem(position);
				long[] date = ToolUtil.spaceDate(datas.BILLDATE);
				HYRechargeBean bean = new HYRechargeBean();
				if(DMFlag == 0){
					bean.begindate = date[0];
					bean.enddate = date[0];
				}else if(DMFlag == 1){
					bean.begindate = date[0];
					bean.enddate = date[1];
				}
				bean.shopid = hyrBean.shopid;
				bean.levelid = hyrBean.levelid;
				bean.vipcode = hyrBean.vipcode;
				bean.writer = hyrBean.writer;
				bean.PN = 1;
				Intent intent = new Intent(getApplicationContext(),TJ_VIPAddCountDetail.class);
				intent.putExtra("bean", bean);
				startActivity(intent);
			}
		})
		.setNegativeButton("返回", null)
		.create();
		dialog.show();
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Writer picker (123) fills the writer view from the returned intent. Member picker (1234)
		// with no data clears text and tag; otherwise both get the returned member's CODE, and the
		// tag is what the filter confirm reads.
		if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
			setTextView_Tag((TextView) findViewById(R.id.sx_Writer_tv), data);
		}else if(requestCode == 1234 && resultCode == Activity.RESULT_OK){
			if(data == null){
				((TextView) findViewById(R.id.sx_VipCode_tv)).setText("");
				((TextView) findViewById(R.id.sx_VipCode_tv)).setTag(null);
			}else{
				HYInfoBean hyiBean = (HYInfoBean) data.getExtras().get("hyiBean");
				((TextView) findViewById(R.id.sx_VipCode_tv)).setText(hyiBean.CODE);
				((TextView) findViewById(R.id.sx_VipCode_tv)).setTag(hyiBean.CODE);
			}
		}
	}
	
	//屏蔽back按钮
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 返回键
			int index = tj_content_vf.getDisplayedChild();
			if (index == 0 || index == 2) {
				this.finish();
			} else if (index == 1) {
				initDisplayedChild(0);
			}
		}
		// Returning true marks every key event as handled here, not only back.
		return true;
	}
	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The load-more footer sits at position getCount(), so a tap on it is ignored; a null
		// adapter means no list has loaded yet.
		if (adapter == null || position >= adapter.getCount()) {
			return;
		}
		showDetailDialog(position);
	}
}
