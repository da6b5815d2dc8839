/*
 * Shows a dialog with a date picker above a 24-hour time picker. The context passed in must
 * implement TimePickerDialogInterface. When the user confirms, the chosen year, month, day, hour
 * and minute are copied into fields, then positiveListener is called. Cancel only calls
 * negativeListener and leaves the fields unchanged. Callers read the values through the getters
 * inside positiveListener or later. Before the first confirmation every getter returns 0.
 */
package andr.members2.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

/**
 * 日期加时间选择框. 确定后记下所选的年月日时分, 再通知 TimePickerDialogInterface.positiveListener;
 * 取消通知 negativeListener. 调用者用 getYear() ... getMinute() 取值.
 */
public class TimePickerDialog {

    public interface TimePickerDialogInterface {
        void positiveListener();

        void negativeListener();
    }

    private final Context mContext;
    private final TimePickerDialogInterface mInterface;
    /**
     * These hold the values from the most recent confirmation. mMonth runs 1 to 12.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * context 需实现 TimePickerDialogInterface
     */
    public TimePickerDialog(Context context) {
        this.mContext = context;
        // The cast throws ClassCastException at construction when the context does not implement
        // the interface.
        this.mInterface = (TimePickerDialogInterface) context;
    }

    public void showDateAndTimePickerDialog() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(mContext);
        // Hiding the calendar view leaves only the spinner fields for the date.
        datePicker.setCalendarViewShown(false);
        final TimePicker timePicker = new TimePicker(mContext);
        // In 24-hour view getCurrentHour returns 0 to 23, so an afternoon time such as 3 pm is
        // stored as 15.
        timePicker.setIs24HourView(true);
        layout.addView(datePicker);
        layout.addView(timePicker);
        new AlertDialog.Builder(mContext)
                .setView(layout)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mYear = datePicker.getYear();
                        // DatePicker months start at 0, so the 1 makes them calendar months: May
                        // is reported as 4 and stored as 5.
                        mMonth = datePicker.getMonth() + 1;
                        mDay = datePicker.getDayOfMonth();
                        mHour = timePicker.getCurrentHour();
                        mMinute = timePicker.getCurrentMinute();
                        // The fields are filled before the callback, so the listener already reads
                        // the new values.
                        mInterface.positiveListener();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mInterface.negativeListener();
                    }
                })
                .show();
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
    }

    public int getHour() {
        return mHour;
    }

    public int getMinute() {
        return mMinute;
    }
}
