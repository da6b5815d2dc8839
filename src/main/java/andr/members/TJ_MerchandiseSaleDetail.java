/*
 * Loads and shows, page by page, the sale detail rows selected by the shoplist, GoodsTypeID,
 * goodsid, vipid, begindate and enddate of the SaleReportBean passed in the launching intent.
 * initView adds a load-more footer and requests the first page; the result comes back through
 * postMessage and handlerMessage to initListView, which either sets a new adapter or appends rows.
 * The bean's PN field is raised by the footer before each later request and stepped back when that
 * page fails.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SaleReportBean;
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
 * 消费明细
 */
public class TJ_MerchandiseSaleDetail extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private ListView tjd_content_lv;
	private Tab mTab;
	private SaleReportBean bean;
	private ThisAdapter adapter;
	private LoadMore loadMore;//加载更多
	
	/**
	 * Also serves as the Message what code that postMessage tags a result with; handlerMessage
	 * dispatches on it.
	 */
	public final int flag_init = 0;//最初始化
	public final int flag_addpage = 1;//加载更多
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		// The launching intent must carry a SaleReportBean under "bean"; its filters are reused
		// unchanged for every page.
		this.bean = (SaleReportBean) getIntent().getExtras().get("bean");
		initView();
	}
	
	/**
	 * 初始化
	 */
	private void initView() {
		this.mTab = (Tab) this.findViewById(R.id.tab);
		this.mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("消费明细");
		this.tjd_content_lv = (ListView)findViewById(R.id.tjd_content_lv);
		this.tjd_content_lv.setOnItemClickListener(this);
		this.findViewById(R.id.btn_left).setOnClickListener(this);
		addPageMore();
		getSPSaleDetail(bean, flag_init);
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
				// The cursor moves first because getSPSaleDetail reads srBean.PN inside the
				// Runnable; from page 1 a tap asks for page 2, and a failed reply puts PN back to
				// 1.
				bean.PN = bean.PN + 1;
				getSPSaleDetail(bean, flag_addpage);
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
		// A failed first load closes the screen; a failed later page leaves the list as it was.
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
				// The page number and page count given to the footer come from the response, not
				// from the local bean.
				loadMore.setFooterView(PN, PageNumber);
				JSONArray ja = jo.getJSONArray("DataArr");
				List<DataArr> list = new ArrayList<DataArr>();
				for (int i = 0; i < ja.length(); i++) {
					DataArr dataArr = new DataArr();
					dataArr.init(ja.getString(i));
					list.add(dataArr);
				}
				if (flag == flag_init) {
					if (list.size() == 0) {
						showToast("没有数据！");
						finish();
						return;
					}
					adapter = new ThisAdapter(this, list);
					tjd_content_lv.setAdapter(adapter);
				} else if (flag == flag_addpage) {
					// An empty later page only shows a toast; the rows already listed stay.
					if (list.size() == 0) {
						showToast("没有更多了！");
						return;
					}
					adapter.addDatas(list);
				}
			} catch (Exception e) {
				// Parse errors, including a missing PageData or DataArr, are reported the same way
				// on any page; only a later page also steps PN back.
				showToast("解析错误！");
				e.printStackTrace();
				if (flag == flag_addpage) {
					this.bean.PN = this.bean.PN - 1;
				}
			}
		}
	}
	
	class DataArr {
		public int RN;
		public String VIPCODE, BILLDATE;
		public double PRICE, PAYPRICE, DISCOUNT, TOTALMONEY;
		public int QTY;
		/**
		 * Absent keys are not errors: optDouble gives NaN, so a row without DISCOUNT shows "NaN",
		 * while QTY and RN fall back to 0 and strings to empty. Only text that is not a JSON
		 * object returns false.
		 */
		public boolean init(String content) {
			try {
				JSONObject jo = new JSONObject(content);
				VIPCODE = jo.optString("VIPCODE");
				PRICE = jo.optDouble("PRICE");
				PAYPRICE = jo.optDouble("PAYPRICE");
				DISCOUNT = jo.optDouble("DISCOUNT");
				QTY = jo.optInt("QTY");
				TOTALMONEY = jo.optDouble("TOTALMONEY");
				BILLDATE = jo.optString("BILLDATE");
				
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
		
		public void addDatas(List<DataArr> ls) {
			// New rows go after the current ones, and notifyDataSetChanged redraws the list.
			if (ls != null) {
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row view is inflated from list_item_msd for every position.
			LinearLayout view = (LinearLayout) LinearLayout.inflate(context, R.layout.list_item_msd, null);
			DataArr data = list.get(position);
			
			TextView msd_BILLDATE_tv0 = (TextView) view.findViewById(R.id.msd_BILLDATE_tv0);
			// The two label views are drawn in fake bold; only their paint changes, not their
			// text.
			msd_BILLDATE_tv0.getPaint().setFakeBoldText(true);
			TextView msd_VIPCODE_tv0 = (TextView) view.findViewById(R.id.msd_VIPCODE_tv0);
			msd_VIPCODE_tv0.getPaint().setFakeBoldText(true);
			TextView msd_BILLDATE_tv = (TextView) view.findViewById(R.id.msd_BILLDATE_tv);
			msd_BILLDATE_tv.setText(data.BILLDATE);
			TextView msd_VIPCODE_tv = (TextView) view.findViewById(R.id.msd_VIPCODE_tv);
			msd_VIPCODE_tv.setText(data.VIPCODE);
			TextView msd_PRICE_tv = (TextView) view.findViewById(R.id.msd_PRICE_tv);
			// Doubles become text by concatenation, so 12.5 shows as "12.5" and 3 as "3.0".
			msd_PRICE_tv.setText(data.PRICE + "");
			TextView msd_DISCOUNT_tv = (TextView) view.findViewById(R.id.msd_DISCOUNT_tv);
			msd_DISCOUNT_tv.setText(data.DISCOUNT + "");
			TextView msd_PAYPRICE_tv = (TextView) view.findViewById(R.id.msd_PAYPRICE_tv);
			msd_PAYPRICE_tv.setText(data.PAYPRICE + "");
			TextView msd_QTY_tv = (TextView) view.findViewById(R.id.msd_QTY_tv);
			msd_QTY_tv.setText(data.QTY + "");
			TextView msd_TOTALMONEY_tv = (TextView) view.findViewById(R.id.msd_TOTALMONEY_tv);
			msd_TOTALMONEY_tv.setText(data.TOTALMONEY + "");
			
			view.setTag(data);
			return view;
		}

	}
	
	/**
	 * 请求数据
	 */
	private void getSPSaleDetail(final SaleReportBean srBean, final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// Each filter field is read from srBean when the Runnable runs, including the PN
				// just set by the footer.
				HttpBean bean = mHttpServer.SPSaleDetail(app.user.CompanyID,
						app.user.UserID, srBean.shoplist, srBean.GoodsTypeID, srBean.PN, srBean.begindate, srBean.enddate, srBean.goodsid, srBean.vipid);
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
		// Any what value other than the two flags is ignored.
		if (msg.what == flag_init) {
			initListView((HttpBean) msg.obj, flag_init);
		} else if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		}
	}
}
