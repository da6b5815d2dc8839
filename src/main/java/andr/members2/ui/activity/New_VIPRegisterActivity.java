/*
 * Hosts two FragmentVipRegister instances, built with 0 and 1, in the one container R.id.fragment,
 * and lets the titlegroup radio group choose which one is visible. Both are added in a single
 * transaction with the second hidden, so the first shows at start. After that the listener only
 * shows one and hides the other, so both stay alive instead of being replaced. The left button
 * closes the screen, and the request and message hooks from BaseActivity are left empty.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityVipRegisterBinding;
import andr.members2.base.BaseActivity;
import andr.members2.ui.fragment.vipregister.FragmentVipRegister;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

// 会员注册
public class New_VIPRegisterActivity extends BaseActivity {

    private NewActivityVipRegisterBinding mBinding;
    private FragmentVipRegister fragment1,fragment2;
    private FragmentManager fm;
    private FragmentTransaction beginTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.new_activity_vip_register);

        intiView();
    }

    private void intiView() {

        fragment1 = new FragmentVipRegister(0);
        fragment2 = new FragmentVipRegister(1);

        fm = getSupportFragmentManager();
        beginTransaction = fm.beginTransaction();
        // The tags given here are the ones the radio listener uses to look the fragments up, so
        // they must match the strings there.
        beginTransaction.add(R.id.fragment, fragment1, "fragment1");
        beginTransaction.add(R.id.fragment, fragment2, "fragment2");

        beginTransaction.hide(fragment2);
        beginTransaction.commitAllowingStateLoss();

        mBinding.titlegroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction beginTransaction = fm.beginTransaction();
                // The fragments are fetched by tag from the fragment manager rather than taken
                // from the fields, so the listener works on the instances the manager holds.
                Fragment fragment1 = fm.findFragmentByTag("fragment1");
                Fragment fragment2 = fm.findFragmentByTag("fragment2");

                // An id that matches neither button leaves the transaction empty, and committing
                // it changes nothing.
                switch (checkedId) {

                    case R.id.bt_sell:
                        beginTransaction.show(fragment1);
                        beginTransaction.hide(fragment2);
                        break;
                    case R.id.bt_card:
                        beginTransaction.show(fragment2);
                        beginTransaction.hide(fragment1);
                        break;
                }
                beginTransaction.commitAllowingStateLoss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
