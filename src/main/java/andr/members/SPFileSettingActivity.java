/*
 * Shows a form for adding or editing one product record, passed in as the "SPFileItemBean" extra,
 * and saves it to the server. Startup runs a chain of permission replies: requestCLimit1, then
 * FLAG_REQUESTCLIMIT3, which fills the form and picks editable or read-only mode; that starts
 * requestCLimit2, whose FLAG_REQUESTCLIMIT5 reply fills the sale and VIP prices; that starts
 * requestCLimit3, whose FLAG_REQUESTCLIMIT4 reply fills the purchase price. Network calls run
 * through execute and come back with postMessage to handlerMessage, keyed by flag. Every step
 * shares mSPFileItemBean, which setViewInfo creates for a new record, so it must run before the
 * listeners and before saving.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.SPLPFileItemBean;
import andr.members.bean.SPTypeBean;
import andr.members.bean.SPUnitBean;
import andr.members.utils.AsteriskPasswordTransformationMethod;
import andr.members1.widget.Tab;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.qr_codescan.MipcaActivityCapture;

import org.json.JSONObject;

public class SPFileSettingActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Each flag tags the reply to one cLimit request so handlerMessage can route it: 1121 saves
	 * after btn_sure, 1122 asks to delete after btn1, 1123 is the startup check, 1124 the
	 * purchase-price check and 1125 the VIP-price check.
	 */
	public static final int FLAG_REQUESTCLIMIT1 = 1121, FLAG_REQUESTCLIMIT2 = 1122, FLAG_REQUESTCLIMIT3 = 1123, FLAG_REQUESTCLIMIT4 = 1124, FLAG_REQUESTCLIMIT5 = 1125;
	/**
	 * Null when the screen opens for a new record; setViewInfo then swaps in a blank bean whose ID
	 * is "", and that empty ID is what marks the record as new in requestData1, responseData1 and
	 * the price handlers.
	 */
	SPLPFileItemBean mSPFileItemBean;
	ImageView btn_Qcode;
	Button btn1;
	EditText edtName, edtCode, edtBarCode, edtRemark, edtPrice, edtVipPrice, edtPurPrice, edtGiftIntegral;
	LinearLayout btn_SPType, btn_SPUnit;
	TextView tvSPType, tvSPUnit, tv_detail2;
	RadioGroup rgpStatus, pt_rg;
	RadioButton pt_rb0, pt_rb1, pt_rb2, rbtn1, rbtn2;
	CheckBox checkbox, checkbox2;
	/**
	 * Sent as PRICETYPE on save; setViewInfo takes it from a loaded item, and afterwards the pt_rg
	 * listener changes it when a button in that group is checked while the listener is attached.
	 */
	int PriceType = 0;
	/**
	 * From the "isVisible" extra. When false, adding a record shows the list button and the
	 * confirm button, and btn_right opens the list after a permission check. When true, btn_right
	 * saves directly, and a successful add closes the screen.
	 */
	boolean isVisible = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spfilesetting);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_right).setOnClickListener(this);
		btn_Qcode = (ImageView) findViewById(R.id.btn_Qcode);
		btn_SPType = (LinearLayout) findViewById(R.id.btn_SPType);
		btn_SPUnit = (LinearLayout) findViewById(R.id.btn_SPUnit);
		tv_detail2 = (TextView) findViewById(R.id.tv_detail2);
		btn1 = (Button) findViewById(R.id.btn1);
		rbtn1 = (RadioButton) findViewById(R.id.rbtn1);
		rbtn2 = (RadioButton) findViewById(R.id.rbtn2);
		pt_rb0 = (RadioButton) findViewById(R.id.pt_rb0);
		pt_rb1 = (RadioButton) findViewById(R.id.pt_rb1);
		pt_rb2 = (RadioButton) findViewById(R.id.pt_rb2);
		btn_Qcode.setOnClickListener(this); // 点击二维码的click响应
		btn_SPType.setOnClickListener(this);
		btn_SPUnit.setOnClickListener(this);
		tv_detail2.setOnClickListener(this);
		btn1.setOnClickListener(this);
		edtName = (EditText) findViewById(R.id.edt_Name);
		edtCode = (EditText) findViewById(R.id.edt_Code);
		edtBarCode = (EditText) findViewById(R.id.edt_BarCode);
		edtRemark = (EditText) findViewById(R.id.edt_Remark);
		edtPrice = (EditText) findViewById(R.id.edt_Price);
		edtVipPrice = (EditText) findViewById(R.id.edt_VipPrice);
		edtPurPrice = (EditText) findViewById(R.id.edt_PurPrice);
		edtGiftIntegral = (EditText) findViewById(R.id.edt_giftIntegral);
		checkbox = (CheckBox) findViewById(R.id.check1);
		checkbox2 = (CheckBox) findViewById(R.id.check2);
		rgpStatus = (RadioGroup) findViewById(R.id.rgp_Status);
		pt_rg = (RadioGroup) findViewById(R.id.pt_rg);
		tvSPType = (TextView) findViewById(R.id.tv_SPType);
		tvSPUnit = (TextView) findViewById(R.id.tv_SPUnit);
		// Absent when adding, which leaves the bean null until setViewInfo runs.
		mSPFileItemBean = (SPLPFileItemBean) getIntent().getSerializableExtra("SPFileItemBean");
		isVisible = getIntent().getBooleanExtra("isVisible", false);
		if (mSPFileItemBean == null) {
			((Tab) findViewById(R.id.tab)).setTitle("新增商品档案");
			// The list button and the confirm button are offered only for a new record that was
			// not opened with isVisible set.
			if (!isVisible) {
				((Tab) findViewById(R.id.tab)).setBtnRight("列表");
				((LinearLayout) findViewById(R.id.btn_sure)).setVisibility(View.VISIBLE);
				findViewById(R.id.btn_sure).setOnClickListener(this);
			}
		}
		// Starts the permission chain; the form stays empty until the reply arrives under
		// FLAG_REQUESTCLIMIT3.
		requestCLimit1();
	}

	/**
	 * Editable mode: the listeners write each choice straight into the bean. This runs after
	 * setViewInfo has already set the check states, so that initial setup fires none of these
	 * listeners, which is why setViewInfo copies PRICETYPE into PriceType itself.
	 */
	void initView1() {
		checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				mSPFileItemBean.ISCALCORTIME = isChecked;// 选中，计时
			}
		});
		checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The gift-points field is enabled only while the gift box is checked, and its
				// text is cleared when the box is unchecked.
				mSPFileItemBean.ISGIFT = isChecked;
				edtGiftIntegral.setEnabled(isChecked);
				if (!isChecked) {
					edtGiftIntegral.setText("");
				}
			}
		});
		rgpStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Status is 1 for rbtn1 and 0 for any other checked id.
				if (checkedId == R.id.rbtn1) {
					mSPFileItemBean.STATUS = 1;
				} else {
					mSPFileItemBean.STATUS = 0;
				}
			}
		});
		// Maps the three price-type buttons to 0, 1 and 2; any other id leaves PriceType
		// unchanged.
		pt_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.pt_rb0) {
					PriceType = 0;
				} else if (checkedId == R.id.pt_rb1) {
					PriceType = 1;
				} else if (checkedId == R.id.pt_rb2) {
					PriceType = 2;
				}
			}
		});
	}

	/**
	 * Read-only mode, used when the startup reply's OutPur is "0": the text fields stop taking
	 * focus, the pickers, check boxes, scanner and radio buttons are disabled, and btn_right stops
	 * responding.
	 */
	void initView2() {
		findViewById(R.id.btn_right).setClickable(false);
		edtName.setFocusable(false);
		edtCode.setFocusable(false);
		edtBarCode.setFocusable(false);
		edtRemark.setFocusable(false);
		edtPrice.setFocusable(false);
		edtVipPrice.setFocusable(false);
		edtPurPrice.setFocusable(false);
		btn_SPType.setEnabled(false);
		btn_SPUnit.setEnabled(false);
		tv_detail2.setEnabled(false);
		checkbox.setEnabled(false);
		checkbox2.setEnabled(false);
		btn_Qcode.setEnabled(false);
		rbtn1.setEnabled(false);
		rbtn2.setEnabled(false);
		pt_rb0.setEnabled(false);
		pt_rb1.setEnabled(false);
		pt_rb2.setEnabled(false);
	}

	void setViewInfo() {
		// New record: ID "" selects the add path on save, status defaults to 1, and the delete
		// button is hidden because there is nothing on the server to delete yet.
		if (mSPFileItemBean == null) {
			mSPFileItemBean = new SPLPFileItemBean();
			mSPFileItemBean.ID = "";
			btn1.setVisibility(View.GONE);
			mSPFileItemBean.STATUS = 1;
		} else {
			// Prices are not filled here; the later VIP-price and purchase-price replies fill
			// them, depending on permission.
			edtName.setText(mSPFileItemBean.NAME);
			edtCode.setText(mSPFileItemBean.CODE == null ? "" : mSPFileItemBean.CODE);
			edtBarCode.setText(mSPFileItemBean.BarCode);
			tvSPType.setText(mSPFileItemBean.TYPENAME);
			tvSPUnit.setText(mSPFileItemBean.UNITNAME);
			if (mSPFileItemBean.STATUS == 1) {
				rgpStatus.check(R.id.rbtn1);
			} else {
				rgpStatus.check(R.id.rbtn2);
			}
			// A PRICETYPE outside 0 to 2 checks no button, but it is still copied into PriceType
			// and sent back unchanged on save.
			if (mSPFileItemBean.PRICETYPE == 0) {
				pt_rg.check(R.id.pt_rb0);
			} else if (mSPFileItemBean.PRICETYPE == 1) {
				pt_rg.check(R.id.pt_rb1);
			} else if (mSPFileItemBean.PRICETYPE == 2) {
				pt_rg.check(R.id.pt_rb2);
			}
			PriceType = mSPFileItemBean.PRICETYPE;
			checkbox.setChecked(mSPFileItemBean.ISCALCORTIME);
			checkbox2.setChecked(mSPFileItemBean.ISGIFT);
			edtGiftIntegral.setEnabled(mSPFileItemBean.ISGIFT);
			// A gift-point value of 0 is shown as an empty field rather than as a number.
			if (mSPFileItemBean.GiftIntegral == 0) {
				edtGiftIntegral.setText("");
			} else {
				edtGiftIntegral.setText(mSPFileItemBean.GiftIntegral + "");
			}
			edtRemark.setText(mSPFileItemBean.Remark);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The confirm button and the delete button both ask cLimit for "70112" with "0"; only the
		// reply flag decides whether the reply leads to saving or to the delete prompt.
		case R.id.btn_sure:
			showProgress();
			execute(new Runnable() {
				@Override
				public void run() {
					HttpBean bean = mHttpServer.cLimit(app.user.CompanyID, app.user.UserID, "70112", "0");
					postMessage(bean, FLAG_REQUESTCLIMIT1);
				}
			});
			break;
		case R.id.btn_right:
			// Without isVisible, btn_right is the list button and needs the "70105" permission;
			// with it, btn_right saves.
			if (!isVisible) {
				checkLimit("70105", FLAG_CHECKLIMIT1);
			} else {
				requestData1();
			}
			break;
		case R.id.btn_left:
			finish();
			break;
		case R.id.btn1:
			showProgress();
			execute(new Runnable() {
				@Override
				public void run() {
					HttpBean bean = mHttpServer.cLimit(app.user.CompanyID, app.user.UserID, "70112", "0");
					postMessage(bean, FLAG_REQUESTCLIMIT2);
				}
			});
			break;
		case R.id.btn_Qcode:
			Intent intent = new Intent(this, MipcaActivityCapture.class);
			// The scan result comes back in onActivityResult under FLAG_SCANNIN_QCODE and fills
			// the barcode field.
			startActivityForResult(intent, FLAG_SCANNIN_QCODE);
			break;
		case R.id.btn_SPType:
			Intent data = new Intent(getApplicationContext(), SPTypeActivity.class);
			data.putExtra("isChoseType", true);
			// Request codes 111 and 222 are matched in onActivityResult to tell a chosen type from
			// a chosen unit.
			startActivityForResult(data, 111);
			break;
		case R.id.btn_SPUnit:
			Intent data2 = new Intent(getApplicationContext(), SPUnitActivity.class);
			data2.putExtra("isChoseUnit", true);
			startActivityForResult(data2, 222);
			break;
		case R.id.tv_detail2:
			// Toggles the detail section between shown and hidden on each tap.
			findViewById(R.id.ll_detail).setVisibility(findViewById(R.id.ll_detail).getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
		}
	}

	void requestCLimit1() {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// Its reply, under FLAG_REQUESTCLIMIT3, drives setViewInfo and the choice of
				// editable or read-only mode.
				HttpBean bean = mHttpServer.cLimit(app.user.CompanyID, app.user.UserID, "70112", "1");
				postMessage(bean, FLAG_REQUESTCLIMIT3);
			}
		});
	}

	void requestCLimit3() {
		execute(new Runnable() {
			@Override
			public void run() {
				// Last link of the chain; its reply under FLAG_REQUESTCLIMIT4 fills the purchase
				// price.
				HttpBean bean = mHttpServer.cLimit(app.user.CompanyID, app.user.UserID, "70406", "2");
				postMessage(bean, FLAG_REQUESTCLIMIT4);
			}
		});
	}

	void requestCLimit2() {
		execute(new Runnable() {
			@Override
			public void run() {
				// Its reply under FLAG_REQUESTCLIMIT5 fills the sale and VIP prices and then
				// starts requestCLimit3.
				HttpBean bean = mHttpServer.cLimit(app.user.CompanyID, app.user.UserID, "70407", "2");
				postMessage(bean, FLAG_REQUESTCLIMIT5);
			}
		});
	}

	@Override
	void requestData1() {
		// Checks fields in a fixed order and stops with a toast at the first failure: name, code,
		// type, unit, then sale price. Values read before a failure stay in the bean. Type and
		// unit of a new record are set only by the pickers, so both must be chosen before saving.
		mSPFileItemBean.NAME = edtName.getText().toString();
		if (mSPFileItemBean.NAME.equals("")) {
			showToast("名称不能为空!");
			return;
		}
		mSPFileItemBean.CODE = edtCode.getText().toString();

		if (mSPFileItemBean.CODE.equals("")) {
			showToast("编号不能为空!");
			return;
		}
		mSPFileItemBean.BarCode = edtBarCode.getText().toString();
		if (mSPFileItemBean.TYPEID == null) {
			showToast("请选择类型!");
			return;
		}
		if (mSPFileItemBean.UNITID == null) {
			showToast("请选择单位!");
			return;
		}
		// Gift points are read only while the gift flag is set.
		if (mSPFileItemBean.ISGIFT) {
			mSPFileItemBean.GiftIntegral = getDoubleFromView(edtGiftIntegral);
		}
		mSPFileItemBean.Remark = edtRemark.getText().toString();
		mSPFileItemBean.PRICETYPE = PriceType;
		mSPFileItemBean.PRICE = getDoubleFromView(edtPrice);
		// A sale price of zero or below blocks the save, so 0 is rejected as well as negatives.
		if (mSPFileItemBean.PRICE <= 0) {
			showToast("请填写销售价!");
			return;
		}
		mSPFileItemBean.VIPPRICE = getDoubleFromView(edtVipPrice);
		mSPFileItemBean.PURPRICE = getDoubleFromView(edtPurPrice);
		showProgress();
		// An empty ID adds a new record; any other ID alters that record. Both calls send the two
		// flags as 1 or 0 and the prices and gift points as float.
		if (mSPFileItemBean.ID.equals("")) {// ID为空，新增
			execute(new Runnable() {
				@Override
				public void run() {
					HttpBean bean = mHttpServer.addSPFile(app.user.CompanyID, mSPFileItemBean.NAME, mSPFileItemBean.Remark, app.user.UserID, mSPFileItemBean.CODE, mSPFileItemBean.UNITID, mSPFileItemBean.TYPEID, (float) (mSPFileItemBean.PRICE), (float) (mSPFileItemBean.VIPPRICE), (float) mSPFileItemBean.PURPRICE,
							mSPFileItemBean.STATUS, mSPFileItemBean.ISGIFT ? 1 : 0, mSPFileItemBean.ISCALCORTIME ? 1 : 0, mSPFileItemBean.BarCode, mSPFileItemBean.PRICETYPE, (float) mSPFileItemBean.GiftIntegral);
					postMessage(bean);
				}
			});
		} else {
			execute(new Runnable() {
				@Override
				public void run() {
					HttpBean bean = mHttpServer.alterSPFile(app.user.CompanyID, mSPFileItemBean.ID, mSPFileItemBean.NAME, mSPFileItemBean.Remark, app.user.UserID, mSPFileItemBean.CODE, mSPFileItemBean.UNITID, mSPFileItemBean.TYPEID, (float) (mSPFileItemBean.PRICE), (float) (mSPFileItemBean.VIPPRICE), (float) mSPFileItemBean.PURPRICE,
							mSPFileItemBean.STATUS, mSPFileItemBean.ISGIFT ? 1 : 0, mSPFileItemBean.ISCALCORTIME ? 1 : 0, mSPFileItemBean.BarCode, mSPFileItemBean.PRICETYPE, (float) mSPFileItemBean.GiftIntegral);
					postMessage(bean);
				}
			});
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		// After a successful add, the form is cleared for the next entry while ID stays "", so the
		// next save adds again. Type and unit ids are reset so they must be picked anew. If the
		// listeners are attached, the radio and check resets also put STATUS back to 1, both flags
		// to false and PriceType to 0.
		if (bean.success && mSPFileItemBean.ID.equals("")) {
			showToast("添加成功!");
			edtName.setText("");
			edtCode.setText("");
			edtBarCode.setText("");
			mSPFileItemBean.TYPEID = null;
			mSPFileItemBean.UNITID = null;
			tvSPType.setText("");
			tvSPUnit.setText("");
			rbtn1.setChecked(true);
			rbtn2.setChecked(false);
			checkbox.setChecked(false);
			checkbox2.setChecked(false);
			edtRemark.setText("");
			pt_rb0.setChecked(true);
			pt_rb1.setChecked(false);
			pt_rb2.setChecked(false);
			edtPrice.setText("");
			edtVipPrice.setText("");
			edtPurPrice.setText("");
			setResult(RESULT_OK);
			// Only a screen opened with isVisible closes after adding; otherwise it stays open for
			// more entries.
			if (isVisible) {
				finish();
			}
		} else if (bean.success && !mSPFileItemBean.ID.equals("")) {
			// A successful edit always reports RESULT_OK and closes.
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
			@Override
			public void run() {
				// Deletes by the current bean's ID and answers under FLAG_DELETE.
				HttpBean bean = mHttpServer.deleteSPFile(app.user.CompanyID, mSPFileItemBean.ID);
				postMessage(bean, FLAG_DELETE);
			}
		});
	}

	/**
	 * General permission check for a module code; the reply is posted under the caller's flag, for
	 * example FLAG_CHECKLIMIT1 for the list button.
	 */
	void checkLimit(final String ModuleCode, final int flag) {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.checkLimit(ModuleCode, app.user.UserID);
				postMessage(bean, flag);
			}
		});
	}

	@Override
	void handlerMessage(Message msg) {
		// Hides the progress shown by whichever request produced this reply, before any branch
		// runs.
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
		} else if (msg.what == FLAG_CHECKLIMIT1) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				Intent intent = new Intent(getApplicationContext(), SPFileActivity.class);
				intent.putExtra("isVisible", true);
				startActivity(intent);
			} else {
				showToast(bean.getMessage());
			}
		} else if (msg.what == FLAG_REQUESTCLIMIT1) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				requestData1();
			} else {
				showToast(bean.getMessage());
			}
		} else if (msg.what == FLAG_REQUESTCLIMIT2) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				// Deletion runs only from the positive button; the negative button has no listener
				// and just dismisses the dialog.
				AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("删除“" + mSPFileItemBean.NAME + "”吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						requestDelete();
					}
				}).setNegativeButton("返回", null).create();
				dialog.show();
			} else {
				showToast(bean.getMessage());
			}
		} else if (msg.what == FLAG_REQUESTCLIMIT3) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				// setViewInfo runs before requestCLimit2 so that the bean exists when the price
				// replies read its ID. It also runs before initView1, so filling the form does not
				// fire the listeners.
				setViewInfo();
				requestCLimit2();
				try {
					// If the content does not parse, the stack trace is printed and neither
					// editable nor read-only mode is applied.
					JSONObject json = new JSONObject(bean.content);
					String OutPur = json.optString("OutPur");
					if (OutPur.equals("0")) {// 无权限，只读
						initView2();
					} else {
						initView1();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showToast(bean.getMessage());
			}
		} else if (msg.what == FLAG_REQUESTCLIMIT5) {//VIP 价格
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				// The purchase-price check starts as soon as this reply succeeds, before its
				// content is parsed.
				requestCLimit3();
				try {
					JSONObject json = new JSONObject(bean.content);
					String OutPur = json.optString("OutPur");

					// Only an existing record gets its prices filled; a new record keeps empty
					// price fields. Without permission the values are still set but shown as
					// asterisks, so a save sends them back unchanged. A VIP price of 0 is shown
					// empty.
					if (!mSPFileItemBean.ID.equals("")) {
						if (OutPur.equals("0")) {//VIP价无权限
							edtPrice.setText(mSPFileItemBean.PRICE + "");
							if (mSPFileItemBean.VIPPRICE == 0) {
								edtVipPrice.setText("");
							} else {
								edtVipPrice.setText(mSPFileItemBean.VIPPRICE + "");
							}
							edtPrice.setTransformationMethod(new AsteriskPasswordTransformationMethod());
							edtVipPrice.setTransformationMethod(new AsteriskPasswordTransformationMethod());
						} else {
							edtPrice.setText(mSPFileItemBean.PRICE + "");
							if (mSPFileItemBean.VIPPRICE == 0) {
								edtVipPrice.setText("");
							} else {
								edtVipPrice.setText(mSPFileItemBean.VIPPRICE + "");
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showToast(bean.getMessage());
			}
		} else if (msg.what == FLAG_REQUESTCLIMIT4) {//成本 价格
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					JSONObject json = new JSONObject(bean.content);
					String OutPur = json.optString("OutPur");
					// Same pattern for the purchase price: only for an existing record, 0 is shown
					// empty, and without permission the value is masked, not removed.
					if (!mSPFileItemBean.ID.equals("")) {
						if (OutPur.equals("0")) {//成本无权限
							if (mSPFileItemBean.PURPRICE == 0) {
								edtPurPrice.setText("");
							} else {
								edtPurPrice.setText(mSPFileItemBean.PURPRICE + "");
							}
							edtPurPrice.setTransformationMethod(new AsteriskPasswordTransformationMethod());
						} else {
							if (mSPFileItemBean.PURPRICE == 0) {
								edtPurPrice.setText("");
							} else {
								edtPurPrice.setText(mSPFileItemBean.PURPRICE + "");
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				showToast(bean.getMessage());
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A chosen type sets both its id and name on the bean; the id is what requestData1 checks
		// for null.
		if (requestCode == 111 && resultCode == RESULT_OK) { // 修改类型
			SPTypeBean type = (SPTypeBean) data.getSerializableExtra("SPTypeBean");
			mSPFileItemBean.TYPEID = type.ID;
			mSPFileItemBean.TYPENAME = type.NAME;
			tvSPType.setText(mSPFileItemBean.TYPENAME);
		}
		if (requestCode == 222 && resultCode == RESULT_OK) { // 修改单位
			SPUnitBean unit = (SPUnitBean) data.getSerializableExtra("SPUnitBean");
			// A chosen unit sets both its id and name on the bean; the id is what requestData1
			// checks for null.
			mSPFileItemBean.UNITID = unit.ID;
			mSPFileItemBean.UNITNAME = unit.NAME;
			tvSPUnit.setText(mSPFileItemBean.UNITNAME);
		} else if (requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK) { // 二维码Activity的返回值
			Bundle bundle = data.getExtras();
			// The scanner returns its text under the "result" key, which replaces the barcode
			// field.
			String scanResult = bundle.getString("result");
			((EditText) findViewById(R.id.edt_BarCode)).setText(scanResult);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the screen, and returning true marks every key as handled, so none falls
		// through to default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return true;
	}
}
