/*
 * Lists a company's user accounts one page at a time. One row can be selected, and four buttons
 * then open edit, permission, shop and password screens for that account; when isChoseUser is set,
 * a tap instead returns the account to the caller. requestData1 fetches page PN with the stop
 * filter on a worker thread. responseData1 parses PageData, replaces list, clears the selection
 * and refreshes the footer. CheckedPosition is shared by the click handler, the adapter and
 * gotoActivity. A RESULT_OK from a child screen started with FLAG_UPDATE reloads page one.
 */
package andr.members;

import andr.members.bean.AccountBean;
import andr.members.bean.HttpBean;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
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
import org.json.JSONObject;

public class UserMgrActivity extends BaseActivity implements View.OnClickListener {

	TextView btn1;
	TextView btn2;
	TextView btn3;
	TextView btn4;
	Button btnPrev;
	Button btnNext;
	TextView tvPageIndex;
	ListView lv;
	MyAdapter ada;
	/**
	 * Current page, starting at 1; each response overwrites it with the server's PN, so it follows
	 * what was actually returned.
	 */
	int PN = 1;
	int TotalNumber = 0;
	/**
	 * Page count reported by the server; setFooter treats it as the last page.
	 */
	int PageNumber = 0;
	int PageSize = 0;
	boolean isChoseUser = false;
	/**
	 * Sent with every list request and passed on to child screens; the check1 box toggles it.
	 */
	boolean isStop = false;
	List<AccountBean> list = new ArrayList<AccountBean>();
	/**
	 * Index into list of the selected row, or -1 for none; gotoActivity reads list at this index.
	 */
	int CheckedPosition = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_usermgr);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);

		btn1 = (TextView) findViewById(R.id.btn1);
		btn2 = (TextView) findViewById(R.id.btn2);
		btn3 = (TextView) findViewById(R.id.btn3);
		btn4 = (TextView) findViewById(R.id.btn4);
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);

		btnPrev = (Button) findViewById(R.id.btn_prevpage);
		btnNext = (Button) findViewById(R.id.btn_nextpage);
		tvPageIndex = (TextView) findViewById(R.id.tv_pageindex);
		btnPrev.setOnClickListener(this);
		btnNext.setOnClickListener(this);

		((CheckBox) findViewById(R.id.check1))
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// A filter change restarts at page 1, since the current page index may not
						// exist in the other set of users.
						isStop = isChecked;
						UserMgrActivity.this.PN = 1;
						UserMgrActivity.this.requestData1();
					}
				});

		ada = new MyAdapter();
		lv = (ListView) findViewById(R.id.listview);
		lv.setAdapter(ada);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (isChoseUser) {
					// The tag is the row's AccountBean, set in getView.
					AccountBean acc = (AccountBean) view.getTag();
					Intent data = new Intent();
					data.putExtra("AccountBean", acc);
					UserMgrActivity.this.setResult(Activity.RESULT_OK, data);
					UserMgrActivity.this.finish();
				} else {
					// 修改选项状态时
					setCheckedPosition(position);
					// Redraw so each row's checkbox matches the new CheckedPosition.
					ada.notifyDataSetChanged();
				}
			}
		});

		requestData1();
	}

	@Override
	void requestData1() {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				// Runs off the UI thread and reads isStop and PN as they are when it runs, not
				// when it was queued.
				HttpBean bean = mHttpServer.getUserList(
						app.user.CompanyID, isStop, PN);
				postMessage(bean);
			}
		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();

		try {
			if (bean.success) {
				JSONObject jo = new JSONObject(bean.content)
						.getJSONObject("PageData");
				TotalNumber = jo.getInt("TotalNumber");
				PageNumber = jo.getInt("PageNumber");
				PageSize = jo.getInt("PageSize");
				// The server's page number replaces the requested one, so an out-of-range request
				// shows whatever page the server reports.
				PN = jo.getInt("PN");

				JSONArray ja = jo.getJSONArray("DataArr");
				list.clear();
				for (int i = 0; i < ja.length(); i++) {
					AccountBean acc = new AccountBean();
					acc.init(ja.getString(i));
					list.add(acc);
				}

				// Cleared after every reload because the old index may now point at another
				// account or past the end of the new list.
				setCheckedPosition(-1);
				ada.notifyDataSetChanged();
				setFooter();
			} else {
				showToast(bean.getMessage());
			}

		} catch (Exception e) {
			e.printStackTrace();
			showToast("数据解析异常");
		}

	}

	@Override
	void handlerMessage(Message msg) {
	}

	/**
	 * Three cases: -1 clears the selection, tapping the selected row again deselects it, and any
	 * other row becomes selected. Example: tap row 2 (selected 2, buttons on), tap row 2 again
	 * (-1, buttons off), tap row 5 (5, buttons on).
	 */
	void setCheckedPosition(int position) {
		if (position == -1) {
			// 设置无选项
			CheckedPosition = -1;
			btn1.setEnabled(false);
			btn2.setEnabled(false);
			btn3.setEnabled(false);
			btn4.setEnabled(false);
		} else if (position == CheckedPosition && CheckedPosition != -1) {
			// 2次点了同样的选项
			btn1.setEnabled(false);
			btn2.setEnabled(false);
			btn3.setEnabled(false);
			btn4.setEnabled(false);
			CheckedPosition = -1;
		} else {
			// 选择了新的选项
			btn1.setEnabled(true);
			btn2.setEnabled(true);
			btn3.setEnabled(true);
			btn4.setEnabled(true);
			CheckedPosition = position;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn1:
			gotoActivity(UpdateUserActivity.class);
			break;
		case R.id.btn2:
			gotoActivity(UserLimitActivity.class);
			break;
		case R.id.btn3:
			gotoActivity(UserShopActivity.class);
			break;
		case R.id.btn4:
			gotoActivity(UserUpdatePwdActivity.class);
			break;
		case R.id.btn_nextpage:
		case R.id.btn_prevpage:
			// Next asks for PN+1 and previous for PN-1; requestDataByPN raises anything below 1 to
			// 1.
			requestDataByPN(v.getId() == R.id.btn_nextpage ? PN + 1 : PN - 1);
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			// 创建用户
			Intent intent = new Intent(getApplicationContext(),
					UserAddActivity.class);
			// Uses FLAG_UPDATE too, so a successful creation reloads page one in onActivityResult.
			startActivityForResult(intent, FLAG_UPDATE);
			break;
		}
	}

	@Override
	public void gotoActivity(Class<? extends Activity> c) {
		// Reached only from btn1 to btn4, which setCheckedPosition enables only while a row is
		// selected.
		AccountBean account = list.get(CheckedPosition);
		Intent intent = new Intent(getApplicationContext(), c);
		intent.putExtra("AccountBean", account);
		// The child screen receives the current filter along with the account.
		intent.putExtra("isStop", isStop);
		startActivityForResult(intent, FLAG_UPDATE);
	}

	void requestDataByPN(int pn) {
		PN = pn;

		// Values below 1 become 1; values above PageNumber are left as they are, and the server's
		// reply then sets PN.
		if (PN < 1) {
			PN = 1;
		} else if (PN > PageNumber) {
			int lastPage = PageNumber;
		}

		requestData1();
	}

	void setFooter() {
		// Example: with PN 1 and PageNumber 1, both buttons are disabled; with PN 3 of 7, both are
		// enabled and the label reads 3/7.
		if (PN == 1) {
			btnPrev.setEnabled(false);
		} else {
			btnPrev.setEnabled(true);
		}
		if (PN == PageNumber) {
			btnNext.setEnabled(false);
		} else {
			btnNext.setEnabled(true);
		}
		tvPageIndex
				.setText(String.format("%d/%d", PN, PageNumber));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == FLAG_UPDATE && resultCode == RESULT_OK) {
			PN = 1;
			requestData1();
		}
	}

	class MyAdapter extends BaseAdapter {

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
			// A fresh row is inflated on every call, so no state or listener carries over from a
			// recycled view.
			View view = getLayoutInflater().inflate(R.layout.item_usermgr,
					null);
			TextView tvName = (TextView) view.findViewById(R.id.tv_Name);
			TextView tv1 = (TextView) view.findViewById(R.id.tv1);
			TextView tv2 = (TextView) view.findViewById(R.id.tv2);

			CheckBox check = (CheckBox) view.findViewById(R.id.check);
			final AccountBean acc = list.get(position);
			tvName.setText(acc.USERNAME);
			tv1.setText(acc.USERCODE);

			if (acc.ISADMIN) {
				tv2.setText("管理员");
				tv2.setTextColor(getResources().getColor(R.color.yellow1));
			} else {
				tv2.setText("普通账户");
				tv2.setTextColor(getResources().getColor(R.color.green2));
			}

			// The checkbox mirrors CheckedPosition rather than acc.check.
			if (CheckedPosition == position) {
				check.setChecked(true);
			} else {
				check.setChecked(false);
			}

			check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					// Records the box's state on the bean; selection and button state still come
					// from CheckedPosition.
					acc.check = isChecked;
				}
			});
			// onItemClick reads this tag to get the row's account.
			view.setTag(acc);
			return view;
		}
	}

}
