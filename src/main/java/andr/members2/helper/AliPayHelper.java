/*
 * Starts an Alipay payment on a new background thread and parses the SDK's result string with
 * Result. It then reports a success flag and the status text to the callback given at
 * construction.
 */
package andr.members2.helper;

import andr.members2.utils.Result;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

/*支付宝支付类*/
public class AliPayHelper {
	Activity mActivity;
	AliPayCallBack apCallBack;

	public AliPayHelper(Activity mActivity, AliPayCallBack apCallBack) {
		this.mActivity = mActivity;
		this.apCallBack = apCallBack;
	}

	/**
	 * 调取支付宝支付
	 *
	 * @param payInfo
	 *            支付请求字符串
	 */
	public void gotoAliPay(final String payInfo) {
		System.out.println("payInfo:" + payInfo);
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(mActivity);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);
				Log.i("AliPayment", "result = " + result);

				Result resultInfo = new Result(result);
				resultInfo.parseResult();
				boolean isCallBack = false;
				// Success is judged only by resultStatus matching this fixed text; any other
				// status is passed on as the failure message.
				if(resultInfo.resultStatus.equals("操作成功"))
					isCallBack = true;
				// The callback runs on the payment thread, so receivers must post any UI work to
				// the main thread.
				apCallBack.payBack(isCallBack, resultInfo.resultStatus);

			}

		};

		// 在子线程中发起支付宝支付请求
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}

	/**
	 * 支付宝支付返回参数的回调接口
	 * */
	public static interface AliPayCallBack {
		public void payBack(boolean isSuccess, String message);
	}
}
