/*
 * Shows the line items of one order whose BILLID arrives in the launching intent. onCreate reads
 * the id and initView starts getOrderDetailList, which fetches on a background thread and posts
 * the reply with flag_init. handlerMessage hands that reply to initListView, which parses each
 * entry of the reply's list array into an SPLPFileItemBean and shows them through ThisAdapter. A
 * failed request, or an empty list on the first load, closes the screen after a toast.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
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

public class TJ_HyOrderDetail extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{

	private ListView tjd_content_lv;
	private ThisAdapter adapter;
	private Tab mTab;
	public String BILLID;
	
	public final int flag_init = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		BILLID = getIntent().getStringExtra("BILLID");
		initView();
	}
	
	private void initView(){
		mTab = (Tab) findViewById(R.id.tab);
		// INVISIBLE rather than GONE keeps the button's space in the layout.
		mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("预约订单明细");
		
		tjd_content_lv = (ListView) findViewById(R.id.tjd_content_lv);
		tjd_content_lv.setOnItemClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		
		getOrderDetailList(BILLID, flag_init);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id==R.id.btn_left){
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long arg3) {
	}
	
	/**
	 * List adapter over the parsed items; getView inflates a fresh row on each call and tags it
	 * with its bean.
	 */
	public class ThisAdapter extends BaseAdapter{

		public Context context;
		public List<SPLPFileItemBean> list;
		
		@Override
		public int getCount() {
			// A null list counts as empty.
			return list==null?0:list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is simply the position.
			return position;
		}
		
		public ThisAdapter(Context context,List<SPLPFileItemBean> list) {
			this.context = context;
			this.list = list;
		}
		
		public void addDatas(List<SPLPFileItemBean> ls){
			// A null batch is ignored; otherwise it is appended to the backing list, which
			// initListView builds as an ArrayList.
			if(ls!=null){
				this.list.addAll(ls);
				this.notifyDataSetChanged();
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout view = (LinearLayout) View.inflate(context, R.layout.list_item_order_detail, null);
			// Each row shows NAME with CODE in parentheses, then the type, price, paid price and
			// count as text.
			SPLPFileItemBean bean = list.get(position);
			((TextView)view.findViewById(R.id.GOODSNAME_tv)).setText(bean.NAME+"("+bean.CODE+")");
			((TextView)view.findViewById(R.id.TYPENAME_tv)).setText(bean.TYPENAME);
			((TextView)view.findViewById(R.id.PRICE_tv)).setText(bean.PRICE+"");
			((TextView)view.findViewById(R.id.PAYPRICE_tv)).setText(bean.PAYPRICE+"");
			((TextView)view.findViewById(R.id.QTY_tv)).setText(bean.count+"");
			view.setTag(bean);
			return view;
		}
		
	}
	
	private void initListView(HttpBean bean, int flag){
		hideProgress();
		if(bean.success==false){
			showToast(bean.getMessage());
			// Only the first load closes the screen on failure.
			if(flag==flag_init){
				finish();
			}
		}else{
			try {
				JSONObject jo = new JSONObject(bean.content);
				JSONArray ja = jo.getJSONArray("list");
				List<SPLPFileItemBean> list = new ArrayList<SPLPFileItemBean>();
				for (int i = 0; i < ja.length(); i++) {
					//按明细加载详情数据
					SPLPFileItemBean spBean = new SPLPFileItemBean();
					// Each array entry is read as a string and parsed by SPLPFileItemBean.init;
					// for example, a list of three entries yields three rows.
					spBean.init(ja.getString(i));
					list.add(spBean);
				}
				//初始化listview
				if(flag==flag_init){
					// The return is needed because finish does not stop this method, and otherwise
					// an adapter would be set on a closing screen.
					if(list.size()==0){
						showToast("没有数据！");
						finish();
						return;
					}
					adapter = new ThisAdapter(this, list);
					tjd_content_lv.setAdapter(adapter);
				}
			} catch (Exception e) {
				showToast("解析错误！");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Left empty; loading goes through getOrderDetailList and handlerMessage instead.
	 */
	@Override
	void requestData1() {
	}

	@Override
	void responseData1(HttpBean bean) {
	}

	@Override
	void handlerMessage(Message msg) {
		// flag_init is posted by getOrderDetailList.
		if(msg.what==flag_init){
			initListView((HttpBean)msg.obj, flag_init);
		}
	}
	
	private void getOrderDetailList(final String BillID, final int flag){
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getOrderDetailList(BillID);
				postMessage(bean, flag);
			}
		});
	}

}
