/*
 * Card-replacement screen: it shows one member card's details and sends a request that moves the
 * member onto a new card number. The member arrives as an HYInfoBean in the Intent, from a search
 * result in onActivityResult, or from an NFC tag whose UID is looked up in the background. That
 * lookup's reply, tagged 12362, fills the search bar and starts a member search instead of loading
 * the card directly. The right button runs requestData1, which checks the inputs and posts the
 * change-card call from a worker thread; responseData1 clears the screen and closes with RESULT_OK
 * on success.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members.widget.SearchBar;
import andr.members1.widget.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class HYUpCardActivity extends BaseActivity implements View.OnClickListener {
	HYInfoBean mHYInfoBean;
	SearchBar svBar;
	Tab mTab;
	View layout1, layout2;

	/**
	 * Updated by the SMS checkbox listener; requestData1 reads the checkbox itself when building
	 * the request.
	 */
	boolean IsSms = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hyupcard);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Count).setOnClickListener(this);
		layout1 = findViewById(R.id.layout_1);
		layout2 = findViewById(R.id.layout_2);

		mTab = (Tab) findViewById(R.id.tab);

		svBar = (SearchBar) findViewById(R.id.searchVipBar);

		// Each NFC read passes the tag UID to requestHYInfo, which starts the server lookup.
		openNFC(new BaseInterface.NfcCallBack() {

			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});

		// May be null; initHYInfo then clears the form and disables the count button.
		mHYInfoBean = (HYInfoBean) getIntent().getSerializableExtra("HYInfoBean");
		initHYInfo(mHYInfoBean);

		((CheckBox) findViewById(R.id.check1)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				IsSms = isChecked;

			}
		});
	}

	/**
	 * Runs the network call off the UI thread and posts the reply with what = 12362, which
	 * handlerMessage checks for.
	 */
	void requestHYInfo(final String Uid) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID, app.user.UserID, Uid);
				postMessage(bean, 12362);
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
			requestData1();
			break;
		case R.id.btn_Count:
			Intent intent = new Intent(getApplicationContext(), CountActivity.class);
			intent.putExtra("vipID", mHYInfoBean.ID);
			startActivity(intent);
		// The count case has no break but falls only into the empty default.
		default:
			break;
		}
	}

	@Override
	void requestData1() {
		// Guards every use of mHYInfoBean.ID below; the checks that follow stop at the first
		// failure and show one toast each.
		if (mHYInfoBean == null) {
			showToast("请先选择会员卡!");
			return;
		}
		final String remark = ((EditText) findViewById(R.id.edt_Remark)).getText().toString();
		final String newVipCode = ((EditText) findViewById(R.id.edt_NewCard)).getText().toString();
		final boolean issms = ((CheckBox) findViewById(R.id.check1)).isChecked();

		if (mHYInfoBean.ID.equals("")) {
			showToast("会员卡号不能为空!");
		} else if (app.mMDInfoBean == null || app.mMDInfoBean.equals("")) {
			showToast("还没设置门店信息!");
		} else if (newVipCode.equals("")) {
			showToast("新卡号不能为空!");
		} else {
			showProgress();
			execute(new Runnable() {
				@Override
				public void run() {
					String mewvipcardid = "";
					// The SMS choice is sent as "1" or "0", and the two IDs come from the
					// logged-in user and the configured store.
					HttpBean bean = mHttpServer.hYChangeCard(app.user.CompanyID, app.mMDInfoBean.ID, newVipCode, remark,
																mHYInfoBean.ID, app.user.UserID, mewvipcardid,issms?"1":"0");
					postMessage(bean);
				}
			});
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// On success the card is cleared from the screen before finishing, and RESULT_OK tells the
		// caller the change went through.
		if (bean.success) {
			showToast("操作成功!");

			mHYInfoBean = null;

			initHYInfo(mHYInfoBean);
			setResult(RESULT_OK);
			finish();
		} else {
			showToast(bean.getMessage());
		}
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();

		// Only the NFC lookup reply is handled here; the progress dialog is hidden for any
		// message.
		if (msg.what == 12362) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					JSONObject jo = new JSONObject(bean.content);
					JSONArray ja = jo.getJSONArray("list");
					String vipcode = "";
					// Each list entry overwrites the search text and starts a search, so with two
					// entries two searches run and the bar ends with the second CODE.
					for (int i = 0; i < ja.length(); i++) {
						JSONObject jo1 = ja.getJSONObject(i);
						vipcode = jo1.getString("CODE");
						svBar.setSearchText(vipcode);
						svBar.toSearchViP();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showToast(bean.getMessage());
			}
		}
	}

	/**
	 * The non-null branch reads the field mHYInfoBean rather than info, so callers assign the
	 * field first, as each caller here does.
	 */
	void initHYInfo(HYInfoBean info) {
		if (info == null) {
			((EditText) findViewById(R.id.edt_Search)).setText("");
			((TextView) findViewById(R.id.tv_Name)).setText("");
			((TextView) findViewById(R.id.tv_OpenCardDate)).setText("");
			((TextView) findViewById(R.id.tv_InValidDate)).setText("");
			((TextView) findViewById(R.id.tv_Money)).setText("");
			((TextView) findViewById(R.id.tv_JF)).setText("");
			((TextView) findViewById(R.id.tv_Type)).setText("");

			((EditText) findViewById(R.id.edt_Remark)).setText("");
			((EditText) findViewById(R.id.edt_NewCard)).setText("");
			layout1.setVisibility(View.GONE);
			layout2.setVisibility(View.GONE);

			findViewById(R.id.btn_Count).setEnabled(false);

		} else {
			// CREATEDATE and INVALIDDATE go to new Date(long), so they are milliseconds since the
			// epoch shown as yyyy-MM-dd.
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");

			((EditText) findViewById(R.id.edt_Search)).setText(mHYInfoBean.CODE);
			((TextView) findViewById(R.id.tv_Name)).setText(mHYInfoBean.NAME);
			((TextView) findViewById(R.id.tv_OpenCardDate)).setText(fmt.format(new Date(mHYInfoBean.CREATEDATE)));
			((TextView) findViewById(R.id.tv_InValidDate)).setText(fmt.format(new Date(mHYInfoBean.INVALIDDATE)));
			((TextView) findViewById(R.id.tv_Money)).setText(mHYInfoBean.MONEY + "");
			((TextView) findViewById(R.id.tv_JF)).setText(mHYInfoBean.INTEGRAL + "");

			// TYPEID "1" shows layout2 only, "2" hides both, and any other value shows layout1
			// only; each animation plays only when that layout's visibility actually changes.
			if (mHYInfoBean.TYPEID.equals("1")) {
				((TextView) findViewById(R.id.tv_Type)).setText(R.string.cardType2);
				if (layout1.getVisibility() == View.VISIBLE) {
					layout1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_out));
					layout1.setVisibility(View.GONE);
				}
				if (layout2.getVisibility() == View.GONE) {
					layout2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_in));
					layout2.setVisibility(View.VISIBLE);
				}
			} else if (mHYInfoBean.TYPEID.equals("2")) {
				((TextView) findViewById(R.id.tv_Type)).setText(R.string.cardType3);
				if (layout1.getVisibility() == View.VISIBLE) {
					layout1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_out));
					layout1.setVisibility(View.GONE);
				}
				if (layout2.getVisibility() == View.VISIBLE) {
					layout2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_out));
					layout2.setVisibility(View.GONE);
				}
			} else {
				((TextView) findViewById(R.id.tv_Type)).setText(R.string.cardType1);
				if (layout1.getVisibility() == View.GONE) {
					layout1.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_in));
					layout1.setVisibility(View.VISIBLE);
				}
				if (layout2.getVisibility() == View.VISIBLE) {
					layout2.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.push_left_out));
					layout2.setVisibility(View.GONE);
				}
			}
			// The count button opens CountActivity with the card ID, so it is enabled only while a
			// card is loaded.
			findViewById(R.id.btn_Count).setEnabled(true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A search returns the chosen member, while a QR scan returns text that is put into the
		// search bar and searched.
		if (requestCode == FLAG_SEARCH && resultCode == RESULT_OK) {
			mHYInfoBean = (HYInfoBean) data.getSerializableExtra("HYInfoBean");
			initHYInfo(mHYInfoBean);
		} else if (requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			svBar.setSearchText(bundle.getString("result"));
			svBar.toSearchViP();
		}
	}
}
