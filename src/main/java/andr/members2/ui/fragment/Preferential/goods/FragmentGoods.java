/*
 * Entry screen for discounted-goods promotions. It holds two PromotionListFragment pages in a
 * ViewPager, titled "活动中" and "已停用", and keeps them in step with a segment tab bar. The submit
 * button and the title bar's add button both open a new FragmentIssuePreGoods through a
 * back-stacked transaction, and the left button finishes the hosting activity.
 */
package andr.members2.ui.fragment.Preferential.goods;

import andr.members.R;
import andr.members1.databinding.NewFragmentPreGoodsBinding;
import andr.members2.base.MyBaseFragment;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.ui_new.marketing.ui.PromotionListFragment;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class FragmentGoods extends MyBaseFragment implements View.OnClickListener {
    private NewFragmentPreGoodsBinding mBinding;
    private Button btnRight;
    /**
     * Replaced with a fresh instance on each add click, so no earlier issue screen is reused.
     */
    private FragmentIssuePreGoods fragmentIssuePreGoods;
    private New_PreferentialActivity activity;
    private SegmentTabLayout tab_layout;
    private ViewPager mViewPager;

    @SuppressLint("ValidFragment")
    public FragmentGoods() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast only holds inside New_PreferentialActivity; it is needed so that the left
        // button can finish that activity.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_pre_goods, container, false);
        return mBinding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mBinding.tab.setRightImage(R.mipmap.ui_title_bar_add_dark);
        mBinding.tab.setBtnRightAddListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.tab.setBtnLeftListener(this);
        btnRight = (Button) mBinding.getRoot().findViewById(R.id.btn_right);
        // The right button is made non-clickable; its add image reports clicks through
        // setBtnRightAddListener as R.id.img_add.
        btnRight.setClickable(false);
        initTabLayout();
    }

    /**
     * fragment的展示与隐藏
     */
    private void showFragment(Fragment to, String tag) {
        // Unlike FragmentCheckGoods, this version uses commit, which throws IllegalStateException
        // if it runs after the activity has saved its state. Because onClick always passes a new
        // fragment, the add branch is the one taken.
        if (to != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(this);
            if (to.isAdded()) {
                fragmentTransaction.show(to);
            } else {
                fragmentTransaction.add(R.id.fragment, to, tag);
            }
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons fall through to the same action.
            case R.id.btnSubmit:
            case R.id.img_add:
                fragmentIssuePreGoods = new FragmentIssuePreGoods();
                showFragment(fragmentIssuePreGoods, "FragmentIssuePreGoods");

                break;
            case R.id.btn_left:
                // Finishes the whole activity, since this is the screen that the back stack
                // returns to.
                activity.finish();
                break;
            default:
                break;
        }
    }

    private void initTabLayout() {
        tab_layout = mBinding.tabLayout;
        mViewPager = mBinding.viewPager;
        List<Fragment> fragmentList = new ArrayList<>();
        // The page order must match the tab titles below, with index 0 for the first title and
        // index 1 for the second.
        fragmentList.add(PromotionListFragment.newInstance(1, 0));
        fragmentList.add(PromotionListFragment.newInstance(1, 1));
        // The child fragment manager is used because the pages are nested inside this fragment.
        MyFragmentAdapter adapter = new MyFragmentAdapter(getChildFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        tab_layout.setTabData(new String[]{"活动中", "已停用"});
        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab clicks move the pager, and onPageSelected below moves the tab back for
                // swipes, which keeps both on the same index.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tab_layout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
