/*
 * Hosts two fragments in one container, switched by a radio group: index 0 is FragmentVipIntYE
 * (btYE) and index 1 is FragmentVipIntJF (btJF). switchFragment hides the current fragment, adds
 * the target on its first use, shows it and commits. Fragments are hidden rather than replaced, so
 * each one keeps its views between switches. getBean gives callers the "bean" extra, or a new
 * empty YEJFCountBean when the extra is absent.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityNewYejfchangeBinding;
import andr.members2.base.BaseActivity;
import andr.members2.bean.baobiao.YEJFCountBean;
import andr.members2.ui.fragment.vipyecx.FragmentVipIntJF;
import andr.members2.ui.fragment.vipyecx.FragmentVipIntYE;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class New_YEJFChangeActivity extends BaseActivity {
    private List<Fragment> list = new ArrayList<>();
    /**
     * Index into list of the visible fragment. It starts at 0.
     */
    private int currentFragment;
    private ActivityNewYejfchangeBinding mBinding;
    private YEJFCountBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (YEJFCountBean) getIntent().getSerializableExtra("bean");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new__yejfchange);
        initPage();
        initView();
    }

    private void initView(){
        mBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.btJF:
                        switchFragment(1);
                        break;
                    case R.id.btYE:
                        switchFragment(0);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initPage() {
        list.add(restoredOr(0, new FragmentVipIntYE()));
        list.add(restoredOr(1, new FragmentVipIntJF()));

        // On the first call both from and to are index 0, so the same fragment is hidden, added
        // and shown in one transaction.
        switchFragment(0);
    }

    private void switchFragment(int checkId) {
        // Out-of-range indexes are ignored, leaving the current fragment visible.
        if (checkId >= list.size()) {
            return;
        }
        Fragment to = list.get(checkId);
        Fragment from = list.get(currentFragment);
        // Updated before the commit so the next switch hides this fragment.
        currentFragment = checkId;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(from);
        if (!to.isAdded()) {
            // The tag is the index as a string, for example "1" for the JF fragment.
            ft.add(R.id.fragment, to, String.valueOf(checkId));
        }
        ft.show(to);
        // Allows the switch even after the activity state has been saved; a change made then may
        // be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    /**
     * Never returns null. When the extra is missing, each call returns a new, separate instance.
     */
    public YEJFCountBean getBean() {
        if (bean != null){
            return bean;
        }
        return new YEJFCountBean();
    }
}
