/*
 * Shows a phone number and asks for confirmation. Both buttons close the dialog first; only the
 * sure button then passes the click to the caller's listener, which does the dialing. sureText may
 * be set before or after show: before, onCreate applies it; after, setSureText writes to tvSure
 * directly.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * 拨打电话确认: 显示号码, 确定后关闭并交给调用者的监听(由调用者申请权限并拨号)
 */
public class CallPhoneDialog extends Dialog implements View.OnClickListener {

    private final String phone;
    private View.OnClickListener onClickListener;
    private String sureText;
    private TextView tvSure;

    public CallPhoneDialog(Context context, String phone) {
        super(context, R.style.dialog_custom);
        this.phone = phone;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setSureText(String sureText) {
        this.sureText = sureText;
        // tvSure stays null until onCreate runs, so before that the text is only stored and is
        // applied later.
        if (tvSure != null) {
            tvSure.setText(sureText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone);
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        if (sureText != null) {
            tvSure.setText(sureText);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The listener runs after dismiss, so it must not expect the dialog to still be showing.
        // With no listener set, the sure button only closes the dialog.
        if (v.getId() == R.id.tv_sure && onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}
