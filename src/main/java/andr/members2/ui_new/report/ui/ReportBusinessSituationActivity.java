/*
 * Hosts five ReportBusinessSituationFragment pages, created with arguments 1 to 5, under a tab
 * layout with a filter. A filter result first goes to the base handler. Then the pager jumps to
 * the page at index 4, and only that fragment receives the filter.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.ui_new.report.base.BaseReportTabLayoutActivity;

public class ReportBusinessSituationActivity extends BaseReportTabLayoutActivity {

    @Override
    protected void initView() {
        mFragmentList.add(ReportBusinessSituationFragment.newInstance(1));
        mFragmentList.add(ReportBusinessSituationFragment.newInstance(2));
        mFragmentList.add(ReportBusinessSituationFragment.newInstance(3));
        mFragmentList.add(ReportBusinessSituationFragment.newInstance(4));
        mFragmentList.add(ReportBusinessSituationFragment.newInstance(5));
    }

    @Override
    protected String setTabTitle() {
        return "营业概况";
    }

    @Override
    protected void filterOnResult(FilterBean bean) {
        super.filterOnResult(bean);
        // Index 4 is the page created with newInstance(5).
        mBinding.viewPager.setCurrentItem(4);
        ((ReportBusinessSituationFragment) getIndexFragment(4)).notifyDataChanged(bean);
    }

    @Override
    protected boolean isShowTabFilter() {
        return true;
    }
}
