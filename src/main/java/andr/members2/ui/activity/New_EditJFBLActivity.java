/*
 * Screen for editing a points rate, meaning how many points a given amount of money earns, and for
 * deleting that rate or making it the default. The form is prefilled from a JFChooseBean extra.
 * Text watchers on both inputs recompute the shared jfbl rate on each edit, and that value is sent
 * as Rate and also stored as the default rate. The save, set-default and delete requests each run
 * inside execute and go through HttpServer.getDt. When the default checkbox is ticked, a
 * successful save chains into the set-default request, which updates the app-wide companyConfig
 * before finishing. Without the extra bean, save and delete return immediately.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.dialog.BaseDialog;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 界面名称： 积分比例 业务说明： 编辑积分比例
 */
public class New_EditJFBLActivity extends BaseActivity{
	/**
	 * 积分控件
	 */
	private EditText ed_money, ed_jf;
	/**
	 * 多少钱 得多少积分汇总
	 */
	private TextView tv_money, tv_jf, tv_pl;
	/**
	 * 获取传递进来的积分类型bean
	 */
	private JFChooseBean jfbean;
	/**
	 * 设置积分比例
	 */
	private String jfbl = "";
	/**
	 * Title bar. Its back button arrives as R.id.btn_left in onClick.
	 */
	private Tab mTab;
	private Button btn_save, btn_delete;
	private CheckBox cbStatus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_edit_integratingrate);
		jfbean = (JFChooseBean) getIntent().getSerializableExtra("jfbl");
		mTab = (Tab) findViewById(R.id.tab);
		mTab.setTitle("编辑积分倍率");
		initView();
		intListner();
	}

	private void initView() {
		ed_money = (EditText) findViewById(R.id.ed_money);
		ed_jf = (EditText) findViewById(R.id.ed_jf);
		tv_money = (TextView) findViewById(R.id.tv_money);
		tv_jf = (TextView) findViewById(R.id.tv_jf);
		tv_pl = (TextView) findViewById(R.id.tv_bl);
		cbStatus = (CheckBox) findViewById(R.id.cbStatus);
		btn_save = (Button) findViewById(R.id.btn_save);
		btn_delete= (Button) findViewById(R.id.btn_delete);
		if (jfbean != null) {
			ed_money.setText(jfbean.getMONEY());
			ed_jf.setText(jfbean.getINTEGRAL());
			tv_money.setText(jfbean.getMONEY());
			tv_jf.setText(jfbean.getINTEGRAL());
			tv_pl.setText(DataConvertUtil.keepTwoDecimal2(jfbean.getRATE()));
			// Starts from the bean's stored rate. The watchers are attached only after this
			// prefill, so an unedited save sends the original RATE rather than a recomputed one.
			jfbl = jfbean.getRATE();
			// An ISDEF of 0 leaves the default box unchecked; any other value checks it.
			if (jfbean.getISDEF() == 0) {
				cbStatus.setChecked(false);
			} else {
				cbStatus.setChecked(true);
			}
		}

	}

	private void intListner() {
		btn_save.setOnClickListener(this);
		btn_delete.setOnClickListener(this);
		// Both inputs trigger the same recompute, so the summary and rate always reflect the
		// latest pair of values.
		ed_money.addTextChangedListener(new TextWatcher() {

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
				nodifyDataChange();
			}
		});
		ed_jf.addTextChangedListener(new TextWatcher() {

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
				nodifyDataChange();
			}
		});
	}

	private void nodifyDataChange() {
		String str_money = ed_money.getText().toString().trim();
		String str_jf = ed_jf.getText().toString().trim();
		// Empty or unparsable input counts as 0, so half-typed values never throw.
		float money = 0;
		float jf = 0;
		// 输入未完成（如只有 "."）时按 0 处理
		try {
			if (!TextUtils.isEmpty(str_money)) {
				money = Float.parseFloat(str_money);
			}
		} catch (NumberFormatException e) {
			money = 0;
		}
		try {
			if (!TextUtils.isEmpty(str_jf)) {
				jf = Float.parseFloat(str_jf);
			}
		} catch (NumberFormatException e) {
			jf = 0;
		}
		// The summary shows the parsed float, so typing "10" displays "10.0".
		tv_money.setText("" + money);
		tv_jf.setText("" + jf);

		float v=money;
		// For example, money 10 and points 25 give 25 ÷ 10 = 2.5. When money is 0 the division is
		// skipped and the rate is set to "0".
		if(v!=0){
			jfbl = ""
					+ BigDecimalUtils.div(jf,v,
					4);
		}else{
			jfbl = "0";
		}

		tv_pl.setText(DataConvertUtil.keepTwoDecimal2(jfbl));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_save:
			// The fast-click guard stops a double tap from sending two save requests.
			if(Utils.isFastClick())return;
			requestData1();
			break;
		case R.id.btn_left:
			finish();
			break;
			case R.id.btn_delete:
				requestData3();
				break;
		}
	}

	@Override
	public void requestData1() {
		// Without a bean there is no ID to update, so the method returns before showing progress.
		if (jfbean == null) return;
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				/**
				 * 修改积分类型：ID 积分类型ID，Money 金额，Integral 积分，
				 * Rate 积分比例，Name 名称
				 */
				HashMap<String, Object> params = new LinkedHashMap<String, Object>();
				params.put("InterfaceCode", "21002060403");
				params.put("ID", Utils.getContent(jfbean.getID()));
				// Money and Integral are sent as the raw trimmed text, while Rate uses the jfbl
				// value derived from the parsed floats.
				params.put("Money", ed_money.getText().toString().trim());
				params.put("Integral", ed_jf.getText().toString().trim());
				params.put("Rate", jfbl);
				params.put("Name", "");
				HttpBean dt = HttpServer.getInstance().getDt(params);
				postMessage(dt);
			}
		});
	}

	@Override
	public void responseData1(HttpBean bean) {
		Utils.toast(bean.message);
		hideProgress();
		if (bean.success) {
			// If the default box is ticked, the screen stays open until requestData2 answers.
			// Otherwise it finishes straight away.
			if (cbStatus.isChecked()) {
				requestData2();
			} else {
				setResult(RESULT_OK);
				finish();
			}
		} else {
			// On failure the server message is shown in a dialog. Both buttons only dismiss it,
			// leaving the form open for another try.
			new BaseDialog.Builder(New_EditJFBLActivity.this,
					R.layout.ui_dialog_submit_cancel)
					.setTextViewMsg(R.id.tv_title, "提示")
					.setTextViewMsg(R.id.tv_describe, bean.message)
					.setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
						@Override
						public void onClick(BaseDialog dialog, View v) {
							dialog.dismiss();
						}
					}, R.id.tv_submit, R.id.tv_cancel).build().show();
		}
	}

	/**
	 * 设为默认积分
	 * */
	private void requestData2() {
		execute(new Runnable() {

			@Override
			public void run() {
				/**
				 * 设置默认积分类型：ID 积分类型ID
				 */
				HashMap<String, Object> params = new LinkedHashMap<String, Object>();
				params.put("InterfaceCode", "21002060405");
				params.put("ID", Utils.getContent(jfbean.getID()));
				HttpBean dt = HttpServer.getInstance().getDt(params);
				postMessage1(dt);
			}
		});
	}

	/**
	 * 更改积分类型
	 * */
	private void postMessage1(final HttpBean dt) {
		// Switches to the UI thread before touching the toast, the progress indicator and the
		// activity result.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Utils.toast(dt.message);
				hideProgress();

				// On failure the message is toasted and the screen stays open.
				if (dt.success) {
					// 更新公司配置中的默认积分类型
					if (jfbean != null) {
						// Mirrors the new default type's rate, ID and name into the app-wide
						// company config so that it matches what the server was just told.
						MyApplication.getmDemoApp().companyConfig
								.setINTEGRALTYPERATE(jfbl);
						MyApplication.getmDemoApp().companyConfig
								.setINTEGRALTYPEID(jfbean.getID());
						MyApplication.getmDemoApp().companyConfig
								.setINTEGRALTYPENAME(jfbean.getNAME());
					}
					setResult(RESULT_OK);
					finish();
				}
			}
		});
	}

	private void requestData3(){
		if (jfbean == null) return;
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> params = new LinkedHashMap<String, Object>();
				params.put("InterfaceCode", "21002060404");
				params.put("ID", Utils.getContent(jfbean.getID()));
				HttpBean dt = HttpServer.getInstance().getDt(params);
				postMessage3(dt);
			}
		});

	}
	private void postMessage3(final HttpBean dt) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				hideProgress();
				// A successful delete shows a fixed message and closes the screen; a failure shows
				// the server's message instead.
				if (dt.success) {
					hideProgress();
					showToast("成功删除");
					setResult(RESULT_OK);
					finish();
				}else{
					Utils.toast(dt.message);
				}
			}
		});
	}

	@Override
	public void handlerMessage(Message msg) {

	}

}
