/*
 * Purchase statistics screen with five tabs, each a PurchaseReportFragment: today, yesterday, 7
 * days, 30 days and a custom range. A toolbar menu lets the user pick a shop. initView first sets
 * up the toolbar and the pager. It then observes the shop list from PurchaseModel and calls
 * requestData1, which hands the model a map holding an interface code. When the list arrives, the
 * menu is rebuilt. Picking an entry sets the public mMDinfoID, which is null for all shops, and
 * asks the visible fragment to reload.
 */
package andr.members2.ui.activity.kucun;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewShopOperateBinding;
import andr.members2.base.BaseVMActivity;
import andr.members2.base.MyFragment;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.fragment.kucun.PurchaseReportFragment;
import andr.members2.ui.viewmodel.baobiao.ExpendReportViewModel;
import andr.members2.ui.viewmodel.kucun.PurchaseModel;
import andr.members2.utils.FragmentFactory;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PurchaseReportActivity extends BaseVMActivity<ActivityNewShopOperateBinding, ExpendReportViewModel> {
    private List<Fragment> fragments;
    private MyFragmentAdapter mFragmentAdapter;
    /**
     * The order matches the five fragments created in initView; the last entry, "其它", is the tab
     * that opens a date dialog.
     */
    private String[] titles = new String[]{"今天", "昨天", "7天", "30天", "其它"};

    private Menu menu;
    private PurchaseModel viewModel;
    private ArrayList<MDInfoBean> shopList;
    /**
     * Holds the SHOPID of the selected shop, or null when "全部门店" is chosen.
     */
    public String mMDinfoID;

    @Override
    public void requestData1() {
        // A LinkedHashMap keeps InterfaceCode ahead of List in insertion order; the result is
        // observed through getShopList() in initView.
        HashMap<String, String> map =new LinkedHashMap<>();
        map.put("InterfaceCode","21002060901");
        map.put("List","");
        viewModel.setMap(map);
    }

    @Override
    public void initView() {
        initToolbar();
        // The count 5 must equal titles.length, or tabs and pages fall out of step.
        fragments = FragmentFactory.getFragments(PurchaseReportFragment.class, 5);
        mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.vp.setAdapter(mFragmentAdapter);
        mBinding.tabLayout.setViewPager(mBinding.vp);
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the last page, the custom range, asks for dates before the reload below.
                if (position == fragments.size() - 1) {
                    ((MyFragment) fragments.get(position)).showDateDialog();
                }
                notifyFragmentDataChanged();
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewModel = ViewModelProviders.of(this).get(PurchaseModel.class);
        viewModel.getShopList().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                changeUI(responseBean);
            }
        });

        // Runs after viewModel is assigned, because requestData1 calls viewModel.setMap.
        requestData1();
    }


    /**
     * 通知当前的Fragment 数据变化 刷新显示
     */
    private void notifyFragmentDataChanged() {
        // Only the visible fragment is reloaded; other pages are not told about a shop change.
        MyFragment myFragment = ((MyFragment) fragments.get(mBinding.vp.getCurrentItem()));
        myFragment.initDataPost();
    }


    private void changeUI(ResponseBean responseBean) {
        if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
            // On success the shop list is stored and the menu rebuilt; any other state shows the
            // "errormsg" value as a toast.
            shopList = (ArrayList<MDInfoBean>) responseBean.getValue("responsebody");
            initMenu();
        } else {
            Toast.makeText(this, responseBean.getValue("errormsg").toString(), Toast.LENGTH_SHORT).show();
        }
    }


    private void initToolbar() {
        mBinding.toolbar.tvTitle.setText("采购统计");
        mBinding.toolbar.newToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        menu = mBinding.toolbar.newToolbar.getMenu();
        mBinding.toolbar.newToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Id -1 is the "全部门店" entry. Any other id is an index into shopList, as assigned
                // in initMenu.
                if (item.getItemId() == -1) {
                    mMDinfoID = null;
                    notifyFragmentDataChanged();
                } else {
                    mMDinfoID = shopList.get(item.getItemId()).getSHOPID();
                    notifyFragmentDataChanged();
                }
                return true;
            }
        });
        // At this point shopList is still null, so the menu first holds only the all-shops entry
        // until the list arrives.
        initMenu();
    }

    private void initMenu() {
        menu.clear();
        // With zero or one shop, only "全部门店" is offered. With three shops, the menu gets four
        // items with ids -1, 0, 1 and 2.
        if (shopList == null || shopList.size() <= 1) {
            menu.add(1, -1, 1, "全部门店");
        } else {
            menu.add(1, -1, 1, "全部门店");
            for (int i = 0; i < shopList.size(); i++) {
                menu.add(1, i, 1, Utils.getContent(shopList.get(i).getSHOPNAME()));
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
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_shop_operate;
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }
}
