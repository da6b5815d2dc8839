/*
 * Lists the records behind one business-summary row, such as the members added or the bills of one
 * kind. init reads the row title, money label and shop id from the extras, adjusts the header by
 * title, and points the shared view model's repository at the shop. initData shows progress and
 * calls loadMore, which requests the list for the title, mCzCount's date range and the current
 * pageNo. initListener observes the repository's list data, fills the header totals and replaces
 * the adapter rows. Tapping a record opens member detail for new members and bill detail for every
 * other type.
 */
package andr.members2.ui_new.report.ui;

import andr.members1.MyApplication;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui.activity.member.MemberDetailActivity;
import andr.members2.ui_new.report.adapter.ReportBusinessSituationListAdapter;
import andr.members2.ui_new.report.base.BaseReportListActivity;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.viewmodel.ReportBusinessSituationViewModel;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ReportBusinessSituationListActivity extends BaseReportListActivity<ReportBusinessSituationViewModel, ReportBusinessSituationListAdapter> {
    /**
     * These default to empty so setTabTitle and the request still have values when no extras
     * arrive.
     */
    private String typeTitle = "";
    private String moneyName = "";
    private String shopId = "";

    @Override
    protected boolean isShowFilter() {
        return false;
    }

    @Override
    protected String setTabTitle() {
        return typeTitle;
    }

    @Override
    protected void init() {
        if (getIntent().getExtras() != null) {
            typeTitle = getIntent().getExtras().getString("ReportBusinessSituationListType", "");
            moneyName  = getIntent().getExtras().getString("ReportBusinessSituationMoneyName", "");
            // The shop id falls back to the current shop's id when the extra is missing.
            shopId = getIntent().getExtras().getString("ShopId", MyApplication.getmDemoApp().shopInfo.getShopID());
        }
        mBinding.tvMoneyName.setText(moneyName);
        // INVISIBLE hides the count block for new members but keeps its space; only goods
        // consumption shows the goods-quantity block.
        if ("新增会员".equals(typeTitle)) {
            mBinding.rlNum.setVisibility(View.INVISIBLE);
        } else if ("商品消费".equals(typeTitle)) {
            mBinding.rlGoodsNum.setVisibility(View.VISIBLE);
        }

        // The adapter receives the type title and starts with no data.
        mAdapter = new ReportBusinessSituationListAdapter(null, typeTitle);
        mViewModel = ViewModelProviders.of(this).get(ReportBusinessSituationViewModel.class);
        mViewModel.getRepository().setShopId(shopId);
    }

    @Override
    public void initListener() {
        mViewModel.getRepository().getListBean().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                // Progress and refresh indicators are stopped before the success check, so a
                // failed or null response still ends them.
                hideProgress();
                finishRefreshLoadMore();
                if (responseBean == null || !responseBean.isSuccess()) return;
                // The response carries results under fixed keys: values1 total money, values2
                // count, values3 rows, values4 paging info and values5 goods quantity.
                double money = (double) responseBean.getValue("values1");
                int num = (int) responseBean.getValue("values2");
                List<ReportCommonListBean> dataArr = (List<ReportCommonListBean>) responseBean.getValue("values3");
                PageInfo pageInfo = (PageInfo) responseBean.getValue("values4");
                mBinding.tvMoney.setText(DataConvertUtil.removeZeroOfDot(money));
                mBinding.tvNum.setText(num + "");

                // Goods quantity is written on every response, even when its block is hidden.
                double goods_num = (double) responseBean.getValue("values5");
                mBinding.tvGoodsNum.setText(DataConvertUtil.removeZeroOfDot(goods_num));

                setEnableLoadMore(pageInfo);
                // Each response replaces the whole row list rather than appending to it.
                mAdapter.replaceData(dataArr);
            }
        });
    }

    @Override
    public void initData() {
        showProgress();
        loadMore();
    }

    @Override
    protected void loadMore() {
        mViewModel.requestList(typeTitle, "" + mCzCount.getBeginDate(), "" + mCzCount.getEndDate(), pageNo);
    }

    @Override
    protected void dateSelectedListener(FilterBean bean) {
        // A date change reruns the request with the current pageNo.
        loadMore();
    }

    @Override
    protected void itemClickListener(BaseQuickAdapter adapter, View view, int position) {
        // Rows of view type 0 are not records and ignore taps.
        if (adapter.getItemViewType(position) == 0) return;
        ReportCommonListBean bean = (ReportCommonListBean) adapter.getData().get(position);
        switch (typeTitle) {
            case "新增会员":
                Intent intent = new Intent(ReportBusinessSituationListActivity.this, MemberDetailActivity.class);
                intent.putExtra("MemberId", bean.getID());
                startActivity(intent);
                break;
            default:
                Bundle bundle = new Bundle();
                // The row title is stored in the bean's tag so the bill detail screen receives the
                // kind of bill it shows.
                bean.setTag(typeTitle);
                bundle.putSerializable("ReportCommonListBean", bean);
                bundle.putSerializable("ShopId", mViewModel.getRepository().getShopId());
                RouterUtil.skipActivity(ReportBillsDetailActivity.class, bundle);
                break;
        }
    }
}
