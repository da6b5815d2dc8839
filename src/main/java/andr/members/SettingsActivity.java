/*
 * Builds a settings screen from a fixed list of header and item rows, then routes each tapped row
 * by its label text to navigation, logout, sharing, update checking or web help pages. Each item
 * view gets its index in listDatas as its view id, which is how onClick finds the tapped entry.
 * Network calls run on a worker through execute, and their results come back on the UI thread:
 * share text through responseData1, help URLs and permission results through handlerMessage.
 * Fetched help URLs and share text are kept in fields, so later taps skip the network.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.MData;
import andr.members.data.UserInfo;
import andr.members1.utils.VersionManager;
import andr.members1.widget.Tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.weibo.TencentWeibo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统设置
 * 
 */
public class SettingsActivity extends BaseActivity implements VersionManager.CallBack {
	Tab tab;
	LinearLayout conTentView;
	ArrayList<MyListItem> listDatas;
	VersionManager mVersionMgr;
	HashMap<Class<? extends Activity>, String> classMap;
	/**
	 * Message what codes read by handlerMessage: FLAG_GOTOACTIVITY carries the Activity class to
	 * open in obj, and FLAG_APPURL carries the help-URL HttpBean in obj.
	 */
	final int FLAG_GOTOACTIVITY = 1;
	final int FLAG_APPURL = 2; // “帮助说明等需要取网络中的地址”

	boolean isCheckLimiting = false;
	/**
	 * The URL fields are filled from the help-URL response in handlerMessage; checkGotoWebView
	 * treats a null or empty value as not fetched yet.
	 */
	String UsagelabelsURL; // 用品标签 地址
	String StoremanageURL; // 店面管理
	String CareerstoryURL; // 创业故事
	String MarketingmanageURL; // 营销管理
	String BanktransURL;
	String QuestionURL;

	/**
	 * Starts empty so the first 好友分享 tap fetches text from the server; user edits in the weibo
	 * dialog also overwrite it, so later shares reuse the edited text.
	 */
	String shareContent = "";

	/**
	 * Stays null until initShareImagePath runs, and is reset to null if writing the image fails;
	 * it is passed as the weibo imagePath.
	 */
	String shareImgPath = null;

	private final String SHARE_IMG_NAME = "/shareimg.png"; // 分享时候要用的图片名字

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mylistitem);
		tab = (Tab) this.findViewById(R.id.tab);
		tab.setTitle("系统设置");
		tab.setBtnRightVisible(View.INVISIBLE);
		findViewById(R.id.btn_left).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		conTentView = (LinearLayout) findViewById(R.id.layoutContent);
		// initItemDatas must run before initItemView, because the views are built from listDatas.
		initItemDatas();
		initItemView();

		// classMap maps target activity classes to the module codes sent by checkLimit; the
		// version manager reports back through checkfinish because this activity is its CallBack.
		classMap = MData.getLimitMap();
		mVersionMgr = new VersionManager(this, this, MData.HttpUpdate);

	}

	/**
	 * 初始化item数据
	 */
	private void initItemDatas() {
		listDatas = new ArrayList<MyListItem>();
		switch (0) {
		case 0:
			// A row built as (true, 0, "") is a group header; the other rows carry an icon and the
			// label that onClick matches on.
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_zxgm, "在线购买"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_zxdl, "注销登陆"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_sjxx, "商家信息"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_yhqx, "用户权限"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_yjfk, "意见反馈"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_bzsm, "帮助说明"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_gywm, "关于我们"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_fxhy, "好友分享"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_jcgx, "检查更新"));
			listDatas.add(new MyListItem(true, 0, ""));
			// These last three rows have no header between them, so they form one group.
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_glzx, "管理咨询"));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_yxzx, "营销咨询"));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_cygs, "创业故事"));
			listDatas.add(new MyListItem(true, 0, ""));
			break;
		case 1:
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_zxdl, "注销登陆"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_yhqx, "用户权限"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_yjfk, "意见反馈"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_jcgx, "检查更新"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_gywm, "关于我们"));
			break;
		case 2:
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_zxdl, "注销登陆"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_yhqx, "用户权限"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_yjfk, "意见反馈"));
			listDatas.add(new MyListItem(true, 0, ""));
			listDatas.add(new MyListItem(false, R.drawable.ic_seting_jcgx, "检查更新"));
			break;
		default:
			break;
		}
	}

	/**
	 * 初始化listitem视图，根据listDatas的数据
	 */
	private void initItemView() {
		LayoutInflater inflater = getLayoutInflater();
		// Header rows inflate a separator layout; every other row is wrapped in its own vertical
		// LinearLayout.
		for (int i = 0; i < listDatas.size(); i++) {
			MyListItem listItem = listDatas.get(i);
			ViewGroup headView = null;
			if (listItem.isHead) {
				headView = (ViewGroup) inflater.inflate(R.layout.item_mylisthead, null);
				conTentView.addView(headView);
			} else {
				headView = new LinearLayout(this);
				((LinearLayout) headView).setOrientation(LinearLayout.VERTICAL);

				conTentView.addView(headView);
				View itemView = inflater.inflate(R.layout.item_mylist, null);

				TextView tv_itemName = (TextView) itemView.findViewById(R.id.tv_itemName);
				tv_itemName.setText(listItem.itemName);

				ImageView iv_imageID = (ImageView) itemView.findViewById(R.id.iv_imageID);
				iv_imageID.setImageResource(listItem.imageId);

				// The view id is the row's index, for example 在线购买 at index 1 gets id 1; onClick
				// reads listDatas.get(id), so listDatas must not be reordered after the views are
				// built.
				itemView.setId(i);
				headView.addView(itemView);
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		MyListItem item = listDatas.get(id);
		// Dispatch compares label text, so each string here must match a label in initItemDatas
		// exactly.
		if (item.itemName.equals("在线购买")) {
			gotoActivity(SystemBuyActivity.class);
		} else if (item.itemName.equals("注销登陆")) {
			clearLoginInfo();
		} else if (item.itemName.equals("商家信息")) {
			checkLimit(SJInfoActivity.class);
		} else if (item.itemName.equals("用户权限")) {
			checkLimit(UserMgrActivity.class);
		} else if (item.itemName.equals("意见反馈")) {
			gotoActivity(MySuggestions.class);
		} else if (item.itemName.equals("帮助说明")) {
			// The types passed to requestData2 select a URL field in checkGotoWebView: 0 help, 1
			// store management, 2 marketing, 3 career story.
			requestData2(0);
		} else if (item.itemName.equals("关于我们")) {
			gotoActivity(AboutActivity.class);
		} else if (item.itemName.equals("好友分享")) {
			if (shareContent == null || shareContent.equals("")) {
				requestData1();
			} else {
				share();
			}
		} else if (item.itemName.equals("检查更新")) {
			// The progress shown here is hidden in checkfinish, whatever flag it receives.
			showProgress("获取版本信息中...");
			mVersionMgr.autoChecked();
		} else if (item.itemName.equals("管理咨询")) {
			requestData2(1);
		} else if (item.itemName.equals("营销咨询")) {
			requestData2(2);
		} else if (item.itemName.equals("创业故事")) {
			requestData2(3);
		}
	}

	public void clearLoginInfo() {
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("是否清空登陆信息").setNegativeButton("取消", null)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						UserInfo info = new UserInfo(SettingsActivity.this);
						// Blanks the stored password and user code and turns off keep-password,
						// then opens LoginActivity, finishes this screen and ends the process with
						// System.exit(0).
						info.setPassword("");
						info.setUserCode("");
						app.mConfig.setKeepPassWord(false);
						showToast("操作成功!");
						Intent intent = new Intent(SettingsActivity.this, LoginActivity.class);
						SettingsActivity.this.startActivity(intent);
						SettingsActivity.this.finish();
						System.exit(0);
					}
				}).create();
		dialog.show();
	}

	public void share() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("分享到");
		String[] arr = { "短信", "新浪微博", "腾讯微博" };
		builder.setItems(arr, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case 0:
					Intent it = new Intent(Intent.ACTION_VIEW);
					it.putExtra("sms_body", shareContent);
					it.setType("vnd.android-dir/mms-sms");
					startActivity(it);
					break;
				case 1:
					showShareDialog(0);
					break;
				case 2:
					showShareDialog(1);
					break;
				}
			}
		});
		builder.setNegativeButton("取消", null);
		builder.create().show();

		// This runs right away on the UI thread while the dialog is showing, so shareImgPath is
		// set before any dialog choice can be handled.
		initShareImagePath();
	}

	private void initShareImagePath() {
		try {
			// Uses the external storage root when it is mounted and exists, otherwise the app's
			// internal files directory.
			if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
					&& Environment.getExternalStorageDirectory().exists()) {
				shareImgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + SHARE_IMG_NAME;
			} else {
				shareImgPath = getApplication().getFilesDir().getAbsolutePath() + SHARE_IMG_NAME;
			}

			File file = new File(shareImgPath);
			// The logo is written only when the file is missing; an existing file is reused as is.
			if (!file.exists()) {
				file.createNewFile();
				Bitmap pic = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_logo);
				FileOutputStream fos = new FileOutputStream(file);
				pic.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
			}

		} catch (Throwable t) {
			t.printStackTrace();
			// Any failure leaves the path null, so the weibo share is sent with a null imagePath.
			shareImgPath = null;
		}
	}

	void showShareDialog(final int index) {
		// Index 0 gives the Sina title and any other index the Tencent title; shareWeiBo acts only
		// on 0 and 1.
		String title = (index == 0) ? "新浪微博分享" : "腾讯微博分享";
		LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_share, null);
		EditText edt = (EditText) layout.findViewById(R.id.edt_ShareContent);
		edt.setText(shareContent);
		edt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each edit is written back to shareContent, so the 分享 button sends the edited
				// text and the edit carries over to later shares.
				shareContent = s.toString();
			}
		});
		AlertDialog.Builder builder = new AlertDialog.Builder(SettingsActivity.this);
		builder.setTitle(title);
		builder.setView(layout);
		builder.setPositiveButton("分享", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				shareWeiBo(shareContent, index);
			}
		});
		builder.setNegativeButton("取消", null);
		builder.create().show();

	}

	void shareWeiBo(String message, int index) {
		// Null, empty or whitespace-only text is rejected before the SDK is initialised.
		if (message == null || message.trim().equals("")) {
			showToast("分享内容不能为空!");
			return;
		}
		ShareSDK.initSDK(this);
		// One listener is attached to whichever platform is chosen and reports failure, success or
		// cancel as a toast.
		PlatformActionListener listener = new PlatformActionListener() {

			@Override
			public void onError(Platform platform, int action, Throwable throwable) {
				// 操作失败的处理代码
				showToastAsyn("分享失败");
			}

			@Override
			public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
				// 成功的处理代码
				showToastAsyn("分享成功");
			}

			@Override
			public void onCancel(Platform platform, int action) {
				// 取消分享的处理代码
				showToastAsyn("取消分享");
			}
		};

		Platform mPlatform = null;
		if (index == 0) {
			mPlatform = ShareSDK.getPlatform(this, SinaWeibo.NAME);
			mPlatform.setPlatformActionListener(listener);
			SinaWeibo.ShareParams pa = new SinaWeibo.ShareParams();
			pa.imagePath = shareImgPath;
			// This uses the shareContent field rather than message; the two are equal when called
			// from showShareDialog.
			pa.text = shareContent;
			mPlatform.share(pa);
		} else if (index == 1) {
			mPlatform = ShareSDK.getPlatform(this, TencentWeibo.NAME);
			mPlatform.setPlatformActionListener(listener);
			TencentWeibo.ShareParams pa = new TencentWeibo.ShareParams();
			pa.imagePath = shareImgPath;
			pa.text = shareContent;
			mPlatform.share(pa);
		}
	}

	@Override
	void requestData1() {// 取分享内容

		showProgress();
		// The share text is fetched on a worker, and postMessage hands the bean back;
		// responseData1 then parses it.
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.getShareContent();
				postMessage(bean);
			}
		});

	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();
		if (bean.success) {
			try {
				JSONObject jo = new JSONObject(bean.content);
				// optString returns "" when ShareMsg is absent, so shareContent stays empty and
				// the next tap fetches again.
				shareContent = jo.optString("ShareMsg");
				share();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			showToast(bean.getMessage());
		}

	}

	void requestData2(final int type) {// 取说明地址

		// A cached URL opens the web view at once, with no request.
		if (checkGotoWebView(type))
			return;

		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.getAppHelpUrl();
				// The requested type rides in arg1.
				postMessage(bean, FLAG_APPURL, type);
			}
		});
	}

	boolean checkGotoWebView(int type) {
		String url = "";
		if (type == 0) {
			url = UsagelabelsURL;
		} else if (type == 1) {
			url = StoremanageURL;
		} else if (type == 2) {
			url = MarketingmanageURL;
		} else if (type == 3) {
			url = CareerstoryURL;
		}
		// Null or empty means the URL is not known yet; returning false tells requestData2 to
		// fetch it.
		if (url != null && !url.equals("")) {
			gotoWebView(url);
			return true;
		} else
			return false;
	}

	void checkLimit(final Class<? extends Activity> mclass) {
		if (isCheckLimiting)
			return;
		// The check runs on a worker; the target opens through FLAG_GOTOACTIVITY in three cases:
		// MData.isLimitedLocation is set, the class has no module code in classMap, or the server
		// grants access.
		execute(new Runnable() {

			@Override
			public void run() {
				if (MData.isLimitedLocation) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
					return;
				}

				String modelucode = classMap.get(mclass);
				if (modelucode == null) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
					return;
				}
				// The async progress and toast variants are used because this code runs on the
				// worker thread.
				showProgressAsyn();
				HttpBean bean = mHttpServer.checkLimit(modelucode, app.user.UserID);
				hideProgressAsyn();
				if (bean.success) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
				} else {
					// A request that reached the server but was refused shows the no-permission
					// toast; a transport failure shows the bean's own message.
					if (bean.isHttpSuccess()) {
						showToastAsyn("您没有权限访问该内容!");
					} else {
						showToastAsyn(bean.getMessage());
					}
				}

			}
		});

	}

	void gotoActivityByModeleCode(Class<? extends Activity> c) {
		Intent intent = new Intent(getApplicationContext(), c);
		startActivity(intent);
	}

	@Override
	void handlerMessage(Message msg) {
		// Hiding progress first also clears the progress started by requestData2 before its result
		// is handled here.
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {

			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
			gotoActivityByModeleCode(c);

		} else if (msg.what == FLAG_APPURL) {
			HttpBean httpBean = (HttpBean) msg.obj;
			int type = msg.arg1;
			if (httpBean.success) {
				try {
					JSONObject jo = new JSONObject(httpBean.content);
					// optString stores "" for any missing key, so that type keeps triggering a
					// fetch on each tap.
					UsagelabelsURL = jo.optString("UsagelabelsURL");// 用品标签
																	// 地址
					StoremanageURL = jo.optString("StoremanageURL");// 店面管理
					CareerstoryURL = jo.optString("CareerstoryURL");// 创业故事
					MarketingmanageURL = jo.optString("MarketingmanageURL");// 营销管理
					BanktransURL = jo.optString("BanktransURL");
					QuestionURL = jo.optString("QuestionURL");

					// Retries with the original type; if that URL is still empty, nothing opens
					// and no message is shown.
					checkGotoWebView(type);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				showToast(httpBean.getMessage());
			}
		}
	}

	@Override
	public void checkfinish(int flag) {
		hideProgressAsyn();
		// Flag 0 means the check failed and 1 means the app is up to date; other flags show no
		// toast.
		if (flag == 0) {
			showToastAsyn("检测更新失败!");
		} else if (flag == 1) {
			showToastAsyn("已经是最新版本!");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key is consumed by returning true; only back acts, by finishing the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return true;
	}

}
