/*
 * Shows income and expense totals for a date range in a header, above a list of pay-type rows.
 * loadData sends one POST through XUitlsHttp with this fragment as the callback and request code
 * 1. onSuccess hands the reply to postMessage, which parses it into BalanceBean, and changeUI then
 * fills the list and the header. Requests start from initDataPost (except on page 5),
 * pull-to-refresh, dateChanged and initFilter, which also sets the shop and range. Header tiles
 * open ReportBalanceStatisticsDetailActivity with a type code, and list rows open
 * ReportBalanceStatisticsPayListActivity.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.MyFragment;
import andr.members2.bean.baobiao.BalanceBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.callback.NetCallBack;
import andr.members2.ui_new.report.adapter.ReportBalanceStatisticsAdapter;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支统计列表
 */
public class ReportBalanceStatisticsFragment extends MyFragment implements AdapterView.OnItemClickListener, NetCallBack {
    /**
     * Kept after the first inflate, so later onCreateView calls reuse the same view instead of
     * rebuilding it.
     */
    View view;
    private TextView tvTurnover;
    private TextView tvConsumption;
    private TextView tvExpend;
    private TextView tvRecharge;
    private TextView tvIncome;

    private SmartRefreshLayout sr ;
    private RecyclerView lv;
    /**
     * Rows of the last successful reply; it starts empty and keeps its old contents when a reply
     * is not a success.
     */
    private List<BalanceBean.PayListBean> beans = new ArrayList<>();
    private ReportBalanceStatisticsAdapter adapter1;
    private View hearView;
    /**
     * Null until the first successful reply, which leaves the header untouched until then.
     */
    private BalanceBean balanceBean;
    private MyApplication app;
    private boolean isSearch = false;
    /**
     * Chooses in changeUI between replacing and appending rows; pull-to-refresh sets it to true.
     */
    private boolean isRefresh = true;
    /**
     * Shop whose figures are requested and passed on to the pay-list screen. It defaults to the
     * current store from MyApplication and is replaced by the filter's shop in initFilter.
     */
    private String shopId;


    private TextView tv_repayment;
    private TextView tv_debt;
    private ReportBalanceStatisticsActivity activity;

    @SuppressLint("ValidFragment")
    public ReportBalanceStatisticsFragment() {
    }
    /**
     * Used by ReportBalanceStatisticsActivity to give each tab its page number; the lint
     * suppression covers the non-default constructor.
     */
    @SuppressLint("ValidFragment")
    public ReportBalanceStatisticsFragment(int pageNo) {
        this.pageNo = pageNo;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment must be hosted by ReportBalanceStatisticsActivity; any
        // other host throws ClassCastException here.
        activity = (ReportBalanceStatisticsActivity) getActivity();
        app = activity.app;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.ui_fragment_report_balance_statistics, null);
            initView();
            setPullRefresher();
        } else {
            // A reused view may still be attached to the container from an earlier creation.
            // Android rejects adding a view that already has a parent, so it is detached first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }


    @Override
    public void initView() {

        shopId =  MyApplication.getmDemoApp().mMDInfoBean.ID;
        sr = (SmartRefreshLayout) view.findViewById(R.id.sr);
        lv = (RecyclerView) view.findViewById(R.id.lv);
        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initHeaderView();

        adapter1 = new ReportBalanceStatisticsAdapter(beans);
        adapter1.addHeaderView(hearView);
        lv.setAdapter(adapter1);

        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                BalanceBean.PayListBean bean = (BalanceBean.PayListBean) adapter.getData().get(position);

                // Row clicks pass the row's pay type, the current range, this tab's page number
                // and the shop in use, so the pay list matches what this tab shows.
                Bundle bundle = new Bundle() ;
                bundle.putString("PayTypeId",bean.getPAYTYPEID());
                bundle.putSerializable("CzCount",cCount);
                bundle.putInt("ReportBusinessSituationIndexPage",pageNo);
                bundle.putString("ShopId",shopId);

                RouterUtil.skipActivity(ReportBalanceStatisticsPayListActivity.class,bundle);
            }
        });
    }

    private void setPullRefresher() {

        // Load-more is off, so pull-to-refresh is the only gesture that reloads.
        sr.setEnableLoadMore(false);
        //设置下拉刷新事件
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                loadData();
                // Called right after the request is sent, so the spinner stops without waiting for
                // the reply.
                refreshLayout.finishRefresh();
            }
        });
    }


    private void initHeaderView() {
        hearView = LayoutInflater.from(getActivity()).inflate(R.layout.ui_view_report_balance_statistics_head, null);
        LinearLayout llTurnover = (LinearLayout) hearView.findViewById(R.id.llTurnover);
        LinearLayout llConsumption = (LinearLayout) hearView.findViewById(R.id.llConsumption);
        LinearLayout llExpend = (LinearLayout) hearView.findViewById(R.id.llExpend);
        LinearLayout llRecharge = (LinearLayout) hearView.findViewById(R.id.llRecharge);
        LinearLayout llDebt = (LinearLayout) hearView.findViewById(R.id.ll_debt);
        LinearLayout llRepayment = (LinearLayout) hearView.findViewById(R.id.ll_repayment);
        tvTurnover = (TextView) hearView.findViewById(R.id.tvTurnover);
        tvConsumption = (TextView) hearView.findViewById(R.id.tvConsumption);
        tvExpend = (TextView) hearView.findViewById(R.id.tvExpend);
        tvRecharge = (TextView) hearView.findViewById(R.id.tvRecharge);
        tvIncome = (TextView) hearView.findViewById(R.id.tvIncome);
        tv_repayment = (TextView) hearView.findViewById(R.id.tv_repayment);
        tv_debt = (TextView) hearView.findViewById(R.id.tv_debt);
        // Type codes for the detail screen are turnover 1, consumption 2, expense 3, recharge 4,
        // repayment 5 and debt 6. The income figure has no click handler.
        llTurnover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDetailActivity(1);
            }
        });
        llConsumption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDetailActivity(2);
            }
        });
        llExpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDetailActivity(3);
            }
        });
        llRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDetailActivity(4);
            }
        });
        llDebt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDetailActivity(6);
            }
        });
        llRepayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDetailActivity(5);
            }
        });

    }
    private void startDetailActivity(int type) {
        // The extras carry this tab's current range and filter, so the detail screen covers the
        // same period as the header.
        Intent intent = new Intent(getActivity(), ReportBalanceStatisticsDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("cCount",cCount);
        intent.putExtra("fBean",fBean);
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void initDataPost() {
        // The tab with page number 5 makes no request here; it loads only when initFilter gives it
        // a range and shop.
        if(pageNo == 5){
            return ;
        }
        initData4();
        loadData();
    }

    private void postMessage(HttpBean httpBean) {
        if (httpBean.success) {
            // The content is parsed into a JSONObject and back to a string before being mapped to
            // BalanceBean. On a failed reply, balanceBean and beans keep their previous values,
            // and changeUI still redraws with them.
            balanceBean = JSON.parseObject(JSONObject.parseObject(httpBean.content).toString(), BalanceBean.class);
            beans = balanceBean.getPayList();
        }
        changeUI();
    }

    private void changeUI() {
        if(activity != null){
            if(isRefresh){
                adapter1.replaceData(beans);
            }else {
                adapter1.addData(beans);
            }

            updateData();
        }
    }

    private void updateData() {
        updateHearViewData();
    }

    private void updateHearViewData() {
        // Field mapping: turnover from SaleMoney, consumption from SaleVipMoney, expense from
        // ExpMoney, recharge from AddMoney, income from GainMoney, repayment from PayOweMoney and
        // debt from OweMoney, each kept to two decimals.
        if (balanceBean != null) {
            tvTurnover.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(balanceBean.getSaleMoney())));
            tvConsumption.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(balanceBean.getSaleVipMoney())));
            tvExpend.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(balanceBean.getExpMoney())));
            tvRecharge.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(balanceBean.getAddMoney())));
            tvIncome.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(balanceBean.getGainMoney())));
            tv_repayment.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(balanceBean.getPayOweMoney())));
            tv_debt.setText(BigDecimalUtils.toPlainString(DataConvertUtil.keepTwoDecimal(balanceBean.getOweMoney())));
        }
    }

    public void initFilter(FilterBean fBean) {
        this.isSearch = true;
        this.fBean = fBean;

        // The filter's dates replace the tab's range, so later refreshes, date changes and any
        // detail screens opened use them too.
        cCount.setBeginDate(fBean.getBeginDateTypeLong());
        cCount.setEndDate(fBean.getEndDateTypeLong());

        // Without a shop in the filter, the tab falls back to the current store, so a filter never
        // keeps a shop chosen by an earlier one.
        if (fBean.getShopId() != null){
            shopId = fBean.getShopId().getSHOPID();
        } else {
            shopId = MyApplication.getmDemoApp().mMDInfoBean.ID;
        }
        loadData();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {

        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // loadData always sends request code 1, the only code handled here.
        if (requestCode == 1) {
            postMessage(httpBean);
        }
    }

    @Override
    public void onFail(Object info, int requestCode) {

    }

    @Override
    protected void dateChanged() {
        // A new date range reloads both the header totals and the list.
        super.dateChanged();
        loadData();
    }

    private void loadData() {
        // The range comes from cCount and the shop from shopId, so whatever initFilter or
        // dateChanged last set is what gets requested.
        XUitlsHttp.http().post(ApiParamReport.getBalanceStatistics(shopId, cCount
                .getBeginDate() + "", cCount
                .getEndDate() + ""), this, this, 1);
    }

}
