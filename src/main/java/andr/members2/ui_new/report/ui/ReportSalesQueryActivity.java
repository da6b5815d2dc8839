/*
 * Lists sales records for a date range chosen by the "which" extra, with a search box and totals
 * for money, count and goods quantity. init sets the range, the adapter and the view model, and
 * initData then shows progress and starts the first refresh. Refresh and load-more both send a
 * RequestBean to the view model. The view model's list LiveData is observed in initListener to
 * fill the totals and the rows. Tapping a bill row opens its detail page with a tag naming the
 * bill type.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.RequestBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.parambean.CzCount;
import andr.members2.constant.Constant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.report.adapter.ReportSalesQueryAdapter;
import andr.members2.ui_new.report.base.BaseReportListActivity;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.ui_new.report.viewmodel.ReportSalesQueryViewModel;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.List;

/**
 * 销售查询
 */
public class ReportSalesQueryActivity extends BaseReportListActivity<ReportSalesQueryViewModel, ReportSalesQueryAdapter> implements OnLoadMoreListener, OnRefreshListener {

    private int which;

    /**
     * Builds the same request as onRefresh except for the LoadState. The range, the search text
     * and fBean are read at call time, so any change to them applies to the next page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        RequestBean bean = new RequestBean();
        bean.addValue("request", Constant.REQUEST1);
        bean.addValue("values", LoadState.LOADMORE);
        bean.addValue("values1", mCzCount);
        bean.addValue("values2", Utils.getContent(mBinding.llTitleBar.edtSearch.getText().toString()));
        bean.addValue("values3", fBean);
        mViewModel.loadData(bean);
    }

    /**
     * The refreshLayout argument is never read, which is why initData and dateSelectedListener can
     * pass null.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        RequestBean bean = new RequestBean();
        bean.addValue("request", Constant.REQUEST1);
        bean.addValue("values", LoadState.REFRESH);
        bean.addValue("values1", mCzCount);
        bean.addValue("values2", Utils.getContent(mBinding.llTitleBar.edtSearch.getText().toString()));
        bean.addValue("values3", fBean);
        mViewModel.loadData(bean);
    }

    @Override
    protected void init() {
        isSearchTitleBar = true;

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent. Values 0 and 1 both mean today and 2 means this
        // month; any other value sets no range in this method.
        which = intent.getIntExtra("which", 0);

        Calendar calendar = Calendar.getInstance();

        switch (which) {
            case 0:
            case 1:
                mCzCount = new CzCount();
                //今天
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                mCzCount.setBeginDate(calendar.getTimeInMillis());
                calendar.add(Calendar.DATE, 1);
                // The end is the next midnight minus 1000 ms. With begin at 00:00:00 of a day,
                // adding one DATE and subtracting a second gives 23:59:59 of that same day.
                mCzCount.setEndDate(calendar.getTimeInMillis() - 1000);
                break;
            case 2:
                mCzCount = new CzCount();
                //本月
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                mCzCount.setBeginDate(calendar.getTimeInMillis());

                mBinding.tvDateStart.setText("本月");

                // Adding a month to the first of the month and subtracting a second gives the
                // month's last second. For example, a begin of March 1 00:00:00 gives an end of
                // March 31 23:59:59. The end label is hidden because the single "本月" label covers
                // the whole range.
                calendar.add(Calendar.MONTH, 1);
                mCzCount.setEndDate(calendar.getTimeInMillis() - 1000);
                mBinding.tvDateEnd.setVisibility(View.GONE);
                break;
        }

        mBinding.rlGoodsNum.setVisibility(View.VISIBLE);

        mAdapter = new ReportSalesQueryAdapter(this, null);

        mViewModel = ViewModelProviders.of(this).get(ReportSalesQueryViewModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mViewModel.getRepository()).setRegister(true));
    }


    @Override
    protected void initListener() {
        // Progress and both refresh indicators are cleared before the response is checked, so a
        // null or failed response still stops the spinners. Totals and rows change only on
        // success.
        mViewModel.getListLiveData().observe(this, responseBean -> {
            hideProgress();
            mBinding.smartRefreshLayout.finishLoadMore();
            mBinding.smartRefreshLayout.finishRefresh();
            if (responseBean != null) {
                if (responseBean.isSuccess()) {
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
                    ReportCommonListObjBean objBean = (ReportCommonListObjBean) responseBean.getValue("values2");
                    List<ReportCommonListBean> results = (List<ReportCommonListBean>) responseBean.getValues("values3");

                    mBinding.tvMoney.setText(objBean.getPAYMONEY());
                    mBinding.tvNum.setText(objBean.getNUM());
                    mBinding.tvGoodsNum.setText(objBean.getQTY());

                    // Results from refresh and load-more both go through replaceData, so the
                    // adapter shows exactly the list the view model delivered.
                    setEnableLoadMore(pageInfo);
                    mAdapter.replaceData(results);
                }
            }
        });
    }

    @Override
    protected void initData() {
        showProgress();
        onRefresh(null);
    }

    @Override
    protected String setTabTitle() {
        return "请输入商品信息、会员信息或销售单号";
    }

    @Override
    protected boolean isShowFilter() {
        return false;
    }

    @Override
    protected void dateSelectedListener(FilterBean fBean) {
        onRefresh(null);
    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected void itemClickListener(BaseQuickAdapter adapter, View view, int position) {
        ReportCommonListBean bean = (ReportCommonListBean) adapter.getData().get(position);
        // Only rows of view type 1 open a detail page. BILLTYPE 0, 1, 3 and 4 set the tag shown
        // there, and any other type keeps its existing tag. Only type 1 adds the IsSaleQuery flag.
        // setTag changes the adapter's own row object.
        if (adapter.getItemViewType(position) == 1) {
            Bundle bundle = new Bundle();
            if (bean.getBILLTYPE() == 0) {
                bean.setTag("快速消费");
            } else if (bean.getBILLTYPE() == 1) {
                bean.setTag("商品消费");
                bundle.putBoolean("BillsDetailActivity_IsSaleQuery", true);
            } else if (bean.getBILLTYPE() == 3) {
                bean.setTag("计次消费");
            } else if (bean.getBILLTYPE() == 4) {
                bean.setTag("时段消费");
            }
            bundle.putSerializable("ReportCommonListBean", bean);
            RouterUtil.skipActivity(ReportBillsDetailActivity.class, bundle);
        }
    }

}
