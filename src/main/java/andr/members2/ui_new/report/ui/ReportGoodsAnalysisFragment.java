/*
 * Shows five ReportGoodsDetailsListFragment pages in a ViewPager with tabs, each built with first
 * argument 1, page number 1 to 5, this fragment's OrderType and a null filter. The order type
 * comes from the arguments set by newInstance. Selecting the last page, by tab or by swipe, asks
 * that page to show its date dialog. initFilter moves the pager to the last page and passes the
 * filter to that page only.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.databinding.UiFragmentReportGoodsAnalysisBinding;
import andr.members2.base.BaseViewModel;
import andr.members2.base.MyFragment;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.AppConstant;
import andr.members2.ui_new.report.base.BaseReportFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ReportGoodsAnalysisFragment extends BaseReportFragment<UiFragmentReportGoodsAnalysisBinding,BaseViewModel> {

    private List<Fragment> mFragmentList;
    private MyFragmentAdapter mAdapter;
    /**
     * Defaults to 0 when no arguments are set. It is passed unchanged to all five child pages.
     */
    private int OrderType = 0;
    /**
     * Checked by showDateSelect, and set back to true after each page selection.
     */
    private boolean isShowDateDialog = true;//是否显示日期 ，进入fragment当前页面默认显示

    public static ReportGoodsAnalysisFragment newInstance(int OrderType) {
        Bundle b = new Bundle();
        b.putInt("OrderType", OrderType);
        ReportGoodsAnalysisFragment f = new ReportGoodsAnalysisFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public void initViews() {
        if (getArguments() != null) {
            OrderType = getArguments().getInt("OrderType");
        }
        mFragmentList = new ArrayList<>();

        // Index 0 here holds page number 1, and so on, so index 4 holds page number 5, the page
        // that initFilter and showDateSelect target.
        mFragmentList.add(ReportGoodsDetailsListFragment.newInstance(1,1,OrderType,null));
        mFragmentList.add(ReportGoodsDetailsListFragment.newInstance(1,2,OrderType,null));
        mFragmentList.add(ReportGoodsDetailsListFragment.newInstance(1,3,OrderType,null));
        mFragmentList.add(ReportGoodsDetailsListFragment.newInstance(1,4,OrderType,null));
        mFragmentList.add(ReportGoodsDetailsListFragment.newInstance(1,5,OrderType,null));

        // The child fragment manager is used because the pages belong to this fragment. Tab titles
        // come from AppConstant.TAB_TITLE3, matched to the list by position.
        mAdapter = new MyFragmentAdapter(getChildFragmentManager(), mFragmentList, AppConstant.TAB_TITLE3);
        mViewDataBinding.viewPager.setAdapter(mAdapter);
        mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager);

        mViewDataBinding.slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showDateSelect(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                showDateSelect(position);
                isShowDateDialog = true;
            }
        });
    }

    @Override
    public void initDatas() {

    }

    /**
     * This needs initViews to have run, since it uses the pager and the adapter. It moves to index
     * 4 before passing the filter, so the filtered page is the one on screen.
     */
    public void initFilter(FilterBean filterBean){
        mViewDataBinding.viewPager.setCurrentItem(4);
        ReportGoodsDetailsListFragment f = (ReportGoodsDetailsListFragment) mAdapter.getItem(4);
        f.initFilter(filterBean);
    }

    /**
     * Acts only for the last index, which is 4 with five pages, and only while the flag is true.
     * For example, selecting index 2 does nothing, while selecting index 4 calls showDateDialog if
     * that page is a MyFragment.
     */
    private void showDateSelect(int position) {
        if (position == mFragmentList.size() - 1 && isShowDateDialog) {
            Fragment fragment = mFragmentList.get(position);
            if (fragment instanceof MyFragment)
                ((MyFragment) fragment).showDateDialog();
        }
    }



    @Override
    public void dataMonitor() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.ui_fragment_report_goods_analysis;
    }
}
