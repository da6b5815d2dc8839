/*
 * Lists sale orders for the current store and, once one is picked, returns that order together
 * with its member and its item lines to the calling activity. Data moves in a chain of background
 * requests: requestData1 fills the list, the confirm button calls requestVipInfo, its reply calls
 * requestOrderDetailList, and that reply builds the result Intent and finishes. Each request runs
 * through execute and comes back on handlerMessage, matched by flag. BillID and hyInfoBean are
 * stored between steps because the later requests and the final Intent read them from these
 * fields.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members.widget.SearchBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HYConSumOrderList extends BaseActivity implements View.OnClickListener{
	private MyAdapter adapter;
	private ListView orders_lv;// 消费订单列表
	/**
	 * -1 means nothing is chosen; the adapter compares each row's position against this value to
	 * check its radio button.
	 */
	private int selectIndex = -1;// 选中的下标
	HYInfoBean hyInfoBean;
	SearchBar searchBar;
	/**
	 * Set before the member lookup starts, because requestOrderDetailList reads it later, after
	 * the member reply arrives.
	 */
	String BillID;//选中订单的BILLID
	ArrayList<SPLPFileItemBean> spList;
	/**
	 * Message tags that handlerMessage matches to route the member reply and the detail reply; the
	 * order list reply is posted without a tag.
	 */
	int flag_vipinfo=22 , flag_orderlist = 23;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select_order);

		initView();
		requestData1();
	}

	private void initView() {
		findViewById(R.id.so_right_btn).setOnClickListener(this);
		findViewById(R.id.so_left_btn).setOnClickListener(this);
		searchBar = (SearchBar) findViewById(R.id.searchVipBar);
		searchBar.setSearchHintText("请输入关键字");
		searchBar.setSearchBtnOnclick(this);
		orders_lv = (ListView) findViewById(R.id.orders_lv);
		// Selection is tracked in selectIndex and drawn by the adapter, so a tap only stores the
		// position and redraws the rows.
		orders_lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		orders_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				selectIndex = position;
				adapter.notifyDataSetChanged();
			}

		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.so_right_btn) {
			// Also covers the case where no list has loaded yet: adapter is still null then, but
			// selectIndex is -1, so it is never read.
			if (selectIndex == -1) {
				showToast("请选择一个订单！");
			} else {
				// Only VIPID is passed on here; the chosen bill is kept in the BillID field for
				// the detail request that follows.
				Datas datas = (Datas) adapter.getItem(selectIndex);
				BillID = datas.BILLID;
				requestVipInfo(datas.VIPID);
			}
		} else if (v.getId() == R.id.so_left_btn) {
			finish();
		}else if(v.getId() == R.id.btn_Search)
    	{
			// Closes the keyboard, then reloads the list with the search text as the filter.
			hideSoftInput(searchBar.edt_Search);
    		requestData1();
    }
	}

	private void requestOrderDetailList() {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.getOrderDetailList(BillID);
				postMessage(bean ,flag_orderlist);
			}
		});
	}

	private void responseOrderDetailList(HttpBean bean) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			// Any parse failure leaves the screen open and shows a parse-error toast, with no
			// result set.
			try {
				spList = new ArrayList<SPLPFileItemBean>();
				JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
				for (int i = 0; i < ja.length(); i++) {
					SPLPFileItemBean spBean = new SPLPFileItemBean();
					spBean.init(ja.getString(i));
					spList.add(spBean);
				}
				Intent intent = new Intent();
				intent.putExtra("HYInfoBean", hyInfoBean);
				intent.putExtra("BillID", BillID);
				intent.putExtra("SPFileItemBeanList", spList);
				// The caller receives three extras: the member bean from the previous step, the
				// chosen bill ID, and the list of item beans.
				setResult(RESULT_OK, intent);
				finish();
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}

	private void requestVipInfo(final String VipID) {
		showProgress();
		execute(new Runnable() {
			public void run() {
				HttpBean bean = mHttpServer.getVipInfo(VipID);
				postMessage(bean ,flag_vipinfo);
			}
		});
	}

	private void responseVipInfo(HttpBean bean) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			try {
				hyInfoBean = new HYInfoBean();
				JSONObject jo = new JSONObject(bean.content);
				hyInfoBean.init(jo.optString("data"));
				// An empty ID after init counts as a failed lookup, so the chain stops here and no
				// detail request is sent.
				if (hyInfoBean.ID.equals("")) {
					showToast("获取会员信息失败！");
				} else {
					requestOrderDetailList();
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}

	@Override
	void requestData1() {
		// Without a store set, no request is made and the progress indicator is never shown.
		if (app.mMDInfoBean == null) {
			showToast("请重新设置门店！");
			return;
		}
		// The filter text is read on the UI thread before the background task starts, so the
		// worker never touches the view.
		final String FilterCode = searchBar.getSearchText();
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getOrderSelesList(
						app.user.CompanyID, app.mMDInfoBean.ID, FilterCode);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
		} else {
			try {
				List<Datas> list = new ArrayList<Datas>();
				JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
				for (int i = 0; i < ja.length(); i++) {
					Datas datas = new Datas();
					datas.init(ja.getString(i));
					list.add(datas);
				}
				if(list.size()==0)
					showToast("没有可用数据！");
				// A new adapter replaces the old one on each load, and the selection is reset so
				// an old index cannot point into the new list.
				adapter = new MyAdapter(this, list);
				selectIndex = -1;
				orders_lv.setAdapter(adapter);
			} catch (Exception e) {
				e.printStackTrace();
				showToast("解析错误！");
			}
		}
	}
	@Override
	void handlerMessage(Message msg) {
		// Routes only the two flagged replies; the order list reply reaches responseData1 instead.
		if(msg.what == flag_vipinfo)
			responseVipInfo((HttpBean) msg.obj);
		else if (msg.what == flag_orderlist ) {
			responseOrderDetailList((HttpBean) msg.obj);
		}
	}
	class Datas {
		public String BILLID;//单据ID
		public String BILLNO;
		public long SERVICETIME;
		public String EMPNAME;//营业员
		public String EMPCODE;//营业员工号
		public String VIPID;//会员ID
		public String VIPNAME;//会员卡卡名
		public String VIPCODE;//会员卡卡号
		public String LEVELNAME;
		public Datas(){}
		/**
		 * Fields missing from the JSON become empty strings, and SERVICETIME becomes 0. A bad JSON
		 * string is only logged, which leaves every field null.
		 */
		public void init(String content){
			try {
				JSONObject jo = new JSONObject(content);
				BILLID = jo.optString("BILLID");
				BILLNO = jo.optString("BILLNO");
				SERVICETIME = jo.optLong("SERVICETIME");
				EMPNAME = jo.optString("EMPNAME");
				EMPCODE = jo.optString("EMPCODE");
				VIPID = jo.optString("VIPID");
				VIPNAME = jo.optString("VIPNAME");
				VIPCODE = jo.optString("VIPCODE");
				LEVELNAME = jo.optString("LEVELNAME");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressLint("SimpleDateFormat")
	public class MyAdapter extends BaseAdapter {
		public Context context;
		public List<Datas> list;
		public LayoutInflater mInflater;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		public MyAdapter(Context context, List<Datas> list) {
			this.context = context;
			this.list = list;
			this.mInflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			return null == list ? 0 : list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public void addDatas(List<Datas> ls) {
			if (ls != null) {
				list.addAll(ls);
				this.notifyDataSetChanged();
			}
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused, so every row is
			// rebuilt from the current selectIndex.
			convertView = mInflater.inflate(R.layout.list_item_orders, null);
			Datas bean = list.get(position);
			((TextView) convertView.findViewById(R.id.SERVICETIME_tv))
					.setText(df.format(new Date(bean.SERVICETIME)));
			((TextView) convertView.findViewById(R.id.BILLNO_tv))
			.setText(bean.BILLNO);
			((TextView) convertView.findViewById(R.id.EMPNAME_tv)).setText(bean.EMPNAME+"("+bean.EMPCODE+")");
			((TextView) convertView.findViewById(R.id.VIPNAME_tv)).setText(bean.VIPNAME+"("+bean.VIPCODE+")");
			((TextView) convertView.findViewById(R.id.LEVELNAME_tv)).setText(bean.LEVELNAME);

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
