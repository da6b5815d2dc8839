/*
 * Filter screen that loads an existing FilterBean from the "fBean" extra (or starts a fresh one),
 * lets the user pick a shop and a goods category and toggle two flags, then posts the result over
 * EventBus as EVENT_FILTER and closes. The choices live in shopBean, mSPGLXMBean, isZeroQty and
 * isStatus while the screen is open, and fBean is only written when the confirm button calls
 * checkData. The two pickers return their results in different ways: the shop comes back through
 * onEvent and the category through onActivityResult.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityKcSearchFilterBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_MDInfoActivity;
import andr.members2.ui.activity.ShopTypeActivity;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class KcSearchFilterActivity extends BaseActivity {

    private MDInfoBean shopBean;
    private SPGLXMBean mSPGLXMBean;
    /**
     * Flags are stored in FilterBean as strings: "-1" means the toggle is on and "1" means it is
     * off.
     */
    private boolean isZeroQty=false;
    private boolean isStatus=false;
    private FilterBean fBean;
    private ActivityKcSearchFilterBinding dataBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_kc_search_filter);
        initView();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    public void initView() {
        fBean = (FilterBean) getIntent().getSerializableExtra("fBean");
        setTitle("查询");
        dataBinding.setOnClick(this);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));
        if (fBean != null) {
            // An absent shop or category shows as empty text instead of failing.
            dataBinding.tvShop.setText(fBean.getShopId() != null ? fBean.getShopId().getSHOPNAME() : "");
            dataBinding.tvClassify.setText(fBean.getSPGLXMBean() != null ? fBean.getSPGLXMBean().getNAME() : "");
            shopBean = fBean.getShopId();
            mSPGLXMBean = fBean.getSPGLXMBean();
            // For example, a stored status of "-1" sets isStatus to true, and "1" or any other
            // value sets it to false.
            isStatus = fBean.getSatus().equals("-1");
            isZeroQty = fBean.getZeroQty().equals("-1");
        } else {
            // A new bean starts with both flags at "1", which matches the false defaults of the
            // two boolean fields.
            fBean = new FilterBean();
            fBean.setZeroQty("1");
            fBean.setSatus("1");
        }
        // The icons are synced here for both branches, so a preloaded filter shows its toggles as
        // selected.
        dataBinding.ivStatusZero.setSelected(isZeroQty);
        dataBinding.ivStatusStop.setSelected(isStatus);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> msg) {
        switch (msg.getType()) {
            // a single shop was picked
            case Constant.EVENT_RETURN_SHOP:
                // For this event type the payload is assumed to be an MDInfoBean, and the cast
                // fails otherwise.
                shopBean = (MDInfoBean) msg.getMessage();
                dataBinding.tvShop.setText(Utils.getContent(shopBean.getSHOPNAME()));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_shop:
                Intent intent = new Intent(this, New_MDInfoActivity.class);
                // The shop list is opened with a plain startActivity because its pick arrives
                // later as an EVENT_RETURN_SHOP message, not as an activity result.
                intent.putExtra("isChose", true);
                startActivity(intent);
                break;
            case R.id.ll_classify:
                // The chosen category is read back in onActivityResult under this request code.
                startActivityForResult(new Intent(KcSearchFilterActivity.this, ShopTypeActivity.class), Constant.CHOOSE_GOODS_TYPE);
                break;
            case R.id.btn:
                checkData();
                break;
            case R.id.iv_status_zero:
                isZeroQty = !isZeroQty;
                dataBinding.ivStatusZero.setSelected(isZeroQty);
                break;
            case R.id.iv_status_stop:
                isStatus = !isStatus;
                dataBinding.ivStatusStop.setSelected(isStatus);
                break;
            case R.id.tv_clean:
                cleanSearch();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (resultCode other than RESULT_OK) keeps the previously chosen category.
        if (requestCode == Constant.CHOOSE_GOODS_TYPE && resultCode == RESULT_OK) {
            mSPGLXMBean = (SPGLXMBean) data.getSerializableExtra("result");
            dataBinding.tvClassify.setText(mSPGLXMBean.getNAME());
        }
    }

    /**
     * Only the local fields and views are reset here, so fBean keeps its old values until
     * checkData runs.
     */
    private void cleanSearch() {
        dataBinding.tvShop.setText("");
        dataBinding.tvClassify.setText("");
        shopBean=null;
        mSPGLXMBean=null;
        isZeroQty=false;
        dataBinding.ivStatusZero.setSelected(isZeroQty);
        isStatus=false;
        dataBinding.ivStatusStop.setSelected(isStatus);
    }

    private void checkData() {
        // isZeroQty true becomes "-1" and false becomes "1", the same encoding initView reads
        // back.
        fBean.setZeroQty(isZeroQty ? "-1" : "1");
        fBean.setSatus(isStatus ? "-1" : "1");
        // Null shop or category values from cleanSearch are written as is, which clears them from
        // the filter.
        fBean.setShopId(shopBean);
        fBean.setSPGLXMBean(mSPGLXMBean);
        // 7: filter result for the inventory list
        EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_FILTER, fBean));
        // The activity closes right after posting, so the receiving screen handles the filter once
        // this one is gone.
        finish();
    }
}
