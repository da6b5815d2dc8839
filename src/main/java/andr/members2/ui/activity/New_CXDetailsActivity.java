/*
 * Shows one of three member fragments (FragmentVipInt, FragmentVipCount, FragmentVipTime) in a
 * single container, switching them by hiding and showing rather than replacing them, driven by a
 * RadioGroup in the header. The fragments are put into the list in onCreate and the first is shown
 * at once. When the shop is not a service trade, the Tab header is shown and the top layout
 * hidden.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.base.BaseActivity;
import andr.members2.ui.fragment.vipyecx.FragmentVipCount;
import andr.members2.ui.fragment.vipyecx.FragmentVipInt;
import andr.members2.ui.fragment.vipyecx.FragmentVipTime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class New_CXDetailsActivity extends BaseActivity {
    private Tab mTab;
    private RadioGroup rg;
    private List<Fragment> list = new ArrayList<>();
    /**
     * Index in list of the fragment on screen; it starts at 0, which switchFragment relies on for
     * its first call.
     */
    private int currentFragment;
    private LinearLayout ll_top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cx_details);
        findViewById(R.id.iv_left).setOnClickListener(this);
        // initPage runs before intiView, so the list and the first fragment exist before any radio
        // change can call switchFragment.
        initPage();
        intiView();
    }

    private void initPage() {
        list.add(restoredOr(0, new FragmentVipInt()));
        list.add(restoredOr(1, new FragmentVipCount()));
        list.add(restoredOr(2, new FragmentVipTime()));
        switchFragment(0);
    }

    private void intiView() {
        mTab = (Tab) findViewById(R.id.tab);
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        if (!MyApplication.getmDemoApp().shopInfo.isServiceTrade()) {
            mTab.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
        }
        rg = (RadioGroup) findViewById(R.id.titlegroup);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio ids map to list indices 0, 1 and 2, in the order initPage added the
                // fragments.
                switch (checkedId) {
                    case R.id.bt_sr:
                        switchFragment(0);
                        break;

                    case R.id.bt_zc:
                        switchFragment(1);
                        break;
                    case R.id.bt_yye:
                        switchFragment(2);
                        break;
                }
            }
        });
    }


    private void switchFragment(int currentFragment) {
        // An index at or past the list size is ignored, leaving the current fragment shown.
        if (currentFragment >= list.size()) {
            return;
        }
        Fragment toFragment = list.get(currentFragment);
        // On the first call both indices are 0, so the fragment hidden here is the one added and
        // shown below; hide then show in one transaction leaves it visible.
        Fragment currentFrg = list.get(this.currentFragment);
        this.currentFragment = currentFragment;
        FragmentTransaction transaction= getSupportFragmentManager().beginTransaction();
        transaction.hide(currentFrg);
        // A fragment is added, tagged with its index, only the first time it is shown and is later
        // just hidden or shown, so it keeps its state between switches.
        if (!toFragment.isAdded()) {
            transaction.add(R.id.fragment, toFragment, String.valueOf(currentFragment));
        }
        transaction.show(toFragment);
        // Commits even after the activity state was saved, so this change may be lost if the
        // activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
}
