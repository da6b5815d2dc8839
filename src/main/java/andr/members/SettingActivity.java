/*
 * Settings screen. It wires buttons for adding and managing users, switching theme, checking for
 * updates, about, system advice and clearing the saved login, and it lets the server address be
 * edited. The theme label reflects app.mConfig.themeID. Choosing a different theme in the dialog
 * saves it, sets MData.isShouldChangeTheme and recreates the Activity. Every edit of the address
 * field is written straight into MData.HttpIP. Update checks go through VersionManager, which
 * reports back through checkfinish.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.data.MData;
import andr.members.data.UserInfo;
import andr.members1.utils.VersionManager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class SettingActivity extends BaseActivity implements View.OnClickListener,
		VersionManager.CallBack {
	VersionManager mVersionMgr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		findViewById(R.id.btn_left).setOnClickListener(this);
		findViewById(R.id.btn_AddUser).setOnClickListener(this);
		findViewById(R.id.btn_UserMgr).setOnClickListener(this);
		findViewById(R.id.btn_CheckUpdate).setOnClickListener(this);
		findViewById(R.id.btn_About).setOnClickListener(this);
		findViewById(R.id.btn_SystemAdvice).setOnClickListener(this);
		findViewById(R.id.btn_ClearInfo).setOnClickListener(this);
		findViewById(R.id.btn_ChangeTheme).setOnClickListener(this);
		TextView tvTheme = (TextView) findViewById(R.id.tv_Theme);
		// A theme id outside the four known styles leaves the label as the layout defines it.
		switch (app.mConfig.themeID) {
		case R.style.AppTheme_Blue:
			tvTheme.setText(R.string.strThemeBlue);
			break;
		case R.style.AppTheme_Red:
			tvTheme.setText(R.string.strThemeRed);
			break;
		case R.style.AppTheme_Pink:
			tvTheme.setText(R.string.strThemePink);
			break;
		case R.style.AppTheme_Green:
			tvTheme.setText(R.string.strThemeGreen);
			break;
		default:
			break;
		}

		// This Activity implements VersionManager.CallBack, so the result of a check arrives in
		// checkfinish.
		mVersionMgr = new VersionManager(this, this, MData.HttpUpdate);
		initServiceIP();
	}

	void initServiceIP() {
		final EditText edt = (EditText) findViewById(R.id.edt_ServiceIP);
		edt.setText(MData.HttpIP);
		edt.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// An empty field falls back to MData.DefaultHttpIP. Any other text is used exactly
				// as typed, even partway through: while typing "10.0", HttpIP briefly holds
				// "10.0".
				if (s.length() == 0) {
					MData.HttpIP = MData.DefaultHttpIP;
				} else {
					MData.HttpIP = s.toString();
				}
			}
		});
	}

	UserInfo mUserInfo;

	@Override
	void requestData1() {
	}

	@Override
	void responseData1(HttpBean bean) {
	}

	@Override
	void handlerMessage(Message msg) {
	}

	View themeView = null;
	private int whichTheme = 0;
	AlertDialog themeDialog = null;

	/**
	 * Builds and shows a new theme dialog. themeView is reset to null first, so the view is
	 * inflated and its four buttons get a fresh listener on every call.
	 */
	void changeTheme() {
		themeView = null;
		if (themeView == null) {
			View.OnClickListener themeListener = new View.OnClickListener() {
				@Override
				@SuppressLint("NewApi")
				public void onClick(View v) {

					// Blue is the fallback if the clicked id matches none of the four buttons.
					int themeid = R.style.AppTheme_Blue;
					switch (v.getId()) {
					case R.id.btn_ThemeBlue:
						themeid = R.style.AppTheme_Blue;
						break;
					case R.id.btn_ThemeGreen:
						themeid = R.style.AppTheme_Green;
						break;
					case R.id.btn_ThemeRed:
						themeid = R.style.AppTheme_Red;
						break;
					case R.id.btn_ThemePink:
						themeid = R.style.AppTheme_Pink;
						break;
					default:
						break;
					}
					// Only a theme different from the current one is saved and applied; recreate()
					// rebuilds this Activity with the new style.
					if (themeid != app.mConfig.themeID) {
						app.mConfig.setThemeID(themeid);
						MData.isShouldChangeTheme = true;
						recreate();
					}
					// The dialog closes whether or not the theme changed. themeDialog is assigned
					// before show(), so it is already set when a button is clicked.
					themeDialog.dismiss();
				}
			};

			themeView = getLayoutInflater().inflate(R.layout.dialog_theme, null);
			themeView.findViewById(R.id.btn_ThemeBlue).setOnClickListener(
					themeListener);
			themeView.findViewById(R.id.btn_ThemeGreen).setOnClickListener(
					themeListener);
			themeView.findViewById(R.id.btn_ThemeRed).setOnClickListener(
					themeListener);
			themeView.findViewById(R.id.btn_ThemePink).setOnClickListener(
					themeListener);
		}
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				this);
		builder.setTitle("切换主题");
		
		
		builder.setView(themeView);
		builder.setNegativeButton("取消", null);
		// Kept in a field so the button listener can dismiss the dialog.
		themeDialog = builder.create();
		themeDialog.show();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_ClearInfo:
			AlertDialog dialog = new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("是否清空登陆信息").setNegativeButton("取消", null)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// On confirmation, blanks the stored auth code, password and
									// user code through a new UserInfo; pressing cancel clears
									// nothing.
									UserInfo info = new UserInfo(SettingActivity.this);
									info.setAuthCode("");
									info.setPassword("");
									info.setUserCode("");
									showToast("操作成功!");
								}
							}).create();
			dialog.show();
			break;
		case R.id.btn_AddUser:
			gotoActivity(UserAddActivity.class);
			break;
		case R.id.btn_UserMgr:
			gotoActivity(UserMgrActivity.class);
			break;
		case R.id.btn_ChangeTheme:
			changeTheme();
			break;
		case R.id.btn_CheckUpdate:
			// This progress indicator is hidden again in checkfinish when VersionManager reports
			// back.
			showProgress("获取版本信息中...");
			mVersionMgr.autoChecked();
			break;
		case R.id.btn_SystemAdvice:
			gotoActivity(SystemAdviceActivity.class);
			break;
		case R.id.btn_About:
			gotoActivity(AboutActivity.class);
			break;

		case R.id.btn_left:
			// Leaving with the back button clears the pending theme-change flag before closing.
			if (MData.isShouldChangeTheme) {
				MData.isShouldChangeTheme = false;
			}
			finish();
			break;

		default:
			break;
		}

	}

	@Override
	public void checkfinish(int flag) {
		// Hides the progress shown by the update button. Flags other than 0 and 1 hide it without
		// any toast.
		hideProgressAsyn();
		// 0: check failed, 1: already the newest version
		if (flag == 0) {
			showToastAsyn("检测更新失败!");
		} else if (flag == 1) {
			showToastAsyn("已经是最新版本!");
		}
	}
}
