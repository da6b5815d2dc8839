/*
 * Base for report screens that page fragments in a ViewPager under a tab strip, using the shared
 * ui_activity_report_base layout. init runs from BaseReportActivity.onCreate. It picks filter
 * settings by subclass type, sets the title, lets the subclass fill mFragmentList in initView,
 * then binds the pager adapter and tab strip. Selecting the last page asks its fragment to show a
 * date dialog, except on the first page change after a filter result. The filter result is kept in
 * fBean and passed to filterOnResult.
 */
package andr.members2.ui_new.report.base;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.UiActivityReportBaseBinding;
import andr.members2.base.BaseViewModel;
import andr.members2.base.MyFragment;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.AppConstant;
import andr.members2.ui.activity.New_FilterActivity;
import andr.members2.ui_new.report.ui.ReportAllotStatisticsActivity;
import andr.members2.ui_new.report.ui.ReportBalanceStatisticsActivity;
import andr.members2.ui_new.report.ui.ReportBusinessSituationActivity;
import andr.members2.ui_new.report.ui.ReportFilterActivity;
import andr.members2.ui_new.report.ui.ReportSaleStatisticsActivity;
import andr.members2.ui_new.report.ui.ReportSalesAnalysisActivity;
import andr.members2.ui_new.report.ui.ReportVipAnalysisActivity;

import android.content.Intent;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * TabLayout  + ViewPager 报表基类
 */

public abstract class BaseReportTabLayoutActivity extends BaseReportActivity<UiActivityReportBaseBinding, BaseViewModel> {
    protected static final int ResultFilter = 10;
    protected FilterBean fBean;
    /**
     * Sent as position to New_FilterActivity: 5 for ReportBusinessSituationActivity,
     * ReportVipAnalysisActivity, ReportSalesAnalysisActivity and ReportBalanceStatisticsActivity,
     * otherwise -1.
     */
    private int filterPosition = -1;
    /**
     * Any value other than -1 makes img_add open ReportFilterActivity with this value as TYPE.
     */
    private int filterClickType = -1;// 报表筛选类型 -1默认 0销售统计 1忙线统计
    protected List<Fragment> mFragmentList = new ArrayList<>();
    protected MyFragmentAdapter mPageAdapter;
    /**
     * Replaced with AppConstant.TAB_TITLE3 in init before the pager adapter is built.
     */
    protected String[] titles = new String[]{};
    /**
     * Gate for the last page's date dialog; a filter result clears it and the next page selection
     * sets it again.
     */
    private boolean isShowDateDialog = true;

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_report_base;
    }

    @Override
    public void init() {
        if (this instanceof ReportBusinessSituationActivity
                || this instanceof ReportVipAnalysisActivity
                || this instanceof ReportSalesAnalysisActivity
                || this instanceof ReportBalanceStatisticsActivity) {
            filterPosition = 5;
        }
        if (this instanceof ReportSaleStatisticsActivity) {
            filterClickType = 0;
        } else if (this instanceof ReportAllotStatisticsActivity) {// 忙线统计
            filterClickType = 1;
        }
        mBinding.tab.setBtnLeftListener(this);
        titles = AppConstant.TAB_TITLE3;

        setTabTitleAndFilter(setTabTitle(), isShowTabFilter());
        // initView must add the pages to mFragmentList here, because the adapter built next is
        // given this list.
        initView();
        mPageAdapter = new MyFragmentAdapter(getSupportFragmentManager(), mFragmentList, titles);
        mBinding.viewPager.setAdapter(mPageAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps and pager swipes both go through showDateSelect.
                showDateSelect(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // showDateSelect runs before the gate is reopened, so the first page change after
                // a filter result skips the dialog and later ones show it again.
                showDateSelect(position);
                isShowDateDialog = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    protected abstract void initView();

    protected abstract String setTabTitle();

    protected abstract boolean isShowTabFilter();

    protected void setTabTitleAndFilter(String title, boolean isShowFilter) {
        mBinding.tab.setTitle(title);
        if (!isShowFilter) {
            return;
        }
        mBinding.tab.setBtnRightAddListener(this);
        mBinding.tab.setRightImage(R.mipmap.ui_title_bar_filter_dark);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;

            case R.id.img_add:
                Intent intent = new Intent();
                if (filterClickType == -1) {
                    intent.setClass(this, New_FilterActivity.class);
                    // The two filter screens take the current FilterBean under different extra
                    // keys: fBean versus FilterBean.
                    intent.putExtra("fBean", fBean);
                    intent.putExtra("position", filterPosition);
                } else {
                    intent.setClass(this, ReportFilterActivity.class);
                    intent.putExtra("FilterBean", fBean);
                    intent.putExtra("TYPE", filterClickType);
                }
                startActivityForResult(intent, ResultFilter);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ResultFilter:
                fBean = (FilterBean) data.getSerializableExtra("fBean");
                // The gate is cleared before filterOnResult, so if the pager moves to the last
                // page because of the filter, no date dialog opens.
                isShowDateDialog = false;
                filterOnResult(fBean);
                break;
        }
    }

    /**
     * Empty hook; subclasses override it to apply the FilterBean returned by the filter screen.
     */
    protected void filterOnResult(FilterBean fBean) {

    }

    private void showDateSelect(int position) {
        // Acts only for the last page while the gate is open; with three fragments, only position
        // 2 qualifies. Fragments that are not MyFragment are skipped.
        if (position == mFragmentList.size() - 1 && isShowDateDialog) {
            Fragment fragment = mFragmentList.get(position);
            if (fragment instanceof MyFragment) {
                ((MyFragment) fragment).showDateDialog();
            }
        }
    }

    /**
     * Unchecked cast to whatever type the caller assigns the result to; a wrong type fails with
     * ClassCastException at the call site.
     */
    protected <T> T getIndexFragment(int position) {
        return (T) mPageAdapter.getItem(position);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean h) {

    }
}
