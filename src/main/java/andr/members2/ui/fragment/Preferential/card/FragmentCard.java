/*
 * Shows two pages of PromotionListFragment in a ViewPager under a segmented tab bar, and the
 * titles and pages move together. The title bar has an add image that opens FragmentIssuePreCard
 * through RouterUtil and a second image that opens MarketingTicketUseDetailActivity. Back finishes
 * the host activity. Views are found with findViewById on the layout inflated in onCreateView, so
 * initView and initTabLayout depend on view being set first.
 */
package andr.members2.ui.fragment.Preferential.card;

import andr.members.R;
import andr.members1.widget.Tab;
import andr.members2.base.MyBaseFragment;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.ui.activity.New_PreferentialActivity;
import andr.members2.ui_new.marketing.ui.MarketingTicketUseDetailActivity;
import andr.members2.ui_new.marketing.ui.PromotionListFragment;
import andr.members2.utils.RouterUtil;
import andr.members2.views.XListView;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class FragmentCard extends MyBaseFragment implements View.OnClickListener {

    private New_PreferentialActivity activity;

    private Button btnIssue, btnDetail;
    private XListView lv;
    private TextView tvEmpty;
    private LinearLayout ll_bottom;
    private Tab tab;

    private FragmentPreCardDetail fragmentPreCardDetail;

    private Button btnRight;

    private SegmentTabLayout tab_layout;
    private ViewPager mViewPager;

    private View view;

    public FragmentCard() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be New_PreferentialActivity, or this cast throws. onClick uses the
        // reference to finish the host.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept in view because initView and initTabLayout look up children from it
        // later.
        view = inflater.inflate(R.layout.new_fragment_pre_card, container, false);
        return view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tab = view.findViewById(R.id.tab);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        btnDetail = view.findViewById(R.id.btnDetail);
        btnIssue = view.findViewById(R.id.btnIssue);

        btnDetail.setOnClickListener(this);
        btnIssue.setOnClickListener(this);

        // Both title-bar images get this fragment as listener, and onClick handles them under
        // img_add and img_second.
        tab.setRightImage(R.mipmap.ui_title_bar_add_dark);
        tab.setRightSecondImage(R.mipmap.ui_title_bar_detail);
        tab.setBtnRightAddListener(this);
        tab.setBtnRightSecondImgListener(this);
        tab.initNewUiStyle();
        view.findViewById(R.id.btn_left).setOnClickListener(this);
        btnRight = view.findViewById(R.id.btn_right);
        // The plain right button is made inert, and adding goes through the add image instead.
        btnRight.setClickable(false);
        initTabLayout();
    }


    /**
     * Hides this fragment and shows the given one in R.id.fragment, adding it under tag only on
     * first use. The back-stack entry lets Back restore this screen, and a null fragment does
     * nothing.
     */
    private void showFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.hide(FragmentCard.this);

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
        // Ids with no case here are ignored.
        switch (v.getId()) {
            case R.id.btn_left:
                activity.finish();
                break;
            case R.id.img_add:
                RouterUtil.skipActivity(FragmentIssuePreCard.class);
                break;
            case R.id.img_second:
                RouterUtil.skipActivity(MarketingTicketUseDetailActivity.class);

                break;
        }
    }


    private void initTabLayout() {
        tab_layout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.viewPager);
        //获取实例fragment
        List<Fragment> fragmentList = new ArrayList<>();
        // The first argument, 0, is shared by both pages of this screen, whereas the promotion
        // screen passes 2. The second argument equals the page index and the index of its title
        // below.
        fragmentList.add(PromotionListFragment.newInstance(0, 0));
        fragmentList.add(PromotionListFragment.newInstance(0, 1));
        mViewPager.setAdapter(new MyFragmentAdapter(getChildFragmentManager(), fragmentList));
        // Titles pair with the list above by position, so reordering one requires reordering the
        // other.
        tab_layout.setTabData(new String[]{"发行中", "已停用"});

        tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tapped tab moves the pager, and onPageSelected below moves the tab, so both
                // stay on the same index.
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
                // Swiping to page 1, for example, selects the second title.
                tab_layout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

}
