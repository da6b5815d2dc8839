/*
 * Lists members a page at a time from a search on card number, name or phone, and opens a member's
 * detail screen when a row is tapped. Each load reads the search text and runs searchHY for page
 * PN inside the Runnable given to execute, and postMessage hands the reply on. responseData1 then
 * replaces the rows, the page label and the enabled state of the previous and next buttons. PN is
 * shared by the search, paging and reload paths: a new search resets it to 1, the paging buttons
 * step it by one, and a RESULT_OK return reloads the page it points at.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.widget.SearchBar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The member files: members found by card, name or phone, a page at a time; a tap shows one. */
public class HYFileActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * PN is the page being asked for, counted from 1. PageNumber is the page count from the last
	 * successful reply, and it stays 0 until a reply arrives.
	 */
	int PN = 1, PageNumber = 0;
	/**
	 * Holds only the rows of the current page. It is rebuilt on each reply and read by both the
	 * adapter and the row click handler.
	 */
	List<HYInfoBean> list = new ArrayList<HYInfoBean>();
	SearchBar searchBar;
	MyAdapter ada;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hyfile);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_prevpage).setOnClickListener(this);
		findViewById(R.id.btn_nextpage).setOnClickListener(this);
		searchBar = (SearchBar) findViewById(R.id.searchVipBar);
		searchBar.setSearchBtnOnclick(this);
		ada = new MyAdapter();
		ListView lv = (ListView) findViewById(R.id.listView);
		lv.setAdapter(ada);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position can index list directly because MyAdapter shows list in its own order.
				HYInfoBean item = list.get(position);
				Intent intent = new Intent(getApplicationContext(), HYFileDetailActivity.class);
				intent.putExtra("VIPID", item.ID);
				intent.putExtra("TYPEID", item.TYPEID);
				startActivityForResult(intent, FLAG_UPDATE);
			}
		});
		requestData1();
	}

	@Override
	void requestData1() {
		// The search text is read here, before execute, so text typed while a request is running
		// does not change that request.
		final String searchStr = searchBar.getSearchText();
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// Only the search text and PN change between calls. The fixed "-1", -1, "-1" and
				// "0" arguments go out as LevelID, FilterType, Status and IsHaveDate.
				HttpBean bean = mHttpServer.searchHY(app.user.CompanyID, app.user.UserID, searchStr, "-1", -1, PN,
						"-1", "0");
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				JSONObject jo = new JSONObject(bean.content).getJSONObject("PageData");
				JSONArray ja = jo.getJSONArray("DataArr");
				// A reply without PN keeps the page that was asked for. A reply without PageNumber
				// gives 0, which disables both paging buttons while PN is 1.
				PN = jo.optInt("PN", PN);
				PageNumber = jo.optInt("PageNumber");
				list.clear();
				for (int i = 0; i < ja.length(); i++) {
					HYInfoBean item = new HYInfoBean();
					item.init(ja.getString(i));
					list.add(item);
				}
				ada.notifyDataSetChanged();
				((TextView) findViewById(R.id.tv_pageindex)).setText(String.format("%d/%d页", PN, PageNumber));
				// Page 2 of 5 enables both buttons, page 5 of 5 disables next, and page 1 of 1
				// disables both. This keeps the paging buttons from moving PN outside
				// 1..PageNumber.
				findViewById(R.id.btn_prevpage).setEnabled(PN > 1);
				findViewById(R.id.btn_nextpage).setEnabled(PN < PageNumber);
			} catch (Exception e) {
				showToast("数据解析异常!");
			}
		} else {
			showToast(bean.getMessage());
		}
	}

	@Override
	void handlerMessage(Message msg) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any screen started from here that returns RESULT_OK reloads the current page, so a new
		// or edited member appears without leaving the list.
		if (resultCode == RESULT_OK) {
			requestData1();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			startActivityForResult(new Intent(getApplicationContext(), HYOpenCardActivity.class), FLAG_UPDATE);
			break;
		case R.id.btn_Search:
			hideSoftInput(searchBar.edt_Search);
			// A new search starts again from the first page. Without this reset, searching while
			// on page 3 would ask for page 3 of the new results.
			PN = 1;
			requestData1();
			break;
		case R.id.btn_prevpage:
			PN--;
			requestData1();
			break;
		case R.id.btn_nextpage:
			PN++;
			requestData1();
			break;
		}
	}

	/**
	 * Shows list in order and uses each row's position as its id.
	 */
	class MyAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled row views are reused. Every text view is set below on each call, so a
			// recycled row never shows values left from its previous member.
			if (convertView == null) {
				convertView = View.inflate(HYFileActivity.this, R.layout.item_hyselect, null);
			}
			HYInfoBean item = list.get(position);
			((TextView) convertView.findViewById(R.id.tv_name)).setText(item.NAME);
			((TextView) convertView.findViewById(R.id.tv_code)).setText("（" + item.CODE + "）");
			((TextView) convertView.findViewById(R.id.tv_type)).setText(item.LEVELNAME);
			((TextView) convertView.findViewById(R.id.tv_mobile)).setText(item.MOBILENO);
			((TextView) convertView.findViewById(R.id.tv_statu)).setText(item.getStatusStr());
			((TextView) convertView.findViewById(R.id.tv_money)).setText(item.MONEY + "");
			return convertView;
		}
	}
}
