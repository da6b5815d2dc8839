/*
 * Shows a paged list of consumption line items for the query in the HYConsumeBean passed as the
 * intent extra "bean". The first request is made from initView. A footer click increments the
 * bean's PN and requests the next page. Each response comes back through handlerMessage into
 * initListView, which parses PageData, updates the footer, and fills or extends ThisAdapter. A
 * failed extra page decrements PN so paging stays in step with what is shown.
 */
package andr.members;

import andr.members.bean.HYConsumeBean;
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

/**
 * 消费明细
 * 
 */
public class TJ_VIPConsumeDetail extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private Tab mTab;
	private LoadMore loadMore;
	private ListView tjd_content_lv;
	private ThisAdapter adapter;

	public final int flag_init = 0;
	public final int flag_addpage = 1;

	/**
	 * Holds the request parameters. PN is changed in place as pages are loaded.
	 */
	private HYConsumeBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		// Throws if the intent has no extras or if the "bean" extra is not an HYConsumeBean.
		bean = (HYConsumeBean) getIntent().getExtras().get("bean");
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("消费明细");

		tjd_content_lv = (ListView) findViewById(R.id.tjd_content_lv);
		tjd_content_lv.setOnItemClickListener(this);

		findViewById(R.id.btn_left).setOnClickListener(this);

		// The footer goes in before any adapter is set, which ListView on older Android versions
		// needs.
		addPageMore();

		// The literal 0 equals flag_init, so this takes the first-page path. An empty or failed
		// first page closes the screen.
		getHYConsumeDetail(bean, 0);
	}

	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Raising PN first means the request asks for the next page. For example, 1
				// becomes 2, and a failed reply puts it back to 1.
				bean.PN++;
				getHYConsumeDetail(bean, flag_addpage);
			}
		});
		tjd_content_lv.addFooterView(view);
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
	 * The HttpBean parameter hides the field of the same name, so PN is changed through this.bean.
	 */
	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		if (bean.success) {
			try {
				JSONObject jo1 = new JSONObject(bean.content);
				JSONObject jo = jo1.getJSONObject("PageData");
				int PageNumber = jo.optInt("PageNumber");
				int PN = jo.optInt("PN");
				// The footer receives the page number and page count reported by the server.
				loadMore.setFooterView(PN, PageNumber);
				JSONArray ja = jo.getJSONArray("DataArr");
				List<DataArr> list = new ArrayList<TJ_VIPConsumeDetail.DataArr>();
				DataArr dataArr = null;
				for (int i = 0; i < ja.length(); i++) {
					dataArr = new DataArr();
					// A row that fails to parse is still listed, with default values, because the
					// result of init is not checked.
					dataArr.init(ja.getString(i));
					list.add(dataArr);
				}
				// On the first page, an empty list closes the screen. On later pages, an empty
				// list only shows a toast.
				if (flag == flag_init) {
					if (list.size() == 0) {
						showToast("没有数据！");
						this.finish();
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
				showToast("解析错误！");
				e.printStackTrace();
				// A parse failure on an extra page undoes the PN increment made by the footer
				// click.
				if (flag == flag_addpage)
					this.bean.PN--;
			}
		} else {
			showToast(bean.getMessage());
			// The server's message is shown in both cases. Only a first page finishes the
			// activity.
			if (flag == flag_init)
				finish();
			else
				this.bean.PN--;
		}
	}

	/**
	 * The Runnable makes the HTTP call and hands the result, tagged with flag, to postMessage.
	 */
	private void getHYConsumeDetail(final HYConsumeBean hycBean, final int flag) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.HYConsumeDetail(app.user.CompanyID,
						app.user.UserID, hycBean);
				postMessage(bean, flag);
			}
		});
	}

	class DataArr {
		public int RN;
		public String GOODSNAME;// 货品名称
		public String UNITNAME;// 单位
		public int QTY;// 商品数量
		public double PRICE;// 原价
		public double DISCOUNT;// 折扣
		public double PAYPRICE;// 现价
		public double TOTALMONEY;
		public String BILLDATE;// 消费时间

		/**
		 * Missing keys do not throw here: text fields become empty, QTY and RN become 0, and
		 * prices become NaN. The method returns false only when content is not a JSON object.
		 */
		public boolean init(String content) {
			try {
				JSONObject jo = new JSONObject(content);
				GOODSNAME = jo.optString("GOODSNAME");
				UNITNAME = jo.optString("UNITNAME");
				PRICE = jo.optDouble("PRICE");
				PAYPRICE = jo.optDouble("PAYPRICE");
				DISCOUNT = jo.optDouble("DISCOUNT");
				QTY = jo.optInt("QTY");
				TOTALMONEY = jo.optDouble("TOTALMONEY");
				BILLDATE = jo.optString("BILLDATE");

				RN = jo.optInt("RN");
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}
	}

	/**
	 * addDatas adds to the list passed in the constructor, and notifyDataSetChanged redraws the
	 * rows.
	 */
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
			// The position serves as the id.
			return position;
		}

		public void addDatas(List<DataArr> ls) {
			if (ls != null) {
				list.addAll(ls);
				this.notifyDataSetChanged();
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Every call inflates a fresh list_item_hycd row and ignores convertView.
			LinearLayout view = (LinearLayout) View.inflate(context,
					R.layout.list_item_hycd, null);

			// Numbers are turned into text by appending them to an empty string, so a DISCOUNT of
			// 0.8 shows as "0.8" and a QTY of 3 as "3".
			DataArr data = list.get(position);

			((TextView) view.findViewById(R.id.hycd_BILLDATE_tv0)).getPaint()
					.setFakeBoldText(true);
			((TextView) view.findViewById(R.id.hycd_BILLDATE_tv))
					.setText(data.BILLDATE);
			((TextView) view.findViewById(R.id.hycd_GOODSNAME_tv0)).getPaint()
					.setFakeBoldText(true);
			((TextView) view.findViewById(R.id.hycd_GOODSNAME_tv)).getPaint()
					.setFakeBoldText(true);
			((TextView) view.findViewById(R.id.hycd_GOODSNAME_tv))
					.setText(data.GOODSNAME);
			((TextView) view.findViewById(R.id.hycd_PRICE_tv))
					.setText(data.PRICE + "");
			((TextView) view.findViewById(R.id.hycd_DISCOUNT_tv))
					.setText(data.DISCOUNT + "");
			((TextView) view.findViewById(R.id.hycd_PAYPRICE_tv))
					.setText(data.PAYPRICE + "");
			((TextView) view.findViewById(R.id.hycd_QTY_tv))
					.setText(data.QTY + "");
			((TextView) view.findViewById(R.id.hycd_TOTALMONEY_tv))
					.setText(data.TOTALMONEY + "");
			// The row's DataArr is attached as the tag of the row view.
			view.setTag(data);
			return view;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	void requestData1() {

	}

	@Override
	void responseData1(HttpBean bean) {

	}

	@Override
	void handlerMessage(Message msg) {
		// Messages with any other code are dropped.
		if (msg.what == flag_init) {
			initListView((HttpBean) msg.obj, flag_init);
		} else if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		}
	}

}
