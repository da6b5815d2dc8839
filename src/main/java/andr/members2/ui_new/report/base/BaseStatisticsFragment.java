/*
 * Provides a paged report screen: a pull-to-refresh layout around a main list whose adapter a
 * subclass supplies, plus an optional row of top summary cells. initViews sets up the list, calls
 * the subclass's init() to create mAdapter, and then attaches it; dataMonitor later routes item
 * clicks to itemClickListener. Refresh and load-more gestures both go to loadMore with a flag
 * telling which one fired. Subclasses end either gesture with finishRefreshLoadMore and can turn
 * paging off with setEnableLoadMore.
 */
package andr.members2.ui_new.report.base;

import andr.members.R;
import andr.members1.databinding.UiFragmentReportBaseStatisticsBinding;
import andr.members2.base.BaseViewModel;
import andr.members2.ui_new.report.entry.ReportStatisticsTopBean;
import andr.members2.utils.ItemDecorationUtils;
import andr.members2.utils.recycle.MyLinearItemDecoration;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 统计报表基类Fragment
 *
 * @param <MA> 列表适配器
 */
public abstract class BaseStatisticsFragment<MA extends BaseQuickAdapter> extends BaseReportFragment<UiFragmentReportBaseStatisticsBinding, BaseViewModel> implements OnRefreshListener, OnLoadMoreListener,OnRefreshLoadMoreListener {

    /**
     * Created by the subclass in init(); dataMonitor dereferences it, so it must be set before
     * dataMonitor runs.
     */
    protected MA mAdapter;

    protected BaseReportStatisticsTopAdapter mTopAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.ui_fragment_report_base_statistics;
    }

    @Override
    public void initViews() {

        //设置列表
        mViewDataBinding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        MyLinearItemDecoration h20ItemDecoration = ItemDecorationUtils.getItemDecoration15(getContext());
        h20ItemDecoration.setDrawOneAndTwoDivider(false);
        mViewDataBinding.recycler.addItemDecoration(h20ItemDecoration);
        // A single listener covers both gestures, since this class implements the combined refresh
        // and load-more interface.
        mViewDataBinding.smartLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recycler.setNestedScrollingEnabled(false);
        // init() must run before setAdapter so that the adapter it creates is the one attached to
        // the list.
        init();
        mViewDataBinding.recycler.setAdapter(mAdapter);
    }

    protected abstract void init();

    @Override
    public void initDatas() {

    }

    @Override
    public void dataMonitor() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                itemClickListener(adapter, view, position);
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A load-more passes false so the subclass appends the next page; onRefresh passes true so
        // it reloads from the start.
        loadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadMore(true);
    }

    /**
     * The span count equals the number of cells, so all top items sit in one row; for example,
     * four beans give four equal columns. An empty list gives a span count of 0, which
     * GridLayoutManager rejects, so callers must pass at least one item.
     */
    protected void initTopRecycler(List<ReportStatisticsTopBean> datas) {
        mTopAdapter = new BaseReportStatisticsTopAdapter(datas);
        mViewDataBinding.recyclerTop.setLayoutManager(new GridLayoutManager(getActivity(),datas.size()));
        mViewDataBinding.recyclerTop.setAdapter(mTopAdapter);
        mViewDataBinding.recyclerTop.setNestedScrollingEnabled(false);
        // Scrolls back to the top after the summary row is rebuilt.
        mViewDataBinding.scrollView.scrollTo(0,0);
    }

    /**
     * Ends both indicators, so callers need not know which gesture started the load.
     */
    protected void finishRefreshLoadMore(){
        mViewDataBinding.smartLayout.finishLoadMore();
        mViewDataBinding.smartLayout.finishRefresh();
    }

    protected void setEnableLoadMore(boolean enable){
        mViewDataBinding.smartLayout.setEnableLoadMore(enable);
    }

    protected abstract void itemClickListener(BaseQuickAdapter adapter, View view, int position);

    /**
     * 加载更多数据
     * @param isRefresh 是否是刷新
     */
    protected abstract void loadMore(boolean isRefresh);

}
