/*
 * Shows a list of purchasable items fetched from the server and opens SystemBuySure for the one
 * picked. onCreate wires the back button and the list, then calls requestData1, which runs
 * getBuyList through execute with the current filter and page and posts the HttpBean.
 * responseData1 parses that reply with BuyItem.getBuyItems into a fresh MyAdapter. A row tap and a
 * row's btn1 both build a ProBuyBean from the row's BuyItem plus app.mMDInfoBean and pass it as
 * the "ProBuyBean" extra.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.ProBuyBean;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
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

public class SystemBuyActivity extends BaseActivity implements View.OnClickListener {
	ListView lv;
	MyAdapter ada;
	/**
	 * Filterstr and PN are never changed here, so every request asks for page 1 with an empty
	 * filter.
	 */
	String Filterstr = "";
	int PN = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_system_purchase);
		Log.e("SystemBuyActivity", "onCreate");
		findViewById(R.id.btn_left).setOnClickListener(this);
		lv = (ListView) findViewById(R.id.listView);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tag is the BuyItem that getView stores on each row layout, so this cast
				// depends on getView calling setTag.
				BuyItem bean = (BuyItem) view.getTag();
				ProBuyBean proBuyBean = new ProBuyBean();
				proBuyBean.initBean(bean.ID, bean.NAME, bean.TYPE,bean.PRICE);
				proBuyBean.setShop(app.mMDInfoBean);
				Intent intent = new Intent(getApplicationContext(), SystemBuySure.class);
				intent.putExtra("ProBuyBean", proBuyBean);
				startActivity(intent);
			}
		});
		requestData1();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	void requestData1() {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// The call runs in the Runnable given to execute, and its HttpBean goes out
				// through postMessage instead of touching views here.
				HttpBean httpBean = mHttpServer.getBuyList(Filterstr, PN);
				postMessage(httpBean);
			}
		});
	}

	@Override
	void responseData1(HttpBean httpBean) {
		hideProgress();
		if (httpBean.success) {
			// Each response builds a new adapter, replacing the whole list rather than appending
			// pages.
			List<BuyItem> list = new BuyItem().getBuyItems(httpBean);
			ada = new MyAdapter(list);
			lv.setAdapter(ada);
		} else {
			showToast(httpBean.getMessage());
		}
	}

	class MyAdapter extends BaseAdapter {
		List<BuyItem> list;

		public MyAdapter(List<BuyItem> list) {
			super();
			this.list = list;
		}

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
			// Every row reports id 0, so onItemClick ignores its id argument and reads the view
			// tag instead.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new row and ignores convertView, so the tag and the btn1
			// listener are always bound to this position's item.
			View layout = getLayoutInflater().inflate(R.layout.list_item_system_buy, null);
			TextView tv1 = (TextView) layout.findViewById(R.id.tv1);
			TextView tv2 = (TextView) layout.findViewById(R.id.tv2);
			final BuyItem bean = list.get(position);
			tv1.setText(bean.NAME);
			// PRICE is a double, so 12 shows as "12.0", and a missing PRICE read by optDouble
			// shows as "NaN".
			tv2.setText(bean.PRICE + "");
			layout.findViewById(R.id.btn1).setOnClickListener(
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ProBuyBean proBuyBean = new ProBuyBean();
							proBuyBean.initBean(bean.ID, bean.NAME, bean.TYPE,bean.PRICE);
							proBuyBean.setShop(app.mMDInfoBean);
							proBuyBean.setProductRemark(bean.REMARK);
							Intent intent = new Intent(getApplicationContext(), SystemBuySure.class);
							intent.putExtra("ProBuyBean", proBuyBean);
							startActivity(intent);
						}
					});
			layout.setTag(bean);
			return layout;
		}
	}

	@Override
	void handlerMessage(Message msg) {
		switch (msg.what) {
		default:
			break;
		}
	}

	class BuyItem {
		public String ID;
		public String CODE;
		public String NAME;
		public int TYPE;
		public boolean STATUS;
		public int QTY;
		public int DAYORQTY;
		public double PRICE;
		public long MODIFYTIME;
		public String MODIFYER;
		public String REMARK;
		public int RN;

		/**
		 * Called on a throwaway BuyItem, it reads PageData.DataArr and turns each element's JSON
		 * text into a new BuyItem. Any exception, such as a missing PageData or DataArr, is
		 * printed and the items added so far are returned, so the result is never null but may be
		 * empty.
		 */
		public List<BuyItem> getBuyItems(HttpBean bean) {
			List<BuyItem> list = new ArrayList<BuyItem>();
			try {
				JSONObject jo = new JSONObject(bean.content);
				jo = jo.optJSONObject("PageData");
				int PN = jo.optInt("PN", 1);
				int PageNumber = jo.optInt("PageNumber", 0);
				int TotalNumber = jo.optInt("TotalNumber", 0);
				JSONArray ja = jo.getJSONArray("DataArr");
				for (int i = 0; i < ja.length(); i++) {
					BuyItem gs = new BuyItem();
					// init's result is ignored, so an element that fails to parse is still added
					// with default field values.
					gs.init(ja.getString(i));
					list.add(gs);
				}
				return list;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return list;
		}

		public boolean init(String content) {
			boolean bln = true;
			try {
				// optString, optInt, optLong and optBoolean fall back to "", 0 and false for
				// absent keys, and optDouble to NaN, so only malformed JSON text makes this return
				// false.
				JSONObject jo = new JSONObject(content);
				ID = jo.optString("ID");
				CODE = jo.optString("CODE");
				NAME = jo.optString("NAME");
				TYPE = jo.optInt("TYPE");
				STATUS = jo.optBoolean("STATUS");
				QTY = jo.optInt("QTY");
				DAYORQTY = jo.optInt("DAYORQTY");
				PRICE = jo.optDouble("PRICE");
				MODIFYTIME = jo.optLong("MODIFYTIME");
				MODIFYER = jo.optString("MODIFYER");
				REMARK = jo.optString("REMARK");
				RN = jo.optInt("RN");
			} catch (Exception e) {
				bln = false;
				e.printStackTrace();
			}
			return bln;
		}
	}
}
