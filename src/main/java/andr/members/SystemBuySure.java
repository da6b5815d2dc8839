/*
 * Lets the user confirm a ProBuyBean received as the "ProBuyBean" extra, change its quantity, give
 * a shop or contact details depending on the product type, and pay through AliPayHelper. onCreate
 * finishes at once when the extra is missing; otherwise initView shows the rows for that type.
 * btn_sure runs requestData1, which validates input and requests a pay URL; responseData1 decodes
 * it and starts Alipay. The Alipay callback and the store-list reply both come back through
 * handlerMessage, told apart by flag_payfinish and flag_getmd, and a successful payment ends the
 * screen with RESULT_OK.
 */
package andr.members;

import andr.members.adapter.ListDialogAdapter;
import andr.members.bean.DialogItemBean;
import andr.members.bean.HttpBean;
import andr.members.bean.MDInfoBean;
import andr.members.bean.ProBuyBean;
import andr.members2.helper.AliPayHelper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品购买确认
 * */
public class SystemBuySure extends BaseActivity implements View.OnClickListener {
	/**
	 * Message codes that handlerMessage uses to tell the store-list reply from the payment result.
	 */
	private final int flag_getmd = 33;
	private final int flag_payfinish = 34;
	ProBuyBean proBuyBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_system_purchase_sure);
		findViewById(R.id.btn_left).setOnClickListener(this);

		proBuyBean = (ProBuyBean) getIntent().getSerializableExtra(
				"ProBuyBean");
		if (proBuyBean == null) {
			finish();
		} else {
			initView();
		}
	}

	private void initView() {
		// Type 0 needs a shop, type 2 needs contact and address fields, type 1 needs neither; any
		// other type leaves both rows as the layout defines them.
		if (proBuyBean.type == 0) {
			findViewById(R.id.Linear_Shop).setVisibility(View.VISIBLE);
			findViewById(R.id.Linear_Link).setVisibility(View.GONE);
			setTextView(R.id.tv_Shop, proBuyBean.shopName);
		} else if (proBuyBean.type == 1) {
			findViewById(R.id.Linear_Shop).setVisibility(View.GONE);
			findViewById(R.id.Linear_Link).setVisibility(View.GONE);
		} else if (proBuyBean.type == 2) {
			findViewById(R.id.Linear_Shop).setVisibility(View.GONE);
			findViewById(R.id.Linear_Link).setVisibility(View.VISIBLE);
		}
		setTextView(R.id.tv_Name, proBuyBean.productName);
		setTextView(R.id.tv_Price, proBuyBean.Price + "");
		setTextView(R.id.tv_Qty, proBuyBean.qty + "");
		setTextView(R.id.tv_Money, proBuyBean.money + "");
		setTextView(R.id.tv_Remark, proBuyBean.productRemark);
	}

	private void changeParams(int Increment) {
		// Only a decrement at quantity 1 is blocked, so qty never drops below 1 from here: qty 1
		// with -1 does nothing, qty 2 with -1 gives 1. Money is recomputed from Price, e.g. Price
		// 10.0 and qty 3 gives 30.0.
		if (proBuyBean.qty > 1 || Increment != -1) {
			proBuyBean.qty = proBuyBean.qty + Increment;
			proBuyBean.money = proBuyBean.Price * proBuyBean.qty;
			setTextView(R.id.tv_Qty, proBuyBean.qty + "");
			setTextView(R.id.tv_Money, proBuyBean.money + "");
		}
	}

	private void selectShopList() {
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// Asks for page 1 of the company's store list with an empty filter, tagged
				// flag_getmd so handlerMessage turns it into a selection dialog.
				HttpBean httpBean = mHttpServer.getMDInfoList(app.user.CompanyID, "", 1);
				postMessage(httpBean, flag_getmd);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sure:
			requestData1();
			break;
		case R.id.btn_SelectShop:
			Intent intent = new Intent(getApplicationContext(),
					MDInfoActivity.class);
			intent.putExtra("isChose", true);
			// MDInfoActivity opens in choose mode; the chosen store returns through
			// onActivityResult under FLAG_CHOSE.
			startActivityForResult(intent, FLAG_CHOSE);
			break;

		case R.id.btn_jian:
			changeParams(-1);
			break;

		case R.id.btn_jia:
			changeParams(1);
			break;

		case R.id.btn_left:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == FLAG_CHOSE && resultCode == RESULT_OK) {
			MDInfoBean mdInfoBean = (MDInfoBean) data
					.getSerializableExtra("MDInfoBean");
			// Stores the chosen store's ID and NAME on the bean, where requestData1 checks the
			// shop id for type 0.
			proBuyBean.setShop(mdInfoBean.ID, mdInfoBean.NAME);
			((TextView) findViewById(R.id.tv_Shop)).setText(mdInfoBean.NAME);
		}
	}

	@Override
	void requestData1() {
		// Checks run in order and stop at the first failure with a toast: a shop id for type 0,
		// then for type 2 the contact name, phone and address, each read from its field into the
		// bean before being tested.
		if (proBuyBean.type == 0 && proBuyBean.shopid.equals("")) {
			showToast("请选择店铺！");
			return;
		}
		if (proBuyBean.type == 2) {
			proBuyBean.linker = ((EditText) findViewById(R.id.edt_Linker))
					.getText().toString();
			if (proBuyBean.linker.equals("")) {
				showToast("请填写联系人！");
				return;
			}
			proBuyBean.linkphone = ((EditText) findViewById(R.id.edt_LinkPhone))
					.getText().toString();
			if (proBuyBean.linkphone.equals("")) {
				showToast("请填写联系电话！");
				return;
			}
			proBuyBean.address = ((EditText) findViewById(R.id.edt_Address))
					.getText().toString();
			if (proBuyBean.address.equals("")) {
				showToast("请填写收货地址！");
				return;
			}
		}
		proBuyBean.remark = ((EditText) findViewById(R.id.edt_Remark))
				.getText().toString();
		proBuyBean.userid = app.user.UserID;
		proBuyBean.Companyid = app.user.CompanyID;
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				// The bean goes out whole, including the qty and money set by changeParams.
				HttpBean httpBean = mHttpServer.requestPayUrl(proBuyBean);
				postMessage(httpBean);
			}
		});
	}

	@Override
	void responseData1(HttpBean httpBean) {
		hideProgress();
		if (httpBean.success) {
			try {
				JSONObject jo = new JSONObject(httpBean.content);
				// payUrl arrives URL-encoded and is decoded as UTF-8; a parse or decode error is
				// only printed, with no toast, and the progress indicator is already hidden.
				String payUrl = URLDecoder.decode(jo.optString("payUrl"), "utf-8");
				aliPay(payUrl);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			showToast(httpBean.getMessage());
		}
	}

	private void aliPay(String payUrl) {
		AliPayHelper alipay = new AliPayHelper(this,
				new AliPayHelper.AliPayCallBack() {
					@Override
					public void payBack(boolean isSuccess, String resultStatus) {
						System.out.println(resultStatus + "##"
								+ isSuccess);
						// The flag and status text are joined with ';' so both fit in one Message
						// obj, which handlerMessage passes to aliPayResponse under flag_payfinish.
						String result = isSuccess + ";" + resultStatus;
						Message msg = mHandler.obtainMessage(flag_payfinish, result);
						mHandler.sendMessage(msg);
					}
				});
		alipay.gotoAliPay(payUrl);
	}
	
	private void aliPayResponse(String result) {
		// status[0] is the boolean as text and status[1] the status, e.g. "true;ok" shows a toast
		// "ok", sets RESULT_OK and closes the screen.
		String[] status = result.split(";");
		System.err.println("是否付款成功："+status[0]);
		showToast(status[1]);
		if(status[0].equals("true")){
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	void handlerMessage(Message msg) {
		hideProgress();
		if (msg.what == flag_getmd) {
			HttpBean httpBean = (HttpBean) msg.obj;
			List<DialogItemBean> list = new ArrayList<DialogItemBean>();
			// Parse errors are swallowed, so a bad reply still reaches showSelectDialog with
			// whatever items were read, and an empty list ends in a toast.
			try {
				JSONObject jo = new JSONObject(httpBean.content);
				jo = jo.optJSONObject("PageData");
				JSONArray ja = jo.getJSONArray("DataArr");
				for (int i = 0; i < ja.length(); i++) {
					JSONObject temp = ja.getJSONObject(i);
					DialogItemBean itemInfo = new DialogItemBean();
					itemInfo.NAME = temp.getString("NAME");
					itemInfo.ID = temp.getString("ID");
					list.add(itemInfo);
				}
			} catch (Exception e) {

			}
			showSelectDialog("选择店铺", list, false);
		} else if (msg.what == flag_payfinish){
			aliPayResponse((String) msg.obj);
		}
	}

	public void showSelectDialog(String title, List<DialogItemBean> list,
			final boolean isMultiChoice) {
		if (list.size() == 0) {
			showToast("没有可选数据！");
			return;
		}
		final ListDialogAdapter listAdapter = new ListDialogAdapter(this, list, isMultiChoice);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setAdapter(listAdapter,  new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.out.println("which:" + which);
					}
				});
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						((TextView) findViewById(R.id.tv_Shop)).setText(listAdapter.getNAMEs());
						// The label and the bean's shop both come from the adapter's selection at
						// the moment the positive button is pressed.
						proBuyBean.setShop(listAdapter.getIDs(), listAdapter.getNAMEs());
					}
				}).setNegativeButton("取消", null);
		// Back cannot dismiss the dialog; only its two buttons close it, and only the positive one
		// changes the shop.
		builder.setCancelable(false);
		AlertDialog dialog = builder.create();
		dialog.show();
	}
}
