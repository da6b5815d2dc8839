/*
 * A confirm dialog with one message line. Both buttons dismiss it first; the sure button then
 * passes the click to the listener given at construction. The message is kept in a field, so
 * setMessage works before onCreate, which applies it, and also afterwards, once tvMessage exists.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * 确认提示框: 显示一句提示, 点 "确定"(tv_sure_bh) 时把点击交给调用者的监听并关闭, "取消" 只关闭
 */
public class DeleteGoodsDialog extends Dialog implements View.OnClickListener {

    private final View.OnClickListener listener;
    private TextView tvMessage;
    private CharSequence message;

    public DeleteGoodsDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.dialog_custom);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete_goods);
        tvMessage = (TextView) findViewById(R.id.tv_message);
        if (message != null) {
            tvMessage.setText(message);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure_bh).setOnClickListener(this);
    }

    /**
     * 可在 show() 之前或之后调用
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        // tvMessage is null before onCreate, so at that point only the field is set.
        if (tvMessage != null) {
            tvMessage.setText(message);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs first for both buttons, so the listener always sees a closed dialog.
        dismiss();
        if (v.getId() == R.id.tv_sure_bh && listener != null) {
            listener.onClick(v);
        }
    }
}
