/*
 * Hosts the income and expense balance screen as five ReportBalanceStatisticsFragment tabs titled
 * from AppConstant.TAB_TITLE3. The tabs have page numbers 1 to 5, and a chosen filter is passed to
 * the fifth tab.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.AppConstant;
import andr.members2.ui_new.report.base.BaseReportTabLayoutActivity;

/**
 * 收支结余  主页
 */
public class ReportBalanceStatisticsActivity extends BaseReportTabLayoutActivity {

    @Override
    protected void initView() {
        titles = AppConstant.TAB_TITLE3 ;

        // Each page number goes in through the constructor, which stores it in the fragment's
        // pageNo field rather than in its arguments.
        ReportBalanceStatisticsFragment fragment1 = new ReportBalanceStatisticsFragment(1);
        ReportBalanceStatisticsFragment fragment2 = new ReportBalanceStatisticsFragment(2);
        ReportBalanceStatisticsFragment fragment3 = new ReportBalanceStatisticsFragment(3);
        ReportBalanceStatisticsFragment fragment4 = new ReportBalanceStatisticsFragment(4);
        ReportBalanceStatisticsFragment fragment5 = new ReportBalanceStatisticsFragment(5);

        mFragmentList.add(fragment1);
        mFragmentList.add(fragment2);
        mFragmentList.add(fragment3);
        mFragmentList.add(fragment4);
        mFragmentList.add(fragment5);
    }

    @Override
    protected String setTabTitle() {
        return "收支结余";
    }
    @Override
    protected boolean isShowTabFilter() {
        return true;
    }

    @Override
    protected void filterOnResult(FilterBean fBean) {

        super.filterOnResult(fBean);

        this.fBean = fBean ;

        // Index 4 is the tab with page number 5, which skips loading in initDataPost. initFilter
        // sets that tab's range and shop and starts its request.
        mBinding.viewPager.setCurrentItem(4);

        ReportBalanceStatisticsFragment fragment = (ReportBalanceStatisticsFragment) getIndexFragment(4);

        fragment.initFilter(this.fBean);
    }
}
