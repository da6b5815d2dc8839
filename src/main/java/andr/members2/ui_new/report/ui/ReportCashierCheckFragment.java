/*
 * Shows a cashier reconciliation report for the inherited date range cCount: a horizontal strip of
 * per-cashier totals on top, and below it a list of amounts grouped by payment type. Each refresh
 * clears the cashier filter and sends two posts through XUitlsHttp; onSuccess tells them apart by
 * flag, where 1 fills the cashier strip and 2 fills the payment list. Tapping a cashier sets
 * userId and re-requests only the payment list. Tapping a payment row opens the detail screen with
 * the same range and filter. Callbacks read dataBinding, so they need onViewCreated to have run
 * first.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiFragmentReportCashierCheckBinding;
import andr.members2.api.ApiParamReport;
import andr.members2.base.MyFragment;
import andr.members2.callback.NetCallBack;
import andr.members2.ui_new.report.adapter.ReportCashierCheckPayAdapter;
import andr.members2.ui_new.report.adapter.ReportCashierCheckTopAdapter;
import andr.members2.ui_new.report.entry.BalanceBean;
import andr.members2.ui_new.report.entry.SydzBean;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReportCashierCheckFragment extends MyFragment implements OnLoadMoreListener, OnRefreshListener, NetCallBack {

    private UiFragmentReportCashierCheckBinding dataBinding;
    private View layout;
    private ReportCashierCheckTopAdapter mReportCashierCheckTopAdapter;
    private ReportCashierCheckPayAdapter mReportCashierCheckPayAdapter;
    private boolean isCreate;              // 视图绑定后才允许 notifyDataChanged 刷新
    /**
     * Empty means no cashier is selected, and an empty userId is sent with the payment list
     * request.
     */
    private String userId = "";
    private String userName = "";

    /**
     * The page number travels in the arguments Bundle and is read back into pageNo on the first
     * onCreateView.
     */
    public static ReportCashierCheckFragment newInstance(int pageNo) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", pageNo);
        ReportCashierCheckFragment mReportCashierCheckFragment = new ReportCashierCheckFragment();
        mReportCashierCheckFragment.setArguments(bundle);
        return mReportCashierCheckFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached for the fragment's lifetime, so pageNo is only read from the
        // arguments on that first inflation.
        if (layout == null) {
            layout = inflater.inflate(R.layout.ui_fragment_report_cashier_check, null);
            if (getArguments() != null) {
                pageNo = getArguments().getInt("page");
            }
        } else {
            // A reused view may still be attached to its old container, and Android throws if a
            // view that already has a parent is added again, so it is detached first.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dataBinding = DataBindingUtil.bind(view);
        // From here on, notifyDataChanged may call onRefresh, because dataBinding is now set.
        isCreate = true;
        initView();
        // Loads the first data; onRefresh never reads its RefreshLayout argument, so null is
        // passed.
        onRefresh(null);
    }

    @Override
    public void initView() {
        dataBinding.recycler.setNestedScrollingEnabled(false);
        dataBinding.topRecycler.setNestedScrollingEnabled(false);
        dataBinding.topRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mReportCashierCheckTopAdapter = new ReportCashierCheckTopAdapter(getContext());
        mReportCashierCheckTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 clears the filter. When the list holds two or more cashiers, that row
                // is the "收银汇总" summary row added in onSuccess.
                SydzBean item = mReportCashierCheckTopAdapter.getData().get(position);
                userId = item.getUSERID();
                userName = item.getUSERNAME();
                if (position == 0) {
                    userId = "";
                    userName = "";
                }
                // Only the payment list is re-requested; the cashier totals do not depend on
                // userId.
                selectItem(position);
                requestPayList();
            }
        });
        dataBinding.topRecycler.setAdapter(mReportCashierCheckTopAdapter);

        mReportCashierCheckPayAdapter = new ReportCashierCheckPayAdapter(getContext());
        mReportCashierCheckPayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SydzBean item = mReportCashierCheckPayAdapter.getData().get(position);
                // PascalNameFilter makes fastjson write property names with an initial capital, so
                // a SydzBean maps onto PayListBean fields of the same name. BILLCOUNT has no
                // matching field and is copied into FCOUNT by hand.
                String json = JSON.toJSONString(item, new PascalNameFilter());
                BalanceBean.PayListBean mPayListBean = JSON.parseObject(json, BalanceBean.PayListBean.class);
                mPayListBean.setFCOUNT(Utils.getContentZ(item.getBILLCOUNT()));

                Bundle bundle = new Bundle();
                bundle.putSerializable("value", mPayListBean);
                // Passes the current date range and cashier filter, so the detail screen queries
                // the same slice as this list.
                bundle.putSerializable("CzCount", cCount);
                bundle.putString("userId", userId);
                bundle.putString("name", userName);
                bundle.putInt("ReportBusinessSituationIndexPage", pageNo);
                RouterUtil.skipActivity(ReportCashierCheckDetailActivity.class, bundle);
            }
        });
        dataBinding.recycler.setAdapter(mReportCashierCheckPayAdapter);
        Paint mPaint = new Paint();
        mPaint.setStrokeWidth(20);
        mPaint.setColor(getResources().getColor(R.color.white));
        // Divider between cashier cards in the horizontal strip.
        dataBinding.topRecycler.addItemDecoration(new MyLinearItemDecoration(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.ui_line_hint_vertical_15));

        dataBinding.setOnLoadMore(this);
        dataBinding.setOnRefresh(this);
        // Pull-to-refresh stays on but load-more is turned off, so onLoadMore has nothing to do.
        dataBinding.smartLayout.setEnableLoadMore(false);
    }

    /**
     * Marks every entry whose USERID matches the tapped entry, compared as Utils.getContent
     * strings, and unmarks the rest, then redraws the whole strip.
     */
    private void selectItem(int position) {
        SydzBean item = mReportCashierCheckTopAdapter.getData().get(position);
        for (int index = 0; index < mReportCashierCheckTopAdapter.getData().size(); index++) {
            if (Utils.getContent(item.getUSERID()).equals(Utils.getContent(mReportCashierCheckTopAdapter.getData().get(index).getUSERID()))) {
                mReportCashierCheckTopAdapter.getData().get(index).setSelect(true);
            } else {
                mReportCashierCheckTopAdapter.getData().get(index).setSelect(false);
            }
        }
        mReportCashierCheckTopAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataChanged(Object bean) {
        if (isCreate) {
            onRefresh(null);
        }
    }

    @Override
    protected void dateChanged() {
        super.dateChanged();
        // A new date range makes both lists stale, so both are fetched again.
        onRefresh(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // initData4 runs on every page except when pageNo is 5, before the requests read cCount.
        if (pageNo != 5) initData4();
        // The filter is cleared before both requests, so after a refresh the payment list matches
        // the summary row selected in onSuccess.
        userId = "";
        userName = "";
        requestData();
        requestPayList();
    }

    private void requestData() {
        // Flag 1 routes the reply to the cashier-totals branch of onSuccess.
        XUitlsHttp.http().post(ApiParamReport.getMapCashierCheck(cCount.getBeginDate() + "", cCount.getEndDate() + ""), this,
                this, 1);
    }

    private void requestPayList() {
        // Flag 2 routes the reply to the payment-type branch; userId narrows it to one cashier, or
        // to none when empty.
        XUitlsHttp.http().post(ApiParamReport.getMapCashierCheckPayList(cCount.getBeginDate() + "", cCount.getEndDate() + "", userId), this,
                this, 2);
    }

    @Override
    public void initDataPost() {
    }

    @Override
    public void onSuccess(String content, int flag) {
        // Both requests end here, so either reply stops the refresh spinner.
        dataBinding.smartLayout.finishRefresh();
        dataBinding.smartLayout.finishLoadMore();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, content);

        switch (flag) {
            case 1:
                JSONObject mJsonObject = JSON.parseObject(httpBean.content);
                String totalMoney = mJsonObject.getString("TotalMoney");
                String userMoneyList = mJsonObject.getString("UserMoneyList");

                List<SydzBean> list = JSONArray.parseArray(userMoneyList, SydzBean.class);
                if (list == null) {
                    list = new ArrayList<>();
                }

                // Summary row built from TotalMoney. It has no USERID and is only inserted when
                // there are at least two cashiers. For example, 3 cashiers give 4 rows with the
                // summary first, while 1 cashier gives just that cashier's row.
                SydzBean head = new SydzBean();
                head.setUSERNAME("收银汇总");
                head.setMONEY(Utils.getContentZ(totalMoney));
                if (list.size() > 1) {
                    list.add(0, head);
                }

                // The first row starts selected, whether that is the summary or a lone cashier.
                if (list.size() > 0) {
                    list.get(0).setSelect(true);
                }
                mReportCashierCheckTopAdapter.replaceData(list);
                break;

            case 2:
                String typeMoneyList = JSON.parseObject(httpBean.content).getString("TypeMoneyList");
                List<SydzBean> payList = JSONArray.parseArray(typeMoneyList, SydzBean.class);
                if (payList == null) {
                    payList = new ArrayList<>();
                }

                // Counts rows named "欠款". For example, rows [现金, 欠款, 微信] give debtCount 1, and the
                // bottom layout is shown.
                int debtCount = 0;
                if (payList.size() >= 1){

                    for (int index = 0; index < payList.size(); index++) {
                        if (payList.get(index).getPAYTYPENAME().equals("欠款")){
                            debtCount = debtCount + 1;
                        }
                    }

                    // The loop hides the bottom layout for each row until it meets a "欠款" row,
                    // then shows it and stops. The outcome is visible if any row matches, and gone
                    // otherwise.
                    for (int index = 0; index < payList.size(); index++) {
                        if (payList.get(index).getPAYTYPENAME().equals("欠款")){
                            dataBinding.layoutBottom.setVisibility(View.VISIBLE);
                            break;
                        }else {
                            dataBinding.layoutBottom.setVisibility(View.GONE);
                        }
                    }
                }else {
                    dataBinding.layoutBottom.setVisibility(View.GONE);
                }
                mReportCashierCheckPayAdapter.setDebtCount(debtCount);
                mReportCashierCheckPayAdapter.setNewData(payList);
                break;

        }
    }

    @Override
    public void onFail(Object error, int flag) {
        // A failed request only stops the spinners, and both lists keep their earlier data.
        dataBinding.smartLayout.finishRefresh();
        dataBinding.smartLayout.finishLoadMore();
    }
}
