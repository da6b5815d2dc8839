/*
 * Runs the first registration step: it checks the phone number, password, verification code and
 * agreement checkbox, and sends the SMS code and the code check. Each button first fetches the
 * server time (tag 3). The `isGetCode` flag, set by the tap, then picks the next request: tag 1
 * asks for an SMS code, and tag 2 verifies the entered code. Since the flag is read only when the
 * time response arrives, the most recent tap decides the branch. A successful check passes the
 * phone, password and code to the host activity's `firstNext`. A 60-second `CountDownTimer` posts
 * messages to a `Handler` to drive the text of the resend button.
 */
package andr.members2.ui.fragment.register;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.MyFragment;
import andr.members2.callback.NetCallBack;
import andr.members2.ui.activity.RegisterActivity1;
import andr.members2.ui.activity.UserProtocolActivity;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class MobileCheckFragment extends MyFragment implements View.OnClickListener, NetCallBack {

    private RegisterActivity1 mContext;

    private TextView tv_btn_check;
    private TextView ed_mobie;
    private TextView ed_pwd;
    private TextView tv_register;
    private TextView ed_check;
    private ImageView cb_eye;
    private CheckBox check_protocol;

    private boolean isPwd = true;
    private boolean isGetCode = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a `RegisterActivity1`, or this cast fails; the reference is kept so
        // later results can be handed to the activity.
        mContext = (RegisterActivity1) getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ed_mobie = (TextView) view.findViewById(R.id.ed_mobie);
        ed_pwd = (TextView) view.findViewById(R.id.ed_pwd);
        ed_check = (TextView) view.findViewById(R.id.ed_check);
        tv_btn_check = (TextView) view.findViewById(R.id.tv_btn_check);
        tv_register = (TextView) view.findViewById(R.id.tv_register);
        cb_eye = (ImageView) view.findViewById(R.id.cb_eye);
        check_protocol = (CheckBox) view.findViewById(R.id.check_protocol);
        view.findViewById(R.id.tv_protocol).setOnClickListener(this);
        cb_eye.setOnClickListener(this);
        tv_btn_check.setOnClickListener(this);
        tv_register.setOnClickListener(this);
    }

    /**
     * Runs for 60 s with a tick each second and sends each update through `mHandler` instead of
     * touching the button directly. The tick value is converted to whole seconds, so 59000 ms
     * shows as 59.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {

            Message msg = new Message();
            msg.what = 0;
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

    /**
     * Message 0 shows the remaining seconds on the button. Message 1 re-enables the button and
     * shows the text it carries. The button is disabled when a code is requested, and message 1 is
     * the only thing that enables it again, so it stays disabled for the full 60 s even if the
     * request fails.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:// 倒计时中
                    tv_btn_check.setText(msg.obj.toString() + "s后重发");
                    break;
                case 1:
                    tv_btn_check.setEnabled(true);
                    tv_btn_check.setText(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    public void initDataPost() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_protocol:
                startActivity(new Intent(getActivity(), UserProtocolActivity.class));
                break;
            case R.id.tv_btn_check:
                // The flag must be set before the time request, because `onSuccess` reads it when
                // the tag 3 reply arrives to choose between sending a code and checking one.
                isGetCode = true;
                checkPhoneNum();
                break;
            case R.id.tv_register:
                isGetCode = false;
                checkData();
                break;
            case R.id.cb_eye: //显示/隐藏密码
                // `isPwd` true means the password is currently masked, so the first tap reveals it
                // and swaps the icon. The flag is then flipped so the next tap masks it again.
                if (isPwd) {
                    ed_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cb_eye.setImageResource(R.mipmap.ui_ic_password_show);
                } else {
                    ed_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cb_eye.setImageResource(R.mipmap.ui_ic_password_hide);
                }
                isPwd = !isPwd;
                break;
        }
    }

    //点击注册
    private void checkData() {
        // Checks run in a fixed order: agreement, phone, password, code. The first one that fails
        // shows a message and stops, so no request is sent.
        if (!check_protocol.isChecked()) {
            Utils.toast("请阅读用户协议，同意后勾选进行注册");
            return;
        }
        String phone = Utils.getContent(ed_mobie);
        // Only the length is checked: exactly 11 characters, with no digit check.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        String pwd = Utils.getContent(ed_pwd);

        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(getActivity(), "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        String code = Utils.getContent(ed_check);
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Registration also starts with the time sync. Because `isGetCode` is false here,
        // `requestServiceTime` shows progress rather than starting the countdown.
        requestServiceTime();
    }

    //获取验证码
    private void checkPhoneNum() {

        String phone = Utils.getContent(ed_mobie);
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        requestServiceTime();

    }

    private void requestServiceTime() {
        // The code path disables the button and starts the countdown before any response arrives.
        // The register path shows a progress indicator, which tag 2 or tag 3 handling later hides.
        if (!isGetCode) {
            showProgress();
        } else {
            tv_btn_check.setEnabled(false);
            timer.start();
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100100");
        // Tag 3 sends the reply to the time-sync branch of `onSuccess`.
        XUitlsHttp.http().post(map, this, this, 3);
    }

    //验证手机验证码
    public void requestForCheck(long time) {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "2100120");
        params.put("PhoneNo", Utils.getContent(ed_mobie));
        params.put("Code", Utils.getContent(ed_check));
        // Tag 2 carries the server time from the tag 3 reply, and its reply goes to the
        // verification branch of `onSuccess`.
        XUitlsHttp.http().post(params, this, this, 2, time);

    }


    @Override
    public void onSuccess(String result, int tag) {
        // A successful code send is silent; only a failure shows the server's message.
        if (tag == 1) { //获取验证码
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (!httpBean.success) {
                Toast.makeText(mContext, httpBean.message, Toast.LENGTH_SHORT).show();
            }
        } else if (tag == 2) { //验证手机验证码
            // Hides the progress shown when registration began, whether the check passed or
            // failed.
            hideProgress();
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (!httpBean.success) {
                Toast.makeText(mContext, httpBean.message, Toast.LENGTH_SHORT).show();
            } else {
                //跳转到第二屏
                mContext.firstNext(Utils.getContent(ed_mobie), Utils.getContent(ed_pwd), Utils.getContent(ed_check));
            }
        } else if (tag == 3) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            // The next request is sent only when the time sync succeeds. The `ServerTime` value is
            // read from the reply content and passed to whichever request follows.
            if (bean.success) {
                long ServerTime = JSON.parseObject(bean.content).getLong("ServerTime");
                Log.i("time", "" + ServerTime);
                //服务器时间
                if (isGetCode) {
                    requestData1(ServerTime);
                } else {
                    requestForCheck(ServerTime);
                }
            }
        }
    }

    @Override
    public void onFail(Object t, int tag) {
        // A failed time sync or code check hides progress, because registration showed progress
        // before those requests.
        if (tag != 3) {
            if (tag == 2) {
                hideProgress();
            }
            // A failed code request (tag 1) or code check (tag 2) shows the failure object's text.
            Toast.makeText(mContext, t.toString(), Toast.LENGTH_SHORT).show();
        } else {
            // Reached for any failed time sync, including one started by the code button, where no
            // progress was shown.
            hideProgress();
            Utils.toast("同步服务器时间失败，请重试");
        }
    }

    //获取手机验证码
    void requestData1(long time) {
        // 1>请求参数
        HashMap<String, String> params = new LinkedHashMap<>();
        // Tag 1 routes the reply to the send-code branch of `onSuccess`, which only reports
        // failures.
        params.put("InterfaceCode", "2100123");
        params.put("MobileNo", Utils.getContent(ed_mobie));
        params.put("verifycode", "");
        XUitlsHttp.http().post(params, this, this, 1, time);
    }
}
