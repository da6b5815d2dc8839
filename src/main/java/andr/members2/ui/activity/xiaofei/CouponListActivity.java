/*
 * Shows the shop's coupons as a paged list and keeps a set of coupons the user has picked by
 * tapping rows. Pages are fetched as request type 1 and pulled in by the refresh layout, and each
 * response either replaces or extends the list depending on isRefresh. In mode 0 the picked
 * coupons can be given to the member passed in as hyListbean, which is request type 2. In mode 1
 * the picked list goes back to the caller as the "data" extra. A promotion-list update event
 * reloads the first page.
 */
package andr.members2.ui.activity.xiaofei;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityCouponListBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.CouponBean;
import andr.members2.bean.dianpu.CouponBillBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.helper.FragmentControlManager;
import andr.members2.ui.adapter.xiaofei.CouponListAdapter;
import andr.members2.ui.fragment.Preferential.card.FragmentIssuePreCard;
import andr.members2.utils.EventBusUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 优惠券列表
 */
public class CouponListActivity extends BaseActivity implements NetCallBack, OnRefreshListener, OnLoadMoreListener {
    /** 会员信息 */
    private HYListbean hyListbean;
    private ActivityCouponListBinding mBinding;
    /**
     * Page number sent as PN; reset to 1 on refresh and raised by one on each load-more.
     */
    private int pn = 1;
    /**
     * Tells responseData1 whether to replace the list (true) or append to it (false).
     */
    private boolean isRefresh = true;
    /** 适配器 */
    private CouponListAdapter adapter;

    private FragmentControlManager mFragmentControlManager;
    /**
     * Coupons picked so far. It may be seeded from the "CouponBean" extra and is handed to the
     * adapter to mark checked rows.
     */
    private List<CouponBean> checkBeans = new ArrayList<>();
    /** 0 - 优惠券列表 1 - 选择优惠券 */
    private int mode = 0;

    /**
     * Opens the list in mode 0 for the given member, with no coupons picked in advance.
     */
    public static void start(Context mContext, HYListbean hyListbean) {
        mContext.startActivity(new Intent(mContext, CouponListActivity.class).putExtra("hyListbean", hyListbean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);
        hyListbean = (HYListbean) getIntent().getSerializableExtra("hyListbean"); // 不为空为赠送
        // May be null when no extra is passed; initView swaps null for an empty list before
        // anything reads it.
        checkBeans = getIntent().getParcelableArrayListExtra("CouponBean");
        mode = getIntent().getIntExtra("TYPE", 0);
        initView();
        onRefresh(null);
        EventBusUtil.register(this);
    }

    private void initView() {
        // Mode 0 hides the bottom bar. Mode 1 hides the give button and shows an add icon in the
        // title bar, which opens the coupon issue screen.
        if (mode == 0) {
            mBinding.tab.setTitle("优惠券列表");
            mBinding.llBottom.setVisibility(View.GONE);
        } else if (mode == 1) {
            mBinding.tab.setTitle("选择优惠券");
            mBinding.btn.setVisibility(View.GONE);
            mBinding.tab.setBtnRightAddListener(this);
            mBinding.tab.setRightImage(R.mipmap.ui_title_bar_add_dark);
        }
        mBinding.tab.setBtnLeftListener(this);

        if (checkBeans == null) {
            checkBeans = new ArrayList<>();
        }

        mBinding.setOnClick(this);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponListAdapter(null);
        mBinding.setAdapter(adapter);
        mBinding.setOnLoadMore(this);
        mBinding.setOnRefresh(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row toggles it in checkBeans using the list's equality check. The
                // selection then goes to the adapter and the count is shown, so two picked coupons
                // read "2张".
                if (checkBeans.contains(CouponListActivity.this.adapter.getData().get(position))) {
                    checkBeans.remove(CouponListActivity.this.adapter.getData().get(position));
                } else {
                    checkBeans.add(CouponListActivity.this.adapter.getData().get(position));
                }
                CouponListActivity.this.adapter.setIsCheck(checkBeans);
                mBinding.tvChoseNum.setText(checkBeans.size() + "张");
            }
        });
        mBinding.tvChoseNum.setText(checkBeans.size() + "张");
    }

    @Override
    public void requestData1() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020541");
        map.put("PN", pn + "");
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("ShopId", MyApplication.getmDemoApp().shopInfo.getShopID());
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void responseData1(HttpBean bean) {
        if (bean.success) {
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
            List<CouponBean> datas = JSON.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), CouponBean.class);
            // Load-more stays on only when this page came back full. With a page size of 20,
            // twenty rows enable it, while twelve rows mark the last page and disable it.
            if (pageInfo.getPageSize() <= datas.size()) {
                mBinding.smartLayout.setEnableLoadMore(true);
            } else {
                mBinding.smartLayout.setEnableLoadMore(false);
            }
            // The selection is handed to the adapter before the data, so new rows render with
            // their checks.
            adapter.setIsCheck(checkBeans);
            if (isRefresh) {
                adapter.setNewData(datas);
            } else {
                adapter.addData(datas);
            }
        } else {
            Utils.toast(bean.message);
        }
        // Restores the default so that only a load-more, which sets it to false, appends.
        isRefresh = true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                RouterUtil.skipActivity(FragmentIssuePreCard.class);
                break;
            case R.id.btn:
                submitGive(); // 赠送优惠券
                break;
            case R.id.btn_submit:// 提交
                Intent intent = new Intent();
                intent.putExtra("data", (ArrayList) checkBeans);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /*** 赠送优惠券 */
    private void submitGive() {
        // Giving needs at least one picked coupon and a member with an ID; otherwise a toast is
        // shown and nothing is sent.
        if (checkBeans == null || checkBeans.size() <= 0) {
            Utils.toast("请选择优惠券");
            return;
        }
        if (hyListbean == null || hyListbean.getID() == null) {
            Utils.toast("只能向会员赠送优惠券");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020543");
        map.put("BillIds", Utils.getContent(initCouponSend()));
        map.put("VipId", Utils.getContent(hyListbean.getID()));
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /** 生成要赠送的优惠券单号 JSON */
    private String initCouponSend() {
        // Builds a JSON array holding one object per picked coupon, each carrying only its bill
        // ID, in selection order.
        List<CouponBillBean> billBeans = new ArrayList<>();
        for (CouponBean couponBeans : checkBeans) {
            CouponBillBean bean = new CouponBillBean();
            bean.setBillid(couponBeans.getBILLID());
            billBeans.add(bean);
        }
        return JSON.toJSONString(billBeans);
    }

    @Override
    public void onFail(Object reason, int requestType) {

    }

    @Override
    public void onSuccess(String result, int requestType) {
        // Both the refresh and load-more spinners are stopped, whichever one started the request.
        mBinding.smartLayout.finishLoadMore();
        mBinding.smartLayout.finishRefresh();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // The request type picks the handler: 1 is a page of coupons, 2 is the result of giving
        // coupons.
        switch (requestType) {
            case 1:
                responseData1(bean);
                break;
            case 2: // 赠送
                responseData2(bean);
                break;
        }
    }

    private void responseData2(HttpBean bean) {
        // On a successful give the message is shown and the screen closes; on failure the message
        // is shown and the screen stays open.
        if (bean.success) {
            Utils.toast(bean.message);
            finish();
        } else {
            Utils.toast(bean.message);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        isRefresh = false;
        // The next page number is set before the request, so the response is appended as that
        // page.
        pn++;
        requestData1();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isRefresh = true;
        // Load-more is off until the first page's response decides whether more pages exist.
        mBinding.smartLayout.setEnableLoadMore(false);
        pn = 1;
        requestData1();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching this screen once it is
        // gone.
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            case Constant.EVENT_UPDATE_DATA_PROMOTION_LIST: // 刷新
                onRefresh(null);
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
