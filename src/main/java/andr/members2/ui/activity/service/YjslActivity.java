/*
 * Shows feedback items on two pager pages, pending and accepted, each a YjslFragment, with the tab
 * strip and pager kept in step. An EVENT_YJSL_CHANGED message from EventBus makes both pages
 * reload.
 */
package andr.members2.ui.activity.service;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityYjslBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.constant.Constant;
import andr.members2.ui.fragment.service.YjslFragment;
import andr.members2.utils.FragmentFactory;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class YjslActivity extends BaseActivity {

    private ActivityYjslBinding dataBinding;
    private List<Fragment> fragments;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_yjsl);
        setTitle("意见受理");
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        dataBinding.tablayout.setTabData(new String[]{"待受理", "已受理"});
        // Two pages, matching the two tab titles above. The adapter below reads this list by
        // index.
        fragments = FragmentFactory.getFragments(YjslFragment.class,2);
        // FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem
        // is only asked for pages that do not exist there yet.
        dataBinding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        dataBinding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moves the pager when a tab is tapped. The page listener below handles the other
                // direction.
                dataBinding.pager.setCurrentItem(position,true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        dataBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab matched to the page when the page is changed by
                // swiping.
                dataBinding.tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> msg) {
        if (msg.getType() == Constant.EVENT_YJSL_CHANGED) {
            // Returns early if an event arrives while the fragment list is still unset.
            if (fragments == null) {
                return;
            }
            for (Fragment fragment : fragments) {
                // Every YjslFragment page is told to reload, not only the visible one.
                if (fragment instanceof YjslFragment) {
                    ((YjslFragment) fragment).notifyDataChanged("");
                }
            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }
}
