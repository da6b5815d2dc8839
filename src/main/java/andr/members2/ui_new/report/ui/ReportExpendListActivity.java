/*
 * Lists the expense records of one expense item, given by the "ExpendItemId" extra, for the date
 * range held in the inherited mCzCount. BaseReportListActivity supplies the binding, adapter slot,
 * refresh controls and paging fields. This class creates the adapter and ReportExpendViewModel in
 * init, then observes the ViewModel's list LiveData in initListener. Loading the first data,
 * loading more and picking a date all call loadMore, which asks the ViewModel for page pageNo.
 * Each reply replaces the list and the totals header.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.adapter.ReportExpendListAdapter;
import andr.members2.ui_new.report.base.BaseReportListActivity;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.ui_new.report.viewmodel.ReportExpendViewModel;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 支出详情列表
 */
public class ReportExpendListActivity extends BaseReportListActivity<ReportExpendViewModel, ReportExpendListAdapter> {

    private String itemId;

    @Override
    protected void init() {
        // A missing extra gives an empty item id, which is still passed to the request as is.
        itemId = getIntent().getExtras().getString("ExpendItemId", "");
        mBinding.tvMoneyName.setText("支出金额");
        mAdapter = new ReportExpendListAdapter(null);
        mViewModel = ViewModelProviders.of(this).get(ReportExpendViewModel.class);
    }

    @Override
    protected void initListener() {
        // The observer is tied to this activity's lifecycle, so replies stop arriving once it is
        // destroyed.
        mViewModel.getListLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // The spinners are stopped on every reply, including null or failed ones, which
                // leave the list unchanged.
                finishRefreshLoadMore();
                hideProgress();
                if (responseBean != null && responseBean.isSuccess()) {
                    // The reply holds three values: "values1" is the paging info, "values2" the
                    // rows, and "values3" the money and count totals.
                    PageInfo pageInfo = (PageInfo) responseBean.getValue("values1");
                    List<ReportCommonListBean> list = responseBean.getValues("values2");
                    ReportCommonListObjBean mReportCommonListObjBean = (ReportCommonListObjBean) responseBean.getValue("values3");
                    mBinding.tvMoney.setText(mReportCommonListObjBean.getMONEY());
                    mBinding.tvNum.setText(mReportCommonListObjBean.getCOUNT());
                    // Clearing and notifying before replaceData means the reply's rows fully
                    // replace what was shown, rather than being added to it.
                    mAdapter.getData().clear();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.replaceData(list);
                    // The paging info decides whether the load-more control stays enabled.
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
        // Dates are sent as strings, and pageNo is kept by the base class.
        mViewModel.requestList(
                itemId,
                mCzCount.getBeginDate() + "",
                mCzCount.getEndDate() + "",
                pageNo + ""
        );
    }

    @Override
    protected void dateSelectedListener(FilterBean bean) {
        showProgress();
        loadMore();
    }

    @Override
    protected void itemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // Only rows of view type 1 open the bill detail; rows of other types ignore taps.
        if (adapter.getItemViewType(position) == 1) {
            ReportCommonListBean item = (ReportCommonListBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The tag gives the detail screen its amount label, which matches the "支出金额" header
            // set in init.
            item.setTag("支出金额");
            bundle.putSerializable("ReportCommonListBean", item);
            RouterUtil.skipActivity(ReportBillsDetailActivity.class, bundle);
        }
    }

    @Override
    protected boolean isShowFilter() {
        // The filter control is hidden, so dateSelectedListener is the only way to change the
        // range here.
        return false;
    }

    @Override
    protected String setTabTitle() {
        return "支出详情";
    }

}
