/*
 * Lists goods-level sales details under a summary header, paged through a SmartRefresh layout. The
 * arguments from newInstance pick the request: source type 0 asks for details of one date taken
 * from the passed bean, and any other value asks for a goods list over the date range and filter
 * text. Refresh, date change and initFilter reset the page counter pn to 1, load-more increments
 * it, and all of them go through loadData. Responses on the detail LiveData fill the summary
 * binding and hand rows, tagged with the sort type, to the adapter. Gain money is masked when the
 * shop's purchase-price setting is "0".
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiFragmentReportGoodsDetailsListBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.adapter.ReportGoodsDetailsAdapter;
import andr.members2.ui_new.report.base.BaseReportFragment;
import andr.members2.ui_new.report.bean.SummaryOfOperationsGoodBean;
import andr.members2.ui_new.report.bean.SummaryOfOperationsSumInfoBean;
import andr.members2.ui_new.report.viewmodel.ReportSalesAnalysisViewModel;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReportGoodsDetailsListFragment
        extends BaseReportFragment<UiFragmentReportGoodsDetailsListBinding, ReportSalesAnalysisViewModel>
        implements OnLoadMoreListener, OnRefreshListener {


    /**
     * Page counter for this fragment's own requests. It is separate from the inherited pageNo
     * checked in initDatas.
     */
    private int pn = 1;//页码
    private ReportGoodsDetailsAdapter saleDetailsAdapter;
    /**
     * Goods filter text sent only with non-zero sourceType requests. It stays empty until
     * initFilter sets it.
     */
    private String Filter = "";//过滤列表
    private int sourceType;//来源 0:单日销售详情;1:销售过滤筛选
    private int orderType;
    private SummaryOfOperationsGoodBean summaryOfOperationsGoodBean;

    /**
     * sortType is stored as "OrderType" and is later used both as a request parameter and as the
     * adapter's type.
     */
    public static ReportGoodsDetailsListFragment newInstance(int sourceType, int pageNo, int sortType, SummaryOfOperationsGoodBean value) {
        Bundle bundle = new Bundle();
        bundle.putInt("PageNo", pageNo);
        bundle.putInt("SourceType", sourceType);
        bundle.putInt("OrderType", sortType);
        bundle.putSerializable("value", value);
        ReportGoodsDetailsListFragment fragment = new ReportGoodsDetailsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        // With no arguments, sourceType and orderType stay 0 and summaryOfOperationsGoodBean stays
        // null.
        if (getArguments() != null) {
            sourceType = getArguments().getInt("SourceType", 0);
            orderType = getArguments().getInt("OrderType", 0);
            summaryOfOperationsGoodBean = (SummaryOfOperationsGoodBean) getArguments().getSerializable("value");
        }

        mViewDataBinding.recycler.addItemDecoration(ItemDecorationUtils.getItemDecoration15(getActivity()));
        mViewDataBinding.setManager(new LinearLayoutManager(getContext()));

        saleDetailsAdapter = new ReportGoodsDetailsAdapter(null);
        // The adapter gets the same orderType that is sent with requests and set on each row.
        saleDetailsAdapter.setType(orderType);
        mViewDataBinding.setAdapter(saleDetailsAdapter);
        mViewDataBinding.setOnLoadMore(this);
        mViewDataBinding.setOnRefresh(this);
        mViewModel = ViewModelProviders.of(this).get(ReportSalesAnalysisViewModel.class);
        // Registers a BaseLifecycleObserver built with the view model's repository on this
        // fragment's lifecycle.
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext())
                .setRepository(mViewModel.getRepository()));
    }

    @Override
    public void initDatas() {
        // When the inherited pageNo is 5, neither initData4 nor the first refresh runs.
        if (pageNo == 5) return;
        initData4();
        // Passing null works because onRefresh does not read its parameter; it only resets pn and
        // loads.
        onRefresh(null);
    }

    @Override
    public void dataMonitor() {
        mViewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // One observer serves both refresh and load-more, so both indicators are finished
                // on every response.
                mViewDataBinding.smartLayout.finishLoadMore();
                mViewDataBinding.smartLayout.finishRefresh();
                if (responseBean == null || !responseBean.isSuccess()) return;
                PageInfo pageInfo = responseBean.getValue("values1");
                SummaryOfOperationsSumInfoBean bean = responseBean.getValue("values2");
                List<SummaryOfOperationsGoodBean> beanList = responseBean.getValues("values3");
                // A null summary or list is replaced with empty objects, so the binding and the
                // loop below run without null checks.
                if (bean == null) bean = new SummaryOfOperationsSumInfoBean();
                if (beanList == null) beanList = new ArrayList<>();

                // A shop setting of "0" shows "****" instead of the gain amount. Any other value
                // shows the formatted GAINMONEY.
                if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
                    mViewDataBinding.tvSaleGainMoney.setText("****");
                } else {
                    mViewDataBinding.tvSaleGainMoney.setText(Utils.getContentZ(bean.getGAINMONEY()));
                }

                mViewDataBinding.setBean(bean);
                mViewDataBinding.executePendingBindings();
                // Load-more stays enabled only while the page info reports a next page.
                mViewDataBinding.smartLayout.setEnableLoadMore(pageInfo.isNextPage());
                // Each row gets orderType, so the rows carry the active sort type before they
                // reach the adapter.
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setComparableType(orderType);
                }
                saleDetailsAdapter.add(beanList);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.ui_fragment_report_goods_details_list;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pn += 1;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pn = 1;
        loadData();
    }

    private void loadData() {
        // Type 0 takes its date from the bean passed at creation. Other types use the cCount date
        // range, orderType, the Filter text and pn.
        if (sourceType == 0) {
            mViewModel.requestDetails(summaryOfOperationsGoodBean.getDATESTR(),
                    orderType + "", pn + "");
        } else {
            mViewModel.requestGoodsList(cCount.getBeginDate() + "",
                    cCount.getEndDate() + "", orderType + "",
                    Filter, pn + "");
        }
    }

    /**
     * 过滤筛选 先执行shopid 再执行goodbyway
     */
    public void initFilter(FilterBean filterBean) {
        // A null filter is ignored. Otherwise the shop id is set on the view model, and the filter
        // text and dates are copied, before pn resets and loadData runs, so the new request uses
        // all of them.
        if (filterBean != null) {
            mViewModel.setShopId(Utils.getContent(filterBean.getShopId().getSHOPID()));
            Filter = Utils.getContent(filterBean.getGoodsAndFW());
            cCount.setBeginDate(filterBean.getBeginDateTypeLong());
            cCount.setEndDate(filterBean.getEndDateTypeLong());
            pn = 1;
            loadData();
        }
    }

    @Override
    protected void dateChanged() {
        // The base class handles the date change first, and then paging restarts at page 1 with
        // the current dates.
        super.dateChanged();
        pn = 1;
        loadData();
    }
}
