/*
 * Shows one password field in a dialog with cancel and confirm buttons. Cancel is handled here and
 * dismisses the dialog. Confirm goes straight to the caller's listener, and the input is read back
 * trimmed once onCreate has bound the field.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * 重置员工密码: 输入新密码. 取消只关闭; 确定(tv_sure_jf)交给调用者的监听, 调用者用 getResult() 取新密码.
 */
public class PWDResetDialog extends Dialog implements View.OnClickListener {

    private final View.OnClickListener onClickListener;
    private EditText edPwd;

    public PWDResetDialog(Context context, int theme, View.OnClickListener onClickListener) {
        super(context, theme);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pwd_reset);
        edPwd = (EditText) findViewById(R.id.ed_pwd);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Confirm bypasses onClick, so the dialog stays open unless the caller dismisses it.
        findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
    }

    public String getResult() {
        return edPwd.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}
