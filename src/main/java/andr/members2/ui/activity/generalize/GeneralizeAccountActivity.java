/*
 * Lets the user edit the bank account used for withdrawals, guarded by an SMS code. The earnings
 * bean passed in the intent prefills the bank fields. Tapping get-code posts a code request and
 * starts a 60-second countdown whose ticks reach the UI through mHandler. Saving first posts the
 * code check (request 2), and only if that succeeds does it post the account edit (request 3);
 * onSuccess tells the replies apart by these numbers. A successful edit writes the fields back
 * into the bean, returns the bean as the activity result and broadcasts an earnings refresh event.
 */
package andr.members2.ui.activity.generalize;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeAccountBinding;
import andr.members2.api.ApiParamCommon;
import andr.members2.api.ApiParamGeneralize;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.generalize.GeneralizeMyEarningsBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.utils.NetWorkUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

/**
 * 推广模块--提现账户页面
 */

public class GeneralizeAccountActivity extends BaseActivity implements NetCallBack{

    private ActivityGeneralizeAccountBinding mBinding;
    /**
     * Bean received from the caller and returned on success. An empty one replaces it when the
     * intent carries none, so the setters in onSuccess always have an object.
     */
    private GeneralizeMyEarningsBean mMyEarningsBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_generalize_account);
        mBinding.setOnClick(this);
        mBinding.tab.setBtnLeftListener(this);
        mMyEarningsBean=getIntent().getParcelableExtra("GENERALIZE_MY_EARNINGS_BEAN");
        if (mMyEarningsBean==null){
            mMyEarningsBean=new GeneralizeMyEarningsBean();
        }
        mBinding.etBankCode.setText(mMyEarningsBean.getBankCode());
        mBinding.etBankName.setText(mMyEarningsBean.getBankName());
        mBinding.etBankPeople.setText(mMyEarningsBean.getBankPeople());
        // The phone field is filled from the shop info on app, not typed by the user. Both the
        // code request and the code check read the number back from this view.
        mBinding.tvPhone.setText(app.shopInfo.getAuthCode());
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_get_auth_code:
                 getAuthCode();
                break;
            case R.id.tv_save:
                verificationAuthCode();
                break;
        }
    }

    /**
     * 获取验证码(先获取手机号)
     */
    private void getAuthCode(){
        // The phone must be exactly 11 characters after trimming. An empty field, or one of 10 or
        // 12 characters, stops here with a toast and sends no request.
        String phone=mBinding.tvPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)||phone.length()!=11){
            Utils.toast("手机号码不正确");
            return;
        }else {
            if (!NetWorkUtil.isNetworkAvailable(this)) {
                Utils.toast(getResources().getString(R.string.net_error));
                return;
            }
            XUitlsHttp.http().post(ApiParamCommon.getPhoneAuthCodeMap(phone),GeneralizeAccountActivity.this,GeneralizeAccountActivity.this,1);
            // The button stays disabled until the timer's onFinish re-enables it, which blocks a
            // second code request during the 60 seconds.
            mBinding.tvGetAuthCode.setEnabled(false);
            timer.start();
        }

    }

    /**
     * Counts down 60000 ms in 1000 ms steps. The cast to int happens before the integer division,
     * so a tick at 59400 ms posts 59 and the button reads 59s后重发.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Message m = new Message();
            m.what = 0;
            m.obj = (int) millisUntilFinished / 1000;
            mHandler.sendMessage(m);
        }

        @Override
        public void onFinish() {
            Message m = new Message();
            m.what = 1;
            m.obj = "重新获取验证码";
            mHandler.sendMessage(m);
        }
    };

    /**
     * Applies the timer's messages to the button. A what of 0 shows the remaining seconds; a what
     * of 1 re-enables the button and shows the text carried in obj.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    //倒计时中
                    mBinding.tvGetAuthCode.setText(msg.obj.toString()+"s后重发");
                    break;
                case 1:
                    //时间结束
                    mBinding.tvGetAuthCode.setEnabled(true);
                    mBinding.tvGetAuthCode.setText(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 校验验证码
     */
    private void verificationAuthCode(){
        String phone=mBinding.tvPhone.getText().toString().trim();
        String authCode=mBinding.etAuthCode.getText().toString().trim();
        // The progress shown here stays up through both requests. Every exit of the save chain
        // hides it: a failed field check, a failed code check, a finished edit, or onFail.
        showProgress();
        XUitlsHttp.http().post(ApiParamCommon.getVerificationAuthCodeMap(phone,authCode),GeneralizeAccountActivity.this,GeneralizeAccountActivity.this,2);
    }

    /**
     * 编辑提现的银行账户
     */
    private void commitApply(){
        // Runs only after the code check succeeds. Fields are checked in the order card number,
        // bank name, account holder; the first empty one hides the progress and stops with a
        // toast.
        String bankCode=mBinding.etBankCode.getText().toString().trim();
        String bankName=mBinding.etBankName.getText().toString().trim();
        String bankPeople=mBinding.etBankPeople.getText().toString().trim();
        if (TextUtils.isEmpty(bankCode)){
            Utils.toast("请输入银行卡卡号");
            hideProgress();
            return;
        }
        if (TextUtils.isEmpty(bankName)){
            Utils.toast("请输入开户银行");
            hideProgress();
            return;
        }
        if (TextUtils.isEmpty(bankPeople)){
            Utils.toast("请输入开户人姓名");
            hideProgress();
            return;
        }
        XUitlsHttp.http().post(ApiParamGeneralize.getGeneralizeEditAccountMap(bankName,bankCode,bankPeople),GeneralizeAccountActivity.this,GeneralizeAccountActivity.this,3);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean result) {

    }

    @Override
    public void onSuccess(String result, int num) {
        // Every reply is wrapped the same way. num is the request code that was passed to post: 1
        // for the code request, 2 for the code check, 3 for the account edit.
        HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (num){
            case 1:
                boolean isSuccess=httpBean.success;
                break;
            case 2://校验验证码
                if (httpBean.success){
                    //验证通过,进行下一步
                    commitApply();
                }else{
                    Utils.toast(httpBean.message);
                    hideProgress();
                }
                break;
            case 3://编辑账号信息
                hideProgress();
                if (httpBean.success){

                    // The bean is updated from the input fields, not from the response, so the
                    // caller receives exactly what was submitted.
                    mMyEarningsBean.setBankCode(mBinding.etBankCode.getText().toString().trim());
                    mMyEarningsBean.setBankName(mBinding.etBankName.getText().toString().trim());
                    mMyEarningsBean.setBankPeople(mBinding.etBankPeople.getText().toString().trim());
                    Intent intent=new Intent();
                    intent.putExtra("GENERALIZE_MY_EARNINGS_BEAN",mMyEarningsBean);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                    // Posted so that other screens showing earnings reload. finish only schedules
                    // the close, so this line still runs.
                    EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_UPDATE_DATA_MY_EARNING));


                }else{
                    Utils.toast(httpBean.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object msg, int num) {
        // A network failure of any request ends the save chain, so the progress is hidden
        // whichever request failed.
        hideProgress();
    }
}
