/*
 * Shows the replies to one suggestion as a paged list. The SuggestBean extra supplies the title
 * and the BILLID used by every request. requestData1 fetches page 1 on a background runnable, and
 * responseData1 installs a fresh adapter. The footer's load-more link advances PN and fetches the
 * next page, which handlerMessage appends. Datas parses each page's JSON into rows and records the
 * paging figures that drive the footer.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SuggestBean;
import andr.members.mode.LoadMore;
import andr.members1.utils.ToolUtil;
import andr.members1.widget.Tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MySuggestionDetail extends BaseReportActivity implements
		View.OnClickListener {

	private Tab mTab;
	private ListView listView;
	private ThisAdapter adapter;
	private LoadMore loadMore;
	private final int flag_init = 0;
	private final int flag_addpage = 1;

	SuggestBean sgBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mysuggestion_detail);
		// The extra must be present, because initView reads sgBean.TITLE and both request paths
		// read sgBean.BILLID.
		sgBean = (SuggestBean) getIntent().getSerializableExtra("SuggestBean");
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		listView = (ListView) findViewById(R.id.listView);
		findViewById(R.id.btn_left).setOnClickListener(this);
		setTextView(R.id.tv_Title, sgBean.TITLE);
		addPageMore();
		requestData1();
	}

	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// PN is advanced before the request, and the runnable reads the field when it
				// runs, so after page 1 this fetches page 2.
				PN++;
				getMySuggestionDetail(flag_addpage);
			}
		});
		listView.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_left) {
			finish();
		}
	}

	/**
	 * Current 1-based page; requestData1 resets it to 1 before each fresh load.
	 */
	int PN = 1;

	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		// A failed request hides the load-more footer and leaves the rows already shown untouched.
		if (!bean.success) {
			loadMore.hideMoreView();
			return;
		}
		try {
			Datas datas = new Datas();
			List<Datas> list = datas.getList(bean);
			// Footer state comes from the figures getList stored on datas, for example PN 2 of
			// PageNumber 3.
			loadMore.setFooterView(datas.PN, datas.PageNumber);
			// A first load replaces the adapter, while a later page appends to it. An empty later
			// page only shows a toast.
			if (flag == flag_init) {
				adapter = new ThisAdapter(this, list);
				listView.setAdapter(adapter);
				if (list.size() == 0) {
					showToast("暂无意见！");
				}
			} else if (flag == flag_addpage) {
				if (list.size() == 0) {
					showToast("没有更多了！");
				} else if (adapter != null) {
					adapter.addDatas(list);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			showToast("解析错误！");
		}
	}

	private void getMySuggestionDetail(final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getMySuggestionDetail(
						sgBean.BILLID, PN);
				// The flag travels with the result; handlerMessage acts only when it equals
				// flag_addpage.
				postMessage(bean, flag);
			}
		});
	}

	public class ThisAdapter extends BaseAdapter {
		public Context context;
		public List<Datas> list;

		public ThisAdapter(Context context, List<Datas> list) {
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

		public void addItem(Datas datas) {
			if (datas != null) {
				this.list.add(datas);
				notifyDataSetChanged();
			}
		}

		public void addDatas(List<Datas> ls) {
			if (ls != null) {
				this.list.addAll(ls);
				notifyDataSetChanged();
			}
		}

		public void removeItem(int position) {
			if (position != ListView.INVALID_POSITION) {
				this.list.remove(position);
				notifyDataSetChanged();
			}
		}

		public void setData(List<Datas> ls) {
			if (ls != null) {
				this.list.clear();
				this.list.addAll(ls);
				notifyDataSetChanged();
			}
		}

		public void clearData() {
			this.list.clear();
			notifyDataSetChanged();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each row is inflated on every call and tagged with its Datas; position 0 is shown as
			// number 1.
			View view = (LinearLayout) View.inflate(context,
					R.layout.item_my_suggestion_detail, null);
			Datas datas = list.get(position);
			((TextView) view.findViewById(R.id.tv1)).setText((position + 1)
					+ "楼:" + datas.USERNAME);
			((TextView) view.findViewById(R.id.tv2)).setText("日期:"
					+ datas.getDate());
			((TextView) view.findViewById(R.id.tv3)).setText("    "
					+ datas.REMARK);
			view.setTag(datas);
			return view;
		}
	}

	class Datas implements Serializable {

		private static final long serialVersionUID = 1L;
		public String USERNAME;
		public String REMARK;
		public long WRITETIME; 
		public int RN, PN, PageNumber, TotalNumber;

		/**
		 * Stores PN, PageNumber and TotalNumber from PageData on this instance, defaulting to 1, 0
		 * and 0. Returns a new Datas for each DataArr entry. A parse error is printed and
		 * swallowed, and the rows read so far are returned, so initListView's catch never sees it.
		 */
		public List<Datas> getList(HttpBean httpBean) { 
			List<Datas> list = new ArrayList<Datas>();
			try {
				JSONObject jo = new JSONObject(httpBean.content)
						.optJSONObject("PageData");
				this.PN = jo.optInt("PN", 1);
				this.PageNumber = jo.optInt("PageNumber", 0);
				this.TotalNumber = jo.optInt("TotalNumber", 0);
				JSONArray ja = jo.getJSONArray("DataArr");
				for (int i = 0; i < ja.length(); i++) {
					Datas item = new Datas();
					item.init(ja.getString(i));
					list.add(item);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return list;
		}

		/**
		 * opt* turns missing keys into empty strings or 0, so only content that is not a JSON
		 * object returns false.
		 */
		public boolean init(String content) {
			boolean suc = true;
			try {
				JSONObject jo = new JSONObject(content);
				USERNAME = jo.optString("USERNAME");
				REMARK = jo.optString("REMARK");
				WRITETIME = jo.optLong("WRITETIME");
				RN = jo.optInt("RN"); 
			} catch (Exception e) {
				e.printStackTrace();
				suc = false;
			}
			return suc;
		}

		public String getDate() {
			// WRITETIME is handed over as a long timestamp, with null as the second argument.
			return ToolUtil.LongDateTOString(WRITETIME, null);
		}
	}

	@Override
	void requestData1() { 
		// Resets to page 1 so a reload never continues from a later page.
		PN = 1;
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getMySuggestionDetail(sgBean.BILLID, PN);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		initListView(bean, flag_init);
	}

	@Override
	void handlerMessage(Message msg) {
		// Page-1 results arrive through responseData1 instead, so only load-more results are
		// handled here.
		if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
