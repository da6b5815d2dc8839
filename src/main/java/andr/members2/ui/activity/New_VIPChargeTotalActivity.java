/*
 * Shows member recharge statistics as five Fragment_today_total pages in a ViewPager with sliding
 * tab titles, plus a bottom bar with a bill count and a money total. The radio group and the pager
 * mirror each other: checking a button moves the pager, and selecting a page checks the button at
 * that index. The filter button opens New_FilterActivity, and an OK result moves to the fifth page
 * and passes it the FilterBean. The bottom bar changes only through setBottom, which skips
 * repeated calls for the page already shown, and currentPage is reset after a filter so the next
 * totals are always drawn.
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
import andr.members2.ui.fragment.chargetotal.Fragment_today_total;
import andr.members2.utils.Utils;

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

public class New_VIPChargeTotalActivity extends BaseActivity {
    /**
     * Request code that marks results coming back from the filter screen.
     */
    private static final int BACK = 331;
    private RadioGroup radioGroup;
    private TextView tv_price, tv_num;
    private Tab mTab;
    private MyFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    private ViewPager vp;
    /**
     * Last applied filter; null until the filter screen returns OK, then sent back to it so it
     * opens prefilled.
     */
    private FilterBean fBean;
    /**
     * Index of the page whose totals the bottom bar shows; -1 forces the next setBottom call to
     * redraw.
     */
    private int currentPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge);
        intiView();
        initPage();
    }

    private void intiView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("会员充值统计");
        vp = (ViewPager) findViewById(R.id.vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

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
                switch (checkedId) {
                    // Mapping is day1 to page 0, day3 to 1, day7 to 2, day30 to 3, and day to page
                    // 4, the page that takes custom filters.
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
        mTab.setRigthImageFiling(R.drawable.ic_sx);
        mTab.setBtnRightAddListener(this);
    }

    private void initPage() {
        // Pages are numbered 1 to 5, so adapter index 4 is the page constructed with 5.
        Fragment_today_total fragment1 = new Fragment_today_total(1);
        Fragment_today_total fragment2 = new Fragment_today_total(2);
        Fragment_today_total fragment3 = new Fragment_today_total(3);
        Fragment_today_total fragment4 = new Fragment_today_total(4);
        Fragment_today_total fragment5 = new Fragment_today_total(5);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);
        list.add(fragment5);
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list, AppConstant.TAB_TITLE1);
        adapter.notifyDataSetChanged();
        vp.setAdapter(adapter);
        // The back button is wired here directly so that onClick receives btn_left.
        findViewById(R.id.btn_left).setOnClickListener(this);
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

    private void showdialog() {
        Intent intent = new Intent(this, New_FilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        // Tells the filter screen which report opened it; the member analysis screen sends 5.
        intent.putExtra("position", 1);
        startActivityForResult(intent, BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // Selects the filtered page first, then passes it the filter.
            vp.setCurrentItem(4);
            ((Fragment_today_total) adapter.getItem(4)).initFilter(fBean);
            // A filtered result may come back for the same page index, so the last shown index is
            // cleared to let setBottom redraw.
            currentPage = -1;
        }
    }

    public void setBottom(CountInfoBean countBean, int index) {
        // Calls for the page already shown are ignored: setBottom(x, 2) twice updates the bar
        // once, unless a filter has reset currentPage in between.
        if (countBean != null && currentPage != index) {
            // getBillcount is parsed with Integer.valueOf, so a value that is not an integer
            // throws NumberFormatException here.
            tv_num.setText(Utils.getContent(Integer.valueOf(countBean.getBillcount())) + "单");
            // The money total is shown behind the currency unit from Utils.getRMBUinit.
            tv_price.setText(Utils.getRMBUinit() + Utils.getContentZ(countBean.getTotalmoney()));
            currentPage = index;
        }
    }
}
