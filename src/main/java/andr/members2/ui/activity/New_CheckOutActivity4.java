/*
 * Hosts the goods-consumption fragment in fragment_center under a member header, and intent extras
 * set how it behaves. When chooseGoods equals KUCUN_CHOOSE_GOODS it switches to a stock mode that
 * hides the member frame and shows an add-goods button in the title bar. The flag "ptjz" hides the
 * member frame as well. Through HyListBean it returns the member from the jzBean extra, and it
 * closes itself on payment-success or exchange-success events.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListview5Binding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.callback.HyListBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.shop.good.AddGoodsActivity;
import andr.members2.ui.adapter.newadapter.SPBeanNumAdapter1;
import andr.members2.ui.fragment.sy.SPXFFragment1;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class New_CheckOutActivity4 extends BaseActivity implements NetCallBack, XListView.XListViewListener, SPBeanNumAdapter1.OnClick, HyListBean {

    /**
     * Member from the intent; when null, initHy hides the member row.
     */
    private HYListbean jzBean;
    private int chooseGoods;
    private boolean isEditable;/*表示是否可编辑子项*/
    private boolean isCanZeroOrNegative = false;/*表示是否可输入负数和零*/
    private boolean isCanClickMember = true;/*是否可选择会员*/
    private NewActivitySearchListview5Binding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview5);
        jzBean = (HYListbean) getIntent().getSerializableExtra("jzBean");
        chooseGoods = getIntent().getIntExtra("chooseGoods", 0);
        // Absent extras default to editable, zero or negative not allowed, and member choosable.
        isEditable = getIntent().getBooleanExtra("BUNDLE_EDITTEXT_IS_EDITABLE", true);
        isCanZeroOrNegative = getIntent().getBooleanExtra("IS_CAN_ZERO_OR_NEGATIVE", false);
        isCanClickMember = getIntent().getBooleanExtra("IS_CAN_CLICK_MEMBER", true);
        String flag = getIntent().getStringExtra("flag");

        if (chooseGoods == Constant.KUCUN_CHOOSE_GOODS) {
            mBinding.chooseHyFrame.setVisibility(View.GONE);
            mBinding.tab.setRightImage(R.mipmap.ui_title_bar_add_dark);
            mBinding.tab.setBtnRightVisible(View.VISIBLE);
        } else {
            mBinding.chooseHyFrame.setVisibility(View.VISIBLE);
            mBinding.tab.setBtnRightVisible(View.INVISIBLE);
        }

        // Checked after the mode switch, so ptjz hides the member frame even in non-stock mode.
        if ("ptjz".equals(flag)) {
            mBinding.chooseHyFrame.setVisibility(View.GONE);
        }

        initHy();
        mBinding.tab.setBtnLeftListener(this);
        EventBus.getDefault().register(this);
    }

    /**
     * POSTING runs this on the poster's thread; both success events close the screen.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            case Constant.EVENT_SUCCESS_PAY:
                finish();
                break;
            case Constant.EVENT_EXCHANGE_GOODS_SUCCESS:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initHy() {
        if (jzBean != null) {
            mBinding.llHyItem.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mBinding.imgIcon, Utils.getOptions());
            mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            // The money line is built by Utils.getMemberHeadMoney from the balance and the owed
            // amount.
            mBinding.tvMoney.setText(Utils.getMemberHeadMoney(this, jzBean.getMONEY(), jzBean.getOWEMONEY()));
        } else {
            mBinding.llHyItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                Intent intent = new Intent(this, AddGoodsActivity.class);
                // 0x303D pairs this launch with its result in onActivityResult.
                startActivityForResult(intent, 0x303D);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x303D && resultCode == RESULT_OK) {
            // After a good is added, the fragment in fragment_center is cast to SPXFFragment1 and
            // refreshed so its list can include the new item; the cast expects that fragment type
            // to be the one hosted there.
            SPXFFragment1 spxfFragment = (SPXFFragment1) getSupportFragmentManager().findFragmentById(R.id.fragment_center);
            spxfFragment.onRefresh();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    @Override
    public void onSuccess(String response, int flag) {

    }

    @Override
    public void onFail(Object error, int flag) {

    }

    @Override
    public void onItemBack(SPGLBean1 spglBean) {

    }

    @Override
    public void onDataChange(SPGLBean1 bean) {
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public HYListbean getHyList() {

        // Returns the same jzBean instance, which is null when the extra was missing.
        return jzBean;
    }
}
