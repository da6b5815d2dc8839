/*
 * Shows one account and the company's shops, each with a checkbox, pre-checks the shops already
 * assigned to the account, and saves the checked set. requestData1 fetches both lists on a worker
 * thread and marks matches by SHOPID. It hands the result over through loadedList, which
 * responseData1 swaps into list on the UI thread. Checkbox changes are written straight into each
 * ShopBean, so getJsonStr reads the current choice from list. A save result is posted with code
 * 100, and handlerMessage closes the screen with RESULT_OK on success.
 */
package andr.members;

import andr.members.bean.AccountBean;
import andr.members.bean.HttpBean;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserShopActivity extends BaseActivity implements View.OnClickListener {

	ListView lv;
	MyAdapter ada;
	List<ShopBean> list = new ArrayList<ShopBean>();
	/**
	 * Filled by the worker and null until a load succeeds; requestData2 refuses to save while it
	 * is null.
	 */
	List<ShopBean> loadedList;
	AccountBean account;
	String limitListJsonStr = null;
	/**
	 * Filter and page sent with the shop list request; PN is then updated from the reply.
	 */
	String FilterStr = "";
	int PN = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_usershop);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		lv = (ListView) findViewById(R.id.listview1);
		ada = new MyAdapter();
		lv.setAdapter(ada);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CheckBox check = (CheckBox) view.findViewById(R.id.check1);
				// Toggling the box fires the adapter's listener, which stores the new state in the
				// row's ShopBean.
				check.setChecked(!check.isChecked());
			}
		});
		account = (AccountBean) getIntent().getSerializableExtra("AccountBean");
		// Without an account nothing is loaded, so loadedList stays null and saving is refused.
		if (account == null) {
			showToast("操作无效!");
		} else {
			((TextView) findViewById(R.id.tv1)).setText(account.USERCODE);
			((TextView) findViewById(R.id.tv2)).setText(account.USERNAME);
			if (account.ISADMIN) {
				((TextView) findViewById(R.id.tv3)).setText("管理员");
			} else {
				((TextView) findViewById(R.id.tv3)).setText("普通账户");
			}
			requestData1();
		}
	}

	@Override
	void requestData1() {

		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				// This local list shadows the field, so the adapter's data is not changed off the
				// UI thread before responseData1 runs.
				List<ShopBean> list = new ArrayList<ShopBean>();
				HttpBean userShopsBean = mHttpServer.getUserShopList(app.user.CompanyID,
						account.USERID);
				HttpBean shopsBean = mHttpServer.getMDInfoList(app.user.CompanyID,
						FilterStr, PN);
				// The shop page must parse first, because the account's list only marks shops that
				// are already in it.
				if (shopsBean.success) {
					try {
						JSONObject jo = new JSONObject(shopsBean.content);
						jo = jo.optJSONObject("PageData");
						// Falls back to page 1 if the reply has no PN.
						PN = jo.optInt("PN", 1);
						JSONArray ja = jo.getJSONArray("DataArr");
						list.clear();
						for (int i = 0; i < ja.length(); i++) {
							ShopBean tmp = new ShopBean();
							tmp.init(ja.getString(i));
							list.add(tmp);
						}

					} catch (Exception e) {
						e.printStackTrace();
						// Error paths use the Asyn helpers because this runs on the worker thread,
						// and they return without posting, so loadedList keeps its previous value.
						showToastAsyn("数据解析异常!");
						hideProgressAsyn();
						return;
					}

				} else {
					showToastAsyn(shopsBean.getMessage());
					hideProgressAsyn();
					return;
				}

				if (userShopsBean.success) {
					try {
						JSONObject jo = new JSONObject(userShopsBean.content);
						JSONArray ja = jo.getJSONArray("List");
						for (int i = 0; i < ja.length(); i++) {
							ShopBean tmp = new ShopBean();
							tmp.init(ja.getString(i));
							// Linear search by SHOPID, so assigned shops not on this page are
							// ignored. Example: page holds A, B, C and the account has B, D; only
							// B is checked.
							for (int j = 0; j < list.size(); j++) {
								if (list.get(j).SHOPID.equals(tmp.SHOPID)) {
									System.out.println("checked!!!");
									list.get(j).isChecked = true;
									break;
								}
							}
						}

					} catch (Exception e) {
						e.printStackTrace();
						showToastAsyn("数据解析异常!");
						hideProgressAsyn();
						return;
					}
				} else {
					showToastAsyn(userShopsBean.getMessage());
					hideProgressAsyn();
					return;
				}

				// Assigned before posting so responseData1 finds the new list.
				loadedList = list;
				postMessage(null);

			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		list = loadedList;
		ada.notifyDataSetChanged();
	}

	void requestData2() {
		if (loadedList == null) {
			showToast("操作无效!");
			return;
		}
		// Built on the UI thread from the current check states before the worker starts.
		limitListJsonStr = getJsonStr();
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.saveShopList(app.user.CompanyID,
						account.USERID, limitListJsonStr);
				// Code 100 sends the result to handlerMessage rather than responseData1.
				postMessage(bean, 100);
			}
		});
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		if (msg.what == 100) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				showToast("操作成功!");
				setResult(RESULT_OK);
				finish();
			} else {
				showToast(bean.getMessage());
			}
		}

	}

	/**
	 * Produces an array with one object per checked shop, keyed ShopID; two checked shops give a
	 * two-element array, none gives an empty array, and a JSON error gives an empty string.
	 */
	String getJsonStr() {
		try {
			JSONArray ja = new JSONArray();
			for (ShopBean item : list) {
				if (item.isChecked) {
					JSONObject jo = new JSONObject();
					jo.put("ShopID", item.SHOPID);
					ja.put(jo);
				}
			}
			return ja.toString();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				return "";
			} catch (Exception e2) {
			}
		}
		return "";
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			requestData2();
			break;
		}
	}

	class ShopBean {
		String SHOPCODE;
		String SHOPID;
		String SHOPNAME;
		boolean isChecked = false;

		/**
		 * A missing key stops parsing there, leaving that field and any later ones null.
		 */
		public void init(String content) {
			try {
				JSONObject jo = new JSONObject(content);
				this.SHOPCODE = jo.getString("SHOPCODE");
				this.SHOPID = jo.getString("SHOPID");
				this.SHOPNAME = jo.getString("SHOPNAME");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	class MyAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {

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
			// Recycles convertView, so the checkbox may still carry this adapter as its listener
			// from an earlier row.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.item_userlimit, null);
			}
			TextView tv1 = (TextView) convertView.findViewById(R.id.tv1);
			TextView tv2 = (TextView) convertView.findViewById(R.id.tv2);
			CheckBox check = (CheckBox) convertView.findViewById(R.id.check1);
			ShopBean bean = list.get(position);
			tv1.setText(bean.SHOPCODE);
			tv2.setText(bean.SHOPNAME);

			// The tag is set before setChecked, so any callback from a recycled box writes the new
			// row's own value back to the new row, not to the previous one.
			check.setTag(bean);
			check.setChecked(bean.isChecked);
			System.out.println(bean.isChecked);
			check.setOnCheckedChangeListener(this);

			return convertView;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			ShopBean bean = (ShopBean) buttonView.getTag();
			bean.isChecked = isChecked;
		}
	}
}
