/*
 * Shows a date-picker popup over an anchor view and writes the chosen date into a TextView.
 * showDatePop creates a ChangeDatePopwindow and shows it at the given gravity. It then registers a
 * listener that turns the picked parts into a Date through Utils and formats that Date back to
 * text with DateUtil. The two short overloads fix the gravity at Gravity.BOTTOM and choose whether
 * the time is included.
 */
package andr.members2.utils;

import andr.members2.widget.dateview.view.ChangeDatePopwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

public class DatePopUtils {
    private static int mGravity;
    private static Context mContext;
    private static boolean mIsShowTime;

    /**
     * <p>
     *     调用举例:
     *     DatePopUtils.showDatePop(getActivity()
     *     , v, tv_start_date);
     * </p>
     *
     * @param context
     * @param anchor
     * @param gravity  弹窗位置
     * @param dateView 将选择后的结果显示在哪
     * @param isShowTime 是否显示时间
     */
    public static void showDatePop(final Context context, View anchor, int gravity, TextView dateView, final boolean isShowTime) {
        ChangeDatePopwindow cdp = new ChangeDatePopwindow(context, isShowTime);
        // With zero x and y offsets, the popup sits exactly at the gravity position within the
        // anchor's window.
        cdp.showAtLocation(anchor, gravity, 0, 0);
        cdp.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener1() {
            @Override
            public void onClick(String year, String month, String day, String hour, String min) {
                if (isShowTime) {
                    // With time, the parts are joined as year+month+day, a space, then hour+min,
                    // with no other separators, so Utils.getNewDate has to accept exactly that
                    // layout. Without time, only year+month+day reaches Utils.getNewDate1.
                    Date date = Utils.getNewDate(year + month + day + " " + hour + min);
                    dateView.setText(DateUtil.getStringFromDate1(date));
                } else {
                    Date date = Utils.getNewDate1(year + month + day);
                    dateView.setText(DateUtil.getDateFromString1(date));
                }
            }
        });
    }

    public static void showDatePop(final Context context, View anchor, TextView dateView) {
        showDatePop(context, anchor, Gravity.BOTTOM, dateView, false);
    }

    public static void showDatePopWithTime(Context context, View anchor, TextView dateView) {
        showDatePop(context, anchor, Gravity.BOTTOM, dateView, true);
    }

    public static class Builder {
        public Builder(Context context) {
            DatePopUtils.mContext = context;
        }

        /**
         * 设置弹窗显示位置
         * @param mGravity
         * @return
         */
        public Builder setGrivity(int mGravity) {
            DatePopUtils.mGravity = mGravity;
            return this;
        }

        /**
         * 设置是否显示时间
         * @param isShowTime
         * @return
         */
        public Builder setShowTime(boolean isShowTime) {
            DatePopUtils.mIsShowTime = isShowTime;
            return this;
        }
    }
}
