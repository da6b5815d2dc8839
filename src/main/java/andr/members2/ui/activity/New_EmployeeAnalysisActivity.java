/*
 * Shows an employee performance screen with two fragments stacked in one container: a sales count
 * fragment tagged "1" and a card/top-up count fragment tagged "2". Only one of them is visible at
 * a time. The radio group swaps which one is shown and records the choice in current. The filter
 * icon opens New_FilterActivity for a result, and the returned FilterBean is kept in fBean and
 * handed to whichever fragment is visible at that moment, so the hidden one keeps its earlier
 * filter. No network request runs here, and the BaseActivity callbacks are left empty.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.ui.fragment.sell.outfragment.BKCountFragment;
import andr.members2.ui.fragment.sell.outfragment.XSCountFragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/**
 * 员工业绩分析
 */
public class New_EmployeeAnalysisActivity extends BaseActivity {
    /**
     * Tab 标题
     */
    private Tab mTab;
    private LinearLayout lltop;
    /**
     * Request code that picks out the filter screen's result in onActivityResult.
     */
    private final static int BACK = 331;
    private XSCountFragment xsFragment;
    private BKCountFragment bkFragment;
    public int type = 0, date = 0;
    private RadioGroup radioModle;
    /**
     * Last filter confirmed on the filter screen. It is null until the first confirmation and is
     * passed back into that screen so it opens with the previous choices.
     */
    private FilterBean fBean;
    /**
     * 1 销售 2 办卡充值
     */
    private int current = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge1);
        intiView();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean hb) {

    }

    private void intiView() {
        mTab = (Tab) findViewById(R.id.tab);
        mTab.setTitle("员工业绩统计");
        mTab.setRigthImageFiling(R.drawable.ic_sx);
        mTab.setBtnRightAddListener(this);
        lltop = (LinearLayout) findViewById(R.id.ll_top);
        lltop.setVisibility(View.VISIBLE);
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.iv_filter).setOnClickListener(this);
        // The fragments are looked up by tag first, so when the activity is recreated the fragment
        // manager's restored instances are reused instead of a second pair being added to the
        // container.
        xsFragment = (XSCountFragment) getSupportFragmentManager().findFragmentByTag("1");
        bkFragment = (BKCountFragment) getSupportFragmentManager().findFragmentByTag("2");
        if (xsFragment == null || bkFragment == null) {
        xsFragment = new XSCountFragment();
        bkFragment = new BKCountFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments go into the same container, and the tags "1" and "2" are what the radio
        // listener and the lookup above use to find them again.
        transaction.add(R.id.fragment, xsFragment, "1");
        transaction.add(R.id.fragment, bkFragment, "2");
        transaction.commitAllowingStateLoss();
        transaction.hide(bkFragment);
        }
        radioModle = (RadioGroup) findViewById(R.id.titlegroup);
        radioModle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The fragments are fetched by tag rather than from the fields, so the switch
                // works on the instances the fragment manager currently holds.
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Fragment f1 = fragmentManager.findFragmentByTag("1");
                Fragment f2 = fragmentManager.findFragmentByTag("2");
                switch (checkedId) {
                    case R.id.bt_sell:
                        // current must be updated here because onActivityResult uses it to decide
                        // which fragment receives a new filter.
                        current = 1;
                        transaction.hide(f2);
                        transaction.show(f1);
                        break;
                    case R.id.bt_card:
                        current = 2;
                        transaction.hide(f1);
                        transaction.show(f2);
                        break;
                    default:
                        break;
                }
                transaction.commitAllowingStateLoss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each action accepts two ids, so either view of a pair, once wired to this listener,
        // triggers the same action.
        if (id == R.id.btn_left || id == R.id.iv_left) {
            this.finish();
        } else if (id == R.id.img_add || id == R.id.iv_filter) {
            showdialog();
        }
    }

    private void showdialog() {
        Intent i = new Intent(New_EmployeeAnalysisActivity.this, New_FilterActivity.class);
        if (fBean != null) {
            i.putExtra("fBean", fBean);
        }
        // The fixed position value 5 is sent with every request, whether or not a previous filter
        // exists.
        i.putExtra("position", 5);
        startActivityForResult(i, BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed filter replaces fBean.
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // Example: after switching to the card tab, current is 2, so only
            // bkFragment.initFilter runs and xsFragment keeps its previous filter until a later
            // confirmation made while it is visible.
            if (current == 1) {
                xsFragment.initFilter(fBean);
            } else if (current == 2) {
                bkFragment.initFilter(fBean);
            }

        }
    }
}
