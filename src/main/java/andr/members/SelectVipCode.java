/*
 * Lets the user search members, page through the results and pick one, returning the chosen
 * HYInfoBean to the caller under the extra hyiBean. Requests go through the base class's execute
 * and postMessage, and replies arrive in handlerMessage, which routes them by message code.
 * flag_init replaces the list, flag_addpage appends to it, and 0x304A carries the result of an NFC
 * card lookup. A card lookup writes each returned member CODE into the search bar and starts a
 * page-one search. The two filter dialogs store their choice as a tag on a TextView, which
 * getSelectList reads back on every request.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择会员列表界面
 */
public class SelectVipCode extends BaseActivity implements View.OnClickListener {

	/**
	 * These are the dialog choices. The index picked minus one is sent to the server, so the first
	 * entry of each array is sent as -1.
	 */
	String[] VipLevel = { "不区分", "储值卡 ", "计次卡", "时段卡" };
	String[] FilterType = { "所有", "会员卡号", "姓名", "电话" };

	private ListView sv_vip_lv;
	private TextView lp_more_tv;
	private LinearLayout lp_load_ll;
	private MyAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_vip);
		initView();
		getSelectList(flag_init);
	}

	SearchBar searchBar;

	@SuppressWarnings("deprecation")
	private void initView() {
		findViewById(R.id.sv_right_btn).setOnClickListener(this);
		findViewById(R.id.sv_left_btn).setOnClickListener(this);
		findViewById(R.id.sv_VipLevel_ll).setOnClickListener(this);
		findViewById(R.id.sv_FilterType_ll).setOnClickListener(this);

		searchBar = (SearchBar) findViewById(R.id.searchVipBar);
		searchBar.setSearchBtnOnclick(this);
		// Each tag UID read over NFC is looked up as a card through requestHYInfo.
		openNFC(new BaseInterface.NfcCallBack() {

			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});

		findViewById(R.id.btn_Search).setOnClickListener(this);

		sv_vip_lv = (ListView) findViewById(R.id.sv_vip_lv);
		sv_vip_lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		sv_vip_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// Clicks on the load-more footer fall at or past the adapter's count and are
				// ignored.
				if (arg2 >= adapter.getCount())
					return;
				selectIndex = arg2;
				// Redrawing the rows lets getView move the radio button to the new selectIndex.
				adapter.notifyDataSetChanged();
			}
		});

		addPageMore();
	}

	void requestHYInfo(final String Uid) {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID,
						app.user.UserID, Uid);

				// 0x304A marks the card-lookup reply in handlerMessage, keeping it apart from
				// flag_init and flag_addpage.
				postMessage(bean, 0x304A);
			}
		});
	}

	private void addPageMore() {
		// 添加是否还有分页
		View view = LayoutInflater.from(this).inflate(R.layout.list_page_load,
				null);
		lp_more_tv = (TextView) view.findViewById(R.id.lp_more_tv);
		lp_load_ll = (LinearLayout) view.findViewById(R.id.lp_load_ll);
		lp_more_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				lp_more_tv.setVisibility(View.GONE);
				lp_load_ll.setVisibility(View.VISIBLE);
				PN++;
				getSelectList(flag_addpage);
			}
		});
		sv_vip_lv.addFooterView(view);
	}

	/**
	 * Picking the third item stores tag 1, and picking the first stores -1, the same value
	 * getSelectList sends when no tag has been set.
	 */
	private void selectTypeDialog(String Title, final String[] items,
			final int setTv_id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(Title);

		builder.setItems(items, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				((TextView) findViewById(setTv_id)).setText(items[which]);
				// we set the index descrease 1 because the first one wo don't
				// contain
				((TextView) findViewById(setTv_id)).setTag(which - 1);
			}
		});
		AlertDialog ad = builder.create();
		ad.show();
	}

	private final int flag_init = 0;
	private final int flag_addpage = 1;

	/**
	 * PN starts at 1 and is reset to 1 by a new search or a card lookup. selectIndex is -1 until a
	 * row is clicked, and it returns to -1 whenever a first page replaces the list.
	 */
	private int PN = 1;
	private int selectIndex = -1;

	/**
	 * All four are sent to searchHY on each request; VipLevelID, IsStop and IsHaveDate go as
	 * strings.
	 */
	private int VipLevelID;
	private int FilterTypeID;
	private int IsHaveDate;
	private int IsStop;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.sv_right_btn) {
			Intent intent = null;
			// With nothing selected the result is RESULT_OK with a null Intent, so there is no
			// hyiBean extra.
			if (selectIndex == -1) {
				setResult(RESULT_OK, intent);
				finish();
			} else {
				intent = new Intent();
				HYInfoBean hYInfoBean = (HYInfoBean) adapter
						.getItem(selectIndex);
				// putExtra only accepts an object that is Serializable or Parcelable, so
				// HYInfoBean must be one of these.
				intent.putExtra("hyiBean", hYInfoBean);
				setResult(RESULT_OK, intent);
				finish();
			}
		} else if (v.getId() == R.id.sv_left_btn) {
			finish();
		} else if (v.getId() == R.id.sv_VipLevel_ll) {
			selectTypeDialog("会员级别", VipLevel, R.id.sv_VipLevel_tv);
		} else if (v.getId() == R.id.sv_FilterType_ll) {
			selectTypeDialog("过滤类型", FilterType, R.id.sv_FilterType_tv);
		} else if (v.getId() == R.id.btn_Search) {
			// A new search starts again from page one, and its reply replaces the list rather than
			// appending to it.
			PN = 1;
			hideSoftInput(searchBar.edt_Search);
			getSelectList(flag_init);
		}
	}

	private void getSelectList(final int flag) {
		// The search text and filter tags are read here on the main thread and captured for the
		// worker; PN is read only when the worker runs.
		final String VipCode = searchBar.getSearchText();
		// An unset tag means no choice was made, and -1 is sent.
		VipLevelID = ((TextView) findViewById(R.id.sv_VipLevel_tv)).getTag()==null?-1:(Integer)((TextView) findViewById(R.id.sv_VipLevel_tv)).getTag();
		FilterTypeID = ((TextView) findViewById(R.id.sv_FilterType_tv)).getTag()==null?-1:(Integer)((TextView) findViewById(R.id.sv_FilterType_tv)).getTag();
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.searchHY(app.user.CompanyID,
						app.user.UserID, VipCode, VipLevelID + "",
						FilterTypeID, PN, IsStop + "", IsHaveDate + "");
				postMessage(bean, flag);
			}
		});
	}

	@Override
	void requestData1() {
	}

	@Override
	void responseData1(HttpBean bean) {
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		// The card-lookup reply is expected as {list:[{CODE},...]}. For each entry, the CODE is
		// written into the search bar and a page-one search is queued.
		if (msg.what == 0x304A) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					JSONObject jo1 = new JSONObject(bean.content);

					JSONArray ja = jo1.getJSONArray("list");
					PN = 1;
					for (int i = 0; i < ja.length(); i++) {
						String vipcode = ja.getJSONObject(i)
								.getString("CODE");
						searchBar.setSearchText(vipcode);
						getSelectList(flag_init);
					}
				} catch (Exception e) {
					// A parse failure here is only logged; no toast is shown.
					e.printStackTrace();
				}
			} else {
				showToast(bean.getMessage());
			}
		} else if (msg.what == flag_init) {
			responseSelectList((HttpBean) msg.obj, flag_init);
		} else if (msg.what == flag_addpage) {
			responseSelectList((HttpBean) msg.obj, flag_addpage);
		}
	}

	private void responseSelectList(HttpBean bean, int flag) {
		hideProgress();
		lp_load_ll.setVisibility(View.GONE);
		if (bean.success) {
			try {
				List<HYInfoBean> list = new ArrayList<HYInfoBean>();
				JSONObject jo1 = new JSONObject(bean.content).getJSONObject(
						"PageData");
				JSONArray ja = jo1.getJSONArray("DataArr");
				// PageNumber is compared with PN to decide the more link. With PN 2 and PageNumber
				// 3 the link is shown; with PN 3 it is hidden. A missing field defaults to 0,
				// which always hides it.
				int PageNumber = jo1.optInt("PageNumber", 0);
				HYInfoBean hyiBean;
				for (int i = 0; i < ja.length(); i++) {
					hyiBean = new HYInfoBean();
					// Each array entry is handed to HYInfoBean.init as its JSON text.
					hyiBean.init(ja.getString(i));
					list.add(hyiBean);
				}
				System.out.println("-------" + list.size() + PN + PageNumber);
				if (PN < PageNumber) {
					lp_more_tv.setVisibility(View.VISIBLE);
				} else {
					lp_more_tv.setVisibility(View.GONE);
				}
				if (flag == flag_init) {
					// An empty first page shows a toast but still installs the empty adapter, so
					// the screen stays open.
					if (list.size() == 0) {
						showToast("没有可用数据！");
					}
					// selectIndex is cleared before the adapter is replaced, so an old index
					// cannot point into the new list.
					selectIndex = -1;
					adapter = new MyAdapter(this, list);
					sv_vip_lv.setAdapter(adapter);
				} else if (flag == flag_addpage) {
					if (list.size() == 0) {
						showToast("没有更多数据了！");
						return;
					}
					adapter.addDatas(list);
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		} else {
			showToast(bean.getMessage());
		}
	}

	/**
	 * The adapter shares its list with responseSelectList, and addDatas appends to that same
	 * ArrayList before notifying the view.
	 */
	public class MyAdapter extends BaseAdapter {
		public Context context;
		public LayoutInflater mInflater;
		public List<HYInfoBean> list;

		public MyAdapter(Context context, List<HYInfoBean> list) {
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

		public void addDatas(List<HYInfoBean> ls) {
			if (ls != null) {
				this.list.addAll(ls);
				notifyDataSetChanged();// 通知数组发送变化！
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			convertView = mInflater.inflate(R.layout.list_item_vip, null);
			HYInfoBean bean = list.get(position);
			((TextView) convertView.findViewById(R.id.tv_name))
					.setText(bean.NAME);
			((TextView) convertView.findViewById(R.id.tv_code))
					.setText("（" + bean.CODE + "）");
			((TextView) convertView.findViewById(R.id.tv_type))
					.setText(bean.LEVELNAME);
			((TextView) convertView.findViewById(R.id.tv_mobile))
					.setText(bean.MOBILENO);
			((TextView) convertView.findViewById(R.id.tv_money))
					.setText(bean.MONEY + "");

			// The radio button mirrors selectIndex from the enclosing activity, so calling
			// notifyDataSetChanged after a click is enough to move the check.
			if (selectIndex == position) {
				((RadioButton) convertView.findViewById(R.id.rd_select))
						.setChecked(true);
			} else {
				((RadioButton) convertView.findViewById(R.id.rd_select))
						.setChecked(false);
			}

			convertView.setTag(bean);
			return convertView;
		}
	}

}
