/*
 * Shows a paged list of member recharge records for the HYRechargeBean passed in the launching
 * intent. onCreate reads that bean, and initView sets up the tab, the list and a load-more footer
 * before asking for the first page. getHyccDetail runs the server call in a background runnable
 * and posts the result back with a flag; handlerMessage routes it to initListView, which either
 * builds the adapter or appends to it. The bean's PN field is the shared page counter: a footer
 * click raises it before each request, and the failure paths lower it again. Tapping a row's look
 * view opens TJ_VIPAddMerchandise with that row's BILLID.
 */
package andr.members;

import andr.members.bean.HYRechargeBean;
import andr.members.bean.HttpBean;
import andr.members.mode.LoadMore;
import andr.members1.widget.Tab;

import android.content.Context;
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

public class TJ_VIPAddCountDetail extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private Tab mTab;
	private ListView tjd_content_lv;
	private ThisAdapter adapter;

	private LoadMore loadMore;

	/**
	 * These flags are both the message what code posted back from the background request and the
	 * mode for initListView: flag_init builds a new adapter, flag_addpage appends to the existing
	 * one.
	 */
	public final int flag_init = 0;
	public final int flag_addpage = 1;

	/**
	 * Request parameters from the launching intent; PN on this object is the current page number
	 * and is changed in place.
	 */
	private HYRechargeBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		// Requires extras holding a "bean" entry that is a HYRechargeBean; without extras this
		// line throws and the screen never opens.
		bean = (HYRechargeBean) getIntent().getExtras().get("bean");
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("会员充次明细");
		tjd_content_lv = (ListView) findViewById(R.id.tjd_content_lv);
		tjd_content_lv.setOnItemClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		addPageMore();
		
		// The footer is already on the list here, before initListView sets any adapter, and older
		// ListView versions require footers to be added before setAdapter.
		getHyccDetail(bean, flag_init);
	}

	private void addPageMore() {
		loadMore = new LoadMore(this);
		
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The page number is raised before the request so that hyccDetail asks for the
				// next page; initListView lowers it again if that load fails or cannot be parsed,
				// e.g. PN 1 becomes 2, and a failure puts it back to 1 so a retry asks for page 2
				// again.
				bean.PN++;
				getHyccDetail(bean, flag_addpage);
			}
		});
		tjd_content_lv.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_left) {
			TJ_VIPAddCountDetail.this.finish();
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
		if (msg.what == flag_init) {
			initListView((HttpBean) msg.obj, flag_init);
		} else if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		}
	}

	/**
	 * Hides the progress shown by getHyccDetail and then handles the result. A failed first load
	 * closes the screen because there is nothing to show, while a failed later page only undoes
	 * the PN increment and keeps the rows already loaded.
	 */
	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
			if (flag == flag_init) {
				this.finish();
			} else if (flag == flag_addpage) {
				this.bean.PN--;
			}
		} else {
			try {
				JSONObject jo1 = new JSONObject(bean.content);
				JSONObject jo = jo1.getJSONObject("PageData");
				int PageNumber = jo.optInt("PageNumber");
				int PN = jo.optInt("PN");
				// The footer gets the page counts before DataArr is read, so it is updated even if
				// the array is missing and the parse then fails.
				loadMore.setFooterView(PN, PageNumber);
				JSONArray ja = jo.getJSONArray("DataArr");
				List<DataArr> list = new ArrayList<TJ_VIPAddCountDetail.DataArr>();
				for (int i = 0; i < ja.length(); i++) {
					DataArr dataArr = new DataArr();
					// The return value of init is ignored, so a row that fails to parse is still
					// listed with its default empty strings and zeros.
					dataArr.init(ja.getString(i));
					list.add(dataArr);
				}
				if (flag == flag_init) {
					// An empty first page closes the screen after a toast, but an empty later page
					// only shows a toast and leaves the list as it is.
					if (list.size() == 0) {
						showToast("没有数据！");
						this.finish();
					} else {
						adapter = new ThisAdapter(TJ_VIPAddCountDetail.this, list);
						tjd_content_lv.setAdapter(adapter);
					}
				} else if (flag == flag_addpage) {
					if (list.size() == 0) {
						showToast("没有更多了！");
					} else {
						adapter.addDatas(list);
					}
				}
			} catch (Exception e) {
				showToast("解析错误！");
				// This rolls back the page advance so the next footer click asks for the same page
				// again.
				if (flag == flag_addpage) {
					this.bean.PN--;
				}
				e.printStackTrace();
			}
		}
	}

	/**
	 * Shows progress and then runs the network call off the UI thread. The flag travels with the
	 * posted result, so handlerMessage knows whether to build or extend the list.
	 */
	private void getHyccDetail(final HYRechargeBean hyrBean, final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.hyccDetail(
						app.user.CompanyID, app.user.UserID, hyrBean);
				postMessage(bean, flag);
			}
		});
	}

	/**
	 * One recharge record, filled from the JSON object string of one DataArr element.
	 */
	class DataArr {
		public String VIPNAME = "";// VIP名称
		public String VIPCODE = "";// VIP卡号
		public String LEVELNAME = "";// VIP等级
		public double TOTALMONEY;
		public double ADDMONEY;
		public double GIFTMONEY;// 赠送金额
		public double PAYMONEY;
		public double BANKPAYMONEY;// 银行卡
		public double CREDITPAYMONEY;
		public int RN;
		public String BILLID = "";

		/**
		 * Returns true only when the string parses as a JSON object; otherwise every field keeps
		 * its default. optDouble gives NaN for an absent or non-numeric key, while optInt and
		 * optString give 0 and an empty string.
		 */
		public boolean init(String str) {
			boolean bool = false;
			try {
				JSONObject jo = new JSONObject(str);
				VIPNAME = jo.optString("VIPNAME");
				VIPCODE = jo.optString("VIPCODE");
				BILLID = jo.optString("BILLID");
				LEVELNAME = jo.optString("LEVELNAME");
				TOTALMONEY = jo.optDouble("TOTALMONEY");
				ADDMONEY = jo.optDouble("ADDMONEY");
				GIFTMONEY = jo.optDouble("GIFTMONEY");
				PAYMONEY = jo.optDouble("PAYMONEY");
				BANKPAYMONEY = jo.optDouble("BANKPAYMONEY");
				CREDITPAYMONEY = jo.optDouble("CREDITPAYMONEY");
				RN = jo.optInt("RN");

				bool = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bool;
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
			// A null list counts as zero rows.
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
		 * Appends the next page after the rows already shown and redraws the list; a null list is
		 * ignored.
		 */
		public void addDatas(List<DataArr> ls) {
			if (ls != null) {
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout view = (LinearLayout) View.inflate(context, R.layout.list_item_hyccmx, null);
			// Money fields are shown by joining the double to an empty string, so 10 is displayed
			// as 10.0 and 12.5 as 12.5.
			final DataArr data = list.get(position);
			((TextView) view.findViewById(R.id.hyccmx_VIPNAME_tv)).getPaint().setFakeBoldText(true);
			((TextView) view.findViewById(R.id.hyccmx_VIPCODE_tv)).getPaint().setFakeBoldText(true);
			((TextView) view.findViewById(R.id.hyccmx_LEVELNAME_tv0)).getPaint().setFakeBoldText(true);
			((TextView) view.findViewById(R.id.hyccmx_LEVELNAME_tv)).getPaint().setFakeBoldText(true);
			((TextView) view.findViewById(R.id.hyccmx_VIPNAME_tv)).setText(data.VIPNAME);
			((TextView) view.findViewById(R.id.hyccmx_VIPCODE_tv)).setText("(" + data.VIPCODE + ")");
			((TextView) view.findViewById(R.id.hyccmx_LEVELNAME_tv)).setText(data.LEVELNAME);
			((TextView) view.findViewById(R.id.hyccmx_PAYMONEY_tv)).setText(data.PAYMONEY + "");
			((TextView) view.findViewById(R.id.hyccmx_BANKPAYMONEY_tv)).setText(data.BANKPAYMONEY + "");
			((TextView) view.findViewById(R.id.hyccmx_CREDITPAYMONEY_tv)).setText(data.CREDITPAYMONEY + "");
			((TextView) view.findViewById(R.id.hyccmx_TOTALMONEY_tv)).setText(data.TOTALMONEY + "");
			// Sends this row's BILLID under the key "billid", which TJ_VIPAddMerchandise reads in
			// its onCreate.
			view.findViewById(R.id.hyccmx_look_tv).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(getApplicationContext(),TJ_VIPAddMerchandise.class);
					intent.putExtra("billid", data.BILLID);
					startActivity(intent);
				}
			});

			view.setTag(data);
			return view;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}
}
