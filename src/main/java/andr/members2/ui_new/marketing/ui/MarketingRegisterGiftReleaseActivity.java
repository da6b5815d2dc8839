/*
 * Activity that creates, edits or deletes a register-gift campaign, picking its mode from the "ID"
 * extra. With an id, it loads the campaign (request 1) and fills the form through ChangeUI.
 * Without one, it builds a default RegisterGiftBean and fills the form at once. Toggle clicks flip
 * flags on registerGiftBean and show or hide the matching sections, and coupons live in the
 * adapter, changed by row deletes or by the coupon picker's result. Save (request 2) and delete
 * (request 3) both post EVENT_UPDATE_ADD_REGLIST and finish on success, and onSuccess routes each
 * response by its request code.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityMarketingRegisterGiftReleaseBinding;
import andr.members2.api.ApiParamMarketing;
import andr.members2.base.NewBaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.CouponBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.dialog.BaseDialog;
import andr.members2.dialog.DateSelectDialog;
import andr.members2.ui.activity.xiaofei.CouponListActivity;
import andr.members2.ui.adapter.xiaofei.CouponListAdapter;
import andr.members2.ui_new.marketing.bean.ParamBillIdBean;
import andr.members2.ui_new.marketing.bean.RegisterGiftBean;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.DialogUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.TextTypeUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MarketingRegisterGiftReleaseActivity extends NewBaseActivity<UiActivityMarketingRegisterGiftReleaseBinding> implements NetCallBack {
    private DateSelectDialog dateSelectDialog;
    /**
     * Holds the default campaign window in epoch milliseconds; it is copied into the bean only
     * when a new campaign is created.
     */
    CzCount czCount;
    RegisterGiftBean registerGiftBean;
    /**
     * Coupons parsed from the "CouponObj" array of the detail response, handed to the adapter.
     */
    List<CouponBean> goodsBeanList;
    CouponListAdapter adapter;
    /**
     * Campaign id from the intent; empty means a new campaign. It is passed unchanged to the save
     * call and, through Utils.getContent, to the delete call.
     */
    String id;
    /**
     * When false, sumitData sends an empty string instead of the coupon id JSON. It becomes true
     * for a new campaign, after a row delete, and after the coupon picker returns.
     */
    boolean isCheckCoupon = false;

    @Override
    public void init() {
        mBinding.setListener(this);
        if (getIntent().getExtras() != null) {
            id = getIntent().getExtras().getString("ID", "");
        }
        czCount = new CzCount();
        // The default window starts today at 00:00:00 and ends one second before midnight 30 days
        // later. If today is day D, the end is D+29 at 23:59:59.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 0);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        czCount.setBeginDate(c.getTimeInMillis());
        c.add(Calendar.DATE, 30);
        czCount.setEndDate(c.getTimeInMillis() - 1000);

        // Starts with no rows; each row shows a delete icon and no checkbox.
        adapter = new CouponListAdapter(null);
        adapter.setShowDel(true);
        adapter.setShowCheck(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_deleted) {
                    // Marks the list as changed so the next save sends the reduced coupon list.
                    isCheckCoupon = true;
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        mBinding.recycler.setNestedScrollingEnabled(false);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more are both turned off on the smart layout.
        mBinding.layoutSmart.setEnableLoadMore(false);
        mBinding.layoutSmart.setEnableRefresh(false);
        mBinding.recycler.setAdapter(adapter);

        // Edit mode fetches the detail with request code 1, shows the delete button and restyles
        // the confirm button. registerGiftBean stays null until that response arrives.
        if (!TextUtils.isEmpty(id)) {
            showProgress();
            Map<String, String> map = ApiParamMarketing.getRegisterGiftDetail(id);
            XUitlsHttp.http().post(map, this, this, 1);
            mBinding.tvDelete.setVisibility(View.VISIBLE);
            TextTypeUtils.setTextClickStyle(this, mBinding.tvSure, 1);
        } else {
            // New mode starts enabled, with integral, money and coupon gifts all switched on and
            // the default dates.
            isCheckCoupon = true;
            if (registerGiftBean == null) {
                registerGiftBean = new RegisterGiftBean();
                registerGiftBean.setISSTART(1);
                registerGiftBean.setISSENDINTEGRAL(true);
                registerGiftBean.setISSENDMONEY(true);
                registerGiftBean.setISSENDCOUPON(true);
                registerGiftBean.setBEGINDATE(czCount.getBeginDate());
                registerGiftBean.setENDDATE(czCount.getEndDate());
                ChangeUI();
            }
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_marketing_register_gift_release;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_begin) {
            // The date pops write straight into tvBegin and tvEnd. sumitData reads the dates back
            // from those text views, not from the bean.
            DatePopUtils.showDatePop(this, mBinding.llBegin, mBinding.tvBegin);
        } else if (v.getId() == R.id.ll_end) {
            DatePopUtils.showDatePop(this, mBinding.llEnd, mBinding.tvEnd);
        } else if (v.getId() == R.id.iv_tips_data) {
            Utils.showTipsDialog(this, mBinding.ivTipsData, "最多只能启用一个领卡有礼活动");
        } else if (v.getId() == R.id.iv_enable) {
            // Each toggle keeps three things in step: the bean flag, the icon's selected state and
            // the section's visibility. They read registerGiftBean, so the bean must already be
            // set.
            if (registerGiftBean.getISSTART() == 1) {
                registerGiftBean.setISSTART(0);
                mBinding.ivEnable.setSelected(false);
                mBinding.llIsenable.setVisibility(View.GONE);
            } else {
                registerGiftBean.setISSTART(1);
                mBinding.ivEnable.setSelected(true);
                mBinding.llIsenable.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.iv_open_integral) {
            if (registerGiftBean.isISSENDINTEGRAL()) {
                registerGiftBean.setISSENDINTEGRAL(false);
                mBinding.ivOpenIntegral.setSelected(false);
                mBinding.llSendIntegral.setVisibility(View.GONE);
            } else {
                registerGiftBean.setISSENDINTEGRAL(true);
                mBinding.ivOpenIntegral.setSelected(true);
                mBinding.llSendIntegral.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.iv_deliver_balance) {
            if (registerGiftBean.isISSENDMONEY()) {
                registerGiftBean.setISSENDMONEY(false);
                mBinding.ivDeliverBalance.setSelected(false);
                mBinding.llSendMoney.setVisibility(View.GONE);
            } else {
                registerGiftBean.setISSENDMONEY(true);
                mBinding.ivDeliverBalance.setSelected(true);
                mBinding.llSendMoney.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.iv_card_ticket) {
            if (registerGiftBean.isISSENDCOUPON()) {
                registerGiftBean.setISSENDCOUPON(false);
                mBinding.ivCardTicket.setSelected(false);
                mBinding.llSendCoupon.setVisibility(View.GONE);
            } else {
                registerGiftBean.setISSENDCOUPON(true);
                mBinding.ivCardTicket.setSelected(true);
                mBinding.llSendCoupon.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.tv_sure) {
            sumitData();
        } else if (v.getId() == R.id.ll_select_coupon) {
            Bundle bundle = new Bundle();
            // Sends the current coupons to the picker so it can show them as chosen. The cast
            // requires the adapter's data list to be an ArrayList. The picked list comes back in
            // onActivityResult under REQUEST1.
            bundle.putParcelableArrayList("CouponBean", (ArrayList<? extends Parcelable>) adapter.getData());
            bundle.putInt("TYPE", 1);
            RouterUtil.skipActivityForResult(CouponListActivity.class, bundle, Constant.REQUEST1);
        } else if (v.getId() == R.id.tv_delete) {
            // The delete request, code 3, is sent only after the user confirms in the dialog.
            DialogUtils.getSubmitCancelDialog(this, "是否确认删除注册有礼？", new BaseDialog.Builder.OnDialogClickListener() {
                @Override
                public void onClick(BaseDialog dialog, View v) {
                    showProgress();
                    Map<String, String> registerGiftDel = ApiParamMarketing.getRegisterGiftDel(Utils.getContent(id));
                    XUitlsHttp.http().post(registerGiftDel, MarketingRegisterGiftReleaseActivity.this, MarketingRegisterGiftReleaseActivity.this, 3);
                }
            }).show();
        }
    }

    /**
     * The activity name is the only field checked before sending. Dates are turned from displayed
     * text back into times with Utils.datefortime, and each boolean flag is sent as "1" or "0".
     */
    public void sumitData() {
        if (TextUtils.isEmpty(mBinding.etHd.getText().toString())) {
            Utils.toast("请输入活动名称");
            return;
        }
        Map<String, String> registerGiftRelease = ApiParamMarketing.getRegisterGiftRelease(id,
                Utils.getContent(mBinding.etHd),
                "" + Utils.datefortime(Utils.getContent(mBinding.tvBegin)),
                "" + Utils.datefortime(Utils.getContent(mBinding.tvEnd)),
                "" + registerGiftBean.getISSTART(),
                registerGiftBean.isISSENDINTEGRAL() ? "1" : "0",
                Utils.getContent(mBinding.edIntegral),
                registerGiftBean.isISSENDMONEY() ? "1" : "0",
                Utils.getContent(mBinding.edSendMoney),
                registerGiftBean.isISSENDCOUPON() ? "1" : "0",
                isCheckCoupon ? getBillIdList() : "",
                Utils.getContent(mBinding.etHddetail));
        showProgress();
        XUitlsHttp.http().post(registerGiftRelease, this, this, 2);
    }

    /**
     * Builds a JSON array with one ParamBillIdBean per adapter row. PascalNameFilter upper-cases
     * the first letter of each property name, and an empty adapter gives "[]".
     */
    public String getBillIdList() {
        List<ParamBillIdBean> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            list.add(new ParamBillIdBean(adapter.getData().get(i).getBILLID()));
        }
        return JSON.toJSONString(list, new PascalNameFilter(), new SerializerFeature[0]);
    }

    /**
     * Copies the bean into the form. Switched-off integral and money sections are set INVISIBLE,
     * while switched-off enable and coupon sections are GONE.
     */
    private void ChangeUI() {
        if (registerGiftBean != null) {

            mBinding.etHd.setText(Utils.getContent(registerGiftBean.getNAME()));
            mBinding.etHddetail.setText(Utils.getContent(registerGiftBean.getRemark()));
            mBinding.tvBegin.setText(Utils.timedate(Utils.getContentZ(Long.valueOf(registerGiftBean.getBEGINDATE()))));
            mBinding.tvEnd.setText(Utils.timedate(Utils.getContentZ(Long.valueOf(registerGiftBean.getENDDATE()))));
            if (registerGiftBean.getISSTART() == 1) {
                mBinding.ivEnable.setSelected(true);
                mBinding.llIsenable.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivEnable.setSelected(false);
                mBinding.llIsenable.setVisibility(View.GONE);
            }
            if (registerGiftBean.isISSENDINTEGRAL()) {
                mBinding.ivOpenIntegral.setSelected(true);
                mBinding.llSendIntegral.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivOpenIntegral.setSelected(false);
                mBinding.llSendIntegral.setVisibility(View.INVISIBLE);
            }
            if (registerGiftBean.isISSENDMONEY()) {
                mBinding.ivDeliverBalance.setSelected(true);
                mBinding.llSendMoney.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivDeliverBalance.setSelected(false);
                mBinding.llSendMoney.setVisibility(View.INVISIBLE);
            }
            if (registerGiftBean.isISSENDCOUPON()) {
                mBinding.ivCardTicket.setSelected(true);
                mBinding.llSendCoupon.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivCardTicket.setSelected(false);
                mBinding.llSendCoupon.setVisibility(View.GONE);
            }
            // The integral value is boxed before being passed to Utils.getContent.
            mBinding.edIntegral.setText(Utils.getContent(Integer.valueOf(registerGiftBean.getINTEGRAL())));
            mBinding.edSendMoney.setText(Utils.getContent(registerGiftBean.getMONEY()));
            // The coupon count badge shows only when at least one coupon is listed; otherwise it
            // holds "0" and is hidden.
            if (adapter.getData().size() != 0) {
                mBinding.tvCardTicketNum.setText("" + adapter.getData().size());
                mBinding.tvCardTicketNum.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvCardTicketNum.setText("0");
                mBinding.tvCardTicketNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every response is wrapped in an HttpBean built with FLAGSUCCESS; its success flag and
        // message drive each branch below.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 1) {
            hideProgress();
            if (httpBean.success) {
                JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
                // The campaign comes from the "Obj" object and the coupons from the "CouponObj"
                // array. The adapter is filled before ChangeUI so the count badge matches the
                // loaded coupons.
                registerGiftBean = JSON.parseObject(jsonObject.getJSONObject("Obj").toString(), RegisterGiftBean.class);

                goodsBeanList = JSON.parseArray(jsonObject.get("CouponObj").toString(), CouponBean.class);
                adapter.setNewData(goodsBeanList);
                ChangeUI();
            } else {
                Utils.toast(httpBean.message);
            }
        } else if (requestCode == 2) {
            hideProgress();
            if (httpBean.success) {
                // Event EVENT_UPDATE_ADD_REGLIST is posted before finishing so that listeners can
                // refresh.
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_ADD_REGLIST));
                finish();
            }
            // The server message is shown whether the save succeeded or failed.
            Utils.toast(httpBean.message);
        } else if (requestCode == 3) {
            hideProgress();
            if (httpBean.success) {
                // A successful delete sends the same refresh event as a save, then closes the
                // screen.
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_ADD_REGLIST));
                finish();
            }
            Utils.toast(httpBean.message);
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the coupon picker is handled. The returned list replaces the
        // adapter data and marks the coupons for sending on save.
        if (resultCode == RESULT_OK && requestCode == Constant.REQUEST1) {
            isCheckCoupon = true;
            ArrayList<CouponBean> list = data.getParcelableArrayListExtra("data");
            adapter.setNewData(list);
            mBinding.tvCardTicketNum.setText("" + adapter.getData().size());
        }
    }
}
