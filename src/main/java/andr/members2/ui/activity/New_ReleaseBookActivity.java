/*
 * Screen for publishing a booking offer on a chosen product. The start and end dates default to
 * today and a date 30 days on, and the product comes back from a product list screen through an
 * EventBus event. Saving validates the dates and the product label, then posts the form to the
 * server. A successful reply posts a sticky event and closes the screen. mSPGLBean, set in
 * onEvent, is read by requestData1 for GoodsID, so a product must arrive by event before saving.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityReleaseBookBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布预约活动
 */

public class New_ReleaseBookActivity extends BaseActivity implements NetCallBack {

    private NewActivityReleaseBookBinding mBinding;
    /**
     * Product picked on the list screen and delivered by onEvent; its ID is sent as GoodsID.
     */
    private SPGLBean mSPGLBean;
    private static final int CHOOSEGOODS = 1234;
    /**
     * Filled only by onActivityResult; requestData1 does not read it.
     */
    private GoodsCZBean goodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_release_book);
        mBinding.setOnClick(this);
        initView();
        // Registration here pairs with unregister in onDestroy; onEvent receives the picked
        // product only while the screen is registered.
        EventBus.getDefault().register(this);

    }

    private void initView() {
        // Both dates use the yyyy-MM-dd pattern that checkData parses, so the defaults always pass
        // its parse step.
        String currentData = DateUtil.getCurrentData("yyyy-MM-dd");
        mBinding.tvStart.setText(currentData);
        String effectiveData = DateUtil.getEffectiveData("yyyy-MM-dd",30);
        mBinding.tvEnd.setText(effectiveData);
    }

    @Override
    public void requestData1() {
        showProgress();
        // LinkedHashMap keeps the parameters in the order they are put.
        HashMap param = new LinkedHashMap<>();
        param.put("InterfaceCode", "210020400");
        // The date labels are turned into long values by DateUtil and sent as strings.
        param.put("BeginTime", DateUtil.getLongFromString(mBinding.tvStart.getText().toString())+"");
        param.put("EndTime", DateUtil.getLongFromString(mBinding.tvEnd.getText().toString())+"");
        param.put("Price", mBinding.etPrice.getText().toString().trim());
        param.put("ServiceQty", mBinding.etBookNum.getText().toString().trim());
        param.put("LimitQty", mBinding.etMaxNum.getText().toString().trim());
        param.put("Remark", mBinding.etRemark.getText().toString().trim());
        // Dereferences mSPGLBean, so this needs a product delivered through onEvent first.
        param.put("GoodsID", mSPGLBean.getID());
        param.put("ShopId", app.mMDInfoBean.ID);
        // Action code 1 is what onSuccess checks to route the reply to responseData1.
        XUitlsHttp.http().post(param, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        Utils.toast(httpBean.message);
        if (httpBean.success) {
            //保存成功 刷新上一页
            EventBus.getDefault().postSticky(new EventBusMessage(Constant.EVENT_RELEASE_BOOK));
            finish();
        } else showToast(httpBean.message);
    }

    @Override
    public void onSuccess(String values, int action) {
        // Wraps the raw response text in an HttpBean; its success field then decides whether
        // responseData1 closes the screen.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, values);
        if (action == 1) responseData1(bean);
    }

    @Override
    public void onFail(Object values, int action) {
        showToast(values.toString());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tvStart:
                DatePopUtils.showDatePop(this, mBinding.tvStart, mBinding.tvStart);
                break;
            case R.id.tvEnd:
                DatePopUtils.showDatePop(this, mBinding.tvEnd, mBinding.tvEnd);
                break;
            case R.id.ll_Goods:
                Intent intent1 = new Intent(this, New_SPGLActivity.class);
                // The list screen gets "which" = 1 and is started without a result request; its
                // selection comes back as an EVENT_RETURN_PRODUCT event.
                intent1.putExtra("which", 1);
                startActivity(intent1);
                break;
            case R.id.bt_save:
                checkData();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage event) {
        switch (event.getType()) {
            case Constant.EVENT_RETURN_PRODUCT:
                mSPGLBean = (SPGLBean) event.getMessage();
                // GOODSMODE "1" hides the booking count and max count rows; any other value shows
                // them.
                if (mSPGLBean.getGOODSMODE().equals("1")) {
                    mBinding.llBooknum.setVisibility(View.GONE);
                    mBinding.llMaxnum.setVisibility(View.GONE);
                } else {
                    mBinding.llBooknum.setVisibility(View.VISIBLE);
                    mBinding.llMaxnum.setVisibility(View.VISIBLE);
                }
                mBinding.tvGoods.setText(mSPGLBean.getNAME());
                // The price field is prefilled from the product and stays editable before saving.
                mBinding.etPrice.setText(mSPGLBean.getPRICE());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSEGOODS:
                if (requestCode == CHOOSEGOODS && resultCode == RESULT_OK) {
                    goodsBean = (GoodsCZBean) data.getSerializableExtra("project");
                    if (goodsBean.getGOODSMODE().equals("1")) {
                        mBinding.llBooknum.setVisibility(View.GONE);
                        mBinding.llMaxnum.setVisibility(View.GONE);
                    } else {
                        mBinding.llBooknum.setVisibility(View.VISIBLE);
                        mBinding.llMaxnum.setVisibility(View.VISIBLE);
                    }
                    mBinding.tvGoods.setText(goodsBean.getNAME());
                    mBinding.etPrice.setText(goodsBean.getPRICE());

                }
                break;

        }
    }

    private void checkData() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = format.parse(mBinding.tvStart.getText().toString());
            Date endDate = format.parse(mBinding.tvEnd.getText().toString());
            // Only an end date strictly earlier than the start is rejected; equal dates pass, so a
            // one-day offer is allowed.
            if (endDate.getTime()<startDate.getTime()){
                showToast("结束时间不能小于开始时间");
                return;
            }
        } catch (ParseException e) {
            // A parse failure is only logged, and validation moves on to the product check.
            e.printStackTrace();
        }
        // Tests the product label text rather than mSPGLBean itself.
        if (TextUtils.isEmpty(mBinding.tvGoods.getText().toString().trim())){
            showToast("请选择预约商品");
            return;
        }
        requestData1();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
