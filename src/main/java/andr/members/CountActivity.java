/*
 * Shows the counted goods returned for the vipID passed in the intent. When launched with
 * isChoseCount, it lets the user tick rows and hand them back to the caller. onCreate reads the
 * extras and calls requestData1, which wraps getCardCount in a Runnable for execute and passes the
 * HttpBean to postMessage. responseData1 turns the bean's "list" array into list and refreshes
 * MyAdapter. Row taps adjust sumCount and toggle the checkbox, whose listener writes isCheck into
 * the bean; btn1 appears while sumCount is positive and returns getSelectedList.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members1.utils.ToolUtil;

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

public class CountActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Stays hidden until at least one row is ticked; setCheckCount controls its visibility and
	 * label.
	 */
	Button btn1;
	ListView listView;

	/**
	 * Count of ticked rows as tracked by row taps; setCheckCount never lets it fall below zero.
	 */
	int sumCount = 0;

	/**
	 * Beans shown by the adapter, rebuilt on each successful response and read by getSelectedList.
	 */
	List<SPLPFileItemBean> list = new ArrayList<SPLPFileItemBean>();

	MyAdapter ada = new MyAdapter();

	String vipID;
	boolean isChoseCount = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_count);

		findViewById(R.id.btn_left).setOnClickListener(this);

		btn1 = (Button) findViewById(R.id.btn1);
		btn1.setOnClickListener(this);
		// Starts hidden because nothing is ticked on entry.
		btn1.setVisibility(View.GONE);

		listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(ada);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Taps only act in choose mode; otherwise the checkbox is hidden and the tap is
				// ignored.
				if (isChoseCount) {
					CheckBox c = (CheckBox) view.findViewById(R.id.check1);
					// The count follows the state before the toggle: a checked box is about to be
					// cleared, so it goes down. For example, with two ticked, tapping an unticked
					// row gives 3.
					if (c.isChecked()) {
						sumCount--;
					} else {
						sumCount++;
					}
					setCheckCount(sumCount);
					// Toggling fires the listener set in getView, which stores the new state in
					// that row's bean isCheck for getSelectedList.
					c.toggle();
				}

			}

		});

		// Both extras are read before requestData1, because the request uses vipID and response
		// filtering uses isChoseCount.
		vipID = getIntent().getStringExtra("vipID");
		isChoseCount = getIntent().getBooleanExtra("isChoseCount", false);
		if (isChoseCount) {
			((TextView) findViewById(R.id.tv_title)).setText("充次商品");
		}

		requestData1();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn1:

			Intent data = new Intent();

			// Only ticked beans are returned, in list order, under the key SPFileItemBeanList.
			data.putExtra("SPFileItemBeanList", getSelectedList());

			CountActivity.this.setResult(Activity.RESULT_OK, data);

			finish();

			break;
		}
	}

	/**
	 * Keeps beans whose isCheck is true, in display order. The result is an empty list if nothing
	 * is ticked.
	 */
	ArrayList<SPLPFileItemBean> getSelectedList() {
		ArrayList<SPLPFileItemBean> tmplist = new ArrayList<SPLPFileItemBean>();
		for (int i = 0; i < list.size(); i++) {
			SPLPFileItemBean spBean = list.get(i);
			if (spBean.isCheck == true) {
				tmplist.add(list.get(i));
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
				// The network call sits inside the Runnable given to execute, and its result goes
				// through postMessage instead of touching views here.
				HttpBean bean = mHttpServer.getCardCount(vipID);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				// Non-JSON content or a missing "list" key throws JSONException, and the catch
				// below empties the list.
				JSONArray ja = new JSONObject(bean.content).getJSONArray("list");
				list.clear();
				for (int i = 0; i < ja.length(); i++) {
					SPLPFileItemBean item = new SPLPFileItemBean();
					JSONObject jo = ja.getJSONObject(i);
					// Each field is copied only when its key is present. PAYPRICE starts out equal
					// to PRICE.
					if (jo.has("GOODSID")) {
						item.ID = jo.getString("GOODSID");
					}
					if (jo.has("GOODSNAME")) {
						item.NAME = jo.getString("GOODSNAME");
					}
					if (jo.has("PRICE")) {
						item.PRICE = (float) jo.getDouble("PRICE");
						item.PAYPRICE = (float) jo.getDouble("PRICE");
					}
					if (jo.has("CALCCOUNT")) {
						item.hasCount = jo.getInt("CALCCOUNT");
					}
					if (jo.has("STATUS")) {
						item.STATUS = jo.getInt("STATUS");
					}
					// when choosing, items with STATUS 0 are not offered
					if (isChoseCount) {
						if (item.STATUS == 0) {
							continue;
						}
					}
					list.add(item);
				}
				ada.notifyDataSetChanged();
			} catch (JSONException e) {
				e.printStackTrace();
				list.clear();
				ada.notifyDataSetChanged();
				showToast("数据解析失败");
			}
		} else {
			showToast(bean.getMessage());
		}
	}

	/**
	 * No extra message types are used here, so this does nothing.
	 */
	@Override
	void handlerMessage(Message msg) {

	}

	/**
	 * Caches a row's views in its tag, so recycled rows skip the findViewById lookups.
	 */
	public class Holder {
		public TextView tv1, tv2, tv3;
		public CheckBox check;
	}

	class MyAdapter extends BaseAdapter {

		public MyAdapter() {
		}

		@Override
		public int getCount() {
			return list.size();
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
			Holder holder = null;
			if (convertView == null) {
				holder = new Holder();
				convertView = View.inflate(getApplicationContext(), R.layout.item_count, null);
				holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
				holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
				holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);
				holder.check = (CheckBox) convertView.findViewById(R.id.check1);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}

			final SPLPFileItemBean bean = list.get(position);
			holder.tv1.setText(bean.NAME);
			holder.tv2.setText(ToolUtil.getDecimalValue(bean.PRICE, 2) + "");
			holder.tv3.setText(bean.hasCount + "");

			if (isChoseCount) {
				holder.check.setVisibility(View.VISIBLE);
			} else {
				holder.check.setVisibility(View.GONE);
			}
			// The listener is replaced before setChecked, so restoring a recycled row's state
			// writes into the bean now shown, not the one the row held before.
			holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					bean.isCheck = isChecked;
				}
			});
			holder.check.setChecked(bean.isCheck);
			return convertView;
		}

	}

	/**
	 * A count of zero or less resets sumCount and hides btn1. Otherwise the label shows the count
	 * in red; for example, 3 appends a red "(3)".
	 */
	void setCheckCount(int count) {
		if (count <= 0) {
			sumCount = 0;
			btn1.setVisibility(View.GONE);
			btn1.setText("添加项目");
		} else {
			sumCount = count;
			btn1.setVisibility(View.VISIBLE);
			btn1.setText(Html.fromHtml("添加项目" + "<font color='red'>" + "(" + sumCount + ")" + "</font>"));
		}
	}

}
