/*
 * One date picker whose date is reported as three labelled text parts. Confirm calls the listener,
 * if one is set, and then closes; cancel only closes. setAttributes replaces the window's layout
 * parameters.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * 选择一个日期; 确定后以 "yyyy年", "MM月", "dd日" 三段回调
 */
public class DateSelectDialog2 extends Dialog implements View.OnClickListener {

    private DatePicker datePicker;
    private OnBirthListener onBirthListener;

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }

    public DateSelectDialog2(Context context) {
        super(context, R.style.dialog_custom);
    }

    public void setOnBirthListener(OnBirthListener onBirthListener) {
        this.onBirthListener = onBirthListener;
    }

    /**
     * A Dialog creates its window in the constructor, so this can be called before show.
     */
    public void setAttributes(WindowManager.LayoutParams params) {
        getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_select_single);
        datePicker = (DatePicker) findViewById(R.id.dp_date);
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
                if (onBirthListener != null) {
                    // DatePicker months are 0-based, hence the +1. %02d pads month and day, so the
                    // 5th of March gives "03月" and "05日", while the year is not padded.
                    onBirthListener.onClick(datePicker.getYear() + "年",
                            String.format(Locale.CHINA, "%02d月", datePicker.getMonth() + 1),
                            String.format(Locale.CHINA, "%02d日", datePicker.getDayOfMonth()));
                }
                dismiss();
                break;
        }
    }
}
