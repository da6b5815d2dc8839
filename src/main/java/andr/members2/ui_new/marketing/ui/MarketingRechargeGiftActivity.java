/*
 * Hosts three MarketingRechargeGiftFragment pages in a ViewPager with a matching tab bar, one page
 * per status. An add button opens MarketingRechargeGiftDetailActivity. Each page gets its status
 * through the "value" argument: 1, 2 and 0, in the same order as titles. Selecting a tab moves the
 * pager, and swiping the pager moves the tab. All pages are kept alive off screen, and activity
 * results are forwarded to whichever page is showing.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.databinding.UiActivityMarketingRechargeGiftBinding;
import andr.members2.base.NewBaseActivity;
import andr.members2.utils.RouterUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值赠送
 */
public class MarketingRechargeGiftActivity extends NewBaseActivity<UiActivityMarketingRechargeGiftBinding> {
    private List<Fragment> fragments;
    private MarketingRechargeGiftFragment yesFragment;
    private MarketingRechargeGiftFragment nostartFragment;
    private MarketingRechargeGiftFragment noFragment;
    int isValid;

    /**
     * Tab labels are matched to pages by index, so their order must follow the order in which
     * pages are added to fragments.
     */
    private String[] titles = {"活动中", "未开始", "已过期"};

    @Override
    public void init() {
        mBinding.tab.setRightImage(R.mipmap.ui_title_bar_add_dark);
        // Clicks on the title bar's add button are delivered to this activity's onClick.
        mBinding.tab.setBtnRightAddListener(this);
        fragments = new ArrayList<>();
        yesFragment = new MarketingRechargeGiftFragment();
        Bundle bundle = new Bundle();
        // Page order and status values: index 0 sends 1, index 1 sends 2, index 2 sends 0.
        bundle.putInt("value",1);
        yesFragment.setArguments(bundle);
        nostartFragment = new MarketingRechargeGiftFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("value",2);
        nostartFragment.setArguments(bundle1);

        noFragment = new MarketingRechargeGiftFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("value",0);
        noFragment.setArguments(bundle2);
        fragments.add(yesFragment);
        fragments.add(nostartFragment);
        fragments.add(noFragment);
        mBinding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });

        mBinding.tablayout.setTabData(titles);
        mBinding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab bar drives the pager with a smooth scroll to the chosen page.
                mBinding.pager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This keeps the highlighted tab in line with the page when the user swipes
                // instead of tapping a tab.
                mBinding.tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The limit equals the page count (3), so every page stays created, and switching tabs
        // does not rebuild a page or reload its list.
        mBinding.pager.setOffscreenPageLimit(fragments.size());
        mBinding.pager.setCurrentItem(0);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.img_add:
                Bundle bundle = new Bundle();
                // which=1 tells the detail screen to open with no existing entry.
                bundle.putInt("which",1);
                RouterUtil.skipActivity(MarketingRechargeGiftDetailActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes only to the page now showing. The base activity's onActivityResult is
        // not called.
        fragments.get(mBinding.pager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_marketing_recharge_gift;
    }
}
