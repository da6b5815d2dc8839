/*
 * Shows the progress of one withdrawal bill. onCreate reads the earnings bean and at once posts a
 * request keyed by its bill id. onSuccess parses the reply into GeneralizeApplyScheduleBean, shows
 * the amount and the application time, and computes the expected payout day from the bill date.
 * The bill's cancel, flag and check values are then mapped to a stage, which is only logged.
 */
package andr.members2.ui.activity.generalize;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizeApplyScheduleBinding;
import andr.members2.api.ApiParamGeneralize;
import andr.members2.base.BaseActivity;
import andr.members2.bean.generalize.GeneralizeApplyScheduleBean;
import andr.members2.bean.generalize.GeneralizeMyEarningsBean;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.Date;

/**
 * 推广模块--申请进度页面
 */

public class GeneralizeApplyScheduleActivity extends BaseActivity implements NetCallBack {
    private ActivityGeneralizeApplyScheduleBinding mBinding;
    private GeneralizeMyEarningsBean mMyEarningsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_apply_schedule);
        // Read before requestData1 runs, because the request needs the bill id from this bean.
        mMyEarningsBean=getIntent().getParcelableExtra("GENERALIZE_MY_EARNINGS_BEAN");
        mBinding.tab.setBtnLeftListener(this);
        requestData1();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        XUitlsHttp.http().post(ApiParamGeneralize.getGeneralizeWithdrawScheduleMap(mMyEarningsBean.getBrokerageBillId()),GeneralizeApplyScheduleActivity.this,GeneralizeApplyScheduleActivity.this,1);
    }

    @Override
    public void responseData1(HttpBean result) {

    }

    @Override
    public void onSuccess(String result, int num) {
        HttpBean httpBean=new HttpBean(HttpBean.FLAGSUCCESS,result);
        if (httpBean.success){
            GeneralizeApplyScheduleBean mBean=GsonUtil.toJavaBean(httpBean.content,GeneralizeApplyScheduleBean.class);
            // MONEY is parsed to a Double before removeZeroOfDot formats it for display.
            mBinding.tvMoney.setText(DataConvertUtil.removeZeroOfDot(Double.valueOf(mBean.getBillInfo().getMONEY())));
            mBinding.tvApplyTime.setText(Utils.timedate1(mBean.getBillInfo().getBILLDATE()));
            //预计时间
            Calendar calendar=Calendar.getInstance();
            java.util.Date date=new java.util.Date(mBean.getBillInfo().getBILLDATE());//提现申请的时间
            calendar.setTime(date);
            calendar.set(Calendar.DAY_OF_MONTH,10);//将提现当月的日期设置为10号
            calendar.add(Calendar.MONTH,1);//将当月加1变为下个月10号

            Log.i("现在的下个月为",""+Utils.timedate1(calendar.getTimeInMillis()));

            mBinding.tvSuccessTime.setText("预计"+Utils.timedate(calendar.getTimeInMillis())+ " 24:00前");

            //提现所处的阶段
            if (mBean.getBillInfo().isISCANCEL()){
                Logger.i("已作废");
            }else{
                if (mBean.getBillInfo().isISFLAG()){
                    Logger.i("提现成功");
                }else{
                    if (mBean.getBillInfo().isISCHECK()){
                        Logger.i("处理中");
                    }else{
                        Logger.i("申请成功");
                    }
                }
            }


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
        }
    }
}
