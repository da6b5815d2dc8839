/*
 * Lists the company's product units page by page, filters them by a search string, and lets the
 * user edit or delete a unit by swiping, or add one. getSelectList fetches a page off the UI
 * thread and posts the reply back. handlerMessage routes it by msg.what to responseSelectList,
 * which either builds a fresh adapter or appends to the current one. The PN page counter,
 * FilterStr and the footer's "more" and loading views are shared between these methods. When
 * started with isChoseUnit, tapping a row returns that SPUnitBean to the caller instead.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SPUnitBean;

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

public class SPUnitActivity extends BaseActivity implements View.OnClickListener {
	SwipeMenuListView listView;
	MyAdapter ada;
	/**
	 * The unit picked for deletion. MyAdapter.remove() removes this object once the delete
	 * succeeds, so it must be set before the reply is handled.
	 */
	SPUnitBean unitBean;
	boolean isChoseUnit = false;
	/**
	 * Updated on every keystroke, but only read when a list request is built, so typing alone
	 * never reloads.
	 */
	String FilterStr = "";
	/**
	 * One-based page number of the last page requested. It is incremented before a "more" request
	 * and decremented again if that request fails.
	 */
	int PN = 1;

	private final int flag_init = 0;
	private final int flag_addpage = 1;

	private LinearLayout lp_load_ll;
	private TextView lp_more_tv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spunit);

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Search).setOnClickListener(this);
		findViewById(R.id.btn_Delete).setOnClickListener(this);
		listView = (SwipeMenuListView) findViewById(R.id.listView);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
				// The footer added by addPageMore sits at position getCount(). With 5 units it is
				// position 5, so this check keeps a footer tap from selecting a unit.
				if(isChoseUnit && position < ada.getCount()) {
					SPUnitBean bean = (SPUnitBean) ada.getItem(position);
					Intent data = new Intent();
					data.putExtra("SPUnitBean", bean);
					setResult(RESULT_OK,data);

					finish();
				}
			}
		});

		SwipeMenuCreator creator = new SwipeMenuCreator() {
			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem itemEdit = new SwipeMenuItem(
						getApplicationContext());
				itemEdit.setIcon(R.drawable.ic_tree_edit);
				itemEdit.setBackground(new ColorDrawable(Color.rgb(201, 201,
						206)));
				// Converts 90 dp to pixels. At density 2.0 the button is 180 px wide.
				itemEdit.setWidth((int) (90 * getResources()
						.getDisplayMetrics().density));
				menu.addMenuItem(itemEdit);

				SwipeMenuItem itemDelete = new SwipeMenuItem(
						getApplicationContext());
				itemDelete.setIcon(R.drawable.ic_tree_delete);
				itemDelete.setWidth((int) (90 * getResources()
						.getDisplayMetrics().density));
				itemDelete.setBackground(new ColorDrawable(Color.rgb(249, 63,
						37)));
				menu.addMenuItem(itemDelete);
			}
		};

		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public void onMenuItemClick(int position, SwipeMenu menu, int index) {
				SPUnitBean spUnitBean = (SPUnitBean) ada.getItem(position);
				// Index follows the order the items were added in the creator: 0 is the edit item,
				// 1 is the delete item.
				if(index==0){
					Intent intent = new Intent(getApplicationContext(),SPUnitSettingActivity.class);
					intent.putExtra("SPUnitBean", spUnitBean);
					startActivityForResult(intent,FLAG_UPDATE);
				}
				else if(index==1){
					AlertDialog.Builder builder = new AlertDialog.Builder(SPUnitActivity.this);
					builder.setTitle("提示");
					builder.setMessage("是否删除该商品单位");
					builder.setNegativeButton("取消", null);
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									requestDelete(spUnitBean.ID);
									unitBean = spUnitBean;
								}
							});
					builder.create().show();
				}
			}
		});

		EditText edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
			}

			public void afterTextChanged(Editable s) {
				// The clear button is shown only while there is text to clear.
				if (s.length() == 0) {
					findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
				} else {
					findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
				}
				String str = s.toString();
				FilterStr = str;
			}
		});
		isChoseUnit =getIntent().getBooleanExtra("isChoseUnit",false);

		// Loads page 1 before the footer exists. responseSelectList touches lp_load_ll and
		// lp_more_tv, so it relies on addPageMore having run before the reply is handled.
		getSelectList(flag_init);
		addPageMore();
	}

	private void addPageMore() {
		View v = LayoutInflater.from(this).inflate(R.layout.list_page_load,
				null);
		lp_more_tv = (TextView) v.findViewById(R.id.lp_more_tv);
		lp_load_ll = (LinearLayout) v.findViewById(R.id.lp_load_ll);
		lp_more_tv.setOnClickListener(new View.OnClickListener() {

			// Hides the "more" link and shows the loading row until responseSelectList decides the
			// link's visibility again.
			public void onClick(View v) {
				lp_more_tv.setVisibility(View.GONE);
				lp_load_ll.setVisibility(View.VISIBLE);

				PN++;
				getSelectList(flag_addpage);
			}
		});
		listView.addFooterView(v);
	}

	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_left:
				finish();
				return;
			case R.id.btn_right:
				startActivityForResult(new Intent(this, SPUnitSettingActivity.class),FLAG_UPDATE);
				return;
			case R.id.btn_Search:
				// A new search always restarts from page 1 and replaces the adapter rather than
				// appending.
				PN = 1;
				getSelectList(flag_init);
				return;
			case R.id.btn_Delete:
				EditText edtSearch = (EditText) findViewById(R.id.edt_Search);
				// Clearing the text also fires the watcher, which empties FilterStr and hides this
				// button, but it does not reload the list.
				edtSearch.setText("");
				return;
		}
	}

	class MyAdapter extends BaseAdapter {
		public Context context;
		public List<SPUnitBean> list;
		public LayoutInflater mInflater;

		public MyAdapter(Context context, List<SPUnitBean> list) {
			this.context = context;
			this.list = list;
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return list == null ? 0 : list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int id) {
			return id;
		}

		public void addDatas(List<SPUnitBean> ls) {
			if (ls != null) {
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}

		public void remove() {
			list.remove(unitBean);
			notifyDataSetChanged();
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Recycles convertView when the list supplies one and inflates a row only for the
				// first uses.
				convertView = getLayoutInflater().inflate(R.layout.item_spunit,
						null);
			}
			TextView tv1 = (TextView) convertView.findViewById(R.id.tv_Title);
			TextView tv2 = (TextView) convertView
					.findViewById(R.id.tv_SubTitle);

			SPUnitBean bean = list.get(position);
			tv1.setText(bean.NAME);
			// A missing remark is shown as an empty line instead of passing null to setText.
			tv2.setText(bean.REMARK == null ? "" : bean.REMARK);
			convertView.setTag(bean);
			return convertView;
		}
	}

	void requestData1() {
	};

	void responseData1(HttpBean bean) {
	};

	private void getSelectList(final int flag) {
		showProgress();
		// The network call runs in the Runnable, and postMessage hands the reply back tagged with
		// flag so that handlerMessage can tell an initial load from an appended page.
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.getSPUnitList(app.user.CompanyID,
						FilterStr, PN);
				postMessage(bean, flag);
			}
		});
	}

	private void responseSelectList(HttpBean bean, int flag) {
		hideProgress();
		lp_load_ll.setVisibility(View.GONE);
		// On failure of a "more" request, PN goes back to the last page that loaded and the link
		// reappears, so the user can retry the same page.
		if (!bean.success) {
			if (flag == flag_addpage) {
				PN--;
				lp_more_tv.setVisibility(View.VISIBLE);
			}
			showToast(bean.getMessage());
			return;
		}
		try {
			List<SPUnitBean> list = new ArrayList<SPUnitBean>();

			JSONObject jo = new JSONObject(bean.content);
			JSONObject jo1 = jo.getJSONObject("PageData");
			JSONArray ja = jo1.getJSONArray("DataArr");
			// PageNumber is the server's page count, defaulting to 0 when absent, which hides the
			// "more" link.
			int PageNumber =jo1.optInt("PageNumber", 0);
			for (int i = 0; i < ja.length(); i++) {
				SPUnitBean spUnitBean = new SPUnitBean();
				// Each array element is passed to SPUnitBean.init as a string.
				spUnitBean.init(ja.getString(i));
				list.add(spUnitBean);
			}

			System.out.println("-------"+list.size()+PN+PageNumber);
			// For example, with PN 2 and PageNumber 3 the link stays visible, while with PN 3 it
			// is hidden.
			if (PN < PageNumber) {
 				lp_more_tv.setVisibility(View.VISIBLE);
 			}else {
 				lp_more_tv.setVisibility(View.GONE);
			}
			// An initial load always installs a new adapter, even when empty, so an earlier result
			// is not left on screen.
			if (flag == flag_init) {
				if (list.size() == 0) {
					showToast("暂无数据！");
				}
				ada = new MyAdapter(this, list);
				listView.setAdapter(ada);
			} else if (flag == flag_addpage) {
				if (list.size() == 0) {
					showToast("没有更多数据了！");
				} else {
					ada.addDatas(list);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A parse failure is handled like a failed request: PN is rolled back and the link is
			// restored.
			if (flag == flag_addpage) {
				PN--;
				lp_more_tv.setVisibility(View.VISIBLE);
			}
			showToast("解析错误！");
		}
	}

	void requestDelete(final String unitID) {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.deleteSPUtilInfo(app.user.CompanyID, unitID);
				postMessage(bean, FLAG_DELETE);
			}
		});
	};

	void handlerMessage(Message msg) {
		hideProgress();
		if (msg.what == FLAG_DELETE) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				showToast("删除成功!");
				// Removes the unit stored in unitBean locally instead of reloading the page.
				ada.remove();
			} else {
				showToast(bean.getMessage());
			}
		} else if (msg.what == flag_init) {
			responseSelectList((HttpBean) msg.obj, flag_init);
		} else if (msg.what == flag_addpage) {
			responseSelectList((HttpBean) msg.obj, flag_addpage);
		}
	}


	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The settings screen returns RESULT_OK after an add, edit or delete. Clearing the search
		// text also empties FilterStr through the watcher, so the reload from page 1 is
		// unfiltered.
		if(requestCode==FLAG_UPDATE && resultCode==RESULT_OK){
			EditText edtSearch = (EditText) findViewById(R.id.edt_Search);
			edtSearch.setText("");
			PN = 1;
			getSelectList(flag_init);
		}
	};
}
