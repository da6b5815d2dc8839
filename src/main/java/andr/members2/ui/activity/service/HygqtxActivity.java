/*
 * Shows expired-membership reminder lists as five pager pages of HygqtxFragment, with a tab strip
 * and the pager kept in step in both directions. Moving to the last page, or reselecting its tab,
 * asks that fragment to open its date dialog. When an EVENT_HYGQTX_CHANGED message reaches the
 * EventBus subscriber, every page is told to reload. A second tab strip is hidden, but its
 * selection still goes into the activity-scoped ServiceModel.
 */
package andr.members2.ui.activity.service;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ServicemoduleHygqtxBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.MyFragment;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.constant.AppConstant;
import andr.members2.constant.Constant;
import andr.members2.ui.fragment.service.HygqtxFragment;
import andr.members2.ui.viewmodel.service.ServiceModel;
import andr.members2.utils.FragmentFactory;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HygqtxActivity extends BaseActivity {

    private ServicemoduleHygqtxBinding dataBinding;
    /**
     * Pages in pager order. The list is built once in initView, and both the listeners and the
     * event handler read it by index.
     */
    private List<Fragment> fragments;
    /**
     * Activity-scoped ViewModel. Only the hidden top tab strip writes its select value.
     */
    private ServiceModel serviceModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.servicemodule_hygqtx);
        setTitle("会员过期提醒");
        initView();
    }

    /**
     * Receives EventBus messages of any type. Only EVENT_HYGQTX_CHANGED, which
     * HygqtxDetailsActivity posts after a successful extension, starts a reload, and the reload
     * reaches every MyFragment page, not just the visible one.
     */
    @Subscribe
    public void onEvenet(EventBusMessage<Object> eventBusMessage) {
        if (eventBusMessage.getType() == Constant.EVENT_HYGQTX_CHANGED) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof MyFragment) {
                    ((MyFragment) fragment).notifyDataChanged("");
                }
            }
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        serviceModel = ViewModelProviders.of(this).get(ServiceModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));
        // These titles belong to a tab strip that is hidden at the end of initView.
        dataBinding.topTablayout.setTabData(new String[]{"计次卡过期", "时段卡过期"});
        // Five pages, so the last index is 4. That page is the one that opens the date dialog
        // below.
        fragments = FragmentFactory.getFragments(HygqtxFragment.class, 5);
        dataBinding.pager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, AppConstant.TAB_TITLE2));
        dataBinding.tablayout.setViewPager(dataBinding.pager);
        dataBinding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                dataBinding.pager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the tab of the page already shown does not fire onPageSelected
                // again. This branch lets that tap re-open the last page's date dialog.
                if (position == fragments.size() - 1) {
                    if (fragments.get(position) instanceof MyFragment) {
                        ((MyFragment) fragments.get(position)).showDateDialog();
                    }
                }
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
                // Arriving on the last page by swipe or by tab opens its date dialog. The
                // instanceof check skips the dialog if that page is not a MyFragment.
                if (position == fragments.size() - 1) {
                    if (fragments.get(position) instanceof MyFragment) {
                        ((MyFragment) fragments.get(position)).showDateDialog();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dataBinding.topTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Publishes the chosen index through the ViewModel's select value rather than
                // moving the pager.
                serviceModel.getSelect().setValue(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        dataBinding.topTablayout.setVisibility(View.GONE);
        // Opens on index 2, the third of five pages. That is not the last page, so no date dialog
        // appears at start.
        dataBinding.pager.setCurrentItem(2, true);
    }

    /**
     * This screen processes no Handler messages, view clicks or base-class requests of its own.
     */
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
