/*
 * Takes one typed amount. onCreate sizes the dialog and finds the title and amount views. The sure
 * button goes directly to the caller's listener, which reads getResult and closes the dialog;
 * cancel only closes. Every setter touches a view created in onCreate, so each one needs show to
 * have run first.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入一笔费用金额(优惠金额, 其它费用). 确定交给调用者的监听, 调用者用 getResult() 取金额并关闭.
 * setTitle / setHintContent / setTvContext 在 show() 之后调用.
 */
public class FyDialog extends Dialog implements View.OnClickListener {

    private final View.OnClickListener onClickListener;
    private TextView tvTitle;
    private EditText edMoney;

    public FyDialog(Context context, int theme, View.OnClickListener onClickListener) {
        super(context, theme);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fy);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 85 percent of the display width, rounded down by integer division, with the height
        // wrapping the content.
        layoutParams.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 85 / 100;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        edMoney = (EditText) findViewById(R.id.ed_money);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
    }

    /**
     * Overrides Dialog.setTitle to write to the layout's own title view instead of the window
     * title. tvTitle is null before onCreate, so an earlier call throws.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setHintContent(String hint) {
        edMoney.setHint(hint);
    }

    /**
     * Moves the cursor to the end, so the user edits after the preset amount.
     */
    public void setTvContext(String text) {
        edMoney.setText(text);
        edMoney.setSelection(edMoney.getText().length());
    }

    /**
     * 输入的金额, 没有输入时为 "0"
     */
    public String getResult() {
        // Spaces are trimmed and a blank entry becomes "0": "  " gives "0" and " 12.5 " gives
        // "12.5". The text is returned without being parsed.
        String s = edMoney.getText().toString().trim();
        return TextUtils.isEmpty(s) ? "0" : s;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}
