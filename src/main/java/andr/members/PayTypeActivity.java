/*
 * Lists expense types page by page from the server, with a search filter, a load-more footer, and
 * swipe actions to edit or delete each row. getSelectList runs payTypeList off the UI thread and
 * posts the reply tagged flag_init or flag_addpage. handlerMessage routes that reply to
 * responseSelectList, which rebuilds the adapter for a fresh load or appends the next page. PN and
 * FilterStr are shared state read by every list request. Opened with isChose, a row tap returns
 * its PayTypeBean to the caller; adding and editing go through PayTypeSettingActivity, after which
 * the list reloads from page 1.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.PayTypeBean;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayTypeActivity extends BaseActivity implements View.OnClickListener {

	SwipeMenuListView listView;
	MyAdapter ada;

	boolean isChose = false;

	/**
	 * FilterStr follows the search box on every keystroke but is only sent when a request runs, so
	 * typing alone does not refresh the list.
	 */
	String FilterStr = "";
	/**
	 * PN is the 1-based page last requested. It is reset to 1 for a new search and incremented
	 * before a load-more request, then stepped back if that request fails.
	 */
	int PN = 1;
	/**
	 * typeBean holds the row whose deletion was confirmed, so MyAdapter.remove knows which entry
	 * to drop once the server reports success.
	 */
	PayTypeBean typeBean;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paytype);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Delete).setOnClickListener(this);
		findViewById(R.id.btn_Search).setOnClickListener(this);
		listView = (SwipeMenuListView) findViewById(R.id.listView);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The load-more footer sits at the position just after the adapter's items, so
				// positions at or beyond getCount are ignored.
				if (isChose && position < ada.getCount()) {
					PayTypeBean bean = (PayTypeBean) ada.getItem(position);
					Intent data = new Intent();
					data.putExtra("PayTypeBean", bean);
					setResult(RESULT_OK, data);
					finish();
				}
			}
		});

		SwipeMenuCreator creator = new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				// create "edit" item
				SwipeMenuItem itemEdit = new SwipeMenuItem(
						getApplicationContext());
				itemEdit.setIcon(R.drawable.ic_tree_edit);
				// set item background
				itemEdit.setBackground(new ColorDrawable(Color.rgb(0xC9, 0xC9,
						0xCE)));
				// set item width
				itemEdit.setWidth((int) (90 * getResources()
						.getDisplayMetrics().density));
				// Edit is added first and delete second, which is what the index 0 and index 1
				// checks in the menu click listener rely on.
				menu.addMenuItem(itemEdit);

				// create "delete" item
				SwipeMenuItem itemDelete = new SwipeMenuItem(
						getApplicationContext());
				itemDelete.setIcon(R.drawable.ic_tree_delete);
				// set item width
				itemDelete.setWidth((int) (90 * getResources()
						.getDisplayMetrics().density));
				// set item background
				itemDelete.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F,
						0x25)));
				menu.addMenuItem(itemDelete);
			}
		};

		// set creator
		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public void onMenuItemClick(final int position, SwipeMenu menu,
					int index) {
				final PayTypeBean payTypeBean = (PayTypeBean) ada.getItem(position);
				if (index == 0) {
					Intent intent = new Intent(getApplicationContext(),
							PayTypeSettingActivity.class);
					intent.putExtra("PayTypeBean", payTypeBean);
					// FLAG_UPDATE is used only as a request code; onActivityResult reloads on any
					// return regardless of it.
					startActivityForResult(intent, FLAG_UPDATE);
				} else if (index == 1) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							PayTypeActivity.this);
					builder.setTitle("提示");
					builder.setMessage("是否删除该支出项目");
					builder.setNegativeButton("取消", null);
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									requestDelete(payTypeBean.ID);
									typeBean = payTypeBean;
								}
							});
					builder.create().show();
				}
			}
		});

		EditText edtSearch = (EditText) findViewById(R.id.edt_Search);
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
					// The clear button is shown only while the search box has text.
					findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
				} else {
					findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
				}
				String str = s.toString();
				FilterStr = str;
			}
		});

		// Read before the first load; only the item click listener uses it.
		isChose = getIntent().getBooleanExtra("isChose", false);
		getSelectList(flag_init);
		addPageMore();
	}


	private TextView lp_more_tv;
	private LinearLayout lp_load_ll;
	/**
	 * Inflates the list_page_load footer and attaches it once. Its text view starts a load-more,
	 * and its loading layout is shown while that request runs. responseSelectList decides whether
	 * the text view reappears.
	 */
	private void addPageMore() {
		View view = LayoutInflater.from(this).inflate(R.layout.list_page_load,
				null);
		lp_more_tv = (TextView) view.findViewById(R.id.lp_more_tv);
		lp_load_ll = (LinearLayout) view.findViewById(R.id.lp_load_ll);

		lp_more_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is hidden while loading, so it cannot be tapped again until
				// responseSelectList shows it.
				lp_more_tv.setVisibility(View.GONE);
				lp_load_ll.setVisibility(View.VISIBLE);
				// 数据加载逻辑...
				PN++;
				getSelectList(flag_addpage);
			}
		});
		listView.addFooterView(view);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btn_right:{
			Intent intent;
			intent = new Intent(this,PayTypeSettingActivity.class);
			startActivityForResult(intent, FLAG_UPDATE);
			break;}
		case R.id.btn_left:{
			finish();
			break;}
		case R.id.btn_Search:{
			// A new search starts over at page 1 and replaces the adapter.
			PN = 1;
			getSelectList(flag_init);
			break;
		}
		case R.id.btn_Delete:{
			((EditText)findViewById(R.id.edt_Search)).setText("");
			break;
		}
		}
	}

	/**
	 * These flags double as Message.what values, which lets handlerMessage tell a fresh load from
	 * a page append.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	/**
	 * FilterStr and PN are read when the background task runs, not when it is queued.
	 */
	private void getSelectList(final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.payTypeList(app.user.CompanyID,FilterStr, PN);
				postMessage(bean, flag);
			}
		});
	}

	private void responseSelectList(HttpBean bean, int flag) {
		hideProgress();
		// The loading row is hidden on every reply, whether it succeeded or failed.
		lp_load_ll.setVisibility(View.GONE);
		if (bean.success) {
			try {
				List<PayTypeBean> list = new ArrayList<PayTypeBean>();
				JSONObject jo1 = new JSONObject(bean.content).getJSONObject("PageData");
				JSONArray ja = jo1.getJSONArray("DataArr");
				// PageNumber is the total page count from the server. It defaults to 0 when
				// absent, which hides the footer.
				int PageNumber = jo1.optInt("PageNumber",0);
				for (int i = 0; i < ja.length(); i++) {
					PayTypeBean payTypeBean = new PayTypeBean();
					payTypeBean.init(ja.getString(i));
					list.add(payTypeBean);
				}
				System.out.println("-------"+list.size()+PN+PageNumber);
				// For example, PN 2 with PageNumber 3 keeps the more link visible, while PN 3 with
				// PageNumber 3 hides it.
				if (PN < PageNumber) {
					lp_more_tv.setVisibility(View.VISIBLE);
				}else {
					lp_more_tv.setVisibility(View.GONE);
				}
				if (flag == flag_init) {
					if (list.size() == 0)
						showToast("暂无数据！");
					// A fresh load replaces the adapter outright, so rows from the previous search
					// are discarded.
					ada = new MyAdapter(this, list);
					listView.setAdapter(ada);
				}else if (flag == flag_addpage) {
					// An empty append leaves the adapter unchanged, and PN is left pointing at
					// that empty page.
					if (list.size() == 0) {
						showToast("没有更多数据了！");
						return;
					}
					ada.addDatas(list);
				}
			} catch (Exception e) {
				e.printStackTrace();
				// On a parse failure during load-more, PN is stepped back so the next tap requests
				// the same page again, and the footer link is restored.
				if (flag == flag_addpage) {
					PN--;
					lp_more_tv.setVisibility(View.VISIBLE);
				}
				showToast("解析错误！");
			}
		}else {
			// The same rollback applies when the server reports a failure.
			if (flag == flag_addpage) {
				PN--;
				lp_more_tv.setVisibility(View.VISIBLE);
			}
			showToast(bean.getMessage());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		((EditText) findViewById(R.id.edt_Search)).setText("");
		PN = 1;
		getSelectList(flag_init);
	}

	@Override
	void requestData1() {

	}

	@Override
	void responseData1(HttpBean bean) {

	}

	void requestDelete(final String ID) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.deletePayType(app.user.CompanyID,ID);
				postMessage(bean, FLAG_DELETE);
			}
		});
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		if (msg.what == FLAG_DELETE) {//删除支出项目
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				showToast("删除成功!");
				// Drops the confirmed row from the local list instead of reloading it from the
				// server.
				ada.remove();
			} else {
				showToast(bean.getMessage());
			}
		}else if (msg.what == flag_init) {//查询列表
			responseSelectList((HttpBean) msg.obj, flag_init);
		}else if (msg.what == flag_addpage) {//加载更多
			responseSelectList((HttpBean) msg.obj, flag_addpage);
		}
	}

	/**
	 * Holds a list that it changes in place: addDatas appends and remove drops typeBean, and each
	 * is followed by notifyDataSetChanged.
	 */
	class MyAdapter extends BaseAdapter {
		public Context context;
		public List<PayTypeBean> list;
		public LayoutInflater mInflater;

		public MyAdapter(Context context, List<PayTypeBean> list) {
			this.context = context;
			this.list = list;
			mInflater = LayoutInflater.from(this.context);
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

		public void addDatas(List<PayTypeBean> ls) {
			if (ls != null) {
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}
		
		public void remove() {
			list.remove(typeBean);
			notifyDataSetChanged();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Row views are recycled, and both text fields are set on every call so no stale
			// values carry over.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.item_paytype, null);
			}
			TextView tv1 = (TextView) convertView.findViewById(R.id.tv_Title);
			TextView tv2 = (TextView) convertView.findViewById(R.id.tv_SubTitle);

			final PayTypeBean bean = list.get(position);
			tv1.setText(bean.NAME);
			// A null remark shows as an empty subtitle.
			tv2.setText(bean.REMARK==null?"":bean.REMARK);
			convertView.setTag(bean);
			return convertView;
		}
	}

}
