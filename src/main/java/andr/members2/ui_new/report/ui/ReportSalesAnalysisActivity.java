/*
 * Sales analysis screen with five tabs, each a ReportSalesAnalysisFragment built with page numbers
 * 1 to 5. A filter result is stored, the pager moves to the fifth tab, and that fragment reloads
 * for the filter's date range.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.ui_new.report.base.BaseReportTabLayoutActivity;

/**
 * 销售分析
 */
public class ReportSalesAnalysisActivity extends BaseReportTabLayoutActivity {

    /**
     * 筛选结果
     */
    @Override
    protected void filterOnResult(FilterBean fBean) {
        super.filterOnResult(fBean);
        this.fBean=fBean;
        // Index 4 holds the page-5 fragment, which loads nothing until a filter arrives.
        mBinding.viewPager.setCurrentItem(4);
        ((ReportSalesAnalysisFragment) getIndexFragment(4)).notifyDataChanged(fBean);
    }

    @Override
    protected void initView() {
        mFragmentList.add(ReportSalesAnalysisFragment.newInstance(1));
        mFragmentList.add(ReportSalesAnalysisFragment.newInstance(2));
        mFragmentList.add(ReportSalesAnalysisFragment.newInstance(3));
        mFragmentList.add(ReportSalesAnalysisFragment.newInstance(4));
        mFragmentList.add(ReportSalesAnalysisFragment.newInstance(5));
    }

    @Override
    protected boolean isShowTabFilter() {
        return true;
    }

    @Override
    protected String setTabTitle() {
        return "销售分析";
    }
}
