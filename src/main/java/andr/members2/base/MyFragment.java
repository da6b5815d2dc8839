/*
 * Fragment base that fills the shared CzCount query with a begin and end time picked by pageNo. It
 * calls the subclass's initDataPost once the view exists and the fragment is visible.
 * onViewCreated builds the range with initData3 before marking the view created, so the first post
 * already has its dates. initData, initData2 and initData4 are other range builders, and of these
 * only initData starts a load itself. changeAdapter resets paging and reloads, and showDateDialog
 * writes a picked range into both fBean and cCount before calling dateChanged.
 */
package andr.members2.base;

import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.callback.DataChangedListener;
import andr.members2.dialog.DateBeginEndDialog;
import andr.members2.ui.adapter.newadapter.MyBaseAdapter;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public abstract class MyFragment extends BaseFragment implements DataChangedListener<Object>{
    /**
     * Every range builder branches on values 1 to 5; any other value leaves cCount's dates as they
     * were.
     */
    public int pageNo;
    public FilterBean fBean;
    /**
     * One query object shared by the range builders, the date dialog and changeAdapter; it is
     * created with the fragment, so it is never null.
     */
    public CzCount cCount = new CzCount();
    /**
     * Stays true until lazyLoad first posts; after that, visibility changes no longer start a
     * load.
     */
    public boolean isFirstRequest = true;

    public abstract void initDataPost();

    @Override public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        // The range is set before isViewCreated is set, so the lazyLoad on the next lines posts
        // with dates in place.
        initData3();
        isViewCreated = true;
        lazyLoad();
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility is still recorded after the first request, so later lazyLoad calls from
        // initData or changeAdapter only post while the fragment is visible.
        isVisible = isVisibleToUser;
        if(isFirstRequest) {
            lazyLoad();
        }
    }

    /**
     * Read only by initData2, pages 2 and 4, to count forward from today instead of back.
     */
    protected boolean isFutureDay = false;
    /**
     * Read only by initData2: when true, pages 1 to 3 end one second (1000 ms) before the boundary
     * instead of on it.
     */
    protected boolean isSubEndDate = false;
    protected boolean isVisible = false;
    protected boolean isViewCreated = false;

    /**
     * Either onViewCreated or setUserVisibleHint may come first, so each one calls this, and the
     * one that completes the pair does the post. It clears isFirstRequest but does not check it,
     * so calls from initData re-post whenever both flags hold.
     */
    public void lazyLoad() {
        if(isVisible && isViewCreated) {
            isFirstRequest = false;
            initDataPost();
        }
    }

    public void initView() {
    }

    /**
     * Pages 2 to 5 use Utils helpers that declare ParseException. On failure the stack trace is
     * printed and cCount keeps its earlier dates, but lazyLoad below still runs. Every branch that
     * completes sets appType to 1.
     */
    public void initData() {
        if(pageNo == 1) {// 今天
            cCount.setBeginDate(Utils.getTodayTimeLong());
            cCount.setEndDate(new Date().getTime());
            cCount.setAppType(1);
        } else if(pageNo == 2) {// 昨天
            try {
                cCount.setBeginDate(Utils.getYestodayTimeLong());
                // One less than today's start, so yesterday's range ends just before today's
                // begins.
                cCount.setEndDate(Utils.getTodayTimeLong() - 1);
                cCount.setAppType(1);
            } catch(ParseException e) {
                e.printStackTrace();
            }
        } else if(pageNo == 3) {// 七日
            try {
                cCount.setBeginDate(Utils.getSevenDayTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch(ParseException e) {
                e.printStackTrace();
            }
        } else if(pageNo == 4) {// 30日
            try {
                cCount.setBeginDate(Utils.get30DaysLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch(ParseException e) {
                e.printStackTrace();
            }
        } else if(pageNo == 5) {// 1年
            try {
                cCount.setBeginDate(Utils.getOneYearTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }
        lazyLoad();
    }

    public void initData2() {
        // Example for page 1 at 14:30: hour, minute and second are zeroed, giving today 00:00:00
        // as begin. Setting HOUR_OF_DAY to 24 on the lenient Calendar rolls over to the next day's
        // 00:00:00, and minus 1000 ms gives today 23:59:59. Milliseconds are not zeroed, so both
        // bounds keep the current millisecond.
        Calendar now = Calendar.getInstance();
        if(pageNo == 1) {// 今天
            now.set(Calendar.HOUR_OF_DAY,0);
            now.set(Calendar.MINUTE,0);
            now.set(Calendar.SECOND,0);
            cCount.setBeginDate(now.getTimeInMillis());
            now.set(Calendar.HOUR_OF_DAY,24);
            if(isSubEndDate) {
                cCount.setEndDate(now.getTimeInMillis() - (1 * 1000));
            } else {
                cCount.setEndDate(now.getTimeInMillis());
            }
        } else if(pageNo == 2) {// 周
            // Hour 24 moves the calendar to the coming midnight. Going back (at Wednesday 15:00):
            // end is Thursday 00:00 and begin is the Thursday 00:00 seven days earlier, so today
            // and the six days before it. Going forward, the hour is reset to 0, so begin is today
            // 00:00 and end is seven days later.
            now.set(Calendar.HOUR_OF_DAY,24);
            now.set(Calendar.MINUTE,0);
            now.set(Calendar.SECOND,0);
            if(isFutureDay) {
                now.set(Calendar.HOUR_OF_DAY,0);
                cCount.setBeginDate(now.getTimeInMillis());
                now.add(Calendar.DATE,7);
                cCount.setEndDate(isSubEndDate ? now.getTimeInMillis() - (1 * 1000) : now.getTimeInMillis());
            } else {
                cCount.setEndDate(isSubEndDate ? now.getTimeInMillis() - (1 * 1000) : now.getTimeInMillis());
                now.add(Calendar.DATE,-7);
                cCount.setBeginDate(now.getTimeInMillis());
            }
        } else if(pageNo == 3) {// 月
            // Example for page 3: begin is the 1st of this month at 00:00:00, and end is the 1st
            // of the next month. add(MONTH, 1) rolls December over into January of the next year.
            now.set(Calendar.DAY_OF_MONTH,1);
            now.set(Calendar.HOUR_OF_DAY,0);
            now.set(Calendar.MINUTE,0);
            now.set(Calendar.SECOND,0);
            cCount.setBeginDate(now.getTimeInMillis());
            now.add(Calendar.MONTH,1);
            if(isSubEndDate) {
                cCount.setEndDate(now.getTimeInMillis() - (1 * 1000));
            } else {
                cCount.setEndDate(now.getTimeInMillis());
            }
        } else if(pageNo == 4) {// 30日
            // Anchored at today's midnight and spans 30 days forward or back. The end is never
            // trimmed here, even with isSubEndDate set. Page 5 changes nothing, and this method
            // never calls lazyLoad.
            now.set(Calendar.HOUR_OF_DAY,0);
            now.set(Calendar.MINUTE,0);
            now.set(Calendar.SECOND,0);
            if(isFutureDay) {
                cCount.setBeginDate(now.getTimeInMillis());
                now.add(Calendar.DATE,30);
                cCount.setEndDate(now.getTimeInMillis());
            } else {
                cCount.setEndDate(now.getTimeInMillis());
                now.add(Calendar.DATE,-30);
                cCount.setBeginDate(now.getTimeInMillis());
            }
        } else if(pageNo == 5) {// 1年
        }

    }

    public void initData3() {
        // The same Calendar is changed in place, so each bound is read before the next change.
        Calendar now = Calendar.getInstance();
        if(pageNo == 1) {// 今天
            now.set(Calendar.HOUR_OF_DAY,0);
            now.set(Calendar.MINUTE,0);
            now.set(Calendar.SECOND,0);
            cCount.setBeginDate(now.getTimeInMillis());
            now.set(Calendar.HOUR_OF_DAY,24);
            cCount.setEndDate(now.getTimeInMillis() - 1000);
        } else if(pageNo == 2) {// 昨天
            // Page 2: the end (yesterday 23:59:59) is stored first, then the same calendar is
            // rewound to 00:00:00 for the begin. Swapping the order would make both bounds equal.
            now.add(Calendar.DATE,-1);
            now.set(Calendar.HOUR_OF_DAY,23);
            now.set(Calendar.MINUTE,59);
            now.set(Calendar.SECOND,59);
            cCount.setEndDate(now.getTimeInMillis());
            now.set(Calendar.HOUR_OF_DAY,0);
            now.set(Calendar.MINUTE,0);
            now.set(Calendar.SECOND,0);
            cCount.setBeginDate(now.getTimeInMillis());
        } else if(pageNo == 3) {// 七日
            // Rolling window with no alignment to midnight: at 15:00 now, begin is 15:00 seven
            // days earlier. Page 4 works the same way over 30 days.
            cCount.setEndDate(now.getTimeInMillis());
            now.add(Calendar.DATE,-7);
            cCount.setBeginDate(now.getTimeInMillis());
        } else if(pageNo == 4) {// 30日
            cCount.setEndDate(now.getTimeInMillis());
            now.add(Calendar.DATE,-30);
            cCount.setBeginDate(now.getTimeInMillis());
        } else if(pageNo == 5) {// 1年
            try {
                cCount.setBeginDate(Utils.getOneYearTimeLong());
                cCount.setEndDate(new Date().getTime());
                cCount.setAppType(1);
            } catch(ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public void initData4() {
        // Each DateUtil helper returns a long array read as index 0 for begin and index 1 for end.
        // This method does not call lazyLoad, so the caller must start the load.
        if(pageNo == 1) {// 今天
            long[] someday = DateUtil.getSomeday(0);
            cCount.setBeginDate(someday[0]);
            cCount.setEndDate(someday[1]);
            cCount.setAppType(1);
        } else if(pageNo == 2) {// 昨天
            long[] someday = DateUtil.getSomeday(-1);
            cCount.setBeginDate(someday[0]);
            cCount.setEndDate(someday[1]);
            cCount.setAppType(1);
        } else if(pageNo == 3) {// 本周
            long[] someday = DateUtil.getThisWeek();
            cCount.setBeginDate(someday[0]);
            cCount.setEndDate(someday[1]);
            cCount.setAppType(1);
        } else if(pageNo == 4) {// 本月
            long[] someday = DateUtil.getThisMonth();
            cCount.setBeginDate(someday[0]);
            cCount.setEndDate(someday[1]);
            cCount.setAppType(1);
        } else if(pageNo == 5) {// 1年
            long[] someday = DateUtil.getAYearAgoUntilToday();
            cCount.setBeginDate(someday[0]);
            cCount.setEndDate(someday[1]);
            cCount.setAppType(1);
        }
    }

    /**
     * Stores the new filter, goes back to page 1 and reruns initData, which posts through lazyLoad
     * only if the fragment is visible and its view exists.
     */
    public void changeAdapter(BaseQuickAdapter adapter,FilterBean fBean) {
        this.fBean = fBean;
        cCount.setPN(1);
        initData();
    }

    public void changeAdapter(MyBaseAdapter adapter,FilterBean fBean) {
        // The list is emptied and invalidated first, so old rows disappear while page 1 of the new
        // filter loads.
        adapter.clean();
        adapter.notifyDataSetInvalidated();
        this.fBean = fBean;
        cCount.setPN(1);
        initData();
    }

    public void setXUX(ListView mLs_data) {

    }

    void requstData() {

    }

    /**
     * Empty hook that runs after the date dialog changes the range; subclasses override it to
     * reload.
     */
    protected void dateChanged() {

    }

    @Override public void notifyDataChanged(Object object) {

    }

    /**
     * 显示时间选择器
     */
    private DateBeginEndDialog dateSelectDialog;
    /**
     * The dialog is created once and reused. On selection, fBean is created if missing and gets
     * the dates as decimal strings, while cCount gets the raw longs. Neither the page nor lazyLoad
     * is touched; dateChanged decides what happens next.
     */
    public void showDateDialog() {
        if(dateSelectDialog == null){
            dateSelectDialog = new DateBeginEndDialog(getContext());
            dateSelectDialog.setOnDateDialogSelectListener(new DateBeginEndDialog.OnDateDialogSelectListener() {
                @Override
                public void onDateDialogSelelcted(long beginDate, long endDate) {
                    if(fBean == null){
                        fBean = new FilterBean();
                    }
                    fBean.setBeginDate((beginDate+""));
                    fBean.setEndDate((endDate + ""));
                    cCount.setBeginDate(beginDate);
                    cCount.setEndDate(endDate);
                    dateChanged();
                }
            });
        }
        dateSelectDialog.show();
    }

}
