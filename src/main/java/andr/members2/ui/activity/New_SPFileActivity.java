/*
 * Shows two fragments in one container and switches between them with a radio group, hiding the
 * current one and showing the other instead of replacing it, so each keeps its state. initData
 * first looks both fragments up by tag, so after the activity is recreated the instances the
 * FragmentManager restored are reused rather than duplicated. initView then picks the starting tab
 * from the "shopkc" extra, and setIndexSelected performs every later switch. currentIndex is the
 * shared state that tells setIndexSelected which fragment to hide.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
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

public class New_SPFileActivity extends BaseActivity implements View.OnClickListener {

    private RadioGroup rg;
    private RadioButton rButton1,rButton2;
    /**
     * Index 0 holds the FragmentSPManage instance and index 1 the FragmentKCManage instance;
     * currentIndex and the two radio buttons use the same numbering.
     */
    private Fragment[] mFragments;
    private FragmentManager manager;
    private FragmentTransaction beginTransaction;
    private  int currentIndex;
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
        Fragment sp = fm.findFragmentByTag("FragmentSPManage");
        Fragment kc = fm.findFragmentByTag("FragmentKCManage");
        // The tags looked up here must equal the tags used when adding the fragments in initView
        // and setIndexSelected, or a restored fragment would not be found and a second copy would
        // be created.
        mFragments = new Fragment[]{
                sp != null ? sp : new FragmentSPManage(), kc != null ? kc : new FragmentKCManage(),};
    }

    private void initView() {
        rg = (RadioGroup) findViewById(R.id.rdg_consume);
        rButton1 = (RadioButton) findViewById(R.id.rd1);
        rButton2 = (RadioButton) findViewById(R.id.rd2);
        shopKc = getIntent().getIntExtra("shopkc",0);
        //开启FragmentManager
        manager = getSupportFragmentManager();
        beginTransaction = manager.beginTransaction();

        // The second fragment can already be added and visible only after recreation; starting
        // from index 1 then makes the next switch hide the fragment that is actually on screen.
        if (mFragments[1].isAdded() && !mFragments[1].isHidden()) {
            currentIndex = 1;
        }
        // An extra of 9 opens the second tab; the default 0 and any other value open the first.
        // The buttons are checked before the listener is attached below, so setChecked here does
        // not trigger a switch by itself.
        if (shopKc==9){
            rButton2.setChecked(true);
            setIndexSelected(1);
        }else{
            rButton1.setChecked(true);
            // Skipping add when the fragment is already attached avoids adding the same instance
            // twice, which the FragmentManager rejects.
            if (!mFragments[0].isAdded()) {
                beginTransaction.add(R.id.main_content,mFragments[0] ,"FragmentSPManage" );
            }
            beginTransaction.commit();
        }

        rg.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group,
                                                 int checkedId) {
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

    /**
     * 切换Fragment的逻辑
     */
    private void setIndexSelected(int index) {

        // Returning early stops a re-selection of the visible tab from hiding it.
        if (currentIndex == index) {
            return;
        }
        //开启事务
        beginTransaction = getSupportFragmentManager().beginTransaction();
        //隐藏当前的fragment，显示下一个
        beginTransaction.hide(mFragments[currentIndex]);

        // A fragment is added lazily on its first selection, with the tag initData looks for;
        // later selections only show it again.
        if (!mFragments[index].isAdded()) {
            beginTransaction.add(R.id.main_content, mFragments[index],
                    index == 0 ? "FragmentSPManage" : "FragmentKCManage").show(
                    mFragments[index]);
        } else {
            beginTransaction.show(mFragments[index]);
        }

        beginTransaction.commit();

        // Updated only after the commit, so the next call hides the fragment that is shown now.
        currentIndex = index;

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

    @Override
    public void onClick(View v) {

    }
}
