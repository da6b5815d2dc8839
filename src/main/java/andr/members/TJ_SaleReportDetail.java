/*
 * Shows a paged list of sale records matching the filters in a SaleReportBean passed by the
 * starting Intent. Each page is requested through getSaleDetail, and the reply arrives in
 * handlerMessage. handlerMessage hands it to initListView, which parses it, updates the load-more
 * footer and either creates the adapter or appends rows to it. The bean's PN field is the shared
 * page counter: a footer tap increments it, and a failed or unparsable reply rolls it back.
 * Tapping a row asks for confirmation, then opens the bill detail screen with that row's bill id
 * and number.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SaleReportBean;
import andr.members.mode.LoadMore;
import andr.members1.widget.Tab;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 统计-消费明细
 *
 */
public class TJ_SaleReportDetail extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
	/**
	 * Holds the query filters and the current page number PN; load-more and rollback change it in
	 * place.
	 */
	private SaleReportBean bean;
	private ListView tjd_content_lv;
	private ThisAdapter adapter;
	private Tab mTab;
	/**
	 * These two codes tell a first load from an appended page; they travel as the Message what
	 * value and decide whether rows replace or extend the list.
	 */
	public final int flag_init = 0;
	public final int flag_addpage = 1;
	private LoadMore loadMore;
	/**
	 * Set when a footer tap starts a request and cleared when its reply is handled, so extra taps
	 * while a page is pending are ignored.
	 */
	private boolean loadingMore;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		// The starting Intent must carry a SaleReportBean under "bean"; its filters and PN drive
		// every request.
		bean = (SaleReportBean) getIntent().getExtras().get("bean");
		initView();
	}
	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("消费明细");
		tjd_content_lv = (ListView) findViewById(R.id.tjd_content_lv);
		tjd_content_lv.setOnItemClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		// The footer is attached before any adapter is set, which older ListView versions require.
		addPageMore();
		getSaleDetail(bean,flag_init);
	}
	
	
	private void addPageMore(){
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				if(loadingMore) return;
				loadingMore = true;
				// PN is advanced before the request so the request asks for the next page;
				// initListView decrements it again on failure so a retry asks for the same page.
				bean.PN++;		
				getSaleDetail(bean,flag_addpage);
			}
		});
		tjd_content_lv.addFooterView(view);
	}
	
	public void onClick(View v) {
		if(v.getId() == R.id.btn_left)finish();
	}
	
	/**
	 * 显示listview
	 * @param bean
	 * @param flag
	 */
	private void initListView(HttpBean bean,int flag){
		hideProgress();
		// Cleared before any other check, so even a failed page lets the user tap again.
		if(flag == flag_addpage) loadingMore = false;
		if(!bean.success){
			showToast(bean.getMessage());
			// A failed first load leaves nothing to show, so the screen closes.
			if(flag == flag_init){
				finish();
			}
			else if(flag == flag_addpage){
				// The outer field is named explicitly because the parameter bean shadows it.
				TJ_SaleReportDetail.this.bean.PN--;
			}
			return;
		}
		try {
			JSONObject jo1 = new JSONObject(bean.content);
			JSONObject jo = jo1.getJSONObject("PageData");
			int PageNumber = jo.optInt("PageNumber");
			int PN = jo.optInt("PN");
			// The server's page index and page count go to the footer.
			loadMore.setFooterView(PN, PageNumber);			
			JSONArray ja = jo.getJSONArray("DataArr");
			List<DataArr> list  = new ArrayList<DataArr>();
			for(int i=0;i<ja.length();i++){
				DataArr dataArr = new DataArr();
				dataArr.init(ja.getString(i));
				list.add(dataArr);
			}
			if(flag == flag_init){
				// An empty first page closes the screen; an empty later page only shows a toast
				// and keeps the existing rows.
				if(list.size() == 0){
					showToast("没有数据！");
					finish();
					return;
				}
				adapter = new ThisAdapter(this, list);
				tjd_content_lv.setAdapter(adapter);
			}
			else if(flag == flag_addpage){
				if(list.size() == 0){
					showToast("没有更多了！");
					return;
				}
				adapter.addDatas(list);
			}
		} catch (Exception e) {
			showToast("解析错误！");
			e.printStackTrace();
			// A parse failure on an appended page rolls PN back, like a failed request does.
			if(flag == flag_addpage) TJ_SaleReportDetail.this.bean.PN--;
		}
	}
	
	/**
	 * 消费明细
	 * @param srBean
	 */
	private void getSaleDetail(final SaleReportBean srBean,final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// srBean.PN is read when the runnable runs, so it reflects the increment made by
				// the footer tap.
				HttpBean bean = mHttpServer.SaleDetail(app.user.CompanyID, app.user.UserID, 
						srBean.begindate, srBean.enddate, srBean.shopid,srBean.goodsid, srBean.writer, srBean.PN, srBean.vipid);
				// The flag is handed on with the result; handlerMessage below dispatches on
				// msg.what matching these codes.
				postMessage(bean, flag);
			}
		});
	}
	
	@Override
	void requestData1() {}
	@Override
	void responseData1(HttpBean bean) {}
	@Override
	void handlerMessage(Message msg) {
		// Messages with any other what value are ignored.
		if(msg.what == flag_init){
			initListView((HttpBean)msg.obj,flag_init);
		}
		else if(msg.what == flag_addpage){
			initListView((HttpBean)msg.obj,flag_addpage);
		}

	}
	/**
	 * Keeps the list it is given; addDatas appends to that same list and refreshes the view.
	 */
	public class ThisAdapter extends BaseAdapter{
		public Context context;
		public List<DataArr> list;
		public ThisAdapter(Context context,List<DataArr> list){
			this.context = context;
			this.list = list;
		}
		@Override
		public int getCount() {
			return list == null ? 0 : list.size();
		}
		@Override
		public Object getItem(int position) {
			return list.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		public void addDatas(List<DataArr> ls){
			if(ls != null){
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout view = (LinearLayout) View.inflate(context, R.layout.list_item_srd, null);
			DataArr data = list.get(position);
			((TextView) view.findViewById(R.id.srd_BILLID_tv0)).getPaint().setFakeBoldText(true);
			((TextView) view.findViewById(R.id.srd_BILLID_tv)).setText(data.BILLNO);
			((TextView) view.findViewById(R.id.srd_VIPCODE_tv0)).getPaint().setFakeBoldText(true);
			((TextView) view.findViewById(R.id.srd_VIPCODE_tv)).setText(data.VIPNAME+"("+data.VIPCODE+")");
			// For a record with an empty VIPCODE, the member label is cleared and a fixed text
			// replaces the name and code.
			if(data.VIPCODE.equals("") || data.VIPCODE == null){
				((TextView) view.findViewById(R.id.srd_VIPCODE_tv0)).setText("");
				((TextView) view.findViewById(R.id.srd_VIPCODE_tv)).setText("散客");
			}
			((TextView) view.findViewById(R.id.srd_PAYMONEY_tv)).setText(data.PAYMONEY == 0 ? "" : data.PAYMONEY+"");
			((TextView) view.findViewById(R.id.srd_BANKPAYMONEY_tv)).setText(data.BANKPAYMONEY == 0 ? "" : data.BANKPAYMONEY+"");
			((TextView) view.findViewById(R.id.srd_CREDITPAYMONEY_tv)).setText(data.CREDITPAYMONEY == 0 ? "" : data.CREDITPAYMONEY+"");
			((TextView) view.findViewById(R.id.srd_VIPPAYMONEY_tv)).setText(data.VIPPAYMONEY == 0 ? "" : data.VIPPAYMONEY+"");
			((TextView) view.findViewById(R.id.srd_BILLPAYMONEY_tv)).setText(data.BILLPAYMONEY == 0 ? "" : data.BILLPAYMONEY+"");
			((TextView) view.findViewById(R.id.srd_TOTALMONEY_tv)).setText(data.TOTALMONEY+"");
			// The row's record is stored on the view so the click dialog can read BILLID and
			// BILLNO from it.
			view.setTag(data);
			return view;
		}
	}
	class DataArr {
		public int RN;
		public String VIPNAME,VIPCODE="",BILLID,BILLNO;
		public double TOTALMONEY, PAYMONEY,BANKPAYMONEY,CREDITPAYMONEY,VIPPAYMONEY,BILLPAYMONEY;
		/**
		 * Fills the fields from one JSON element of DataArr; optString leaves missing text keys as
		 * "", and the method returns false only when the element is not valid JSON.
		 */
		public boolean init(String content){
			try {
				JSONObject jo = new JSONObject(content);
				VIPNAME = jo.optString("VIPNAME");
				VIPCODE = jo.optString("VIPCODE");
				BILLID = jo.optString("BILLID");
				BILLNO = jo.optString("BILLNO");
				BILLPAYMONEY = jo.optDouble("BILLPAYMONEY");			
				TOTALMONEY = jo.optDouble("TOTALMONEY");
				PAYMONEY = jo.optDouble("PAYMONEY");
				BANKPAYMONEY = jo.optDouble("BANKPAYMONEY");
				CREDITPAYMONEY = jo.optDouble("CREDITPAYMONEY");
				VIPPAYMONEY = jo.optDouble("VIPPAYMONEY");
				RN = jo.optInt("RN");
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		// The footer sits just past the last row, so with 20 rows a tap at position 20 is the
		// footer and is ignored.
		if(adapter == null || position >= adapter.getCount()) return;
		AlertDialog dialog = new AlertDialog.Builder(this) 
		.setTitle("提示") 
		.setMessage("查看单据明细?") 
		.setPositiveButton("确定", new DialogInterface.OnClickListener() { 
		@Override 
		public void onClick(DialogInterface dialog, int which) { 
			// The record is read from the tag of the tapped row view when the user confirms.
			DataArr data = (DataArr) view.getTag();
			Intent intent = new Intent(getApplicationContext(), TJ_SaleBillDetail.class);
			intent.putExtra("BILLID", data.BILLID);
			intent.putExtra("BILLNO", data.BILLNO);
			startActivity(intent);
		} 
		}) 
		.setNegativeButton("返回", null)
		.create(); 
		dialog.show(); 
	}
}
