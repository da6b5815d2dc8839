/*
 * Shows member analysis as five Fragment_today_total_v pages in a ViewPager, titled by
 * AppConstant.TAB_TITLE1 through a SlidingTabLayout. A radio group and the pager mirror each
 * other: checking a button moves the pager, and swiping checks the button at the same child index.
 * The right tab button opens New_FilterActivity with the last FilterBean. An OK result jumps to
 * the fifth page and hands it the filter. The bottom bar is hidden, and the request and response
 * overrides are empty because the pages do their own work.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.AppConstant;
import andr.members2.ui.fragment.vipAnalysis.Fragment_today_total_v;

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

public class New_VIPAnalysisActivity extends BaseActivity {
    /**
     * Request code that marks results coming back from the filter screen.
     */
    private static final int BACK = 331;
    private RadioGroup radioGroup;
    private Tab mTab;
    private MyFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    private LinearLayout ll;
    private ViewPager vp;
    /**
     * Last filter returned by New_FilterActivity; null until the user has applied one, and sent
     * back to that screen so it opens prefilled.
     */
    private FilterBean fBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge);
        intiView();
        initPage();
    }

    private void intiView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("会员综合分析");
        ll = (LinearLayout) findViewById(R.id.ll_bottom);
        ll.setVisibility(View.GONE);
        vp = (ViewPager) findViewById(R.id.vp);
        // Keeps all five pages alive: the current page plus four offscreen pages covers every
        // page.
        vp.setOffscreenPageLimit(4);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Swiping checks the radio child at the same index, which assumes the group's children
            // are in page order.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup = (RadioGroup) findViewById(R.id.group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button to page mapping is day1 to 0, day3 to 1, day7 to 2, day30 to 3, and day
                // to 4, the page that receives custom filters.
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

    private void initPage() {
        // Each page gets its own number from 1 to 5, so list index 4 holds the page built with 5.
        Fragment_today_total_v fragment1 = new Fragment_today_total_v(1);
        Fragment_today_total_v fragment2 = new Fragment_today_total_v(2);
        Fragment_today_total_v fragment3 = new Fragment_today_total_v(3);
        Fragment_today_total_v fragment4 = new Fragment_today_total_v(4);
        Fragment_today_total_v fragment5 = new Fragment_today_total_v(5);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);
        list.add(fragment5);
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list, AppConstant.TAB_TITLE1);
        // Notifying before setAdapter has no visible effect; the pager reads the five pages when
        // the adapter is attached.
        adapter.notifyDataSetChanged();
        vp.setAdapter(adapter);
        SlidingTabLayout sliding_tab_layout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        sliding_tab_layout.setViewPager(vp);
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


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.img_add:
                showdialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter screen's OK result is handled; a cancel keeps the previous fBean.
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // The page is selected before the filter is passed to it, so the filtered results
            // appear on the visible page.
            vp.setCurrentItem(4);
            ((Fragment_today_total_v) adapter.getItem(4)).initFilter(fBean);
        }
    }

    private void showdialog() {
        Intent intent = new Intent(this, New_FilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        // Sent so New_FilterActivity knows which report is asking; the charge statistics screen
        // sends 1 instead.
        intent.putExtra("position", 5);
        startActivityForResult(intent, BACK);
    }
}
