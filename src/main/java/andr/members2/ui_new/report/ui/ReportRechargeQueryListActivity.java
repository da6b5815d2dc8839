/*
 * Shows a paged list of recharge records under the total recharge amount and the record count. The
 * observer reads the summary from values1, the page info from values2 and the rows from values3,
 * an order unlike the other report lists. The first load shows progress, while a date selection
 * reloads through loadMore without it. Tapping a row of view type 1 picks a detail tag from the
 * row's bill type name and opens the bill detail screen.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.adapter.ReportRechargeQueryAdapter;
import andr.members2.ui_new.report.base.BaseReportListActivity;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.bean.ReportRechargeQueryObjBean;
import andr.members2.ui_new.report.viewmodel.ReportRechargeQueryViewModel;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ReportRechargeQueryListActivity extends BaseReportListActivity<ReportRechargeQueryViewModel, ReportRechargeQueryAdapter> {

    @Override
    protected void init() {
        mBinding.tvMoneyName.setText("充值金额");
        mAdapter = new ReportRechargeQueryAdapter(null);
        mViewModel = ViewModelProviders.of(this).get(ReportRechargeQueryViewModel.class);
    }

    @Override
    protected void initListener() {
        mViewModel.getLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Progress and indicators end before the success check, so a null or failed
                // response still clears them.
                hideProgress();
                finishRefreshLoadMore();
                if (responseBean == null || !responseBean.isSuccess()) return;
                ReportRechargeQueryObjBean obj = responseBean.getValue("values1");
                PageInfo pageInfo = responseBean.getValue("values2");
                List<ReportCommonListBean> result = responseBean.getValues("values3");
                // ADDMONEY is parsed with Double.valueOf before formatting. A null value throws
                // NullPointerException and a non-numeric one throws NumberFormatException.
                mBinding.tvMoney.setText(DataConvertUtil.removeZeroOfDot(Double.valueOf(obj.getADDMONEY())));
                // Concatenating with an empty string turns NUM into text for setText whatever its
                // type.
                mBinding.tvNum.setText(obj.getNUM() + "");
                // replaceData replaces the rows, so only the latest page is shown.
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
        // The inherited dates and page number are converted to strings for the request.
        mViewModel.request(mCzCount.getBeginDate() + "", mCzCount.getEndDate() + "", pageNo + "");
    }

    @Override
    protected void dateSelectedListener(FilterBean filterBean) {
        // Unlike initData, no progress indicator is shown here, so only the refresh state reflects
        // the reload.
        loadMore();
    }

    @Override
    protected void itemClickListener(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItemViewType(position) == 1) {
            ReportCommonListBean bean = (ReportCommonListBean) adapter.getData().get(position);
            // The checks run in order and the first match wins. A name containing both "储值" and
            // "计次" gets the first tag, and a name matching none leaves the bean's tag unchanged.
            if (Utils.getContent(bean.getBILLTYPENAME()).contains("储值"))
                bean.setTag("储值充值");
            else if (Utils.getContent(bean.getBILLTYPENAME()).contains("计次"))
                bean.setTag("计次充值");
            else if (Utils.getContent(bean.getBILLTYPENAME()).contains("时段"))
                bean.setTag("时段充值");
            // The bean is serialized after tagging, so the detail screen sees the chosen tag.
            Bundle bundle = new Bundle();
            bundle.putSerializable("ReportCommonListBean", bean);
            RouterUtil.skipActivity(ReportBillsDetailActivity.class, bundle);
        }
    }

    @Override
    protected boolean isShowFilter() {
        // Returns false, so the base class gets no filter request from this list.
        return false;
    }

    @Override
    protected String setTabTitle() {
        return "充值查询";
    }
}
