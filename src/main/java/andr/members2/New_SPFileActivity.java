/*
 * Hosts two fragments, goods records and stock records, in one container and switches between them
 * through a radio group by hiding one and showing the other. initData reuses fragments found by
 * tag, so after recreation the existing fragments are reused instead of being added again.
 * initView picks the starting tab from the shopkc extra, and currentIndex, updated by
 * setIndexSelected after each commit, tracks which fragment is on screen.
 */
package andr.members2;

import andr.members2.base.BaseActivity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.ui.fragment.FragmentKCManage;
import andr.members2.ui.fragment.FragmentSPManage;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * 描述:商品档案和库存档案管理
 */
public class New_SPFileActivity extends BaseActivity implements View.OnClickListener {
    private RadioGroup rg;
    private RadioButton rButton1;
    private RadioButton rButton2;
    private Fragment[] mFragments;
    private FragmentManager manager;
    private FragmentTransaction beginTransaction;
    /**
     * Index into mFragments of the visible fragment; it starts at 0 (goods).
     */
    private int currentIndex;
    private int shopKc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_spfile);
        initData();
        initView();
    }



    private void initData() {
        FragmentManager fm = getSupportFragmentManager();
        // These tags match the ones used when the fragments are added, so fragments restored by
        // the manager are found here.
        Fragment sp = fm.findFragmentByTag("FragmentSPManage");
        Fragment kc = fm.findFragmentByTag("FragmentKCManage");
        mFragments = new Fragment[]{
                sp != null ? sp : new FragmentSPManage(), // 商品档案管理
                kc != null ? kc : new FragmentKCManage()  // 库存档案管理
        };
    }

    private void initView() {
        rg = (RadioGroup) findViewById(R.id.rdg_consume);
        rButton1 = (RadioButton) findViewById(R.id.rd1);
        rButton2 = (RadioButton) findViewById(R.id.rd2);

        shopKc = getIntent().getIntExtra("shopkc", 0);
        manager = getSupportFragmentManager();
        beginTransaction = manager.beginTransaction();

        // If the stock fragment survived recreation and is still visible, currentIndex starts at 1
        // so the next switch hides the correct fragment.
        if (mFragments[1].isAdded() && !mFragments[1].isHidden()) {
            currentIndex = 1;
        }
        // shopkc 9 opens on the stock tab; any other value, including a missing extra read as 0,
        // opens on goods.
        if (shopKc == 9) {
            // The check happens before the listener is attached, so setIndexSelected is called
            // directly here.
            rButton2.setChecked(true);
            setIndexSelected(1);
        } else {
            rButton1.setChecked(true);
            if (!mFragments[0].isAdded()) {
                beginTransaction.add(R.id.main_content, mFragments[0], "FragmentSPManage");
            }
            beginTransaction.commit();
        }

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rd1:
                        setIndexSelected(0);
                        break;
                    case R.id.rd2:
                        setIndexSelected(1);
                        break;
                }
            }
        });
    }

    private void setIndexSelected(int index) {
        // Selecting the current tab again does nothing, which also prevents a second add of the
        // visible fragment.
        if (currentIndex == index) {
            return;
        }

        // Each switch starts a new transaction because a committed one cannot be reused.
        beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.hide(mFragments[currentIndex]);
        if (!mFragments[index].isAdded()) {
            beginTransaction.add(R.id.main_content, mFragments[index],
                    index == 0 ? "FragmentSPManage" : "FragmentKCManage").show(
                    mFragments[index]);
        } else {
            beginTransaction.show(mFragments[index]);
        }
        beginTransaction.commit();
        currentIndex = index;
    }

    @Override
    public void onClick(View v) {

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
}
