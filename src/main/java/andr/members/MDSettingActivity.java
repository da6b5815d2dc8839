/*
 * Form for adding, editing or deleting one store record: opened with an MDInfoBean extra it edits
 * that store, without one it adds a new store. The mDInfoBean object is the shared state. onCreate
 * fills the fields from it, the province, city and district pickers write IDs into it, and
 * requestData1 copies the text fields into it before sending. An empty ID selects add, any other
 * ID selects alter, and delete is offered only when editing. Each successful save or delete sets
 * RESULT_OK and closes the screen, which makes the list screen reload.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.MDInfoBean;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

public class MDSettingActivity extends BaseActivity implements View.OnClickListener {
	TextView btnPrivince, btnCity, btnDistrict;
	MDInfoBean mDInfoBean;
	/**
	 * Sent as the stop flag with each add or alter; nothing here changes it from 0.
	 */
	int isstop = 0;

	/**
	 * Message codes for address replies that also record the picker level in currentAddressFlag;
	 * they must stay distinct from each other and from FLAG_DELETE.
	 */
	final int FLAG_PRIVINCE = 132423434;
	final int FLAG_CITY = 132423435;
	final int FLAG_DISTRICT = 132423436;
	/**
	 * Level of the pending address request; it is read when the reply is posted and again when a
	 * dialog item is chosen.
	 */
	int currentAddressFlag = FLAG_PRIVINCE;
	/**
	 * IDs that run parallel to the names in the last address dialog, indexed by the chosen item.
	 */
	String addressID[] = null;
	/**
	 * Parent ID for the address query; provinces are requested with parent 1.
	 */
	String pid = "1";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mdsetting);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn1).setOnClickListener(this);
		btnPrivince = (TextView) findViewById(R.id.edt_Province);
		btnPrivince.setOnClickListener(this);
		btnCity = (TextView) findViewById(R.id.edt_City);
		btnCity.setOnClickListener(this);
		btnDistrict = (TextView) findViewById(R.id.edt_District);
		btnDistrict.setOnClickListener(this);
		mDInfoBean = (MDInfoBean) getIntent()
				.getSerializableExtra("MDInfoBean");
		// When editing, the fields show the stored values, and the address IDs stay in the bean,
		// so saving without changes keeps them.
		if (null != mDInfoBean) {
			((EditText) findViewById(R.id.edt_ShopID)).setText(mDInfoBean.CODE);
			((EditText) findViewById(R.id.edt_ShopName))
					.setText(mDInfoBean.NAME);
			((EditText) findViewById(R.id.edt_Name))
					.setText(mDInfoBean.MANAGER);
			((EditText) findViewById(R.id.edt_Phone))
					.setText(mDInfoBean.PHONENO);
			((EditText) findViewById(R.id.edt_Address))
					.setText(mDInfoBean.ADDRESS);
			((EditText) findViewById(R.id.edt_ip))
					.setText(mDInfoBean.IP);
			btnPrivince.setText(mDInfoBean.PROVINCENAME);
			btnCity.setText(mDInfoBean.CITYNAME);
			btnDistrict.setText(mDInfoBean.DISTRICTNAME);
		} else {
			// When adding, the empty ID later selects addMDInfo, and the delete button is hidden
			// because nothing exists yet.
			mDInfoBean = new MDInfoBean();
			mDInfoBean.ID = "";
			findViewById(R.id.btn1).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn_right:
			requestData1();
			break;
		case R.id.btn1:
			requestDelete();
			break;
		case R.id.edt_Province:
			pid = "1";
			currentAddressFlag = FLAG_PRIVINCE;
			requestAddress(pid);
			break;
		case R.id.edt_City:
			// City and district lists are queried with the parent ID currently held in the bean,
			// so they follow whichever province or city was last picked or loaded.
			pid = mDInfoBean.PROVINCEID;
			currentAddressFlag = FLAG_CITY;
			requestAddress(pid);
			break;
		case R.id.edt_District:
			pid = mDInfoBean.CITYID;
			currentAddressFlag = FLAG_DISTRICT;
			requestAddress(pid);
			break;
		default:
			break;
		}
	}

	@Override
	void requestData1() {
		final String CODE = ((EditText) findViewById(R.id.edt_ShopID))
				.getText().toString();
		// Required fields are checked in order, and the first empty one stops the save with a
		// toast; address and IP may be left blank.
		if (CODE.equals("")) {
			showToast("请填写门店编号!");
			return;
		}
		final String NAME = ((EditText) findViewById(R.id.edt_ShopName))
				.getText().toString();
		if (NAME.equals("")) {
			showToast("请填写门店名称!");
			return;
		}
		final String MANAGER = ((EditText) findViewById(R.id.edt_Name))
				.getText().toString();
		if (MANAGER.equals("")) {
			showToast("请填写店长姓名!");
			return;
		}
		final String PHONENO = ((EditText) findViewById(R.id.edt_Phone))
				.getText().toString();
		if (PHONENO.equals("")) {
			showToast("请填写联系电话!");
			return;
		}
		// The bean is updated before the task starts because the Runnable reads the bean's fields,
		// not these locals.
		mDInfoBean.CODE = CODE;
		mDInfoBean.NAME = NAME;
		mDInfoBean.MANAGER = MANAGER;
		mDInfoBean.PHONENO = PHONENO;
		mDInfoBean.ADDRESS = ((EditText) findViewById(R.id.edt_Address))
				.getText().toString();
		mDInfoBean.IP = ((EditText) findViewById(R.id.edt_ip))
				.getText().toString();
		showProgress();
		// Add and alter take the same arguments; only the call differs, chosen by whether ID is
		// empty.
		if (mDInfoBean.ID.equals("")) {
			execute(new Runnable() {

				@Override
				public void run() {
					HttpBean b = mHttpServer.addMDInfo(app.user.CompanyID,
							mDInfoBean.ID, mDInfoBean.CODE, mDInfoBean.NAME,
							mDInfoBean.MANAGER, mDInfoBean.PHONENO,
							mDInfoBean.PROVINCEID, mDInfoBean.CITYID,
							mDInfoBean.DISTRICTID, app.user.UserID,
							mDInfoBean.ADDRESS, isstop, mDInfoBean.IP);
					postMessage(b);
				}
			});
		} else {
			execute(new Runnable() {

				@Override
				public void run() {
					HttpBean b = mHttpServer.alterMDInfo(app.user.CompanyID,
							mDInfoBean.ID, mDInfoBean.CODE, mDInfoBean.NAME,
							mDInfoBean.MANAGER, mDInfoBean.PHONENO,
							mDInfoBean.PROVINCEID, mDInfoBean.CITYID,
							mDInfoBean.DISTRICTID, app.user.UserID,
							mDInfoBean.ADDRESS, isstop, mDInfoBean.IP);
					postMessage(b);
				}
			});
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// The request does not change ID, so it still shows whether this was an add or an edit.
		if (bean.success && mDInfoBean.ID.equals("")) {
			showToast("添加成功!");
			setResult(RESULT_OK);
			finish();
		} else if (bean.success && !mDInfoBean.ID.equals("")) {
			showToast("修改成功!");
			setResult(RESULT_OK);
			finish();
		} else if (!bean.success)
			showToast(bean.getMessage());
	}

	/**
	 * Reachable only while editing, because btn1 is hidden for a new store.
	 */
	void requestDelete() {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.deleteMDInfo(app.user.CompanyID,
						mDInfoBean.ID);
				postMessage(bean, FLAG_DELETE);
			}
		});
	}

	/**
	 * currentAddressFlag is read on the background thread at posting time, so it carries the level
	 * set just before this call.
	 */
	void requestAddress(final String pid) {
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.getMDInfoAddress(pid);
				postMessage(bean, currentAddressFlag);
			}
		});
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		if (msg.what == FLAG_DELETE) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				showToast("删除成功!");
				setResult(RESULT_OK);
				finish();
			} else
				showToast(bean.getMessage());
		} else if (msg.what == FLAG_PRIVINCE || msg.what == FLAG_CITY
				|| msg.what == FLAG_DISTRICT) {
			HttpBean bean = (HttpBean) msg.obj;
			if (!bean.success) {
				showToast(bean.getMessage());
			} else {
				try {
					// Expects {list:[{NAME, ID}, ...]}; names fill the dialog and IDs go into
					// addressID at the same index. A parse error is only printed, and no dialog
					// appears.
					JSONObject jo = new JSONObject(bean.content);
					JSONArray ja = jo.getJSONArray("list");
					String address[] = new String[ja.length()];
					addressID = new String[ja.length()];
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo2 = ja.getJSONObject(i);
						address[i] = jo2.getString("NAME");
						addressID[i] = jo2.getString("ID");
					}
					showAddressDialog(address);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	void showAddressDialog(final String address[]) {
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("选择");
		b.setItems(address, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Choosing a province clears the city and district and their IDs and disables
				// district until a city is chosen; choosing a city clears only the district.
				// Example: picking item 2 sets PROVINCEID to addressID[2].
				if (currentAddressFlag == FLAG_PRIVINCE) {
					btnPrivince.setText(address[which]);
					mDInfoBean.PROVINCEID = addressID[which];
					btnCity.setEnabled(true);
					btnCity.setText("");
					mDInfoBean.CITYID = "";
					btnDistrict.setText("");
					mDInfoBean.DISTRICTID = "";
					btnDistrict.setEnabled(false);
				} else if (currentAddressFlag == FLAG_CITY) {
					btnCity.setText(address[which]);
					mDInfoBean.CITYID = addressID[which];
					btnDistrict.setText("");
					btnDistrict.setEnabled(true);
					mDInfoBean.DISTRICTID = "";
				} else if (currentAddressFlag == FLAG_DISTRICT) {
					btnDistrict.setText(address[which]);
					mDInfoBean.DISTRICTID = addressID[which];
				}
			}
		});
		// This button closes the dialog without changing any field.
		b.setPositiveButton("取消", null);
		b.create().show();
	}
}
