/*
 * Drives the sign-in screen: it checks the auth code and user name, checks the server address,
 * logs in with an MD5 of the password, then opens the main screen, an overdue screen or a shop
 * chooser. Work runs through execute, and each result comes back to handlerMessage under one of
 * the FLAG_RESPONSE codes. A normal login runs button, IP check, login, initShopInfo; a trial
 * login runs industry dialog, trial account request, login, initShopInfo. clickMode tells the
 * shared login handling which path it is on, and results go into the shared application fields
 * user, shopInfo, companyConfig and mMDInfoBean.
 */
package andr.members1;

import andr.members1.bean.HttpBean;
import andr.members1.bean.MDInfoBean;
import andr.members1.bean.UserInfoBean;
import andr.members1.data.HttpServer;
import andr.members.data.MData;
import andr.members.data.UserInfo;
import andr.members1.utils.MD5;
import andr.members2.base.BaseActivity;
import andr.members2.bean.IPBean;
import andr.members2.bean.LoginSuccessBean;
import andr.members2.bean.dianpu.ShopInfoBean;
import andr.members2.bean.dianpu.TYShopInfoBean;
import andr.members2.dialog.IndustryChooseDialog;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.ui.activity.RegisterActivity1;
import andr.members2.ui.activity.SetPassWordActivity;
import andr.members2.ui_new.login.ui.LoginShopChoseActivity;
import andr.members2.ui_new.login.ui.LoginShopOverdueActivity;
import andr.members2.ui_new.main.ui.MainActivity;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.NetWorkUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.StatusNavigationBarUtil;
import andr.members2.utils.Utils;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class LoginActivity extends BaseActivity implements View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * Credentials last passed to requestLogin; on the normal path the password here is the MD5
     * hash, not the typed text. saveInfo stores them, and the login handler copies RunningAuthCode
     * into shopInfo.
     */
    public String RunningAuthCode, RunningUserCode, RunningPassword;
    private Button btn_Login;
    private CheckBox check;
    private ImageView cb_eye;
    private EditText edAuthCode, edUserCode, edPassword;
    /**
     * Stored login details, read in onCreate to prefill the fields and rewritten by saveInfo after
     * each successful login.
     */
    UserInfo user;

    /**
     * Page number for requestShop; it starts at 1 and is replaced by the page number from each
     * successful shop response.
     */
    private int PN = 1;
    /**
     * True while the password field is masked; the eye icon flips it.
     */
    private boolean isPwd = true;

    /**
     * Phone number and password handed back by the register screen and copied into the fields.
     */
    private String mobileNo;
    private String pwd;
    /**
     * 1 是体验，2是登录，默认值是-1
     */
    private int clickMode = -1;
    /**
     * Company code from the latest login response, passed on to the shop chooser.
     */
    private String companyCode;


    /**
     * Message codes that handlerMessage switches on, one for each kind of request.
     */
    private static final int FLAG_RESPONSE_SHOP = 101;
    private static final int FLAG_RESPONSE_IP = 102;

    private static final int FLAG_RESPONSE_EXPERIENCE = 103;

    private static final int FLAG_RESPONSE_LOGIN = 104;

    /**
     * Created only by showCallDialog; the tv_sure_bh click reads it.
     */
    private InvaliDateDialog invalDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login3);
        // Each creation of this screen starts with an empty shop bean, so initShopInfo fills in
        // ID, CODE and NAME instead of keeping values from an earlier login.
        app.mMDInfoBean = new MDInfoBean();
        StatusNavigationBarUtil.setStatusBarColor(this, R.color.bg_gray_common);
        // Pans the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 初始化界面
        findViewById(R.id.btn_kf).setOnClickListener(this);
        btn_Login = ((Button) findViewById(R.id.btn_Login));
        findViewById(R.id.btn_Register).setOnClickListener(this);
        findViewById(R.id.btn_SetPassWord).setOnClickListener(this);
        edAuthCode = ((EditText) findViewById(R.id.edt_AuthCode));
        edUserCode = ((EditText) findViewById(R.id.edt_UserCode));
        edPassword = ((EditText) findViewById(R.id.edt_Password));
        check = ((CheckBox) findViewById(R.id.check1));
        btn_Login.setOnClickListener(this);
        // The listener is attached before setChecked below, so restoring the saved state also
        // writes that same value back to the config.
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                app.mConfig.setKeepPassWord(isChecked);
            }
        });

        cb_eye = ((ImageView) findViewById(R.id.cb_eye));
        cb_eye.setOnClickListener(this);

        user = new UserInfo(getApplicationContext());

        edAuthCode.setText(user.AuthCode);
        edUserCode.setText(user.UserCode);
        edPassword.setText(user.Password);
        check.setChecked(app.mConfig.isKeepPassWord);

        findViewById(R.id.btn_Enjoy).setOnClickListener(this);

        getPermission(Manifest.permission.READ_PHONE_STATE, null);
        // InitActivity opens this with isChoseMD after logging in with the remembered account:
        // go on from it as 登录 does.
        if (getIntent().getBooleanExtra("isChoseMD", false)) {
            btn_Login.performClick();
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_kf://客服电话
                showCallDialog();
                break;
            case R.id.btn_Login:
                // Checks run in order: network, then auth code, then user name; an empty password
                // is allowed through.
                if (!NetWorkUtil.isNetworkAvailable(this)) {
                    Utils.toast(getResources().getString(R.string.net_error));
                    return;
                }
                if (TextUtils.isEmpty(edAuthCode.getText().toString())) {
                    showToast("授权码不能空!");
                    // The button is disabled only while a request is in flight, so enabling it
                    // here keeps the screen usable after a failed check.
                    btn_Login.setEnabled(true);
                    return;
                }
                if (TextUtils.isEmpty(edUserCode.getText().toString())) {
                    showToast("用户名不能空!");
                    btn_Login.setEnabled(true);
                    return;
                }
                // The normal path is marked before the request because the boss-by-name rule and
                // the overdue routing only apply when clickMode is 2.
                clickMode = 2;
                btn_Login.setEnabled(false);
                showProgress();
                requestInitIP();
                break;
            case R.id.btn_Register:
                // 12346 is the request code that onActivityResult matches to take back the new
                // account.
                startActivityForResult(new Intent(getApplicationContext(), RegisterActivity1.class), 12346);
                break;
            case R.id.btn_SetPassWord:
                RouterUtil.skipActivity(SetPassWordActivity.class);
                break;
            case R.id.btn_Enjoy://体验
                // Trial mode is set now, but the request only starts once an industry is picked in
                // the dialog.
                clickMode = 1;
                showDialogChoseIndustry();

                break;
            case R.id.cb_eye:
                if (isPwd) {
                    // The transformation method switches the field between plain text and dots;
                    // isPwd and the icon are kept in step with it.
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    ((EditText) findViewById(R.id.edt_Password)).setTransformationMethod(method);
                    isPwd = false;
                    cb_eye.setImageResource(R.mipmap.ui_ic_password_show);
                } else {
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    ((EditText) findViewById(R.id.edt_Password)).setTransformationMethod(method);
                    isPwd = true;
                    cb_eye.setImageResource(R.mipmap.ui_ic_password_hide);
                }
                break;
            case R.id.tv_sure_bh:
                // Dials the number the contact dialog returns, then closes the dialog.
                Utils.call(this, invalDialog.getResult());
                invalDialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void showCallDialog() {
        invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
        invalDialog.show();
        invalDialog.setTopTitle("联系客服");
    }

    /**
     * 体验登录
     * <p>
     * 获取体验授权码
     */
    void requestExperian(final String tradeMode) {
        // Both request paths call MData.InitIP with an empty string first. Only a successful IP
        // check later passes it a non-empty address, and the trial path never does.
        MData.InitIP("");
        showProgress();
        execute(new Runnable() {

            @Override
            public void run() {
                // LinkedHashMap keeps the parameters in the order they are put. The trial request
                // sends empty credentials with the picked industry index as tradeMode; for
                // example, index 2 becomes the string "2".
                HashMap<String, Object> map = new LinkedHashMap<String, Object>();

                map.put("InterfaceCode", "2100113");
                map.put("authCode", "");
                map.put("isPay", "");
                map.put("isShowReg", "");
                map.put("tradeMode", tradeMode);
                getApplication().getResources().getString(R.string.app_name);
                map.put("isvipsoft", "true");
                map.put("password", "");
                map.put("userCode", "");
                map.put("versionText", "");
                HttpBean httpBean = HttpServer.getInstance().getDt(map);
                postMessage(httpBean, FLAG_RESPONSE_EXPERIENCE);
            }
        });

    }

    void requestInitIP() {
        MData.InitIP("");
        execute(new Runnable() {

            @Override
            public void run() {
                // The fields are read trimmed, and the password is sent here as typed; only the
                // later login step sends its MD5.
                HttpBean httpBean = mHttpServer.checkIP(MData.BASE_URL, edAuthCode.getText()
                        .toString().trim(), edUserCode.getText().toString().trim(), edPassword
                        .getText().toString().trim());
                postMessage(httpBean, FLAG_RESPONSE_IP);
            }
        });
    }

    private void requestLogin(final String authCode, final String userCode, final String password) {
        // Saved before the request so that saveInfo and the login handler see exactly what was
        // sent.
        this.RunningAuthCode = authCode;
        this.RunningUserCode = userCode;
        this.RunningPassword = password;

        execute(new Runnable() {

            @Override
            public void run() {
                HttpBean httpBean = mHttpServer.login(authCode, userCode, password);
                postMessage(httpBean, FLAG_RESPONSE_LOGIN);
            }
        });
    }

    private void requestShop() {
        execute(new Runnable() {

            @Override
            public void run() {
                // Asks for page PN of the shops for the logged-in company and user, so app.user
                // must already be set.
                HttpBean httpBean = mHttpServer.getMDInfoListLogin(app.user.CompanyID, app.user.UserID, "", PN);
                postMessage(httpBean, FLAG_RESPONSE_SHOP);
            }
        });
    }

    private void initShopInfo(String content) {
        LoginSuccessBean loginBean = GsonUtil.toJavaBean(content, LoginSuccessBean.class);
        int shopCount = loginBean.getShopCount();
        app.companyConfig = loginBean.getCompanyConfig();//初始化公司配置
        companyCode = loginBean.getCompanyCode();
        // The one-shop branch covers any trial login and a normal login with shopCount 1. For
        // example, shopCount 3 on the normal path goes straight to the chooser, while shopCount 1
        // on that path for a non-boss account with an empty shop list stops with a toast.
        if (shopCount == 1 || clickMode == 1) {//店铺数量只有1个或者是点击体验按钮
            if (app.shopInfo.isBoss()) {//老板权限不校验门店列表
            } else if (clickMode == 1) {//体验不校验门店列表
            } else {
                // Only a one-shop normal login by a non-boss account needs a non-empty shop list;
                // boss and trial logins go on without it.
                if (loginBean.getShopList() == null || loginBean.getShopList().size() <= 0) {
                    hideProgress();
                    Utils.toast("用户没有可操作店铺");
                    return;
                }
            }
            // The single shop's ID, name and company code go into the shared bean that later
            // screens read.
            app.mMDInfoBean.ID = loginBean.getShopID();//多门店信息
            app.mMDInfoBean.CODE = loginBean.getCompanyCode();//多门店编码
            app.mMDInfoBean.NAME = loginBean.getShopName();//多门店名称
            app.mMDInfoBean.setCOMPANYCODE(companyCode);//多门店公司CompanyCode
            hideProgress();
            // shopList is the list that showDialogChoseShop hands to the chooser.
            shopList.add(app.mMDInfoBean);
            // A company code shorter than 11 characters marks the account as boss. A 6-character
            // code sets the flag; an 11-character code leaves whatever value it already had.
            if (Utils.getContent(loginBean.getCompanyCode()).length() < 11) {
                app.shopInfo.setBoss(true);
            }
            // On the normal path, when isInvalid returns false, the overdue screen opens and this
            // screen stays. Otherwise, and on every trial login, the main screen opens and this
            // screen finishes.
            if (clickMode == 2 && !app.mMDInfoBean.isInvalid()) {
                RouterUtil.skipActivity(LoginShopOverdueActivity.class);
            } else {
                RouterUtil.skipActivity(MainActivity.class);
                finish();
            }
        } else {
            // Any shop count other than 1 on the normal path, including 0, goes to the chooser
            // with only the company code and no list.
            hideProgress();
            Bundle bundle = new Bundle();
            bundle.putString("companyCode", companyCode);
            RouterUtil.skipActivity(LoginShopChoseActivity.class, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful register result that carries data fills the fields. The user name is
        // always set to "boss", which the login handler then treats as the boss account.
        if (requestCode == 12346 && resultCode == RESULT_OK && data != null) {
            data.getStringExtra("CompanyName");
            mobileNo = data.getStringExtra("MobileNo");
            pwd = data.getStringExtra("pwd");
            edAuthCode.setText(mobileNo);
            edUserCode.setText("boss");
            edPassword.setText(pwd);
        }
    }


    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case FLAG_RESPONSE_SHOP:
                hideProgress();
                HttpBean httpBean = (HttpBean) msg.obj;
                if (httpBean.success) {
                    // PN and shopList are replaced by this page, not added to.
                    PN = JsonParseUtil.getPageInfo(httpBean.content).getPN();
                    shopList = JsonParseUtil.getDataArr(httpBean.content, MDInfoBean.class);
                    showDialogChoseShop();
                } else {
                    Utils.toast(httpBean.getMessage());
                }

                break;
            case FLAG_RESPONSE_IP:
                httpBean = (HttpBean) msg.obj;
                if (httpBean.success) {
                    IPBean bean = GsonUtil.toJavaBean(httpBean.content, IPBean.class);
                    // The outer IP is applied only when present; if it is empty or missing, the
                    // address set by requestInitIP stays.
                    if (bean != null && !TextUtils.isEmpty(bean.getOutIP())) {
                        MData.InitIP(bean.getOutIP());
                    }
                    // The MD5 of the trimmed password is what the login request sends, while the
                    // plain text stays in the field for saveInfo.
                    String md5 = MD5.getMD5(edPassword.getText().toString().trim());
                    requestLogin(edAuthCode.getText().toString().trim(), edUserCode.getText().toString().trim(), md5);
                } else {
                    hideProgress();
                    btn_Login.setEnabled(true);
                    Utils.toast(httpBean.getMessage());
                }
                break;

            case FLAG_RESPONSE_EXPERIENCE:
                httpBean = (HttpBean) msg.obj;
                if (httpBean.success) {
                    //获取到体验用户信息
                    TYShopInfoBean bean = JSON.parseObject(httpBean.content, TYShopInfoBean.class);
                    // A null parse ends here with a toast. Otherwise the returned password goes to
                    // requestLogin as it is, with no MD5 step.
                    if (bean == null) {
                        Utils.toast("获取数据失败,请重试");
                        return;
                    }

                    //根据返回参数,直接登录
                    requestLogin(bean.getAuthCode(), bean.getUserCode(), bean.getPassword());

                } else {
                    hideProgress();
                    Utils.toast(httpBean.message);
                }
                break;
            case FLAG_RESPONSE_LOGIN:
                // 处理登录结果
                httpBean = (HttpBean) msg.obj;
                // Re-enabled on both outcomes, since the login step ends the request chain.
                btn_Login.setEnabled(true);
                if (httpBean.success) {
                    UserInfoBean infoBean = new UserInfoBean();
                    // Order matters here: app.user must be set before saveInfo, which reads its
                    // Broadcast, and shopInfo must be parsed before its boss flag, expiry and auth
                    // code are set.
                    infoBean.init(httpBean.content);
                    app.user = infoBean;
                    app.isLogin = true;
                    this.saveInfo();
                    app.shopInfo = JsonParseUtil.getJavaBean(httpBean.content, ShopInfoBean.class);
                    // The name check ignores case, so "BOSS" also counts, but it only applies on
                    // the normal path; trial logins never get boss from the name.
                    if (Utils.getContent(edUserCode).equalsIgnoreCase("boss") && clickMode == 2) {
                        app.shopInfo.setBoss(true);
                    }
                    // The shop's invalid date is converted to a long, with 0L as the fallback, and
                    // kept on the shared shop bean.
                    app.mMDInfoBean.INVALIDDATE = DataConvertUtil.convertNumber(app.shopInfo.getShopInvalidDate(), 0L).longValue();
                    app.shopInfo.setAuthCode(RunningAuthCode);
                    initShopInfo(httpBean.content);
                } else {
                    hideProgress();
                    showToast(httpBean.getMessage());

                }
                break;
            default:

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    void saveInfo() {

        // Stores the field text untrimmed, including the typed password, next to the running
        // credentials, which hold the hash on the normal path.
        String authCodeText = edAuthCode.getText().toString();
        String userCodeText = edUserCode.getText().toString();
        user.setAuthCode(authCodeText);
        user.setUserCode(userCodeText);
        user.setBroadcast(app.user.Broadcast);
        user.setRuningLoginInfo(RunningAuthCode, RunningUserCode, RunningPassword);
        String passwordText = edPassword.getText().toString();
        user.setPassword(passwordText);

    }


    /**
     * 显示选择体验行业的dialog
     */
    private void showDialogChoseIndustry() {
        final IndustryChooseDialog dialog = new IndustryChooseDialog(this, R.style.dialog_custom);
        dialog.setOnIndustrySelectedListener(new IndustryChooseDialog.OnIndustrySelectedListener() {
            @Override
            public void industrySelected(int index) {
                // Each pick starts the trial request with the item index as text and then closes
                // the dialog.
                requestExperian(index + "");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private long exitTime = 0;
    private List<MDInfoBean> shopList = new ArrayList<>();

    void showDialogChoseShop() {
        // A null or empty list shows a toast and opens nothing.
        if (shopList == null || shopList.size() == 0) {
            Utils.toast("没有门店可选择");
            return;
        }
        // The first shop is preselected, and the whole list goes to the chooser as one
        // Serializable extra together with the company code.
        shopList.get(0).setChecked(true);//默认选择第一个
        Bundle bundle = new Bundle();
        bundle.putSerializable("MDInfoBean", (Serializable) shopList);
        bundle.putString("companyCode", companyCode);
        RouterUtil.skipActivity(LoginShopChoseActivity.class, bundle);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed: the first press shows the toast and records the time, and a second
        // press within 2000 ms exits. With exitTime at 0 the first press always passes the check;
        // presses at 10000 and 11500 ms give a toast then an exit, while 10000 and 13000 give two
        // toasts.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                RouterUtil.exit(this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //客服电话弹窗
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dials the customer service number whichever dialog button was pressed.
        Utils.call(this, Utils.getResourcesString(R.string.customer_service_phone));
    }
}
