/*
 * Hosts a five-page pay-mode detail screen whose pages each show a FragmentPayDetail1 built with
 * values 1 to 5, and keeps a ViewPager, a sliding tab strip and a radio group on the same page. A
 * page swipe checks the radio button at the same index, and a radio check moves the pager, so both
 * controls always agree. The toolbar's filter icon opens New_FilterActivity. An accepted
 * FilterBean is kept for the next visit and handed to the fifth page, which the pager then shows.
 * The back button pops the host activity's fragment back stack.
 */
package andr.members2.ui.fragment.paymode;

import andr.members.R;
import andr.members1.widget.Tab;
import andr.members2.base.BaseFragment;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.AppConstant;
import andr.members2.ui.activity.New_FilterActivity;
import andr.members2.ui.activity.New_PayModeActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FragmentPayModeDetail extends BaseFragment implements View.OnClickListener {
    private View view;
    private Tab tab;

    private ViewPager viewPager;
    /**
     * Pages in tab order; index 4 is the page that receives custom filters, so the order here must
     * match the radio buttons and the tab titles.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentAdapter fragmentAdapter;
    /**
     * Filter last accepted from the filter screen; it stays null until one comes back with
     * RESULT_OK, and it is sent back so the screen reopens with the previous choice.
     */
    private FilterBean fBean;
    private RadioGroup radioGroup;
    /**
     * Request code that matches the filter screen's result in onActivityResult.
     */
    private static final int BACK = 331;
    private New_PayModeActivity activity;

    @SuppressLint("ValidFragment")
    public FragmentPayModeDetail() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PayModeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_paymode_detail, container, false);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initView() {
        radioGroup = (RadioGroup) view.findViewById(R.id.group);
        viewPager = (ViewPager) view.findViewById(R.id.vp);
        // With five pages, a limit of 4 keeps every page alive once created, so switching tabs
        // never rebuilds a page or loses its loaded data.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Relies on the radio group's children being in the same order as the pages; a
                // child that is not a RadioButton would throw here.
                RadioButton childAt = (RadioButton) radioGroup.getChildAt(i);
                childAt.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each button id to a page index: day1 to 0, day3 to 1, day7 to 2, day30 to 3
                // and day to 4. The listeners do not loop, because re-checking a checked button or
                // selecting the current page fires no further callback.
                switch (checkedId) {
                    case R.id.day1:
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.day3:
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.day7:
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.day30:
                        viewPager.setCurrentItem(3);
                        break;
                    case R.id.day:
                        viewPager.setCurrentItem(4);
                        break;
                }
            }
        });
        // The number passed in tells each page which time range it is for. All five pages share
        // this fragment's arguments, so any values the caller set in them reach every page.
        FragmentPayDetail1 f1 = new FragmentPayDetail1(1);
        FragmentPayDetail1 f2 = new FragmentPayDetail1(2);
        FragmentPayDetail1 f3 = new FragmentPayDetail1(3);
        FragmentPayDetail1 f4 = new FragmentPayDetail1(4);
        FragmentPayDetail1 f5 = new FragmentPayDetail1(5);

        f1.setArguments(getArguments());
        f2.setArguments(getArguments());
        f3.setArguments(getArguments());
        f4.setArguments(getArguments());
        f5.setArguments(getArguments());

        fragments.add(f1);
        fragments.add(f2);
        fragments.add(f3);
        fragments.add(f4);
        fragments.add(f5);
        // The adapter is built from the child fragment manager because the pages are nested inside
        // this fragment.
        fragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragments, AppConstant.TAB_TITLE1);
        fragmentAdapter.notifyDataSetChanged();
        viewPager.setAdapter(fragmentAdapter);
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tab_layout);
        slidingTabLayout.setViewPager(viewPager);
        tab = (Tab) view.findViewById(R.id.tab);
        // The default right button is hidden; the filter icon set below takes its place, and its
        // clicks arrive as img_add in onClick.
        tab.setBtnRightVisible(View.INVISIBLE);

        view.findViewById(R.id.btn_left).setOnClickListener(this);
        tab.setRigthImageFiling(R.drawable.ic_sx);
        tab.setBtnRightAddListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                // Uses the activity's manager because this fragment was added through the
                // activity's back stack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.img_add:
                showdialog();
                break;
        }
    }

    private void showdialog() {
        Intent intent = new Intent(getActivity(), New_FilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        // Fixed value read by the filter screen; it is passed unchanged on every open.
        intent.putExtra("position", 12);
        startActivityForResult(intent, BACK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACK) {
            // A cancelled or failed filter screen keeps the previous filter and leaves the current
            // page as it is.
            if (resultCode != getActivity().RESULT_OK) {
                return;
            }
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // Switches to the custom-range page first, so the user sees the page whose data the
            // new filter reloads.
            viewPager.setCurrentItem(4);
            FragmentPayDetail1 item = (FragmentPayDetail1) fragmentAdapter.getItem(4);
            item.initFilter(fBean);
        }
    }
}
