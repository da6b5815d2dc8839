/*
 * Shows purchase-receipt or purchase-return history in three tabbed CgrkFragment pages, chosen by
 * the "type" intent extra. The toolbar menu opens either the add screen or the filter screen, and
 * both carry the current type or filter. Filter results arrive in onEvent and are handed to every
 * page, while a refresh event reloads only the visible page.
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
import andr.members2.ui.fragment.kucun.CgrkFragment;
import andr.members2.utils.FragmentFactory;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @describe:采购入库列表
 */
public class CgrkActivity extends BaseActivity{
    private ActivityInventoryBinding dataBinding;

    /**
     * The three CgrkFragment pages, in the same order as the tab titles; onEvent casts each entry
     * to CgrkFragment.
     */
    private List<Fragment> fragments;
    /**
     * Most recent filter from an EVENT_FILTER message, or null until the first one arrives.
     */
    private FilterBean fBean;
    /**
     * Read from the intent extra "type". "type1" selects receipt history, and any other value
     * selects return history.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_inventory);
        type=getIntent().getStringExtra("type");
        inflateToolbar(R.menu.menu_add_search);
        initView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_add:
                Intent toAdd =new Intent(this, CgrkAddActivity.class);
                toAdd.putExtra("type",type);
                startActivity(toAdd);
            break;
            case R.id.action_search:
                showdialog();
                break;
        }
        // Both handled items still fall through to the superclass handler, and its result is
        // returned.
        return super.onMenuItemClick(item);
    }

    private void showdialog() {
        Intent it = new Intent(CgrkActivity.this, KcFilterActivity.class);
        // A stored filter is passed back so the filter screen opens with the current selection.
        if (fBean != null) {
            it.putExtra("fBean", fBean);
        }
        it.putExtra("position", 5);
        startActivityForResult(it, 9);
    }

    private void initView() {
        if(type.equals("type1")){
            setTitle("采购入库历史");
            // The count of 3 must match the three titles below, since the adapter pairs fragments
            // and titles by index.
            fragments = FragmentFactory.getFragments(CgrkFragment.class, 3,"type1");
            dataBinding.pager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"已入库", "草稿单", "已作废"}));
        }else {
            setTitle("采购退货历史");
            fragments = FragmentFactory.getFragments(CgrkFragment.class, 3,"type2");
            dataBinding.pager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"已退货", "草稿单", "已作废"}));
        }
        dataBinding.tablayout.setViewPager(dataBinding.pager);
        // Added after fragments is filled, because the filter branch of onEvent reads fragments
        // without a null check.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRegister(true));
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Subscribe
    public void onEvent(EventBusMessage<Object> msg) {
        switch (msg.getType()) {
            // filter result
            case Constant.EVENT_FILTER:
                fBean = (FilterBean) msg.getMessage();
                // Every page gets the filter, not just the visible one, so pages opened later are
                // already filtered.
                for (int i = 0; i < fragments.size(); i++) {
                    ((CgrkFragment)fragments.get(i)).initFilter(fBean);
                }
                break;
            // refresh current page
            case Constant.KUCUN_CGRK_REFRESH:
                if(fragments!=null)
                    ((CgrkFragment)fragments.get(dataBinding.pager.getCurrentItem())).notifyDataChanged("");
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
}
