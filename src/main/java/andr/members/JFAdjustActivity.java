/*
 * Lets the user pick a member through a search screen, shows the member's balance, points and card
 * type, and sends a manual adjustment of money and points with a remark. A search result arrives
 * in onActivityResult, is stored in mHYInfoBean and displayed by initHYInfo. The right button runs
 * requestData1, which validates the input and calls JFAdjust on a background task, and
 * responseData1 reports the outcome. A blank amount field counts as zero.
 */
package andr.members;

import andr.members.bean.HYInfoBean;
import andr.members.bean.HttpBean;
import andr.members1.widget.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class JFAdjustActivity extends BaseActivity implements View.OnClickListener {

	Tab mTab;

	EditText edtMoney;
	EditText edtScore;
	EditText edtSearch;

	HYInfoBean mHYInfoBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jfadjust);

		this.findViewById(R.id.btn_left).setOnClickListener(this);
		this.findViewById(R.id.btn_right).setOnClickListener(this);
		this.findViewById(R.id.btn_Search).setOnClickListener(this);

		this.mTab = (Tab) this.findViewById(R.id.tab);

		edtMoney = (EditText) findViewById(R.id.edt_AdjustMoney);
		edtScore = (EditText) findViewById(R.id.edt_AdjustScore);

		edtSearch = (EditText) findViewById(R.id.edt_Search);

		edtSearch.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// The search button is enabled only while the search field holds text.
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
		if (mHYInfoBean == null) {
			showToast("请先选择会员!");
			return;
		}
		// Read here on the UI thread and kept final so the background task can use it.
		final String remark = ((EditText) findViewById(R.id.edt_Remark)).getText()
				.toString();
		String moneyStr = edtMoney.getText().toString();
		String scoreStr = edtScore.getText().toString();
		
		// Blank fields become "0" so that either the money or the points alone can be adjusted.
		if(moneyStr.equals("")){
			moneyStr = "0";
		}
		if(scoreStr.equals("")){
			scoreStr = "0";
		}

		final float money;
		final float score;
		// For example, "12.5" parses normally, but "abc" shows a toast and sends nothing.
		try {
			money = Float.parseFloat(moneyStr);
			score = Float.parseFloat(scoreStr);
		} catch (NumberFormatException e) {
			showToast("请输入正确的数值!");
			return;
		}

		if (mHYInfoBean.ID.equals("")) {
			showToast("会员卡号不能为空!");
			return;
		}
		// The store's ID is sent with the request, so a store must be set.
		if (app.mMDInfoBean == null || app.mMDInfoBean.equals("")) {
			showToast("还没设置门店信息!");
			return;
		}
		showProgress();
		// The amounts travel as float strings, so an input of 5 is sent as "5.0".
		execute(new Runnable() {

			public void run() {
				HttpBean bean = mHttpServer.JFAdjust(mHYInfoBean.ID,
						app.mMDInfoBean.ID, "" + money, "" + score, remark);
				postMessage(bean);
			}

		});
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			showToast("操作成功!");
			// Clears the displayed fields and the amount inputs before the screen closes.
			mHYInfoBean = null;
			this.initHYInfo(mHYInfoBean);
			this.finish();
		} else {
			showToast(bean.getMessage());
		}
	}

	void searchHYInfo() {
		String searchStr = edtSearch.getText().toString().trim();
		this.toSearchView(searchStr, -1, -1);
	}

	void initHYInfo(HYInfoBean info) {

		if (info == null) {
			((EditText) findViewById(R.id.edt_Search)).setText("");
			((TextView) findViewById(R.id.tv_Name)).setText("");
			((TextView) findViewById(R.id.tv_Money)).setText("");
			((TextView) findViewById(R.id.tv_JF)).setText("");
			((TextView) findViewById(R.id.tv_Type)).setText("");
			((EditText) findViewById(R.id.edt_Remark)).setText("");

			edtMoney.setText("");
			edtScore.setText("");
		} else {
			// A non-zero STATUS blocks the member: codes 1 to 3 name the reason, and any other
			// value is reported as invalid. Clearing mHYInfoBean makes requestData1 refuse to
			// submit.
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

				((EditText) findViewById(R.id.edt_Search)).setText(info.CODE);
				((TextView) findViewById(R.id.tv_Name)).setText(info.NAME);
				((TextView) findViewById(R.id.tv_Money)).setText(""
						+ info.MONEY);
				((TextView) findViewById(R.id.tv_JF)).setText(""
						+ info.INTEGRAL);

				((TextView) findViewById(R.id.tv_Type)).setText(
						info.getTypeStr());
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result from the search screen replaces the selection; a cancelled search
		// keeps the current one.
		if (requestCode == FLAG_SEARCH) {
			if (resultCode == RESULT_OK) {
				mHYInfoBean = (HYInfoBean) data
						.getSerializableExtra("HYInfoBean");
				initHYInfo(mHYInfoBean);
			}
		}
	}
}
