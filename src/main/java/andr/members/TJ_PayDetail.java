/*
 * Shows the expense detail report for a date range, a paged list of expense rows grouped under day
 * headers with the total amount above it. The default range runs from the start of the month to
 * today. requestData1 starts a fresh query at page 1. Clicking the list footer bumps the page
 * number in the shared payBean and requests the next page; handlerMessage routes that reply to
 * initListView. Tapping a row or the add button opens PayNoteOneActivity, and an OK result re-runs
 * the first-page query so edits show up.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.PayReportBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

//支出明细统计
public class TJ_PayDetail extends BaseReportActivity{
	
	/**
	 * Shared by the row-click and add-button launches, so onActivityResult refreshes after either
	 * one.
	 */
	private static final int UPDATE_REQUEST_CODE = 12346;
	LoadMore loadMore;
	TextView  vdz_BeginDate_tv;// 起始时间
	TextView  vdz_EndDate_tv;// 截至时间
	ListView tj_content_lv;
	/**
	 * Passed as the message code to postMessage and checked in handlerMessage and initListView to
	 * tell a first load (replace the adapter) from a page append.
	 */
	private final int flag_init  = 0;
	private final int flag_addpage = 1;
	/**
	 * Query conditions for the current list; requestData1 replaces it, and the footer click
	 * increments its PN in place, so later pages keep the same dates.
	 */
	PayReportBean payBean;
	MyAdapter   adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tj_paydetail);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		
		vdz_BeginDate_tv = (TextView)findViewById(R.id.vdz_BeginDate_tv);  // 起始时间
	    vdz_EndDate_tv = (TextView)findViewById(R.id.vdz_EndDate_tv);  // 截至时间
	    
	    vdz_BeginDate_tv.setText(ToolUtil.beginOfMonth());
	    vdz_EndDate_tv.setText(ToolUtil.currentOfMonth());
	    
	    tj_content_lv = (ListView)findViewById(R.id.tj_content_lv);//ListView
	    tj_content_lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id)
			{//item 点击
				// The footer added in addPageMore sits at position getCount(), so this guard
				// ignores taps on it and on anything past the data rows.
				if (adapter == null || position >= adapter.getCount())
				{
					return;
				}
				PayReportBean.Datas datas = (PayReportBean.Datas)adapter.getItem(position);
				Intent intent = new Intent(getApplicationContext(), PayNoteOneActivity.class);
				intent.putExtra("BILLID", datas.BILLID);
				intent.putExtra("EXPENDID", datas.EXPENDID);
				intent.putExtra("EXPENDNAME", datas.EXPENDNAME);
				intent.putExtra("EXPENDMONEY", datas.EXPENDMONEY);
				intent.putExtra("REMARK", datas.REMARK);
				startActivityForResult(intent, UPDATE_REQUEST_CODE);
			}
		});
	    // The footer is added before any adapter is set, which older ListView versions require for
	    // addFooterView.
	    addPageMore();
	    requestData1();
	}
	private void addPageMore()
	{
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				loadMore.loading();
				// Depends on payBean already existing, which requestData1 sets up only when the
				// date range is valid.
				payBean.PN++;
				getPayList(payBean,flag_addpage);
			}
		});
		tj_content_lv.addFooterView(view);
	}
	private void getPayList(final PayReportBean payBean,final int flag)
	{
		showProgress();
		execute(new Runnable()
		{
			@Override
			public void run()
			{
				HttpBean bean = mHttpServer.TJ_PayDetail(app.user.CompanyID, app.user.UserID, payBean);
				// The flag becomes the message code, so handlerMessage sends it to initListView as
				// a page append.
				postMessage(bean, flag);
			}
		});
	}
	@Override
	void requestData1()
	{
		// Returns null when the begin date is later than the end date; otherwise element 0 is the
		// begin time and element 1 the end time.
		long[] zoomTime = isCorrectInitDate(vdz_BeginDate_tv, vdz_EndDate_tv);
		if(zoomTime==null)
		{
			showToast("起始日期不能超过截至日期！");
		}else
		{
			payBean = new PayReportBean();
			// Starting at page 1 resets paging for each new date range or refresh.
			payBean.PN = 1;
			payBean.begindate = zoomTime[0];
			payBean.enddate = zoomTime[1];
			System.out.println(ToolUtil.LongDateTOString(zoomTime[0]));
			System.out.println(ToolUtil.LongDateTOString(zoomTime[1]));
			showProgress();// 设置进度条
			execute(new Runnable()
			{
				@Override
				public void run()
				{
					HttpBean bean = mHttpServer.TJ_PayDetail(app.user.CompanyID, app.user.UserID, payBean);
					// Posted without a flag, unlike getPayList; responseData1 below handles the
					// first-page result with flag_init.
					postMessage(bean);
				}
			});
		}
	}
	@Override
	void responseData1(HttpBean bean)
	{
		initListView(bean, flag_init);
	}
	private void initListView(HttpBean bean,int flag)
	{
		hideProgress();
		if (!bean.success)
		{
			showToast("暂无数据！");
		} else
		{
			try
			{
				// Parsed into a local bean that hides the field, so the field keeps its dates and
				// page number for the next footer click.
				PayReportBean payBean = new PayReportBean();
				payBean.init(bean.content);
				TextView tv_totalmoney = (TextView)findViewById(R.id.tv_totalmoney);
				tv_totalmoney.setText(payBean.totalmoney+"");
				// The footer state comes from the current page number and the page count the
				// server returned.
				loadMore.setFooterView(payBean.pageData.PN, payBean.pageData.PageNumber);
				List<PayReportBean.Datas> list = payBean.pageData.list;
				if(flag==flag_init)
				{
					adapter = new MyAdapter(this, list);
					tj_content_lv.setAdapter(adapter);
					// Adapter and list are replaced before this check, so an empty result also
					// clears rows from an earlier query.
					if (list.size() == 0)
					{
						showToast("暂无数据！");
					}
				} else if (flag == flag_addpage)
				{
					if (list.size() == 0)
					{
						showToast("没有更多了！");
					} else
					{
						if (adapter != null)
						{
							adapter.addDatas(list);
						}
					}
				} 
			} catch (Exception e)
			{
				showToast("解析错误！");
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==UPDATE_REQUEST_CODE&&resultCode==RESULT_OK)
		{
			requestData1();
			//修改后返回刷新
		}
	}
	@Override
	void handlerMessage(Message msg)
	{
		if(msg.what==flag_addpage)
		{
			initListView((HttpBean)msg.obj,flag_addpage);
		}
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.vdz_BeginDate_tv://起始日期
				// Each picker opens on the date currently shown in its text view; MyDateListener
				// gets the view it writes the chosen date back to.
				final Calendar c = ToolUtil.StringTOCalendar(vdz_BeginDate_tv.getText().toString(), "");
				DatePickerDialog dialog = new DatePickerDialog(this, new MyDateListener(vdz_BeginDate_tv),
						c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
				dialog.setTitle("设置起始日期");
				dialog.show();
				break;
			case R.id.vdz_EndDate_tv://截至日期
				final Calendar c2 = ToolUtil.StringTOCalendar(vdz_EndDate_tv.getText().toString(), "");
				DatePickerDialog dialog2 = new DatePickerDialog(this, new MyDateListener(vdz_EndDate_tv),
						c2.get(Calendar.YEAR), c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH));
				dialog2.setTitle("设置截至日期");
				dialog2.show();
				break;
			case R.id.tv_sure://确定
				requestData1();
				break;
			case R.id.btn_add://新增
			{
				Intent intent = new Intent(getApplicationContext(), PayNoteOneActivity.class);
				startActivityForResult(intent, UPDATE_REQUEST_CODE);
			}
				break;
			case R.id.btn_left:  //返回
				finish();
				break;
			case R.id.btn_right: //单个报表
				gotoActivity(TJ_Pay.class);
				break;
	
			default:
				break;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) 
		{
			finish();
		} 
		// Every key is consumed, not just back, so no other key reaches the default activity
		// handling.
		return true;
	}
	/**
	 * Holds the list it is given rather than a copy, so addDatas appends to the list object from
	 * the first page's parse.
	 */
	class MyAdapter extends BaseAdapter
	{
		public Context context;
		public List<PayReportBean.Datas> list;

		public MyAdapter(Context context, List<PayReportBean.Datas> list)
		{
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount()
		{
			// A null list counts as empty, but the other methods dereference list without
			// checking.
			return list == null ? 0 : list.size();
		}

		@Override
		public Object getItem(int position)
		{
			return list.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}
		public void addItem(PayReportBean.Datas datas)
		{
			if(datas != null)
			{
				list.add(datas);
				notifyDataSetChanged();
			}
		}
		

		/***
		 * 批量追加
		 * @param ls
		 */
		public void addDatas(List<PayReportBean.Datas> ls)
		{
			if(ls != null)
			{
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}
		/**
		 * A position of -1 is ignored; other out-of-range positions go straight to List.remove.
		 */
		public void removeItem(int position)
		{
			if(position != -1)
			{
				list.remove(position);
				notifyDataSetChanged();
			}
		}
		public void setData(List<PayReportBean.Datas> ls)
		{
			if(ls != null)
			{
				list.clear();
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}
		public void clearData()
		{
			list.clear();
			notifyDataSetChanged();
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A new row is inflated on each call and convertView is never reused.
			LinearLayout view = (LinearLayout) View.inflate(context, R.layout.list_item_tjpaydetail, null);
			PayReportBean.Datas datas = list.get(position);
			((TextView)view.findViewById(R.id.tv_billDate)).setText(datas.BILLDATE);
			((TextView)view.findViewById(R.id.tv_dayTotalMoney)).setText(datas.DAYTOTALMONEY+"");
			((TextView)view.findViewById(R.id.tv_expendName)).setText(datas.EXPENDNAME);
			((TextView)view.findViewById(R.id.tv_expendMoney)).setText(datas.EXPENDMONEY+"");
			((TextView)view.findViewById(R.id.tv_remark)).setText(datas.REMARK);
			// The day header shows only where BILLDATE changes from the row above. For dates A, A,
			// B, rows 0 and 2 show a header and row 1 hides it, so adjacent rows with the same
			// date share one header.
			if(position == 0)
			{
				((LinearLayout)view.findViewById(R.id.ll_head)).setVisibility(View.VISIBLE);
			}else
			{
				if(list.get(position).BILLDATE.equals(list.get(position - 1).BILLDATE))
				{
					((LinearLayout)view.findViewById(R.id.ll_head)).setVisibility(View.GONE);
				}else
				{
					((LinearLayout)view.findViewById(R.id.ll_head)).setVisibility(View.VISIBLE);
				}
			}
			view.setTag(datas);
			return view;
		}
		
	}
}
