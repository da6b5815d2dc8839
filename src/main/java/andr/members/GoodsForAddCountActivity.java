/*
 * Pages through goods for the LevelId passed in the intent, filtered by search-bar text, and in
 * choose mode lets the user tick goods and return them. requestData1 fetches page PN and
 * responseData1 replaces list and checkedArray with that page. loadMore fetches the next page, and
 * handlerMessage appends it when the message carries FLAG_LOADMORE. checkedArray holds one Item
 * per bean at the same index, so the two lists are always grown and cleared together. Tick changes
 * reach onCheckedChanged, which updates the flag and sumCount; setCheckCount then shows btn1 while
 * sumCount is positive.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members1.utils.ToolUtil;
import andr.members.widget.SearchBar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsForAddCountActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

	String LevelId;
	Button btn1;
	TextView tvSelectCount;

	SearchBar searchBar;
	ListView listView;

	/**
	 * A single footer view, inflated once and returned for the last adapter position on every
	 * refresh.
	 */
	View listFoot;

	int sumCount = 0;

	/**
	 * Current page, starting at 1; responses overwrite it, PageNumber and TotalNumber with the
	 * server's page data.
	 */
	int PN = 1;
	int PageNumber = 0;
	int TotalNumber = 0;

	/**
	 * Last search text sent, compared in onClick so a repeated search is skipped.
	 */
	String FilterText = "";

	List<SPLPFileItemBean> list = new ArrayList<SPLPFileItemBean>();
	/**
	 * Tick flags parallel to list; entry i belongs to list.get(i).
	 */
	List<Item> checkedArray = new ArrayList<Item>();

	MyAdapter ada = new MyAdapter();

	boolean isChoseCount = false;
	int selecttype = 0;

	HYInfoBean mHYInfoBean;

	SPLPFileItemBean splpFileItemBean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goodsforaddcount);

		findViewById(R.id.btn_left).setOnClickListener(this);
		tvSelectCount = (TextView) findViewById(R.id.tv_Selected);
		searchBar = (SearchBar) findViewById(R.id.searchVipBar);
		searchBar.setSearchHintText("输入商品名或者编号");
		searchBar.setSearchBtnOnclick(this);

		btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(this);
		btn1.setVisibility(View.GONE);

		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(ada);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position list.size() is the footer row added by getCount.
				if (position == list.size() || view.getId() == R.id.layout_LoadMore) {
					loadMore();
				} else {
					if (isChoseCount) {
						CheckBox c = (CheckBox) view.findViewById(R.id.check1);
						// setChecked fires onCheckedChanged, which sets the same flag and adjusts
						// sumCount; the next line then writes that flag again.
						c.setChecked(!c.isChecked());
						checkedArray.get(position).isCheck = c.isChecked();
					}
				}
			}

		});

		LevelId = getIntent().getStringExtra("LevelId");
		isChoseCount = getIntent().getBooleanExtra("isChoseCount", false);
		if (isChoseCount) {
			((TextView) findViewById(R.id.tv_title)).setText("充次项目");
		}

		initListFoot();

		requestData1();

	}

	/**
	 * Shows a toast on the last page; otherwise it increments PN before the Runnable reads it. For
	 * example, on page 2 of 5 it requests page 3, and a failed reply in handlerMessage steps PN
	 * back.
	 */
	void loadMore() {
		if (PN == PageNumber) {
			showToast("没有更多数据!");
		} else {
			PN++;
			// Footer spinner, hidden again at the top of handlerMessage.
			listFoot.findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);
			execute(new Runnable() {
				@Override
				public void run() {

					HttpBean bean = mHttpServer.getHYLevelSP(app.user.CompanyID, LevelId, FilterText, PN);
					postMessage(bean, FLAG_LOADMORE);
				}
			});

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_Search:
			String tmp = searchBar.getSearchText();
			// Unchanged text sends nothing. New text resets PN to 1, so the first page of the
			// filtered result is fetched.
			if (!tmp.equals(FilterText)){
				FilterText = tmp;
				PN = 1;
				requestData1();
			}
			break;
		case R.id.btn1:

			Intent data = new Intent();

			data.putExtra("SPFileItemBeanList", getSelectedList());

			GoodsForAddCountActivity.this.setResult(Activity.RESULT_OK, data);

			finish();

			break;
		}

	}

	/**
	 * Pairs list.get(i) with checkedArray.get(i), which relies on both lists having the same
	 * length.
	 */
	ArrayList<SPLPFileItemBean> getSelectedList() {
		ArrayList<SPLPFileItemBean> tmplist = new ArrayList<SPLPFileItemBean>();
		for (int i = 0; i < list.size(); i++) {
			Item item = checkedArray.get(i);
			SPLPFileItemBean spitem = list.get(i);
			if (item.isCheck == true) {
				tmplist.add(spitem);
			}
		}
		return tmplist;
	}

	@Override
	void requestData1() {
		showProgress();

		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYLevelSP(app.user.CompanyID, LevelId, FilterText, PN);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				// Server page data overwrites the paging fields, so later loadMore checks compare
				// against server values.
				JSONObject jo0 = new JSONObject(bean.content).getJSONObject("PageData");
				PN = jo0.getInt("PN");
				PageNumber = jo0.getInt("PageNumber");
				TotalNumber = jo0.getInt("TotalNumber");
				JSONArray ja = jo0.getJSONArray("DataArr");

				// Earlier ticks refer to rows being replaced, so flags and sumCount are reset and
				// setCheckCount hides btn1.
				list.clear();
				checkedArray.clear();
				sumCount = 0;
				setCheckCount();
				for (int i = 0; i < ja.length(); i++) {
					SPLPFileItemBean item = new SPLPFileItemBean();
					JSONObject jo = ja.getJSONObject(i);
					if (jo.has("GOODSID")) {
						item.ID = jo.getString("GOODSID");
					}
					if (jo.has("GOODSNAME")) {
						item.NAME = jo.getString("GOODSNAME");
					}
					if (jo.has("PRICE")) {
						item.PRICE = (float) jo.getDouble("PRICE");
					}
					if (jo.has("PURPRICE")) {
						item.PURPRICE = (float) jo.getDouble("PURPRICE");
					}
					if (jo.has("TYPENAME")) {
						item.TYPENAME = jo.getString("TYPENAME");
					}
					if (jo.has("UNITNAME")) {
						item.UNITNAME = jo.getString("UNITNAME");
					}
					list.add(item);

					// Adding one Item per bean keeps the indexes aligned with list.
					checkedArray.add(new Item());
				}
				ada.notifyDataSetChanged();

				setListFoot();
			} catch (JSONException e) {
				e.printStackTrace();
				// Any rows added before the failure remain and are redrawn.
				ada.notifyDataSetChanged();
				showToast("数据解析异常!");
			}
		} else {
			showToast(bean.getMessage());
		}
	}

	/**
	 * Passed with loadMore's postMessage so handlerMessage can tell load-more replies apart.
	 */
	final int FLAG_LOADMORE = 1001;

	@Override
	void handlerMessage(Message msg) {

		// Hides the footer spinner for every message, whether or not it succeeded.
		listFoot.findViewById(R.id.progressBar1).setVisibility(View.GONE);

		switch (msg.what) {
		case FLAG_LOADMORE:
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {

				try {
					JSONObject jo0 = new JSONObject(bean.content).getJSONObject("PageData");
					PN = jo0.getInt("PN");
					PageNumber = jo0.getInt("PageNumber");
					TotalNumber = jo0.getInt("TotalNumber");
					JSONArray ja = jo0.getJSONArray("DataArr");

					// Appends instead of replacing, so ticks on earlier pages survive.
					// checkedArray grows with each bean to keep the indexes aligned.
					List<SPLPFileItemBean> tmp = new ArrayList<SPLPFileItemBean>();
					for (int i = 0; i < ja.length(); i++) {
						SPLPFileItemBean item = new SPLPFileItemBean();
						JSONObject jo = ja.getJSONObject(i);
						if (jo.has("GOODSID")) {
							item.ID = jo.getString("GOODSID");
						}
						if (jo.has("GOODSNAME")) {
							item.NAME = jo.getString("GOODSNAME");
						}
						if (jo.has("PRICE")) {
							item.PRICE = (float) jo.getDouble("PRICE");
						}
						if (jo.has("PURPRICE")) {
							item.PURPRICE = (float) jo.getDouble("PURPRICE");
						}
						if (jo.has("TYPENAME")) {
							item.TYPENAME = jo.getString("TYPENAME");
						}
						if (jo.has("UNITNAME")) {
							item.UNITNAME = jo.getString("UNITNAME");
						}
						tmp.add(item);
						checkedArray.add(new Item());
					}
					list.addAll(tmp);
					ada.notifyDataSetChanged();

					setListFoot();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				// Undoes the increment from loadMore, so the next attempt requests the same page.
				PN--;
				showToast(bean.getMessage());
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Per-row tick flag, kept apart from the bean.
	 */
	class Item {
		boolean isCheck = false;
	}

	class MyAdapter extends BaseAdapter {

		public MyAdapter() {
		}

		// one extra row for the load-more footer
		@Override
		public int getCount() {
			return list.size() + 1;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// The footer position returns the shared listFoot. Every other call inflates a fresh
			// row and ignores convertView.
			if (position == list.size()) {
				convertView = listFoot;
			} else {
				convertView = getLayoutInflater().inflate(R.layout.item_goodforcount, null);

				TextView tv1 = (TextView) convertView.findViewById(R.id.tv1);
				TextView tv2 = (TextView) convertView.findViewById(R.id.tv2);
				TextView tv3 = (TextView) convertView.findViewById(R.id.tv3);

				SPLPFileItemBean bean = list.get(position);

				tv1.setText(bean.NAME);
				tv2.setText(ToolUtil.getDecimalValue(bean.PRICE, 2) + "");
				tv3.setText(ToolUtil.getDecimalValue(bean.PURPRICE, 2) + "");

				CheckBox check = (CheckBox) convertView.findViewById(R.id.check1);

				// The position is stored so the shared listener can find its checkedArray entry.
				check.setTag(position);

				if (isChoseCount) {
					check.setVisibility(View.VISIBLE);
					// The fresh view has no listener yet, so restoring its state here leaves
					// sumCount unchanged.
					check.setChecked(checkedArray.get(position).isCheck);
				} else {
					check.setVisibility(View.GONE);
				}
				check.setOnCheckedChangeListener(GoodsForAddCountActivity.this);
			}
			return convertView;
		}

	}

	/**
	 * Zero or less clamps to zero and hides btn1. Otherwise the label shows a red count, such as
	 * "(2)".
	 */
	void setCheckCount() {
		if (sumCount <= 0) {
			sumCount = 0;
			btn1.setVisibility(View.GONE);
			tvSelectCount.setText("选择");
		} else {
			btn1.setVisibility(View.VISIBLE);
			tvSelectCount.setText(Html.fromHtml("选择" + "<font color='red'>" + "(" + sumCount + ")" + "</font>"));
		}
	}

	void initListFoot() {
		listFoot = getLayoutInflater().inflate(R.layout.layout_loadmore, null);
	}

	/**
	 * For example, 20 of 45 loaded shows "(20/45)". The done label appears only when all rows are
	 * loaded and the total is nonzero, so an empty result still shows the load-more text.
	 */
	void setListFoot() {
		TextView tvLoadMoreInfo = (TextView) listFoot.findViewById(R.id.tv_LoadMoreInfo);
		tvLoadMoreInfo.setText(String.format("(%d/%d)", list.size(), TotalNumber));
		if (TotalNumber == list.size() && TotalNumber != 0) {
			((TextView) listFoot.findViewById(R.id.tv_LoadMore)).setText("加载完成");
		} else {
			((TextView) listFoot.findViewById(R.id.tv_LoadMore)).setText("加载更多");
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Reads the position stored by getView.
		int i = (Integer) buttonView.getTag();
		checkedArray.get(i).isCheck = isChecked;
		// Each ticked or cleared box moves sumCount by one, and setCheckCount updates the button
		// and label.
		if (isChecked) {
			sumCount++;
		} else {
			sumCount--;
		}
		setCheckCount();
	}
}
