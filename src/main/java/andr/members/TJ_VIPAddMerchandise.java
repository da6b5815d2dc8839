/*
 * Shows the goods of one member recharge bill, whose id arrives under "billid" in the launching
 * intent. initView sets up the tab and list and makes a single request through
 * getHyaddMerchandise, which runs off the UI thread and posts the result with flag_init.
 * handlerMessage passes that result to initListView, which parses the "list" array into rows for
 * ThisAdapter. There is no paging: a failed request or an empty list closes the screen after a
 * toast.
 */
package andr.members;

import andr.members.bean.HttpBean;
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

public class TJ_VIPAddMerchandise extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private Tab mTab;
	private ListView tjd_content_lv;
	private ThisAdapter adapter;
	
	/**
	 * Set from the intent in onCreate and used only for the one request in initView.
	 */
	private String billid;

	/**
	 * The only message code; handlerMessage ignores any other what value.
	 */
	public final int flag_init = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tj_detail);
		// Requires non-null extras; if the "billid" key is absent, getString returns null and that
		// null is sent with the request.
		billid = getIntent().getExtras().getString("billid");
		initView();
	}

	private void initView() {
		mTab = (Tab) findViewById(R.id.tab);
		mTab.getBtnRight().setVisibility(View.INVISIBLE);
		mTab.setTitle("会员充次商品");
		tjd_content_lv = (ListView) findViewById(R.id.tjd_content_lv);
		tjd_content_lv.setOnItemClickListener(this);
		findViewById(R.id.btn_left).setOnClickListener(this);
		
		getHyaddMerchandise(billid, flag_init);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_left) {
			TJ_VIPAddMerchandise.this.finish();
		}
	}

	@Override
	void requestData1() {
	}

	@Override
	void responseData1(HttpBean bean) {

	}

	@Override
	void handlerMessage(Message msg) {
		if (msg.what == flag_init) {
			initListView((HttpBean) msg.obj, flag_init);
		}
	}

	/**
	 * Hides the progress shown when the request started. A failed request closes the screen, and a
	 * successful one is parsed into rows.
	 */
	private void initListView(HttpBean bean, int flag) {
		hideProgress();
		if (!bean.success) {
			showToast(bean.getMessage());
			if (flag == flag_init) {
				this.finish();
			}
		} else {
			try {
				JSONObject jo1 = new JSONObject(bean.content);
				// The response must hold a top-level "list" array; if it is missing, the
				// JSONException is caught below, a toast is shown, and the screen stays open with
				// no adapter.
				JSONArray ja = jo1.getJSONArray("list");
				List<DataArr> list = new ArrayList<TJ_VIPAddMerchandise.DataArr>();
				for (int i = 0; i < ja.length(); i++) {
					DataArr dataArr = new DataArr();
					// As in the detail screen, a row whose string fails to parse is still added
					// with its default values.
					dataArr.init(ja.getString(i));
					list.add(dataArr);
				}
				// Without any goods there is nothing to show, so the screen closes after the
				// toast.
				if (list.size() == 0) {
					showToast("没有数据！");
					this.finish();
				} else {
					adapter = new ThisAdapter(TJ_VIPAddMerchandise.this, list);
					tjd_content_lv.setAdapter(adapter);
				}
			} catch (Exception e) {
				showToast("解析错误！");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Shows progress, then makes the server call with the user's company and user ids on a
	 * background runnable, and posts the HttpBean back with the given flag.
	 */
	private void getHyaddMerchandise(final String billid, final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.hyaddMerchandise(app.user.CompanyID, app.user.UserID, billid);
				postMessage(bean, flag);
			}
		});
	}

	class DataArr {
		public String GOODSNAME = "";// 商品名称
		public String GOODSCODE = "";// 商品编码
		public double PRICE;
		public int QTY;// 商品数量

		/**
		 * Returns true only when the string parses as a JSON object. An absent PRICE becomes NaN
		 * through optDouble, and an absent QTY becomes 0 through optInt.
		 */
		public boolean init(String str) {
			boolean bool = false;
			try {
				JSONObject jo = new JSONObject(str);
				GOODSNAME = jo.optString("GOODSNAME");
				GOODSCODE = jo.optString("GOODSCODE");
				PRICE = jo.optDouble("PRICE");
				QTY = jo.optInt("QTY");
				
				bool = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bool;
		}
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

		public void addDatas(List<DataArr> ls) {
			if (ls != null) {
				list.addAll(ls);
				notifyDataSetChanged();
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated for each position; PRICE and QTY are shown by joining them to
			// an empty string, e.g. 3.0 and 2.
			LinearLayout view = (LinearLayout) View.inflate(context, R.layout.list_item_hyadm, null);
			final DataArr data = list.get(position);
			((TextView) view.findViewById(R.id.hyadm_GOODSNAME_tv)).setText(data.GOODSNAME);
			((TextView) view.findViewById(R.id.hyadm_PRICE_tv)).setText(data.PRICE + "");
			((TextView) view.findViewById(R.id.hyadm_QTY_tv)).setText(data.QTY + "");

			view.setTag(data);
			return view;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

	}
}
