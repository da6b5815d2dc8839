/*
 * Shows the member analysis report as a scrolling list whose header is a pie chart of member
 * versus non-member amounts. initViews builds the chart header, the adapter, the refresh and
 * load-more listeners and the view model. initDatas starts the first request, and dataMonitor
 * applies each response to the chart, the list and the load-more switch. The field pn is the page
 * counter: load more raises it, while refresh, date changes and filter changes reset it to 1.
 * Every request also sends the begin and end dates held in cCount.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.databinding.UiFragmentReportVipAnalysisBinding;
import andr.members1.databinding.UiViewReportVipAnalysisChartBinding;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.adapter.ReportVipAnalysisAdapter;
import andr.members2.ui_new.report.base.BaseReportFragment;
import andr.members2.ui_new.report.bean.ChartValueBean;
import andr.members2.ui_new.report.bean.ReportVipAnalysisSumInfo;
import andr.members2.ui_new.report.bean.ReportVipBean;
import andr.members2.ui_new.report.viewmodel.ReportVipAnalysisViewModel;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.PieChartUtils;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 会员分析
 */

public class ReportVipAnalysisFragment extends BaseReportFragment<UiFragmentReportVipAnalysisBinding, ReportVipAnalysisViewModel> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Page number sent with each request as a string; it starts at 1.
     */
    private int pn = 1;
    private ReportVipAnalysisAdapter vipAnalysisAdapter;
    private UiViewReportVipAnalysisChartBinding pieChartBinding;

    private PieChartUtils pieChartUtils;
    /**
     * Slice colours for the pie chart, kept in the same order as the chart values so that the n-th
     * colour paints the n-th slice.
     */
    private ArrayList<Integer> colors;

    /**
     * Puts pageNumber into the fragment arguments under the key "PageNo".
     */
    public static ReportVipAnalysisFragment newInstance(int pageNumber) {
        Bundle args = new Bundle();
        args.putInt("PageNo", pageNumber);
        ReportVipAnalysisFragment fragment = new ReportVipAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initViews() {

        //会员分析 上面表格布局
        pieChartBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.ui_view_report_vip_analysis_chart, null, false);
        vipAnalysisAdapter = new ReportVipAnalysisAdapter(getContext(), new ArrayList<>());
        pieChartUtils = new PieChartUtils(getContext(), pieChartBinding.chartview);
        colors = new ArrayList<>();
        // Adding the chart as an adapter header makes it scroll with the rows instead of staying
        // fixed above them.
        vipAnalysisAdapter.addHeaderView(pieChartBinding.getRoot());
        mViewDataBinding.setManager(new LinearLayoutManager(getContext()));
        vipAnalysisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                MultiItemEntity value = vipAnalysisAdapter.getData().get(position);

                // Only items of type 2 are cast to ReportVipBean and open the detail screen; a
                // click on any other item type does nothing.
                if (value.getItemType() == 2) {
                    // 会员分析 item 跳转到详情页面
                    ReportVipBean vipBean = ((ReportVipBean) value);
                    //会员分析 detail 页面
                    Bundle bundle = new Bundle();
                    // The detail screen receives the current date range in cCount together with
                    // the clicked row.
                    bundle.putSerializable("czCount", cCount);
                    bundle.putSerializable("value", vipBean);
                    RouterUtil.skipActivity(ReportVipAnalysisDetailsActivity.class, bundle);
                }

            }
        });
        mViewDataBinding.setAdapter(vipAnalysisAdapter);
        mViewDataBinding.setOnLoadMore(this);
        mViewDataBinding.setOnRefresh(this);

        // mViewModel is assigned here, and dataMonitor and loadData both dereference it; the
        // lifecycle observer is given the same repository.
        mViewModel = ViewModelProviders.of(this).get(ReportVipAnalysisViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(getContext())
                .setRepository(mViewModel.getRepository())
        );


    }

    @Override
    public void initDatas() {

        // Page 5 skips the initial load entirely.
        if (pageNo == 5) {
            return;
        }
        initData4();
        loadData();
    }

    @Override
    public void dataMonitor() {

        mViewModel.getRepository().getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {

                // Both spinners are stopped before the success check, so a failed or null response
                // still ends the refresh or load-more animation.
                mViewDataBinding.smartLayout.finishLoadMore();
                mViewDataBinding.smartLayout.finishRefresh();

                // On a null or failed response the existing rows and chart are left as they were.
                if (responseBean != null && responseBean.isSuccess()) {
                    // The response carries paging under "values1", the chart summary under
                    // "values2" and the rows under "values3".
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
                    //region 会员分析
                    //图形 数据
                    ReportVipAnalysisSumInfo sumInfo = (ReportVipAnalysisSumInfo) responseBean.getValue("values2");
                    //数据列表
                    List<ReportVipBean> vipList = responseBean.getValues("values3");
                    List<MultiItemEntity> vipNewList = new ArrayList<>();
                    // A missing row list becomes empty, so addAll below cannot fail and only the
                    // summary entry is shown.
                    if (vipList == null) {
                        vipList = new ArrayList<>();
                    }
                    initHeadChart(sumInfo);
                    // The summary goes first and the member rows follow; replaceData then swaps
                    // the adapter's whole list for this one.
                    vipNewList.add(sumInfo);
                    vipNewList.addAll(vipList);
                    vipAnalysisAdapter.replaceData(vipNewList);
                    // Load more stays on while the returned page is below the page count, e.g. PN
                    // 2 of 3 enables it and PN 3 of 3 disables it.
                    mViewDataBinding.smartLayout.setEnableLoadMore(
                            pageInfo.getPN() < pageInfo.getPageNumber()

                    );
                    //endregion

                }
            }
        });

    }

    /**
     * 会员分析 图形 数据加载
     *
     * @param sumInfo ReportVipAnalysisSumInfo
     */
    private void initHeadChart(ReportVipAnalysisSumInfo sumInfo) {
        // Slices are added only for non-zero amounts: VIPMONEY 300 and CLIENTMONEY 0 give one
        // member-coloured slice. If both are zero or sumInfo is null, the chart is cleared. Each
        // slice label is the currency unit plus the raw amount, and its value is passed through
        // removeZeroOfDot.
        List<ChartValueBean> chartValueBeans = new ArrayList<>();
        // Clearing first stops colours from a previous response lining up with the wrong slices.
        colors.clear();
        if (sumInfo != null) {
            if (sumInfo.getVIPMONEY() != 0 || sumInfo.getCLIENTMONEY() != 0) {
                if (sumInfo.getVIPMONEY() != 0) {
                    chartValueBeans.add(new ChartValueBean(Utils.getRMBUinit() + sumInfo.getVIPMONEY(), DataConvertUtil.removeZeroOfDot(sumInfo.getVIPMONEY())));
                    colors.add(getResources().getColor(R.color.vip_analyze_header_vip));
                }
                if (sumInfo.getCLIENTMONEY() != 0) {
                    chartValueBeans.add(new ChartValueBean(Utils.getRMBUinit() + sumInfo.getCLIENTMONEY(), DataConvertUtil.removeZeroOfDot(sumInfo.getCLIENTMONEY())));
                    colors.add(getResources().getColor(R.color.vip_analyze_header_no_vip));
                }
                // The centre text shows the total MONEY, not the sum of the slices drawn.
                pieChartUtils.setCenterText(Utils.getContentZ(sumInfo.getMONEY()));
                pieChartUtils.setColors(colors);
                pieChartUtils.setDatas(chartValueBeans);
                pieChartUtils.animate(0);
            } else {
                pieChartUtils.clear();
            }
        } else {
            pieChartUtils.clear();
        }


    }

    @Override
    protected int setLayoutId() {
        return R.layout.ui_fragment_report_vip_analysis;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more asks for the next page; the response then replaces the list as described in
        // dataMonitor.
        pn++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh goes back to the first page.
        pn = 1;
        loadData();
    }

    private void loadData() {
        // The dates from cCount are turned into strings by concatenation before they are passed to
        // the repository.
        mViewModel.getRepository().requestList(cCount.getBeginDate() + "", cCount.getEndDate() + "", pn + "");
    }

    @Override
    public void dateChanged() {
        // A new date range restarts paging from page 1.
        pn = 1;
        loadData();
    }

    @Override
    public void notifyDataChanged(Object data) {
        // The base class handles the notification first; this fragment only reacts further to
        // FilterBean data.
        super.notifyDataChanged(data);

        if (data instanceof FilterBean) {
            FilterBean filterBean = (FilterBean) data;
            pn = 1;
            // The shop id and the cCount dates are updated before loadData, so the request uses
            // the new filter.
            mViewModel.getRepository().setShopId(filterBean.getShopId().getSHOPID());
            cCount.setBeginDate(filterBean.getBeginDateTypeLong());
            cCount.setEndDate(filterBean.getEndDateTypeLong());
            loadData();
        }
    }
}
