/*
 * Shows a date picker, and optionally a 24-hour time picker, in a full-width focusable popup that
 * can be closed by a tap outside it. Pressing the confirm view formats the picked values and
 * passes them to whichever of the two listener kinds is set, to both when both are. Any click on
 * confirm or cancel then dismisses the popup.
 */
package andr.members2.widget.dateview.view;

import andr.members.R;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TimePicker;

import java.util.Locale;

/**
 * 日期(可带时间)选择弹窗. 确定后以 "yyyy年", "MM月", "dd日"(带时间时再加 "HH时", "mm分") 回调.
 */
public class ChangeDatePopwindow extends PopupWindow implements View.OnClickListener {

    private final boolean isShowTime;
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private OnBirthListener onBirthListener;
    private OnBirthListener1 onBirthListener1;

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }

    public interface OnBirthListener1 {
        void onClick(String year, String month, String day, String hour, String min);
    }

    public ChangeDatePopwindow(Context context) {
        // Date only; the time picker is hidden.
        this(context, false);
    }

    public ChangeDatePopwindow(Context context, boolean isShowTime) {
        super(context);
        this.isShowTime = isShowTime;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_change_date, null);
        datePicker = (DatePicker) view.findViewById(R.id.dp_date);
        timePicker = (TimePicker) view.findViewById(R.id.tp_time);
        timePicker.setIs24HourView(true);
        timePicker.setVisibility(isShowTime ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An opaque white background behind the picker views.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setBirthdayListener(OnBirthListener onBirthListener) {
        this.onBirthListener = onBirthListener;
    }

    /**
     * A second listener that also receives hour and minute; setting one form does not clear the
     * other.
     */
    public void setBirthdayListener(OnBirthListener1 onBirthListener1) {
        this.onBirthListener1 = onBirthListener1;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            String year = datePicker.getYear() + "年";
            // DatePicker months are zero-based, hence the +1, so March gives "03月"; the fixed
            // locale keeps the padded digits the same on every device.
            String month = String.format(Locale.CHINA, "%02d月", datePicker.getMonth() + 1);
            String day = String.format(Locale.CHINA, "%02d日", datePicker.getDayOfMonth());
            if (onBirthListener != null) {
                onBirthListener.onClick(year, month, day);
            }
            if (onBirthListener1 != null) {
                // Without the time picker, hour and minute are fixed at 00, so the five-value
                // listener still gets a full set.
                String hour = isShowTime ? String.format(Locale.CHINA, "%02d时", timePicker.getCurrentHour()) : "00时";
                String min = isShowTime ? String.format(Locale.CHINA, "%02d分", timePicker.getCurrentMinute()) : "00分";
                onBirthListener1.onClick(year, month, day, hour, min);
            }
        }
        // Runs for cancel too, so cancel dismisses the popup without calling any listener.
        dismiss();
    }
}
