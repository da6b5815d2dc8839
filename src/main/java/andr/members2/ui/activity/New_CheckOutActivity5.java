/*
 * Shows a member header with the member's points instead of a balance, above the rest of the
 * layout, and closes when a payment succeeds. The member arrives as a JZFSBean extra, and
 * getHyList converts it into the HYListbean type that the HyListBean interface returns. isFromPay
 * is public and read from the intent, with true as its default.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivitySearchListview6Binding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.lingshou.SPGLBean1;
import andr.members2.callback.HyListBean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.adapter.newadapter.SPBeanNumAdapter1;
import andr.members2.utils.Utils;
import andr.members2.views.XListView;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class New_CheckOutActivity5 extends BaseActivity implements NetCallBack, XListView.XListViewListener, SPBeanNumAdapter1.OnClick, HyListBean {

    /**
     * Null when the extra is missing, which hides the member row.
     */
    private JZFSBean jzBean;
    private NewActivitySearchListview6Binding mBinding;

    public boolean isFromPay = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout is set and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_search_listview6);
        isFromPay = getIntent().getBooleanExtra("isFromPay", true);
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");

        initHy();

        mBinding.tab.setBtnLeftListener(this);
    }

    public void initHy() {
        if (jzBean != null) {
            mBinding.llHyItem.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(jzBean.getIMAGEURL(), mBinding.imgIcon, Utils.getOptions());
            mBinding.tvName.setText(Utils.getContent(jzBean.getNAME()));
            // The amount slot shows INTEGRAL through Utils.getContentZ.
            mBinding.tvMoney.setText(Utils.getContentZ(jzBean.getINTEGRAL()));
        } else {
            mBinding.llHyItem.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            case Constant.EVENT_SUCCESS_PAY:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
        // Each call builds a new HYListbean through a fastjson round-trip that copies fields whose
        // names match, so changes to the result do not reach jzBean.
        return JSON.parseObject(JSON.toJSONString(jzBean), HYListbean.class);
    }

}
