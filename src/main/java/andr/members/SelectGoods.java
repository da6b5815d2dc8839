/*
 * Lets the user pick one goods entry from a paged, searchable list and returns its NAME and ID as
 * the activity result. Searches and page loads run off the main thread through execute.
 * postMessage hands each reply back with a flag, and handlerMessage uses that flag to pick the
 * response method. Two filter labels keep their chosen value in the view tag: the type label holds
 * an Integer and the goods-type label holds an ID string. getSelectList reads both tags on every
 * request, while PN, position and adapter are shared between the click handlers and the response
 * methods.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.widget.SearchBar;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectGoods extends BaseActivity implements View.OnClickListener {
	SearchBar searchBar;
	private ListView sg_goods_lv;
	private TextView lp_more_tv;
	private LinearLayout lp_load_ll;

	/**
	 * These three values are the message flags passed to postMessage and matched in
	 * handlerMessage, so each must stay distinct.
	 */
	private final int flag_init = 0;
	private final int flag_addpage = 1;
	private final int flag_getgt = 2;
	private MyAdapter adapter;
	/**
	 * Page number sent with each list request; a search resets it to 1 and the footer link raises
	 * it by one before loading.
	 */
	private int PN = 1;

	/**
	 * Index of the chosen row in the adapter, or -1 when none is chosen; a fresh search resets it
	 * because the old rows are replaced.
	 */
	private int position = -1;
	String FilterStr = "";
	String[] Type = { "全部", "商品", "礼品" };

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_goods);
		initView();
	};

	private void initView() {
		findViewById(R.id.sg_right_btn).setOnClickListener(this);
		findViewById(R.id.sg_left_btn).setOnClickListener(this);
		findViewById(R.id.sg_GoodsType_ll).setOnClickListener(this);
		findViewById(R.id.sg_Type_ll).setOnClickListener(this);
		searchBar = (SearchBar) findViewById(R.id.searchVipBar);
		searchBar.setSearchHintText("输入商品名或者编号");
		searchBar.setSearchBtnOnclick(this);
		sg_goods_lv = (ListView) findViewById(R.id.sg_goods_lv);
		sg_goods_lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		sg_goods_lv
				.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// The footer row sits at index getCount(), so this check keeps a click on
						// it from being taken as a selection.
						if (arg2 < adapter.getCount())
							position = arg2;
					}
				});
		addPageMore();
	}

	/**
	 * Adds the load-more footer once. Its link swaps to the loading view and asks for page PN+1,
	 * and responseSelectList hides the loading view again when the reply arrives.
	 */
	private void addPageMore() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.list_page_load, null);
		lp_more_tv = (TextView) view.findViewById(R.id.lp_more_tv);
		lp_load_ll = (LinearLayout) view.findViewById(R.id.lp_load_ll);
		lp_more_tv.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				lp_more_tv.setVisibility(View.GONE);
				lp_load_ll.setVisibility(View.VISIBLE);
				PN++;
				getSelectList(flag_addpage);
			}
		});
		sg_goods_lv.addFooterView(view);
	}

	/**
	 * Shows a pick list and writes the choice into the label with id setTv_id; for the type list,
	 * picking the third entry stores tag 1 and the first stores -1.
	 */
	private void selectTypeDialog(String title, final String[] items,
			final int setTv_id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setItems(items, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				((TextView) findViewById(setTv_id)).setText(items[which]);
				// 第一项为“全部”，对应标签值-1
				((TextView) findViewById(setTv_id)).setTag(which - 1);
			}

		});
		builder.create().show();
	}

	public void onClick(View v) {
		if (v.getId() == R.id.sg_right_btn) {
			// With nothing chosen the activity still returns RESULT_OK, but with no data Intent,
			// so the caller must handle a null Intent.
			if (position == -1) {
				setResult(RESULT_OK, null);
				finish();
			} else {
				Intent intent = new Intent();
				HashMap<String, String> map = (HashMap<String, String>) adapter
						.getItem(position);
				intent.putExtra("NAME", map.get("NAME"));
				intent.putExtra("ID", map.get("ID"));
				setResult(RESULT_OK, intent);
				finish();
			}
		} else if (v.getId() == R.id.sg_left_btn) {
			finish();
		} else if (v.getId() == R.id.sg_GoodsType_ll) {
			// handlerMessage routes the flag_getgt reply to responseSPType.
			getSPTypeList(flag_getgt);
		} else if (v.getId() == R.id.sg_Type_ll) {
			selectTypeDialog("筛选类型", Type, R.id.sg_Type_tv);
		} else if (v.getId() == R.id.btn_Search) {
			PN = 1;
			hideSoftInput(searchBar.edt_Search);
			getSelectList(flag_init);
		}
	}

	private void getSelectList(final int flag) {
		final String FilterText = searchBar.getSearchText();
		// Type stays -1 until the dialog has set a tag; after that it is the Integer tag, which is
		// -1, 0 or 1.
		int Type = -1;
		if (((TextView) findViewById(R.id.sg_Type_tv)).getTag() == null) {
			Type = -1;
		} else {
			Type = (Integer) ((TextView) findViewById(R.id.sg_Type_tv))
					.getTag();
		}
		// The goods-type ID is empty when no type was ever picked; picking the first entry stores
		// a null tag, which also ends up as an empty string here.
		String s = "";
		if (((TextView) findViewById(R.id.sg_GoodsType_tv)).getTag() == null) {
			s = "";
		} else {
			s = (String) ((TextView) findViewById(R.id.sg_GoodsType_tv))
					.getTag();
		}
		// Copied into final locals so the Runnable can read them; PN itself is read when the
		// thread runs, not at this point.
		final int i = Type;
		final String GoodsTypeID = s;
		showProgress();
		execute(new Runnable() {

			public void run() {
				HttpBean bean = mHttpServer.getGoodsList(
						app.user.CompanyID, i, GoodsTypeID,
						FilterText, PN);
				postMessage(bean, flag);
			}
		});
	}

	private void getSPTypeList(final int flag) {
		showProgress();
		execute(new Runnable() {

			public void run() {
				HttpBean bean = mHttpServer.getSPTypeList();
				postMessage(bean, flag);
			}
		});
	}

	void requestData1() {

	}

	void responseData1(HttpBean bean) {

	}

	void handlerMessage(Message msg) {
		if (msg.what == flag_init) {
			responseSelectList((HttpBean) msg.obj, flag_init);
		} else if (msg.what == flag_addpage) {
			responseSelectList((HttpBean) msg.obj, flag_addpage);
		} else if (msg.what == flag_getgt) {
			responseSPType((HttpBean) msg.obj);
		}
	}

	private void responseSPType(HttpBean bean) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			try {
				JSONArray ja = new JSONObject(bean.content)
						.getJSONArray("_List");
				// Both arrays are one longer than the server list so that slot 0 can hold the
				// first entry with a null ID. With three types from the server the dialog shows
				// four rows, and server entry i lands at index i+1.
				final String[] ID = new String[ja.length() + 1];
				final String[] NAME = new String[ja.length() + 1];
				for (int i = 0; i < ja.length(); i++) {
					JSONObject temp = ja.getJSONObject(i);
					ID[i + 1] = temp.getString("ID");
					NAME[i + 1] = temp.getString("NAME");
				}
				if (NAME.length == 0) {
					showToast("没有可用数据！");
					return;
				}
				NAME[0] = "全部";
				ID[0] = null;
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("商品类型");
				builder.setItems(NAME, new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						((TextView) findViewById(R.id.sg_GoodsType_tv))
								.setText(NAME[which]);
						((TextView) findViewById(R.id.sg_GoodsType_tv))
								.setTag(ID[which]);
					}

				});
				builder.create().show();
			} catch (Exception e) {

			}
		}
	}

	private void responseSelectList(HttpBean bean, int flag) {
		hideProgress();
		// Hidden on every reply, success or failure, so the footer never stays in the loading
		// state.
		lp_load_ll.setVisibility(View.GONE);
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			try {
				List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
				JSONArray ja = new JSONObject(bean.content)
						.getJSONObject("PageData").getJSONArray("DataArr");
				for (int i = 0; i < ja.length(); i++) {
					HashMap<String, String> map = new HashMap<String, String>();
					JSONObject temp = ja.getJSONObject(i);
					map.put("NAME", temp.getString("GOODSNAME"));
					map.put("ID", temp.getString("GOODSID"));
					list.add(map);
				}
				// flag_init is a fresh search and replaces the whole list. Any other flag is a next
				// page and appends.
				if (flag == flag_init) {
					if (list.size() == 0) {
						showToast("没有可用数据！");
						lp_more_tv.setVisibility(View.GONE);
					} else {
						lp_more_tv.setVisibility(View.VISIBLE);
					}
					// A new adapter is built for each fresh search, so addDatas on later pages
					// appends to this search's list only.
					adapter = new MyAdapter(this, list);
					sg_goods_lv.setAdapter(adapter);
					position = -1;
				} else {
					// An empty next page hides the load-more link, so no further page can be
					// requested until a new search.
					if (list.size() == 0) {
						lp_more_tv.setVisibility(View.GONE);
						showToast("没有更多数据了！");
					} else {
						lp_more_tv.setVisibility(View.VISIBLE);
						adapter.addDatas(list);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}

	/**
	 * Adapter over maps with NAME and ID keys; getItem returns the map that onClick reads when
	 * building the result.
	 */
	public class MyAdapter extends BaseAdapter {
		public Context context;
		public LayoutInflater mInflater;
		public List<HashMap<String, String>> list;

		public MyAdapter(Context context, List<HashMap<String, String>> list) {
			this.context = context;
			this.list = list;
			mInflater = LayoutInflater.from(this.context);
		}

		public int getCount() {
			// A null list counts as empty.
			return list == null ? 0 : list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Appends in place to the list given to the constructor and redraws; a null argument is
		 * ignored.
		 */
		public void addDatas(List<HashMap<String, String>> ls) {
			if (ls != null) {
				list.addAll(ls);
				this.notifyDataSetChanged();
			}
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a fresh row on each call and tags it with its map.
			View view = mInflater.inflate(R.layout.list_dialog_item1, null);
			HashMap<String, String> map = list.get(position);
			CheckedTextView ctv = (CheckedTextView) view.findViewById(R.id.text1);
			ctv.setTextColor(context.getResources().getColor(R.color.black));
			ctv.setText(map.get("NAME"));
			view.setTag(map);
			return view;
		}
	}
}
