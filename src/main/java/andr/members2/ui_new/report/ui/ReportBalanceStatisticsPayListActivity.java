/*
 * Lists records for one payment type over a date range, with a total amount and count shown above
 * the list. init reads PayTypeId and ShopId from the intent, gives the shop id to
 * ReportBalanceStatisticsViewModel, and initData asks it for a page using the dates in mCzCount
 * and the inherited pageNo. Results arrive through the view model's LiveData, observed in
 * initListener, which fills the totals, replaces the rows and hands the page info to
 * setEnableLoadMore. Tapping a bill row opens its detail page.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.adapter.ReportBalanceStatisticsPayListAdapter;
import andr.members2.ui_new.report.base.BaseReportListActivity;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.ui_new.report.entry.ReportConstant;
import andr.members2.ui_new.report.viewmodel.ReportBalanceStatisticsViewModel;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 支付方式结余统计
 */
public class ReportBalanceStatisticsPayListActivity extends BaseReportListActivity<ReportBalanceStatisticsViewModel,
        ReportBalanceStatisticsPayListAdapter> {

    private String payTypeId;
    private String shopId;

    @Override
    protected void init() {
        // Both values are read from the intent extras, which must be present.
        payTypeId = getIntent().getExtras().getString("PayTypeId");
        shopId = getIntent().getExtras().getString("ShopId");
        mBinding.tvMoneyName.setText("合计金额");
        mAdapter = new ReportBalanceStatisticsPayListAdapter(null);
        mViewModel = ViewModelProviders.of(this).get(ReportBalanceStatisticsViewModel.class);
        // The shop id must be on the view model before initData makes the first request.
        mViewModel.setShopId(shopId);
    }

    @Override
    protected void initListener() {

        // Each response holds page info, a totals object and the row list under the keys values1,
        // values2 and values3.
        mViewModel.getPayListBean().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                finishRefreshLoadMore();
                hideProgress();
                if (responseBean != null && responseBean.isSuccess()) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
                    ReportCommonListObjBean objBean = (ReportCommonListObjBean) responseBean.getValue("values2");
                    List<ReportCommonListBean> list = (List<ReportCommonListBean>) responseBean.getValues("values3");
                    mBinding.tvMoney.setText(objBean.getMONEY());
                    mBinding.tvNum.setText(objBean.getCOUNT());
                    // Each response replaces the adapter contents rather than appending to them.
                    mAdapter.replaceData(list);
                    setEnableLoadMore(pageInfo);
                }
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
        // The CzCount dates and the page number are sent as strings.
        mViewModel.requestPayList(mCzCount.getBeginDate() + "", mCzCount.getEndDate() + "", pageNo + "", payTypeId);
    }

    /**
     * A date change reloads with the dates now in mCzCount; the passed FilterBean is not read
     * here.
     */
    @Override
    protected void dateSelectedListener(FilterBean filterBean) {
        showProgress();
        loadMore();
    }

    @Override
    protected boolean isShowFilter() {
        // Hides the extra filter control for this report.
        return false;
    }

    @Override
    protected void itemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // only bill rows (view type 1) open a detail page
        if (adapter.getItemViewType(position) != 1) {
            return;
        }
        ReportCommonListBean bean = (ReportCommonListBean) adapter.getData().get(position);

        // Rows with bill type 9 do not open a detail page.
        if (bean.getBILLTYPE() == 9)
            return;
        Bundle bundle = new Bundle();
        // The tag is set from the bill type through ReportConstant before the bean is handed to
        // the detail screen.
        bean.setTag(ReportConstant.getReportTag(bean.getBILLTYPE()));
        bundle.putSerializable("ReportCommonListBean", bean);
        RouterUtil.skipActivity(ReportBillsDetailActivity.class, bundle);
    }

    @Override
    protected String setTabTitle() {
        return "收支结余详情";
    }
}
