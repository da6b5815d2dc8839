/*
 * Runs the home screen: it shows today's figures for the current shop, a popup list of shops to
 * switch to, and entries that open other screens. onCreateView sets up the views, asks for the
 * first page of shops and calls loadData. Every request answers through onSuccess or onFail, which
 * tell them apart by the tags 1, 2 and 5. Picking a shop rewrites the current shop in the shared
 * MyApplication state and reloads the figures, and EventBus messages can start either reload from
 * elsewhere. A TradeType of "1" changes both the labels and where the checkout, recharge and sales
 * entries lead.
 */
package andr.members2.ui_new.main.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.bean.MDInfoBean;
import andr.members1.databinding.UiFragmentHomePage2Binding;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseFragment;
import andr.members2.bean.dianpu.InInfo;
import andr.members2.bean.dianpu.OtherInfo;
import andr.members2.base.BasePopupWindow;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.SYSQXConfig;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.callback.NetCallBack;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.New_AddVipHYActivity;
import andr.members2.ui.activity.New_BookingManagement1;
import andr.members2.ui.activity.New_CZActivity;
import andr.members2.ui.activity.New_PayModeActivity;
import andr.members2.ui.activity.New_SPGLActivity;
import andr.members2.ui.activity.New_SYActivity1;
import andr.members2.ui.activity.New_SZDetailsActivity;
import andr.members2.ui.activity.New_SystemSettings;
import andr.members2.ui.activity.New_ZCManagement;
import andr.members2.ui.activity.VIPManagement1;
import andr.members2.ui_new.main.adapter.HomeShopAdapter;
import andr.members2.ui_new.marketing.ui.MarketingManageActivity;
import andr.members2.ui_new.member.activity.MemberListChoseActivity;
import andr.members2.ui_new.report.ui.ReportBalanceStatisticsActivity;
import andr.members2.ui_new.report.ui.ReportBalanceStatisticsDetailActivity;
import andr.members2.ui_new.report.ui.ReportSalesQueryActivity;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DateUtil;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.DensityUtil;

public class HomePage2Fragment extends BaseFragment implements View.OnClickListener, NetCallBack {
    /**
     * Kept across view recreation, so the same inflated layout is handed back each time
     * onCreateView runs again.
     */
    private UiFragmentHomePage2Binding mBinding;
    private BasePopupWindow mBasePopupWindow;
    HomeShopAdapter mShopAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Set only when the binding is first created; the private onClick(String) uses it to reach the
     * application object.
     */
    private MainActivity ctx;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached root may still sit in its old parent. Android refuses to
        // attach a view that already has a parent, so the root is detached before it is returned.
        if (null == mBinding) {
            ctx= (MainActivity) getActivity();
            mBinding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_page2, container, false);
        } else {
            ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
            if (null != parent) {
                parent.removeView(mBinding.getRoot());
            }
        }
        // Paired with unregister in onDestroy, not onDestroyView, so the subscription lasts as
        // long as the fragment object.
        EventBus.getDefault().register(this);

        initViewNew();
        setListener();
        requestShopList();
        loadData();
        return mBinding.getRoot();
    }

    private void initViewNew() {
        mBinding.setListener(this);
        // The same TradeType "1" test appears again in both onClick methods. If the labels set
        // here change, the routes chosen there must change to match.
        if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
            mBinding.tvSyjzName.setText("消费结账");
            mBinding.tvSaleQuery.setText("销售查询");
            mBinding.ivSaleQuery.setImageResource(R.mipmap.home_ic_sales_query);
        } else {
            mBinding.tvSyjzName.setText("收银结账");
            mBinding.tvSaleQuery.setText("预约管理");
            mBinding.ivSaleQuery.setImageResource(R.mipmap.home_ic_appointment_manager);
        }

        mBinding.tvShopName.setText(MyApplication.getmDemoApp().mMDInfoBean.NAME);


        mBasePopupWindow = new BasePopupWindow(getActivity());
        // The popup's content is inflated once here; later refreshes only change the adapter's
        // data.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.ui_dialog_home_shop, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh_layout);
        // Integer arithmetic: on a 1080 px wide screen the popup is 1080*3/5 = 648 px wide.
        mBasePopupWindow.setWidth(DensityUtil.getScreenWidth() * 3 / 5);
        mBasePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mBasePopupWindow.setContentView(view);

        // Starts with no data; tag 5 responses fill it in requestShopList's paging order.
        mShopAdapter = new HomeShopAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new MyLinearItemDecoration(getActivity(), RecyclerView.VERTICAL, R.drawable.ui_line_hint));
        recyclerView.setAdapter(mShopAdapter);


    }

    private void setListener() {
        mShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks run in this order: experience account, network state, the shop's own
                // flag, then whether it is already the current shop. Any failed check leaves every
                // global field untouched.
                if (MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount()) {
                    Utils.toast("体验账号不允许切换店铺");
                    return;
                }
                if (Utils.isNetWorkError()) {
                    return;
                }
                MDInfoBean mdInfo = (MDInfoBean) adapter.getData().get(position);

                if (!mdInfo.isInvalid()) {
                    Utils.toast("店铺已过期");
                    return;
                }
                // Picking the shop already in use does nothing, so no request is sent and no
                // progress is shown.
                if (!mdInfo.ID.equals(MyApplication.getmDemoApp().mMDInfoBean.ID)) {
                    // The shop bean, shopInfo's shop ID, and the user's ShopID and CompanyCode are
                    // all rewritten together, because later requests read the shop from several of
                    // these places.
                    MyApplication.getmDemoApp().mMDInfoBean = mdInfo;
                    MyApplication.getmDemoApp().shopInfo.setShopID(mdInfo.ID);

                    MyApplication.getmDemoApp().user.ShopID = mdInfo.ID;
                    MyApplication.getmDemoApp().user.CompanyCode = mdInfo.COMPANYCODE;
                    // The progress shown here is hidden when the tag 1 response arrives, or by
                    // onFail for any tag.
                    showProgress();
                    EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_UPDATE_DATA_MAIN));
                    loadData();
                    mBinding.tvShopName.setText(MyApplication.getmDemoApp().mMDInfoBean.NAME);
                }

            }

        });

        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; onSuccess appends it because PN is no longer
                // 1.
                PN++;
                requestShopList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the response replaces the list rather than adding
                // to it.
                PN = 1;
                requestShopList();
            }
        });
    }

    /**
     * Current page of the shop list. It is shared by both listeners and by the event handler,
     * which refetches whatever page PN holds at that moment.
     */
    private int PN = 1;

    /**
     * The answer comes back to onSuccess with tag 5. The Filterstr value is sent empty, so no
     * filter text is applied.
     */
    private void requestShopList() {

        LinkedHashMap params = new LinkedHashMap();
        params.put("InterfaceCode", "2100132");
        params.put("Companyid", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        params.put("userid", MyApplication.getmDemoApp().user.UserID);
        params.put("Filterstr", "");
        params.put("PN", PN + "");
        XUitlsHttp.http().post(params, this, this, 5);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A single Intent reused by all three ll_today_* entries. Tag 2 responses store their extras
     * on it and each click overwrites only enterFlag. If no tag 2 response has succeeded yet, the
     * details screen opens without those extras.
     */
    Intent it = new Intent();

    @Override
    public void onSuccess(String result, int tag) {

        // Each response is wrapped as a success-flagged HttpBean; the branches below still check
        // bean.success, which is read from the content.
        final HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (tag) {
            case 1:
                hideProgress();
                introduceData(bean);
                break;
            case 2:
                // today's income, turnover and expense that the ll_today_* entries hand on
                if (bean.success) {
                    JSONObject sz = JSON.parseObject(bean.content);
                    it.putExtra("inInfo", JSON.parseObject(sz.getString("InInfo"), InInfo.class));
                    it.putExtra("saleInfo", JSON.parseObject(sz.getString("SaleInfo"), OtherInfo.class));
                    it.putExtra("outInfo", JSON.parseObject(sz.getString("OutInfo"), OtherInfo.class));
                }
                break;
            case 5:
                // Both end calls run on every tag 5 response, whether it came from a refresh, a
                // load-more or the first request.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                if (bean.success) {
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(bean.content);
                    List<MDInfoBean> list = JsonParseUtil.getDataArr(bean.content, MDInfoBean.class);
                    // Page 1 replaces the adapter's data and any later page is added to the end,
                    // so the list grows in page order.
                    if (PN == 1) {
                        mShopAdapter.setNewData(list);
                    } else {
                        mShopAdapter.addData(list);
                    }

                    // Load-more is switched off once PN reaches the value from getPageNumber. For
                    // example, with PN = 3 and a value of 3 it is disabled, while with PN = 2 it
                    // stays on.
                    mSmartRefreshLayout.setEnableLoadMore(PN >= pageInfo.getPageNumber() ? false : true);
                } else {
                    Utils.toast(bean.message);
                }
                break;
        }
    }

    /**
     * Handles the tag 1 response. Each of the five string fields passes through keepTwoDecimal and
     * then toPlainString before it is shown: ExpMoney goes to expandMoney, SaleVipMoney to
     * vipConsume, SaleMoney to turnoverMoney, GainMoney to incomeMoney and AddMoney to
     * rechargeMoney.
     */
    private void introduceData(HttpBean bean) {
        if (bean.success) {
            JSONObject object = JSONObject.parseObject(bean.content);
            String mSaleMoney = object.getString("SaleMoney");
            String mSaleVipMoney = object.getString("SaleVipMoney");
            String mExpMoney = object.getString("ExpMoney");
            String mAddMoney = object.getString("AddMoney");
            String mGainMoney = object.getString("GainMoney");
            mBinding.expandMoney.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(mExpMoney)));
            mBinding.vipConsume.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(mSaleVipMoney)));
            mBinding.turnoverMoney.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(mSaleMoney)));
            mBinding.incomeMoney.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(mGainMoney)));
            mBinding.rechargeMoney.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(mAddMoney)));

        } else {
            Utils.toast(bean.message);
        }

    }

    /**
     * Only the progress indicator is dropped here; the tag 5 refresh and load-more states are
     * ended only in onSuccess.
     */
    @Override
    public void onFail(Object error, int tag) {
        hideProgress();
    }

    @Override
    public void onClick(View view) {
        // Until the permission list is loaded, every entry is blocked, including settings and the
        // shop popup. The user sees a toast, and initQX is asked to load the list for the next
        // tap.
        if (SYSQXConfig.getInstance().getSysQXBeans() == null) {
            ((MainActivity) getActivity()).initQX();
            Utils.toast("正在获取用户权限,请重试");
            return;
        }

        switch (view.getId()) {

            case R.id.iv_qrcode: // 会员添加
                startActivity(new Intent(getActivity(), New_AddVipHYActivity.class));
                break;
            case R.id.iv_setting: // 设置
                startActivity(new Intent(getActivity(), New_SystemSettings.class));
                break;
            // The three ll_today_* entries open the same screen and differ only in enterFlag: 0, 1
            // or 2.
            case R.id.ll_today_sr:
                it.putExtra("enterFlag", 0);
                it.setClass(getActivity(), New_SZDetailsActivity.class);
                getActivity().startActivity(it);
                break;
            case R.id.ll_today_zc:
                it.putExtra("enterFlag", 1);
                it.setClass(getActivity(), New_SZDetailsActivity.class);
                getActivity().startActivity(it);
                break;
            case R.id.ll_today_yye:
                it.putExtra("enterFlag", 2);
                it.setClass(getActivity(), New_SZDetailsActivity.class);
                getActivity().startActivity(it);
                break;
            case R.id.ll_consume:
                // Chooses the same label that initViewNew put on this entry, so the tap follows
                // the private onClick(String) branch that matches the trade type.
                onClick(MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1") ? "消费结账" : "收银结账");
                break;
            case R.id.ll_member_recharge:
                onClick("会员充值");
                break;
            case R.id.ll_hygl: // 会员管理
                onClick("会员管理");
                break;
            case R.id.ll_spgl: // 商品管理
                onClick("商品管理");
                break;
            case R.id.ll_yxgl: // 营销管理
                onClick("营销管理");
                break;
            case R.id.ll_xscx: // 销售查询
                // With TradeType "1" this entry opens sales query directly without a permission
                // code; otherwise it goes through the booking branch of onClick(String).
                if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1"))
                    startActivity(new Intent(getActivity(), ReportSalesQueryActivity.class));
                else
                    onClick("预约管理");
                break;
            case R.id.ll_zcgl: // 支出管理
                onClick("支出管理");
                break;
            case R.id.ll_zhgl: // 账户管理
                onClick("账户管理");
                break;
            case R.id.rl_shop:
                // 商店切换
                int xoff = (DensityUtil.getScreenWidth() - DensityUtil.getScreenWidth() * 3 / 5) / 2;
                mBasePopupWindow.showAsDropDown(mBinding.rlTitleBar, xoff, 0);
                break;
            // All four views lead to the same statistics screen behind code 557.
            case R.id.income_money:
            case R.id.layout_circle:
            case R.id.tvCenter:
            case R.id.tv_today_surplus:
                RouterUtil.skipActivityForQxCode(557, new Intent(getContext(), ReportBalanceStatisticsActivity.class));
                break;
            case R.id.llTrunOver:
            case R.id.turnover_money:
                Intent intent = new Intent(getActivity(), ReportBalanceStatisticsDetailActivity.class);
                // The detail screen is the same for all four of these cases. Only the type extra
                // differs: 1 here, then 2, 4 and 3 in the cases below.
                intent.putExtra("type",1);
                RouterUtil.skipActivityForQxCode(557, intent);
                break;
            case R.id.llConsume:
                Intent intent1 = new Intent(getActivity(), ReportBalanceStatisticsDetailActivity.class);
                intent1.putExtra("type",2);
                RouterUtil.skipActivityForQxCode(557, intent1);
                break;
            case R.id.rlRecharge:
            case R.id.recharge_money:
                Intent intent2 = new Intent(getActivity(), ReportBalanceStatisticsDetailActivity.class);
                intent2.putExtra("type",4);
                RouterUtil.skipActivityForQxCode(557, intent2);
                break;
            case R.id.rlExpend:
                Intent intent3 = new Intent(getActivity(), ReportBalanceStatisticsDetailActivity.class);
                intent3.putExtra("type",3);
                RouterUtil.skipActivityForQxCode(557, intent3);
                break;
        }
    }

    /**
     * Maps a title string to a screen. Each title needs a case here that matches exactly, or the
     * call does nothing. Most branches pass a numeric code to RouterUtil.skipActivityForQxCode as
     * it stands, while marketing management starts its screen directly.
     */
    private void onClick(String title) {
        switch (title) {
            case "消费结账":
                // Both checkout branches set flt_flag to true and the recharge branch sets it to
                // false, so the flag shows which flow was last entered from here.
                ctx.getApp().flt_flag = true;
                Intent intent = new Intent(getActivity(), MemberListChoseActivity.class);
                intent.putExtra("MemberListChoseActivity_type","消费结账");
                RouterUtil.skipActivityForQxCode(557, intent);
                break;
            case "收银结账":
                ctx.getApp().flt_flag = true;
                RouterUtil.skipActivityForQxCode(557, new Intent(getActivity(), New_SYActivity1.class));
                break;
            case "会员充值":
                ctx.getApp().flt_flag = false;

                // With TradeType "1", recharge first opens the member chooser, tagged by the same
                // extra key that the checkout branch uses. Otherwise it opens the recharge screen
                // directly. Both paths use code 556.
                if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1"))
                {
                    Intent intent1 = new Intent(getActivity(), MemberListChoseActivity.class);
                    intent1.putExtra("MemberListChoseActivity_type","会员充值");
                    RouterUtil.skipActivityForQxCode(556, intent1);
                }
                else
                {
                    RouterUtil.skipActivityForQxCode(556, new Intent(getActivity(), New_CZActivity.class));
                }
                break;
            case "商品管理":
                Intent intent2 = new Intent(getActivity(), New_SPGLActivity.class);
                intent2.putExtra("SPGLACTIVTY_IS_OPEN_FILTER",true);
                RouterUtil.skipActivityForQxCode(549, intent2);
                break;
            case "会员管理":
                RouterUtil.skipActivityForQxCode(562, new Intent(getActivity(), VIPManagement1.class));
                break;
            case "预约管理":
                RouterUtil.skipActivityForQxCode(559, new Intent(getActivity(), New_BookingManagement1.class));
                break;
            case "营销管理":
                startActivity(new Intent(getActivity(), MarketingManageActivity.class));
                break;
            case "支出管理":
                RouterUtil.skipActivityForQxCode(554, new Intent(getActivity(), New_ZCManagement.class));
                break;
            case "账户管理":
                RouterUtil.skipActivityForQxCode(811, new Intent(getActivity(), New_PayModeActivity.class));
                break;
        }
    }

    /**
     * Sends two requests for the shop in mMDInfoBean at the time of the call. Tag 1 asks for
     * balance statistics from DateUtil.getTodayLongDate(0) up to the current time in milliseconds,
     * and its response fills the money views. Tag 2's response fills the shared Intent used by the
     * ll_today_* entries.
     */
    private void loadData() {
        Map<String, String> params = new LinkedHashMap<>();
        // The empty map made just above is replaced here by the one ApiParamReport builds.
        params = ApiParamReport.getBalanceStatistics(MyApplication.getmDemoApp().mMDInfoBean.ID,
                DateUtil.getTodayLongDate(0) + "", new Date().getTime() + "");
        XUitlsHttp.http().post(params, this, this, 1);
        Map<String, String> sz = new LinkedHashMap<>();
        sz.put("InterfaceCode", "210020201");
        sz.put("OutInfo", "");
        sz.put("SaleInfo", "");
        sz.put("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        XUitlsHttp.http().post(sz, this, this, 2);
    }

    /**
     * POSTING runs the handler on whichever thread posts the message, so the requests start from
     * that thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage msg) {
        switch (msg.getType()) {
            // EVENT_UPDATE_DATA_HOME_PAGE_SHOP refetches the current page of the shop list, and
            // EVENT_REFRESH_SHOP_HEAD refetches today's figures.
            case Constant.EVENT_UPDATE_DATA_HOME_PAGE_SHOP:
                requestShopList();
                break;
            case Constant.EVENT_REFRESH_SHOP_HEAD:
                loadData();
                break;
        }
    }
}
