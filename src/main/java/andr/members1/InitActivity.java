/*
 * Startup screen that asks for phone, storage and camera permissions, lets the version manager
 * check for updates, and then decides where the user goes next. That decision runs as a background
 * task. Without saved credentials it routes to the login or guide screen. Otherwise it logs in
 * with the stored user code, the auth code and the MD5 of the password. Each outcome is posted to
 * the shared handler with a delay, so that it is handled no earlier than three seconds after
 * startTime, and handlerMessage navigates on the handler's thread.
 */
package andr.members1;

import andr.members1.bean.HttpBean;
import andr.members1.bean.UserInfoBean;
import andr.members.data.MData;
import andr.members.data.UserInfo;
import andr.members1.utils.MD5;
import andr.members1.utils.VersionManager;
import andr.members2.base.BaseActivity;
import andr.members2.ui.activity.WelcomeGuideActivity;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.SharedPreferencesUtil;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

/**
 * 欢迎界面
 */
public class InitActivity extends BaseActivity implements VersionManager.CallBack{

    /**
     * Minimum time in milliseconds the screen stays before navigation, measured from startTime.
     */
    final int timeSpan=3000;
    /**
     * Set in onCreate; every delay is computed as startTime plus timeSpan minus the current time.
     */
    long startTime=0;
    /**
     * These four codes are the what values that handlerMessage dispatches on.
     */
    final int FLAG_GOTOACTIVITY=1;
    final int FLAG_SHOWTNOTICE=2;
    final int FLAG_LOGIN=3;
    final int FLAG_GOTOLOGINACTIVITY = 4;
    VersionManager mVersionMgr;
    UserInfo mUserInfo;
    TextView tvNotice;
    private boolean isFirstOpen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init);
        // Defaults to true when the "first_open" key was never stored, so a fresh install counts
        // as a first open.
        isFirstOpen =  SharedPreferencesUtil.getBoolean(this,"first_open",true);
        tvNotice =(TextView) findViewById(R.id.tv_Notice) ;
        startTime = System.currentTimeMillis();
        mVersionMgr = new VersionManager(this,this, MData.HttpUpdate);
        mUserInfo = new UserInfo(this.getApplicationContext());
        init();

        TextTypeUtils.initTypeface();
    }

    /**
     * Each branch reads msg.obj as the type its sender put there: a Class, a String or an
     * HttpBean.
     */
    @Override
    public void handlerMessage(Message msg) {
        if(msg.what==FLAG_GOTOACTIVITY){
            Class<? extends Activity> activityClass=(Class<? extends Activity>)msg.obj;
            gotoActivity2(activityClass);
        }else if(msg.what==FLAG_GOTOLOGINACTIVITY){
            if(isFirstOpen){
                RouterUtil.skipActivity(WelcomeGuideActivity.class);
            } else {
                RouterUtil.skipActivity(LoginActivity.class);
            }

        }else if(msg.what==FLAG_SHOWTNOTICE){
            String text=(String)msg.obj;
        }else if(msg.what==FLAG_LOGIN){
            // On a first open the login result is ignored and the guide is shown, even if the
            // auto-login succeeded.
            if(isFirstOpen){
                RouterUtil.skipActivity(WelcomeGuideActivity.class);
            }else {
                HttpBean bean=(HttpBean)msg.obj;
                // On success the parsed user is stored on app and marked as logged in before
                // LoginActivity is opened with isChoseMD set.
                if(bean.success){

                    UserInfoBean userBean=new UserInfoBean();
                    userBean.init(bean.content);
                    app.user=userBean;
                    app.isLogin=true;
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.putExtra("isChoseMD", true);
                    startActivity(intent);
                }else{
                    RouterUtil.skipActivity(LoginActivity.class);
                }
            }
        }
    }

    void init(){

        //权限集合
        String[] permissinList = new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // The "check" tag comes back as the Object argument of the permission result callbacks.
        getPermission(permissinList,"check");

    }

    //权限获取结果回调
    @Override
    public void getPermissionSuccess(Object o) {
        // The version check starts only once permissions are granted, and its end is reported
        // through checkfinish.
        mVersionMgr.autoChecked();
    }

    //权限获取结果回调
    @Override
    public void getPermissionFail(String[] strings, Object o) {
        // When permissions are denied, the version check and the auto-login are skipped and the
        // user goes straight to the login screen.
        super.getPermissionFail(strings, o);
        Utils.toast("请先开启手机相关权限再试");
        startActivity(new Intent(this,LoginActivity.class));
        finish();
    }

    /**
     * 延时进入主页面
     * @param activityClass
     */
    void gotoActivity2(Class<? extends Activity> activityClass){
        // Before three seconds have passed, the target class is posted again under
        // FLAG_GOTOACTIVITY, so handlerMessage calls this method again until the time is up.
        if(System.currentTimeMillis()-startTime<timeSpan){
            Message msg=this.mHandler.obtainMessage();
            msg.what=FLAG_GOTOACTIVITY;
            msg.obj=activityClass;
            this.mHandler.sendMessage(msg);
            return;
        }
        this.startActivity(new Intent(this.getApplicationContext(), activityClass));
    }


    /**
     * Posts the text through the handler, so this method can be called from the background task.
     */
    public void showtNoticeAsyn(String notice){
        Message msg=mHandler.obtainMessage();
        msg.what=FLAG_SHOWTNOTICE;
        msg.obj=notice;
        mHandler.sendMessage(msg);
    }

    /**
     * Finishing when stopped removes this screen once another covers it, so pressing back does not
     * return to it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void checkfinish(int tag) {
        // The FLAG_GETVERSIONFINISH tag ends here without routing; any other tag goes on to the
        // login decision.
        if(tag == FLAG_GETVERSIONFINISH){
            return;
        }
        // Runs as a separate task because mHttpServer.login returns its result synchronously.
        this.execute(new Runnable() {
            @Override
            public void run() {
                showtNoticeAsyn("登陆系统中...");
                // Example: with startTime 1000 and the clock at 2500, remaining is 1000+3000-2500
                // = 1500, so the message waits 1.5 seconds; at 4200 it is negative and the message
                // is sent at once.
                long remaining=startTime+timeSpan- System.currentTimeMillis();
                // Without the keep-password setting, no stored login is tried.
                if(!app.mConfig.isKeepPassWord){
                        if(remaining>0)
                            mHandler.sendEmptyMessageDelayed(FLAG_GOTOLOGINACTIVITY,remaining);
                        else
                            mHandler.sendEmptyMessage(FLAG_GOTOLOGINACTIVITY);
                    return;
                }
                // An empty user code or auth code leaves nothing to log in with; both fields must
                // be non-null here.
                if(mUserInfo.UserCode.equals("")||mUserInfo.AuthCode.equals("")){
                        if(remaining>0)
                            mHandler.sendEmptyMessageDelayed(FLAG_GOTOLOGINACTIVITY,remaining);
                        else
                            mHandler.sendEmptyMessage(FLAG_GOTOLOGINACTIVITY);
                    return;
                }

                HttpBean bean=mHttpServer.login(mUserInfo.AuthCode,mUserInfo.UserCode, MD5.getMD5(mUserInfo.Password));
                Log.e("账户", "run: " + bean);
                Message msg_login=mHandler.obtainMessage();
                msg_login.what=FLAG_LOGIN;
                msg_login.obj=bean;
                // Computed again because the login call took time, so the result still arrives no
                // earlier than the three-second mark.
                long diff=startTime+timeSpan- System.currentTimeMillis();
                if(diff>0)
                    mHandler.sendMessageDelayed(msg_login,diff);
                else
                    mHandler.sendMessage(msg_login);
            }
        });
    }

    @Override
    public void responseData1(HttpBean b) {

    }

    @Override
    public void requestData1() {

    }

}
