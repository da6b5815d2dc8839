/*
 * Shows a paged list of member card openings for the HYKKaBean passed in the launching intent
 * under the key "bean". onCreate reads that bean, and initView fetches its first page. Each fetch
 * runs hykkDetail on the worker started by execute and posts the HttpBean back with its flag.
 * handlerMessage routes the reply by msg.what to initListView, which parses the rows into DataArr
 * items that ThisAdapter shows. The footer's more button raises bean.PN to fetch the next page,
 * and pageLoading stops further clicks from starting a second page request while one is pending.
 */
package andr.members;

import andr.members.bean.HYKKaBean;
import andr.members.bean.HttpBean;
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

public class TJ_VIPOpenCardDetail extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	private Tab mTab;
	private ListView tjd_content_lv;
	private HYKKaBean bean;
	private ThisAdapter adapter;
	private LoadMore loadMore;
	/**
	 * Set when a footer click starts a page request and cleared when its reply reaches
	 * initListView; clicks in between are ignored.
	 */
	private boolean pageLoading;
	
	/**
	 * These values serve both as the flag given to postMessage and as the msg.what values
	 * handlerMessage compares, so the two must stay distinct.
	 */
	public final int flag_init = 0;
	public final int flag_addpage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		// getExtras() is dereferenced directly, so the activity must be started with extras
		// holding a HYKKaBean under "bean"; its PN is the page number sent to the server.
		bean = (HYKKaBean) this.getIntent().getExtras().get("bean");
		initView();
	}

	private void initView() {
		mTab = (Tab) this.findViewById(R.id.tab);
		mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("会员开卡明细");
		tjd_content_lv = (ListView) findViewById(R.id.tjd_content_lv);
		tjd_content_lv.setOnItemClickListener(this);
		this.findViewById(R.id.btn_left).setOnClickListener(this);
		// addPageMore must run before getHykkDetail, because initListView calls
		// loadMore.setFooterView on every successful reply.
		this.addPageMore();
		this.getHykkDetail(bean,flag_init);
	}
	
	
	private void addPageMore(){
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pageLoading) return;
				pageLoading = true;
				// The page number is raised before the request, and initListView lowers it again
				// if the reply fails or cannot be parsed, so a retry asks for the same page.
				// Example: PN 2 becomes 3, and a failed reply brings it back to 2.
				bean.PN++;
				TJ_VIPOpenCardDetail.this.getHykkDetail(bean,flag_addpage);
			}
		});
		tjd_content_lv.addFooterView(view);
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_left)
		this.finish();
	}

	@SuppressWarnings({ "unused" })
	private void initListView(HttpBean bean, int flag) {
		this.hideProgress();
		// Cleared before any other check, so a failed or empty page never leaves the footer
		// blocked.
		if (flag == flag_addpage) pageLoading = false;
		if (!bean.success) {
			this.showToast(bean.getMessage());
			if(flag == flag_addpage) this.bean.PN--;
			// A failed first load closes the screen; a failed extra page only shows the toast.
			if(flag == flag_init)
			this.finish();
		} else {
			try {
				JSONObject jo = new JSONObject(bean.content);
				JSONObject jo1 = jo.getJSONObject("PageData");
				int PageNumber = jo1.optInt("PageNumber");
				int PN = jo1.optInt("PN");
				// LoadMore gets PN and PageNumber from the reply's PageData to set up the footer;
				// an absent key reads as 0 through optInt.
				loadMore.setFooterView(PN, PageNumber);
				JSONArray ja = jo1.getJSONArray("DataArr");
				List<DataArr> list = new ArrayList<DataArr>();
				for (int i = 0; i < ja.length(); i++) {
					DataArr dataArr = new DataArr();
					// getString returns each array entry as JSON text, which DataArr.init parses
					// again. init's false result is not checked, so a malformed entry is still
					// added with default fields.
					dataArr.init(ja.getString(i));
					list.add(dataArr);
				}
				if(flag == flag_init){
					// An empty first page closes the screen after the toast; an empty later page
					// keeps the list and only shows the toast.
					if(list.size() == 0){
						this.showToast("没有数据！");
						TJ_VIPOpenCardDetail.this.finish();
						return;
					}
					adapter = new ThisAdapter(this, list);
					tjd_content_lv.setAdapter(adapter);
				}else if(flag == flag_addpage){
					if(list.size() == 0){
						this.showToast("没有更多了！");
						return;
					}
					if(adapter != null)
					adapter.addDatas(list);
				}
				
			} catch (Exception e) {
				this.showToast("解析错误！");
				if(flag == flag_addpage) this.bean.PN--;
				e.printStackTrace();
			}
		}
	}

	private void getHykkDetail(final HYKKaBean OCBean,final int flag) {
		this.showProgress();
		this.execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.hykkDetail(
						app.user.CompanyID, 
						app.user.UserID,
						OCBean);
				postMessage(bean,flag);
			}
		});
	}

	@Override
	@SuppressWarnings("rawtypes")
	public void onItemClick(AdapterView arg0, View view, int position, long arg3) {

	}

	public class ThisAdapter extends BaseAdapter {
		public Context context;
		public List<DataArr> list;

		public ThisAdapter(Context context, List<DataArr> list) {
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
				this.notifyDataSetChanged();
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated for every call without reusing convertView, and it is tagged
			// with its DataArr.
			LinearLayout layout = (LinearLayout) View.inflate(context,
					R.layout.list_item_hykkmx, null);
			DataArr data = list.get(position);
			((TextView)layout.findViewById(R.id.hykk_VIPCODE_tv)).setText(data.VIPCODE);
			((TextView)layout.findViewById(R.id.hykk_VIPNAME_tv)).setText(data.VIPNAME);
			((TextView)layout.findViewById(R.id.hykk_SEXTEXT_tv)).setText(data.SEXTEXT);
			((TextView)layout.findViewById(R.id.hykk_LEVELNAME_tv)).setText(data.LEVELNAME);
			((TextView)layout.findViewById(R.id.hykk_TOTALMONEY_tv)).setText(data.MONEY+"");
			layout.setTag(data);
			return layout;
		}
	}

	class DataArr {
        public int RN = 1;
        public String VIPNAME;  //会员名称
        public String VIPCODE;  //会员编号
        public String LEVELNAME;//会员级别
        public String SEXTEXT;  //性别
        public double TOTALMONEY;//余额
        public double MONEY;    //开卡总金额
        public double PAYMONEY;  //现金明细
        public double BANKPAYMONEY;  //银行卡明细
        public double CREDITPAYMONEY;  //积分抵现
        
        /**
         * optString turns a missing key into an empty string, optDouble into NaN and optInt into
         * 0, so RN's initial 1 is replaced even when the key is absent; only malformed JSON makes
         * init return false.
         */
        public boolean init(String content) {
			try {
				JSONObject jo = new JSONObject(content);
				 VIPNAME = jo.optString("VIPNAME"); 
				 VIPCODE = jo.optString("VIPCODE"); 
				 LEVELNAME = jo.optString("LEVELNAME"); 
				 SEXTEXT = jo.optString("SEXTEXT");
				 TOTALMONEY = jo.optDouble("TOTALMONEY");
				 MONEY = jo.optDouble("MONEY");
				 PAYMONEY = jo.optDouble("PAYMONEY");
				 BANKPAYMONEY = jo.optDouble("BANKPAYMONEY");
				 CREDITPAYMONEY = jo.optDouble("CREDITPAYMONEY");
				 RN = jo.optInt("RN");
				 return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}
	}

	@Override
	void requestData1() {
	}

	@Override
	void responseData1(HttpBean bean) {
	}

	@Override
	void handlerMessage(Message msg) {
		if(msg.what == flag_init){
			this.initListView((HttpBean) msg.obj,flag_init);
		}else if(msg.what == flag_addpage){
			this.initListView((HttpBean) msg.obj,flag_addpage);
		}
	}

}
