/*
 * Base screen for the app's activities. On creation it takes the application object and its HTTP
 * server, styles the status and navigation bars, and registers the screen with RouterUtil. If a
 * saved bundle exists while the application's shop info is gone, it puts the saved global beans
 * back and restarts from InitActivity. Every content view passes through setContentView, so a
 * toolbar or btn_bg title bar is styled before it is shown, and both back paths call onBack.
 * Worker results reach the UI through postMessage and mHandler. Optional NFC dispatch and the
 * permission flow keep state in fields, and onDestroy releases it.
 */
package andr.members2.base;

import andr.members.R;
import andr.members.BaseInterface;
import andr.members1.InitActivity;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.bean.MDInfoBean;
import andr.members1.bean.UserInfoBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.Codeutil;
import andr.members1.utils.MPools;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.CompanyConfig;
import andr.members2.bean.dianpu.ShopInfoBean;
import andr.members2.callback.Cances;
import andr.members2.dialog.BaseDialog;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.StatusNavigationBarUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.CaptureActivityHandler;
import andr.qr_codescan.camera.CameraManager;
import andr.qr_codescan.view.ViewfinderView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, Cances, Toolbar.OnMenuItemClickListener {


    /**
     * Requests added through onCanceAdd and removed through onCanceSub; any still listed are
     * cancelled in onDestroy.
     */
    public List<org.xutils.common.Callback.Cancelable> cances = new LinkedList<org.xutils.common.Callback.Cancelable>();
    public MyApplication app;
    /**
     * When true, the toolbar back button and the back key finish the screen after onBack; a
     * subclass sets it to false to keep the screen open and handle back itself in onBack.
     */
    protected boolean isToolBaeBackFinish = true;
    /**
     * Read in onCreate and setContentView, so a subclass must change it before calling
     * super.onCreate; false applies app.mConfig.themeID instead and leaves any btn_bg bar
     * unstyled.
     */
    public boolean isSetStatusBarWhite = true;
    public static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Last decode result, stored by handleDecode and nothing else.
     */
    public Result rawResult;
    private CaptureActivityHandler handler;
    private CameraManager cameraManager;
    public HttpServer mHttpServer;
    public static final int FLAG_REQUEST = 0x3039;//请求
    public static final int FLAG_DELETE = 0x303b;//删除
    public static final int FLAG_UPDATE = 0x303a;//更新
    public static final int FLAG_CHOSE = 0x303c;
    public static final int FLAG_SEARCH = 0x303d;
    public static final int FLAG_SCANNIN_QCODE = 0x3048;
    public static final int FLAG_SCANNIN_QCODE2 = 0x3049;
    public Toolbar toolbar;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BaseActivity.FLAG_REQUEST:
                    responseData1((HttpBean) msg.obj);
                    break;
                default:
                    handlerMessage(msg);
                    break;
            }
        }
    };
    private ViewfinderView viewfinderView;

    /**
     * One dialog per screen, created lazily by showProgress and dropped in onDestroy.
     */
    private ProgressDialog mPb;


    /**
     * Holds this screen until onDestroy clears it; showProgress checks it so no dialog is shown
     * once the screen is destroyed.
     */
    public BaseActivity mInstance;

    /**
     * Handler处理
     */
    public abstract void handlerMessage(Message msg);

    /**
     * 请求数据
     */
    public abstract void requestData1();

    /**
     * 回调处理数据
     */
    public abstract void responseData1(HttpBean bean);

    /**
     * Guards the NFC work in onNewIntent, onResume and onPause; only openNFC sets it, and only
     * when the device has an adapter.
     */
    public boolean isOpenNFC = false;
    public NfcAdapter nfcAdapter = null;
    /**
     * Relaunches this same class with SINGLE_TOP, so a tag read while the screen is on top arrives
     * through onNewIntent rather than a new instance.
     */
    private PendingIntent mPendingIntent;

    public BaseInterface.NfcCallBack nfcCallBack;

    public void setNfcCallBack(BaseInterface.NfcCallBack nfcCallBack) {
        this.nfcCallBack = nfcCallBack;
    }

    /**
     * 保存全局数据
     *
     * @param outState 存储数据
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the application-wide beans in the bundle so restoreData can put them back if the
        // process is recreated.
        outState.putSerializable("ShopInfo", app.shopInfo);
        outState.putSerializable("MDInfoBean", app.mMDInfoBean);
        outState.putSerializable("companyConfig", app.companyConfig);
        outState.putSerializable("user", app.user);
        outState.putSerializable("parameterSetting", app.parameterSetting);
        Log.e("kdb", "onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    /**
     * @param savedInstanceState 保存的数据
     */
    private void restoreData(Bundle savedInstanceState) {
        // A saved bundle with no shop info in the application is taken as the globals having been
        // lost; the beans are put back, every registered screen is closed, and the app starts
        // again from InitActivity.
        if (savedInstanceState != null && app.shopInfo == null) {
            app.shopInfo = (ShopInfoBean) savedInstanceState.getSerializable("ShopInfo");
            app.mMDInfoBean = (MDInfoBean) savedInstanceState.getSerializable("MDInfoBean");
            app.companyConfig = (CompanyConfig) savedInstanceState.getSerializable("companyConfig");
            app.user = (UserInfoBean) savedInstanceState.getSerializable("user");
            app.parameterSetting = (ParameterSetting) savedInstanceState.getSerializable("parameterSetting");
            RouterUtil.finishAllActivity();
            RouterUtil.skipActivity(InitActivity.class);
            Log.e("kdb", "恢复数据");
        }


    }

    /**
     * @param savedInstanceState 保存的数据
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.e("kdb", "onRestoreInstanceState");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Log.e("CurrentActivity", getClass().getSimpleName());
        // Both fields are set before super.onCreate, so anything that call triggers, such as
        // restoring fragments, already finds them.
        app = ((MyApplication) getApplication());
        mHttpServer = getHttpServer();

        mInstance = this;

        super.onCreate(savedInstanceState);
        XUitlsHttp.contendFieldCount = 0;

        if (isSetStatusBarWhite) {
            StatusNavigationBarUtil.setStatusBarFontColor(BaseActivity.this, true);
            StatusNavigationBarUtil.setStatusBarColor(this, R.color.white);
        } else {
            // Only the non-white path applies the configured theme; it runs before a subclass
            // calls setContentView.
            setTheme(app.mConfig.themeID);
        }

        // Paired with RouterUtil.finishActivity in onDestroy.
        RouterUtil.addActivity(this);
        // Runs after addActivity, so this screen is already registered when finishAllActivity is
        // called.
        restoreData(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (StatusNavigationBarUtil.checkDeviceHasNavigationBar(this)) {
            StatusNavigationBarUtil.setNavigationBarColor(this, R.color.black);
        }

    }

    /** Set when onPostCreate registered a subscriber that did not register itself in onCreate. */
    private boolean busRegistered;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        busRegistered = EventBusUtil.registerSubscriber(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Sends layout IDs through the View overload, so the toolbar and title bar lookups also
        // run for them.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {

        // Both lookups run on the view before it is attached; either can be absent, and each
        // branch then does nothing.
        toolbar = view.findViewById(R.id.toolbar);
        RelativeLayout layout = view.findViewById(R.id.btn_bg);

        if (toolbar != null) {
            initToolBar();
        }

        if (layout != null) {
            if (isSetStatusBarWhite)
                initTab(layout);
        }
        super.setContentView(view);
    }

    /**
     * Does nothing until setContentView has found a toolbar, so call it afterwards; item clicks
     * then go to onMenuItemClick.
     */
    protected void inflateToolbar(int layoutId) {
        if (toolbar != null) {
            toolbar.inflateMenu(layoutId);
            toolbar.setOnMenuItemClickListener(this);
        }
    }

    /**
     * With the white style it swaps in the dark back icon, a white background and a bold title; in
     * every case navigation clicks go through onBack and then finish if isToolBaeBackFinish
     * allows.
     */
    protected void initToolBar() {

        if (isSetStatusBarWhite) {
            toolbar.setNavigationIcon(R.mipmap.ui_title_bar_back_dark);
            toolbar.setBackground(getResources().getDrawable(R.color.white));
            TextView tvTitle = toolbar.findViewById(R.id.tv_title);
            if (tvTitle != null) {
                tvTitle.setTextColor(getResources().getColor(R.color.ui_title_bar_font_color_title));
                tvTitle.getPaint().setFakeBoldText(true);
            }
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
                if (isToolBaeBackFinish) {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu click is consumed and ignored unless a subclass overrides this.
        return true;
    }


    /**
     * Expects tv_title, btn_right and btn_left all to sit inside the btn_bg layout.
     */
    private void initTab(RelativeLayout layout) {
        layout.setBackgroundColor(getResources().getColor(R.color.white));
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        Button right = (Button) layout.findViewById(R.id.btn_right);
        ImageView left = (ImageView) layout.findViewById(R.id.btn_left);

        right.setTextColor(Color.parseColor("#333333"));
        tv_title.setTextColor(getResources().getColor(R.color.ui_title_bar_font_color_title));
        tv_title.getPaint().setFakeBoldText(true);

        left.setImageResource(R.mipmap.ui_title_bar_back_dark);
    }

    /**
     * A String argument picks this overload over Activity.setTitle(CharSequence); it needs a
     * toolbar containing tv_title.
     */
    public void setTitle(String title) {
        TextView tv_title = (TextView) toolbar.findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    public MyApplication getApp() {
        return app;
    }

    /**
     * On a device without NFC it returns with isOpenNFC still false. Foreground dispatch is only
     * switched on in onResume, so calling this after the screen has resumed has no effect until
     * the next resume.
     */
    public void openNFC(BaseInterface.NfcCallBack nfcCallBack) {

        System.out.println("openNFC");
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            return;
        }
        isOpenNFC = true;

        setNfcCallBack(nfcCallBack);

        nfcAdapter.isEnabled();

        mPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

    }

    @Override
    public void onNewIntent(Intent intent) {
        // Intents are ignored until openNFC succeeds; setIntent makes getIntent return the latest
        // one.
        if (!isOpenNFC) return;
        setIntent(intent);
        resolveIntent(intent);
    }

    protected void resolveIntent(Intent intent) {

        String action = intent.getAction();
        // Any of the three NFC discovery actions delivers the tag ID as a hex string to the
        // callback; other actions are ignored.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {

            Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            byte[] id = tagFromIntent.getId();
            String str = Codeutil.bytesToHexString(id);
            if (isOpenNFC) {
                if (nfcCallBack != null) nfcCallBack.callBack(str);
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isOpenNFC) return;
        if (nfcAdapter == null) {
            return;
        }
        nfcAdapter.isEnabled();
        // With null filters and tech lists, every tag is dispatched to this screen while it is in
        // the foreground.
        nfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isOpenNFC) return;

        if (nfcAdapter == null) {
            return;
        }
        // Dispatch is switched off on each pause and back on in onResume, matching the platform
        // rule that it is only active while resumed.
        nfcAdapter.disableForegroundDispatch(this);
    }

    /**
     * Works on its own adapter lookup and does not depend on openNFC; it only tells the user the
     * state or offers the system settings.
     */
    public void checkNFC() {

        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(this);

        if (mNfcAdapter == null) {
            Toast.makeText(this, "设备不支持NFC功能！", Toast.LENGTH_SHORT).show();
            return;
        }

        boolean isEnable = mNfcAdapter.isEnabled();

        if (isEnable) {
            Toast.makeText(this, "已启用NFC功能,请将卡片靠近手机背面的NFC感应区！", Toast.LENGTH_SHORT).show();
        } else {

            // 如果 還沒開啟NFC
            new BaseDialog.Builder(this, R.layout.ui_dialog_submit_cancel)
                    .setTextViewMsg(R.id.tv_title, "提示")
                    .setTextViewMsg(R.id.tv_describe, "设备支持NFC功能，是否开启?")
                    .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                        @Override
                        public void onClick(BaseDialog dialog, View view) {
                            dialog.dismiss();
                            // Both buttons dismiss the dialog; only submit opens the settings
                            // screen.
                            if (view.getId() == R.id.tv_submit) {
                                // 前往系统設定頁面
                                Intent intent = new Intent(
                                        Settings.ACTION_SETTINGS);
                                startActivity(intent);
                            }
                        }

                    }, R.id.tv_submit, R.id.tv_cancel)
                    .build()
                    .show();

        }
    }

    /**
     * 显示toast信息
     */
    public void showToast(final String content) {
        // Posted to the UI thread, so it can be called from pool threads.
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(getApplicationContext(), content,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showProgress() {
        showProgress("请稍等...", true);
    }

    /**
     * Despite the parameter's name, the value becomes the back-key cancelable flag; touch outside
     * is always disabled.
     */
    public void showProgress(boolean isCanceledOnTouchOutside) {
        showProgress("请稍等...", isCanceledOnTouchOutside);
    }

    /**
     * Reuses one dialog. If it is already showing, the new message and flag are ignored; after
     * onDestroy nothing is shown.
     */
    public void showProgress(final String str, final boolean isCancelable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPb == null) {
                    mPb = new ProgressDialog(getSelf(), R.style.BDAlertDialog);
                }
                if (!mPb.isShowing() && mInstance != null) {
                    mPb.setMessage(str);
                    mPb.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mPb.setCanceledOnTouchOutside(false);
                    mPb.setCancelable(isCancelable);
                    mPb.show();

                }
            }
        });

    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPb != null && mPb.isShowing()) {
                    mPb.dismiss();
                }
            }
        });

    }

    public Activity getSelf() {
        return this;
    }

    public HttpServer getHttpServer() {
        MyApplication application = (MyApplication) getApplication();
        return application.mHttpServer;
    }

    /**
     * Runs work on the shared MPools pool; results return to the UI through postMessage.
     */
    public void execute(Runnable runnable) {
        MPools.getPools().execute(runnable);
    }

    /**
     * 发送请求结果到Handler
     */
    public synchronized void postMessage(HttpBean bean) {
        postMessage(bean, FLAG_REQUEST);
    }

    /**
     * 发送消息到Handler
     */
    public synchronized void postMessage(HttpBean bean, int what) {
        // The message comes from the handler's pool and is handled on the handler's looper, which
        // makes it the bridge from worker threads to UI code.
        Message msg = mHandler.obtainMessage();
        msg.what = what;
        msg.obj = bean;
        mHandler.sendMessage(msg);
    }

    /**
     * tag must not be null, since toString is called on it.
     */
    public void showToastOnFail(Object tag) {
        Utils.toast(tag.toString());
    }

    /**
     * Hook run before the optional finish on toolbar back and back key.
     */
    public void onBack() {

    }

    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 9527;

    /**
     * 获取权限
     *
     * @param permission 权限
     * @param tag        获取权限成功后的回调标志
     */
    public boolean getPermission(String permission, Object tag) {
        this.tag = tag;
        boolean isSuccess = false;
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, permission);
        if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            getPermissionSuccess(tag);
        }
        isSuccess = hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED;
        return isSuccess;
    }

    private Object tag;

    /**
     * 获取权限
     *
     * @param permissions 权限
     * @param tag         获取权限成功后的回调标志
     */
    public boolean getPermission(String[] permissions, Object tag) {
        this.tag = tag;
        boolean isSuccess = false;

        List<String> permissionNotAllow = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, permissions[i]);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                permissionNotAllow.add(permissions[i]);
            }
        }

        String[] permissionsArr = permissionNotAllow.toArray(new String[permissionNotAllow.size()]);

        if (permissionsArr.length != 0) {
            ActivityCompat.requestPermissions(this, permissionsArr, MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            getPermissionSuccess(tag);
        }

        isSuccess = permissionsArr.length == 0;
        return isSuccess;
    }

    /**
     * 获取权限成功
     *
     * @param tag
     */
    public void getPermissionSuccess(Object tag) {

    }

    /**
     * 获取权限失败
     *
     * @param tag
     */
    public void getPermissionFail(String permission[], Object tag) {

    }

    /**
     * 获取权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    List<String> permission = new ArrayList<String>();
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            permission.add(permissions[i]);
                        }
                    }
                    if (permission.size() > 0) {
                        getPermissionFail(permission.toArray(new String[permission.size()]), tag);
                    } else {
                        getPermissionSuccess(tag);
                    }
                }

            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the screen from RouterUtil, clears mInstance so showProgress stops, unregisters
        // the bus only if onPostCreate registered it, then dismisses the dialog and cancels
        // pending requests.
        super.onDestroy();
        RouterUtil.finishActivity(this);
        mInstance = null;
        if (busRegistered) {
            EventBusUtil.unregister(this);
        }
        if (mPb != null) {
            mPb.dismiss();
            mPb = null;
        }

        for (int i = 0; i < cances.size(); i++) {
            cances.get(i).cancel();
        }
    }

    @Override
    public void onCanceAdd(org.xutils.common.Callback.Cancelable cance) {
        cances.add(cance);
    }

    @Override
    public void onCanceSub(org.xutils.common.Callback.Cancelable cance) {
        if (cances.contains(cance)) {
            cances.remove(cance);
        }
    }

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    /**
     * Only stores the result; a subclass reads rawResult or overrides this.
     */
    public void handleDecode(Result rawResult) {
        this.rawResult = rawResult;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * Empty hook.
     */
    public void drawViewfinder() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handled on ACTION_DOWN the same way as the toolbar back button. It always returns true,
        // so the default back handling never runs, even when isToolBaeBackFinish is false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBack();
            if (isToolBaeBackFinish) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The fragment restored under the tag of its index after the screen was recreated, hidden
     * until it is switched to, or else the fresh one.
     */
    protected Fragment restoredOr(int index, Fragment fresh) {
        Fragment f = getSupportFragmentManager().findFragmentByTag(String.valueOf(index));
        if (f != null) {
            getSupportFragmentManager().beginTransaction().hide(f).commitAllowingStateLoss();
            return f;
        }
        return fresh;
    }
}
