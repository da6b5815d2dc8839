/*
 * One sales analysis tab that pages through goods sales data for a date range, with a line chart
 * and total in a list header. loadData sends the inherited cCount dates and page number pn to the
 * view model. The LiveData observer turns each response into list rows: a summary row, a marker
 * row telling the adapter whether goods exist, then the goods, which also feed the chart.
 * Pull-to-refresh, date changes and filter results restart at page 1, and load more advances pn.
 * Page 5 waits for a filter before loading.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.databinding.UiFragmentReportSalesAnalysisBinding;
import andr.members1.databinding.UiViewReportSalesAnalysisHeadBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.adapter.ReportSalesAnalysisAdapter;
import andr.members2.ui_new.report.base.BaseReportFragment;
import andr.members2.ui_new.report.bean.GoodListItemBean;
import andr.members2.ui_new.report.bean.SummaryOfOperationsGoodBean;
import andr.members2.ui_new.report.bean.SummaryOfOperationsSumInfoBean;
import andr.members2.ui_new.report.viewmodel.ReportSalesAnalysisViewModel;
import andr.members2.utils.LineChartUtils;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 销售统计 - 销售分析
 */
public class ReportSalesAnalysisFragment extends BaseReportFragment<UiFragmentReportSalesAnalysisBinding, ReportSalesAnalysisViewModel> implements OnRefreshListener, OnLoadMoreListener {

    private ReportSalesAnalysisAdapter salesAnalysisAdapter;
    /**
     * 1-based page number sent with each request; reset to 1 by onRefresh and increased by
     * onLoadMore.
     */
    private int pn = 1;
    private LineChartUtils lineChartUtils;
    private List<MultiItemEntity> multiItemEntities;
    private UiViewReportSalesAnalysisHeadBinding headerBinding;

    public static ReportSalesAnalysisFragment newInstance(int pageNo) {
        Bundle bundle = new Bundle();
        bundle.putInt("PageNo", pageNo);
        ReportSalesAnalysisFragment roleFragment = new ReportSalesAnalysisFragment();
        roleFragment.setArguments(bundle);
        return roleFragment;
    }

    @Override
    public void initViews() {
        salesAnalysisAdapter = new ReportSalesAnalysisAdapter(new ArrayList<>());
        salesAnalysisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity bean = salesAnalysisAdapter.getData().get(position);
                // Only goods rows open the detail screen, receiving the tapped bean; taps on the
                // summary or marker row do nothing.
                if (bean instanceof SummaryOfOperationsGoodBean) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("value", (Serializable) bean);
                    RouterUtil.skipActivity(ReportSalesDetailsActivity.class, bundle);
                }
            }
        });
        // Header inflated with no parent so the adapter can attach it; it holds the total text and
        // the line chart.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.ui_view_report_sales_analysis_head, null, false);
        salesAnalysisAdapter.addHeaderView(headerBinding.getRoot());
        lineChartUtils=new LineChartUtils(getContext(),headerBinding.lineView);
        mViewDataBinding.setAdapter(salesAnalysisAdapter);
        mViewDataBinding.setOnLoadMore(this);
        mViewDataBinding.setManager(new LinearLayoutManager(getActivity()));
        mViewDataBinding.setOnRefresh(this);

        mViewModel = ViewModelProviders.of(this).get(ReportSalesAnalysisViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext()).setRepository(mViewModel.getRepository()));

    }


    @Override
    public void initDatas() {
        // The filter tab makes no request here; it first loads when notifyDataChanged supplies
        // dates.
        if (pageNo == 5) return;
        initData4();
        loadData();
    }

    @Override
    public void dataMonitor() {
        mViewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Both finish calls run whatever the result, so the spinner of either gesture
                // stops even on a failed response.
                mViewDataBinding.smartLayout.finishRefresh();
                mViewDataBinding.smartLayout.finishLoadMore();
                if (null != responseBean && responseBean.isSuccess()) {
                    //数据集合
                    multiItemEntities=new ArrayList<>();
                    PageInfo pageInfo=(PageInfo)responseBean.getValue("values1");
                    SummaryOfOperationsSumInfoBean  dateInfo= (SummaryOfOperationsSumInfoBean) responseBean.getValue("values2");

                    List<MultiItemEntity> datas= responseBean.getValues("values3");
                    // A missing summary becomes an empty bean, so the header text and first row
                    // still have an object.
                    if(null==dateInfo)dateInfo=new SummaryOfOperationsSumInfoBean();
                    // Load more stays enabled only while the response reports a next page.
                    mViewDataBinding.smartLayout.setEnableLoadMore(pageInfo.isNextPage());
                    headerBinding.tvChartTitle.setText(Utils.getContentZ(dateInfo.getMONEY()));
                    // The chart is always cleared and redrawn only when goods came back, so an
                    // empty result leaves it blank.
                    lineChartUtils.clear();
                    if(null==datas){
                        datas=new ArrayList<>();
                    }else if(datas.size()>0){
                        lineChartUtils.setDatas(datas);
                        lineChartUtils.animate();
                    }
                  //插入一个是否有商品的标记，没有则是空布局
                    GoodListItemBean goodListItemBean=new GoodListItemBean();
                    if(datas.size()>0){
                        goodListItemBean.setHasItem(true);
                    }else{
                        goodListItemBean.setHasItem(false);
                    }
                    multiItemEntities.add(dateInfo);
                    multiItemEntities.add(goodListItemBean);
                    multiItemEntities.addAll(datas);
                    salesAnalysisAdapter.replaceData(multiItemEntities);
                }
            }
        });
    }

    @Override
    public void notifyDataChanged(Object value) {
        FilterBean fBean=(FilterBean)value;
        // The filter's dates replace the shared date range, and loading restarts at page 1.
        cCount.setBeginDate(fBean.getBeginDateTypeLong());
        cCount.setEndDate(fBean.getEndDateTypeLong());
        onRefresh(null);
    }

    @Override
    public void dateChanged() {
        onRefresh(null);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Callers inside this class pass null; the layout argument is not read.
        pn = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pn += 1;
        loadData();
    }

    private void loadData() {
        // Begin date, end date and page number all go to the view model as strings.
        mViewModel.requestSaleList(cCount.getBeginDate() + "", cCount.getEndDate() + "", pn + "");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.ui_fragment_report_sales_analysis;
    }

}
