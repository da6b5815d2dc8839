/*
 * Lets the user pick a member card through a search screen, shows its details and sends a new
 * expiry date for it to the server. The search button opens the search view; the chosen card comes
 * back in onActivityResult, which stores it in mHYInfoBean, and initHYInfo fills the labels and
 * seeds mCalendar from the card's expiry time. Tapping the expiry label opens a date picker that
 * writes into both mCalendar and the bean. The right button runs requestData1, which sends
 * mCalendar's time on a background task; responseData1 then reports the outcome. The picker and
 * the submission both need a card to have been loaded first.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members1.widget.Tab;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateAdjustActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Formats millisecond timestamps as year-month-day for the open and expiry labels; it is only
	 * used from UI callbacks here.
	 */
	SimpleDateFormat fmt = new SimpleDateFormat(
			"yyyy-MM-dd");

	Tab mTab;

	EditText edtSearch;

	TextView tvInValidDate;

	HYInfoBean mHYInfoBean;

	/**
	 * Null until a usable card is loaded; its millisecond value is what requestData1 submits.
	 */
	Calendar mCalendar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dateadjust);

		this.findViewById(R.id.btn_left).setOnClickListener(this);
		this.findViewById(R.id.btn_right).setOnClickListener(this);
		this.findViewById(R.id.btn_Search).setOnClickListener(this);

		this.mTab = (Tab) this.findViewById(R.id.tab);

		this.tvInValidDate = (TextView) this
				.findViewById(R.id.tv_InValidDate);
		this.tvInValidDate.setOnClickListener(this);

		edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// The search button is enabled only while the search field holds at least one
			// character.
			public void afterTextChanged(Editable s) {
				if (s.length() == 0) {
					findViewById(R.id.btn_Search).setEnabled(false);
				} else {
					findViewById(R.id.btn_Search).setEnabled(true);
				}
			}
		});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_InValidDate:
			showDatePicker();
			break;
		case R.id.btn_Search:
			searchHYInfo();
			break;
		case R.id.btn_left:
			this.finish();
			break;
		case R.id.btn_right:
			requestData1();
			break;
		}
	}

	@Override
	void handlerMessage(Message msg) {

	}

	@Override
	void requestData1() {
		// Checks run in order: a selected card, a non-empty card ID, then store info; the first
		// failure shows a toast and sends nothing.
		if (mHYInfoBean == null) {
			showToast("请先选择会员卡!");
			return;
		}
		if (mHYInfoBean.ID.equals("")) {
			showToast("会员卡号不能为空!");
			return;
		}
		if (app.mMDInfoBean == null || app.mMDInfoBean.equals("")) {
			showToast("还没设置门店信息!");
			return;
		}
		showProgress();
		// The network call runs off the UI thread; the time goes as a decimal string of
		// milliseconds, so 86400000 is sent as "86400000".
		execute(new Runnable() {

			public void run() {
				HttpBean bean = mHttpServer.updateDate(mHYInfoBean.ID, ""
						+ (mCalendar.getTimeInMillis()));
				postMessage(bean);
			}

		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			showToast("操作成功!");
			// Drops the selection before closing so nothing stale is kept.
			mHYInfoBean = null;
			this.finish();
		} else {
			showToast(bean.getMessage());
		}
	}

	void searchHYInfo() {
		String searchStr = edtSearch.getText().toString().trim();
		// The chosen card is delivered back to onActivityResult under FLAG_SEARCH.
		this.toSearchView(searchStr, -1, -1);
	}

	void initHYInfo(HYInfoBean info) {

		// A null card clears every field, including the search text.
		if (info == null) {
			((EditText) findViewById(R.id.edt_Search)).setText("");
			((TextView) findViewById(R.id.tv_Name)).setText("");
			((TextView) findViewById(R.id.tv_Type)).setText("");
			((EditText) findViewById(R.id.edt_Remark)).setText("");

			((TextView) findViewById(R.id.tv_OpenCardDate)).setText("");
			((TextView) findViewById(R.id.tv_InValidDate)).setText("");
		} else {
			// A non-zero STATUS blocks the card: 1, 2 and 3 each get their own word, and any other
			// value gets a general one, so STATUS 2 yields "该会员卡已经挂失,操作无效". Clearing mHYInfoBean
			// makes the picker and the submission refuse.
			if (info.STATUS != 0) {
				StringBuffer buffer = new StringBuffer("该会员卡已经");
				switch (info.STATUS) {
				case 1:
					buffer.append("停用");
					break;
				case 2:
					buffer.append("挂失");
					break;
				case 3:
					buffer.append("换卡");
					break;
				default:
					buffer.append("无效");
					break;
				}
				buffer.append(",操作无效");
				showToast(buffer.toString());

				mHYInfoBean = null;

			} else {

				// Reads from mHYInfoBean, which onActivityResult assigns just before calling this
				// method, so it holds the same card as info.
				mCalendar = Calendar.getInstance();
				mCalendar.setTimeInMillis(mHYInfoBean.INVALIDDATE);
				((EditText) findViewById(R.id.edt_Search)).setText(info.CODE);
				((TextView) findViewById(R.id.tv_Name)).setText(info.NAME);

				((TextView) findViewById(R.id.tv_OpenCardDate)).setText(fmt
						.format(new Date(info.CREATEDATE)));
				((TextView) findViewById(R.id.tv_InValidDate)).setText(fmt
						.format(new Date(info.INVALIDDATE)));

				// TYPEID "1" maps to cardType2, "2" to cardType3, and any other value to
				// cardType1.
				if (info.TYPEID.equals("1")) {
					((TextView) findViewById(R.id.tv_Type))
							.setText(R.string.cardType2);
				} else if (info.TYPEID.equals("2")) {
					((TextView) findViewById(R.id.tv_Type))
							.setText(R.string.cardType3);
				} else {
					((TextView) findViewById(R.id.tv_Type))
							.setText(R.string.cardType1);
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or unrelated result leaves the current selection untouched.
		if (requestCode == FLAG_SEARCH) {
			if (resultCode == RESULT_OK) {
				mHYInfoBean = (HYInfoBean) data
						.getSerializableExtra("HYInfoBean");
				initHYInfo(mHYInfoBean);
			}
		}
	}

	/**
	 * 界面DatePickerDialog.
	 */
	void showDatePicker() {
		// Without a loaded card there is no date to edit.
		if ((mCalendar == null) || (mHYInfoBean == null)) {
			showToast("操作无效");
			return;
		}
		DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {

				// Both DatePicker and Calendar count months from zero, so monthOfYear is set as
				// given; the time of day stays as it was in the card's timestamp.
				mCalendar.set(Calendar.YEAR, year);
				mCalendar.set(Calendar.MONTH, monthOfYear);
				mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

				// Keeps the bean in step with mCalendar so the label is redrawn from the picked
				// date.
				mHYInfoBean.INVALIDDATE = mCalendar.getTimeInMillis();
				// 刷新
				((TextView) findViewById(R.id.tv_InValidDate)).setText(fmt
						.format(new Date(mHYInfoBean.INVALIDDATE)));
			}
		};
		// Opens on the date currently held in mCalendar.
		DatePickerDialog pk = new DatePickerDialog(this, listener,
				mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
				mCalendar.get(Calendar.DAY_OF_MONTH));
		pk.show();
	}
}
