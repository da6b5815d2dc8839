/*
 * Hosts the transfer statistics screen as five tabs titled from AppConstant.TAB_TITLE1. Each tab
 * is a ReportAllotStatisticsFragment built with a page number from 1 to 5, and a filter result is
 * sent to the last tab.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.AppConstant;
import andr.members2.ui_new.report.base.BaseReportTabLayoutActivity;

/**
 * 调拨统计
 */
public class ReportAllotStatisticsActivity extends BaseReportTabLayoutActivity {


    @Override
    protected void initView() {
        titles = AppConstant.TAB_TITLE1 ;
        mFragmentList.add(ReportAllotStatisticsFragment.newInstance(1));
        mFragmentList.add(ReportAllotStatisticsFragment.newInstance(2));
        mFragmentList.add(ReportAllotStatisticsFragment.newInstance(3));
        mFragmentList.add(ReportAllotStatisticsFragment.newInstance(4));
        mFragmentList.add(ReportAllotStatisticsFragment.newInstance(5));
    }

    @Override
    protected String setTabTitle() {
        return "调拨统计";
    }

    @Override
    protected boolean isShowTabFilter() {
        return true;
    }

    @Override
    protected void filterOnResult(FilterBean fBean) {

        super.filterOnResult(fBean);

        this.fBean = fBean ;

        // Index 4 is the fifth tab, built with page number 5. That fragment skips its automatic
        // first load in initDatas, so it shows data only after a filter arrives here.
        mBinding.viewPager.setCurrentItem(4);

        ReportAllotStatisticsFragment fragment = (ReportAllotStatisticsFragment) getIndexFragment(4);

        fragment.notifyDataChanged(fBean);
    }
}
