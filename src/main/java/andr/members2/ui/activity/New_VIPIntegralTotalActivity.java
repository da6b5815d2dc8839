/*
 * Hosts five Fragment_today_total_j pages in a ViewPager, created with the arguments 1 to 5 and
 * titled from AppConstant.TAB_TITLE3, with a RadioGroup mirroring the selected page. The filter
 * action opens New_FilterActivity with position 3 and the last FilterBean. An OK result is stored,
 * sent to the page at index 4, and shown by moving the pager there. The footer bar is hidden when
 * the view is set up, while setBottom still writes a count and an integral total into its text
 * views on each page change. currentPage is reset after filtering so that call is not skipped.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.baobiao.CountInfoBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.constant.AppConstant;
import andr.members2.ui.fragment.jifentotal.Fragment_today_total_j;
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
 * 积分变动
 */
public class New_VIPIntegralTotalActivity extends BaseActivity {

    private ViewPager vp;
    private List<Fragment> list = new ArrayList<Fragment>();
    private MyFragmentAdapter adapter;
    private Tab mTab;
    protected CzCount cCount;
    private RadioGroup radioGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge);
        intiView();
        initPage();
    }

    private TextView tv_num, tv_price, tv2;

    private void intiView() {
        // The bottom bar is hidden here, so what setBottom writes into its views is not visible
        // while it stays hidden.
        findViewById(R.id.ll_bottom).setVisibility(View.GONE);
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("积分变动");
        vp = (ViewPager) findViewById(R.id.vp); // viewPager
        // 滑动时更改RadioButton
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Runs only after radioGroup is found a few lines down. It checks the button at the
            // page's own child index, which needs the buttons laid out in page order. That check
            // also re-enters onCheckedChanged.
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
                // Pager indexes: day1 0, day3 1, day7 2, day30 3, and day 4, the page filters go
                // to. Unlisted ids do nothing.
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
        tv2 = (TextView) findViewById(R.id.tv2);
        // Unlike the gift screen, the label is set once here and setBottom does not rewrite it.
        tv2.setText("积分:");
        mTab.setRigthImageFiling(R.drawable.ic_sx);
        mTab.setBtnRightAddListener(this);
    }

    /**
     * 初始化五个页面
     */
    private void initPage() {
        // Argument 5 belongs to pager index 4; each argument is the index plus one.
        Fragment_today_total_j fragment1 = new Fragment_today_total_j(1);
        Fragment_today_total_j fragment2 = new Fragment_today_total_j(2);
        Fragment_today_total_j fragment3 = new Fragment_today_total_j(3);
        Fragment_today_total_j fragment4 = new Fragment_today_total_j(4);
        Fragment_today_total_j fragment5 = new Fragment_today_total_j(5);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);
        list.add(fragment5);
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list, AppConstant.TAB_TITLE3);
        adapter.notifyDataSetChanged();
        // The adapter must be in place before the SlidingTabLayout is bound, since it builds its
        // tabs from the adapter.
        vp.setAdapter(adapter);
        ((SlidingTabLayout) findViewById(R.id.sliding_tab_layout)).setViewPager(vp);
    }


    @Override
    public void onClick(View v) {
        // btn_left closes this screen and img_add opens the filter; any other view id has no
        // effect.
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
     * Remembered filter, null until the first OK reply; when non-null it is sent back so the
     * filter screen can start from it.
     */
    private FilterBean fBean;

    private void showdialog() {

        Intent i = new Intent(this, New_FilterActivity.class);
        if (fBean != null)
            i.putExtra("fBean", fBean);
        // New_FilterActivity receives 3 as this report's position.
        i.putExtra("position", 3);
        startActivityForResult(i, BACK);
    }

    /**
     * Request code that onActivityResult compares against before touching the reply.
     */
    private static final int BACK = 331;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with this request code is handled; data is not read otherwise.
        if (requestCode == BACK && resultCode == Activity.RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            vp.setCurrentItem(4);
            ((Fragment_today_total_j) adapter.getItem(4)).initFilter(fBean);
            // -1 is no page index, so the filtered page's next setBottom call is accepted even if
            // the last shown page was also 4.
            currentPage = -1;
        }
    }

    /**
     * Index of the page whose totals were last written; an int field, so it starts at 0.
     */
    private int currentPage;

    /**
     * Example: after a filter reset to -1, setBottom(bean, 4) writes the bill count and integral
     * total and stores 4, then a repeat setBottom(bean, 4) is skipped. Calls with a null bean
     * change nothing.
     */
    public void setBottom(CountInfoBean bean, int currentPage) {
        if (bean != null && this.currentPage != currentPage) {
            tv_num.setText(Utils.getContent(bean.getBillcount()) + "单");
            tv_price.setText(Utils.getContent(bean.getTotalintegral()));
            this.currentPage = currentPage;
        }
    }

    /**
     * These stay empty because the totals reach this screen only through setBottom and it makes no
     * request itself.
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
