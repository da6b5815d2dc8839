/*
 * Drives the login screen: it checks the typed authorization code and user code, asks the server
 * for an outward host address, then logs in with the MD5 of the password and loads account info,
 * all on worker threads started through execute. A second path from btn_Enjoy fetches credentials
 * from the server through getDt and logs in with those instead. After a successful login,
 * responseData1 stores the user, saves the entered fields, and initShopInfo either opens a main
 * screen at once when there is one shop or requests a shop page, which handlerMessage turns into a
 * single-choice dialog. The function flag, read from IsNewUI, picks which of two main screens
 * opens, and checkIP keeps the host address seen at creation so it can be restored.
 */
package andr.members;

import andr.members.bean.HttpBean;
import andr.members.bean.MDInfoBean;
import andr.members.bean.UserInfoBean;
import andr.members.bean.ZhangHuBean;
import andr.members.data.HttpServer;
import andr.members.data.MData;
import andr.members.data.UserInfo;
import andr.members1.utils.MD5;
import andr.members1.utils.ToolUtil;
import andr.members2.ui.activity.RegisterActivity1;
import andr.members2.bean.dianpu.CompanyConfig;
import andr.members2.bean.dianpu.ShopInfoBean;
import andr.members2.bean.dianpu.TYShopInfoBean;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.utils.Utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements
		android.view.View.OnClickListener, DialogInterface.OnClickListener {

	/**
	 * Bound in onCreate to the authorization code, user code and password fields, in that order.
	 */
	EditText edt1, edt2, edt3;

	CheckBox check, cb_eye;

	TextView tv_Enjoy;

	UserInfo user;
	/**
	 * Sent unchanged as the filter when the shop list is requested, so every request asks for the
	 * unfiltered list.
	 */
	String FilterStr = "";
	/**
	 * Page number sent with the shop request; handlerMessage overwrites it with the PN the server
	 * returns, or 1 when that key is absent.
	 */
	int PN = 1;
	String Broadcase = "";

	/**
	 * Copied from the check-IP response; it defaults to 0 when the key is missing.
	 */
	int OutIsRefresh = 0;
	/**
	 * Holds MData.HttpIP as it stood in onCreate, before requestInitIP may replace that global
	 * with a server-supplied address. requestInitIP sends it to checkIP, and requestData2 writes
	 * it back.
	 */
	public String checkIP = null;
	/**
	 * These two values tag postMessage results so handlerMessage can tell the shop-list reply from
	 * the check-IP reply.
	 */
	final int FLAG_REQUESTSHOP = 101;
	final int FLAG_REQUESTIP = 102;
	List<MDInfoBean> shopList = null;
	/**
	 * Index of the shop picked in the dialog; -1 marks a choice already used by the confirm
	 * button.
	 */
	int whichShop = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int iLayout = 0;
		switch (iLayout) {
		case 1:
			setContentView(R.layout.activity_login1);
			findViewById(R.id.btn_Register).setVisibility(View.GONE);
			findViewById(R.id.btn_Enjoy).setVisibility(View.GONE);
			break;
		case 2:
			setContentView(R.layout.activity_login1);
			findViewById(R.id.btn_Register).setVisibility(View.GONE);
			findViewById(R.id.btn_Enjoy).setVisibility(View.GONE);
			((ImageView) findViewById(R.id.img_title))
					.setImageResource(R.drawable.yxt_img1);
		case 0:
		default:
			setContentView(R.layout.activity_login1);
			break;
		}

		findViewById(R.id.btn_Login).setOnClickListener(this);
		findViewById(R.id.btn_Register).setOnClickListener(this);
		findViewById(R.id.btn_SetPassWord).setOnClickListener(this);

		edt1 = (EditText) findViewById(R.id.edt_AuthCode);
		edt2 = (EditText) findViewById(R.id.edt_UserCode);
		edt3 = (EditText) findViewById(R.id.edt_Password);
		check = (CheckBox) findViewById(R.id.check1);
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Stores the keep-password choice in the shared config, which onCreate and
				// saveInfo read later.
				app.mConfig.setKeepPassWord(isChecked);
			}
		});

		cb_eye = (CheckBox) findViewById(R.id.cb_eye);
		cb_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// While the eye box is checked the password is shown as plain text; unchecking
				// puts the masking back.
				if (cb_eye.isChecked()) {
					((EditText) findViewById(R.id.edt_Password))
							.setTransformationMethod(HideReturnsTransformationMethod
									.getInstance());
				} else {
					((EditText) findViewById(R.id.edt_Password))
							.setTransformationMethod(PasswordTransformationMethod
									.getInstance());
				}
			}
		});

		user = new UserInfo(getApplicationContext());
		edt1.setText(user.AuthCode);
		edt2.setText(user.UserCode);
		// The stored password is prefilled only when keep-password is on, which matches saveInfo
		// storing it only in that case.
		if (app.mConfig.isKeepPassWord)
			edt3.setText(user.Password);
		check.setChecked(app.mConfig.isKeepPassWord);

		findViewById(R.id.btn_Enjoy).setOnClickListener(this);
		checkIP = MData.HttpIP;
	}

	@Override
	void requestData1() {
		// Runs on the UI thread because it reads the text fields. requestInitIP reaches it through
		// runOnUiThread once the host address is set.
		final String authCode = edt1.getText().toString();
		final String userCode = edt2.getText().toString();
		final String password = edt3.getText().toString();

		if (authCode.equals("")) {
			showToast("授权码不能空!");
			return;
		}

		if (userCode.equals("")) {
			showToast("用户名不能空!");
			return;
		}
		execute(new Runnable() {

			@Override
			public void run() {
				String versionText = ToolUtil
						.getVersionText(getApplicationContext());
				String imei = ToolUtil.getIMEI(getApplicationContext());
				// The password is sent as its MD5 hash. Account info is fetched only after a
				// successful login, and the login result is posted back either way.
				HttpBean bean = mHttpServer.login(authCode, userCode,
						MD5.getMD5(password), versionText, imei);
				if (bean.success) {
					HttpBean bean2 = mHttpServer.getZhangHuInfo();
					setZhangHuInfo(bean2);
				}

				postMessage(bean);
			}
		});

	}

	/**
	 * Logs in without typed credentials. It asks the server through getDt for credentials, passing
	 * empty auth, user and password values, and hands the reply to requestData2 on the same worker
	 * thread.
	 */
	void request3() {
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				HashMap<String, Object> map = new HashMap<String, Object>();
				map.put("InterfaceCode", "2100113");
				map.put("authCode", "");
				map.put("isPay", "");
				map.put("isShowReg", "");
				String name = getApplication().getResources().getString(
						R.string.app_name);
				// The isvipsoft flag is false only when the app_name resource equals one fixed
				// name, and true for any other build.
				if ("智讯开店宝".equals(name)) {
					map.put("isvipsoft", "false");
				} else {
					map.put("isvipsoft", "true");
				}

				map.put("password", "");
				map.put("userCode", "");
				String versionText = ToolUtil
						.getVersionText(getApplicationContext());
				map.put("versionText", versionText);
				map.put("isold", "true");
				HttpBean bean = HttpServer.getInstance().getDt(map);
				requestData2(bean);
			}
		});
	}

	/**
	 * Called from a worker thread, so every UI change here goes through runOnUiThread. It first
	 * writes the saved checkIP back into MData.HttpIP, then logs in with the auth code, user code
	 * and password found in the parsed reply, sending that password as given without hashing it
	 * here.
	 */
	void requestData2(final HttpBean bean) {

		MData.HttpIP = checkIP;
		if (bean.success) {
			final TYShopInfoBean infoBean = JSON.parseObject(bean.content,
					TYShopInfoBean.class);
			// A reply that parses to null stops the flow here with a retry toast and no login
			// attempt.
			if (infoBean == null) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						hideProgress();
						Toast.makeText(getApplication(), "获取数据失败,请重试",
								Toast.LENGTH_SHORT).show();
					}
				});
				return;
			}
			execute(new Runnable() {
				@Override
				public void run() {
					String imei = ToolUtil.getIMEI(getApplicationContext());
					HttpBean bean = mHttpServer.login(infoBean.getAuthCode(),
							infoBean.getUserCode(), infoBean.getPassword(),
							ToolUtil.getVersionText(getApplicationContext()),
							imei);
					if (bean.success) {
						HttpBean bean2 = mHttpServer.getZhangHuInfo();
						setZhangHuInfo(bean2);
					}

					postMessage(bean);
				}
			});
		} else {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					hideProgress();
					Toast.makeText(getApplication(), bean.message,
							Toast.LENGTH_SHORT).show();
				}
			});
			return;
		}
	}

	@Override
	void responseData1(HttpBean bean) {
		hideProgress();

		if (bean.success) {
			UserInfoBean user = new UserInfoBean();
			user.init(bean.content);
			app.user = user;
			app.isLogin = true;
			saveInfo();
			app.shopInfo = JSON.parseObject(bean.content,
					ShopInfoBean.class);
			initShopInfo(bean.content);

		} else {
			showToast(bean.getMessage());
		}

	}

	private boolean function;
	/**
	 * Needs app.user already set, because requestShop reads its CompanyID and UserID. Any parse
	 * failure, such as a missing ShopCount, falls through to requestShop.
	 */
	void initShopInfo(String content) {
		try {
			JSONObject jo = new JSONObject(content);
			int ShopCount = jo.getInt("ShopCount");
			CompanyConfig conf = JSON.parseObject(
					jo.optString("CompanyConfig"), CompanyConfig.class);
			app.companyConfig = conf;
			// Kept in a field because showDialogChoseShop uses it later to pick the main screen.
			function = jo.optBoolean("IsNewUI");
			// With exactly one shop, a shop record is built from the login reply itself, so no
			// shop request is made. Its code comes from CompanyCode in the new UI and from
			// ShopCode otherwise.
			if (ShopCount == 1) {
				String CODE;
				if (function) {
					CODE = jo.getString("CompanyCode");
				} else {
					CODE = jo.getString("ShopCode");
				}
				String ID = jo.getString("ShopID");
				String NAME = jo.getString("ShopName");
				MDInfoBean md = new MDInfoBean();
				md.ID = ID;
				md.CODE = CODE;
				md.NAME = NAME;

				app.mMDInfoBean = md;
				// 直接进入首页
				if (!function) {
					gotoActivity(MainActivity.class);
				} else {
					gotoActivity(andr.members2.ui_new.main.ui.MainActivity.class);
				}
				finish();
			} else {
				requestShop();
			}
		} catch (Exception e) {
			e.printStackTrace();
			requestShop();
		}
	}

	void requestShop() {
		// 获取门店
		execute(new Runnable() {

			@Override
			public void run() {
				HttpBean bean = mHttpServer.getMDInfoListLogin(
						app.user.CompanyID, app.user.UserID, FilterStr, PN);
				postMessage(bean, FLAG_REQUESTSHOP);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_Login:
			// The login button first resolves the host address, and requestInitIP then starts
			// requestData1.
			requestInitIP();
			break;
		case R.id.btn_Register:
			int ilayout = 0;
			switch (ilayout) {
			case 02:
				Intent intent = new Intent(getApplicationContext(),
						SJRegisterActivity.class);
				// Both registration screens share request code 12346, which onActivityResult
				// checks.
				startActivityForResult(intent, 12346);
				break;
			case 0:
			default:
				Intent it = new Intent(getApplicationContext(),
						RegisterActivity1.class);
				startActivityForResult(it, 12346);
				break;
			}

			break;
		case R.id.btn_SetPassWord:
			gotoActivity(SetPassWordActivity.class);
			break;
		case R.id.btn_Enjoy:
			request3();
			break;
		case R.id.btn_kf:
			showCallDialog();
			break;
		case R.id.tv_sure_bh:
			// invalDialog is set only by showCallDialog, so this branch relies on the dialog that
			// showCallDialog opened.
			Utils.call(this, invalDialog.getResult());
			invalDialog.dismiss();
			break;
		default:
			break;
		}
	}

	private void showCallDialog() {
		// Passing this makes the activity's DialogInterface onClick the dialog's listener.
		invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
		invalDialog.show();
		invalDialog.setTopTitle("联系客服");
	}

	private String companyName;
	private String mobileNo;
	private String pwd;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A completed registration fills the login form: the mobile number goes into the auth code
		// field, the user code is set to "boss", and the returned password goes into the password
		// field.
		if (requestCode == 12346 && resultCode == RESULT_OK && data != null) {
			// 赋值
			companyName = data.getStringExtra("CompanyName");
			mobileNo = data.getStringExtra("MobileNo");
			pwd = data.getStringExtra("pwd");
			Log.i("LoginActivity", "companyName" + companyName + ",mobileNo" + mobileNo);
			edt1.setText(mobileNo);
			edt2.setText("boss");
			edt3.setText(pwd);
		}
	}

	@Override
	void handlerMessage(Message msg) {
		// Progress is hidden for every message, before the flag is checked.
		hideProgress();
		if (msg.what == FLAG_REQUESTSHOP) {
			HttpBean bean = (HttpBean) msg.obj;
			if (bean.success) {
				try {
					// Reads PageData.DataArr into a fresh shopList, turns each element into an
					// MDInfoBean, then opens the chooser. A JSONException only prints its stack
					// trace, so no dialog appears.
					JSONObject jo = new JSONObject(bean.content)
							.optJSONObject("PageData");
					PN = jo.optInt("PN", 1);
					JSONArray ja = jo.getJSONArray("DataArr");
					shopList = new ArrayList<MDInfoBean>();
					for (int i = 0; i < ja.length(); i++) {
						MDInfoBean item = new MDInfoBean();
						item.init(ja.getString(i));
						shopList.add(item);
					}
					showDialogChoseShop();
				} catch (JSONException e) {
					e.printStackTrace();
				}

			} else {
				showToast(bean.getMessage());
			}
		}

		// A successful check-IP reply needs nothing here, because requestInitIP already started
		// requestData1.
		if (msg.what == FLAG_REQUESTIP) {
			HttpBean bean = (HttpBean) msg.obj;
			if (!bean.success) {
				showToast(bean.getMessage());
			}
		}

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * 获取外网IP地址
	 */
	void requestInitIP() {
		final String authCode = edt1.getText().toString();
		final String userCode = edt2.getText().toString();
		if (authCode.equals("")) {
			showToast("授权码不能空!");
			return;
		}

		if (userCode.equals("")) {
			showToast("用户名不能空!");
			return;
		}
		showProgress();
		execute(new Runnable() {

			@Override
			public void run() {
				// Runs on a worker thread. An empty or blank OutIP keeps checkIP as the host, and
				// any other value goes to MData.InitIP. Login then starts on the UI thread only
				// when the call succeeded and parsing did not throw. The result is posted with
				// FLAG_REQUESTIP in every case.
				HttpBean bean = mHttpServer.checkIP(checkIP, authCode);
				if (bean.success) {
					try {
						System.out.println(bean.content);
						JSONObject jo = new JSONObject(bean.content);
						String ip = jo.optString("OutIP");
						OutIsRefresh = jo.optInt("OutIsRefresh", 0);
						if (ip == null || ip.trim().equals("")) {
							MData.HttpIP = checkIP;
						} else {
							MData.InitIP(ip);
						}
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								requestData1();
							}
						});

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				postMessage(bean, FLAG_REQUESTIP);
			}
		});

	}

	/**
	 * Saves what the text fields hold, together with the broadcast value from app.user, so it must
	 * run after app.user is set. The password is stored only when keep-password is on.
	 */
	void saveInfo() {
		String authcode = edt1.getText().toString();
		String username = edt2.getText().toString();

		user.setAuthCode(authcode);
		user.setUserCode(username);
		user.setBroadcast(app.user.Broadcast);

		if (app.mConfig.isKeepPassWord) {
			String pwd = edt3.getText().toString();

			user.setPassword(pwd);

		}
	}

	/**
	 * Runs on worker threads, hence the asynchronous toast on failure.
	 */
	void setZhangHuInfo(HttpBean bean) {

		if (bean.success) {
			ZhangHuBean b = new ZhangHuBean();
			b.init(bean.content);
			app.mZhangHu = b;
		} else {
			showToastAsyn(bean.getMessage());
		}
	}

	void showDialogChoseShop() {

		if (shopList == null || shopList.size() == 0) {
			showToast("没有门店可选择");
			return;
		}
		Spanned[] shopStrs = new Spanned[shopList.size()];

		for (int i = 0; i < shopList.size(); i++) {
			MDInfoBean bean = shopList.get(i);
			shopStrs[i] = bean.getSpannedName();
		}

		// Reset to 0 to match the item preselected in the list, so pressing confirm without
		// tapping picks the first shop.
		whichShop = 0;
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("选择门店");
		builder.setSingleChoiceItems(shopStrs, 0,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						whichShop = which;
						MDInfoBean md = shopList.get(whichShop);
						// Whenever isInvalid returns false for the tapped shop, the expiry toast
						// appears at once; the confirm button applies the same test.
						if (!md.isInvalid()) {
							showToast(md.NAME + "已过期，请及时续费！");
						}
					}
				});

		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Entry goes ahead only when isInvalid returns true. In both outcomes the shop is
				// stored in app.mMDInfoBean, and whichShop and shopList are cleared.
				if (whichShop != -1) {
					MDInfoBean md = shopList.get(whichShop);

					if (!md.isInvalid()) {
						showToast(md.NAME + "已过期，请及时续费！");
					} else {
						// 直接进入首页
						if (!function) {
							gotoActivity(MainActivity.class);
						} else {
							gotoActivity(andr.members2.ui_new.main.ui.MainActivity.class);
						}
						finish();
					}
					app.mMDInfoBean = md;

					whichShop = -1;
					shopList.clear();
					shopList = null;

				}

			}
		});

		builder.create().show();
	}

	private long exitTime = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Back must be pressed twice within 2000 ms to close. A press at t shows the toast and
			// records t; a second press at t+1500 finishes, while one at t+2500 shows the toast
			// again. Because exitTime starts at 0, the first press always shows the toast.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private InvaliDateDialog invalDialog;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Click handler for the contact dialog's button; it passes a fixed number string to
		// Utils.call.
		Utils.call(this, "4000000000");
	}
}
