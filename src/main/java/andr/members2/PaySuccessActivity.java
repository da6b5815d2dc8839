/*
 * Shows the result screen after a payment, built from the bill, member, payment mode, amount and
 * routing codes passed as Intent extras by the two start methods. onCreate reads those extras,
 * sets the amount and label text from type and mode, and shows the member layout only for a member
 * with an empty OPENID. It then requests a code string from a remote service and draws it as a QR
 * bitmap. Back and tv1 route on which, btn_left routes on type, and btn_right prints the bill,
 * either through PrintAssist when the application reports a connection or by opening
 * PrintNewActivity.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPaySuccessBinding;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.constant.Constant;
import andr.members2.presenter.PrintAssist;
import andr.members2.utils.BitmapTool;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback.CancelledException;
import org.xutils.common.Callback.CommonCallback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import andr.members2.ui.activity.PrintNewActivity;

public class PaySuccessActivity extends BaseActivity implements NetCallBack {

	private BillBean billBean;
	private int type;
	private String money;
	private HYListbean hyListbean;
	private ActivityPaySuccessBinding dataBinding;
	private ChoosePayModeBean mode;
	private PrintAssist printAssist;// 承载打印操作
	/**
	 * Routing code for leaving the screen: 0 and 10 reopen New_ConsumptionNew, while -1 (the
	 * default) and every other value post EVENT_SUCCESS_PAY and finish.
	 */
	private int which = -1;
	private Bitmap codeImage;

	/**
	 * No "which" extra is added here, so onCreate reads -1 and back navigation takes the default
	 * branch.
	 */
	public static void start(Activity from, int type, BillBean billBean,
			HYListbean hyListbean, ChoosePayModeBean mode, String money) {
		from.startActivity(new Intent(from, PaySuccessActivity.class)
				.putExtra("type", type).putExtra("billBean", billBean)
				.putExtra("hyListbean", hyListbean).putExtra("mode", mode)
				.putExtra("money", money));
	}

	public static void start(Activity from, int type, BillBean billBean,
			HYListbean hyListbean, ChoosePayModeBean mode, String money,
			int which) {
		from.startActivity(new Intent(from, PaySuccessActivity.class)
				.putExtra("type", type).putExtra("billBean", billBean)
				.putExtra("hyListbean", hyListbean).putExtra("mode", mode)
				.putExtra("money", money).putExtra("which", which));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_pay_success);
		// -1 marks a missing type, and btn_right refuses to print while type is -1.
		type = getIntent().getIntExtra("type", -1);
		billBean = (BillBean) getIntent().getSerializableExtra("billBean");
		hyListbean = (HYListbean) getIntent().getSerializableExtra("hyListbean");
		mode = (ChoosePayModeBean) getIntent().getSerializableExtra("mode");
		which = getIntent().getIntExtra("which", -1);
		money = getIntent().getStringExtra("money");
		printAssist = new PrintAssist(this);
		dataBinding.setListener(this);
		dataBinding.tab.setBtnLeftListener(this);
		dataBinding.tab.setBtnRigthListener(this);
		// Types 6, 7 and 8 hide the amount and show only the success label. Other types show "￥"
		// plus money only when money is non-empty, so "12.50" displays as ￥12.50, and prefix the
		// label with the mode name only when mode is non-null; otherwise the layout's own text
		// remains.
		switch (type) {
			case 6 :
			case 7 :
			case 8 :
				dataBinding.tvMoney.setVisibility(View.GONE);
				dataBinding.tvFlag.setText("支付成功");
				break;

			default :
				dataBinding.tvMoney.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(money))
					dataBinding.tvMoney.setText("￥" + money);
				if (mode != null)
					dataBinding.tvFlag.setText(mode.getNAME() + "  支付成功");
				break;
		}
		// INVISIBLE rather than GONE keeps the layout's space, so the screen arrangement stays the
		// same whether or not the layout is shown.
		if (hyListbean != null) {
			if (TextUtils.isEmpty(hyListbean.getOPENID()))
				dataBinding.layout.setVisibility(View.VISIBLE);
			else
				dataBinding.layout.setVisibility(View.INVISIBLE);
		} else {
			dataBinding.layout.setVisibility(View.INVISIBLE);
		}
		// The request is asynchronous, so the QR image appears only after the response arrives,
		// and it is requested again on each onCreate.
		requestQRCode();
	}

	@Override
	public void requestData1() {

	}

	@Override
	public void responseData1(HttpBean httpBean) {

	}

	@Override
	public void onBackPressed() {
		// In the 0/10 branch New_ConsumptionNew is started without calling finish, so this
		// activity stays on the back stack.
		switch (which) {
			case 0 :// 返回普通零售吧台
			case 10 :// 返回普通零售吧台
				New_ConsumptionNew.start(PaySuccessActivity.this);
				break;

			default :// 返回主界面
				EventBus.getDefault().post(
						new EventBusMessage<Object>(Constant.EVENT_SUCCESS_PAY, null));
				finish();
				break;
		}
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv1 :// 返回主界面
				switch (which) {
					case 0 :// 返回普通零售吧台
					case 10 :// 返回普通零售吧台
						New_ConsumptionNew.start(PaySuccessActivity.this);
						break;

					default :// 返回主界面
						EventBus.getDefault().post(
								new EventBusMessage<Object>(Constant.EVENT_SUCCESS_PAY, null));
						finish();
						break;
				}
				break;
			case R.id.btn_left :
				// Unlike tv1 and the back key, this button routes on type, not which.
				switch (type) {
					case 0 :
					case 10 :// 返回普通零售吧台
						New_ConsumptionNew.start(PaySuccessActivity.this);
						break;

					default :
						finish();
						break;
				}
				break;
			case R.id.btn_right :
				// Printing needs both a bill and a known type. isConnect decides between printing
				// directly with PrintAssist and opening PrintNewActivity with the same bill and
				// type.
				if (billBean != null && type != -1) {
					if (MyApplication.getmDemoApp().isConnect())
						printAssist.loadData(type,
								MyApplication.getmDemoApp(), billBean);
					else
						PrintNewActivity.start(PaySuccessActivity.this,
								billBean, type);
				} else {
					Utils.toast("服务器开小差了");
				}
				break;
		}
	}

	@Override
	public void onSuccess(String json, int requestCode) {// 成功回调
		// Only request code 1 is handled, and the parsed message is shown as a toast whether or
		// not the result reports success.
		if (requestCode == 1) {
			HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, json);
			Utils.toast(httpBean.message);
			if (httpBean.success) {
				String content = httpBean.content;
			}
		}
	}

	@Override
	public void onFail(Object e, int requestCode) {
	}

	/**
	 * 二维码
	 */
	void requestQRCode() {
		String str = "http://qrcode.example/WeChatQrcodeCallBackApi";
		RequestParams rp = new RequestParams(str);
		rp.addQueryStringParameter("CompanyID",
				MyApplication.getmDemoApp().shopInfo.getCompanyID());
		rp.addQueryStringParameter("CompanyName",
				MyApplication.getmDemoApp().shopInfo.getCompanyName());
		rp.addQueryStringParameter("ShopID",
				MyApplication.getmDemoApp().mMDInfoBean.ID);
		// BarCodeType is always "2". VipID and VipName are sent empty when there is no member, and
		// otherwise pass through Utils.getContent.
		rp.addQueryStringParameter("BarCodeType", "2");
		if (hyListbean == null) {
			rp.addQueryStringParameter("VipID", "");
			rp.addQueryStringParameter("VipName", "");
		} else {
			rp.addQueryStringParameter("VipID",
					Utils.getContent(hyListbean.getID()));
			rp.addQueryStringParameter("VipName",
					Utils.getContent(hyListbean.getNAME()));
		}
		Log.i("fbrurl", rp.toString());
		// Cancel, error and finish are ignored, so on a failure ivQrcode keeps whatever the layout
		// shows.
		x.http().post(rp, new CommonCallback<String>() {
			@Override
			public void onCancelled(CancelledException arg0) {
			}

			@Override
			public void onError(Throwable arg0, boolean arg1) {
			}

			@Override
			public void onFinished() {
			}

			@Override
			public void onSuccess(String result) {
				Log.i("fbr2", result.toString());
				// The "data" field of the JSON response is encoded into a 300×300 bitmap that is
				// kept in codeImage. An encoding failure is only logged.
				String data = JSON.parseObject(result).getString("data");
				try {
					codeImage = BitmapTool.getQrCodeImage(300, 300, data);
					dataBinding.ivQrcode.setImageBitmap(codeImage);
				} catch (WriterException e) {
					e.printStackTrace();
				}
			}
		});
	}
}
