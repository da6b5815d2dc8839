/*
 * Shows a bottom sheet with three share targets plus cancel. Every tap dismisses the sheet. A tap
 * on a target is forwarded to the caller's listener with the tapped view, so the caller tells the
 * targets apart by its id.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * 分享到(微信好友, 朋友圈, 短信): 点一项后关闭, 并把该项交给调用者的监听
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    private final View.OnClickListener onClickListener;

    public ShareDialog(Context context, int theme, View.OnClickListener onClickListener) {
        super(context, theme);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_app);
        findViewById(R.id.ll_share_wx).setOnClickListener(this);
        findViewById(R.id.ll_share_pyq).setOnClickListener(this);
        findViewById(R.id.ll_share_sms).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        if (getWindow() != null) {
            // Size and gravity are set after setContentView, giving a full-width sheet pinned to
            // the bottom edge.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Cancel is never forwarded, and a null listener is tolerated.
        if (v.getId() != R.id.tv_cancel && onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}
