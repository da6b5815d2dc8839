/*
 * Shows one member's account statement for a chosen date range, with the current balance and an
 * optional Bluetooth receipt. The user picks a member through SelectVipCode (request 1234) and
 * sets begin and end dates with date pickers. requestData1 then copies the member ID and date
 * bounds into yhdzBean, and getHYDuiZhangList runs the query in the background. The reply is
 * posted back under flag_shaixuan, and handlerMessage sends it to initListView. That method parses
 * the reply, shows the balance and rebuilds the list. hyiBean holds the selected member:
 * setVipInfo writes it, and both requestData1 and printTicket read it.
 */
package andr.members;

import andr.members.adapter.HYDZhAdapter;
import andr.members.bean.HYDZBean;
import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.utils.CharUtil;
import andr.members1.utils.ToolUtil;
import andr.members1.widget.Tab;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

public class TJ_VIPDuiZhang extends BaseReportActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private Tab mTab;
	private TextView vdz_BeginDate_tv,vdz_EndDate_tv;
	private ListView tj_content_lv;
	private HYDZhAdapter adapter;
	/** 查询会员信息 **/
	private HYInfoBean hyiBean;
	/** 会员结存信息 **/
	private HYDZBean yhdzBean;
	/**
	 * These values double as Message.what codes passed through postMessage, so handlerMessage can
	 * tell a fresh query from an appended page.
	 */
	private final int flag_shaixuan = 0, flag_addpage = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vipdui_zhang);
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setTitle("会员对账清单");

		vdz_BeginDate_tv = (TextView) findViewById(R.id.vdz_BeginDate_tv);
		vdz_EndDate_tv = (TextView) findViewById(R.id.vdz_EndDate_tv);
		// Element 0 fills the begin field and element 1 the end field, so the screen opens with a
		// ready-made default range.
		String[] strings = ToolUtil.StringOfLateSevenDate();
		vdz_BeginDate_tv.setText(strings[0]);
		vdz_EndDate_tv.setText(strings[1]);
		vdz_BeginDate_tv.setOnClickListener(this);
		vdz_EndDate_tv.setOnClickListener(this);

		tj_content_lv = (ListView) findViewById(R.id.tj_content_lv);
		tj_content_lv.setOnItemClickListener(this);

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.vdz_VIPCODE_tv).setOnClickListener(this);
		findViewById(R.id.vdz_print_tv).setOnClickListener(this);
		findViewById(R.id.vdz_tj_tv).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		// The header's right button and the statistics text both rerun the same query with the
		// current member and dates.
		case R.id.btn_right:
			requestData1();
			break;
		case R.id.vdz_tj_tv:
			requestData1();
			break;
		case R.id.vdz_BeginDate_tv:
			// The picker opens on the date currently shown in the field, and MyDateListener
			// receives that field so the chosen date is written back into it.
			Calendar c = ToolUtil.StringTOCalendar(vdz_BeginDate_tv.getText().toString(), "");
			DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(vdz_BeginDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置起始日期");
			dialog.show();
			break;
		case R.id.vdz_EndDate_tv:
			c = ToolUtil.StringTOCalendar(vdz_EndDate_tv.getText().toString(), "");
			dialog = new DatePickerDialog(this, new MyDateListener(vdz_EndDate_tv), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
			dialog.setTitle("设置截至日期");
			dialog.show();
			break;
		case R.id.vdz_VIPCODE_tv:
			// Request code 1234 is matched in onActivityResult, which loads the chosen member and
			// queries at once.
			startActivityForResult(new Intent(this, SelectVipCode.class), 1234);
			break;
		case R.id.vdz_print_tv:
			// Before any query the adapter is null, which is treated the same as an empty
			// statement.
			if(adapter!=null && adapter.getCount() != 0){
				Intent intent =new Intent(this, BlutoothPrint.class);
				intent.putExtra("print", true);
				startActivityForResult(intent, FLAG_PRINT);
			} else {
				showToast("没有对账清单！");
			}
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

	}

	/**
	 * Called on the handler side with a finished reply; hideProgress runs first so the spinner
	 * clears even on failure or a parse error. Any exception while parsing is caught and reported
	 * with a toast.
	 */
	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			try {
				HYDZBean hydzBean = new HYDZBean();
				hydzBean.init(bean.content);

				((TextView) findViewById(R.id.vdz_CurrMoney_tv)).setText(String.format("%.2f", hydzBean.currmoney));
				List<HYDZBean.Datas> list = hydzBean.list;

				// flag_shaixuan replaces the adapter outright, while flag_addpage only appends
				// rows to an existing adapter.
				if (flag == flag_shaixuan) {
					adapter = new HYDZhAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					if (list.size() == 0) {
						showToast("没有相关条件报表！");
					}
				} else if (flag == flag_addpage) {
					if (list.size() == 0) {
						showToast("没有更多了！");
					} else {
						if(adapter != null){
							adapter.addDatas(list);
						}
					}
				}
			} catch (Exception e) {
				showToast("解析错误！");
				e.printStackTrace();
			}
		}
	}

	/**
	 * The network call runs inside execute's Runnable, off the UI thread; the flag travels with
	 * the result so handlerMessage can pick the list mode.
	 */
	private void getHYDuiZhangList(final HYDZBean hydzBean, final int flag) {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.HYDuiZhangList(app.user.CompanyID, app.user.UserID, hydzBean);
				postMessage(bean, flag);
			}
		});
	}

	@Override
	void requestData1() {
		// A member must be chosen first; isCorrectInitDate returns null when the begin date is
		// after the end date, otherwise the two bounds as longs.
		if (hyiBean == null) {
			showToast("请选择会员卡号！");
		} else {
			long[] zoomTime = isCorrectInitDate(vdz_BeginDate_tv, vdz_EndDate_tv);
			if (zoomTime == null) {
				showToast("起始日期不能超过截至日期！");
			} else {
				// One bean is reused across queries, and only the member ID and the two dates are
				// overwritten each time.
				if (yhdzBean == null) {
					yhdzBean = new HYDZBean();
				}
				yhdzBean.vipid = hyiBean.ID;
				yhdzBean.begindate = zoomTime[0];
				yhdzBean.enddate = zoomTime[1];

				getHYDuiZhangList(yhdzBean, flag_shaixuan);
			}
		}
	}

	@Override
	void responseData1(HttpBean bean) {

	}

	@Override
	void handlerMessage(Message msg) {
		// Values match the flags given to postMessage: flag_addpage appends a page, flag_shaixuan rebuilds the list.
		if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		} else if (msg.what == flag_shaixuan) {
			initListView((HttpBean) msg.obj, flag_shaixuan);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Picking a member first clears the old rows and balance, so a previous member's statement
		// never stays on screen. A null result clears the member fields without querying.
		if (requestCode == 1234 && resultCode == RESULT_OK) {
			if (adapter != null)
				adapter.clearData();
			((TextView) findViewById(R.id.vdz_CurrMoney_tv)).setText("");
			if (data == null) {
				setVipInfo(null);
			} else {
				HYInfoBean bean = (HYInfoBean) data.getExtras().get("hyiBean");
				setVipInfo(bean);
				requestData1();
			}
		}else if(requestCode == FLAG_PRINT && resultCode == RESULT_OK){
			// A false or absent "print" extra means the user backed out of printing.
			boolean print = data.getBooleanExtra("print", false);
			if(!print){
				showToast("取消打印小票");
			} else {
				printTicket();
			}
		}
	}

	/**
	 * A null bean blanks all four fields; otherwise the level is wrapped in parentheses, e.g.
	 * "VIP" shows as "(VIP)".
	 */
	private void setVipInfo(HYInfoBean bean) {
		hyiBean = bean;
		((TextView) findViewById(R.id.vdz_VIPCODE_tv)).setText(bean == null ? "" : hyiBean.CODE);
		((TextView) findViewById(R.id.vdz_NAME_tv)).setText(bean == null ? "" : hyiBean.NAME);
		((TextView) findViewById(R.id.vdz_LEVELNAME_tv)).setText(bean == null ? "" : "(" + hyiBean.LEVELNAME + ")");
		((TextView) findViewById(R.id.vdz_MOBILENO_tv)).setText(bean == null ? "" : hyiBean.MOBILENO);
	}
	
	/**
	 * Builds the receipt text from the rows currently in the adapter. The header labels are padded
	 * to widths 8, 6 and 8 with CharUtil.getFixedString so they line up with the row columns under
	 * the 32-dash rules.
	 */
	private void printTicket(){
		StringBuffer buffer = new StringBuffer();

		buffer.append("\n       会员对账小票");
		buffer.append("\n会员：" + hyiBean.NAME + "(" + hyiBean.CODE + ")");
		buffer.append("\n当前余额：" + ((TextView) findViewById(R.id.vdz_CurrMoney_tv)).getText().toString());
		buffer.append("\n--------------------------------");
		buffer.append("\n" + CharUtil.getFixedString("日期", 8) + " " + CharUtil.getFixedString("类型", 6) + " " + CharUtil.getFixedString("金额", 8) + " 余额");
		buffer.append("\n--------------------------------");
		for (int i = 0; i < adapter.getCount(); i++) {
			HYDZBean.Datas data = (HYDZBean.Datas) adapter.getItem(i);

			// Each row drops the first two characters of BILLDATE and shows the amount and running
			// balance at one decimal, e.g. 12.34 becomes "12.3".
			buffer.append("\n" + CharUtil.getFixedString(data.BILLDATE.substring(2), 8) + " " + CharUtil.getFixedString(data.TYPENAME, 6) + " " + CharUtil.getFixedString(String.format("%.1f", data.MONEY), 8) + " " + String.format("%.1f", data.TotalMoney));
		}
		buffer.append("\n--------------------------------");
		buffer.append("\n");
		buffer.append("\n");
		buffer.append("\n");
		buffer.append("\n");

		// The text is stored in the inherited printTicket field before being sent to the printer
		// service.
		printTicket = buffer.toString();
		System.out.println(printTicket);
		/**
		 * 判断是否可以打印（状态 3 为已连接）
		 */
		if (mBTService != null && mBTService.getState() == 3) {
			mBTService.PrintCharacters(printTicket);
			showToast("小票已打印！");
		} else {
			showToast("打印小票出错！");
		}
	}
}
