/*
 * Loads and shows, page by page, the detail rows for the MerchandiseBean passed in the launching
 * intent. The first request starts from initView; each request runs inside execute and returns its
 * HttpBean through postMessage, tagged with flag_init or flag_addpage. handlerMessage hands that
 * result to initListView, which parses PageData, updates the footer and either sets a new adapter
 * or appends rows to it. The bean's PN field is the page cursor shared by the footer click and
 * initListView.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.MerchandiseBean;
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
 * 商品明细
 */
public class TJ_MerchandiseAddCountDetail extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private ListView tjd_content_lv;
	private Tab mTab;
	private MerchandiseBean bean;
	private ThisAdapter adapter;
	private LoadMore loadMore;//加载更多
	
	/**
	 * Also serves as the Message what code, so handlerMessage can tell a first load from a later
	 * page; the two values must differ.
	 */
	public final int flag_init = 0;//最初始化
	public final int flag_addpage = 1;//加载更多
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		// The launching intent must carry a MerchandiseBean under "bean"; this same object goes
		// with every request, so its PN selects the page.
		this.bean = (MerchandiseBean) getIntent().getExtras().get("bean");
		initView();
	}
	
	/**
	 * 初始化
	 */
	private void initView() {
		this.mTab = (Tab) this.findViewById(R.id.tab);
		this.mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("商品明细");
		this.tjd_content_lv = (ListView)findViewById(R.id.tjd_content_lv);
		this.tjd_content_lv.setOnItemClickListener(this);
		this.findViewById(R.id.btn_left).setOnClickListener(this);
		addPageMore();
		getMerchandiseCountDetail(bean, flag_init);
	}
	
	/**
	 * 添加尾部（加载更多）
	 */
	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// PN is raised before the request because the whole bean goes to the server; a
				// failed page lowers it again, so PN 2 after a failure returns to 1 and the next
				// tap asks for page 2 again.
				bean.PN = bean.PN + 1;
				getMerchandiseCountDetail(bean, flag_addpage);
			}
	    });
		tjd_content_lv.addFooterView(view);
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;

		default:
			break;
		}
	}
	
	/**
	 * 显示list
	 */
	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		// A failed first load closes the screen, since nothing is listed yet; a failed later page
		// keeps the rows already shown.
		if (!bean.success) {
			showToast(bean.getMessage());
			if (flag == flag_init) {
				finish();
			} else if (flag == flag_addpage) {
				this.bean.PN = this.bean.PN - 1;
			}
		} else {
			try {
				JSONObject jo1 = new JSONObject(bean.content);
				JSONObject jo = jo1.getJSONObject("PageData");
				int PageNumber = jo.optInt("PageNumber");
				int PN = jo.optInt("PN");
				loadMore.setFooterView(PN, PageNumber);
				JSONArray ja = jo.getJSONArray("DataArr");
				List<DataArr> list = new ArrayList<DataArr>();
				for (int i = 0; i < ja.length(); i++) {
					DataArr dataArr = new DataArr();
					dataArr.init(ja.getString(i));
					list.add(dataArr);
				}
				if (flag == flag_init) {
					// An empty first page closes the screen; an empty later page keeps the rows
					// already listed.
					if (list.size() == 0) {
						showToast("没有数据！");
						finish();
						return;
					}
					adapter = new ThisAdapter(this, list);
					tjd_content_lv.setAdapter(adapter);
				} else if (flag == flag_addpage) {
					if (list.size() == 0) {
						showToast("没有更多了！");
						return;
					}
					adapter.addDatas(list);
				}
			} catch (Exception e) {
				// Any JSON error, such as a missing PageData or DataArr, shows a toast, even
				// on the first load; a failed later page also steps the page number back.
				if (flag == flag_addpage) {
					this.bean.PN = this.bean.PN - 1;
				}
				showToast("解析错误！");
				e.printStackTrace();
			}
		}
	}
	
	class DataArr {
		public int RN;
		public String GOODSID, GOODSNAME, GOODSCODE, VIPCODE, BILLDATE,
			 	UNITNAME;
		public double PRICE, TOTALMONEY;
		public int QTY;
		/**
		 * Missing keys do not throw: optString gives an empty string, optInt gives 0 and optDouble
		 * gives NaN, so a row without PRICE shows "NaN". Only text that is not a JSON object makes
		 * init return false.
		 */
		public boolean init(String content) {
			try {
				JSONObject jo = new JSONObject(content);
				GOODSID = jo.optString("GOODSID");
				GOODSNAME = jo.optString("GOODSNAME");
				GOODSCODE = jo.optString("GOODSCODE");
				VIPCODE = jo.optString("VIPCODE");
				BILLDATE = jo.optString("BILLDATE");
				TOTALMONEY = jo.optDouble("TOTALMONEY");
				QTY = jo.optInt("QTY");
				PRICE = jo.optDouble("PRICE");
				UNITNAME = jo.optString("UNITNAME");
				
				RN = jo.optInt("RN");
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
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
			// A null list counts as empty.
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
		 * Rows are appended after the existing ones; a null argument changes nothing.
		 */
		public void addDatas(List<DataArr> ls) {
			if (ls != null) {
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each row is inflated anew; numbers are turned into text by concatenation, so a PRICE
			// of 3 shows as "3.0".
			LinearLayout view = (LinearLayout) LinearLayout.inflate(context, R.layout.list_item_mcd, null);
			DataArr data = list.get(position);
			TextView mcd_BILLDATE_tv = (TextView) view.findViewById(R.id.mcd_BILLDATE_tv);
			mcd_BILLDATE_tv.setText(data.BILLDATE);
			TextView mcd_GOODSNAME_tv = (TextView) view.findViewById(R.id.mcd_GOODSNAME_tv);
			mcd_GOODSNAME_tv.setText(data.GOODSNAME);
			TextView mcd_PRICE_tv = (TextView) view.findViewById(R.id.mcd_PRICE_tv);
			mcd_PRICE_tv.setText(data.PRICE + "");
			TextView mcd_QTY_tv = (TextView) view.findViewById(R.id.mcd_QTY_tv);
			mcd_QTY_tv.setText(data.QTY + "");
			TextView mcd_TOTALMONEY_tv = (TextView) view.findViewById(R.id.mcd_TOTALMONEY_tv);
			mcd_TOTALMONEY_tv.setText(data.TOTALMONEY + "");
			TextView mcd_VIPCODE_tv = (TextView) view.findViewById(R.id.mcd_VIPCODE_tv);
			mcd_VIPCODE_tv.setText(data.VIPCODE);
			
			view.setTag(data);
			return view;
		}

	}
	
	/**
	 * 请求数据
	 */
	private void getMerchandiseCountDetail(final MerchandiseBean mcBean, final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// The user's CompanyID and UserID from app.user are sent along with the bean.
				HttpBean bean = mHttpServer.MerchandiseCountDetail(app.user.CompanyID,
						app.user.UserID, mcBean);
				postMessage(bean, flag);
			}
		});
	}
	
	@Override
	void requestData1() {
	}
	
	@Override
	void responseData1(HttpBean bean) {
	}
	
	/**
	 * 处理返回信息
	 */
	@Override
	void handlerMessage(Message msg) {
		// msg.what is the flag given to postMessage and msg.obj is the HttpBean; other what values
		// are ignored.
		if (msg.what == flag_init) {
			initListView((HttpBean) msg.obj, flag_init);
		} else if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		}
	}
}
