/*
 * Edits or creates one gift record held in mLPFileItemBean. A bean passed as LPFileItemBean fills
 * the form for editing; without one, a new bean is made with an empty ID and STATUS 1, and the
 * delete button is hidden. Saving copies and validates the fields, then sends addLPFile when ID is
 * empty and alterLPFile otherwise. Type, unit and barcode come back from picker and scanner
 * screens through onActivityResult. A successful save or delete sets RESULT_OK before finishing,
 * which the list screen uses to reload.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members.bean.SPTypeBean;
import andr.members.bean.SPUnitBean;
import andr.members1.widget.Tab;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.qr_codescan.MipcaActivityCapture;

public class LPFileSettingActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Shared by the form, the radio listener, the pickers and the worker threads; an empty ID
	 * marks a new record.
	 */
	SPLPFileItemBean mLPFileItemBean;
	EditText edtName, edtCode, edtBarCode, edtRemark, edtPrice,
	/** 所需积分 */
	edtGiftIntegral,
	/** 采购价 */
	edtPurPrice;
	RadioGroup rgpStatus;
	TextView tvType, tvUnit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lpfilesetting);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		findViewById(R.id.btn_Qcode).setOnClickListener(this);

		findViewById(R.id.btn_Type).setOnClickListener(this);
		findViewById(R.id.btn_Unit).setOnClickListener(this);
		findViewById(R.id.btn1).setOnClickListener(this);

		edtName = ((EditText) findViewById(R.id.edt_Name));
		edtCode = ((EditText) findViewById(R.id.edt_Code));
		edtBarCode = ((EditText) findViewById(R.id.edt_BarCode));
		edtRemark = ((EditText) findViewById(R.id.edt_Remark));
		edtPrice = ((EditText) findViewById(R.id.edt_Price));
		edtGiftIntegral = ((EditText) findViewById(R.id.edt_GiftIntegral));
		edtPurPrice = ((EditText) findViewById(R.id.edt_PurPrice));
		rgpStatus = ((RadioGroup) findViewById(R.id.rgp_Status));
		tvType = ((TextView) findViewById(R.id.tv_Type));
		tvUnit = ((TextView) findViewById(R.id.tv_Unit));

		// Writes the status straight into the bean. The check calls in the edit branch below fire
		// this listener after the bean is loaded.
		rgpStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rbtn1) {
					mLPFileItemBean.STATUS = 1;
				} else {
					mLPFileItemBean.STATUS = 0;
				}
			}
		});

		mLPFileItemBean = (SPLPFileItemBean) getIntent().getSerializableExtra(
				"LPFileItemBean");
		if (mLPFileItemBean == null) {
			((Tab) findViewById(R.id.tab)).setTitle("新增礼品档案");
		}
		if (mLPFileItemBean == null) {
			mLPFileItemBean = new SPLPFileItemBean();
			mLPFileItemBean.ISGIFT = true;
			mLPFileItemBean.ID = "";
			findViewById(R.id.btn1).setVisibility(View.GONE);
			mLPFileItemBean.STATUS = 1;
		} else {
			edtName.setText(mLPFileItemBean.NAME);
			// A null code is shown as empty.
			edtCode.setText(mLPFileItemBean.CODE == null ? "" : mLPFileItemBean.CODE);
			edtBarCode.setText(mLPFileItemBean.BarCode);
			tvType.setText(mLPFileItemBean.TYPENAME);
			tvUnit.setText(mLPFileItemBean.UNITNAME);
			if (mLPFileItemBean.STATUS == 1) {
				rgpStatus.check(R.id.rbtn1);
			} else {
				rgpStatus.check(R.id.rbtn2);
			}
			edtRemark.setText(mLPFileItemBean.Remark);
			edtPrice.setText(mLPFileItemBean.PRICE + "");
			edtGiftIntegral.setText(mLPFileItemBean.GiftIntegral + "");
			edtPurPrice.setText(mLPFileItemBean.PURPRICE + "");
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
		case R.id.btn_Type: {
			Intent data = new Intent(getApplicationContext(),
					SPTypeActivity.class);
			data.putExtra("isChoseType", true);
			// 111 and 222 are the request codes that onActivityResult matches for type and unit.
			startActivityForResult(data, 111);
		}
			break;
		case R.id.btn_Qcode:{
			Intent openCameraIntent = new Intent(this,
					MipcaActivityCapture.class);
			startActivityForResult(openCameraIntent, FLAG_SCANNIN_QCODE);
		}
			break;
		case R.id.btn_Unit: {
			Intent data = new Intent(getApplicationContext(),
					SPUnitActivity.class);
			data.putExtra("isChoseUnit", true);
			startActivityForResult(data, 222);
		}
			break;
		default:
			break;
		}
	}

	@Override
	void requestData1() {
		// Fields are copied into the bean before checking, so a failed check still leaves the
		// typed values in it.
		mLPFileItemBean.NAME = edtName.getText().toString();
		mLPFileItemBean.CODE = edtCode.getText().toString();
		if (mLPFileItemBean.NAME.equals("")) {
			showToast("名称不能为空!");
			return;
		} else if (mLPFileItemBean.CODE.equals("")) {
			showToast("编号不能为空!");
			return;
		} else if (mLPFileItemBean.TYPEID == null) {
			showToast("请选择类型!");
			return;
		} else if (mLPFileItemBean.UNITID == null) {
			showToast("请选择单位!");
			return;
		}
		// Price and points must be above zero; the purchase price is taken as read with no check.
		mLPFileItemBean.PRICE = getDoubleFromView(edtPrice);
		if (mLPFileItemBean.PRICE <= 0) {
			showToast("请填写礼品价格!");
			return;
		}
		mLPFileItemBean.GiftIntegral = getDoubleFromView(edtGiftIntegral);
		if (mLPFileItemBean.GiftIntegral <= 0) {
			showToast("请填写所需积分!");
			return;
		}
		mLPFileItemBean.PURPRICE = getDoubleFromView(edtPurPrice);
		mLPFileItemBean.BarCode = edtBarCode.getText().toString();
		mLPFileItemBean.Remark = edtRemark.getText().toString();
		mLPFileItemBean.ISGIFT = true;

		showProgress();
		if (mLPFileItemBean.ID.equals("")) {
			execute(new Runnable() {
				public void run() {
					String companyid = app.user.CompanyID;
					// addLPFile takes the user ID before the gift flag, while alterLPFile below
					// takes them the other way round, so keep each call's order as is.
					HttpBean bean = mHttpServer.addLPFile(
							companyid, mLPFileItemBean.ID,
							mLPFileItemBean.NAME, mLPFileItemBean.Remark,
							mLPFileItemBean.CODE, mLPFileItemBean.UNITID,
							mLPFileItemBean.TYPEID, mLPFileItemBean.PRICE,
							mLPFileItemBean.GiftIntegral,
							mLPFileItemBean.PURPRICE, mLPFileItemBean.STATUS,
							app.user.UserID,
							mLPFileItemBean.ISGIFT ? 1 : 0,
							mLPFileItemBean.BarCode);
					postMessage(bean);
				}
			});
		} else {
			execute(new Runnable() {
				public void run() {
					String companyid = app.user.CompanyID;
					HttpBean bean = mHttpServer.alterLPFile(
							companyid, mLPFileItemBean.ID,
							mLPFileItemBean.NAME, mLPFileItemBean.Remark,
							mLPFileItemBean.CODE, mLPFileItemBean.UNITID,
							mLPFileItemBean.TYPEID, mLPFileItemBean.PRICE,
							mLPFileItemBean.GiftIntegral,
							mLPFileItemBean.PURPRICE, mLPFileItemBean.STATUS,
							mLPFileItemBean.ISGIFT ? 1 : 0,
							app.user.UserID, mLPFileItemBean.BarCode);
					postMessage(bean);
				}
			});
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// The ID still tells add from edit here, since the save paths do not change it.
		if (bean.success && mLPFileItemBean.ID.equals("")) {
			showToast("添加成功!");
			setResult(RESULT_OK);
			finish();
		} else if (bean.success && !mLPFileItemBean.ID.equals("")) {
			showToast("修改成功!");
			setResult(RESULT_OK);
			finish();
		} else if (!bean.success) {
			showToast(bean.getMessage());
		}
	}

	/**
	 * Only reachable in edit mode, because the delete button is hidden for new records.
	 */
	void requestDelete() {
		showProgress();
		execute(new Runnable() {
			public void run() {
				String Companyid = app.user.CompanyID;
				HttpBean bean = mHttpServer.deleteLPFile(
						Companyid, mLPFileItemBean.ID);
				// FLAG_DELETE routes the reply to handlerMessage instead of responseData1.
				postMessage(bean, FLAG_DELETE);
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
			} else {
				showToast(bean.getMessage());
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each picker returns its bean under a fixed key. Both ID and name are stored, so the save
		// checks pass and the label updates.
		if (requestCode == 111 && resultCode == RESULT_OK) {
			SPTypeBean type = (SPTypeBean) data.getSerializableExtra("SPTypeBean");
			mLPFileItemBean.TYPEID = type.ID;
			mLPFileItemBean.TYPENAME = type.NAME;
			tvType.setText(mLPFileItemBean.TYPENAME);
		}
		if (requestCode == 222 && resultCode == RESULT_OK) {
			SPUnitBean unit = (SPUnitBean) data.getSerializableExtra("SPUnitBean");
			mLPFileItemBean.UNITID = unit.ID;
			mLPFileItemBean.UNITNAME = unit.NAME;
			tvUnit.setText(mLPFileItemBean.UNITNAME);
		} else if (requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK) {
			// The scanner's text replaces the barcode field, which requestData1 copies into the
			// bean on save.
			Bundle bundle = data.getExtras();
			String scanResult = bundle.getString("result");
			((EditText)findViewById(R.id.edt_BarCode)).setText(scanResult);
		}
	}
}
