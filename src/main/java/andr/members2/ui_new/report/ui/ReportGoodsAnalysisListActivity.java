/*
 * Shows a paged list of consumption records for one shop over the date range held by the inherited
 * date counter, using the expend view model. init reads the shop id and creates the adapter and
 * view model, and initListener subscribes to the view model's list LiveData. Both the first load
 * and a date selection show progress and call loadMore, which requests the current page. Each
 * response stops the indicators, replaces the adapter rows and updates load-more. Tapping a row of
 * view type 1 opens the bill detail screen with that row's bean.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.adapter.ReportExpendListAdapter;
import andr.members2.ui_new.report.base.BaseReportListActivity;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.viewmodel.ReportExpendViewModel;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ReportGoodsAnalysisListActivity extends BaseReportListActivity<ReportExpendViewModel, ReportExpendListAdapter> {

    private String shopId;

    @Override
    protected void init() {
        // Assumes the launching intent carries extras; when the "ShopId" key is absent the shop id
        // is the empty string.
        shopId = getIntent().getExtras().getString("ShopId", "");
        mBinding.tvMoneyName.setText("消费金额");
        mAdapter = new ReportExpendListAdapter(null);
        mViewModel = ViewModelProviders.of(this).get(ReportExpendViewModel.class);
    }

    @Override
    protected void initListener() {
        mViewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                finishRefreshLoadMore();
                hideProgress();
                // The indicators are stopped before this check, so a null or failed response still
                // ends the spinner and the refresh state.
                if (responseBean == null || !responseBean.isSuccess()) return;
                PageInfo pageInfo = responseBean.getValue("values1");
                List<ReportCommonListBean> result = responseBean.getValues("values2");
                // Clearing and redrawing before replaceData means each response shows only the
                // returned page's rows.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                mAdapter.replaceData(result);
                setEnableLoadMore(pageInfo);
            }
        });
    }

    @Override
    protected void initData() {
        showProgress();
        loadMore();
    }


    @Override
    protected void loadMore() {
        // The begin and end dates and the inherited page number are turned into strings by
        // concatenation, and the shop id from the intent goes first.
        mViewModel.requestList(shopId, mCzCount.getBeginDate() + "", mCzCount.getEndDate() + "", pageNo + "");
    }

    @Override
    protected void dateSelectedListener(FilterBean filterBean) {
        showProgress();
        loadMore();
    }

    @Override
    protected void itemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // Only view type 1 rows are cast to ReportCommonListBean, and taps on any other row type
        // do nothing.
        if (adapter.getItemViewType(position) == 1) {
            ReportCommonListBean bean = (ReportCommonListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The tag is set before the bean is serialized, so the detail screen receives it.
            bean.setTag("支出金额");
            bundle.putSerializable("ReportCommonListBean", bean);
            RouterUtil.skipActivity(ReportBillsDetailActivity.class, bundle);
        }
    }

    @Override
    protected boolean isShowFilter() {
        return false;
    }

    @Override
    protected String setTabTitle() {
        return "消费详情";
    }

}
