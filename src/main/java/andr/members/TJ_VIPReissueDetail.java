/*
 * Shows the card-change detail rows for the query passed in the "bean" extra, which the report
 * screen builds with type 1. getHyhkDetail sends the query off the main thread and posts the reply
 * under flag_init or flag_addpage. handlerMessage routes both to initListView, which parses
 * PageData.DataArr into DataArr rows and fills ThisAdapter. The footer moves bean.PN forward for
 * the next page, and the same bean object is reused for every request.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.LossAndReissueBean;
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

/**
 *  会员换卡明细
 */
public class TJ_VIPReissueDetail extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
	
	private Tab mTab;
	private LossAndReissueBean bean;
	private ListView tjd_content_lv;
	private ThisAdapter adapter;
	private LoadMore loadMore;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		// The passed query is kept in this field and changed in place as paging moves on.
		bean = (LossAndReissueBean) getIntent().getExtras().get("bean");
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("换卡明细");
		tjd_content_lv = (ListView) findViewById(R.id.tjd_content_lv);
		tjd_content_lv.setOnItemClickListener(this);

		findViewById(R.id.btn_left).setOnClickListener(this);
		addPageMore();
		getHyhkDetail(bean, flag_init);
	}
	
	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				bean.PN++;
				getHyhkDetail(bean, flag_addpage);
			}
		});
		tjd_content_lv.addFooterView(view);
	}
	
	public void onClick(View v) {
		if(v.getId() == R.id.btn_left){
			finish();
		}
	}

	/**
	 * On failure the first load closes the screen, while a failed page load steps bean.PN back so
	 * the next footer tap asks for the same page again. For example, if page 3 fails, PN goes back
	 * to 2 and the next tap sends 3 again.
	 */
	private void initListView(HttpBean bean,int type){
		hideProgress();
		if(!bean.success){
			showToast(bean.getMessage());
			if(type==flag_init){
				finish();
			}else if(type==flag_addpage){
				this.bean.PN--;
			}
		}else{
			try {
				JSONObject jo = new JSONObject(bean.content);
				JSONObject jo1 = jo.getJSONObject("PageData");
				// optInt gives 0 when PageNumber or PN is missing, and that value goes straight to
				// the footer.
				int PageNumber = jo1.optInt("PageNumber");
				int PN = jo1.optInt("PN");
				loadMore.setFooterView(PN, PageNumber);
				JSONArray ja = jo1.getJSONArray("DataArr");
				List<DataArr> list = new ArrayList<DataArr>();
				for (int i = 0; i < ja.length(); i++) {
					DataArr dataArr = new DataArr();
					// Each element is taken as a string and parsed again by DataArr.init. The row
					// is added even when that parse fails, with its fields left unset.
					dataArr.init(ja.getString(i));
					list.add(dataArr);
				}

				if(type==flag_init){
					// An empty first page closes the screen after the toast.
					if(list.size()==0){
						showToast("没有数据！");
						finish();
						return;
					}
					adapter = new ThisAdapter(this,list);
					tjd_content_lv.setAdapter(adapter);
				}else if(type==flag_addpage){
					if(list.size()==0){
						showToast("没有更多了！");
					}else{
						adapter.addDatas(list);
					}
				}
			} catch (Exception e) {
				showToast("解析错误！");
				e.printStackTrace();
			}
		}
	}
	
	private void getHyhkDetail(final LossAndReissueBean lossBean,final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.GetVipReissueList(app.user.CompanyID,app.user.UserID,lossBean);
				postMessage(bean,flag);
			}
		});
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
			initListView((HttpBean)msg.obj,flag_init);
		}else if(msg.what == flag_addpage){
			initListView((HttpBean)msg.obj,flag_addpage);
		}
	}
	
	public class ThisAdapter extends BaseAdapter{
		public Context context;
		public List<DataArr> list;
		public ThisAdapter(Context context, List<DataArr> list){
			this.context = context;this.list = list;
		}
		public int getCount() {
			// A null list counts as empty.
			return list==null?0:list.size();
		}
		public Object getItem(int position) {
			return list.get(position);
		}
		public long getItemId(int position) {
			return position;
		}
		/**
		 * Appends to the adapter's own list and refreshes the view; a null list is ignored.
		 */
		public void addDatas(List<DataArr> ls){
			if(ls!=null){
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = (LinearLayout)View.inflate(context, R.layout.list_item_hkmx, null);
			DataArr data = list.get(position);
			((TextView)view.findViewById(R.id.hk_BILLDATE_tv)).setText(data.BILLDATE);
			((TextView)view.findViewById(R.id.hk_BILLNO_tv0)).getPaint().setFakeBoldText(true);
			((TextView)view.findViewById(R.id.hk_BILLNO_tv)).setText(data.BILLNO);
			((TextView)view.findViewById(R.id.hk_SHOPNAME_tv)).setText(data.SHOPNAME);
			((TextView)view.findViewById(R.id.hk_VIPNAME_tv)).setText(data.VIPNAME);
			((TextView)view.findViewById(R.id.hk_MOBILENO_tv)).setText(data.MOBILENO);
			((TextView)view.findViewById(R.id.hk_OLDCODE_tv)).setText(data.OLDCODE);
			((TextView)view.findViewById(R.id.hk_NEWCODE_tv)).setText(data.NEWCODE);
			((TextView)view.findViewById(R.id.hk_LEVELNAME_tv)).setText(data.LEVELNAME);
			((TextView)view.findViewById(R.id.hk_LEVELTYPENAME_tv)).setText(data.LEVELTYPENAME);
			
			// Each row view is tagged with the DataArr it shows.
			view.setTag(data);
			return view;
		}
	}
	
	class DataArr{
		public String BILLDATE;
		public String BILLNO;
		public String SHOPNAME;
		public String VIPNAME;
		public String OLDCODE;
		public String NEWCODE;
		public String SEX;
		public String MOBILENO;
		public String LEVELNAME;
		public String LEVELTYPENAME;
		public int RN;
		/**
		 * optString and optInt give an empty string and 0 for missing keys, so only content that
		 * is not a JSON object makes init return false.
		 */
		public boolean init(String content){
			boolean f = true;
			try {
				JSONObject jo = new JSONObject(content);
				BILLDATE = jo.optString("BILLDATE");
				BILLNO = jo.optString("BILLNO");
				SHOPNAME = jo.optString("SHOPNAME");
				VIPNAME = jo.optString("VIPNAME");
				OLDCODE = jo.optString("OLDCODE");
				NEWCODE = jo.optString("NEWCODE");
				SEX = jo.optString("SEX");
				MOBILENO = jo.optString("MOBILENO");
				LEVELNAME = jo.optString("LEVELNAME");
				LEVELTYPENAME = jo.optString("LEVELTYPENAME");
				RN = jo.optInt("RN");
			} catch (Exception e) {
				e.printStackTrace();
				f = false;
			}
			return f;
		}
	}
	
	/**
	 * These values match msg.what in handlerMessage.
	 */
	public final int flag_init = 0;
	public final int flag_addpage = 1;

	public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {}
	
}
