/*
 * Lets an operator pick a member and post either a balance or a points adjustment for that member,
 * with an optional Bluetooth receipt and SMS flag. A member can arrive through the starting
 * intent, the search bar, a QR scan result or an NFC tag. An NFC read runs requestHYInfo on a
 * worker, and handlerMessage takes its reply under code 12362 and feeds the member code back into
 * the search bar. The submit button calls requestData1, which checks the form and sends the
 * adjustment off the UI thread. responseData1 handles the reply, prints, clears the form and
 * closes the screen. The shared billtype decides which amount field is shown, how the request is
 * typed and which title the ticket gets.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class HYJFAdjustActivity extends BaseActivity implements View.OnClickListener {

	Tab mTab;
	SearchBar svBar;
	HYInfoBean mHYInfoBean;
	int billtype=0;// 用于区分余额调整还是积分调整，0：会员余额调整，1：积分调整

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jfadjust);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		mTab = (Tab) findViewById(R.id.tab);
		svBar = (SearchBar) findViewById(R.id.searchVipBar);
		svBar.setChooseValid(true);
		svBar.setVipLevelID(0);
		// Each NFC tag UID starts a member lookup, so tapping a card has the same effect as typing
		// its code into the search bar.
		openNFC(new BaseInterface.NfcCallBack() {

			@Override
			public void callBack(String UID) {
				requestHYInfo(UID);
			}
		});
		// The intent may carry no member, in which case mHYInfoBean is null and initHYInfo clears
		// the form instead of filling it.
		mHYInfoBean = (HYInfoBean) getIntent().getSerializableExtra(
				"HYInfoBean");
		// Both edit fields must be looked up before initHYInfo runs, because its null branch
		// writes to them.
		edtMoney = (EditText) findViewById(R.id.edt_AdjustMoney);
		edtScore = (EditText) findViewById(R.id.edt_AdjustScore);
		initHYInfo(mHYInfoBean);

		// The form starts in balance mode, so the points row is hidden until the other radio
		// button is picked.
		findViewById(R.id.ll_AdjustScore).setVisibility(View.GONE);

		RadioGroup rgType = (RadioGroup) findViewById(R.id.rg_adjustType);
		rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Switching type empties the field being hidden, so no leftover value from the
				// other mode is carried into the request, which always sends both money and score.
				if (checkedId == R.id.rd_AdjustMoney) {
					billtype=0;
					findViewById(R.id.ll_AdjustMoney).setVisibility(View.VISIBLE);
					findViewById(R.id.ll_AdjustScore).setVisibility(View.GONE);
					edtScore.setText("");
				}else{
					billtype=1;
					findViewById(R.id.ll_AdjustMoney).setVisibility(View.GONE);
					findViewById(R.id.ll_AdjustScore).setVisibility(View.VISIBLE);
					edtMoney.setText("");
				}

			}
		});

		CheckBox cbPrint = (CheckBox) findViewById(R.id.check1);
		cbPrint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Only checking the box opens the device chooser; onActivityResult then sets the
				// box to whether a printer actually connected.
				if (isChecked) {
					Intent serverIntent = new Intent(getApplicationContext(),
							BlutoothPrint.class);
					// 选择蓝牙打印设备
					startActivityForResult(serverIntent, FLAG_PRINT);
				}
			}
		});
	}

	void requestHYInfo(final String Uid) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getHYInfo(app.user.CompanyID,
						app.user.UserID, Uid);
				// 12362 is the message code that handlerMessage matches to parse this lookup.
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
		}
	}

	@Override
	void requestData1() {
		if (mHYInfoBean == null) {
			showToast("请先选择会员!");
		} else if (mHYInfoBean.ID.equals("")) {
			showToast("会员卡号不能为空!");
		} else if (app.mMDInfoBean == null) {
			showToast("还没设置门店信息!");
		} else {
			CheckBox checkBT = (CheckBox) findViewById(R.id.check1);
			// With printing on, the submit is refused unless the service exists and getState
			// returns 3, so no adjustment is sent that could not then be printed.
			if (checkBT.isChecked()) {
				if (mBTService == null) {
					showToast("未连接蓝牙打印设备！");
					return;
				} else if (mBTService.getState() != 3) {
					showToast("未连接蓝牙打印设备！");
					return;
				}
			}
			// All inputs are read here on the UI thread and captured as finals, because the worker
			// thread must not touch views.
			final String remark = ((EditText)findViewById(R.id.edt_Remark)).getText().toString();
			final float money = (float) getDoubleFromView(edtMoney);
			final float score = (float) getDoubleFromView(edtScore);
			final boolean issms =  ((CheckBox)findViewById(R.id.check2)).isChecked();
			showProgress();
			execute(new Runnable() {
				@Override
				public void run() {
					HttpBean bean = mHttpServer.jFAdjust(app.user.CompanyID,
							mHYInfoBean.ID, app.mMDInfoBean.ID,money,score,billtype,remark,
							app.user.UserID, issms?"1":"0");
					postMessage(bean);
				}
			});
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			showToast("操作成功!");
			CheckBox checkBT = (CheckBox) findViewById(R.id.check1);
			if (checkBT.isChecked()) {
				if (mBTService != null) {
					if (mBTService.getState() == 3) {
						// The ticket must be built before the member and fields are cleared below,
						// since printString reads mHYInfoBean and the edit texts.
						printTicket = printString();
						mBTService.PrintCharacters(printTicket);
					} else
						showToast("打印小票出错！");
				} else
					showToast("打印小票出错！");
			}
			mHYInfoBean = null;
			initHYInfo(mHYInfoBean);
			setResult(RESULT_OK);
			finish();
		} else {
			showToast(bean.getMessage());
		}
	}

	/**
	 * 打印字符串
	 */
	public String printString() {
		StringBuffer printinfo = new StringBuffer();
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// For example, in points mode with 50 entered, the ticket gets the points title and a line
		// whose amount is appended as a float, so it prints as 50.0.
		if(billtype==0)
			printinfo.append("\n           " + "余额调整小票");
		else
			printinfo.append("\n           " + "积分调整小票");
		printinfo.append("\n--------------------------------");
		printinfo.append("\n会员：" + mHYInfoBean.CODE + "  " + mHYInfoBean.NAME);
		if(billtype==0)
			printinfo.append("\n调整金额：" + (float) getDoubleFromView(edtMoney));
		else
			printinfo.append("\n调整积分：" + (float) getDoubleFromView(edtScore));
		printinfo.append("\n--------------------------------");
		printinfo.append("\n备注："+((EditText)findViewById(R.id.edt_Remark)).getText().toString());
		// The timestamp is taken when the ticket is built, not when the server handled the
		// request.
		printinfo.append("\n日期：" + df.format(new Date()));
		printinfo.append("\n");
		printinfo.append("\n");
		printinfo.append("\n");
		printinfo.append("\n");

		return printinfo.toString();
	}

	@Override
	void handlerMessage(Message msg) {
		// The progress indicator is hidden for every message, including codes this switch does not
		// handle.
		hideProgress();
		switch (msg.what) {
		case 12362:
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					JSONArray ja = new JSONObject(bean.content)
							.getJSONArray("list");
					// Every entry in list starts a search with its CODE in turn; a malformed reply
					// is only logged, and the form stays as it was.
					for (int i = 0; i < ja.length(); i++) {
						String vipcode = ja.getJSONObject(i).getString("CODE");
						svBar.setSearchText(vipcode);
						svBar.toSearchViP();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showToast(bean.getMessage());
			}
			break;
		}
	}
	
	void initHYInfo(HYInfoBean info) {
		if (info == null) {
			((EditText) findViewById(R.id.edt_Search)).setText("");
			((TextView) findViewById(R.id.tv_Name)).setText("");
			((TextView) findViewById(R.id.tv_Money)).setText("");
			((TextView) findViewById(R.id.tv_JF)).setText("");
			((TextView) findViewById(R.id.tv_Type)).setText("");
			((EditText)findViewById(R.id.edt_Remark)).setText("");
			edtMoney.setText("");
			edtScore.setText("");
		} else {
			// A card whose STATUS is not 0 is rejected; status 2, for example, shows the lost-card
			// text. The member is dropped so that requestData1 will refuse to submit.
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
				((EditText) findViewById(R.id.edt_Search))
						.setText(mHYInfoBean.CODE);
				((TextView) findViewById(R.id.tv_Name))
						.setText(mHYInfoBean.NAME);
				((TextView) findViewById(R.id.tv_Discount))
						.setText(new StringBuilder(String
								.valueOf(mHYInfoBean.DISCOUNT)).toString());
				((TextView) findViewById(R.id.tv_Money))
						.setText(new StringBuilder(String
								.valueOf(mHYInfoBean.MONEY)).toString());
				((TextView) findViewById(R.id.tv_JF))
						.setText(new StringBuilder(String
								.valueOf(mHYInfoBean.INTEGRAL)).toString());
				((TextView) findViewById(R.id.tv_Type)).setText(mHYInfoBean
						.getTypeStr());
			}
		}
	}

	EditText edtMoney;
	EditText edtScore;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each result is acted on only when resultCode is RESULT_OK; a cancelled search, scan or
		// printer choice leaves the current state unchanged.
		if (requestCode == FLAG_SEARCH
				&& resultCode == RESULT_OK) {
			mHYInfoBean = (HYInfoBean) data.getSerializableExtra("HYInfoBean");
			initHYInfo(mHYInfoBean);
		} else if (requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			svBar.setSearchText(bundle.getString("result"));
			svBar.toSearchViP();
		} else if (requestCode == FLAG_PRINT
				&& resultCode == RESULT_OK) {
			// A missing checked extra counts as not connected, so the print box is unchecked.
			boolean BTState = data.getBooleanExtra("checked", false);
			if (!BTState) {
				showToast("没有连接蓝牙打印机");
			}
			((CheckBox) findViewById(R.id.check1)).setChecked(BTState);
		}
	}
}
