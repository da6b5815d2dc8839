/*
 * Holds five member-analysis fragments, created with numbers 1 to 5, in the tabbed report layout,
 * and sends a filter result to the fifth one.
 */
package andr.members2.ui_new.report.ui;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.ui_new.report.base.BaseReportTabLayoutActivity;

public class ReportVipAnalysisActivity extends BaseReportTabLayoutActivity {

	@Override
	protected void initView() {
		mFragmentList.add(ReportVipAnalysisFragment.newInstance(1));
		mFragmentList.add(ReportVipAnalysisFragment.newInstance(2));
		mFragmentList.add(ReportVipAnalysisFragment.newInstance(3));
		mFragmentList.add(ReportVipAnalysisFragment.newInstance(4));
		mFragmentList.add(ReportVipAnalysisFragment.newInstance(5));
	}

	@Override
	protected void filterOnResult(FilterBean filterBean) {
		super.filterOnResult(filterBean);
		// Index 4 is the fifth tab, created with newInstance(5). The pager is switched to it, and
		// then the filter goes only to that fragment.
		mBinding.viewPager.setCurrentItem(4);
		ReportVipAnalysisFragment fragment = (ReportVipAnalysisFragment)getIndexFragment(4);
		fragment.notifyDataChanged(filterBean);
	}

	@Override
	protected boolean isShowTabFilter() {
		return true;
	}

	@Override
	protected String setTabTitle() {
		return "会员分析";
	}
}
