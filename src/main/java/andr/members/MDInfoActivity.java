/*
 * Shows a paged, searchable list of store records from the server. The list is used either to pick
 * one store and return it to the caller, or to open a store for editing. The Search button and a
 * successful return from the edit screen both reset PN to 1 and call requestData1, which fetches
 * on a background task. responseData1 then parses the page into the shared list that MyAdapter
 * draws. The adapter's last row is a load-more footer that raises PN and requests again, so later
 * pages append instead of replacing. In browse mode a permission check runs first, and its reply
 * starts the first load.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.MDInfoBean;
import andr.members1.widget.Tab;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("InflateParams")
public class MDInfoActivity extends BaseActivity implements View.OnClickListener {
	MyAdapter ada;
	/**
	 * True when the caller passed the isChose extra; it makes a row tap return the store as a
	 * result instead of opening the editor.
	 */
	boolean isChose = false;
	List<MDInfoBean> list = new ArrayList<MDInfoBean>();
	/**
	 * Current search text, updated on every edit but sent only when a request runs, so typing
	 * alone does not refilter the list.
	 */
	String Filterstr = "";
	/**
	 * Page to request, starting at 1; each response overwrites it with the page number the server
	 * reports.
	 */
	int PN = 1;
	/**
	 * PageNumber is the page count from the last response, and the footer compares PN against it.
	 */
	int PageNumber, PageSize, TotalNumber;
	ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mdinfo);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_Search).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Delete).setOnClickListener(this);
		lv = (ListView) findViewById(R.id.listView);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The footer row has no tag, so a tap on it does nothing here; only its own click
				// listener acts.
				if (view.getTag() == null)
					return;
				if (isChose) {// 选择门店并返回结果
					MDInfoBean mDInfoBean = (MDInfoBean) view.getTag();
					// The chosen store is kept on the shared app object as well as in the result
					// intent.
					app.mMDInfoBean = mDInfoBean;
					Intent data = new Intent();
					data.putExtra("MDInfoBean", mDInfoBean);
					setResult(RESULT_OK, data);
					finish();
				} else {// 普通信息展示列表
					Intent intent = new Intent(getApplicationContext(),
							MDSettingActivity.class);
					intent.putExtra("MDInfoBean", (MDInfoBean) view.getTag());
					// Requesting with FLAG_UPDATE makes onActivityResult reload from page 1 after
					// an add, edit or delete.
					startActivityForResult(intent, FLAG_UPDATE);
				}
			}
		});
		EditText edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// The clear button is visible only while the box holds text.
				if (s.length() == 0)
					findViewById(R.id.btn_Delete).setVisibility(View.INVISIBLE);
				else
					findViewById(R.id.btn_Delete).setVisibility(View.VISIBLE);
				Filterstr = s.toString();
			}
		});
		ada = new MyAdapter();
		lv.setAdapter(ada);

		// Choose mode hides the right button and the store/staff switch and loads at once; browse
		// mode first checks module 70108 and loads when that reply arrives.
		isChose = getIntent().getBooleanExtra("isChose", false);
		if (isChose) {
			Tab tab = (Tab) findViewById(R.id.tab);
			tab.setTitle("门店信息");
			tab.setBtnRightVisible(View.INVISIBLE);
			findViewById(R.id.v_line).setVisibility(View.GONE);
			findViewById(R.id.rdg_consume).setVisibility(View.GONE);
			requestData1();
		} else {
			checkLimit("70108", FLAG_CHECKLIMIT1);
		}
		RadioGroup rdg = (RadioGroup) findViewById(R.id.rdg_consume);
		rdg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Picking the second option opens the staff list and finishes this screen, so it
				// is replaced rather than stacked.
				if (checkedId == R.id.rd2) {
					gotoActivity(StaffFileActivity.class);
					finish();
				}
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			startActivityForResult(new Intent(MDInfoActivity.this,
					MDSettingActivity.class), FLAG_UPDATE);
			break;
		case R.id.btn_Search:
			// A new search always starts at page 1, so responseData1 clears the old rows.
			PN = 1;
			requestData1();
			break;
		// Clearing the text fires afterTextChanged, which hides this button and empties Filterstr.
		case R.id.btn_Delete:
			((EditText) findViewById(R.id.edt_Search)).setText("");
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK from the edit screen reloads; a cancelled edit keeps the current list.
		if (requestCode == FLAG_UPDATE && resultCode == RESULT_OK) {
			PN = 1;
			requestData1();
		}
	}

	@Override
	void requestData1() {
		// The progress shown here is hidden again in responseData1.
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.getMDInfoListLogin(
						app.user.CompanyID, app.user.UserID, Filterstr, PN);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				// Example: PageData {PN:2, PageNumber:3, DataArr:[...]} appends that page's rows
				// and keeps the footer active, since 2 < 3.
				JSONObject jo = new JSONObject(bean.content).optJSONObject("PageData");
				PN = jo.optInt("PN", 1);
				PageNumber = jo.optInt("PageNumber", 0);
				TotalNumber = jo.optInt("TotalNumber", 0);
				JSONArray ja = jo.getJSONArray("DataArr");
				// Only the first page replaces the list; later pages append to it.
				if (PN <= 1)
					list.clear();
				for (int i = 0; i < ja.length(); i++) {
					MDInfoBean item = new MDInfoBean();
					item.init(ja.getString(i));
					list.add(item);
				}
				ada.notifyDataSetChanged();
				// On a JSONException the error is only printed, and any rows already added stay in
				// the list.
				return;
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else
			showToast(bean.getMessage());
	}

	/**
	 * Draws each store row and adds one footer row at position list.size(); getItem returns null,
	 * so listeners read the bean from the view's tag.
	 */
	class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// The +1 is the footer, so even an empty list shows one row.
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
			final View view;
			if (position == list.size()) {
				view = View.inflate(getApplicationContext(),
						R.layout.list_page_load, null);
				final TextView lp_more_tv = (TextView) view.findViewById(
						R.id.lp_more_tv);
				final LinearLayout lp_load_ll = (LinearLayout) view
						.findViewById(R.id.lp_load_ll);
				// The footer reacts to taps only while pages remain: PN 1 of 3 enables it, while
				// PN 3 of 3 hides both of its parts.
				if (PN < PageNumber) {
					view.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// PN is checked again at tap time because it may have changed since
							// the footer was bound.
							if (PN == PageNumber) {
								showToast("没有更多数据！");
								return;
							}
							PN++;
							lp_more_tv.setVisibility(View.VISIBLE);
							lp_load_ll.setVisibility(View.GONE);
							requestData1();
						}
					});
				} else {
					lp_more_tv.setVisibility(View.GONE);
					lp_load_ll.setVisibility(View.GONE);
				}
			} else {
				view = getLayoutInflater().inflate(R.layout.item_mdinfo, null);
				TextView tv1 = (TextView) view.findViewById(R.id.tv1);
				TextView tv2 = (TextView) view.findViewById(R.id.tv2);
				TextView tv3 = (TextView) view.findViewById(R.id.tv3);
				MDInfoBean bean = list.get(position);
				tv1.setText(bean.getSpannedName());
				tv2.setText("编号:" + bean.CODE);
				tv3.setText("有效期:" + bean.getInvalidDate());
				// onItemClick passes this tag on, and a missing tag marks the footer.
				view.setTag(bean);
			}
			return view;
		}
	}

	/**
	 * Asks the server whether the user may use the given module; the reply is posted with flag so
	 * handlerMessage can tell it apart.
	 */
	void checkLimit(final String ModuleCode, final int flag) {
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.checkLimit(ModuleCode,
						app.user.UserID);
				postMessage(bean, flag);
			}
		});
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		if (msg.what == FLAG_CHECKLIMIT1) {
			HttpBean bean = (HttpBean) msg.obj;
			// The list loads whatever the check returns; a success also reveals the store/staff
			// switch.
			requestData1();
			if (bean.success) {
				findViewById(R.id.v_line).setVisibility(View.VISIBLE);
				findViewById(R.id.rdg_consume).setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen, and returning true consumes every key, not only back.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			finish();
		return true;
	}

}
