/*
 * Shows the settings screen for the second theme, where clicks on expandable rows and text items
 * go through onClick to navigation, permission checks, help web pages, sharing, update checks,
 * theme switching and logout. Network work is wrapped in Runnables passed to execute. Its results
 * come back either through postMessage, answered by responseData1, or as messages tagged
 * FLAG_GOTOACTIVITY or FLAG_APPURL, handled in handlerMessage. The help-page URLs and the share
 * text are cached in fields after the first successful request, so later clicks skip the network.
 * The theme is kept in the "mtheme" preferences under "style", which initView reads and
 * selectTheme writes.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.MData;
import andr.members.data.UserInfo;
import andr.members1.utils.VersionManager;
import andr.members.widget.ExpandItem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.weibo.TencentWeibo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemSettingTheme2Activity extends BaseActivity implements
		View.OnClickListener, VersionManager.CallBack {
	/**
	 * Message tag for opening an activity once checkLimit allows it; handlerMessage casts msg.obj
	 * back to the activity class.
	 */
	final int FLAG_GOTOACTIVITY = 1;
	/**
	 * Message tag for the help-URL response; msg.arg1 carries the index given to requestData2, so
	 * the page can be opened once the URLs are stored.
	 */
	final int FLAG_APPURL = 2;
	boolean isCheckLimiting = false;
	/**
	 * Maps a guarded activity class to the module code sent for the permission check; a class with
	 * no entry opens without any check.
	 */
	HashMap<Class<? extends Activity>, String> classMap;
	VersionManager mVersionMgr;
	ScrollView scrollView;
	/**
	 * The help-page URLs are filled from the getAppHelpUrl response; while a URL is null or empty,
	 * checkGotoWebView returns false and a request is made.
	 */
	String UsagelabelsURL;
	String StoremanageURL;
	String CareerstoryURL;
	String MarketingmanageURL;
	String BanktransURL;
	String QuestionURL;
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	/**
	 * Index of the current theme, 0 or 1; it also preselects the item in the theme dialog.
	 */
	int style = 0; // 样式类型

	/**
	 * An empty value means the text has not been fetched, so the share click requests it first;
	 * edits in the weibo dialog overwrite it.
	 */
	String shareContent = ""; // 分享内容
	/**
	 * Absolute path of the image attached to weibo shares, or null if writing it failed.
	 */
	String shareImgPath = null; // 分享图片
	private final String SHARE_IMG_NAME = "/hytshareimg.png";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_systemsetting_theme2);

		initView();
		classMap = MData.getLimitMap();
		mVersionMgr = new VersionManager(this, this, MData.HttpUpdate);
	}

	private void initView() {
		sp = getSharedPreferences("mtheme", Context.MODE_PRIVATE);
		style = sp.getInt("style", 0);
		// Stored values above 1 are clamped so the index stays within the two items of the theme
		// dialog, e.g. a stored 2 becomes 1.
		if (style > 1) {
			style = 1;
		}
		editor = sp.edit();

		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		ExpandItem ex_zxgm = (ExpandItem) findViewById(R.id.ex_zxgm);
		ex_zxgm.setItemListener(this, R.id.ex_zxgm);
		ExpandItem ex_yhqx = (ExpandItem) findViewById(R.id.ex_yhqx);
		ex_yhqx.setItemListener(this, R.id.ex_yhqx);
		ExpandItem ex_yjfk = (ExpandItem) findViewById(R.id.ex_yjfk);
		ex_yjfk.setItemListener(this, R.id.ex_yjfk);

		// These two rows expand their LinearLayout inside the scroll view instead of opening
		// another screen, while the three rows above report their clicks to onClick.
		ExpandItem ex_bzsm = (ExpandItem) findViewById(R.id.ex_bzsm);
		LinearLayout ll_bzsm = (LinearLayout) findViewById(R.id.ll_bzsm);
		ex_bzsm.setLayoutContent(ll_bzsm, scrollView);
		ExpandItem ex_qt = (ExpandItem) findViewById(R.id.ex_qt);
		LinearLayout ll_qt = (LinearLayout) findViewById(R.id.ll_qt);
		ex_qt.setLayoutContent(ll_qt, scrollView);
	}

	/**
	 * Measures the scroll view's hit rectangle and then the part of ll_qt visible on screen, both
	 * into the same Rect.
	 */
	public void isSroll() {
		Rect scrollBounds = new Rect();
		scrollView.getHitRect(scrollBounds);
		LinearLayout ll_qt = (LinearLayout) findViewById(R.id.ll_qt);
		ll_qt.getLocalVisibleRect(scrollBounds);
	}

	public void MoveDown() {
		// A Handler built on the UI thread queues the scroll to run later on that thread rather
		// than at once.
		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				scrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Indices 0 to 3 passed to requestData2 pick one help page in checkGotoWebView: 0 usage
		// labels, 1 store management, 2 marketing, 3 career story.
		switch (v.getId()) {
		case R.id.ex_zxgm:
			gotoActivity(SystemBuyActivity.class); // 在线购买
			break;
		case R.id.ex_yhqx:
			checkLimit(UserMgrActivity.class); // 用户权限设置
			break;
		case R.id.ex_yjfk:
			gotoActivity(MySuggestions.class); // 意见反馈
			break;
		case R.id.tv_bzsm:
			requestData2(0);
			break;
		case R.id.tv_glzx: // 管理中心
			requestData2(1);
			break;
		case R.id.tv_yxzx: // 营销中心
			requestData2(2);
			break;
		case R.id.tv_cygs:
			requestData2(3);
			break;
		case R.id.tv_share: // 分享
			// The share text is fetched only while it is empty; later clicks reuse the cached text
			// and go straight to the chooser.
			if (shareContent == null || shareContent.equals("")) {
				requestData1();
			} else {
				share();
			}
			break;
		case R.id.tv_checkupdate:// 检查更新
			showProgress("获取版本信息中...");
			mVersionMgr.autoChecked();
			break;
		case R.id.tv_theme: // 主题
			selectTheme();
			break;
		case R.id.tv_contactus: // 联系我们
			gotoActivity(AboutActivity.class);
			break;
		case R.id.tv_clearlogininfo: // 注销
			clearLoginInfo();
			break;
		}
	}

	public void clearLoginInfo() {
		AlertDialog dialog = (new AlertDialog.Builder(this)).setTitle("注销登陆")
				.setIcon(R.drawable.ic_tishi).setMessage("注销登陆会清空所有登陆信息，是否继续？")
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Clearing the stored account and password and turning off keep-password
						// leaves no saved credentials for the next login.
						UserInfo info = new UserInfo(
								SystemSettingTheme2Activity.this);
						info.setPassword(""); // 密码清空
						info.setUserCode(""); // 用户帐号清空
						app.mConfig.setKeepPassWord(false); // 不自动登录

						Intent intent = new Intent(getApplicationContext(),
								LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
						System.exit(0);
					}
				}).create();
		dialog.show();
	}

	// 分享
	public void share() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("分享到");
		String[] arr = new String[] { "短信", "新浪微博", "腾讯微博" };
		builder.setItems(arr, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case 0: // 短信
					Intent it = new Intent(Intent.ACTION_VIEW);
					it.putExtra("sms_body", shareContent);
					it.setType("vnd.android-dir/mms-sms");
					startActivity(it);
					break;
				case 1: // 新浪微博
					showShareDialog(0);
					break;
				case 2: // 腾讯微博
					showShareDialog(1);
					break;
				}
			}
		});
		builder.setNegativeButton("取消", null);
		builder.create().show();
		// The image path is prepared while the chooser is open, so shareImgPath is normally set
		// before a weibo option is picked.
		initShareImagePath();
	}

	// 分享到模块，检查分享图片是否存在，不存在就生成一张默认的
	private void initShareImagePath() {
		try {
			// sd卡可用时存到sd卡根目录，否则存到应用的files目录
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())
					&& Environment.getExternalStorageDirectory().exists()) {
				shareImgPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + SHARE_IMG_NAME;
			} else {
				shareImgPath = getApplication().getFilesDir()
						.getAbsolutePath() + SHARE_IMG_NAME;
			}
			File file = new File(shareImgPath);
			// The image is written only when no file is at the path; an existing file is reused as
			// it is, whatever it holds.
			if (!file.exists()) { // 文件不存在，则生成一张
				file.createNewFile();
				Bitmap pic = BitmapFactory.decodeResource(getResources(),
						R.drawable.ic_logo);
				FileOutputStream fos = new FileOutputStream(file);
				pic.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
			}
		} catch (Throwable t) {
			t.printStackTrace();
			// On any failure the path is reset to null, and weibo shares are then built with a
			// null image path.
			shareImgPath = null;
		}
	}

	/**
	 * For the title, index 0 means Sina Weibo and any other value Tencent Weibo; shareWeiBo acts
	 * only on 0 and 1.
	 */
	void showShareDialog(final int index) {
		String title = index == 0 ? "新浪微博分享" : "腾讯微博分享";
		LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.dialog_share, null);
		// 微博内容
		EditText edt = (EditText) layout.findViewById(R.id.edt_ShareContent);
		edt.setText(shareContent);
		edt.addTextChangedListener(new TextWatcher() {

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
				// Every edit is written back to the shared field, so the text typed here is also
				// kept for the next share.
				shareContent = s.toString();
			}
		});

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setView(layout);
		builder.setPositiveButton("分享",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// shareContent is passed instead of reading the EditText, which works
						// because the watcher above keeps the two in step.
						shareWeiBo(shareContent, index);
					}
				});
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}

	// 微博分享(index:0新浪微博，1腾讯微博)
	void shareWeiBo(String message, int index) {
		// Whitespace-only text is rejected, e.g. "  " trims to empty and shows the toast.
		if (message == null || message.trim().equals("")) {
			showToast("分享内容不能为空!");
		} else {
			// 先初始化，再获取平台
			cn.sharesdk.framework.ShareSDK.initSDK(this);
			Platform mPlatform;

			// One listener reports the outcome for both platforms.
			PlatformActionListener lis = new PlatformActionListener() {
				@Override
				public void onError(Platform platform, int action, Throwable t) {
					showToastAsyn("分享失败");
				}

				@Override
				public void onComplete(Platform arg0, int arg1,
						HashMap<String, Object> arg2) {
					showToastAsyn("分享成功");
				}

				@Override
				public void onCancel(Platform arg0, int arg1) {
					showToastAsyn("取消分享");
				}
			};

			if (index == 0) {
				mPlatform = cn.sharesdk.framework.ShareSDK.getPlatform(this,
						SinaWeibo.NAME);
				mPlatform.setPlatformActionListener(lis);
				SinaWeibo.ShareParams pa = new SinaWeibo.ShareParams();
				pa.imagePath = shareImgPath;
				pa.text = shareContent;
				mPlatform.share(pa);
			} else if (index == 1) {
				mPlatform = cn.sharesdk.framework.ShareSDK.getPlatform(this,
						TencentWeibo.NAME);
				mPlatform.setPlatformActionListener(lis);
				TencentWeibo.ShareParams pa = new TencentWeibo.ShareParams();
				pa.imagePath = shareImgPath;
				pa.text = shareContent;
				mPlatform.share(pa);
			}
		}
	}

	public void selectTheme() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("主题类型");

		String[] items = new String[] { "现代风格", "传统风格" };
		builder.setSingleChoiceItems(items, style,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Picking the current theme only closes the dialog; any other choice saves
						// it and replaces this screen with that theme's frame activity, 0
						// FrameActivity and 1 FrameTheme2Activity.
						if (which == style) {
							dialog.dismiss();
						} else {
							Intent intent = new Intent();
							if (which == 0) {
								intent.setClass(getApplicationContext(),
										FrameActivity.class);
							} else {
								intent.setClass(getApplicationContext(),
										FrameTheme2Activity.class);
							}
							editor.putInt("style", which);
							editor.commit();

							startActivity(intent);
							dialog.dismiss();
							finish();
						}

					}
				});
		builder.setNegativeButton("取消", null);
		builder.create().show();

	}

	/**
	 * Decides inside a Runnable given to execute whether mclass may be opened; every allowed path
	 * sends FLAG_GOTOACTIVITY with the class, so the activity is started from handlerMessage.
	 */
	void checkLimit(final Class<? extends Activity> mclass) {
		if (isCheckLimiting) {
			return;
		}
		Runnable r = new Runnable() {
			@Override
			public void run() {
				// When MData.isLimitedLocation is set, the permission lookup is skipped and the
				// screen opens directly.
				if (MData.isLimitedLocation) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
				} else {
					String modelucode = classMap.get(mclass);
					if (modelucode == null) { // 无权限限制，直接进入模块
						Message msg = mHandler.obtainMessage();
						msg.what = FLAG_GOTOACTIVITY;
						msg.obj = mclass;
						mHandler.sendMessage(msg);
					} else {
						showProgressAsyn();
						HttpBean bean = mHttpServer.checkLimit(modelucode,
								app.user.UserID);
						hideProgressAsyn();
						// A failed result with a successful HTTP exchange means the server denied
						// access; otherwise the bean's own message is shown.
						if (bean.success) {
							Message msg = mHandler.obtainMessage();
							msg.what = FLAG_GOTOACTIVITY;
							msg.obj = mclass;
							mHandler.sendMessage(msg);
						} else {
							if (bean.isHttpSuccess()) {
								showToastAsyn("您没有权限访问该内容!");
							} else {
								showToastAsyn(bean.getMessage());
							}
						}
					}
				}
			}
		};
		execute(r);
	}

	void gotoActivityByModeleCode(Class<? extends Activity> c) {
		Intent intent = new Intent(getApplicationContext(), c);
		startActivity(intent);
	}

	@Override
	void requestData1() {
		showProgress();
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
			JSONObject jo;
			try {
				jo = new JSONObject(bean.content);
				// A missing ShareMsg key yields an empty string, so the next share click fetches
				// again.
				shareContent = jo.optString("ShareMsg");
				share();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			showToast(bean.getMessage());
		}
	}

	/**
	 * Uses the cached URL when present; otherwise it fetches all help URLs in one request and
	 * opens the page after they arrive.
	 */
	void requestData2(final int index) {
		if (checkGotoWebView(index)) {
			return;
		}
		showProgress();
		execute(new Runnable() {
			@Override
			public void run() {
				HttpBean bean = mHttpServer.getAppHelpUrl();
				postMessage(bean, FLAG_APPURL, index);
			}
		});
	}

	/**
	 * Returns true and opens the page only when the URL for index is non-empty; an index outside 0
	 * to 3 leaves url empty and returns false.
	 */
	boolean checkGotoWebView(int index) {
		boolean isExist = true;
		String url = "";
		if (index == 0) {
			url = UsagelabelsURL;
		} else if (index == 1) {
			url = StoremanageURL;
		} else if (index == 2) {
			url = MarketingmanageURL;
		} else if (index == 3) {
			url = CareerstoryURL;
		}
		if (url != null && !url.equals("")) {
			gotoWebView(url);
		} else {
			isExist = false;
		}
		return isExist;
	}

	@Override
	void handlerMessage(Message msg) {
		// The progress shown by checkLimit or requestData2 is hidden here for either message type.
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
			gotoActivityByModeleCode(c);
		} else if (msg.what == FLAG_APPURL) {
			HttpBean httpBean = (HttpBean) msg.obj;
			int index = msg.arg1;
			if (httpBean.success) {
				JSONObject jo;
				try {
					jo = new JSONObject(httpBean.content);
					UsagelabelsURL = jo.optString("UsagelabelsURL");
					StoremanageURL = jo.optString("StoremanageURL");
					CareerstoryURL = jo.optString("CareerstoryURL");
					MarketingmanageURL = jo.optString("MarketingmanageURL");
					BanktransURL = jo.optString("BanktransURL");
					QuestionURL = jo.optString("QuestionURL");

					// The stored index picks the page now; if the server left that key empty,
					// nothing opens and no message is shown.
					checkGotoWebView(index);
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
		if (flag == 0) {
			showToastAsyn("检测更新失败!");
		} else if (flag == 1) {
			showToastAsyn("已经是最新版本!");
		}
	}

	/**
	 * Edits the server address live: every change is written to MData.HttpIP, and clearing the
	 * field falls back to MData.DefaultHttpIP.
	 */
	void initServiceIP() {
		EditText edt = (EditText) findViewById(R.id.edt_ServiceIP);
		edt.setText(MData.HttpIP);
		edt.addTextChangedListener(new TextWatcher() {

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
				if (s.length() == 0) {
					MData.HttpIP = MData.DefaultHttpIP;
				} else {
					MData.HttpIP = s.toString();
				}
			}
		});
	}
}
