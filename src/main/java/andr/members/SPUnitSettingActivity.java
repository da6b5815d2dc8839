/*
 * Form for adding, editing or deleting one product unit. When a SPUnitBean arrives in the intent,
 * its name and remark fill the fields. Otherwise a new bean with an empty ID marks add mode, and
 * the title and delete button are changed accordingly. Saving adds or alters depending on that ID.
 * Every successful save or delete returns RESULT_OK so that the list screen reloads.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SPUnitBean;
import andr.members1.widget.Tab;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

public class SPUnitSettingActivity extends BaseActivity implements View.OnClickListener {
	SPUnitBean spUnitBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spunitsetting);

		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn1).setOnClickListener(this);

		spUnitBean = (SPUnitBean) getIntent().getSerializableExtra("SPUnitBean");
		if(spUnitBean==null){
			Tab tab = (Tab)findViewById(R.id.tab);
			tab.setTitle("新增商品单位");
		}
		if (spUnitBean != null) {
			EditText _edtName = (EditText) findViewById(R.id.edt_Name);
			_edtName.setText(spUnitBean.NAME);
			EditText _edtContent = (EditText) findViewById(R.id.edt_Content);
			_edtContent.setText(spUnitBean.REMARK);
		} else {
			// An empty ID is the marker for add mode that requestData1 and responseData1 both
			// test.
			spUnitBean = new SPUnitBean();
			spUnitBean.ID = "";
			findViewById(R.id.btn1).setVisibility(View.GONE);
		}
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_left:
			finish();
			return;
		case R.id.btn_right:
			requestData1();
			return;
		case R.id.btn1:
			requestDelete();
			return;
		}
	}

	void requestData1() {
		spUnitBean.NAME = ((EditText) findViewById(R.id.edt_Name)).getText()
				.toString();
		spUnitBean.REMARK = ((EditText) findViewById(R.id.edt_Content))
				.getText().toString();
		// The name is required, but the remark may be empty.
		if (spUnitBean.NAME.equals("")) {
			showToast("单位名称不能为空!");
		} else {
			// For a new unit the empty ID is passed to addSPUtilInfo as is.
			if (spUnitBean.ID.equals("")) {
				execute(new Runnable() {
					public void run() {
						String Companyid = app.user.CompanyID;
						HttpBean b = mHttpServer.addSPUtilInfo(Companyid,spUnitBean.ID,
								spUnitBean.NAME, spUnitBean.REMARK,app.user.UserID);
						postMessage(b);
					}
				});
			} else {
				execute(new Runnable() {
					public void run() {
						String Companyid = app.user.CompanyID;
						HttpBean b = mHttpServer.alterSPUtilInfo(Companyid,spUnitBean.ID, spUnitBean.NAME, spUnitBean.REMARK,app.user.UserID);
						postMessage(b);
					}
				});
			}
		}
	};

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// The ID is still empty after an add, so the same test picks the "added" or "modified"
		// message.
		if (bean.success && spUnitBean.ID.equals("")) {
			showToast("添加成功!");
			setResult(RESULT_OK);
			finish();
		} else if (bean.success && !spUnitBean.ID.equals("")) {
			showToast("修改成功!");
			setResult(RESULT_OK);
			finish();
		} else if (!bean.success) {
			showToast(bean.getMessage());
		}
	}

	void requestDelete() {
		showProgress();
		execute(new Runnable() {
			public void run() {
				String Companyid = app.user.CompanyID;
				HttpBean bean = mHttpServer.deleteSPUtilInfo(Companyid,spUnitBean.ID);
				postMessage(bean, FLAG_DELETE);
			}
		});
	}

	void handlerMessage(Message msg) {
		hideProgress();
		if (msg.what == FLAG_DELETE) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				showToast("删除成功!");
				// RESULT_OK makes the list screen reload from page 1.
				setResult(RESULT_OK);
				finish();
			} else {
				showToast(bean.getMessage());
			}
		}
	};
}
