/*
 * Collects a withdrawal amount and submits it. The earnings bean from the intent supplies the
 * withdrawable balance shown in the prompt and the bank account fields. The apply button turns
 * from gray to the active color once the typed amount reaches minMoney. On click the amount is
 * checked again, and an incomplete bank account sends the user to GeneralizeAccountActivity for a
 * result, which replaces the bean. A successful submit closes the page and posts the earnings
 * refresh event.
 */
package andr.members2.ui.activity.generalize;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeApplyWithdrawBinding;
import andr.members2.api.ApiParamGeneralize;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.generalize.GeneralizeMyEarningsBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.KeyboardUtil;
import andr.members2.utils.LimitValueTextWatcher;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * 推广模块--申请提现页面
 */

public class GeneralizeApplyWithdrawActivity extends BaseActivity implements NetCallBack {
    private ActivityGeneralizeApplyWithdrawBinding mBinding;
    private GeneralizeMyEarningsBean mMyEarningsBean;
    /**
     * Lowest amount, in yuan, that may be submitted. It drives both the button color and the click
     * check.
     */
    public static final int minMoney=200;
    /**
     * Request code for the account page. onActivityResult only takes a result that comes back
     * under this code.
     */
    public static final int RESULT_ACCOUNT=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=DataBindingUtil.setContentView(this,R.layout.activity_generalize_apply_withdraw);
        mMyEarningsBean=getIntent().getParcelableExtra("GENERALIZE_MY_EARNINGS_BEAN");
        mBinding.setOnClick(this);
        mBinding.tab.setBtnLeftListener(this);
        mBinding.tab.setBtnRigthListener(this);
        mBinding.tab.setBtnRight("提现账户");
        // Starts gray because the field is empty, which matches what afterTextChanged shows for an
        // empty amount.
        mBinding.tvApply.setBackgroundColor(getResources().getColor(R.color.gray5));
        // The watcher is built with the withdrawable balance. After its own handling, the button
        // color follows the amount: 199.9 stays gray and 200 turns active.
        mBinding.etMoney.addTextChangedListener(new LimitValueTextWatcher(true,mMyEarningsBean.getBrokerageMoney()) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (TextUtils.isEmpty(s)||Double.valueOf(s.toString())<minMoney){
                    mBinding.tvApply.setBackgroundColor(getResources().getColor(R.color.gray5));
                }else{
                    mBinding.tvApply.setBackgroundColor(getResources().getColor(R.color.generalize_btn_color));
                }
            }
        });
        KeyboardUtil.showKeyboard(this,mBinding.etMoney);

        // The same balance is shown twice, once as the available amount and once as the most this
        // request may take.
        mBinding.tvMoney.setText("可提现金额"+getResources().getString(R.string.rmb)+ DataConvertUtil.removeZeroOfDot(Double.valueOf(mMyEarningsBean.getBrokerageMoney()))+"，本次最多提现"+getResources().getString(R.string.rmb)+DataConvertUtil.removeZeroOfDot(Double.valueOf(mMyEarningsBean.getBrokerageMoney())));
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Sends the trimmed text of the amount field as typed, not a parsed number.
     */
    @Override
    public void requestData1() {
        //发起提现申请
        XUitlsHttp.http().post(ApiParamGeneralize.getGeneralizeApplyWithdrawMap(mBinding.etMoney.getText().toString().trim()),GeneralizeApplyWithdrawActivity.this,GeneralizeApplyWithdrawActivity.this,1);
    }

    @Override
    public void responseData1(HttpBean result) {

    }

    @Override
    public void onSuccess(String result, int num) {
        HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,result);
        // On failure the server message is shown and the page stays open, so the amount can be
        // changed and sent again.
        if (httpBean.success){
            finish();
            EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_UPDATE_DATA_MY_EARNING));
        }else{
            Utils.toast(httpBean.message);
        }
    }

    @Override
    public void onFail(Object msg, int num) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            // Opens account management directly from the title bar, passing the current bean so
            // the fields come prefilled.
            case R.id.btn_right://跳转到 提现账户管理
                Bundle bundle=new Bundle();
                bundle.putParcelable("GENERALIZE_MY_EARNINGS_BEAN",mMyEarningsBean);
                RouterUtil.skipActivityForResult(GeneralizeAccountActivity.class,bundle,RESULT_ACCOUNT);
                break;
            case R.id.tv_apply:
                // Taps that isFastClick reports as too quick are dropped, so one withdrawal is not
                // submitted twice.
                if (Utils.isFastClick()){
                    return;
                }
                // An empty amount, or one below 200, stops here with a toast, even though the
                // button color already signals it.
                if (TextUtils.isEmpty(mBinding.etMoney.getText().toString().trim())||Double.valueOf(mBinding.etMoney.getText().toString().trim())<minMoney){
                    Utils.toast("最低提现金额"+minMoney+"元");
                    return;
                }
                //账户信息不全时跳转到账户管理
                if (mMyEarningsBean==null||TextUtils.isEmpty(mMyEarningsBean.getBankCode())||TextUtils.isEmpty(mMyEarningsBean.getBankName())||TextUtils.isEmpty(mMyEarningsBean.getBankPeople())){
                    // A missing bank field, or no bean at all, opens the account page instead of
                    // submitting. After returning, the user must tap apply again.
                    Bundle bundle1=new Bundle();
                    bundle1.putParcelable("GENERALIZE_MY_EARNINGS_BEAN",mMyEarningsBean);
                    RouterUtil.skipActivityForResult(GeneralizeAccountActivity.class,bundle1,RESULT_ACCOUNT);
                    return;
                }
                Logger.i("提现金额为"+Double.valueOf(mBinding.etMoney.getText().toString().trim()));
                //发起提现申请
                requestData1();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the account page replaces the bean, so backing out keeps the old
        // account data.
        if (resultCode== Activity.RESULT_OK){
            if (requestCode==RESULT_ACCOUNT){
                mMyEarningsBean = data.getParcelableExtra("GENERALIZE_MY_EARNINGS_BEAN");
            }
        }
    }
}
