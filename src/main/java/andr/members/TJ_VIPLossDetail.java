/*
 * Shows a paged list of membership-card loss records for the query held in the LossAndReissueBean
 * passed in the intent. initView sets up the list and its footer, then asks for the first page.
 * getHygsDetail runs the HTTP call inside the runnable given to execute and posts the result with
 * its flag. handlerMessage sends that result on to initListView, which parses PageData and either
 * builds the adapter or appends to it. The bean's PN field is the shared page counter: it is
 * raised before each load-more request and lowered again when that request fails.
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

public class TJ_VIPLossDetail extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	/**
	 * Each flag is used both as the message what code and as the mode that tells initListView
	 * whether to build the list or append to it.
	 */
	public final int flag_init = 0;
	public final int flag_addpage = 1;
	private Tab mTab;
	private ListView tjd_content_lv;
	private ThisAdapter adapter;
	private LoadMore loadMore;
	private LossAndReissueBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		// The launching intent must carry a "bean" extra, or getExtras fails here. The bean is
		// later sent to the server as is, PN included.
		bean = (LossAndReissueBean)getIntent().getExtras().get("bean");
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("挂失明细");
		tjd_content_lv = (ListView) findViewById(R.id.tjd_content_lv);
		tjd_content_lv.setOnItemClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);

		// The footer is added before any adapter is set, because setAdapter is only called later
		// in initListView once the first page arrives.
		addPageMore();
		getHygsDetail(bean, flag_init);
	}

	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// PN is raised before the request is sent so the server returns the next page;
				// initListView lowers it again if the request fails.
				bean.PN++;
				getHygsDetail(bean, flag_addpage);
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
		}
	}

	@Override
	void requestData1() {

	}

	@Override
	void responseData1(HttpBean bean) {

	}

	/**
	 * Runs on the handler thread. A failed first load closes the screen, while a failed later page
	 * shows the message and steps the page number back.
	 */
	private void initListView(HttpBean bean, int flag) {
		// This matches the showProgress call made in getHygsDetail, whichever way the response
		// turns out.
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
			if (flag == flag_init) {
				finish();
			} else if (flag == flag_addpage) {
				this.bean.PN--;
			}
		} else {
			try {
				JSONObject jo1 = new JSONObject(bean.content)
						.getJSONObject("PageData");
				int PageNumber = jo1.optInt("PageNumber");
				int PN = jo1.optInt("PN");
				// Passes the server's current page PN and its page count PageNumber to the footer.
				loadMore.setFooterView(PN, PageNumber);
				JSONArray ja = jo1.getJSONArray("DataArr");
				List<DataArr> list = new ArrayList<DataArr>();
				for (int i = 0; i < ja.length(); i++) {
					DataArr dataArr = new DataArr();
					// Each element is read back as a string and parsed again by init. The record
					// is added whatever init returns, so an element that cannot be parsed stays in
					// the list with null fields and an RN of 0.
					dataArr.init(ja.getString(i));
					list.add(dataArr);
				}
				if (flag == flag_init) {
					// An empty first page closes the screen, since there is nothing to show.
					if (list.size() == 0) {
						showToast("没有数据！");
						finish();
						return;
					}
					adapter = new ThisAdapter(this, list);
					tjd_content_lv.setAdapter(adapter);
				} else if (flag == flag_addpage) {
					// An empty later page leaves the rows already loaded unchanged.
					if (list.size() == 0) {
						showToast("没有更多了！");
						return;
					}
					adapter.addDatas(list);
				}

			} catch (Exception e) {
				showToast("解析错误！");
				e.printStackTrace();
			}
		}
	}

	private void getHygsDetail(final LossAndReissueBean lossBean, final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// lossBean is the activity's bean field, so the PN just raised by the footer click
				// goes out with this request.
				HttpBean bean = mHttpServer.GetVipLossList(
						app.user.CompanyID, app.user.UserID, lossBean);
				postMessage(bean, flag);
			}
		});

	}

	@Override
	void handlerMessage(Message msg) {
		// Messages with any other what value are dropped.
		if (msg.what == flag_init) {
			initListView((HttpBean) msg.obj, flag_init);
		} else if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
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

		/**
		 * New rows are appended to the same list the adapter was built with, so the first page
		 * stays at the top.
		 */
		public void addDatas(List<DataArr> ls) {
			if (ls != null) {
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout layout = (LinearLayout) View.inflate(context,
					R.layout.list_item_gsmx, null);
			DataArr data = list.get(position);
			((TextView) layout.findViewById(R.id.gsmx_BILLDATE_tv))
					.setText(data.BILLDATE);
			((TextView) layout.findViewById(R.id.gsmx_BILLNO_tv0)).getPaint()
					.setFakeBoldText(true);
			((TextView) layout.findViewById(R.id.gsmx_BILLNO_tv))
					.setText(data.BILLNO);
			((TextView) layout.findViewById(R.id.gsmx_VIPNAME_tv))
					.setText(data.VIPNAME + "(" + data.VIPCODE + ")");
			((TextView) layout.findViewById(R.id.gsmx_MOBILENO_tv))
					.setText(data.MOBILENO);

			((TextView) layout.findViewById(R.id.gsmx_LEVELNAME_tv))
					.setText(data.LEVELNAME);
			((TextView) layout.findViewById(R.id.gsmx_LEVELTYPENAME_tv))
					.setText(data.LEVELTYPENAME);
			// The row keeps its record as a tag.
			layout.setTag(data);
			return layout;
		}
	}

	class DataArr {
		public String BILLDATE;
		public String BILLNO;
		public String SHOPNAME;
		public String VIPNAME;
		public String VIPCODE;
		public String SEX;
		public String MOBILENO;
		public String LEVELNAME;
		public String LEVELTYPENAME;
		public int RN;

		/**
		 * optString gives an empty string and optInt gives 0 for a missing key. Only content that
		 * is not a JSON object makes this return false, leaving the fields null.
		 */
		public boolean init(String content) {
			try {
				JSONObject jo = new JSONObject(content);
				BILLDATE = jo.optString("BILLDATE");
				BILLNO = jo.optString("BILLNO");
				SHOPNAME = jo.optString("SHOPNAME");
				VIPNAME = jo.optString("VIPNAME");
				VIPCODE = jo.optString("VIPCODE");
				SEX = jo.optString("SEX");
				MOBILENO = jo.optString("MOBILENO");
				LEVELNAME = jo.optString("LEVELNAME");
				LEVELTYPENAME = jo.optString("LEVELTYPENAME");
				RN = jo.optInt("RN");
				return true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}
	}
}
