/*
 * Hosts the tabbed stock screens for either transfer history or stocktaking, chosen by the "type"
 * string extra. "type1" builds four KCmanageFragment tabs for transfers, and any other value
 * builds two tabs for stocktaking. The tab bar and the ViewPager follow each other both ways, and
 * the filter held in fBean is pushed to whichever fragment becomes current. Toolbar buttons open
 * KcEditActivity to add a record or KcDBFilterActivity to filter; the filter and refresh results
 * come back as EventBus messages handled in onEvent.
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
import andr.members2.constant.Constant;
import andr.members2.ui.fragment.kucun.KCmanageFragment;
import andr.members2.utils.FragmentFactory;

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

/**
 * 库存管理--盘点、调拨、历史
 */

public class KCmanageActivity extends BaseActivity {

    private ActivityInventoryBinding dataBinding;
    /**
     * "type1" means transfers and any other value means stocktaking; it is also passed on to
     * KcEditActivity.
     */
    private String type;
    private List<Fragment> fragments;
    /**
     * Last filter received. It is applied to the current fragment when it arrives, and to each
     * fragment as its page is selected.
     */
    private FilterBean fBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_inventory);
        type = getIntent().getStringExtra("type");
        inflateToolbar(R.menu.menu_add_search);

        initView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                Intent intent = new Intent(this, KcEditActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
                break;
            case R.id.action_search:
                showdialog();
                break;
        }
        // Returns the base class result after handling add and search.
        return super.onMenuItemClick(item);
    }

    private void showdialog() {

        Intent intent = new Intent(this, KcDBFilterActivity.class);
        // Passing the current filter lets the filter screen start from it; the extra is left out
        // until a filter has been received.
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        startActivity(intent);

    }

    private void initView() {
        if(type.equals("type1")){
            setTitle("库存调拨历史");
            // getFragments is asked for four fragments with "type1", matching the four tab titles
            // in order.
            fragments = FragmentFactory.getFragments(KCmanageFragment.class, 4,"type1");
            dataBinding.pager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"已调拨", "待调入", "草稿单", "已作废"}));
        }else {
            setTitle("库存盘点");
            fragments = FragmentFactory.getFragments(KCmanageFragment.class, 2,"type2");
            dataBinding.pager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"已盘点", "草稿"}));
        }


        dataBinding.tablayout.setViewPager(dataBinding.pager);



        if(type.equals("type1")){
            // The number of kept offscreen pages equals the tab count, so no fragment in the list
            // is destroyed while another tab is shown and the casts below reach live fragments.
            dataBinding.pager.setOffscreenPageLimit(4);
        }else {
            dataBinding.pager.setOffscreenPageLimit(2);
        }//缓存fragment的个数

        dataBinding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab taps move the pager, and the page listener below moves the tab when the user
                // swipes, so both stay on the same index.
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
                // On each page change the tab follows, and the newly shown fragment gets the
                // current filter, which is null if none has been set yet.
                dataBinding.tablayout.setCurrentTab(position);
                ((KCmanageFragment) fragments.get(position)).initFilter(fBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));

    }


    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        switch (message.getType()) {
            // Only the visible fragment is told to reload, with an empty argument.
            case Constant.KUCUN_KCDB_REFRESH:
                if (fragments != null) {
                    ((KCmanageFragment) fragments.get(dataBinding.pager.getCurrentItem())).notifyDataChanged("");
                }
                break;
            case Constant.EVENT_FILTER:
                // The new filter is stored and applied to the visible fragment only; the other
                // fragments get it through onPageSelected.
                fBean = (FilterBean) message.getMessage();
                ((KCmanageFragment) fragments.get(dataBinding.pager.getCurrentItem())).initFilter(fBean);

                break;
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
