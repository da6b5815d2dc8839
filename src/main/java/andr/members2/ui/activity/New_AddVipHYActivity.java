/*
 * Hosts the two ways of adding a member, scan-add and manual add, as pages of a NoScrollViewPager.
 * A SlidingTabLayout and a RadioGroup both switch between the pages. Leaving the screen by the
 * back key or by the left title button posts the same EventBus message with
 * Constant.REQUEST_UPDATE_DATE, so subscribers can refresh. Results for two request codes are
 * forwarded to the manual-add fragment, which is why that fragment is kept in a field.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.EventBusMessage;
import andr.members2.constant.Constant;
import andr.members2.ui.fragment.VIP_Scan_Add_Fragment;
import andr.members2.ui.fragment.member.MemberAddOrEditFragment;
import andr.members2.widget.NoScrollViewPager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class New_AddVipHYActivity extends BaseActivity {

    private VIP_Scan_Add_Fragment vip_scan_add_fragment;//扫码添加会员
    private MemberAddOrEditFragment mMember_add_OrEdit_fragment;//手动添加会员
    private List<Fragment> fragments;
    private SlidingTabLayout mTabLayout;
    private NoScrollViewPager viewPager;
    private Tab mTab;
    private RadioGroup rg;
    private RadioButton rb1;
    private RadioButton rb2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_viphy);

        initView();
    }

    private void initView() {

        mTab = (Tab) findViewById(R.id.tab);
        rg = findViewById(R.id.rg);
        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);

        mTab.setBtnLeftListener(this);
        viewPager = findViewById(R.id.pager);

        fragments = new ArrayList<>();
        mMember_add_OrEdit_fragment = new MemberAddOrEditFragment();
        vip_scan_add_fragment = new VIP_Scan_Add_Fragment();

        // The order matters: the scan page is index 0 and the manual page is index 1, matching the
        // title array below and the radio-button indices.
        fragments.add(vip_scan_add_fragment);
        fragments.add(mMember_add_OrEdit_fragment);

        // The titles are given in the same order as the fragments list, so "微信会员" labels the scan
        // page and "手动添加" labels the manual page.
        viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments, new String[]{"微信会员", "手动添加"}));

        viewPager.setScroll(true);


        mTabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        // Bound after the adapter is set, so the tab layout can read the page titles from it.
        mTabLayout.setViewPager(viewPager);

        // Radio buttons drive the pager one way only: rb1 selects page 0 and rb2 selects page 1.
        // Other ids are ignored.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb2:
                        viewPager.setCurrentItem(1);
                        break;
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The notification is posted after the default back handling, so it goes out while the
        // activity is already finishing.
        super.onBackPressed();
        //关闭添加会员页面时发出通知
        EventBusMessage wgMessage = new EventBusMessage<>(Constant.REQUEST_UPDATE_DATE, "");
        // The payload is an empty string; only the code Constant.REQUEST_UPDATE_DATE carries
        // meaning here.
        EventBus.getDefault().post(wgMessage);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                //关闭添加会员页面时发出通知
                EventBusMessage wgMessage = new EventBusMessage<>(Constant.REQUEST_UPDATE_DATE, "");
                EventBus.getDefault().post(wgMessage);
                finish();
                break;
        }
    }


    /**
     * 将返回结果交给手动添加会员页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results for these two request codes reach the manual-add fragment. Both
        // branches forward identically, and anything else is dropped after the super call.
        if (requestCode == 28912 && resultCode == RESULT_OK) {
            mMember_add_OrEdit_fragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 28913 && resultCode == RESULT_OK) {
            mMember_add_OrEdit_fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
