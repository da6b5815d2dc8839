/*
 * Shows two pages of promotion lists under a segmented tab bar, with the tab bar and the ViewPager
 * each driving the other so the selected tab and the visible page stay matched. Back in the title
 * bar finishes the host activity. The add image and the submit button both open
 * MarketingWechatActivityReleaseActivity through RouterUtil. The view comes from data binding in
 * onCreateView, and initView wires everything through that binding, so it has to run after the
 * view exists.
 */
package andr.members2.ui.fragment.Preferential.Promotion;

import andr.members.R;
import andr.members1.databinding.NewFragmentPreGoodsBinding;
import andr.members2.base.MyBaseFragment;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.ui_new.marketing.ui.MarketingWechatActivityReleaseActivity;
import andr.members2.ui_new.marketing.ui.PromotionListFragment;
import andr.members2.utils.RouterUtil;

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

@SuppressLint("ValidFragment")
public class FragmentPromotion extends MyBaseFragment implements View.OnClickListener {

    private New_PreferentialActivity activity;

    private NewFragmentPreGoodsBinding mBinding;

    private FragmentIssuePrePromotion fragmentIssuePrePromotion;

    private Button btnRight;

    private SegmentTabLayout tab_layout;
    private ViewPager mViewPager;

    public FragmentPromotion() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be New_PreferentialActivity, and any other host throws
        // ClassCastException here. onClick later uses this reference to finish the host.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to
        // container itself.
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
        // Every line here reads mBinding, so this must run only after onCreateView has set it.
        mBinding.tab.setTitle("微信活动海报");
        mBinding.btnSubmit.setText("发布微信活动海报");
        mBinding.btnSubmit.setOnClickListener(this);
        // One listener serves the back button, the submit button and the add image, and onClick
        // tells them apart by view id.
        mBinding.tab.setBtnLeftListener(this);
        btnRight = mBinding.getRoot().findViewById(R.id.btn_right);
        // The plain right title button stays inert. Adding goes through the add image and
        // btnSubmit, which onClick handles alike.
        btnRight.setClickable(false);

        mBinding.tab.setRightImage(R.mipmap.ui_title_bar_add_dark);
        mBinding.tab.setBtnRightAddListener(this);
        initTabLayout();
    }

    /**
     * Hides this fragment and shows the given one in the activity's R.id.fragment container. The
     * fragment is added under tag only if it is not yet added. The back-stack entry lets Back
     * restore this fragment, and a null fragment does nothing.
     */
    private void showFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(FragmentPromotion.this);

            if (fragment.isAdded()) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.add(R.id.fragment, fragment, tag);
            }


            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }



    @Override
    public void onClick(View v) {
        // Ids without a case, such as the inert right button, end the switch with no action.
        switch (v.getId()) {
            case R.id.btn_left:
                activity.finish();
                break;

            case R.id.btnSubmit:
            // Both ids share one branch, so the submit button and the add image open the same
            // release screen.
            case R.id.img_add:

                RouterUtil.skipActivity(MarketingWechatActivityReleaseActivity.class);
                break;
        }
    }


    private void initTabLayout() {
        tab_layout = mBinding.tabLayout;
        mViewPager = mBinding.viewPager;
        //获取实例fragment
        List<Fragment> fragmentList = new ArrayList<>();
        // Page order must match the tab titles set below. Page 0 gets second argument 0 and pairs
        // with the first title, and page 1 gets 1 and pairs with the second. The first argument,
        // 2, is the same for both pages of this screen.
        fragmentList.add(PromotionListFragment.newInstance(2, 0));
        fragmentList.add(PromotionListFragment.newInstance(2, 1));
        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        mViewPager.setAdapter(new MyFragmentAdapter(getChildFragmentManager(), fragmentList));
        tab_layout.setTabData(new String[]{"活动中", "已停用"});

        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tapped tab moves the pager, and the page listener below moves the tab back, so
                // taps and swipes both keep the two in step.
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted segment on the page reached by swiping. For example,
                // swiping to page 1 selects the second title.
                tab_layout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
