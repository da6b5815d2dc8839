/*
 * Shows a shop operating summary as five pages of the same fragment type, each built with a number
 * from 1 to 5. The pager, the radio group and the sliding tab strip stay in step: picking a radio
 * button moves the pager, and swiping the pager checks the matching button. The right tab button
 * opens a filter screen for a result. A returned filter is kept in fBean, passed back the next
 * time the filter opens, and applied to the fifth page.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.AppConstant;
import andr.members2.ui.fragment.shop.Fragment_today_total_shop;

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
 * Has no network work of its own; the three request and message callbacks are empty, and any data
 * loading happens inside the page fragments.
 */
public class New_ShopOperateActivity extends BaseActivity {
    private Tab mTab;
    private LinearLayout mLlbottom;
    private ViewPager vp;
    private List<Fragment> list = new ArrayList<>();
    private MyFragmentAdapter adapter;
    /**
     * Request code for the filter screen; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int BACK = 331;
    /**
     * Last filter returned by the filter screen; null until the first RESULT_OK result arrives.
     */
    private FilterBean fBean;
    private RadioGroup radioGroup;

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean mbean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge);
        // Must run before initPage, which uses the pager that is looked up here.
        intiView();
        initPage();

    }

    private void intiView() {
        mLlbottom = (LinearLayout) findViewById(R.id.ll_bottom);
        // The layout's bottom bar is hidden on this screen.
        mLlbottom.setVisibility(View.GONE);
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("店铺经营概况");
        mTab.setRigthImageFiling(R.drawable.ic_sx);
        mTab.setBtnRightAddListener(this);

        vp = (ViewPager) findViewById(R.id.vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the page index as the child index, so the group's children must be in the
                // same order as the pages. For example, swiping to page 2 checks child 2, which
                // the switch below maps back to page 2.
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
                radioButton.setChecked(true);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup = (RadioGroup) findViewById(R.id.group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the five buttons to pages 0 to 4 in order. An id that matches no case
                // leaves the page as it is.
                switch (checkedId) {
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
                    case R.id.day:
                        vp.setCurrentItem(4);
                        break;
                }
            }
        });

    }

    private void initPage() {
        // Each fragment's constructor number is its page index plus one, so the number 5 fragment
        // is page 4, the one that onActivityResult filters.
        Fragment_today_total_shop fragment1 = new Fragment_today_total_shop(1);
        Fragment_today_total_shop fragment2 = new Fragment_today_total_shop(2);
        Fragment_today_total_shop fragment3 = new Fragment_today_total_shop(3);
        Fragment_today_total_shop fragment4 = new Fragment_today_total_shop(4);
        Fragment_today_total_shop fragment5 = new Fragment_today_total_shop(5);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);
        list.add(fragment5);
        // The tab titles come from AppConstant.TAB_TITLE1 and are listed in the same order as the
        // fragments.
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list, AppConstant.TAB_TITLE1);
        adapter.notifyDataSetChanged();
        vp.setAdapter(adapter);
        // Keeps one page on each side of the visible page alive.
        vp.setOffscreenPageLimit(1);

        SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        // Runs after setAdapter, so the tab strip binds to a pager that already has its pages and
        // titles.
        tabLayout.setViewPager(vp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add://筛选
                showdialog();
                break;
        }

    }

    private void showdialog() {
        Intent intent = new Intent(this, New_FilterActivity.class);
        // Passes the previous filter only when one exists, so the filter screen can start from the
        // last choice.
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        intent.putExtra("position", 5);
        startActivityForResult(intent, BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and canceled results, which leaves fBean and the pages
        // unchanged.
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // Switches to page 4 and then hands the new filter to the fragment the adapter returns
            // for that index.
            vp.setCurrentItem(4);
            Fragment_today_total_shop fragment = (Fragment_today_total_shop) adapter.getItem(4);
            fragment.initFilter(fBean);
        }
    }


}
