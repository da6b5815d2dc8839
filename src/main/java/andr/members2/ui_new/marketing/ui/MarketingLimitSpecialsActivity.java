/*
 * Tabbed screen listing limited-time specials in three states: in progress, not started and
 * expired. Each state is a MarketingLimitSpecialsFragment told its state through the "value"
 * argument, which is 1, 2 and 0 in tab order. Two listeners keep the tab strip and the ViewPager
 * in step. The add button opens the release screen, and activity results go to the fragment on the
 * visible page.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members1.databinding.UiActivityMarketingLimitSpecialBinding;
import andr.members2.base.NewBaseActivity;
import andr.members2.utils.RouterUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class MarketingLimitSpecialsActivity  extends NewBaseActivity<UiActivityMarketingLimitSpecialBinding> {

    private MarketingLimitSpecialsFragment activityFragment;
    private MarketingLimitSpecialsFragment fragment;
    private List<Fragment> fragments;
    private MarketingLimitSpecialsFragment invailFragment;

    @Override
    public void init() {
        // The right title button shows an add icon and sends clicks to this activity; onClick acts
        // only on img_add.
        mBinding.tab.setRightImage(R.mipmap.ui_title_bar_add_dark);
        mBinding.tab.setBtnRightAddListener(this);
        fragments = new ArrayList<>();

        activityFragment = new MarketingLimitSpecialsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("value", 1);
        activityFragment.setArguments(bundle);
        fragment = new MarketingLimitSpecialsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("value", 2);
        fragment.setArguments(bundle2);
        invailFragment = new MarketingLimitSpecialsFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("value", 0);
        invailFragment.setArguments(bundle3);

        // List order must match the tab titles below, since one index is both the tab position and
        // the pager page.
        fragments.add(activityFragment);
        fragments.add(fragment);
        fragments.add(invailFragment);
        mBinding.tablayout.setTabData(new String[]{"活动中", "未开始", "已过期"});
        // The pager serves the pre-built fragment instances by position instead of creating new
        // ones.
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
        mBinding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap scrolls the pager smoothly; onPageSelected then sets the same tab
                // again, which changes nothing.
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
                mBinding.tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // A limit equal to the fragment count keeps all three pages alive, so switching tabs does
        // not rebuild them.
        mBinding.pager.setOffscreenPageLimit(fragments.size());
        mBinding.pager.setCurrentItem(0);
    }

    @Override
    public int setLayoutId() {
        return R.layout.ui_activity_marketing_limit_special;
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.img_add) {
            RouterUtil.skipActivity(MarketingLimitSpecialsReleaseActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes only to the fragment on the current page;
        // the other two never see it.
        fragments.get(mBinding.pager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

}
