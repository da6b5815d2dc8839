/*
 * Records a repayment of a member's debt. The member comes from the intent as a JZFSBean and is
 * bound to the layout, and the toolbar's text action opens the repayment history for the same
 * member. Submit checks the amount against OWEMONEY, converts the member to an HYListbean by a
 * JSON round trip and passes it to initPay in BasePayActivity. requestSubmit then posts with the
 * chosen payment method, and its reply comes back through onSuccess with flag 1, which on success
 * posts an EventBus event and finishes.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.BR;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewArrearsBinding;
import andr.members2.base.BasePayActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.constant.Constant;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 还款
 */
public class New_ArrearsActivity extends BasePayActivity {
    private ActivityNewArrearsBinding mBinding;
    /**
     * The member from the hyBean intent extra; it supplies OWEMONEY for the cap and its ID as
     * VipId.
     */
    private JZFSBean hyBean;
    private HYListbean jzfsBean;
    /**
     * Kept as fields because rePay captures them and requestSubmit sends them later, after a
     * payment method is chosen.
     */
    private String money;
    private String remark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_new__arrears);
        setTitle("还款");
        inflateToolbar(R.menu.menu_text);
        // The menu item's action view serves as a text button; onClick routes its tvDelete id to
        // the history screen.
        TextView tvDelete = toolbar.getMenu().findItem(R.id.action_edit).getActionView().findViewById(R.id.tvDelete);
        tvDelete.setText("还款记录");
        tvDelete.setOnClickListener(this);

        hyBean = (JZFSBean) getIntent().getSerializableExtra("hyBean");
        if(hyBean != null){
            mBinding.setBean(hyBean);//说明从其他地方传过来，直接展示数据
        }
        mBinding.setVariable(BR.onClick,this);
    }

    @Override
    public void responseData1(HttpBean result) {
        if (result.success) {
            // On success a message with EVENT_SET_PWD and no payload is posted before closing; on
            // failure the message is only toasted and the screen stays.
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_SET_PWD, null));
            finish();
        } else {
            Utils.toast(result.message);
        }
    }

    @Override
    public void onClick(View v) {
        // Calls the base handler before handling this screen's own ids.
        super.onClick(v);
        switch (v.getId()){
            case R.id.tvDelete://还款记录
                Intent intent = new Intent(this,New_RePayNoteActivity.class);
                intent.putExtra("hyBean",hyBean);
                startActivity(intent);
                break;
            case R.id.btn_Submit:
                rePay();
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }

    private void rePay() {

        money = mBinding.edtMoney.getText().toString().trim();
        remark = mBinding.edtRemark.getText().toString().trim();
        // Rejects an empty or non-positive amount, such as 0 or -5.
        if (TextUtils.isEmpty(money) || Float.parseFloat(money) <= 0) {
            Utils.toast("请输入还款金额，并且金额不能少于0元");
        } else {
            double oweMoney = Double.parseDouble(hyBean.getOWEMONEY());

            //超额
            if (oweMoney < Double.parseDouble(money)) {
                Utils.toast("还款金额超过欠款金额，已调整为欠款金额");
                money = String.valueOf(oweMoney);
                mBinding.edtMoney.setText(money);
                return;
            }
            //都没超额



            //还款对象
            if (hyBean != null) {
               // Copies the matching fields from the member into an HYListbean, the type initPay
               // takes, by serialising it to JSON and parsing it back.
               jzfsBean = JSON.parseObject(JSON.toJSONString(hyBean), HYListbean.class);
            }

            initPay(money, jzfsBean, true,true);



        }
    }

    @Override
    public void onSuccess(String data, int flag) {
        super.onSuccess(data, flag);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, data);
        // Only flag 1, the repayment post from requestSubmit, hides the progress and is handled
        // here; any other flag gets only super.onSuccess.
        if (flag == 1) {
            hideProgress();
            responseData1(httpBean);
        }
    }

    @Override
    public void onFail(Object message, int flag) {
        super.onFail(message, flag);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public CheckBox getCheckMsg() {
        return null;
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void requestSubmit(ChoosePayModeBean bean) {
        //提交后台
        showProgress(false);
        // Money and Remark come from the fields rePay stored, so requestSubmit depends on rePay
        // having run first.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020153_01");
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));//门店id
        map.put("PayTypeId", Utils.getContent(bean.getID()));//支付方式 ID
        map.put("VipId", hyBean.getID());//会员ID
        map.put("Remark", Utils.getContent(remark));//备注
        map.put("Money", Utils.getContent(money));//还款金额
        XUitlsHttp.http().post(map, this, this, 1);

    }
}
