/*
 * Presents five Fragment_7day_total_s pages, built with the arguments 1 to 5, in a ViewPager
 * titled from AppConstant.TAB_TITLE1. The pages are kept in step with a RadioGroup in both
 * directions. This screen has no footer totals: the bottom bar is hidden and there is no setBottom
 * or currentPage. Filtering goes through New_FilterActivity with position 6, and an accepted
 * FilterBean is stored and sent to the page at index 4, which the pager switches to.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.AppConstant;
import andr.members2.ui.fragment.sell.Fragment_7day_total_s;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品销售分析
 */
public class New_VIPGoodsSellActivity extends BaseActivity {

    private ViewPager vp;
    private List<Fragment> list = new ArrayList<Fragment>();
    private MyFragmentAdapter adapter;
    private Tab mTab;
    private RadioGroup radioGroup;
    private LinearLayout ll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge);
        intiView();
        initPage();
    }

    private void intiView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("商品销售分析");
        // The shared layout's bottom bar stays hidden because nothing in this screen writes to it.
        ll = (LinearLayout) findViewById(R.id.ll_bottom);
        ll.setVisibility(View.GONE);
        vp = (ViewPager) findViewById(R.id.vp); // viewPager
        // 滑动时更改RadioButton
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // radioGroup is assigned a few lines later but read only when a page changes. The
            // button with the same child index gets checked, so the child order must follow the
            // page order.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        radioGroup = (RadioGroup) findViewById(R.id.group);
        // 改变viewPager
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // day1, day3, day7 and day30 go to indexes 0 to 3; day goes to index 4, where
                // filters are applied. Other ids leave the pager as it is.
                switch (checkedId) {
                    case R.id.day:
                        vp.setCurrentItem(4);
                        break;
                    case R.id.day1:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.day3:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.day7:
                        vp.setCurrentItem(2);
                        break;
                    case R.id.day30:
                        vp.setCurrentItem(3);
                        break;
                }
            }
        });
        mTab.setRigthImageFiling(R.drawable.ic_sx);
        mTab.setBtnRightAddListener(this);
    }

    /**
     * 初始化五个页面
     */
    private void initPage() {
        // The arguments run 1 to 5 against indexes 0 to 4; index 4 (argument 5) receives filters.
        Fragment_7day_total_s fragment1 = new Fragment_7day_total_s(1);
        Fragment_7day_total_s fragment2 = new Fragment_7day_total_s(2);
        Fragment_7day_total_s fragment3 = new Fragment_7day_total_s(3);
        Fragment_7day_total_s fragment4 = new Fragment_7day_total_s(4);
        Fragment_7day_total_s fragment5 = new Fragment_7day_total_s(5);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);
        list.add(fragment5);
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list, AppConstant.TAB_TITLE1);
        adapter.notifyDataSetChanged();
        // Set before the SlidingTabLayout binding, which needs the pager's adapter to build its
        // tabs.
        vp.setAdapter(adapter);
        ((SlidingTabLayout) findViewById(R.id.sliding_tab_layout)).setViewPager(vp);
    }


    @Override
    public void onClick(View v) {
        // By id: btn_left finishes, img_add shows the filter screen; anything else is ignored.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                showdialog();
                break;
        }
    }

    /**
     * Last filter accepted; null before the first OK result, in which case no fBean extra is sent.
     */
    private FilterBean fBean;

    private void showdialog() {

        Intent i = new Intent(this, New_FilterActivity.class);
        if (fBean != null)
            i.putExtra("fBean", fBean);
        // Position 6 marks this report for New_FilterActivity.
        i.putExtra("position", 6);
        startActivityForResult(i, BACK);
    }

    /**
     * Request code so onActivityResult can pick out replies to this filter request.
     */
    private static final int BACK = 331;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results for other requests leave the stored filter and the page
        // untouched.
        if (requestCode == BACK && resultCode == Activity.RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");

            // Moving to index 4 first shows the page that is about to get the new filter. Unlike
            // the other report screens, no footer state needs resetting.
            vp.setCurrentItem(4);
            ((Fragment_7day_total_s) adapter.getItem(4)).initFilter(fBean);
        }
    }

    /**
     * These overrides are left empty because this screen makes no network request of its own.
     */
    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean resp) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
