/*
 * Collects query filters for a stock list: date range, supplier, shop and bill number. It returns
 * them in a FilterBean posted as EVENT_FILTER just before the screen closes. A FilterBean passed
 * in as "fBean" pre-fills the fields and is updated in place; without one, a new bean is made and
 * the dates default to the last 30 days up to today. The supplier and shop pickers reply through
 * EventBus, and onEvent stores their choices until the user confirms.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityKcFilterBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_MDInfoActivity;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import java.text.ParseException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KcFilterActivity extends BaseActivity {
    private ActivityKcFilterBinding dataBinding;
    private MDInfoBean shopBean;
    private GysListBean gysListBean;
    /**
     * The object returned on confirm; when supplied by the caller, that same instance is modified.
     */
    private FilterBean fBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_kc_filter);
        initView();
    }

    /**
     * Read from "TYPE" with -1 when absent; only the value 2 changes the layout.
     */
    private int type;
    public void initView() {
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        type = getIntent().getIntExtra("TYPE", -1);
        setTitle("查询");
        dataBinding.setOnClick(this);
        // The hidden rows still feed checkData, so with TYPE 2 their values can only come from the
        // incoming fBean.
        if(type==2){
            dataBinding.llGys.setVisibility(View.GONE);
            dataBinding.llShop.setVisibility(View.GONE);
            dataBinding.llBillid.setVisibility(View.GONE);
        }

        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));
        if (fBean != null) {
            dataBinding.tvGys.setText(fBean.getGysListBean() != null ? fBean.getGysListBean().getNAME() : "");
            dataBinding.tvShop.setText(fBean.getShopId() != null ? fBean.getShopId().getSHOPNAME() : "");
            dataBinding.tvBegin.setText(fBean.getBeginDate());
            dataBinding.tvEnd.setText(fBean.getEndDate());
            gysListBean = fBean.getGysListBean();
            shopBean = fBean.getShopId();
            dataBinding.etBillno.setText(fBean.getBillNO());
        } else {
            fBean = new FilterBean();
            try {
                // If a date fails to parse, the exception is logged and the field stays blank.
                dataBinding.tvBegin.setText(Utils.timedate(Utils.get30DaysLong()));
                dataBinding.tvEnd.setText(Utils.timedate(new Date().getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Picker replies only update local fields; fBean changes only when the user confirms.
     */
    @Subscribe
    public void onEvent(EventBusMessage<Object> eventBusMessage) {
        switch (eventBusMessage.getType()) {
            case Constant.EVENT_RETURN_SHOP:
                shopBean = (MDInfoBean) eventBusMessage.getMessage();
                dataBinding.tvShop.setText(Utils.getContent(shopBean.getSHOPNAME()));
                break;
            case Constant.KUCUN_CHOOSE_GYS:
                gysListBean = (GysListBean) eventBusMessage.getMessage();
                dataBinding.tvGys.setText(Utils.getContent(gysListBean.getNAME()));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clean:
                cleanSearch();
                break;
            case R.id.ll_begin:
                DatePopUtils.showDatePop(this, dataBinding.llBegin, dataBinding.tvBegin);
                break;
            case R.id.ll_end:
                DatePopUtils.showDatePop(this, dataBinding.llEnd, dataBinding.tvEnd);
                break;
            case R.id.ll_gys:
                // Request code 9 opens the supplier list, whose choice returns as
                // KUCUN_CHOOSE_GYS.
                GysListActivity.start(this, 9);
                break;
            case R.id.ll_shop:
                // The chosen shop returns as EVENT_RETURN_SHOP and is handled in onEvent.
                Intent it = new Intent(this, New_MDInfoActivity.class);
                it.putExtra("isChose", true);
                startActivity(it);
                break;
            case R.id.btn:
                checkData();
                break;
        }
    }

    /**
     * Resets the form to its defaults without touching fBean, so clearing takes effect only after
     * confirming.
     */
    private void cleanSearch() {
        gysListBean = null;
        shopBean = null;
        dataBinding.tvGys.setText("");
        dataBinding.tvShop.setText("");
        dataBinding.etBillno.setText("");
        try {
            dataBinding.tvBegin.setText(Utils.timedate(Utils.get30DaysLong()));
            dataBinding.tvEnd.setText(Utils.timedate(new Date().getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void checkData() {
        DateUtil.getLongFromString(dataBinding.tvBegin.getText().toString().trim());
        DateUtil.getLongFromString(dataBinding.tvEnd.getText().toString().trim());
        // The trimmed texts are copied into fBean, and a blank bill number is stored as an empty
        // string.
        fBean.setBeginDate(dataBinding.tvBegin.getText().toString().trim());
        fBean.setEndDate(dataBinding.tvEnd.getText().toString().trim());
        fBean.setGysListBean(gysListBean);
        fBean.setShopId(shopBean);
        fBean.setBillNO(dataBinding.etBillno.getText().toString().trim());
        // Posted before finish so the list screen that opened this one receives the filter.
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_FILTER, fBean));
        finish();
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean value) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
