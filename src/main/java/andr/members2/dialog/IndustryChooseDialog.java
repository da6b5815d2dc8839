/*
 * Lets the user choose between two industries. The service option reports 0 and the retail option
 * reports 1 to an OnIndustrySelectedListener, and the cancel icon closes the dialog. Choosing an
 * option does not dismiss the dialog, so closing after a choice is left to the listener. In
 * onCreate, initView looks up the views, wires the clicks, and centers the window sized to its
 * content.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 行业选择弹框
 */
public class IndustryChooseDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private ImageView cancel_iv;
    /**
     * Stays -1 until an option is tapped, then holds the last code passed to the listener.
     */
    private int type = -1;
    private TextView service_iv, retail_iv;

    private OnIndustrySelectedListener onIndustrySelectedListener;

    public IndustryChooseDialog(Context context) {
        // A theme id of 0 leaves Dialog on the default dialog theme of the context.
        this(context, 0);
    }

    public IndustryChooseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.industry_choose_dialog1);
        initView();
    }

    private void initView() {
        service_iv = (TextView) findViewById(R.id.service_iv);
        retail_iv = (TextView) findViewById(R.id.retail_iv);
        service_iv.setOnClickListener(this);
        retail_iv.setOnClickListener(this);
        cancel_iv = (ImageView) findViewById(R.id.cancel_iv);
        cancel_iv.setOnClickListener(this);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getWindowManager().getDefaultDisplay();
        // Centered and wrapped to content in both directions, so the layout alone sets the
        // dialog's size.
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = LinearLayout.LayoutParams.WRAP_CONTENT; // 宽度
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.service_iv:
                type = 0;
                // Without a listener, a tap only records type.
                if (onIndustrySelectedListener != null) {
                    onIndustrySelectedListener.industrySelected(type);
                }
                break;
            case R.id.retail_iv:
                type = 1;
                if (onIndustrySelectedListener != null) {
                    onIndustrySelectedListener.industrySelected(type);
                }
                break;
            case R.id.cancel_iv:
                dismiss();
                break;
        }
    }

    public void setOnIndustrySelectedListener(OnIndustrySelectedListener onIndustrySelectedListener) {
        this.onIndustrySelectedListener = onIndustrySelectedListener;
    }

    public interface OnIndustrySelectedListener {
        void industrySelected(int type);
    }

}
