/*
 * Shows a paged list of points-exchange records under totals for points, record count and goods
 * quantity. init reveals the goods-quantity row and creates the adapter and view model. The list
 * LiveData observer stops the indicators, fills the totals from the summary object and replaces
 * the rows. loadMore sends the date range and page, and adds the inherited filter bean only on tab
 * 4. Tapping a row of view type 1 opens the bill detail screen with the bean tagged as a points
 * exchange.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.adapter.ReportIntegralExchangeListAdapter;
import andr.members2.ui_new.report.base.BaseReportListActivity;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.ui_new.report.viewmodel.ReportIntegralExchangeViewModel;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ReportIntegralExchangeListActivity extends BaseReportListActivity<ReportIntegralExchangeViewModel, ReportIntegralExchangeListAdapter> {

    @Override
    protected void init() {
        mBinding.tvMoneyName.setText("积分合计");
        // This report is the one here that fills tvGoodsNum, so its row is made visible.
        mBinding.rlGoodsNum.setVisibility(View.VISIBLE);
        mAdapter = new ReportIntegralExchangeListAdapter(null);
        mViewModel = ViewModelProviders.of(this).get(ReportIntegralExchangeViewModel.class);
    }

    @Override
    protected void initListener() {
        mViewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                finishRefreshLoadMore();
                hideProgress();
                // Indicators end before this check, so a failed response leaves no spinner
                // running.
                if (responseBean == null || !responseBean.isSuccess()) return;
                PageInfo pageInfo = responseBean.getValue("values1");
                List<ReportCommonListBean> result = responseBean.getValues("values2");
                // The third value holds the totals shown in the header: points paid, record count
                // and quantity.
                ReportCommonListObjBean bean = responseBean.getValue("values3");
                mBinding.tvMoney.setText(bean.getPAYINTEGRAL());
                mBinding.tvNum.setText(bean.getNUM());
                mBinding.tvGoodsNum.setText(bean.getQTY());
                // replaceData swaps in this page's rows, so the list shows only the latest
                // response.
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
        // The filter bean is sent only when the current tab is 4. On every other tab null is
        // passed, so that request is unfiltered.
        mViewModel.requestList(mCzCount.getBeginDate() + "", mCzCount.getEndDate() + "", pageNo + "",
                getCurrtentTab() == 4 ? fBean : null);
    }

    @Override
    protected void dateSelectedListener(FilterBean filterBean) {
        showProgress();
        loadMore();
    }

    @Override
    protected void itemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // Only view type 1 rows are treated as ReportCommonListBean records.
        if (adapter.getItemViewType(position) == 1) {
            ReportCommonListBean bean = (ReportCommonListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The tag travels inside the serialized bean to the detail screen.
            bean.setTag("积分兑换");
            bundle.putSerializable("ReportCommonListBean", bean);
            RouterUtil.skipActivity(ReportBillsDetailActivity.class, bundle);
        }
    }

    @Override
    protected boolean isShowFilter() {
        // Unlike the other two list activities shown, this one returns true.
        return true;
    }

    @Override
    protected String setTabTitle() {
        return "积分兑换";
    }
}
