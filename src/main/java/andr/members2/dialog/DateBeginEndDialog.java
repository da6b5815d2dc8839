/*
 * Presents a bottom, full-width dialog with two rows of year, month and day wheels, one for a
 * begin date and one for an end date. setDate, called before the first show, seeds both rows;
 * otherwise onCreate takes defaults from the clock, then builds one adapter per wheel and attaches
 * listeners so a month change rebuilds that row's day wheel. The fields month and day pass results
 * between methods: setYear and setDate write a month cap that setMonth reads, and calDays writes a
 * day count that sizes the day list. On confirm the wheel texts become two longs, and an end
 * before the begin is refused.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.databinding.DialogDateSelectBinding;
import andr.members2.utils.Utils;
import andr.members2.widget.dateview.view.wheelview.OnWheelChangedListener;
import andr.members2.widget.dateview.view.wheelview.OnWheelScrollListener;
import andr.members2.widget.dateview.view.wheelview.WheelView;
import andr.members2.widget.dateview.view.wheelview.adapter.AbstractWheelTextAdapter1;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 开始结束时间滚轮日期选择器
 */
public class DateBeginEndDialog extends Dialog implements View.OnClickListener {

    private View view;
    private boolean cancelTouchOut;
    private Context mContext;

    /**
     * Given to each adapter and used by setTextviewSize: the item whose text matches the selection
     * gets 24, every other item 14.
     */
    private int maxTextSize = 24;
    private int minTextSize = 14;

    /**
     * Month cap as a numeric string: "12", or the current month when the year in play equals
     * getYear(). setMonth never returns an index above this value minus one.
     */
    private String month; //月份
    /**
     * Length of a month as a numeric string, written by calDays and parsed by the callers of
     * initDays to size the day list.
     */
    private String day;//日期
    private String currentYear;//当前年
    private String currentMonth;//当前月
    private String currentDay;//当前日
    private String currentEndYear;//当前年
    private String currentEndMonth;//当前月
    private String currentEndDay;//当前日
    private String selectYear;//所选年
    private String selectMonth;//所选月
    private String selectDay;//所选日
    /**
     * Set by setDate; onCreate reads it to choose between the given date and the clock defaults.
     */
    private boolean issetdata = false;


    // Calendar
    private CalendarTextAdapter mYearAdapter;
    private CalendarTextAdapter mMonthAdapter;
    private CalendarTextAdapter mDaydapter;
    private CalendarTextAdapter mEndYearAdapter;
    private CalendarTextAdapter mEndMonthAdapter;
    private CalendarTextAdapter mEndDaydapter;
    private int width;
    private int height;
    /**
     * Created in onCreate; every listener and onClick go through it, so none of them may run
     * before onCreate.
     */
    private DialogDateSelectBinding dataBinding;
    /**
     * Each list is shared by a begin adapter and an end adapter, which read it live. The day
     * adapters each take their own copy of arry_days, so refilling it changes neither day wheel.
     */
    private ArrayList<String> arry_years = new ArrayList<String>();
    private ArrayList<String> arry_months = new ArrayList<String>();
    private ArrayList<String> arry_days = new ArrayList<String>();
    /**
     * May stay null; onClick checks it before calling.
     */
    private OnDateDialogSelectListener onDateDialogSelectListener;

    public interface OnDateDialogSelectListener {
        /**
         * Called on confirm, and only when endTime is not less than beginTime.
         */
        void onDateDialogSelelcted(long beginTime, long endTime);
    }

    public void setOnDateDialogSelectListener(OnDateDialogSelectListener onDateDialogSelectListener) {
        this.onDateDialogSelectListener = onDateDialogSelectListener;
    }

    /**
     * Only stores the context. The wheels are built in onCreate, so setDate must be called before
     * the first show for them to start on that date.
     */
    public DateBeginEndDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. setListener hands this dialog to the binding, so the layout's
        // cancel and confirm buttons reach onClick.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_date_select, null, false);
        setContentView(dataBinding.getRoot());
        dataBinding.setListener(this);
        setCanceledOnTouchOutside(false);
        // Pins the window to the bottom of the screen at full width and content height.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        // Read before initData, because initData goes through setDate, which sets issetdata to
        // true.
        final boolean givenDate = issetdata;
        if (!issetdata) {
            initData();
        }

        // Fills arry_years, which both year adapters then share.
        initYears();
        mYearAdapter = new CalendarTextAdapter(mContext, arry_years, setYear(currentYear), maxTextSize, minTextSize);
        dataBinding.beginWvBirthYear.setVisibleItems(5);
        dataBinding.beginWvBirthYear.setViewAdapter(mYearAdapter);
        // Posted, so it runs after onCreate has returned and the listeners are attached. It moves
        // the wheel to the year given to setDate, or else to the real current year rather than the
        // getYear() value the adapter started on. Its setYear call also resets month.
        dataBinding.beginWvBirthYear.post(new Runnable() {
            @Override
            public void run() {
                dataBinding.beginWvBirthYear.setCurrentItem(setYear(givenDate ? currentYear : Calendar.getInstance().get(Calendar.YEAR) + ""), true);
            }
        });
        // This later setYear call leaves month set for currentEndYear, and that cap is what the
        // setMonth calls below use.
        mEndYearAdapter = new CalendarTextAdapter(mContext, arry_years, setYear(currentEndYear), maxTextSize,
                minTextSize);
        dataBinding.endWvBirthYear.setVisibleItems(5);
        dataBinding.endWvBirthYear.setViewAdapter(mEndYearAdapter);
        // Same jump for the end wheel.
        dataBinding.endWvBirthYear.post(new Runnable() {
            @Override
            public void run() {
                dataBinding.endWvBirthYear.setCurrentItem(setYear(givenDate ? currentEndYear : Calendar.getInstance().get(Calendar.YEAR) + ""), true);
            }
        });

        // setMonth returns currentMonth minus one, capped at the month cap minus one. With cap
        // "12", "5" gives index 4. As a side effect it sets day to that month's length in
        // currentYear.
        initMonths();
        mMonthAdapter = new CalendarTextAdapter(mContext, arry_months, setMonth(currentMonth), maxTextSize,
                minTextSize);
        dataBinding.beginWvBirthMonth.setVisibleItems(5);
        dataBinding.beginWvBirthMonth.setViewAdapter(mMonthAdapter);
        dataBinding.beginWvBirthMonth.setCurrentItem(setMonth(currentMonth));
        mEndMonthAdapter = new CalendarTextAdapter(mContext, arry_months, setMonth(currentEndMonth), maxTextSize,
                minTextSize);
        dataBinding.endWvBirthMonth.setVisibleItems(5);
        dataBinding.endWvBirthMonth.setViewAdapter(mEndMonthAdapter);
        dataBinding.endWvBirthMonth.setCurrentItem(setMonth(currentEndMonth));

        // day now holds the length of currentEndMonth from the last setMonth call, so both day
        // wheels start with that many entries.
        initDays(Integer.parseInt(day));
        mDaydapter = new CalendarTextAdapter(mContext, new ArrayList<String>(arry_days), Integer.parseInt(currentDay) - 1, maxTextSize,
                minTextSize);
        dataBinding.beginWvBirthDay.setVisibleItems(5);
        dataBinding.beginWvBirthDay.setViewAdapter(mDaydapter);
        // Day strings count from 1: "15" selects index 14.
        dataBinding.beginWvBirthDay.setCurrentItem(Integer.parseInt(currentDay) - 1);
        mEndDaydapter = new CalendarTextAdapter(mContext, new ArrayList<String>(arry_days), Integer.parseInt(currentEndDay) - 1, maxTextSize,
                minTextSize);
        dataBinding.endWvBirthDay.setVisibleItems(5);
        dataBinding.endWvBirthDay.setViewAdapter(mEndDaydapter);
        dataBinding.endWvBirthDay.setCurrentItem(Integer.parseInt(currentEndDay) - 1);

        // Listeners are attached only after every wheel has its first position.
        setBeginListener();
        setEndListener();
    }

    /**
     * Wires the begin row. A year change records the year. A month change rebuilds the begin day
     * wheel. Each wheel enlarges its selected text both when it changes and when scrolling stops.
     */
    private void setBeginListener() {
        dataBinding.beginWvBirthYear.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String value = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                selectYear = value;
                setTextviewSize(value, mYearAdapter);
                // The year text ends in 年. Dropping the last character leaves the number in
                // currentYear, which the month listeners of both rows pass to calDays.
                currentYear = value.substring(0, value.length() - 1).toString();
            }
        });

        dataBinding.beginWvBirthYear.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String value = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(value, mYearAdapter);

            }
        });

        dataBinding.beginWvBirthMonth.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String value = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                selectMonth = value;
                setTextviewSize(value, mMonthAdapter);
                // "5月" has length 2 and gives "5"; "12月" has length 3 and gives "12". setMonth's
                // calDays then leaves that month's length in day.
                setMonth(value.length() == 2 ? value.substring(0, 1) : value.substring(0, 2));
                // The day list is refilled to that length, e.g. 29 entries for 2月 in a year
                // divisible by 4 but not by 100.
                initDays(Integer.parseInt(day));
                // A new adapter over its own copy replaces the old one, and the day wheel goes
                // back to 1日 whatever day was selected before.
                mDaydapter = new CalendarTextAdapter(mContext, new ArrayList<String>(arry_days), 0, maxTextSize, minTextSize);
                dataBinding.beginWvBirthDay.setVisibleItems(5);
                dataBinding.beginWvBirthDay.setViewAdapter(mDaydapter);
                dataBinding.beginWvBirthDay.setCurrentItem(0);
                // Recomputes day for the month cap in month, not for the chosen month. The next
                // month change runs setMonth first, which computes it again.
                calDays(currentYear, month);

            }
        });

        dataBinding.beginWvBirthMonth.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String value = (String) mMonthAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(value, mMonthAdapter);
            }
        });

        dataBinding.beginWvBirthDay.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String value = (String) mDaydapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(value, mDaydapter);
                selectDay = value;
            }
        });

        dataBinding.beginWvBirthDay.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String value = (String) mDaydapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(value, mDaydapter);
            }
        });
    }

    /**
     * Mirrors setBeginListener for the end row. Its year listener writes the same selectYear and
     * currentYear fields, so whichever year wheel changed last decides the year both month
     * listeners use for day counts.
     */
    private void setEndListener() {
        dataBinding.endWvBirthYear.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String value = (String) mEndYearAdapter.getItemText(wheel.getCurrentItem());
                selectYear = value;
                setTextviewSize(value, mEndYearAdapter);
                currentYear = value.substring(0, value.length() - 1).toString();
            }
        });

        dataBinding.endWvBirthYear.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String value = (String) mEndYearAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(value, mEndYearAdapter);

            }
        });

        dataBinding.endWvBirthMonth.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String value = (String) mEndMonthAdapter.getItemText(wheel.getCurrentItem());
                selectMonth = value;
                setTextviewSize(value, mEndMonthAdapter);
                setMonth(value.length() == 2 ? value.substring(0, 1) : value.substring(0, 2));
                initDays(Integer.parseInt(day));
                // The end day wheel takes its own copy of arry_days, leaving mDaydapter's list as is.
                mEndDaydapter = new CalendarTextAdapter(mContext, new ArrayList<String>(arry_days), 0, maxTextSize, minTextSize);
                dataBinding.endWvBirthDay.setVisibleItems(5);
                dataBinding.endWvBirthDay.setViewAdapter(mEndDaydapter);
                dataBinding.endWvBirthDay.setCurrentItem(0);
                // Same recompute as in the begin row.
                calDays(currentYear, month);

            }
        });

        dataBinding.endWvBirthMonth.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String value = (String) mEndMonthAdapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(value, mEndMonthAdapter);
            }
        });

        dataBinding.endWvBirthDay.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String value = (String) mEndDaydapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(value, mEndDaydapter);
                selectDay = value;
            }
        });

        dataBinding.endWvBirthDay.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String value = (String) mEndDaydapter.getItemText(wheel.getCurrentItem());
                setTextviewSize(value, mEndDaydapter);
            }
        });
    }

    /**
     * 选中放大
     *
     * @param curriteItemText
     * @param adapter
     */
    public void setTextviewSize(String curriteItemText, CalendarTextAdapter adapter) {
        // getTextViews comes from AbstractWheelTextAdapter1 and holds the item views that adapter
        // has made. Each view is resized by comparing its text with the selected text, such as
        // "5月".
        ArrayList<View> arrayList = adapter.getTextViews();
        int size = arrayList.size();

        for (int i = 0; i < size; i++) {
            TextView currentText = (TextView) arrayList.get(i);
            if (curriteItemText.equals(currentText.getText().toString())) {
                currentText.setTextSize(maxTextSize);
            } else {
                currentText.setTextSize(minTextSize);
            }
        }

    }

    /**
     * 月
     */
    public void initMonths() {
        // Cleared first, so another call still leaves exactly twelve entries, 1月 to 12月.
        arry_months.clear();
        for (int i = 1; i <= 12; i++) {
            arry_months.add(i + "月");
        }

    }

    /**
     * 日
     */
    public void initDays(int days) {
        // A count of zero or less leaves the list empty.
        arry_days.clear();
        for (int i = 1; i <= days; i++) {
            arry_days.add(i + "日");
        }

    }

    /**
     * 年 从1951年到当前年份后20年
     */
    public void initYears() {
        // Appends without clearing; onCreate is its only caller here. The list runs from 1951 to
        // getYear(), so index i holds year 1951 + i.
        for (int i = 1951; i <= Integer.parseInt(getYear()); i++) {
            arry_years.add(i + "年");
        }

    }

    /**
     * 设置基本数据
     */
    private void initData() {
        // getYear() is twenty years past the current year. By default, therefore, currentYear
        // starts at the last list entry and the month cap becomes the current month.
        setDate(getYear(), getMonth(), getDay());

    }

    /**
     * 所选择当前年
     *
     * @param chooseyear
     * @return index
     */
    public int setYear(String chooseyear) {
        // Returns chooseyear minus 1951 when that year is in the list, so 1951 + k gives k; a year
        // outside the list returns the number of entries. It also sets the month cap: the current
        // month for getYear()'s year, "12" for any other year.
        int index = 0;
        if (!chooseyear.equals(getYear())) {
            month = "12";
        } else {
            month = getMonth();
        }
        for (int i = 1951; i <= Integer.parseInt(getYear()); i++) {
            if (i == Integer.parseInt(chooseyear)) {
                return index;
            } else {
                index++;
            }
        }
        return index;
    }

    /**
     * 选择当前月 matchNum 个月份
     *
     * @param curMonth
     * @return
     */

    public int setMonth(String curMonth) {
        // Leaves the length of curMonth in currentYear in day.
        calDays(currentYear, curMonth);
        // Indexes run from 0 to cap minus 1. With cap "12", "5" gives 4, and "12" gives 11 because
        // the loop stops before 12. With cap "3", "7" gives 2.
        int matchNum = Integer.parseInt(month);
        int index = 0;
        for (int i = 1; i < matchNum; i++) {
            if (Integer.parseInt(curMonth) == i) {
                return index;
            } else {
                index++;

            }
        }
        return index;
    }

    /**
     * 设置当前时间
     *
     * @param year
     * @param month
     * @param day
     */
    public void setDate(String year, String month, String day) {
        // Inputs are unpadded numeric strings such as "5". Later code parses them with
        // Integer.parseInt, so a non-numeric value throws there.
        selectYear = year + "年";
        selectMonth = month + "月";
        selectDay = day + "日";
        issetdata = true;
        this.currentYear = year;
        this.currentMonth = month;
        this.currentDay = day;
        // Both rows start on the same date.
        this.currentEndYear = year;
        this.currentEndMonth = month;
        this.currentEndDay = day;
        if (getYear().equals(year)) {
            this.month = getMonth();
        } else {
            this.month = "12";
        }
        // Here month is the parameter, which hides the field, so day becomes the length of the
        // given month in the given year.
        calDays(year, month);

    }

    /**
     * 计算某年某月的天数
     */
    public void calDays(String year, String month) {
        // A year counts as leap when it is divisible by 4 and not by 100; only then does February
        // get 29.
        boolean leayyear = false;
        if (Integer.parseInt(year) % 4 == 0 && Integer.parseInt(year) % 100 != 0) {
            leayyear = true;
        } else {
            leayyear = false;
        }
        for (int i = 1; i <= 12; i++) {
            // A month outside 1 to 12 leaves day unchanged. A non-numeric year or month throws
            // NumberFormatException.
            switch (Integer.parseInt(month)) {
                case 1:
                    day = 31 + "";
                    break;
                case 2:
                    if (leayyear) {
                        day = 29 + "";
                    } else {
                        day = 28 + "";
                    }
                    break;
                case 3:
                    day = 31 + "";

                    break;
                case 4:
                    day = 30 + "";

                    break;
                case 5:
                    day = 31 + "";

                    break;
                case 6:
                    day = 30 + "";

                    break;
                case 7:
                    day = 31 + "";

                    break;
                case 8:
                    day = 31 + "";

                    break;
                case 9:
                    day = 30 + "";

                    break;
                case 10:
                    day = 31 + "";

                    break;
                case 11:
                    day = 30 + "";
                    break;
                case 12:
                    day = 31 + "";
                    break;

            }
        }

    }

    // 年
    public String getYear() {
        // Twenty years past the current year. It is the last year in the list and the year for
        // which setYear and setDate cap months at the current month.
        return Calendar.getInstance().get(Calendar.YEAR) + 20 + "";
    }


    // 月
    public String getMonth() {
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        return (Calendar.getInstance().get(Calendar.MONTH) + 1) + "";
    }

    public String getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "";
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.btn_myinfo_cancel) {
            this.dismiss();
        } else if (vId == R.id.btn_myinfo_sure) {
            // The year text, then a month text such as "5月", then a day text such as "3日" are
            // joined with no separators, and Utils.datefortime1 turns that string into the long.
            long beginTime = Utils.datefortime1(mYearAdapter.getItemText(dataBinding
                    .beginWvBirthYear.getCurrentItem())
                    .toString()
                    + mMonthAdapter.getItemText(
                    dataBinding.beginWvBirthMonth.getCurrentItem())
                    .toString()
                    + mDaydapter.getItemText(
                    dataBinding.beginWvBirthDay.getCurrentItem())
                    .toString());
            long endTime = Utils.datefortime1(mEndYearAdapter.getItemText(dataBinding
                    .endWvBirthYear.getCurrentItem())
                    .toString()
                    + mEndMonthAdapter.getItemText(
                    dataBinding.endWvBirthMonth.getCurrentItem())
                    .toString()
                    + mEndDaydapter.getItemText(
                    dataBinding.endWvBirthDay.getCurrentItem())
                    .toString());
            // Equal times pass. Only an end strictly before the begin keeps the dialog open and
            // shows a toast.
            if (endTime < beginTime) {
                Utils.toast("结束时间必须大于开始时间");
                return;
            }

            if (onDateDialogSelectListener != null) {
                onDateDialogSelectListener.onDateDialogSelelcted(beginTime, endTime);
            }
            // Dismissed only after the listener has returned.
            DateBeginEndDialog.this.dismiss();
        }
    }


    /**
     * Text adapter that reads its list live: the item count and texts come from list at call time,
     * so refilling a shared list changes what the wheel shows. Each item uses the item_birth_year
     * layout, with its text in tempValue.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Joining with "" turns a null entry into the text null.
            return list.get(index) + "";
        }


    }
}
