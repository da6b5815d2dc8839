/*
 * Shows a paged list of member top-up records for the query held in the HYRechargeBean passed as
 * the intent extra "bean". initView builds the list with a load-more footer and asks for the first
 * page. Each request runs in a Runnable given to execute, and the resulting HttpBean is posted
 * back with a flag that handlerMessage routes to initListView. initListView parses PageData,
 * updates the footer, and either installs a new ThisAdapter or appends to the existing one. The
 * bean's PN field is shared page state: the footer click raises it before a request, and a failed
 * extra page lowers it again.
 */
package andr.members;

import andr.members.bean.HYRechargeBean;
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
 * 会员充值明细
 * 
 */
public class TJ_VIPAddMoneyDetail extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private Tab mTab;
	private LoadMore loadMore;
	private ListView tjd_content_lv;
	private ThisAdapter adapter;

	/**
	 * Also used as the message code: handlerMessage maps what back to flag_init and
	 * flag_addpage.
	 */
	public final int flag_init = 0;
	public final int flag_addpage = 1;

	/**
	 * Request parameters from the caller. Its PN is the page number sent with each request, and
	 * paging changes it in place.
	 */
	private HYRechargeBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		// If the intent has no extras, getExtras returns null and this line throws; the cast also
		// requires the extra to be an HYRechargeBean.
		bean = (HYRechargeBean) getIntent().getExtras().get("bean");
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		// Hides the tab's right button; the left one, btn_left, is wired below to close the
		// screen.
		mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("会员充值明细");

		tjd_content_lv = (ListView) findViewById(R.id.tjd_content_lv);
		tjd_content_lv.setOnItemClickListener(this);

		findViewById(R.id.btn_left).setOnClickListener(this);

		// The footer is added before the first request sets an adapter, as ListView on older
		// Android versions requires for footer views.
		addPageMore();

		// An empty or failed first page closes the screen.
		getHyczDetail(bean, flag_init);
	}

	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// PN is raised before the request and lowered again in initListView if that page
				// fails. For example, PN 2 becomes 3, the call fails, PN returns to 2, and the
				// next tap asks for page 3 again.
				bean.PN++;
				getHyczDetail(bean, flag_addpage);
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
	 * The parameter shadows the field, so this.bean is used wherever PN must change. Content that
	 * is not JSON, or a missing PageData or DataArr, throws and ends in the catch block.
	 */
	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		if (bean.success) {
			try {
				JSONObject jo1 = new JSONObject(bean.content);
				JSONObject jo = jo1.getJSONObject("PageData");
				int PageNumber = jo.optInt("PageNumber");
				int PN = jo.optInt("PN");
				// The footer gets the server's current page and page count before the rows are
				// read.
				loadMore.setFooterView(PN, PageNumber);
				JSONArray ja = jo.getJSONArray("DataArr");
				List<DataArr> list = new ArrayList<DataArr>();
				DataArr dataArr = null;
				for (int i = 0; i < ja.length(); i++) {
					dataArr = new DataArr();
					// The boolean from init is ignored, so an element that is not a JSON object is
					// still added, with default fields.
					dataArr.init(ja.getString(i));
					list.add(dataArr);
				}
				// A first page creates the adapter, and later pages append to it through addDatas.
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
				// Only an extra page gives its page number back here.
				if (flag == flag_addpage)
					this.bean.PN--;
			}
		} else {
			showToast(bean.getMessage());
			// A rejected first page closes the screen. A rejected extra page steps PN back so the
			// same page can be requested again.
			if (flag == flag_init)
				finish();
			else
				this.bean.PN--;
		}
	}

	/**
	 * The result comes back through postMessage with flag, which handlerMessage uses to choose the
	 * init or add-page path in initListView.
	 */
	private void getHyczDetail(final HYRechargeBean hyrBean, final int flag) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.hyczDetail(app.user.CompanyID,
						app.user.UserID, hyrBean);
				postMessage(bean, flag);
			}
		});
	}

	class DataArr {
		public int RN;// 序号
		public String VIPNAME;// 会员名称
		public String VIPCODE;// 会员卡号
		public String LEVELNAME;// 会员级别
		public double TOTALMONEY;
		public double ADDMONEY;// 充值金额
		public double GIFTMONEY;// 赠送金额
		public double PAYMONEY;// 现金充值
		public double BANKPAYMONEY;// 银行卡充值
		public double CREDITPAYMONEY;// 信用卡充值

		/**
		 * The opt getters do not throw on missing keys: strings become empty, RN becomes 0, and
		 * amounts become NaN, which a row then shows as "NaN". Only text that is not a JSON object
		 * makes this return false, and in that case every field keeps its default.
		 */
		public boolean init(String content) {
			try {
				JSONObject jo = new JSONObject(content);
				VIPNAME = jo.optString("VIPNAME");
				VIPCODE = jo.optString("VIPCODE");
				LEVELNAME = jo.optString("LEVELNAME");
				TOTALMONEY = jo.optDouble("TOTALMONEY");
				ADDMONEY = jo.optDouble("ADDMONEY");
				GIFTMONEY = jo.optDouble("GIFTMONEY");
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

	/**
	 * Keeps the list it was given and appends later pages to that same list, so the list built for
	 * the first page grows with paging.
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
			// A new row is inflated on every call, and convertView is not reused.
			LinearLayout view = (LinearLayout) View.inflate(context,
					R.layout.list_item_hyczmx, null);

			// Amounts are shown by appending them to an empty string, so 100 appears as "100.0"
			// and 50.5 as "50.5".
			DataArr data = list.get(position);
			((TextView) view.findViewById(R.id.hyczmx_VIPNAME_tv)).getPaint()
					.setFakeBoldText(true);
			((TextView) view.findViewById(R.id.hyczmx_LEVELNAME_tv0))
					.getPaint().setFakeBoldText(true);
			((TextView) view.findViewById(R.id.hyczmx_LEVELNAME_tv)).getPaint()
					.setFakeBoldText(true);

			((TextView) view.findViewById(R.id.hyczmx_VIPNAME_tv))
					.setText(data.VIPNAME);
			((TextView) view.findViewById(R.id.hyczmx_VIPCODE_tv)).setText("("
					+ data.VIPCODE + ")");
			((TextView) view.findViewById(R.id.hyczmx_LEVELNAME_tv))
					.setText(data.LEVELNAME);
			((TextView) view.findViewById(R.id.hyczmx_PAYMONEY_tv))
					.setText(data.PAYMONEY + "");
			((TextView) view.findViewById(R.id.hyczmx_BANKPAYMONEY_tv))
					.setText(data.BANKPAYMONEY + "");
			((TextView) view.findViewById(R.id.hyczmx_CREDITPAYMONEY_tv))
					.setText(data.CREDITPAYMONEY + "");
			((TextView) view.findViewById(R.id.hyczmx_TOTALMONEY_tv))
					.setText(data.TOTALMONEY + "");
			((TextView) view.findViewById(R.id.hyczmx_GIFTMONEY_tv))
					.setText(data.GIFTMONEY + "");
			((TextView) view.findViewById(R.id.hyczmx_ADDMONEY_tv))
					.setText(data.ADDMONEY + "");
			// The row's DataArr is kept as the view tag.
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
		// Any other message code is ignored.
		if (msg.what == flag_init) {
			initListView((HttpBean) msg.obj, flag_init);
		} else if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		}
	}

}
