/*
 * Shows the expense-item report as tabbed fragments and fills a toolbar menu with the company's
 * shops. The tabs use AppConstant.TAB_TITLE3 and five fragments made by FragmentFactory. Each page
 * switch asks the now-visible fragment to reload, and selecting the last tab first opens a date
 * dialog. At the end of initView the shop list is requested through ExpendReportViewModel; its
 * LiveData result reaches changeUI, which stores the list and rebuilds the menu, so until then the
 * menu holds only the all-shops entry.
 */
package andr.members2.ui.activity.baobiao;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewShopOperateBinding;
import andr.members2.base.BaseVMActivity;
import andr.members2.base.MyFragment;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.constant.AppConstant;
import andr.members2.enumeration.LoadState;
import andr.members2.ui.viewmodel.baobiao.ExpendReportViewModel;
import andr.members2.utils.FragmentFactory;
import andr.members2.utils.Utils;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Description: 支出项目
 */
public class ExpendReportActivity extends BaseVMActivity<ActivityNewShopOperateBinding, ExpendReportViewModel> {
    private String[] titles = AppConstant.TAB_TITLE3;
    private List<Fragment> fragments;
    private MyFragmentAdapter mFragmentAdapter;
    public String mMDinfoID;
    /**
     * Stays null until the shop request succeeds; initMenu treats null the same as a single shop.
     */
    private ArrayList<MDInfoBean> shopList;//门店集合
    private Menu menu;
    private ExpendReportViewModel viewModel;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_shop_operate;
    }

    @Override
    public void initView() {
        initToolbar();

        // Five parameter fragments; the page listener treats the last one as the custom-date page.
        fragments = FragmentFactory.getInstance().createParameterFragments(5);
        mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.vp.setAdapter(mFragmentAdapter);
        // Keeps two pages on each side of the current one alive, so swiping back to them does not
        // recreate them.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.tabLayout.setViewPager(mBinding.vp);
        mBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //自定义的fragment判断是否是最后的自定义页，如果是请求数据渲染
                if (position == fragments.size() - 1) {
                    ((MyFragment) fragments.get(position)).showDateDialog();
                }
                // Runs on every selection, including the last page after its date dialog is shown.
                notifyFragmentDataChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewModel = ViewModelProviders.of(this).get(ExpendReportViewModel.class);
        // Shop-list results, success or failure, go to changeUI.
        viewModel.getShopList().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                changeUI(responseBean);
            }
        });
        requestData1();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        // "List" is sent empty; the shop list comes back through getShopList.
        map.put( "InterfaceCode", "21002060901" );
        map.put( "List", "" );
        viewModel.setMap( map );
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * 通知当前页的fragment重新请求数据
     */

    private void notifyFragmentDataChanged() {
        ((MyFragment) fragments.get(mBinding.vp.getCurrentItem())).initDataPost();
    }

    private void changeUI(ResponseBean responseBean) {
        if (responseBean.getValue( "response" ) == LoadState.LOADSUCCESS) {
            // Unchecked cast: on success "responsebody" holds an ArrayList of MDInfoBean.
            shopList = (ArrayList<MDInfoBean>) responseBean.getValue( "responsebody" );
            initMenu();
        } else {
            Toast.makeText( this, responseBean.getValue( "errormsg" ).toString(), Toast.LENGTH_SHORT ).show();
        }
    }

    /**
     * 设置toolbar 与 menu
     */
    private void initToolbar() {
        mBinding.toolbar.tvTitle.setText( "支出项目" );
        mBinding.toolbar.newToolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } );
        // The menu reference is kept so initMenu can rebuild it once the shop list arrives.
        menu = mBinding.toolbar.newToolbar.getMenu();
        initMenu();
    }

    /**
     * 设置门店下拉列表
     */
    private void initMenu() {
        // Clearing first keeps repeated calls from stacking duplicate entries.
        menu.clear();
        // Item ids encode the choice: -1 means all shops and any other id is the shop's list
        // index. With three shops the ids are -1, 0, 1 and 2, while zero or one shop gives only
        // the -1 entry.
        if (null != shopList && shopList.size() > 1) {
            menu.add( 1, -1, 1, "全部门店" );
            for (int i = 0; i < shopList.size(); i++) {
                menu.add( 1, i, 1, Utils.getContent( shopList.get( i ).getSHOPNAME() ) );
            }

        } else {
            menu.add( 1, -1, 1, "全部门店" );
        }
    }

}
