/*
 * Shows five Fragment_today_total_g pages in a ViewPager, created with the arguments 1 to 5 and
 * titled from AppConstant.TAB_TITLE1. A RadioGroup and the pager keep each other's selection. A
 * result from New_FilterActivity, opened with position 4 and the previous FilterBean, is stored
 * and handed to the page at index 4, and the pager then shows that page. setBottom fills the
 * footer with an order count and an integral total, labelled "积分:", once per page change.
 * currentPage is reset after filtering so the filtered totals get through.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.baobiao.CountInfoBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.AppConstant;
import andr.members2.ui.fragment.gifttotal.Fragment_today_total_g;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换礼品统计
 */
public class New_VIPGiftTotalActivity extends BaseActivity {

    private ViewPager vp;
    private List<Fragment> list = new ArrayList<Fragment>();
    private MyFragmentAdapter adapter;
    private Tab mTab;
    private RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge);
        intiView();
        initPage();
    }

    private TextView tv_num, tv_price, tv_name;

    private void intiView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("兑换礼品统计");
        vp = (ViewPager) findViewById(R.id.vp); // viewPager
        // 滑动时更改RadioButton
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Runs after radioGroup is assigned below. It relies on the button at child index n
            // matching pager page n. The check it makes triggers onCheckedChanged, which sets the
            // same index again when the orders match.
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
                // day selects index 4, the filtered page; day1, day3, day7 and day30 select
                // indexes 0 to 3 in that order. Unknown ids are ignored.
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
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_price = (TextView) findViewById(R.id.tv_price);
        // tv2 holds the footer label, which setBottom rewrites on every accepted call.
        tv_name = (TextView) findViewById(R.id.tv2);
        mTab.setRigthImageFiling(R.drawable.ic_sx);
        mTab.setBtnRightAddListener(this);
    }

    /**
     * 初始化五个页面
     */
    private void initPage() {
        // Constructor argument = pager index + 1; the fifth fragment, at index 4, is the one that
        // gets filters.
        Fragment_today_total_g fragment1 = new Fragment_today_total_g(1);
        Fragment_today_total_g fragment2 = new Fragment_today_total_g(2);
        Fragment_today_total_g fragment3 = new Fragment_today_total_g(3);
        Fragment_today_total_g fragment4 = new Fragment_today_total_g(4);
        Fragment_today_total_g fragment5 = new Fragment_today_total_g(5);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);
        list.add(fragment5);
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list, AppConstant.TAB_TITLE1);
        adapter.notifyDataSetChanged();
        // The adapter has to be set first, because the SlidingTabLayout below takes its tabs from
        // it.
        vp.setAdapter(adapter);
        ((SlidingTabLayout) findViewById(R.id.sliding_tab_layout)).setViewPager(vp);
    }


    @Override
    public void onClick(View v) {
        // btn_left ends the activity and img_add starts the filter screen; no other id has an
        // action.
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
     * Null until a filter result arrives; once set, it is passed back to the filter screen so it
     * can start from it.
     */
    private FilterBean fBean;

    private void showdialog() {

        Intent i = new Intent(this, New_FilterActivity.class);
        if (fBean != null)
            i.putExtra("fBean", fBean);
        // Identifies this report to New_FilterActivity as position 4.
        i.putExtra("position", 4);
        startActivityForResult(i, BACK);
    }

    /**
     * Result request code; onActivityResult ignores replies carrying any other code.
     */
    private static final int BACK = 331;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to this request changes state; data is read only in that case.
        if (requestCode == BACK && resultCode == Activity.RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            vp.setCurrentItem(4);
            ((Fragment_today_total_g) adapter.getItem(4)).initFilter(fBean);
            // No page has index -1, so the next setBottom call is accepted even if it names page 4
            // again.
            currentPage = -1;
        }
    }

    private int currentPage;

    /**
     * Example: after a reset to -1, setBottom(bean, 2) writes the count, the integral total and
     * the label, then stores 2; repeating setBottom(bean, 2) does nothing. A null bean never
     * changes the footer.
     */
    public void setBottom(CountInfoBean bean, int currentPage) {
        if (bean != null && this.currentPage != currentPage) {
            tv_num.setText(Utils.getContent(bean.getBillcount()) + "单");
            tv_price.setText(Utils.getContent(bean.getTotalintegral()));
            tv_name.setText("积分:");
            this.currentPage = currentPage;
        }
    }

    /**
     * Left empty: no request is made here, and the footer is updated only via setBottom.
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
