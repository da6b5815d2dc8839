/*
 * Lists the current user's suggestions, filtered by search text and loaded page by page.
 * requestData1 reads the company and user IDs from app.user, resets PN to 1 and fetches on a
 * background runnable. responseData1 then installs a new adapter. The footer's load-more link
 * advances PN and requests the next page, which handlerMessage appends. Tapping a row opens
 * MySuggestionDetail with that row's SuggestBean, and the right button opens SystemAdviceActivity.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SuggestBean;
import andr.members.mode.LoadMore;
import andr.members1.widget.Tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class MySuggestions extends BaseReportActivity implements
		View.OnClickListener {

	private Tab mTab;
	private ListView listView;
	private ThisAdapter adapter;
	private LoadMore loadMore;
	private final int flag_init = 0;
	private final int flag_addpage = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mysuggestion);
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		listView = (ListView) findViewById(R.id.listView);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		EditText edtSearch = (EditText) findViewById(R.id.edt_Search);
		// Typing only stores the text in FilterStr and toggles the clear button. No request is
		// sent until requestData1 runs, for example from btn_Search.
		edtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() == 0) {
					findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
				} else {
					findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
				}
				String str = s.toString();
				FilterStr = str;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The bean comes from the tag set in getView and goes under the key
				// MySuggestionDetail reads back.
				SuggestBean bean = (SuggestBean) view.getTag();
				Intent intent = new Intent(getApplicationContext(),
						MySuggestionDetail.class);
				intent.putExtra("SuggestBean", bean);
				startActivity(intent);
			}
		});
		addPageMore();
		requestData1();
	}

	private void addPageMore() {
		loadMore = new LoadMore(this);
		View view = loadMore.getFooterView();
		loadMore.lp_more_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// PN is advanced first and read by the runnable when it runs, so after page 1 this
				// loads page 2 with the current filter.
				PN++;
				getMySuggestions(flag_addpage);
			}
		});
		listView.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_left) {
			finish();
		} else if (id == R.id.btn_right) {
			// Started for a result, so onActivityResult can reload the list when it comes back
			// with RESULT_OK.
			startActivityForResult(new Intent(this, SystemAdviceActivity.class),
					FLAG_UPDATE);
		} else if (id == R.id.btn_Delete) {
			((EditText) findViewById(R.id.edt_Search)).setText("");
		} else if (id == R.id.btn_Search) {
			requestData1();
		}
	}

	/**
	 * Search text sent with every request; empty until the user types.
	 */
	String FilterStr = "";
	/**
	 * Current 1-based page; requestData1 resets it to 1.
	 */
	int PN = 1;

	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		// A failed request hides the load-more footer and keeps the rows already shown.
		if (!bean.success) {
			loadMore.hideMoreView();
			return;
		}
		try {
			SuggestBean suggestBean = new SuggestBean();
			List<SuggestBean> list = suggestBean.getList(bean);
			// Footer state comes from the figures getList stored on suggestBean, for example PN 2
			// of PageNumber 3.
			loadMore.setFooterView(suggestBean.PN, suggestBean.PageNumber);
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

	private void getMySuggestions(final int flag) {
		// The IDs are read on the UI thread before the runnable starts, but FilterStr and PN are
		// read when it runs.
		final String Companyid = app.user.CompanyID;
		final String userid = app.user.UserID;
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getMySuggestions(Companyid, userid,
						FilterStr, PN);
				// The flag travels with the result, and handlerMessage appends only when it equals
				// flag_addpage.
				postMessage(bean, flag);
			}
		});
	}

	public class ThisAdapter extends BaseAdapter {
		public Context context;
		public List<SuggestBean> list;

		public ThisAdapter(Context context, List<SuggestBean> list) {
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

		public void addItem(SuggestBean datas) {
			if (datas != null) {
				this.list.add(datas);
				notifyDataSetChanged();
			}
		}

		public void addDatas(List<SuggestBean> ls) {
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

		public void setData(List<SuggestBean> ls) {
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
			// Each row shows title, bill date and status text. The tag holds the bean so
			// onItemClick can pass it on.
			View view = (LinearLayout) View.inflate(context,
					R.layout.item_my_suggestions, null);
			SuggestBean datas = list.get(position);
			((TextView) view.findViewById(R.id.tv1)).setText(datas.TITLE);
			((TextView) view.findViewById(R.id.tv2)).setText("日期:"
					+ datas.getBillDate());
			((TextView) view.findViewById(R.id.tv3)).setText("状态:"
					+ datas.STATUSTEXT);
			view.setTag(datas);
			return view;
		}
	}

	@Override
	void requestData1() {
		final String Companyid = app.user.CompanyID;
		final String userid = app.user.UserID;
		// Starting from page 1 makes a new search or reload replace the list rather than continue
		// it.
		PN = 1;
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getMySuggestions(Companyid, userid,
						FilterStr, PN);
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
		// Page-1 results reach responseData1 instead, so only load-more results are handled here.
		if (msg.what == flag_addpage) {
			initListView((HttpBean) msg.obj, flag_addpage);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// After a suggestion is submitted, the list reloads from page 1.
		if (requestCode == FLAG_UPDATE && resultCode == RESULT_OK) {
			requestData1();
		}
	}
}
