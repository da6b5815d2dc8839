/*
 * Base class for the app's screens that moves work between a thread pool and the UI thread through
 * one Handler. Subclasses run blocking calls inside execute, then hand results back with
 * postMessage or the Asyn helpers. mHandler sends FLAG_REQUEST to responseData1, handles the toast
 * and progress codes itself and passes every other code to handlerMessage. It also wires NFC
 * foreground dispatch: openNFC from onCreate, enable in onResume, disable in onPause, with tag ids
 * delivered through onNewIntent to an NfcCallBack; the rest are view, number and navigation
 * helpers.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.HttpServer;
import andr.members1.utils.Codeutil;
import andr.members1.utils.MPools;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.bluetoothprinter.BlueToothService;

import java.math.BigDecimal;

/**
 * Activity基类 主要作用 1.消息处理,主要包含ui线程更新ui消息,发送http消息,接收http响应消息
 * 2.基本效果处理,例如显示对话框或toast提示
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {
	/**
	 * Codes shared by subclasses; of these only FLAG_REQUEST, FLAG_SHOWTOAST, FLAG_SHOWPROGRESS
	 * and FLAG_HIDEPROGRESS are handled inside mHandler, the others are for subclasses and
	 * activity request codes such as FLAG_SEARCH.
	 */
	public static final int FLAG_REQUEST = 12345;
	public static final int FLAG_UPDATE = 12346;
	public static final int FLAG_DELETE = 12347;
	public static final int FLAG_CHOSE = 12348;
	public static final int FLAG_SEARCH = 12349;
	public static final int FLAG_SHOWTOAST = 12350;
	public static final int FLAG_SHOWPROGRESS = 12351;
	public static final int FLAG_HIDEPROGRESS = 12352;
	public static final int FLAG_SCANNIN_QCODE = 12360;
	public static final int FLAG_SCANNIN_QCODE2 = 12361;
	public static final int FLAG_NFC = 12362;
	public static final int FLAG_CHECKLIMIT1 = 12363;
	public static final int FLAG_CHECKLIMIT2 = 12364;
	public static final int FLAG_CHECKLIMIT3 = 12365;
	public MyApplication app;
	public HttpServer mHttpServer;
	/**
	 * Holds only the most recently created progress dialog; hideProgress acts on this one.
	 */
	private ProgressDialog mPb;
	public String printTicket = "";
	public static final int FLAG_PRINT=147;



	/**
	 * Built during field initialisation on the main thread, so it binds to the main looper and
	 * every message posted from pool threads is handled on the UI thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case FLAG_REQUEST:
				responseData1((HttpBean) msg.obj);
				break;
			case FLAG_SHOWTOAST:
				String message = (String) msg.obj;
				showToast(message);
				break;
			case FLAG_SHOWPROGRESS:
				// showProgressAsyn() sends an empty message, so a null obj selects the default
				// text.
				String m = (String) msg.obj;
				if (m == null) {
					showProgress();
				} else {
					showProgress(m);
				}
				break;
			case FLAG_HIDEPROGRESS:
				hideProgress();
				break;
			default:
				handlerMessage(msg);
				break;
			}
		};
	};

	/**
	 * Static, so one instance is shared by every activity in the process.
	 */
	public static BlueToothService mBTService; // bluetooth background service

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// app and mHttpServer are set before super.onCreate, so subclasses can use them right
		// after their own super.onCreate call.
		app = (MyApplication) getApplication();
		mHttpServer = getHttpServer();
		super.onCreate(savedInstanceState);
		setTheme(app.mConfig.themeID);
	}

	/**
	 * Receives every message code that the switch in mHandler does not handle itself.
	 */
	abstract void handlerMessage(Message msg);

	/** 获取 服务器数据 接口 */
	abstract void requestData1();

	/** 响应服务器数据 接口 */
	abstract void responseData1(HttpBean bean);

	/**
	 * Set by openNFC and called from resolveIntent with the id of each discovered tag.
	 */
	public BaseInterface.NfcCallBack nfcCallBack;
	public void setNfcCallBack(BaseInterface.NfcCallBack nfcCallBack) {
		this.nfcCallBack = nfcCallBack;
	}
	// nfc
	public NfcAdapter nfcAdapter;
	public boolean isOpenNFC = false;
	private PendingIntent mPendingIntent;
	/**
	 * 在onCreate打开NFC功能
	 * @param nfcCallBack
	 */
	public void openNFC(BaseInterface.NfcCallBack nfcCallBack) {
		// Without an adapter isOpenNFC stays false, and onResume, onPause and onNewIntent then
		// skip all NFC work.
		System.out.println("openNFC");
		nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		// 判断是否支持NFC功能
		if (nfcAdapter != null) {
			isOpenNFC = true;
			setNfcCallBack(nfcCallBack);
			nfcAdapter.isEnabled();
			// 这里是设置intent跳转会Activity,而不跳转到安卓系统默认的activity
			mPendingIntent = PendingIntent.getActivity(this, 0,
					new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

		}
	}
	@Override
	public void onNewIntent(Intent paramIntent) {
		// Acts only after openNFC found an adapter; setIntent makes later getIntent calls return
		// the tag intent.
		if (isOpenNFC){
			setIntent(paramIntent);
			// 这里是处理跳转后动作的方法
			resolveIntent(paramIntent);
		}
	}

	protected void resolveIntent(Intent intent) {
		// 验证是否为NFC标签消息
		if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())
				|| NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())
				|| NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
		    Tag tag = (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);  
		    // The raw tag id is turned into a string by Codeutil.bytesToHexString and passed to
		    // the callback as the card UID.
		    byte[] bytesId = tag.getId();
		    String Uid = Codeutil.bytesToHexString(bytesId);
			if (isOpenNFC && nfcCallBack != null)
				nfcCallBack.callBack(Uid);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("onResume");
		 if (isOpenNFC && nfcAdapter != null) {
			nfcAdapter.isEnabled();
			// With null filters and tech lists, Android dispatches every tag seen while this
			// activity is in the foreground to mPendingIntent, which returns to this activity
			// through onNewIntent.
			nfcAdapter.enableForegroundDispatch(this, mPendingIntent, null,null);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Android requires foreground dispatch to be disabled before the activity leaves the
		// foreground, hence the pairing with onResume.
		if (isOpenNFC && nfcAdapter != null)
			nfcAdapter.disableForegroundDispatch(this);
	}

	/**
	 * 检查NFC是否可用,未开启时提示打开设置
	 */
	public void checkNFC() {
		// Uses a local adapter and leaves isOpenNFC and the field adapter unchanged.
		NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		if (nfcAdapter == null) {
			Toast.makeText(this, "设备不支持NFC功能！", Toast.LENGTH_SHORT).show();
		} else if (nfcAdapter != null && nfcAdapter.isEnabled()) {
			Toast.makeText(this, "已启用NFC功能,请将卡片靠近手机背面的NFC感应区！", Toast.LENGTH_SHORT).show();
		} else {
			// The negative button is labelled yes and opens the system settings; the positive
			// button, labelled no, only closes the dialog.
			new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("设备支持NFC功能，是否开启?")
					.setNegativeButton("是",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									Intent callSettingIntent = new Intent(
											android.provider.Settings.ACTION_SETTINGS);
									startActivity(callSettingIntent);
								}
							})
					.setPositiveButton("否",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).create().show();
			return;
		}
	}

	/**
	 * 显示toast消息
	 * 
	 * @param msg
	 *            消息
	 */
	public void showToast(String msg) {
		Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 异步显示toast
	 * 
	 * @param m
	 *            消息
	 */
	public void showToastAsyn(String m) {
		// Safe to call from a pool thread, because the toast itself is shown by mHandler on the UI
		// thread.
		Message msg = mHandler.obtainMessage();
		msg.what = FLAG_SHOWTOAST;
		msg.obj = m;
		mHandler.sendMessage(msg);
	}

	/**
	 * 显示对话框
	 */
	public void showProgress() {
		// Builds a new dialog on every call and stores it in mPb; touches outside the dialog do
		// not cancel it.
		mPb = new ProgressDialog(this);
		mPb.setMessage("请稍等...");
		mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mPb.setCanceledOnTouchOutside(false);
		mPb.show();
	}

	/**
	 * 异步显示progress
	 */
	public void showProgressAsyn() {
		mHandler.sendEmptyMessage(FLAG_SHOWPROGRESS);
	}

	/**
	 * 异步显示progress
	 * 
	 * @param m
	 *            消息
	 */
	public void showProgressAsyn(String m) {
		Message msg = mHandler.obtainMessage();
		msg.what = FLAG_SHOWPROGRESS;
		msg.obj = m;
		mHandler.sendMessage(msg);
	}

	/**
	 * 显示对话框
	 * 
	 * @param msg
	 *            消息
	 */
	public void showProgress(String msg) {
		mPb = new ProgressDialog(this);
		mPb.setMessage(msg);
		mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mPb.setCanceledOnTouchOutside(false);
		mPb.show();
	}

	/**
	 * 隐藏对话框
	 */
	public void hideProgress() {
		// Does nothing when no dialog has been shown yet.
		if (mPb != null) {
			mPb.hide();
			mPb.dismiss();
		}
	}
	/**
	 * 异步隐藏对话框
	 */
	public void hideProgressAsyn() {
		mHandler.sendEmptyMessage(FLAG_HIDEPROGRESS);
	}
	

	/** 返回HttpServer 接口 */
	public HttpServer getHttpServer() {
		return ((MyApplication) getApplication()).mHttpServer;
	}

	/** runnable作为消息发送到线程池 */
	public void execute(Runnable mRunnable) {
		// The runnable runs on the MPools pool, so code inside it must reach views only through
		// postMessage or the Asyn helpers.
		MPools.getPools().execute(mRunnable);
	}

	/**
	 * 发送消息到ui线程
	 * 
	 * @param bean
	 *            消息体
	 */
	public void postMessage(HttpBean bean) {
		// Uses FLAG_REQUEST, so the bean arrives in responseData1 on the UI thread.
		Message msg = mHandler.obtainMessage();
		msg.what = FLAG_REQUEST;
		msg.obj = bean;
		mHandler.sendMessage(msg);
	}

	/**
	 * 发送消息到ui线程
	 * 
	 * @param what
	 *            消息类型
	 * @param bean
	 *            消息体
	 */
	public void postMessage(HttpBean bean, int what) {
		// A what value equal to one of the four codes handled in mHandler is consumed there; any
		// other value reaches handlerMessage.
		Message msg = mHandler.obtainMessage();
		msg.what = what;
		msg.obj = bean;
		mHandler.sendMessage(msg);
	}

	/**
	 * 发送消息到ui线程
	 * 
	 * @param what
	 *            消息类型
	 * @param bean
	 *            消息体
	 * @param arg1
	 *            附加参数
	 */
	public void postMessage(HttpBean bean, int what, int arg1) {
		Message msg = mHandler.obtainMessage();
		msg.what = what;
		msg.obj = bean;
		msg.arg1 = arg1;
		mHandler.sendMessage(msg);
	}

	/** 返回登录界面接口 */
	public void toLogin() {
		Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
		startActivity(intent);
	}

	/**
	 * 信息查询界面 打开查询界面 传递别名 定位名称 跳转到界面后,等待结果
	 * 
	 */
	public void toSearchView(String searchStr, int FilterType, int VipLevelID) {
		// Defaults IsStop to -1 and IsHaveDate to 0.
		toSearchView(searchStr, FilterType, VipLevelID, -1, 0);
	}

	public void toSearchView(String searchStr, int FilterType, int VipLevelID,
			int IsStop, int IsHaveDate) {
		Intent intent = new Intent(getApplicationContext(), HYSearChActivity.class);
		intent.putExtra("isChoseHY", true);
		intent.putExtra("searchStr", searchStr);
		intent.putExtra("FilterType", FilterType);
		intent.putExtra("VipLevelID", VipLevelID);
		intent.putExtra("IsStop", IsStop);
		intent.putExtra("IsHaveDate", IsHaveDate);
		// The chosen result comes back through onActivityResult with request code FLAG_SEARCH.
		startActivityForResult(intent, BaseActivity.FLAG_SEARCH);
	}

	/**
	 * 跳转到指定Activity
	 * 
	 * @param c
	 */
	public void gotoActivity(Class<? extends Activity> c) {
		Intent intent = new Intent(getApplicationContext(), c);
		startActivity(intent);
	}

	/**
	 * 使用隐示跳转打开网页
	 * 
	 * @param url
	 */
	public void gotoWebView(String url) {

		Uri uri = Uri.parse(url);

		Intent it = new Intent(Intent.ACTION_VIEW, uri);

		startActivity(it);
	}

	/**
	 * 设置界面为指定内容
	 * 
	 * @param id
	 * @param text
	 */
	public void setTextView(int id, String text) {
		((TextView) findViewById(id)).setText(text);
	}

	/**
	 * 获得指定字符串
	 * 
	 * @param view
	 *            TextView 或 EditText
	 */
	public String getStringFromView(Object view) {
		// Any object that is not a TextView yields the empty string; text is trimmed.
		String v = "";
		if (view instanceof TextView) {
			v = ((TextView) view).getText().toString().trim();
		} else if (view instanceof EditText) {
			v = ((EditText) view).getText().toString().trim();
		}
		return v;
	}

	/**
	 * 获得指定double
	 * 
	 * @param view
	 *            TextView 或 EditText
	 */
	public double getDoubleFromView(Object view) {
		double result = 0;
		try {
			String value = "";
			if (view instanceof TextView) {
				value = ((TextView) view).getText().toString().trim();
			} else if (view instanceof EditText) {
				value = ((EditText) view).getText().toString().trim();
			}
			// Empty text or a lone "." gives 0; other unparseable text throws, the exception is
			// swallowed and 0 is returned, e.g. "1.2.3" gives 0.
			if (!value.equals("") && !value.equals(".")) {
				result = Double.parseDouble(value);
			} else {
				result = 0;
			}
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * 隐藏软键盘
	 * 
	 * @param et
	 *            软件盘当前锁定的editText,一般用{@link #getCurrentFocus()} 方法获取
	 */
	public void hideSoftInput(EditText et) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// 隐藏软键盘
		imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
	}

	/**
	 * 两个double相乘,不会出现错误
	 * 
	 * @param d1
	 * @param d2
	 * @return
	 */
	public static double twoDoubleChengFa(double d1, double d2) {
		// Multiplies as whole numbers: counts the digits after the point in each Double.toString
		// form, removes the points, multiplies and divides by 10^m; e.g. 1.5 and 2.25 give m = 1 +
		// 2 = 3, 15 * 225 = 3375, 3375 / 1000 = 3.375.
		int m = 0;
		String s1 = d1 + "";
		String s2 = d2 + "";
		m += s1.split("\\.")[1].length();
		m += s2.split("\\.")[1].length();
		double result = Double.parseDouble(s1.replace(".", ""))
				* Double.parseDouble(s2.replace(".", "")) / Math.pow(10, m);
		return result;
	}

	public static double twoDoubleJiaFa(double d1, double d2) {
		// Building BigDecimal from the decimal string form makes 0.1 + 0.2 come out as 0.3 instead
		// of 0.30000000000000004.
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.add(b2).doubleValue();
	}
	public static double addUp(double[] d) {
		// Starts from 0 and adds each element with twoDoubleJiaFa, so an empty array returns 0.
		double result=0;
		for (double e :d) {
			result=twoDoubleJiaFa(result,e);
		}
		return result;
	}

	public double twoPiontDouble(double d) {
		// Rounds to two decimals via hundredths, e.g. 3.14159 becomes 314.159, rounds to 314, then
		// 3.14.
		return Math.round(d * 100) / 100.0;
	}
	
	/**
	 * 获得版本号
	 * @return 
	 */
	public int getVersionCode() {
		// Stays -1 if the app's own package info cannot be found.
		int verCode = -1;
		try {
			verCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return verCode;
	}
	
	/**
	 * 获得版本名
	 * @return
	 */
	public String getVersionName() {
		// Stays empty if the package lookup fails.
		String versionName = "";
		try {
			versionName = getPackageManager()
					.getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters this activity from the application object once it is destroyed.
		app.removeActivity(this);
	}

	
	
	
}
