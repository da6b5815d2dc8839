/*
 * Drives the main activity's home screen. It shows today's sales figures for the current shop, a
 * list of labelled shortcuts that open feature screens behind permission codes, and a paged panel
 * of shops the user can switch to. onCreateView wires the views and sends three kinds of
 * XUitlsHttp requests, each tagged with a flag: 1 for balance statistics, 2 for today's income and
 * expense summary, and 5 for the shop list. onSuccess uses that flag to route each reply.
 * Switching shop rewrites the shop and company fields held in the MyApplication singleton, posts
 * an update event and reloads the figures. EventBus messages can also trigger reloads or a new
 * banner image.
 */
package andr.members2.ui_new.main.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.bean.MDInfoBean;
import andr.members1.databinding.UiFragmentHomePageBinding;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseFragment;
import andr.members2.bean.dianpu.InInfo;
import andr.members2.bean.dianpu.OtherInfo;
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
import andr.members2.ui_new.common.adapter.IconTextAdapter;
import andr.members2.ui_new.common.entry.IconTextEntry;
import andr.members2.ui_new.main.adapter.HomeShopAdapter;
import andr.members2.ui_new.marketing.ui.MarketingManageActivity;
import andr.members2.ui_new.member.activity.MemberListChoseActivity;
import andr.members2.ui_new.report.ui.ReportBalanceStatisticsActivity;
import andr.members2.ui_new.report.ui.ReportBalanceStatisticsDetailActivity;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends BaseFragment implements View.OnClickListener, NetCallBack {

    /**
     * Created only on the first onCreateView and reused after that, so the same view tree and
     * adapters survive when the fragment's view is recreated.
     */
    private UiFragmentHomePageBinding mBinding;

    /**
     * The host is cast to MainActivity, so hosting this fragment in any other activity throws
     * ClassCastException; it is used for the hint mask and the application flags.
     */
    private MainActivity ctx;
    private IconTextAdapter adapter ;
    private HomeShopAdapter mShopAdapter;
    /**
     * Set when the shop header is tapped before any shop list has loaded, so the first successful
     * page-1 reply opens the panel; that reply clears it again.
     */
    private boolean isShowShopList = false;
    /**
     * Once true, header taps only toggle the panel without fetching again; nothing shown here sets
     * it back to false.
     */
    private boolean isRequestShopListSuccess = false;

    /**
     * Kept in a field so the eye toggle can restore the formatted amount after it was masked with
     * "0.00".
     */
    private String gainMoney;   //实收
    private boolean isHideMoney = false;

    /**
     * One shared intent: the flag-2 reply fills its info extras and the ll_today_* clicks reuse
     * it, overwriting only enterFlag and the target class. A click that comes before that reply
     * starts the screen without those extras.
     */
    Intent it = new Intent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mBinding == null) {
            ctx = (MainActivity) getActivity();
            mBinding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_home_page, container, false);
        } else {
            // A reused root may still be attached to the previous container, and Android refuses
            // to give a view a second parent, so it is detached before being returned again.
            ViewGroup p = (ViewGroup) mBinding.getRoot().getParent();
            if (p != null) {
                p.removeView(mBinding.getRoot());
            }
        }

        // the view may be created again while the fragment stays registered
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // These steps run on every onCreateView, not just the first, so adapters are rebuilt and
        // all requests are sent again each time the view is recreated.
        initViewNew();
        initListData();
        setListener();
        requestShopList();
        loadData();
        return mBinding.getRoot();
    }

    private List<MDInfoBean> mMdInfoBeanList;

    /**
     * Reads the reply body as a JSON object and shows the turnover, income and recharge values as
     * the server's strings. Only the income is reformatted to two decimals; on failure the server
     * message is shown as a toast.
     */
    private void introduceData(HttpBean bean) {
        if (bean.success) {
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            String turnover = jsonObject.getString("SaleMoney");  //营业额
            jsonObject.getString("SaleVipMoney");
            String expMoney = jsonObject.getString("ExpMoney");
            String rechargeMoney = jsonObject.getString("AddMoney");    //储值收款

            //实收 需要转换位保留两位小数
            gainMoney = DataConvertUtil.keepTwoDecimal(jsonObject.getString("GainMoney"));

            mBinding.turnoverMoney.setText(turnover);
            mBinding.incomeMoney.setText(gainMoney);
            mBinding.rechargeMoney.setText(rechargeMoney);

            // Applied after the income text is set, because that setText would otherwise show the
            // amount even while the user has chosen to hide it.
            initMonetStatus();
        } else {
            Utils.toast(bean.message);
        }

    }

    private void initViewNew() {
        mBinding.setListener(this);
        mBinding.tvShopName.setText(MyApplication.getmDemoApp().mMDInfoBean.NAME);
        //更换背景图
        loadImage();

        adapter = new IconTextAdapter(null);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off so the shortcut list scrolls with the surrounding page instead
        // of on its own.
        mBinding.recycler.setHasFixedSize(true);
        mBinding.recycler.setNestedScrollingEnabled(false);
        mBinding.recycler.setAdapter(adapter);

        mShopAdapter = new HomeShopAdapter(null);
        mBinding.recyclerShop.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerShop.addItemDecoration(new MyLinearItemDecoration(getActivity(), 1, R.drawable.ui_line_hint));
        mBinding.recyclerShop.setAdapter(mShopAdapter);
    }

    private void initListData() {
        List<IconTextEntry> list = new ArrayList<>();
        // Trade type "1" picks the label "消费结账", any other value picks "收银结账". The label text is
        // the key that onClick(String) switches on, so labels and cases must match exactly.
        list.add(MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1") ? new IconTextEntry(R.mipmap.home_ic_consumption_checkout, "消费结账", 0) : new IconTextEntry(R.mipmap.home_ic_consumption_checkout, "收银结账", 0));
        // Entries built from a single int sit between the labelled ones; the click handler reacts
        // only to items whose view type is 0.
        list.add(new IconTextEntry(2));
        list.add(new IconTextEntry(R.mipmap.home_ic_member_recharge, "会员充值", 0));
        list.add(new IconTextEntry(1));
        list.add(new IconTextEntry(R.mipmap.home_ic_member_manage, "会员管理", 0));
        list.add(new IconTextEntry(2));
        list.add(new IconTextEntry(R.mipmap.home_ic_commodity_manage, "商品管理", 0));
        list.add(new IconTextEntry(1));
        list.add(new IconTextEntry(R.mipmap.home_ic_expend_manage, "支出管理", 0));
        list.add(new IconTextEntry(2));
        list.add(new IconTextEntry(R.mipmap.home_ic_account_manage, "账户管理", 0));
        list.add(new IconTextEntry(1));
        // The appointment entry and its following divider are only added when the trade type is
        // not "1".
        if(!MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")){
            list.add(new IconTextEntry(R.mipmap.home_ic_appointment_manager, "预约管理", 0));
            list.add(new IconTextEntry(2));
        }
        list.add(new IconTextEntry(R.mipmap.home_ic_marketing_manage, "营销管理", 0));
        adapter.setNewData(list);
    }

    private void setListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //处理item 跳转
                if (adapter.getItemViewType(position) == 0) {
                    IconTextEntry temp = (IconTextEntry) adapter.getData().get(position);
                    onClick(temp.getTitle());
                }
            }
        });

        mShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //体验账号,不允许切换店铺
                if (MyApplication.getmDemoApp().mMDInfoBean.isExperienceAccount()) {
                    Utils.toast("体验账号不允许切换店铺");
                    dismissShop();
                    return;
                }
                //网络异常,不允许切换店铺
                if (Utils.isNetWorkError()) {
                    return;
                }
                dismissShop();

                MDInfoBean mdInfoBean = (MDInfoBean) adapter.getData().get(position);
                // Only when isInvalid() returns true and the tapped ID differs from the current
                // shop is the switch made; tapping the current shop just closes the panel.
                if (mdInfoBean.isInvalid()) {
                    if (!mdInfoBean.ID.equals(MyApplication.getmDemoApp().mMDInfoBean.ID)) {
                        // The global shop, user and company fields are updated before the event is
                        // posted and loadData runs, because both read the current shop from
                        // MyApplication.
                        MyApplication.getmDemoApp().mMDInfoBean = mdInfoBean;
                        MyApplication.getmDemoApp().shopInfo.setShopID(mdInfoBean.ID);
                        MyApplication.getmDemoApp().user.ShopID = mdInfoBean.ID;
                        MyApplication.getmDemoApp().user.CompanyCode = mdInfoBean.COMPANYCODE;
                        // The progress indicator is hidden by the flag-1 reply in onSuccess or by
                        // onFail.
                        showProgress();
                        //通知刷新数据
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_DATA_MAIN));
                        loadData();
                        mBinding.tvShopName.setText(MyApplication.getmDemoApp().mMDInfoBean.NAME);
                    }
                } else {
                    Utils.toast("店铺已过期");
                }
            }
        });

        // Load more asks for the next page and refresh restarts at page 1; the reply handler then
        // appends or replaces based on PN.
        mBinding.smartRefreshLayoutSs.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                PN++;
                requestShopList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                PN = 1;
                requestShopList();
            }
        });
    }

    /**
     * A 1-based page number shared by the request and the reply handler. The handler reads its
     * value when the reply arrives, not when the request was sent.
     */
    private int PN = 1;

    private void requestShopList() {

        Map<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "2100132");
        params.put("Companyid", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        params.put("userid", MyApplication.getmDemoApp().user.UserID);
        // The filter is always sent empty, so the whole list is requested page by page.
        params.put("Filterstr", "");

        params.put("PN", PN + "");

        // Flag 5 sends the reply to the shop-list branch of onSuccess.
        XUitlsHttp.http().post(params, this, this, 5);
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in onCreateView; onDestroy runs once per fragment
        // instance.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onSuccess(String result, int flag) {
        // The bean is built from the raw reply, and its success field decides between showing data
        // and toasting the server message.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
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
                // Both refresh and load-more are finished on every flag-5 reply, because this
                // branch cannot tell which gesture sent the request.
                mBinding.smartRefreshLayoutSs.finishRefresh();
                mBinding.smartRefreshLayoutSs.finishLoadMore();

                if (bean.success) {
                    isRequestShopListSuccess = true;
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(bean.content);
                    mMdInfoBeanList = new ArrayList<>();
                    mMdInfoBeanList = JsonParseUtil.getDataArr(bean.content, MDInfoBean.class);

                    // Page 1 replaces the adapter data. An empty or null page 1 leaves the old
                    // list in place and does not open the panel, so isShowShopList stays set for
                    // the next reply.
                    if (PN == 1) {
                        if (mMdInfoBeanList != null && mMdInfoBeanList.size() > 0) {
                            mShopAdapter.setNewData(mMdInfoBeanList);

                            if (isShowShopList) {
                                isShowShopList = false;

                                mBinding.layoutShopList.setVisibility(View.VISIBLE);
                                ctx.showHintMask(true);
                            }
                        }
                    } else {
                        // Later pages are appended to the list already shown.
                        mShopAdapter.addData(mMdInfoBeanList);
                    }

                    // Load more stays enabled while PN is below getPageNumber(). For example, PN 2
                    // with a value of 3 keeps it on, while PN 3 with a value of 3 turns it off.
                    mBinding.smartRefreshLayoutSs.setEnableLoadMore((PN >= pageInfo.getPageNumber()) ? false : true);
                } else {
                    Utils.toast(bean.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object error, int flag) {
        // Runs for every flag; it hides the progress indicator and nothing else.
        hideProgress();
    }

    @Override
    public void onClick(View v) {

        // Until permission data is present, every click is refused: the activity is asked to fetch
        // it and the user is told to try again.
        if(SYSQXConfig.getInstance().getSysQXBeans() == null){
            ((MainActivity) getActivity()).initQX();
            Utils.toast("正在获取用户权限,请重试");
            return;
        }
        switch (v.getId()) {
            case R.id.rl_shop:
                // The first tap before any successful load starts again from page 1 and lets the
                // flag-5 reply open the panel; later taps toggle it.
                if (!isRequestShopListSuccess) {
                    isShowShopList = true;
                    PN = 1;
                    requestShopList();
                } else {
                    if (mBinding.layoutShopList.getVisibility() == View.VISIBLE) {
                        dismissShop();
                    } else {
                        mBinding.layoutShopList.setVisibility(View.VISIBLE);
                        ctx.showHintMask(true);
                    }
                }
                break;

            case R.id.view_shade:
            case R.id.layout_shop_list:
                dismissShop();
                break;

            // These three views open the same balance report, behind permission code 557.
            case R.id.tv_today_surplus:
            case R.id.income_money:
            case R.id.tvCenter:
                RouterUtil.skipActivityForQxCode(557, new Intent(getContext(), ReportBalanceStatisticsActivity.class));
                break;
            case R.id.iv_eye:
                // Only flips the flag; initMonetStatus redraws the icon and the amounts.
                isHideMoney = !isHideMoney;
                initMonetStatus();
                break;
            case R.id.turnover_money:
                Intent navToBalanceDetail = new Intent(getActivity(), ReportBalanceStatisticsDetailActivity.class);
                // The detail screen gets type 1 here and type 4 for recharge below, with the same
                // permission code.
                navToBalanceDetail.putExtra("type", 1);
                RouterUtil.skipActivityForQxCode(557, navToBalanceDetail);
                break;
            case R.id.recharge_money:
                Intent navToBalanceDetail2 = new Intent(getActivity(), ReportBalanceStatisticsDetailActivity.class);
                navToBalanceDetail2.putExtra("type", 4);
                RouterUtil.skipActivityForQxCode(557, navToBalanceDetail2);
                break;
            case R.id.iv_setting://设置
                startActivity(new Intent(getActivity(), New_SystemSettings.class));
                dismissShop();
                break;
            case R.id.iv_qrcode:
                startActivity(new Intent(getActivity(), New_AddVipHYActivity.class));
                dismissShop();
                break;
            case R.id.ll_today_sr:
                it.putExtra("enterFlag", 0);  //日收入详情
                it.setClass(HomePageFragment.this.getActivity(), New_SZDetailsActivity.class);
                HomePageFragment.this.getActivity().startActivity(it);
                break;
            case R.id.ll_today_zc:
                it.putExtra("enterFlag", 1);  //日支出详情
                it.setClass(HomePageFragment.this.getActivity(), New_SZDetailsActivity.class);
                HomePageFragment.this.getActivity().startActivity(it);
                break;
            case R.id.ll_today_yye:

                it.putExtra("enterFlag", 2);  //日营业额详情
                it.setClass(HomePageFragment.this.getActivity(), New_SZDetailsActivity.class);
                HomePageFragment.this.getActivity().startActivity(it);
                break;
        }
    }

    /**
     * Routes a shortcut by its label. Checkout entries set the application's flt_flag to true and
     * recharge sets it to false. Every route except marketing goes through
     * RouterUtil.skipActivityForQxCode with its own code; marketing is started directly.
     */
    private void onClick(String s) {
        switch (s) {
            case "收银结账":
                ctx.getApp().flt_flag = true;
                RouterUtil.skipActivityForQxCode(557, new Intent(getActivity(), New_SYActivity1.class));
                break;
            case "消费结账":
                ctx.getApp().flt_flag = true;
                Intent intent = new Intent(getActivity(), MemberListChoseActivity.class);
                intent.putExtra("MemberListChoseActivity_type", "消费结账");
                RouterUtil.skipActivityForQxCode(557, intent);
                break;
            case "会员充值":
                ctx.getApp().flt_flag = false;
                // With trade type "1", recharge first opens the member chooser, told its purpose
                // through an extra; other trade types open the recharge screen directly.
                if(MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")){
                    Intent intent1 = new Intent(getActivity(), MemberListChoseActivity.class);
                    intent1.putExtra("MemberListChoseActivity_type",
                            "会员充值");
                    RouterUtil.skipActivityForQxCode(556, intent1);
                }else{
                    RouterUtil.skipActivityForQxCode(556, new Intent(getActivity(), New_CZActivity.class));
                }
                break;
            case "会员管理":
                RouterUtil.skipActivityForQxCode(562, new Intent(getActivity(), VIPManagement1.class));
                break;
            case "商品管理":
                Intent navIntent = new Intent(getActivity(), New_SPGLActivity.class);
                navIntent.putExtra("SPGLACTIVTY_IS_OPEN_FILTER", true);
                RouterUtil.skipActivityForQxCode(549, navIntent);
                break;
            case "支出管理":
                RouterUtil.skipActivityForQxCode(554, new Intent(getActivity(), New_ZCManagement.class));
                break;
            case "账户管理":
                RouterUtil.skipActivityForQxCode(811, new Intent(getActivity(), New_PayModeActivity.class));
                break;
            case "预约管理":
                RouterUtil.skipActivityForQxCode(559, new Intent(getActivity(), New_BookingManagement1.class));
                break;
            case "营销管理":
                startActivity(new Intent(getActivity(), MarketingManageActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Hiding shows "0.00" as income and makes rlMoney2 INVISIBLE rather than GONE, so the layout
     * keeps its space. Showing puts back the last received gainMoney.
     */
    private void initMonetStatus() {
        if (isHideMoney) {
            mBinding.ivEye.setImageResource(R.mipmap.home_ic_money_hide);
            mBinding.rlMoney2.setVisibility(View.INVISIBLE);
            mBinding.incomeMoney.setText("0.00");
        } else {
            mBinding.ivEye.setImageResource(R.mipmap.home_ic_money_show);
            mBinding.rlMoney2.setVisibility(View.VISIBLE);
            mBinding.incomeMoney.setText(gainMoney);
        }
    }

    /**
     * Sends two requests for the current shop. Flag 1 asks for balance statistics from
     * DateUtil.getTodayLongDate(0) up to now, with the end as the current time in milliseconds.
     * Flag 2 asks for the day's income and expense summary used by the ll_today_* entries.
     */
    private void loadData() {
        Map<String, String> params = new LinkedHashMap<>();

        // The map built above is replaced by the one ApiParamReport returns.
        params = ApiParamReport.getBalanceStatistics(
                MyApplication.getmDemoApp().mMDInfoBean.ID,
                DateUtil.getTodayLongDate(0) + "",
                new Date().getTime() + ""
        );

        XUitlsHttp.http().post(params, this, this, 1);
        Map<String, String> sz = new LinkedHashMap<>();
        sz.put("InterfaceCode", "210020201");
        sz.put("OutInfo", "");
        sz.put("SaleInfo", "");
        sz.put("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        XUitlsHttp.http().post(sz, this, this, 2);

    }

    /**
     * POSTING mode runs this handler on the poster's thread, so the reloads and image load below
     * run on whatever thread posted the message.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage message) {

        switch (message.getType()) {
            // A shop-header refresh reloads only the day's figures, not the shop list.
            case Constant.EVENT_REFRESH_SHOP_HEAD:
                loadData();
                break;

            case Constant.EVENT_UPDATE_DATA_HOME_PAGE_SHOP:
                // The list is fetched with the current PN, so after paging this reloads that page,
                // not page 1.
                requestShopList();
                break;

            case Constant.EVENT_HOME_PAGE_CHAGNE:
                loadImage();
                break;
        }
    }

    /**
     * Hides the shop panel and turns off the activity's hint mask, undoing both steps taken when
     * the panel opens.
     */
    public void dismissShop() {
        mBinding.layoutShopList.setVisibility(View.GONE);
        ctx.showHintMask(false);
    }

    private void loadImage() {
        Log.i("更换图片", MyApplication.getmDemoApp().companyConfig.getTHEMEIMG() + "");
        // Glide is tied to this fragment's lifecycle. The banner resource is both placeholder and
        // error image, so a missing or failed theme URL falls back to the default banner.
        Glide.with(this)
                .load(MyApplication.getmDemoApp().companyConfig.getTHEMEIMG())
                .placeholder(R.mipmap.home_bg_banner)
                .error(R.mipmap.home_bg_banner)
                .into(mBinding.ivTopImage);
    }
}
