/*
 * Lets a user request an SMS code for a mobile number and then send that code to the server to be
 * checked. Clicking the code button validates the number, disables the button, starts a 60-second
 * countdown and posts request 1. Clicking next validates the number, password and code, then posts
 * request 2 behind a progress indicator. The countdown sends messages to mHandler, which rewrites
 * the button label each second and re-enables the button at the end. Replies come back through
 * onSuccess and onFail and are told apart by the request code passed to XUitlsHttp.
 */
package andr.members2.fragment.sy;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.New_SYActivity;
import andr.members2.bean.wode.HyBean;
import andr.members2.fragment.MyFragment;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

/**
 * 手机验证
 */
@SuppressLint("ValidFragment")
public class MobileCheckFragment extends MyFragment implements View.OnClickListener, NetCallBack {

    /**
     * Host activity, cached in onCreate. requestForCheck and both callbacks use it for progress
     * and toasts, so the fragment must be attached to a New_SYActivity or the cast in onCreate
     * throws.
     */
    private New_SYActivity mContext;

    // 手机输入框
    private TextView ed_mobie;
    // 登录密码
    private TextView ed_pwd;
    // 数字验证码
    private TextView ed_check;
    // 验证码button
    private TextView tv_btn_check;
    // 下一步
    private TextView tv_register;
    private HyBean hyBean;
    /**
     * Switches ed_pwd between masked and plain display.
     */
    private CheckBox cb_eye;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = (New_SYActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mobile, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 手机输入框
        ed_mobie = (TextView) view.findViewById(R.id.ed_mobie);
        // 登录密码
        ed_pwd = (TextView) view.findViewById(R.id.ed_pwd);
        // 数字验证码
        ed_check = (TextView) view.findViewById(R.id.ed_check);
        // 验证码button
        tv_btn_check = (TextView) view.findViewById(R.id.tv_btn_check);
        // 下一步
        tv_register = (TextView) view.findViewById(R.id.tv_register);

        cb_eye = (CheckBox) view.findViewById(R.id.cb_eye);
        cb_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as typed and unchecked masks it. Nothing here sets
                // the starting state, so the layout decides it.
                if (cb_eye.isChecked()) {
                    ed_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ed_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        // Both buttons go to this fragment's onClick, which picks the action by view id.
        tv_btn_check.setOnClickListener(this);
        tv_register.setOnClickListener(this);
    }

    @Override
    public void initDataPost() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_check:
                // 检查电话号码是否有问题
                checkPhoneNum();
                break;
            case R.id.tv_register:
                // 检查输入数据
                checkData();
                break;
        }
    }

    private void checkData() {
        String mobile = Utils.getContent(ed_mobie);
        // The number is accepted on length alone. An empty entry, or any length other than 11,
        // shows the toast and stops here.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Checks run in the order number, password, code, and only the first failure is shown. The
        // password is required here, although neither request puts it in its map.
        String pwd = Utils.getContent(ed_pwd);
        if (TextUtils.isEmpty(pwd)) {
            Toast.makeText(getActivity(), "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        String check = Utils.getContent(ed_check);
        if (TextUtils.isEmpty(check)) {
            Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        requestForCheck();// 请求验证码验证
    }

    private void checkPhoneNum() {
        String mobile = Utils.getContent(ed_mobie);
        // 检查电话号码是否有问题
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        requestData1();// 获取短信验证码
    }

    /**
     * 获取手机验证码倒计时
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // The int cast applies before the division, so 42500 ms left gives 42 and the label
            // reads "42s后重发".
            Message msg = new Message();
            msg.what = 0;
            msg.obj = (int) millisUntilFinished / 1000;
            mHandler.sendMessage(msg);
        }

        @Override
        public void onFinish() {
            // Runs after 60000 ms. Message 1 carries the reset label and tells the handler to
            // re-enable the button.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = "重新获取验证码";
            mHandler.sendMessage(msg);
        }
    };

    /**
     * 倒计时时间设置
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // With no looper given, this handler posts to the looper of the thread that built the
        // fragment. Message 0 only changes the label. Message 1 also re-enables the button,
        // undoing the setEnabled(false) in requestData1.
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    tv_btn_check.setText(msg.obj.toString() + "s后重发");
                    break;
                case 1:
                    tv_btn_check.setEnabled(true);
                    tv_btn_check.setText(msg.obj.toString());
                    break;
            }
        }

        ;
    };

    /**
     * 获取手机验证码
     */
    void requestData1() {
        // 倒计时结束前不允许重复获取
        tv_btn_check.setEnabled(false);
        // The countdown starts before the request is sent, and neither callback cancels it. The
        // button therefore stays disabled for the full 60 s whatever the reply.
        timer.start();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "2100123");
        map.put("MobileNo", Utils.getContent(ed_mobie));
        map.put("verifycode", "");
        // Request code 1 sends the reply to the case 1 branch of onSuccess, or to onFail.
        XUitlsHttp.http().post(map, this, MobileCheckFragment.this, 1);
    }

    /**
     * 校验手机验证码
     */
    public void requestForCheck() {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "2100120");
        map.put("PhoneNo", Utils.getContent(ed_mobie));
        map.put("Code", Utils.getContent(ed_check));
        // Request code 2 makes both callbacks hide the progress shown on the next line.
        XUitlsHttp.http().post(map, this, MobileCheckFragment.this, 2);
        mContext.showProgress();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        switch (requestCode) {
            case 2:
                // The code check hides the progress requestForCheck showed, then goes on as the SMS
                // request does.
                mContext.hideProgress();
            case 1:
                // For the SMS request and the code check only a failure is reported to the user. A
                // successful reply shows nothing.
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (!bean.success) {
                    Toast.makeText(mContext, bean.message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // One handler covers both request codes and shows the raw error text. A failed code check
        // also hides the progress requestForCheck showed.
        if (requestCode == 2) {
            mContext.hideProgress();
        }
        Toast.makeText(mContext, e.toString(), Toast.LENGTH_SHORT).show();
    }
}
