/*
 * Shows expense records split across five Fragment_ZCManage pages in a ViewPager, and both a
 * SlidingTabLayout and a radio group can switch pages. rlMark opens New_AddZCActivity; on success
 * the first page is shown and refreshed through filter(). The title bar's right image opens
 * New_FilterActivity, whose returned FilterBean is kept and applied to the fifth page. Pages
 * report totals through SendMessageValue, which writes the record count and total amount into the
 * summary labels. Closing the screen posts an EventBus refresh message for the shop header.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.parambean.ZcCount;
import andr.members2.constant.AppConstant;
import andr.members2.constant.Constant;
import andr.members2.ui.fragment.Fragment_ZCManage;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class New_ZCManagement extends BaseActivity implements Fragment_ZCManage.CallBackValue {
    private Tab mTab;
    private RadioGroup radioGroup;
    private TextView tvNum, tvPrice;
    /**
     * Request codes for the add screen and the filter screen; their values only need to differ so
     * onActivityResult can tell the two replies apart.
     */
    private static final int ADDSUCCESS = 43512, BACK = 43513;
    /**
     * Holds the last filter chosen, null until the first one, and is handed back to the filter
     * screen so it can open with that choice.
     */
    private FilterBean fBean;
    private RelativeLayout rlMark;
    private ViewPager vp;
    private MyFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    private int currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_zc_management);
        intiView();
        initPage();
    }

    private void intiView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setRigthImageFiling(R.drawable.ic_sx);
        mTab.setBtnRightAddListener(this);
        tvNum = (TextView) findViewById(R.id.tvNum);
        tvPrice = (TextView) findViewById(R.id.tvPrice);
        rlMark = (RelativeLayout) findViewById(R.id.rlMark);
        rlMark.setOnClickListener(this);

        vp = (ViewPager) findViewById(R.id.vp);
        // A limit of 4 with five pages keeps every page's view alive whichever page is shown.
        vp.setOffscreenPageLimit(4);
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
                // The radio buttons map day to page 4 and day1, day3, day7 and day30 to pages 0 to
                // 3. onPageSelected checks the child at the page index, so the group's children
                // must follow this page order for the two to agree.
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
    }

    private void initPage() {
        // Pages are built with 1 to 5 in list order, so index i holds the fragment built with i+1;
        // onActivityResult relies on indexes 0 and 4.
        Fragment_ZCManage fragment1 = new Fragment_ZCManage(1);
        Fragment_ZCManage fragment2 = new Fragment_ZCManage(2);
        Fragment_ZCManage fragment3 = new Fragment_ZCManage(3);
        Fragment_ZCManage fragment4 = new Fragment_ZCManage(4);
        Fragment_ZCManage fragment5 = new Fragment_ZCManage(5);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);
        list.add(fragment5);
        // Titles from AppConstant.TAB_TITLE3 go to the adapter, and the SlidingTabLayout shows
        // them once setViewPager links it to the pager.
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list, AppConstant.TAB_TITLE3);
        adapter.notifyDataSetChanged();
        vp.setAdapter(adapter);
        findViewById(R.id.btn_left).setOnClickListener(this);
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tab_layout);
        slidingTabLayout.setViewPager(vp);
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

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
            case R.id.rlMark:
                Intent intent = new Intent(this, New_AddZCActivity.class);
                startActivityForResult(intent, ADDSUCCESS);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Posted on every close, whether or not anything was added or filtered.
        EventBus.getDefault().post(new EventBusMessage<Integer>(Constant.EVENT_REFRESH_SHOP_HEAD));
        super.onDestroy();
    }

    private void showdialog() {
        Intent intent = new Intent(this, New_FilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        intent.putExtra("position", 13);
        startActivityForResult(intent, BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDSUCCESS && resultCode == RESULT_OK) {
            // A new record is shown on the first page, which filter() then reloads.
            vp.setCurrentItem(0);
            ((Fragment_ZCManage) list.get(0)).filter();
        } else if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // The filter result goes to page 4, the same page the day radio button selects.
            vp.setCurrentItem(4);
            ((Fragment_ZCManage) adapter.getItem(4)).initFilter(fBean);
        }
    }

    @Override
    public void SendMessageValue(ZcCount mZcCount) {
        // With a sum count of 5 and sum money of 120, this shows '共5笔' and '总支出' followed by the
        // currency unit, '120' and '元'.
        tvNum.setText("共" + mZcCount.getSumCount() + "笔");
        tvPrice.setText("总支出" + Utils.getRMBUinit() + mZcCount.getSumMoney() + "元");
        currentFragment = currentFragment;
    }
}
