/*
 * Records a repayment against a member's outstanding debt. The member record arrives as a JZFSBean
 * in the "hyBean" intent extra and is bound to the layout. Submit runs rePay, which validates the
 * entered amount, caps it at the amount owed and hands a HYListbean copy to
 * BasePayActivity.initPay. requestSubmit, an override of the pay base class, posts the repayment
 * with request code 1. onSuccess routes that response to responseData1, which posts an event and
 * closes the screen on success or shows the server message.
 */
package andr.members2.activity;

import andr.members.R;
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

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

public class New_ArrearsActivity extends BasePayActivity {
    private ActivityNewArrearsBinding mBinding;
    /**
     * Member record taken from the intent; it stays null when the extra is missing.
     */
    private JZFSBean hyBean;
    /**
     * Trimmed amount that rePay stores and may overwrite with the owed amount; requestSubmit reads
     * it later, so rePay must run first.
     */
    private String money;
    private String remark;
    //转换JZFSBean为HYListbean
    private HYListbean jzfsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__arrears);
        // A missing extra gives null, so binding is skipped and rePay later refuses to submit.
        hyBean = (JZFSBean) getIntent().getSerializableExtra("hyBean");
        if (hyBean != null) {
            mBinding.setBean(hyBean);
        }
        mBinding.setOnClick(this);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {
        if (bean.success) {
            // Subscribers keyed on EVENT_SET_PWD react to a completed repayment, so this value must
            // match theirs.
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_SET_PWD, null));
            finish();
        } else {
            Utils.toast(bean.message);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // Lets BasePayActivity handle the click before this switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent(this, New_RePayNoteActivity.class);
                // Hands the same member record to the repayment-note screen.
                intent.putExtra("hyBean", hyBean);
                startActivity(intent);
                break;
            case R.id.btn_Submit:
                rePay();
                break;
        }
    }

    private void rePay() {
        money = mBinding.edtMoney.getText().toString().trim();
        remark = mBinding.edtRemark.getText().toString().trim();
        // The empty check comes first so parseFloat is never called on an empty string; "0" and
        // "-5" are both rejected.
        if (TextUtils.isEmpty(money) || Float.parseFloat(money) <= 0) {
            Utils.toast("请输入还款金额，并且金额不能少于0元");
        } else if (hyBean == null) {
            Utils.toast("未获取到会员信息");
        } else {
            //还款金额和欠款比较
            String owemoney = hyBean.getOWEMONEY();
            double owedMoney = Double.parseDouble(owemoney);
            double paidMoney = Double.parseDouble(money);
            // Example: owed 80 and entered 100 gives a toast, the field becomes "80.0" and nothing
            // is submitted, so the user must press submit again.
            if (owedMoney < paidMoney) {
                Utils.toast("还款金额超过欠款金额，已调整为欠款金额");
                money = String.valueOf(owedMoney);
                mBinding.edtMoney.setText(money);
            } else {
                if (hyBean != null) {
                    // The JSON round-trip copies values whose property names match from JZFSBean
                    // into a new HYListbean; properties with no match keep their defaults.
                    String json = JSON.toJSONString(hyBean);
                    jzfsBean = JSON.parseObject(json, HYListbean.class);
                }
                initPay(money, jzfsBean, true, false);
            }
        }
    }


    /**
     * 收款
     */
    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        // Wraps the raw result in a HttpBean so responseData1 can apply its success and message
        // checks.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1://收款
                // Only request code 1, the repayment post, is handled; it hides the progress shown
                // by requestSubmit.
                hideProgress();
                responseData1(httpBean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        super.onFail(e, requestCode);
        Utils.toast(e.toString());
    }

    @Override
    public void requestSubmit(ChoosePayModeBean mode) {
        showProgress();
        // LinkedHashMap keeps insertion order, so the parameters are posted in the order they are
        // put, starting with InterfaceCode.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020153_01");
        map.put("ShopId", Utils.getContent(app.mMDInfoBean.ID));
        map.put("PayTypeId", Utils.getContent(mode.getID()));
        map.put("VipId", hyBean.getID());
        map.put("Remark", Utils.getContent(remark));
        // money and remark are the values rePay stored, including any capped amount.
        map.put("Money", Utils.getContent(money));
        // Request code 1 matches the case handled in onSuccess.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public CheckBox getCheckMsg() {
        return null;
    }
}
