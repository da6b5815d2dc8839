/*
 * Sales statistics screen with five tabs, each a ReportSalesStatisticsFragment built with page
 * numbers 1 to 5 and titled from AppConstant.TAB_TITLE3. A filter result is stored, the pager
 * moves to the fifth tab, and that tab's fragment reloads with the filter.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.AppConstant;
import andr.members2.ui_new.report.base.BaseReportTabLayoutActivity;

/**
 * 销售统计
 */
public class ReportSaleStatisticsActivity extends BaseReportTabLayoutActivity {


    @Override
    protected void initView() {
        titles = AppConstant.TAB_TITLE3;
        mFragmentList.add(ReportSalesStatisticsFragment.newInstance(1));
        mFragmentList.add(ReportSalesStatisticsFragment.newInstance(2));
        mFragmentList.add(ReportSalesStatisticsFragment.newInstance(3));
        mFragmentList.add(ReportSalesStatisticsFragment.newInstance(4));
        mFragmentList.add(ReportSalesStatisticsFragment.newInstance(5));
    }

    @Override
    protected void filterOnResult(FilterBean fBean) {
        super.filterOnResult(fBean);
        this.fBean=fBean;
        // Index 4 is the fragment created with page number 5, which receives the filter.
        mBinding.viewPager.setCurrentItem(4);
        ((ReportSalesStatisticsFragment) getIndexFragment(4)).notifyDataChanged(fBean);
    }

    @Override
    protected boolean isShowTabFilter() {
        return true;
    }

    @Override
    protected String setTabTitle() {
        return "销售统计";
    }
}
