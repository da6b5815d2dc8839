/*
 * Shows one summary row's sales detail as two pages, amount and quantity. Each page is a list
 * fragment, and both get the same bean read from the "value" extra. The title includes the row's
 * date string when it has one. Selecting a tab moves the pager, but nothing in the pager reports
 * back to the tabs.
 */
package andr.members2.ui_new.report.ui;

import andr.members.R;
import andr.members1.databinding.UiActivityReportSalesDetailBinding;
import andr.members2.base.BaseViewModel;
import andr.members2.ui_new.report.base.BaseReportActivity;
import andr.members2.ui_new.report.bean.SummaryOfOperationsGoodBean;
import andr.members2.utils.Utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class ReportSalesDetailsActivity extends BaseReportActivity<UiActivityReportSalesDetailBinding, BaseViewModel> {

    private SummaryOfOperationsGoodBean summaryOfOperationsGoodBean;
    private List<Fragment> fragments;

    @Override
    public void init() {
        summaryOfOperationsGoodBean = (SummaryOfOperationsGoodBean) getIntent().getSerializableExtra("value");

        // The plain title is used when the extra is missing or its date string is empty after
        // Utils.getContent, so a null bean still opens the screen.
        if (summaryOfOperationsGoodBean != null && !TextUtils.isEmpty(Utils.getContent(summaryOfOperationsGoodBean.getDATESTR()))) {
            mBinding.tab.setTitle("销售详情(" + Utils.getContent(summaryOfOperationsGoodBean.getDATESTR()) + ")");
        } else {
            mBinding.tab.setTitle("销售详情");
        }
        mBinding.tab.setBtnLeftListener(this);

        fragments = new ArrayList<>();
        // The third argument, 0 or 1, follows the tab order set below: index 0 is the amount tab
        // and index 1 the quantity tab. Both fragments receive the same bean, which may be null.
        fragments.add(ReportGoodsDetailsListFragment.newInstance(0, -1, 0, summaryOfOperationsGoodBean));
        fragments.add(ReportGoodsDetailsListFragment.newInstance(0, -1, 1, summaryOfOperationsGoodBean));

        mBinding.tablayout.setTabData(new String[]{"金额", "数量"});
        mBinding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.pager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // The adapter returns the fragments built above by position, so the list has to be filled
        // before the pager is given this adapter.
        mBinding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // Called with false after the adapter is set; in this class, page changes come only
        // through the tab listener above.
        mBinding.pager.setScroll(false);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_report_sales_detail;
    }
}
