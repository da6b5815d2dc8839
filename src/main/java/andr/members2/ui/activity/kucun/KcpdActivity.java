/*
 * Inventory-count screen that shows two pages of KcpdFragment in a ViewPager linked to a tab
 * strip, with toolbar actions to add a record or open a filter screen. Filter results and refresh
 * requests arrive over EventBus. onEvent keeps the latest FilterBean and passes it to every page,
 * and it tells each page to reload when a refresh event comes in. The stored filter is sent back
 * to the filter screen on the next search, so that screen opens pre-filled.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityInventoryBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.constant.Constant;
import andr.members2.ui.fragment.kucun.KcpdFragment;
import andr.members2.ui.viewmodel.kucun.KcpdModel;
import andr.members2.utils.FragmentFactory;
import andr.members2.utils.RouterUtil;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KcpdActivity extends BaseActivity {

    private ActivityInventoryBinding dataBinding;
    private KcpdModel viewModel;
    private List<Fragment> fragments;
    private FilterBean filterBean;
    private CzCount czCount;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_inventory);
        setTitle("库存盘点");
        inflateToolbar(R.menu.menu_add_search);
        initView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                RouterUtil.skipActivity(KcpdEditActivity.class);
                break;
            case R.id.action_search:
                showdialog();
            break;

        }
        // Both menu actions fall through to the base handler, and its return value is what reports
        // whether the click was consumed.
        return super.onMenuItemClick(item);
    }

    private void showdialog(){
        Intent intent = new Intent(this, KcDBFilterActivity.class);
        // The search action opens KcDBFilterActivity with a "which" value of 1.
        intent.putExtra("which",1);
        // The "fBean" extra is added only after an EVENT_FILTER has been received, so the first
        // search opens without one.
        if (filterBean!=null){
            intent.putExtra("fBean",filterBean);
        }
        startActivity(intent);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        // Two instances of the same fragment class are created, one for each of the two titles
        // passed to the adapter below.
        fragments = FragmentFactory.getFragments(KcpdFragment.class, 2);
        dataBinding.pager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"已盘点", "草稿"}));
        dataBinding.tablayout.setViewPager(dataBinding.pager);
        // The tab listener moves the pager and the page listener below moves the tab, which keeps
        // the two in step whether the user taps or swipes.
        dataBinding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                dataBinding.pager.setCurrentItem(position, true);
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
                dataBinding.tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewModelProviders.of(this) scopes the model to this activity, so it survives
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(KcpdModel.class);
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));
    }

    /**
     * With POSTING the handler runs on the thread that called post, so the fragment calls below
     * run on that thread too.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage<Object> msg) {
        switch (msg.getType()) {
            // refresh every list page
            case Constant.KUCUN_KCDB_REFRESH:
                if (fragments != null) {
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof KcpdFragment) {
                            ((KcpdFragment) fragment).notifyDataRefresh();
                        }
                    }
                }
                break;
            // new filter applied
            case Constant.EVENT_FILTER:
                // The filter is kept so that showdialog can pass it back as "fBean".
                filterBean= (FilterBean) msg.getMessage();
                // Every page receives the same FilterBean instance, and the cast relies on
                // FragmentFactory having built only KcpdFragment pages.
                for (int i = 0; i < fragments.size(); i++) {
                    ((KcpdFragment) fragments.get(i)).filterLoadData(filterBean);
                }
                break;
        }
    }
}
