/*
 * Runs the system-reset screen. The user chooses which data groups to wipe, confirms by typing a
 * fixed phrase in a dialog, receives an SMS code at the registered phone, has the server check
 * that code, and then submits the wipe. The boolean flags hold these choices, and initView redraws
 * the checkboxes and enables the code inputs from them, so each toggle updates a flag and then
 * calls initView. Every network call goes through XUitlsHttp with this activity as callback, and
 * onSuccess tells the calls apart by request code: 4 fetches server time, 1 sends the SMS, 2
 * checks the code and 3 performs the wipe. The steps must run in the order confirm phrase, fetch
 * code, check code, submit, because each one enables the control for the next.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivitySystemResetBinding;
import andr.members2.base.BaseActivity;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 系统重置
 */

public class SystemResetActivity extends BaseActivity implements NetCallBack {
    private ActivitySystemResetBinding dataBinding;
    private PopupWindow tipsPop;
    /**
     * These flags are sent as the wipe parameters. IsBusi starts true and no shown code clears it.
     * ensureClearData records whether the typed confirmation has been accepted, and it gates the
     * code inputs.
     */
    private boolean IsVip = false, IsPay = false, IsOther = false, IsGoods = false, IsBusi = true, ensureClearData = false;
    private String VerifyCode;
    private String phone;

    private Dialog dialog;
    private EditText edt;
    /**
     * Sixty-second countdown for the resend button, ticking once per second; it posts to mHandler,
     * which rewrites the button text.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Message message = new Message();
            message.what = 0;
            // The cast applies before the division, so 59,000 ms left gives 59,000 / 1000 = 59
            // seconds shown.
            message.obj = (int) millisUntilFinished / 1000;
            mHandler.sendMessage(message);
        }

        @Override
        public void onFinish() {
            Message message = new Message();
            message.what = 1;
            message.obj = "重新获取验证码";
            mHandler.sendMessage(message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_system_reset);
        dataBinding.setListener(this);
        dataBinding.tab.setBtnLeftListener(this);

        //显示注册手机
        String phone0 = MyApplication.getmDemoApp().shopInfo.getCompanyCode();
        MyApplication.getmDemoApp().shopInfo.getCompanyID();
        // Masks the phone in the hint: a value of six or more characters keeps its first three and
        // last four, e.g. 12345678901 becomes 123****8901, while a shorter value is not displayed
        // at all. Both branches store the same value in phone, which later requests send.
        if (phone0.length() < 6) {
            phone = phone0;
            dataBinding.tipTv.setText("短信验证将发送至注册人手机");
        } else {
            phone = phone0;
            dataBinding.tipTv.setText("短信验证将发送至注册人手机" + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        }

        //验证码
        dataBinding.edCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit that leaves four or more trimmed characters posts a check under
                // request code 2, so typing a fifth character checks again. Shorter input disables
                // the submit button at once, so a previously accepted code no longer counts.
                if (dataBinding.edCheck.getText().toString().trim().length() >= 4) {
                    //请求验证码正确
                    requestVerifyCodeResult();
                } else {
                    dataBinding.ensureClearTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initView();
        initDialog();
    }

    /**
     * Builds the confirmation dialog once; its cancel and ensure buttons route to onClick, where
     * tv_ensure compares the typed text to the required phrase.
     */
    private void initDialog() {
        dialog = new Dialog(this, R.style.dialog_custom);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_clear_data_declare, null);
        edt = (EditText) dialogView.findViewById(R.id.edt);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView tv_ensure = (TextView) dialogView.findViewById(R.id.tv_ensure);
        tv_cancel.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);
        Window dialogWindow = dialog.getWindow();
        //获得window窗口的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获取屏幕宽、高
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();
        dialogWindow.setGravity(Gravity.CENTER);
        // The dialog is centered, as wide as the display minus 80 pixels and as tall as its
        // content.
        lp.width = d.getWidth() - 80;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.addContentView(dialogView, lp);
    }

    /**
     * Redraws the screen from the flags. While the confirmation is not accepted, the code field,
     * the get-code button and the submit button are all disabled, which blocks the rest of the
     * flow until the dialog is passed.
     */
    private void initView() {
        dataBinding.ivClearData.setSelected(IsBusi);
        dataBinding.ivClearVip.setSelected(IsVip);
        dataBinding.ivClearProduct.setSelected(IsGoods);
        dataBinding.ivClearExpend.setSelected(IsPay);
        dataBinding.ivClearOther.setSelected(IsOther);

        if (ensureClearData) {
            ImageLoader.getInstance().displayImage("drawable://2131165960", dataBinding.ivClearEnsure);
            dataBinding.edCheck.setEnabled(true);
            dataBinding.tvBtnCheck.setEnabled(true);
        } else {
            ImageLoader.getInstance().displayImage("drawable://2131165959", dataBinding.ivClearEnsure);
            dataBinding.edCheck.setEnabled(false);
            dataBinding.tvBtnCheck.setEnabled(false);
            dataBinding.ensureClearTv.setEnabled(false);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            // Submits the wipe; this button is only enabled after request 2 reports success.
            case R.id.ensure_clear_tv:
                requestData1();
                break;
            // The business-data box cannot be toggled; tapping it only explains that it is
            // required.
            case R.id.iv_clear_data:
                Utils.toast("此项必选，将清除充值消费等业务数据");
                break;
            case R.id.iv_clear_vip:
                IsVip = !IsVip;
                initView();
                break;
            case R.id.iv_clear_product:
                IsGoods = !IsGoods;
                initView();
                break;
            case R.id.iv_clear_expend:
                IsPay = !IsPay;
                initView();
                break;
            case R.id.iv_clear_other:
                IsOther = !IsOther;
                initView();
                break;
            case R.id.iv_clear_ensure:
                // Turning the confirmation on needs a non-trial account and business data
                // selected. When it is off, a tap opens the phrase dialog; when it is on, a tap
                // turns it off without a dialog, which disables the code inputs again.
                if (MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount()) {
                    showToast("体验账号不可修改此选项，请注册登录之后体验");
                    return;
                }
                if (!IsBusi) {
                    Utils.toast("请将清除业务数据选中");
                    return;
                }
                if (!ensureClearData) {
                    dialog.show();
                } else {
                    ensureClearData = !ensureClearData;
                    initView();
                }
                break;
            case R.id.iv_Tips_vip:
                showTipsDialog(dataBinding.ivTipsVip, "选择此项，将清除所有会员信息");
                break;
            case R.id.iv_Tips_product:
                showTipsDialog(dataBinding.ivTipsProduct, "选择此项，将清除所有商品信息");
                break;
            case R.id.iv_Tips_expend:
                showTipsDialog(dataBinding.ivTipsExpend, "选择此项，将清除所有支出数据");
                break;
            case R.id.iv_Tips_data:
                showTipsDialog(dataBinding.ivTipsData, "此项必选，将清除所有会员充值、消费结账、库存出入库、库存数据、预约数据、营销数据、业务相关报表等数据");
                break;
            case R.id.iv_Tips_other:
                showTipsDialog(dataBinding.ivTipsOther, "选择此项，将清除所有店铺资料、员工资料、用户资料、积分设置、支付方式、折扣类型等数据");
                break;
            case R.id.tv_btn_check:
                // Disabled at once so repeated taps start no more requests; the countdown's finish
                // re-enables it.
                dataBinding.tvBtnCheck.setEnabled(false);
                requestServiceTime();
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            // Only the exact phrase 确认清除 is accepted, with no trimming, so surrounding spaces
            // fail. On a match the confirmation flips on and the code inputs become enabled.
            case R.id.tv_ensure:
                //校验“确认清除”是否输入正确
                if (!TextUtils.isEmpty(edt.getText().toString()) && "确认清除".equals(edt.getText().toString())) {
                    dialog.dismiss();
                    ensureClearData = !ensureClearData;
                    initView();
                } else {
                    Utils.toast("请正确输入“确认清除”");
                }
                break;
        }
    }

    /**
     * Tips提示
     */
    private void showTipsDialog(View anchorView, String message) {
        // A new popup is built on each call and replaces the field. It is focusable and touchable
        // outside and has a background set, so a tap outside dismisses it.
        tipsPop = new PopupWindow(SystemResetActivity.this);
        // Dims the activity window to 80% opacity while the tip is shown; the dismiss listener
        // restores full opacity.
        setBackgroundAlpha(0.8f);
        tipsPop.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
        tipsPop.setFocusable(true);
        tipsPop.setOutsideTouchable(true);

        View layout = LayoutInflater.from(SystemResetActivity.this).inflate(R.layout.new_popupwindow_step, null);
        TextView tv1 = (TextView) layout.findViewById(R.id.tv1);
        TextView tv2 = (TextView) layout.findViewById(R.id.tv2);
        tv1.setText(message);
        tv2.setVisibility(View.GONE);

        tipsPop.setContentView(layout);
        //显示
        tipsPop.showAsDropDown(anchorView);
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private String interfaceCode1 = "2100120";
    private String interfaceCode2 = "2100121";

    /**
     * 验证码正确性
     */
    private void requestVerifyCodeResult() {
        // Posts the phone and the code as typed, untrimmed, under request code 2.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", interfaceCode1);
        params.put("PhoneNo", phone);
        params.put("Code", dataBinding.edCheck.getText().toString());
        XUitlsHttp.http().post(params, this, this, 2);
    }

    /**
     * Sends every selection flag as "true" or "false" with the trimmed code and phone under
     * request code 3. The progress shown here is hidden in onSuccess case 3 or in onFail.
     */
    @Override
    public void requestData1() {
        showProgress();
        //提交数据
        Map<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", interfaceCode2);
        params.put("IsBusi", IsBusi + "");//默认选中业务数据
        params.put("IsVip", IsVip + "");
        params.put("IsGoods", IsGoods + "");
        params.put("IsPay", IsPay + "");
        params.put("IsOther", IsOther + "");
        params.put("VerifyCode", dataBinding.edCheck.getText().toString().trim());
        params.put("mobileno", phone.trim());
        XUitlsHttp.http().post(params, this, this, 3);
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    /**
     * 获取验证码，60秒倒计时
     */
    private String interfaceCode = "2100123";

    /**
     * Receives the countdown messages: what 0 carries the remaining seconds for the button label,
     * and what 1 carries the reset label and re-enables the button.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    dataBinding.tvBtnCheck.setText(msg.obj.toString() + "s后重发");
                    break;
                case 1:
                    dataBinding.tvBtnCheck.setEnabled(true);
                    dataBinding.tvBtnCheck.setText(msg.obj.toString());
                    break;
            }
        }
    };

    /**
     * 获取服务时间 ms
     */
    private void requestServiceTime() {
        // The countdown starts before the server responds, so the button stays locked for the full
        // minute even if a request fails.
        timer.start();
        String interfaceCode = "2100100";
        //提交数据
        Map<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", interfaceCode);
        XUitlsHttp.http().post(params, this, this, 4);
    }

    /**
     * Second step of sending the code, called only after the server time arrives; it passes that
     * time to the post call along with request code 1.
     */
    private void requestvVerifyCode(long time) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", interfaceCode);
        params.put("MobileNo", phone.trim());//店铺注册手机
        params.put("verifycode", "");//验证码 为空获取验证码
        XUitlsHttp.http().post(params, this, this, 1, time);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Each response is wrapped in a HttpBean, whose success, message and content fields decide
        // the branch.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                Utils.toast(bean.message);
                if (bean.success) {
                }
                break;
            case 2:
                hideProgress();
                Utils.toast(bean.message);
                if (bean.success) {
                    dataBinding.ensureClearTv.setEnabled(true);
                }
                break;
            // After the wipe response the screen shows the server's message and closes, whatever
            // the success flag says.
            case 3:
                //清除数据
                Utils.toast(bean.message);
                hideProgress();
                finish();
                break;
            // Reads ServerTime from the response content and only then asks for the SMS code, so a
            // failed time request sends no code.
            case 4:
                if (bean.success) {
                    JSONObject jsonObject = JSON.parseObject(bean.content);
                    long time = jsonObject.getLong("ServerTime");
                    Log.i("time", "" + time);
                    requestvVerifyCode(time);
                }
                break;
        }
    }

    @Override
    public void onFail(Object msg, int requestCode) {
        // Any failure only hides the progress indicator; the flags and the enabled controls stay
        // as they were.
        hideProgress();
    }
}
