/*
 * Picks a date range with two pickers. On confirm it builds the start as 00:00:00 of the start day
 * and the end as 23:59:59 of the end day, in local time. It rejects an end earlier than the start
 * with a toast; otherwise it passes both times in milliseconds to the listener and closes.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * 起止日期选择: 两个日期, 确定后回调所选起始日 0 点与截止日 23:59:59 的毫秒数
 */
public class DateSelectDialog extends Dialog implements View.OnClickListener {

    private DatePicker dpBegin;
    private DatePicker dpEnd;
    private OnDateDialogSelectListener listener;

    public interface OnDateDialogSelectListener {
        void onDateDialogSelelcted(long start_time, long end_time);
    }

    public DateSelectDialog(Context context) {
        super(context, R.style.dialog_custom);
    }

    public void setOnDateDialogSelectListener(OnDateDialogSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_select_range);
        dpBegin = (DatePicker) findViewById(R.id.dp_begin);
        dpEnd = (DatePicker) findViewById(R.id.dp_end);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                Calendar begin = Calendar.getInstance();
                // clear() drops the current time's milliseconds, which set() would otherwise keep,
                // so both bounds land exactly on the second.
                begin.clear();
                // DatePicker months are 0-based like Calendar's, so getMonth passes straight
                // through.
                begin.set(dpBegin.getYear(), dpBegin.getMonth(), dpBegin.getDayOfMonth(), 0, 0, 0);
                Calendar end = Calendar.getInstance();
                end.clear();
                // When the same day is picked twice, end minus begin is 86,399,000 ms, so a
                // one-day range passes the check.
                end.set(dpEnd.getYear(), dpEnd.getMonth(), dpEnd.getDayOfMonth(), 23, 59, 59);
                if (end.getTimeInMillis() < begin.getTimeInMillis()) {
                    andr.members2.utils.Utils.toast("截止日期不能早于开始日期");
                    // Returns without dismissing, so the user can correct the dates.
                    return;
                }
                // Without a listener, confirm only closes the dialog.
                if (listener != null) {
                    listener.onDateDialogSelelcted(begin.getTimeInMillis(), end.getTimeInMillis());
                }
                dismiss();
                break;
        }
    }
}
