/*
 * Records a payment to a supplier. The supplier either comes fixed from a "GysDZListBean" intent
 * extra or is picked through GysListActivity in mode 9, and the payment account is picked through
 * New_ChoosePayModeActivity. Both picks come back as EventBus messages handled in onEvent. The
 * submit button checks both choices and sends the payment through GysDZModel. When its pay
 * LiveData reports success, a KUCUN_CGRK_CHANGE event tells other screens to reload and this one
 * closes.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGysPayBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.kucun.GysDZListBean;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.viewmodel.kucun.GysDZModel;
import andr.members2.ui_new.setting.ui.New_ChoosePayModeActivity;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 供应商 付款
 */
public class GysPayActivity extends BaseActivity {
    private ActivityGysPayBinding dataBinding;
    /**
     * Supplier used in the request, either taken from the intent or converted from a picked
     * GysListBean.
     */
    private GysDZListBean gysDZListBean;
    private GysListBean gysListBean;
    private GysDZModel viewModel;
    /**
     * Chosen payment account; it stays null until the pick event arrives, and submission is
     * refused while it is null.
     */
    private ChoosePayModeBean mPayModeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_gys_pay);

        Intent intent =getIntent();
        gysDZListBean = (GysDZListBean) intent.getSerializableExtra("GysDZListBean");
        initView();

    }

    private void initView() {

        setTitle("供应商付款");
        // A supplier passed in the intent is locked: the supplier row is disabled so it can't be
        // picked again.
        if (gysDZListBean!=null){
            dataBinding.setBean(gysDZListBean);
            dataBinding.llGys.setEnabled(false);
        }else {
            dataBinding.llGys.setEnabled(true);
        }

        dataBinding.setOnClick(this);
        // The bill date defaults to now, in the text format that requestData1 parses back.
        String strTem=DateUtil.getStringFromDate(new Date(), "yyyy-MM-dd HH:mm");
        dataBinding.tvDate.setText(strTem);
        viewModel = ViewModelProviders.of(this).get(GysDZModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));
        viewModel.getPayLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The spinner is hidden on any result. Only LOADSUCCESS posts the change event and
                // closes the screen, so on any other state the form stays open for another try.
                hideProgress();
                LoadState type = (LoadState) responseBean.getValue("response");
                if (type == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage<Object>(Constant.KUCUN_CGRK_CHANGE));
                    finish();
                }
            }
        });
    }
    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            case Constant.KUCUN_CHOOSE_GYS:
                gysListBean = (GysListBean) message.getMessage();
                // The picked GysListBean becomes a GysDZListBean through a JSON round-trip, which
                // copies the fields whose names match in both classes so the binding and
                // requestData1 can use it.
                gysDZListBean = JSON.parseObject(JSON.toJSONString(gysListBean), GysDZListBean.class);
                dataBinding.tvName.setText(Utils.getContent(gysListBean.getNAME()));
                dataBinding.setBean(gysDZListBean);
                break;
            case Constant.EVENT_CHOOSE_PAY_MODE:
                //接受付款方式
                mPayModeBean = (ChoosePayModeBean) message.getMessage();
                dataBinding.tvPayType.setText(mPayModeBean.getNAME());
                break;
        }
    }

    @Override
    public void requestData1() {

        // Both a supplier and an account must be chosen; a toast names the missing one and no
        // request is sent.
        if (gysDZListBean == null) {
            Utils.toast("请选择供应商");
            return;
        }

        //验证付款方式
        if (mPayModeBean == null) {
            Utils.toast("请选择付款账户");
            return;
        }

        showProgress();
        Map<String, String> values = new HashMap<>();
        values.put("InterfaceCode", "210021233");
        values.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        values.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getShopID()));
        values.put("SupplierId", Utils.getContent(gysDZListBean.getID()));
        // The date text is parsed back to a Date and sent as epoch milliseconds in string form.
        values.put("BillDate",   DateUtil.getMothDateFromString(dataBinding.tvDate.getText().toString()).getTime()+"");
        values.put("PayTypeId", Utils.getContent(mPayModeBean.getID()));
        values.put("PayMoney", Utils.getContentZ(dataBinding.edMoney));
        values.put("Remark", Utils.getContent(dataBinding.etRemark.getText().toString()));
        values.put("FromBillId", "");

        // The view model receives REQUEST3 with the form values; its answer arrives through the
        // pay LiveData observed in initView.
        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST3);
        requestBean.addValue("values", values);
        viewModel.loadData(requestBean);

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Fast repeated taps are dropped for every button, which keeps a double tap from
        // submitting the payment twice.
        if (Utils.isFastClick()) {
            return;
        }
        switch (id) {
            case R.id.btn:
                requestData1();
                break;

            case R.id.ll_date:
                DatePopUtils.showDatePopWithTime(this, dataBinding.llDate, dataBinding.tvDate);
                break;
            case R.id.ll_gys:
                //选择供应商
                GysListActivity.start(this,9);

                break;
            case R.id.ll_pay_type:
                //选择付款方式
                Intent intent = new Intent();
                intent.setClass(this, New_ChoosePayModeActivity.class);
                this.startActivity(intent);
                break;
        }

    }
}
