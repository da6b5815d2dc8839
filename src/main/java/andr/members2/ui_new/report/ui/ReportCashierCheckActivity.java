/*
 * Cashier reconciliation screen (收银对账) with the tab filter hidden, holding five
 * ReportCashierCheckFragment pages.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.ui_new.report.base.BaseReportTabLayoutActivity;

/**
 * 收银对账
 */
public class ReportCashierCheckActivity extends BaseReportTabLayoutActivity {

    @Override
    protected boolean isShowTabFilter() {
        return false;
    }

    @Override
    protected String setTabTitle() {
        return "收银对账";
    }

    @Override
    protected void initView() {
        // Pages are numbered 1 to 5 in tab order, and each number is passed to newInstance.
        mFragmentList.add(ReportCashierCheckFragment.newInstance(1));
        mFragmentList.add(ReportCashierCheckFragment.newInstance(2));
        mFragmentList.add(ReportCashierCheckFragment.newInstance(3));
        mFragmentList.add(ReportCashierCheckFragment.newInstance(4));
        mFragmentList.add(ReportCashierCheckFragment.newInstance(5));
    }
}
