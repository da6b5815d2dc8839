/*
 * Hosts five Fragment_today_total_w pages, built with positions 1 to 5 and a second argument of 1,
 * in a ViewPager under a sliding tab strip. A RadioGroup mirrors the pager: a checked button
 * selects its page, and a swiped-to page checks its button. initFilter moves to the fifth page and
 * forwards the filter there. vp and adapter come from onViewCreated, so that must run before
 * initFilter; the layout's bottom bar is hidden.
 */
package andr.members2.ui.fragment.sell.outfragment;

import andr.members.R;
import andr.members2.base.MyFragmentAdapter;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.AppConstant;
import andr.members2.ui.fragment.workeranalysis.Fragment_today_total_w;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class XSCountFragment extends Fragment {
    /**
     * Page order here fixes the pager position and the matching RadioGroup child index.
     */
    private List<Fragment> list = new ArrayList<>();
    private RadioGroup radioGroup;
    private LinearLayout ll;

    private ViewPager vp;
    private MyFragmentAdapter adapter;

    @SuppressLint("ValidFragment")
    public XSCountFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_activity_vip_charge2, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ll = (LinearLayout) view.findViewById(R.id.ll_bottom);
        ll.setVisibility(View.GONE);
        vp = (ViewPager) view.findViewById(R.id.vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Relies on the group's children being RadioButtons in page order; setChecked
                // triggers the checked-change listener, which selects this same page again. The
                // listener is registered before radioGroup is assigned, but the adapter is set
                // only after that, so no page change reaches here while it is null.
                RadioButton child = (RadioButton) radioGroup.getChildAt(position);
                child.setChecked(true);
            }


            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup = (RadioGroup) view.findViewById(R.id.group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to pages 0 to 4; any other id is ignored.
                switch (checkedId) {
                    case R.id.day1:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.day3:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.day7:
                        vp.setCurrentItem(2);
                        break;
                    case R.id.day30:
                        vp.setCurrentItem(3);
                        break;
                    case R.id.day:
                        vp.setCurrentItem(4);
                        break;
                }
            }
        });
        initPage(view);
    }

    private void initPage(View view) {
        // The second argument is 1 for every page here, against 2 in BKCountFragment.
        Fragment_today_total_w total1 = new Fragment_today_total_w(1, 1);
        Fragment_today_total_w total2 = new Fragment_today_total_w(2, 1);
        Fragment_today_total_w total3 = new Fragment_today_total_w(3, 1);
        Fragment_today_total_w total4 = new Fragment_today_total_w(4, 1);
        Fragment_today_total_w total5 = new Fragment_today_total_w(5, 1);
        list.add(total1);
        list.add(total2);
        list.add(total3);
        list.add(total4);
        list.add(total5);
        // Pages are attached through the child fragment manager so they live and die with this
        // fragment.
        adapter = new MyFragmentAdapter(getChildFragmentManager(), list, AppConstant.TAB_TITLE3);
        adapter.notifyDataSetChanged();
        vp.setAdapter(adapter);
        SlidingTabLayout tablayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tab_layout);
        // Must come after setAdapter, since the tab strip reads its tabs from the pager's adapter.
        tablayout.setViewPager(vp);
    }

    //筛选
    public void initFilter(FilterBean filterBean) {
        // Called before onViewCreated, vp is still null; index 4 is the page created with 5.
        vp.setCurrentItem(4);
        // The cast assumes the adapter hands back the fifth Fragment_today_total_w from list.
        Fragment_today_total_w fragment_today_total_w = (Fragment_today_total_w) adapter.getItem(4);
        fragment_today_total_w.initFilter(filterBean);
    }
}
