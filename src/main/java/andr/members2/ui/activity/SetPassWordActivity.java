/*
 * Resets an account password using an SMS code. The mobile field enables the get-code button; a
 * tap checks for an 11-character number, starts a 60-second countdown and first fetches the server
 * time (what = 1), whose ServerTime is passed on to the SMS request (what = 2). Confirm checks the
 * code and the matching passwords, then calls mHttpServer.setPassWord on a background task with
 * the MD5 of the new password. Text watchers keep MobileNo and VerifyCode current, while the
 * passwords are read from edt3 and edt4 only at confirm time, and the countdown reaches the button
 * through mHandler.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MD5;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ruffian.library.widget.RTextView;

public class SetPassWordActivity extends BaseActivity implements NetCallBack {
    Tab tab;
    EditText edt1, edt2, edt3, edt4;
    /**
     * The edt1 and edt2 watchers update the first two; requestData1 fills NewPassword.
     */
    String MobileNo = "", VerifyCode = "", NewPassword = "";
    private RTextView btn1;

    Button btnRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpassword);
        tab = (Tab) findViewById(R.id.tab);
        tab.setBtnRightVisible(View.INVISIBLE);
        findViewById(R.id.btn_left).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        cb_eye1 = (ImageView) findViewById(R.id.cb_eye1);
        cb_eye2 = (ImageView) findViewById(R.id.cb_eye2);
        cb_eye1.setOnClickListener(this);
        cb_eye2.setOnClickListener(this);
        btn1 = (RTextView) findViewById(R.id.btn1);
        btn1.setOnClickListener(this);
        // Disabled until edt1 holds text; the edt1 watcher toggles it.
        btn1.setEnabled(false);

        edt1 = (EditText) findViewById(R.id.edt1);
        edt2 = (EditText) findViewById(R.id.edt2);
        edt3 = (EditText) findViewById(R.id.edt3);
        edt4 = (EditText) findViewById(R.id.edt4);

        edt1.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    btn1.setEnabled(true);
                } else {

                    btn1.setEnabled(false);
                }
                // MobileNo is refreshed after every edit, so checkPhoneNum sees the current field.
                MobileNo = s.toString();

            }
        });

        edt2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                VerifyCode = s.toString();

            }
        });


    }


    @Override
    public void requestData1() {
        NewPassword = edt3.getText().toString();
        String password2 = edt4.getText().toString();
        // Only the verification code is checked for emptiness; the two password fields just have
        // to match, so two empty fields pass this check.
        if (VerifyCode == null || VerifyCode.equals("")) {
            showToast("验证码不能为空!");
            return;
        }
        if (!password2.equals(NewPassword)) {
            showToast("输入密码不一致!");
            return;
        }
        showProgress();
        // The HTTP call runs inside execute and hands its HttpBean to postMessage; responseData1
        // hides the progress shown above.
        execute(new Runnable() {
            @Override
            public void run() {
                // Only the MD5 hash of the new password is sent, together with the mobile number
                // and the code.
                HttpBean httpBean = mHttpServer.setPassWord(MobileNo, VerifyCode, MD5.getMD5(NewPassword));
                postMessage(httpBean);
            }
        });

    }


    void requestGetCheckCode() {
        checkPhoneNum();
    }

    private void checkPhoneNum() {
        String phoneNum = Utils.getContent(MobileNo);
        // MobileNo goes through Utils.getContent and must then be exactly 11 characters; an empty
        // value or any other length only shows a toast, and no request is made.
        if (!TextUtils.isEmpty(phoneNum)) {
            if (phoneNum.length() == 11) {
                requestServiceTime();
            } else {
                Utils.toast("请输入正确的手机号码");
            }
        } else {
            Utils.toast("请输入正确的手机号码");
        }

    }

    private void requestServiceTime() {
        // The button is disabled before the timer starts, so another tap cannot start a second
        // countdown or request until onFinish re-enables it.
        btn1.setEnabled(false);
        timer.start();
        Map<String, String> par = new LinkedHashMap<>();
        par.put("InterfaceCode", "2100100");
        // Step one of two: the server-time response returns to onSuccess with what = 1, which then
        // calls requestDataMSM.
        XUitlsHttp.http().post(par, this, this, 1);
    }


    /**
     * Ticks once per second for 60 seconds; each tick and the finish are routed through mHandler,
     * which updates btn1.
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Message msg = new Message();
            msg.what = 0;
            // The cast applies to millisUntilFinished before dividing, so 59400 ms gives 59
            // seconds on the label.
            msg.obj = (int) millisUntilFinished / 1000;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onFinish() {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = "重新获取验证码";
            mHandler.sendMessage(msg);
        }
    };
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // what 0 shows the remaining seconds; what 1 restores the button text and re-enables
            // the button.
            switch (msg.what) {
                case 0:
                    btn1.setText(msg.obj.toString() + "s后重发");
                    break;
                case 1:
                    btn1.setEnabled(true);
                    btn1.setText(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    void requestDataMSM(long systime) {
        HashMap<String, String> par = new LinkedHashMap<>();
        par.put("InterfaceCode", "2100123");
        par.put("MobileNo", MobileNo);
        par.put("verifycode", "");
        // Step two: the SMS request carries the server time from step one, sends verifycode empty,
        // and returns to onSuccess with what = 2.
        XUitlsHttp.http().post(par, this, this, 2, systime);
    }

    private void postSMS(final HttpBean httpBean) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (!httpBean.success) {
                    showToast(httpBean.getMessage());
                }
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        if (httpBean.success) {
            showToast("操作成功!");
            // On success the screen closes; on failure the server's message is shown and the user
            // can confirm again.
            finish();
        } else {
            showToast(httpBean.getMessage());
        }
    }

    private boolean isSHowPass2;
    private boolean isShowPass1;
    private ImageView cb_eye2;
    private ImageView cb_eye1;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn1:
                checkPhoneNum();
                break;
            case R.id.btnConfirm://确定
                requestData1();
                break;
            case R.id.btn_left://取消
                finish();
                break;


            case R.id.cb_eye1://眼睛
                // The flag holds the state the next click applies: it starts false, so the first
                // click masks edt3 and sets the hide icon, and the second click shows plain text.
                if (isShowPass1) {
                    edt3.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    cb_eye1.setImageResource(R.mipmap.ui_ic_password_show);
                } else {
                    edt3.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    cb_eye1.setImageResource(R.mipmap.ui_ic_password_hide);
                }
                isShowPass1 = !isShowPass1;
                break;
            case R.id.cb_eye2://眼睛
                // Same toggle for edt4, with its own flag, so the two fields switch independently.
                if (isSHowPass2) {
                    edt4.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    cb_eye2.setImageResource(R.mipmap.ui_ic_password_show);
                } else {
                    edt4.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    cb_eye2.setImageResource(R.mipmap.ui_ic_password_hide);
                }
                isSHowPass2 = !isSHowPass2;
                break;
        }
    }

    @Override
    public void onSuccess(String str, int what) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, str);
        switch (what) {
            case 1:
                if (httpBean.success) {
                    JSONObject js = JSON.parseObject(httpBean.content);
                    // ServerTime is read only when the first response succeeds; a failed response
                    // leaves the countdown running without sending any SMS request.
                    long systime = js.getLong("ServerTime");
                    Log.i("time", "" + systime);
                    requestDataMSM(systime);
                }
                break;
            case 2:
                // The SMS response is used only to show an error message; a success shows nothing,
                // since the countdown is already running.
                if (!httpBean.success) {
                    showToast(httpBean.getMessage());
                }
                break;
        }
    }

    @Override
    public void onFail(Object str, int what) {

    }
}
