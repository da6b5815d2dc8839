/*
 * Screen for handing out coupons to members in one batch. Coupons are picked in CouponListActivity
 * and come back through onActivityResult with REQUEST2. Members are picked in VIPManagement1 and
 * arrive as an EventBus message, either as an explicit list or as an all-members count. Commit
 * checks both choices, then posts both as JSON arrays together with the ivDx toggle and the AllVip
 * flag. The activity is its own NetCallBack, and request code 1 closes the screen on success.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityMarketingCouponBatchBinding;
import andr.members2.api.ApiParamMarketing;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.CouponBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.VIPManagement1;
import andr.members2.ui.activity.xiaofei.CouponListActivity;
import andr.members2.ui.adapter.xiaofei.CouponListAdapter;
import andr.members2.ui_new.marketing.bean.ParamBillIdBean;
import andr.members2.ui_new.marketing.bean.ParamVipInfoBean;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.PascalNameFilter;

import java.util.ArrayList;
import java.util.List;

public class MarketingCouponBatchActivity extends NewBaseActivity<UiActivityMarketingCouponBatchBinding> implements NetCallBack {

    /**
     * Chosen coupons. It is replaced wholesale by the list returned from CouponListActivity and
     * handed back to that screen so earlier picks show there.
     */
    private List<CouponBean> preCardBeanList = new ArrayList<>();
    /**
     * Explicit member picks; emptied when all members are chosen.
     */
    private List<HYListbean> hyBeans = new ArrayList<>();
    private CouponListAdapter adapter;
    /**
     * Set to 1 by event EVENT_SELECT_ALL_VIP (all members) and to 0 by event EVENT_SELECT_VIP
     * (explicit pick). It is sent with the save request.
     */
    private int AllVip;
    /**
     * Only set by the all-members event; a non-empty value lets commit pass the member check even
     * when hyBeans is empty.
     */
    private String vipCount;

    @Override
    public void init() {
        mBinding.setListener(this);
        // The adapter starts with no data, no check boxes and style 1; rows arrive in
        // onActivityResult.
        adapter = new CouponListAdapter(null);
        adapter.setShowCheck(false);
        adapter.setStyle(1);
        // The divider stays hidden until at least one coupon is chosen.
        mBinding.viewDivider.setVisibility(View.GONE);
        mBinding.recycler.addItemDecoration(new MyLinearItemDecoration(this, LinearLayout.VERTICAL, R.drawable.ui_line_bg_color_8));
        mBinding.recycler.setNestedScrollingEnabled(false);
        mBinding.setAdapter(adapter);
        mBinding.setManager(new LinearLayoutManager(this));
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_marketing_coupon_batch;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.ll_select_service) {
            Bundle bundle = new Bundle();
            // The cast holds because the field always holds an ArrayList, either the initial one
            // or the one from getParcelableArrayListExtra.
            bundle.putParcelableArrayList("CouponBean", (ArrayList<? extends Parcelable>) preCardBeanList);
            bundle.putInt("TYPE", 1);
            RouterUtil.skipActivityForResult(CouponListActivity.class, bundle, Constant.REQUEST2);
        } else if (view.getId() == R.id.ll_hy_choose) {
            // The member choice comes back through onEvent, not through onActivityResult.
            VIPManagement1.start(MarketingCouponBatchActivity.this, hyBeans, 2);
        } else if (view.getId() == R.id.iv_dx) {
            // ivDx works as a check box; its selected state is sent as the boolean in SaveData.
            if (mBinding.ivDx.isSelected()) mBinding.ivDx.setSelected(false);
            else mBinding.ivDx.setSelected(true);
        } else if (view.getId() == R.id.btnCommit) {
            // The member check passes if either the explicit list is non-empty or an all-members
            // count is set. Coupons are checked only after that, and the request is sent only when
            // both checks pass.
            if (hyBeans.size() <= 0 && TextUtils.isEmpty(vipCount)) {
                Utils.toast("请选择会员");
            } else if (preCardBeanList == null || preCardBeanList.size() == 0) {
                Utils.toast("请选择优惠券");
            } else {
                SaveData();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.REQUEST2 &&
                resultCode == Activity.RESULT_OK) {//优惠券
            // This may be null if the extra is missing; the divider and the adapter follow
            // whatever came back.
            preCardBeanList = data.getParcelableArrayListExtra("data");
            mBinding.viewDivider.setVisibility(preCardBeanList != null && preCardBeanList.size() > 0 ? View.VISIBLE : View.GONE);
            adapter.setNewData(preCardBeanList);
        }
    }

    public void SaveData() {
        showProgress();
        // Both JSON payloads are built at call time, and request code 1 matches the branch in
        // onSuccess.
        XUitlsHttp.http().post(ApiParamMarketing.getCouponBatchGive(getBillIdList(), getVipInfoList(), mBinding.ivDx.isSelected(), AllVip), this, this, 1);
    }

    /**
     * Only members whose ID, mobile and name are all non-null are sent; others are dropped. With
     * all members chosen, hyBeans is empty and the result is "[]". PascalNameFilter upper-cases
     * the first letter of each JSON key.
     */
    public String getVipInfoList() {
        List<ParamVipInfoBean> vipInfoBeanList = new ArrayList<>();
        if (hyBeans != null) {
            for (int i = 0; i < hyBeans.size(); i++) {
                if (hyBeans.get(i).getID() != null && hyBeans.get(i).getMOBILENO() != null && hyBeans.get(i).getNAME() != null) {
                    ParamVipInfoBean bean = new ParamVipInfoBean();
                    bean.setVipID(hyBeans.get(i).getID());
                    bean.setMobileNo(hyBeans.get(i).getMOBILENO());
                    bean.setMobileName(hyBeans.get(i).getNAME());
                    vipInfoBeanList.add(bean);
                }
            }
        }
        return JSONArray.toJSONString(vipInfoBeanList, new PascalNameFilter());
    }

    /**
     * Builds one entry per coupon BILLID; for example, two chosen coupons give a two-element array
     * with capitalised keys.
     */
    public String getBillIdList() {
        List<ParamBillIdBean> billIdBeans = new ArrayList<>();
        if (preCardBeanList != null) {
            for (int i = 0; i < preCardBeanList.size(); i++) {
                billIdBeans.add(new ParamBillIdBean(preCardBeanList.get(i).getBILLID()));
            }
        }
        return JSONArray.toJSONString(billIdBeans, new PascalNameFilter());
    }

    @Override
    public void onEvent(EventBusMessage m) {
        super.onEvent(m);
        switch (m.getType()) {
            case Constant.EVENT_SELECT_VIP:
                // An explicit pick clears the all-members flag, and the label shows the list size.
                AllVip = 0;
                hyBeans = (List<HYListbean>) m.getMessage();
                mBinding.tvMemberNum.setText(hyBeans.size() + "人");
                break;
            case Constant.EVENT_SELECT_ALL_VIP:
                // Clears explicit picks so only AllVip = 1 describes the recipients. The label
                // changes only when a count was sent.
                hyBeans = new ArrayList<>();
                AllVip = 1;
                vipCount = (String) m.getMessage();
                if (!TextUtils.isEmpty(vipCount)) {
                    mBinding.tvMemberNum.setText("全部会员(" + vipCount + "人)");
                }
                break;
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean mHttpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                hideProgress();
                // The screen closes only on success, but the server message is toasted in both
                // cases.
                if (mHttpBean.success) {
                    finish();
                }
                Utils.toast(mHttpBean.message);
                break;
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
        // Failure only hides the progress indicator; no message is shown.
        hideProgress();
    }
}
