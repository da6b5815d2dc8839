/*
 * Settings screen of the members app: each clickable area is routed through onClick to
 * permission-checked navigation, an update check, a login reset, sharing or a theme switch.
 * Permission checks run on a worker thread through execute. When access is allowed they post
 * FLAG_GOTOACTIVITY with the target class to mHandler, so handlerMessage starts that activity.
 * Sharing loads lazily: the first tap fetches the text in requestData1, and responseData1 stores
 * it in shareContent and opens share(). Later taps reuse the stored text.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.MData;
import andr.members.data.UserInfo;
import andr.members1.utils.VersionManager;
import andr.members.widget.ClickAreaView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.weibo.TencentWeibo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements VersionManager.CallBack so that checkfinish receives the result of the update check
 * started from onClick.
 */
public class SystemSettingActivity extends BaseActivity implements
		View.OnClickListener,VersionManager.CallBack {

	private ClickAreaView cav_accountmanage;
	private ClickAreaView cav_checkupdate;
	private ClickAreaView cav_clearlogininfo;
	private ClickAreaView cav_contactus;
	private ClickAreaView cav_newaccount;
	private ClickAreaView cav_share;
	private ClickAreaView cav_systemadvice;
	private ClickAreaView cav_theme;

	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
 
	VersionManager mVersionMgr; 
	/**
	 * Message code that carries a target Activity class from the checkLimit worker to
	 * handlerMessage.
	 */
	final int FLAG_GOTOACTIVITY = 1;
	/**
	 * Maps an activity class to its module code. Classes missing from the map open without any
	 * server check.
	 */
	HashMap<Class<? extends Activity>, String> classMap;

	/**
	 * While this is true, checkLimit returns at once without doing anything.
	 */
	boolean isCheckLimiting = false;

	/**
	 * Empty until fetched, and onClick treats null or empty as not loaded. The share dialog's text
	 * watcher also overwrites it.
	 */
	String shareContent = "";
	/**
	 * Set by initShareImagePath, and set back to null when writing the image fails.
	 */
	String shareImgPath =null;
	private final String SHARE_IMG_NAME = "/shareimg.png";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_systemsetting);
		initView();
		classMap = MData.getLimitMap();
		// The activity is passed both as context and as the callback that receives checkfinish.
		mVersionMgr = new VersionManager(this, this,
				MData.HttpUpdate);
	}

	private void initView() {

		cav_accountmanage = (ClickAreaView) findViewById(R.id.cav_accountmanage);
		cav_checkupdate = (ClickAreaView) findViewById(R.id.cav_checkupdate);
		cav_clearlogininfo = (ClickAreaView) findViewById(R.id.cav_clearlogininfo);
		cav_contactus = (ClickAreaView) findViewById(R.id.cav_contactus);
		cav_newaccount = (ClickAreaView) findViewById(R.id.cav_newaccount);
		cav_share = (ClickAreaView) findViewById(R.id.cav_share);
		cav_systemadvice = (ClickAreaView) findViewById(R.id.cav_systemadvice);
		cav_theme = (ClickAreaView) findViewById(R.id.cav_theme);
		

		cav_accountmanage.setOnClickListener(this);
		cav_checkupdate.setOnClickListener(this);
		cav_clearlogininfo.setOnClickListener(this);
		cav_contactus.setOnClickListener(this);
		cav_newaccount.setOnClickListener(this);
		cav_share.setOnClickListener(this);
		cav_systemadvice.setOnClickListener(this);
		cav_theme.setOnClickListener(this);
		

		// The "style" key saved here selects the theme.
		sp = getSharedPreferences("mtheme", MODE_PRIVATE);
		editor = sp.edit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.cav_accountmanage:
			checkLimit(UserMgrActivity.class);
			break;
		case R.id.cav_checkupdate:
			 // The progress shown here is hidden in checkfinish.
			 showProgress("获取版本信息中...");
			 mVersionMgr.autoChecked();
			break;
		case R.id.cav_clearlogininfo:
			clearLoginInfo();
			break;
		case R.id.cav_contactus:
			gotoActivity(AboutActivity.class);
			break;
		case R.id.cav_newaccount:
			checkLimit(UserAddActivity.class);
			break;
		case R.id.cav_share:
			// The first tap fetches the share text from the server; once it is loaded, the menu
			// opens directly.
			if(shareContent == null || shareContent.equals("")){
				requestData1();
			}else{
				share();
			}
			break;
		case R.id.cav_systemadvice:
			gotoActivity(MySuggestions.class);
			break;
		case R.id.cav_theme:
			selectTheme();
			break;
		case R.id.btn_Buy:
			gotoActivity(SystemBuyActivity.class);
			break;

		}
	}

	/**
	 * 根据模块,检测是否有权限
	 * 
	 * @param mclass
	 */
	void checkLimit(final Class<? extends Activity> mclass) {
		if (isCheckLimiting)
			return;

		execute(new Runnable() {
			@Override
			public void run() {
				// A limited location skips the permission lookup entirely and navigates straight
				// away.
				if (MData.isLimitedLocation) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
					return;
				}
				String modelucode = classMap.get(mclass);

				// No module code means the screen needs no permission.
				if (modelucode == null) {
					Message msg = mHandler.obtainMessage();
					msg.what = FLAG_GOTOACTIVITY;
					msg.obj = mclass;
					mHandler.sendMessage(msg);
				} else {
					// Async variants are used because this code runs on the worker thread.
					showProgressAsyn();
					HttpBean bean = mHttpServer.checkLimit(modelucode,
							app.user.UserID);
					hideProgressAsyn();
					// Navigation is handed to mHandler, so the activity is started from
					// handlerMessage rather than from this worker.
					if (bean.success) {
						Message msg = mHandler.obtainMessage();
						msg.what = FLAG_GOTOACTIVITY;
						msg.obj = mclass;
						mHandler.sendMessage(msg);
					} else {
						// If the HTTP call succeeded, the server refused access and a fixed
						// no-permission message is shown; otherwise the bean's own error message
						// is shown.
						if (bean.isHttpSuccess()) {
							showToastAsyn("您没有权限访问该内容!");
						} else {
							showToastAsyn(bean.getMessage());
						}
					}
				}
			}
		});
	}

	/*
	 * 跳转
	 */
	void gotoActivityByModeleCode(Class<? extends Activity> c) {
        Intent intent = new Intent(getApplicationContext(), c);
        startActivity(intent);
	}

	public void clearLoginInfo() {
		AlertDialog dialog = new AlertDialog.Builder(this)
				.setTitle("提示").setMessage("是否清空登陆信息")
				.setNegativeButton("取消", null)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Blanks the stored password and user code and turns off keep-password, so
						// the login screen starts empty.
						final UserInfo info = new UserInfo(SystemSettingActivity.this);
						info.setPassword("");
						info.setUserCode("");
                        app.mConfig.setKeepPassWord(false);

						showToast("操作成功!");
						Intent intent = new Intent(SystemSettingActivity.this,
								LoginActivity.class);
						startActivity(intent);
						finish();
						// Ends the process right after launching LoginActivity.
						System.exit(0);
					}
				}).create();
		dialog.show();

	}
	
	public void share(){
		AlertDialog.Builder builder = new AlertDialog.Builder( this);
		builder.setTitle("分享到");
		String[] arr = new String[] { "短信", "新浪微博", "腾讯微博" };

		builder.setItems(arr, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				// which follows the order of arr: 0 sends SMS, 1 calls showShareDialog(0) for Sina
				// and 2 calls showShareDialog(1) for Tencent.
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
		
		// show() returns at once, so the image path is ready before any item handler can run.
		initShareImagePath();
	}

	private void initShareImagePath() {
		try{
			File file = null;

			// Prefers the external storage root when it is mounted and exists, giving
			// "<root>/shareimg.png"; otherwise the app's files directory is used.
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())
					&& Environment.getExternalStorageDirectory().exists()) {

				shareImgPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath()+SHARE_IMG_NAME;
			} else {
				shareImgPath = this.getApplication().getFilesDir().getAbsolutePath()+SHARE_IMG_NAME;
			}
			file = new File(shareImgPath);
			// The logo is written only once, and an existing file is reused as it is.
			if (!file.exists()) {
				file.createNewFile();
				Bitmap pic = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.ic_logo);
				FileOutputStream fos = new FileOutputStream(file);
				pic.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
				fos.close();
			}
		}catch (Throwable t) {
			t.printStackTrace();
			shareImgPath = null;
		}
	}

	void showShareDialog(final int index){
		String title ="";
		if(index == 0){
			title = "新浪微博分享";
		}else{
			title= "腾讯微博分享";
		}
		LinearLayout layout=(LinearLayout)this.getLayoutInflater().inflate(R.layout.dialog_share, null);
		// Each edit is copied into shareContent, so the edited text is what gets shared and also
		// what later shares reuse.
		EditText edt = ((EditText)layout.findViewById(R.id.edt_ShareContent));
		edt.setText(shareContent);
		edt.addTextChangedListener(new TextWatcher(){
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

                shareContent = s.toString();

			}

		});
		AlertDialog.Builder builder = new AlertDialog.Builder( this);
		builder.setTitle(title);
		builder.setView(layout);		
		builder.setPositiveButton("分享", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int which) {
			 
				shareWeiBo(shareContent,index);				
			}
		});
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}
	
	void shareWeiBo(String message,int index){		
		 
		// Whitespace-only text is rejected as well as null or empty text.
		if (message == null || message.trim().equals("")) {
			showToast("分享内容不能为空!");
			return;
		}
			Platform mPlatform = null;
	        // The SDK is initialised before getPlatform is called.
	        ShareSDK.initSDK(this);
	        // 分享设置回调
	        PlatformActionListener lis = new PlatformActionListener() {
				
				@Override
				public void onError(Platform arg0, int arg1, Throwable arg2) {
					
					// These callbacks use the async toast variants, as the worker-thread code
					// elsewhere does.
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
	        if(index ==0){
	        	mPlatform = ShareSDK.getPlatform(this,SinaWeibo.NAME);
		        mPlatform.setPlatformActionListener(lis);
		        SinaWeibo.ShareParams pa = new SinaWeibo.ShareParams();
		        pa.imagePath=shareImgPath;
		        // The text is read from the shareContent field, not from message. From
		        // showShareDialog the two hold the same value.
		        pa.text = shareContent;		        
		        mPlatform.share(pa);
	        }else if(index ==1){
	        	mPlatform = ShareSDK.getPlatform(this,TencentWeibo.NAME);
		        mPlatform.setPlatformActionListener(lis);
		        TencentWeibo.ShareParams pa = new TencentWeibo.ShareParams();
		        pa.imagePath=shareImgPath;
		        pa.text = shareContent;
		        mPlatform.share(pa);
	        }  
	}

	public void selectTheme() {

		AlertDialog.Builder builder = new AlertDialog.Builder(
				this);
		builder.setTitle("主题类型");
		String[] items = { "现代风格", "传统风格" };
		// Item 0 is always pre-checked, whatever style is stored. Picking 0 only closes the dialog
		// and writes nothing.
		builder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case 0:
					dialog.dismiss();
					break;
				case 1:
					// commit writes synchronously, so the style is saved before this screen
					// finishes and FrameTheme2Activity starts.
					editor.putInt("style", 1);
					editor.commit();
					startActivity(new Intent(SystemSettingActivity.this,
							FrameTheme2Activity.class));
					dialog.dismiss();
					finish();
					break;
				}
			}
		});
		builder.setNegativeButton("取消", null);
		builder.create().show();
	}

	@Override
	void requestData1() {

		// Hidden again in responseData1.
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
			try {
				JSONObject res = new JSONObject(bean.content);
				// optString returns "" when ShareMsg is missing. The menu then opens with empty
				// text: SMS sends an empty body and the Weibo path stops at the blank check. The
				// next tap will fetch again.
				shareContent = res.optString("ShareMsg");
				
				share();
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// Failure leaves shareContent empty, so the next tap retries the fetch.
			showToast(bean.getMessage());
		}
	}

	@Override
	void handlerMessage(Message msg) {

		// Hides progress whatever the message code is.
		hideProgress();
		if (msg.what == FLAG_GOTOACTIVITY) {
			// Only checkLimit posts this code, and it always puts an Activity class in obj.
			Class<? extends Activity> c = (Class<? extends Activity>) msg.obj;
			gotoActivityByModeleCode(c);
		}
	}

	@Override
	public void checkfinish(int flag) {
		hideProgressAsyn();
		// Flag 0 means the check failed and 1 means the app is current; any other flag shows
		// nothing here.
		if (flag == 0) {
			showToastAsyn("检测更新失败!");
		} else if (flag == 1) {
			showToastAsyn("已经是最新版本!");
		}
	}
	
	// Binds the service IP field to MData.HttpIP, falling back to the default when empty
    void initServiceIP(){
    	// Changes apply on every keystroke to the static MData.HttpIP. For example, clearing the
    	// field restores DefaultHttpIP at once.
    	EditText edt = (EditText)findViewById(R.id.edt_ServiceIP);
		edt.setText(MData.HttpIP);
		edt.addTextChangedListener(new TextWatcher(){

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

				if(s.length() == 0){
					MData.HttpIP = MData.DefaultHttpIP;
				}else{
					MData.HttpIP = s.toString();
				}

			}

		});
    }
}
