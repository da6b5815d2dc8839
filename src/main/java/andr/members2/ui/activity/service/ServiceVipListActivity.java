/*
 * Lists members for a service task, such as new members or birthday reminders, across five
 * time-range pages: today, 7 days, this month, 30 days and other. It hands the members selected on
 * the current page to MessageSendActivity. The ParameterBean from the intent picks the title and
 * is passed to every page. Tabs and pager stay in step, the last page opens its date dialog, and
 * an EVENT_HYGQTX_CHANGED message makes every MyFragment page reload.
 */
package andr.members2.ui.activity.service;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityServiceVipListBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.MyFragment;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.constant.Constant;
import andr.members2.ui.activity.MessageSendActivity;
import andr.members2.ui.fragment.service.AddNewVipFragment;
import andr.members2.utils.FragmentFactory;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ServiceVipListActivity extends BaseActivity {

    private ActivityServiceVipListBinding mBinding;
    private List<Fragment> mFragments;
    /**
     * One page per title. The page of the last title, "其它", is the one that opens a date dialog.
     */
    private String[] titles = {"今天", "7天", "本月", "30天", "其它"};
    /**
     * Falls back to a new ParameterBean when the intent carries none, so getType is never called
     * on null.
     */
    private ParameterBean parameterBean;

    /**
     * Starts whatever the given intent targets. This screen reads its ParameterBean from the
     * intent's "value" extra.
     */
    public static void start(Activity context, Intent intent) {
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_service_vip_list);
        parameterBean = (ParameterBean) getIntent().getSerializableExtra("value");
        if (parameterBean == null) {
            parameterBean = new ParameterBean();
        }
        mBinding.setOnClick(this);
        initToolBar();
        initViewPage();
    }

    private void initViewPage() {
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));
        mFragments = new ArrayList<>();
        // The factory builds titles.length pages, five here, all from the same ParameterBean.
        mFragments.addAll(FragmentFactory.getInstance().createVipListFragments(parameterBean, titles.length));
        mBinding.vp.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), mFragments, titles));
        mBinding.tabLayout.setViewPager(mBinding.vp);
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting the last tab re-opens its date dialog. The cast is unchecked, so the
                // last page must be a MyFragment or a ClassCastException follows.
                if (position == mFragments.size() - 1) {
                    ((MyFragment) mFragments.get(position)).showDateDialog();
                }
            }
        });
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.tabLayout.setCurrentTab(position);
                // Arriving on the last page opens its date dialog, with the same unchecked cast.
                if (position == mFragments.size() - 1) {
                    ((MyFragment) mFragments.get(position)).showDateDialog();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on index 2, the this-month page.
        mBinding.vp.setCurrentItem(2);
    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> event) {
        // After a member's expiry changes in HygqtxDetailsActivity, every MyFragment page reloads.
        if (event.getType() == Constant.EVENT_HYGQTX_CHANGED) {
            for (Fragment fragment : mFragments) {
                if (fragment instanceof MyFragment) {
                    ((MyFragment) fragment).notifyDataChanged("");
                }
            }
        }
    }

    /**
     * 初始化标题栏
     */
    @Override
    protected void initToolBar() {
        mBinding.toolbarLayout.newToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
                finish();
            }
        });
        // Any other type leaves the title as it was.
        switch (parameterBean.getType()) {
            case Constant.SERVICE_NEW_ADD_VIP:
                mBinding.toolbarLayout.tvTitle.setText("新增会员");
                break;
            case Constant.SERVICE_BRITHDAY_REMIND:
                mBinding.toolbarLayout.tvTitle.setText("生日提醒");
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                int pos = mBinding.vp.getCurrentItem();
                // Unchecked cast, so every page must be an AddNewVipFragment for the send button
                // to work.
                AddNewVipFragment fragment = (AddNewVipFragment) mFragments.get(pos);
                ArrayList<HYListbean> beans = fragment.getSelectBeans();
                // A null or empty selection gets a toast and sends nothing.
                if (beans == null || beans.size() == 0) {
                    Utils.toast("请选择会员");
                    return;
                }
                EventBusMessage eventBusMessage = new EventBusMessage(Constant.EVENT_SELECT_VIP);
                eventBusMessage.setMessage(beans);
                // Posted sticky before the next screen starts, so MessageSendActivity can still
                // receive the last such event when it subscribes later.
                EventBus.getDefault().postSticky(eventBusMessage);
                startActivity(new Intent(this, MessageSendActivity.class));
                break;
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }
}
