/*
 * Shows the line items of one order, identified by the "billid" extra, and pages through them from
 * the server. getHyYyOrderDetail runs the request on a worker through execute and hands the
 * HttpBean back with a flag via postMessage. handlerMessage passes it to initListView, which
 * either builds ThisAdapter for the first page or appends to it. The field PN is the page sent
 * with each request, and the footer click, the worker and the response handler all share it.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members.mode.LoadMore;
import andr.members1.widget.Tab;

import android.content.Context;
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

public class TJ_HyOrdersDetail extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
	private Tab mTab;
	private ListView tjd_content_lv;
	public String billid;
	private ThisAdapter adapter;
	private LoadMore loadMore;
	/**
	 * Page number for the next request. It starts at 1, the footer click raises it, and a failed
	 * later-page request lowers it again.
	 */
	public int PN = 1;
	/**
	 * The footer click sets this and initListView clears it, so a second click while a page is
	 * loading neither bumps PN again nor sends a duplicate request.
	 */
	private boolean loadingPage = false;
	public final int flag_init = 0;
	public final int flag_addpage = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		billid = getIntent().getStringExtra("billid");
		initView();
	}

	private void initView() {
		mTab = (Tab)findViewById(R.id.tab);
		mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("预约订单明细");
		tjd_content_lv = (ListView)findViewById(R.id.tjd_content_lv);
		tjd_content_lv.setOnItemClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		// The footer is added before the first request so that it is in place when setFooterView
		// updates it from the first response.
		addPageMore();
		getHyYyOrderDetail(billid, flag_init);
	}
	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(loadingPage){
					return;
				}
				loadingPage = true;
				PN++;
				getHyYyOrderDetail(billid, flag_addpage);
			}
		});
		tjd_content_lv.addFooterView(view);
	}
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id==R.id.btn_left){
			finish();
		}
	}
	
	@Override
	void requestData1() {}
	@Override
	void responseData1(HttpBean hb) {}
	@Override
	void handlerMessage(Message msg) {
		// flag_init and flag_addpage are the flags handed to postMessage in
		// getHyYyOrderDetail.
		if(msg.what==flag_init){
			initListView((HttpBean)msg.obj,flag_init);
		}else if(msg.what==flag_addpage){
			initListView((HttpBean)msg.obj,flag_addpage);
		}
	}
	
	private void initListView(HttpBean hb,int flag){
		hideProgress();
		if(flag==flag_addpage){
			loadingPage = false;
		}
		if(hb.success){
			try {
				JSONObject jo = new JSONObject(hb.content);
				JSONObject pageData = jo.getJSONObject("PageData");
				int PageNumber = pageData.optInt("PageNumber");
				// This local PN comes from the response and shadows the field inside the try
				// block; it only drives the footer state.
				int PN = pageData.optInt("PN");
				loadMore.setFooterView(PN, PageNumber);
				JSONArray ja = pageData.getJSONArray("DataArr");
				List<SPLPFileItemBean> list = new ArrayList<SPLPFileItemBean>();
				for(int i=0;i<ja.length();i++){
					SPLPFileItemBean spBean = new SPLPFileItemBean();
					spBean.init(ja.getString(i));
					list.add(spBean);
				}
				// An empty first page closes the screen because there is nothing to show, while an
				// empty later page only tells the user and leaves the existing rows in place.
				if(flag==flag_init){
					if(list.size()==0){
						showToast("没有数据！");
						finish();
						return;
					}
					adapter = new ThisAdapter(this, list);
					tjd_content_lv.setAdapter(adapter);
				}else if(flag==flag_addpage){
					if(list.size()==0){
						showToast("没有更多了！");
						return;
					}else{
						adapter.addDatas(list);
					}
				}
			} catch (Exception e) {
				showToast("解析错误！");
				e.printStackTrace();
			}
		}else{
			showToast(hb.getMessage());
			// A failed first page closes the screen. A failed later page steps the field PN back,
			// e.g. from 3 to 2, so the next footer click asks for page 3 again.
			if(flag==flag_init){
				finish();
			}else{
				PN--;
			}
		}
	}
	private void getHyYyOrderDetail(final String BILLID,final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// PN is read when the worker runs, not when the task is queued, so it carries the
				// value left by the footer click.
				HttpBean hb = mHttpServer.getHyYyOrderDetail(app.user.CompanyID, app.user.UserID, BILLID,PN);
				postMessage(hb, flag);
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
	
	public class ThisAdapter extends BaseAdapter{
		public Context context;
		public List<SPLPFileItemBean> list;
		public ThisAdapter(Context context, List<SPLPFileItemBean> list){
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
		/**
		 * Appends to the list the adapter was built with and redraws; a null page is ignored.
		 */
		public void addDatas(List<SPLPFileItemBean> ls){
			if(ls != null){
				list.addAll(ls);
				this.notifyDataSetChanged();
			}
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each row shows one item's NAME(CODE), type, price, paid price and count, and keeps
			// its bean as the row's tag.
			LinearLayout view = (LinearLayout)LinearLayout.inflate(context, R.layout.list_item_order_detail, null);
			SPLPFileItemBean bean = list.get(position);
			TextView GOODSNAME_tv = (TextView)view.findViewById(R.id.GOODSNAME_tv);
			GOODSNAME_tv.setText(bean.NAME+"("+bean.CODE+")");
			TextView TYPENAME_tv = (TextView)view.findViewById(R.id.TYPENAME_tv);
			TYPENAME_tv.setText(bean.TYPENAME);
			TextView PRICE_tv = (TextView)view.findViewById(R.id.PRICE_tv);
			PRICE_tv.setText(bean.PRICE+"");
			TextView PAYPRICE_tv = (TextView)view.findViewById(R.id.PAYPRICE_tv);
			PAYPRICE_tv.setText(bean.PAYPRICE+"");
			TextView QTY_tv = (TextView)view.findViewById(R.id.QTY_tv);
			QTY_tv.setText(bean.count+"");
			view.setTag(bean);
			return view;
		}
	}
	
}
