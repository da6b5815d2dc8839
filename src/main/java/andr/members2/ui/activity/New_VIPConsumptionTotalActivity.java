/*
 * Shows a five-page ViewPager of Fragment_today_total_c pages built with the arguments 1 to 5. Its
 * tab titles come from AppConstant.TAB_TITLE1, and the pages stay in step with a RadioGroup in
 * both directions. The filter action opens New_FilterActivity for a result, passing the last
 * FilterBean and position 2. An accepted result is kept in fBean, the pager moves to index 4, and
 * that page's fragment receives the filter. The public setBottom writes an order count and an
 * amount into the footer, using currentPage to skip repeat calls for the page already shown.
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
import andr.members2.ui.fragment.consumptiontotal.Fragment_today_total_c;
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
 * 消费结账
 */
public class New_VIPConsumptionTotalActivity extends BaseActivity {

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

    private TextView tv_num, tv_price;

    private void intiView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("消费结账统计");
        vp = (ViewPager) findViewById(R.id.vp); // viewPager
        // 滑动时更改RadioButton
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // radioGroup is read only when a page is selected, after it has been assigned below.
            // The button at the same child index is checked, so the layout's button order must
            // match the page order. Checking it also fires onCheckedChanged, which calls
            // setCurrentItem again.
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
                // Button ids map to pager indexes: day1 to 0, day3 to 1, day7 to 2, day30 to 3,
                // and day to 4. Index 4 is the page onActivityResult sends filters to. Any other
                // id leaves the page unchanged.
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
        // Footer views, written only by setBottom.
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_price = (TextView) findViewById(R.id.tv_price);
        mTab.setRigthImageFiling(R.drawable.ic_sx);
        mTab.setBtnRightAddListener(this);
    }

    /**
     * 初始化五个页面
     */
    private void initPage() {
        // Each page's argument is one more than its pager index, so argument 5 is pager index 4,
        // the filtered page.
        Fragment_today_total_c fragment1 = new Fragment_today_total_c(1);
        Fragment_today_total_c fragment2 = new Fragment_today_total_c(2);
        Fragment_today_total_c fragment3 = new Fragment_today_total_c(3);
        Fragment_today_total_c fragment4 = new Fragment_today_total_c(4);
        Fragment_today_total_c fragment5 = new Fragment_today_total_c(5);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);
        list.add(fragment5);
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list, AppConstant.TAB_TITLE1);
        adapter.notifyDataSetChanged();
        // Must come before the SlidingTabLayout binding, which builds its tabs from the pager's
        // adapter.
        vp.setAdapter(adapter);
        ((SlidingTabLayout) findViewById(R.id.sliding_tab_layout)).setViewPager(vp);
    }


    @Override
    public void onClick(View v) {
        // Matches views by id: btn_left closes the screen and img_add opens the filter screen.
        // Clicks from other views do nothing.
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
     * Last accepted filter. It stays null until the first OK result, so the first filter screen
     * opens without one.
     */
    private FilterBean fBean;

    private void showdialog() {

        Intent i = new Intent(this, New_FilterActivity.class);
        if (fBean != null)
            i.putExtra("fBean", fBean);
        // Tells New_FilterActivity which report is asking; this screen sends 2.
        i.putExtra("position", 2);
        startActivityForResult(i, BACK);
    }

    /**
     * Request code checked in onActivityResult, so only replies to this filter request are
     * handled.
     */
    private static final int BACK = 331;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves fBean, the page and the footer unchanged.
        if (requestCode == BACK && resultCode == Activity.RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            vp.setCurrentItem(4);
            ((Fragment_today_total_c) adapter.getItem(4)).initFilter(fBean);
            // -1 matches no page index, so the next setBottom call refreshes the footer with the
            // filtered totals whatever page it names.
            currentPage = -1;
        }
    }

    private int currentPage;

    /**
     * Example: after a filter result sets -1, setBottom(bean, 4) writes both texts and stores 4. A
     * second setBottom(bean, 4) is ignored until another index or a reset comes. A null bean is
     * always ignored.
     */
    public void setBottom(CountInfoBean bean, int currentPage) {
        if (bean != null && this.currentPage != currentPage) {
            tv_num.setText(Utils.getContent(bean.getBillcount()) + "单");
            tv_price.setText(Utils.getRMBUinit() + Utils.getContentZ(bean.getTotalmoney()));
            this.currentPage = currentPage;
        }
    }

    /**
     * These overrides are left empty because the screen sends no request of its own and fills its
     * footer only through setBottom.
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
