/*
 * Hosts two HyChooseFragment pages in a ViewPager and returns the industry chosen on the visible
 * page. Swiping checks the matching button in both radio groups. Checking a button in titleGroup
 * moves the pager: btSr goes to page 0 and any other button to page 1. The confirm button reads
 * getHyBean from the fragment at the current index and returns it under the "HyBean" extra with
 * RESULT_OK.
 */
package andr.members2.ui.activity;

import andr.members.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.HyChooseActivityBinding;
import andr.members2.base.BaseActivity;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.wode.HyBean;
import andr.members2.ui.fragment.hychoose.HyChooseFragment;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：行业选择
 */

public class HyChooseActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    private HyChooseActivityBinding mDataBinding;
    private List<Fragment> list=new ArrayList<>();
    private MyFragmentAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding= DataBindingUtil.setContentView(this, R.layout.hy_choose_activity);
        initPage();
    }

    private void initPage() {
        // The index in list equals the pager position, which onClick relies on when it casts
        // list.get(currentItem).
        list.add(new HyChooseFragment(0));
        list.add(new HyChooseFragment(1));
        adapter=new MyFragmentAdapter(getSupportFragmentManager(),list);
        mDataBinding.setAdapter(adapter);
        mDataBinding.vp.addOnPageChangeListener(this);
        mDataBinding.titleGroup.setOnCheckedChangeListener(this);
        mDataBinding.tvSure.setOnClickListener(this);

    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((RadioButton)mDataBinding.titleGroup.getChildAt(position)).setChecked(true);
        ((RadioButton)mDataBinding.titleGroupBottom.getChildAt(position)).setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (mDataBinding.btSr.isChecked()) {
            mDataBinding.vp.setCurrentItem(0);
        } else {
            mDataBinding.vp.setCurrentItem(1);
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    /**
     * Not read by onClick, which takes the choice from the current fragment instead.
     */
    public HyBean hyBean;
    public void setHyBean(HyBean hyBean){
        this.hyBean=hyBean;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_sure:
                int currentItem = mDataBinding.vp.getCurrentItem();
                HyChooseFragment fragment= (HyChooseFragment) list.get(currentItem);
                HyBean hyBean=fragment.getHyBean();
                if(hyBean==null){
                    Utils.toast("请选择行业");
                    return;
                }
                Intent intent=new Intent();
                // The key differs from the "result" key HyActivity uses, so a caller must read the
                // extra that belongs to the activity it started.
                intent.putExtra("HyBean",fragment.getHyBean());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
