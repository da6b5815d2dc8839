/*
 * Shows the user's referral earnings summary and routes to the withdrawal and progress screens.
 * One request in requestData1 fills mMyEarningsBean in onSuccess and shows the total earnings, the
 * total withdrawn and the withdrawable amount. Each navigation click puts the current bean into a
 * new Bundle under "GENERALIZE_MY_EARNINGS_BEAN". A non-empty getBrokerageBillId marks a pending
 * withdrawal: it shows the processing indicator, and the withdraw button opens the progress screen
 * instead of the application screen. An EventBus message of type EVENT_UPDATE_DATA_MY_EARNING
 * triggers a reload.
 */
package andr.members2.ui.activity.generalize;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeMyEarningsBinding;
import andr.members2.api.ApiParamGeneralize;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.generalize.GeneralizeMyEarningsBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收益
 */
public class GeneralizeMyEarningsActivity extends BaseActivity implements NetCallBack {
    private BaseDialog mBaseDialog;
    private ActivityGeneralizeMyEarningsBinding mBinding;
    /**
     * A fresh Bundle is created on every click, so extras from an earlier navigation never carry
     * over.
     */
    private Bundle mBundle;

    /**
     * Starts as an empty bean, so clicks made before the first reply pass an empty bean instead of
     * null; onSuccess replaces it with the parsed one.
     */
    private GeneralizeMyEarningsBean mMyEarningsBean = new GeneralizeMyEarningsBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_my_earnings);

        mBinding.setOnClick(this);
        mBinding.tab.setBtnLeftListener(this);

        mBaseDialog = new BaseDialog.Builder(this, R.layout.dialog_base_common)
                .setGravity(Gravity.CENTER)
                .setTextViewMsg(R.id.tv_title, "标题")
                .setTextViewMsg(R.id.tv_describe, "内容")
                .setViewOnClick(new BaseDialog.Builder.OnDialogClickListener() {
                    @Override
                    public void onClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                }, R.id.tv_cancel, R.id.tv_confirm).build();
        showProgress();
        requestData1();
    }

    @Override
    public void requestData1() {
        // Request id 1 is passed back to the NetCallBack methods; responseData1 is not used for
        // this reply.
        XUitlsHttp.http().post(ApiParamGeneralize.getGeneralizeMyEarningMap(), this, this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_rule:
                //推广规则
                RouterUtil.skipActivity(GeneralizeRuleActivity.class);
                break;
            case R.id.ll_processing:
                //点击带处理图标，跳转申请进度
                mBundle = new Bundle();
                mBundle.putParcelable("GENERALIZE_MY_EARNINGS_BEAN", mMyEarningsBean);
                RouterUtil.skipActivity(GeneralizeApplyScheduleActivity.class, mBundle);//申请提现进度
                break;
            case R.id.ll_total_earnings:
                //跳转申请提现减登记表（收益）
                mBundle = new Bundle();
                // GENERALIZE_TYPE picks which list GeneralizeEarningWithdrawActivity shows: 0 here
                // for earnings, 1 in the next case for withdrawals.
                mBundle.putInt("GENERALIZE_TYPE", 0);
                mBundle.putParcelable("GENERALIZE_MY_EARNINGS_BEAN", mMyEarningsBean);
                RouterUtil.skipActivity(GeneralizeEarningWithdrawActivity.class, mBundle);
                break;
            case R.id.ll_total_withdraw:
                //跳转申请提现减登记表（提现）
                mBundle = new Bundle();
                mBundle.putInt("GENERALIZE_TYPE", 1);
                mBundle.putParcelable("GENERALIZE_MY_EARNINGS_BEAN", mMyEarningsBean);
                RouterUtil.skipActivity(GeneralizeEarningWithdrawActivity.class, mBundle);
                break;
            case R.id.tv_request_withdrawal:
                //申请提现按钮
                //先判断是否有待处理状态，如果不为空，跳转申请进度，如果为空，跳转申请提现
                //申请提现
                if (!TextUtils.isEmpty(mMyEarningsBean.getBrokerageBillId())) {
                    mBundle = new Bundle();
                    mBundle.putParcelable("GENERALIZE_MY_EARNINGS_BEAN", mMyEarningsBean);
                    RouterUtil.skipActivity(GeneralizeApplyScheduleActivity.class, mBundle);//申请提现进度
                    return;
                }
                mBundle = new Bundle();
                mBundle.putParcelable("GENERALIZE_MY_EARNINGS_BEAN", mMyEarningsBean);
                RouterUtil.skipActivity(GeneralizeApplyWithdrawActivity.class, mBundle);//申请提现
                break;
            case R.id.tv_my_client:
                RouterUtil.skipActivity(GeneralizeMyClientActivity.class);
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String data, int id) {
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, data);
        if (httpBean.success) {
            // The whole bean is replaced, so later clicks pass the latest server values.
            mMyEarningsBean = JSON.parseObject(httpBean.content, GeneralizeMyEarningsBean.class);
            // Each amount is formatted through DataConvertUtil.removeZeroOfDot. Only the two
            // totals get the R.string.rmb prefix; the withdrawable amount is shown without it.
            mBinding.tvTotalEarnings.setText(getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(mMyEarningsBean.getBrokerageAMoney()));//累计收益
            mBinding.tvTotalWithdraw.setText(getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(mMyEarningsBean.getBrokerageRMoney()));//累计提现
            mBinding.tvCanWithdrawMoney.setText(DataConvertUtil.removeZeroOfDot(mMyEarningsBean.getBrokerageMoney()));//可提现金额
            // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift
            // when a pending bill appears.
            mBinding.llProcessing.setVisibility(TextUtils.isEmpty(mMyEarningsBean.getBrokerageBillId()) ? View.INVISIBLE : View.VISIBLE);
        } else {
            Utils.toast(httpBean.message);
        }

    }

    @Override
    public void onFail(Object data, int id) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so requestData1 and the later view updates run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        if (message.getType() == Constant.EVENT_UPDATE_DATA_MY_EARNING) {
            requestData1();
        }
    }
}
