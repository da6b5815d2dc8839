/*
 * Bottom-anchored dialog with three choices, inflated from dialog_bottom_select. The first two
 * choices report a fixed code to the listener: 1 for take_photo and 2 for select_from. The cancel
 * entry only dismisses. The views are looked up in onCreate, so they exist only once the dialog is
 * first created. Choosing 1 or 2 leaves the dialog open, so the listener is responsible for
 * closing it.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 底部选择
 *
 */
public class BottomSelectDialog extends Dialog implements View.OnClickListener {

    private TextView take_photo; // 拍照
    private TextView select_from; // 相册
    private TextView cancel_tv; // 取消


    /**
     * Optional; with none set, the first two choices do nothing.
     */
    private OnDialogItemSelectedListener onDialogItemSelectedListener;

    public void setOnDialogItemSelectedListener(OnDialogItemSelectedListener onDialogItemSelectedListener) {
        this.onDialogItemSelectedListener = onDialogItemSelectedListener;
    }

    public BottomSelectDialog(@NonNull Context context) {
        // Theme 0 makes Dialog fall back to the context's default dialog theme.
        super(context, 0);

    }

    private Context mContext;

    public BottomSelectDialog(@NonNull Context context, int style) {
        super(context, style);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_bottom_select);

        initView();
    }

    private void initView() {
        take_photo = (TextView) findViewById(R.id.take_photo);
        select_from = (TextView) findViewById(R.id.select_from);
        cancel_tv = (TextView) findViewById(R.id.cancel_tv);
        take_photo.setOnClickListener(this);
        select_from.setOnClickListener(this);
        cancel_tv.setOnClickListener(this);

        // Anchors the window to the bottom edge instead of the default centre.
        getWindow().setGravity(Gravity.BOTTOM);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_photo:
                if (onDialogItemSelectedListener != null) {
                    onDialogItemSelectedListener.dialogItemSelected(1);
                }
                break;
            case R.id.select_from:
                if (onDialogItemSelectedListener != null) {
                    onDialogItemSelectedListener.dialogItemSelected(2);
                }
                break;
            case R.id.cancel_tv:
                dismiss();
                break;
        }
    }

    public interface OnDialogItemSelectedListener {
        void dialogItemSelected(int position);
    }
}
