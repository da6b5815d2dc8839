/*
 * Shows a five-tab date range picker (today, yesterday, this week, this month, custom) and
 * publishes the chosen range as a TimeBean through an activity-scoped SelectModel, so anything
 * observing that LiveData in the same activity receives it. Preset ranges are computed in initDate
 * and indexed by tab position; the last tab opens a begin/end dialog instead. The same LiveData
 * also feeds back into bean, which decides the tab selected when the view is built. Taps on the
 * fragment's container are forwarded to an external OnClickListener.
 */
package andr.members2.ui_new.report.base;

import andr.members.R;
import andr.members2.base.MyFragment;
import andr.members2.bean.kucun.TimeBean;
import andr.members2.callback.OnClickListener;
import andr.members2.dialog.DateBeginEndDialog;
import andr.members2.ui.viewmodel.kucun.SelectModel;
import andr.members2.ui_new.report.entry.TabEntity;
import andr.members2.utils.DateUtil;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportDateSelectFragment extends MyFragment implements View.OnClickListener {

    private View layout;
    private CommonTabLayout tabLayout;
    private SelectModel selectModel;
    private TimeBean bean;
    private List<TimeBean> dates;
    private ArrayList<CustomTabEntity> tabEntities;
    private SimpleDateFormat sdf;
    private DateBeginEndDialog dateBeginEndDialog;
    private OnClickListener mOnClickListener;
    /**
     * Read from the "page" argument; the tab index used is page minus 1.
     */
    private int page;

    public static ReportDateSelectFragment newInstance(int page){

        Bundle bundle = new Bundle();
        bundle.putInt("page",page);
        ReportDateSelectFragment fragment = new ReportDateSelectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //日期选择数据通知
        selectModel = ViewModelProviders.of(getActivity()).get(SelectModel.class);
        selectModel.getTimeLiveData().observe(this, new Observer<TimeBean>() {
            @Override
            public void onChanged(@Nullable TimeBean timeBean) {
                // Keeps the latest range so initView can restore its tab instead of using the
                // default.
                bean = timeBean;
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and reused. On reuse it is first detached from its old
        // parent, because a View can have only one parent and adding it again would throw.
        if (layout == null) {
            layout = inflater.inflate(R.layout.ui_fragment_report_date_select, null);
        } else {
            ViewGroup viewGroup = (ViewGroup) layout.getParent();
            if (viewGroup != null) viewGroup.removeView(layout);
        }

        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        tabLayout = (CommonTabLayout) layout.findViewById(R.id.tablayout);
        layout.findViewById(R.id.ll_fragment).setOnClickListener(this);
        initView();
    }

    @Override
    public void initView() {

        if (getArguments() != null) {
            // A missing key gives -1; with no arguments at all, page keeps its previous value.
            page = getArguments().getInt("page", -1);
        }

        // Applies only when no range has been received yet: page 1 selects tab 0 (today), page 3
        // selects tab 2 (this week), and -1 falls back to tab 4.
        if(bean==null){
            bean = new TimeBean();
            if(page!=-1){
                bean.setType(page - 1);
            }else{
                bean.setType(4);
            }

        }
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        initDate();

        // A custom range is always published with type 4, the index of the last tab.
        dateBeginEndDialog = new DateBeginEndDialog(getContext());
        dateBeginEndDialog.setOnDateDialogSelectListener(new DateBeginEndDialog.OnDateDialogSelectListener() {
            @Override
            public void onDateDialogSelelcted(long begin, long end) {
                bean = new TimeBean();
                bean.setBeginDate(begin);
                bean.setEndDate(end);
                bean.setType(4);
                selectModel.getTimeLiveData().setValue(bean);
            }
        });

        // The tab order must match initDate's list and the TimeBean type values, because positions
        // are used as indices into both.
        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("今天"));
        tabEntities.add(new TabEntity("昨天"));
        tabEntities.add(new TabEntity("本周"));
        tabEntities.add(new TabEntity("本月"));
        tabEntities.add(new TabEntity("其它"));
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 4) {
                    dateBeginEndDialog.show();
                } else {
                    changeDate(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
                if (position == 4) {
                    dateBeginEndDialog.show();
                } else {
                    changeDate(position);
                }
            }
        });
        // Selects the tab that matches the restored or default type.
        tabLayout.setCurrentTab(bean.getType());
    }

    /**
     * Ranges are computed once per initView, each taken as begin and end from a two-element array,
     * so they stay relative to the day the view was set up. The list index equals i minus 1.
     */
    private void initDate(){
        dates = new ArrayList<>();
        for(int i=1; i<=5; i++){
            TimeBean dateBean = new TimeBean();
            if (i == 1) { // 今天的时间
                long[] arrays = DateUtil.getSomeday(0);
                dateBean.setBeginDate(arrays[0]);
                dateBean.setEndDate(arrays[1]);
            } else if (i == 2) { // 昨天的时间
                long[] arrays = DateUtil.getSomeday(-1);
                dateBean.setBeginDate(arrays[0]);
                dateBean.setEndDate(arrays[1]);
            } else if (i == 3) { // 本周的时间
                long[] arrays = DateUtil.getThisWeek();
                dateBean.setBeginDate(arrays[0]);
                dateBean.setEndDate(arrays[1]);
            } else if (i == 4) { // 本月的时间
                long[] arrays = DateUtil.getThisMonth();
                dateBean.setBeginDate(arrays[0]);
                dateBean.setEndDate(arrays[1]);
            } else if (i == 5) { // 从一年前到今天
                long[] arrays = DateUtil.getAYearAgoUntilToday();
                dateBean.setBeginDate(arrays[0]);
                dateBean.setEndDate(arrays[1]);
            }
            dates.add(dateBean);
        }
    }

    private void changeDate(int position){
        // A new TimeBean is built instead of publishing the list entry, so observers never receive
        // the cached range objects.
        TimeBean timeBean = dates.get(position);
        bean = new TimeBean();
        bean.setBeginDate(timeBean.getBeginDate());
        bean.setEndDate(timeBean.getEndDate());
        bean.setType(position);
         if(position!=4) {//选择的时间，需要双方都选择完毕
             selectModel.getTimeLiveData().setValue(bean);
         }
    }

    public void setCurrentTab(int position){
        if(tabLayout!=null){
            tabLayout.setCurrentTab(position);
        }
    }

    public int getCurrentTab(){
        if(tabLayout!=null){
            return tabLayout.getCurrentTab();
        }
        // Before the view exists there is no tab layout, so 0 is returned.
        return 0;
    }

    @Override
    public void initDataPost() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_fragment) {
            // Forwarded with the view id and a fixed 0; nothing is sent if no listener has been
            // set.
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v.getId(), 0);
            }
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

}
