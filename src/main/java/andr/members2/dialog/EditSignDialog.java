/*
 * Edits one line of text. Cancel is handled here and closes the dialog. The sure button goes
 * directly to the caller's listener, so the dialog neither closes nor reads the text itself; the
 * caller calls getResult and then dismisses. The three constructors chain: content only, then
 * type, then hint with the custom style.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 编辑一行文字(短信签名, 小票标题/页脚, 联系电话). 取消只关闭; 确定(tv_sure_jf)交给调用者的监听,
 * 调用者用 getResult() 取文字并自行关闭. type 3 为电话号码输入.
 */
public class EditSignDialog extends Dialog implements View.OnClickListener {

    private EditText ed_sms;
    private final View.OnClickListener onClickListener;
    private final String content;
    private String hint;
    /**
     * Stays -1 when built by the first constructor; only type 3 changes behaviour here, switching
     * the field to phone input.
     */
    private int type = -1;

    public EditSignDialog(Context context, int theme, View.OnClickListener onClickListener, String content) {
        super(context, theme);
        this.onClickListener = onClickListener;
        this.content = content;
    }

    public EditSignDialog(Context context, int theme, View.OnClickListener onClickListener, String content, int type) {
        this(context, theme, onClickListener, content);
        this.type = type;
    }

    public EditSignDialog(Context context, View.OnClickListener onClickListener, String content, String hint, int type) {
        this(context, R.style.dialog_custom, onClickListener, content, type);
        this.hint = hint;
    }

    public int getType() {
        return type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_sign_diaog);
        Window dialogWindow = getWindow();
        WindowManager windowManager = dialogWindow.getWindowManager();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The width is 85 percent of the screen width, so 1080 px gives 918 px; integer division
        // rounds down.
        layoutParams.width = windowManager.getDefaultDisplay().getWidth() * 85 / 100;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The caller's listener handles the sure button, so onClick below only ever sees cancel.
        findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
        TextView title = (TextView) findViewById(R.id.title);
        ed_sms = (EditText) findViewById(R.id.ed_sms);
        // A given hint serves as both the title and the field hint; otherwise the layout's title
        // stays.
        if (hint != null) {
            title.setText(hint);
            ed_sms.setHint(hint);
        }
        if (type == 3) {
            ed_sms.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        ed_sms.setText(content);
        // Puts the cursor at the end of the preset text, so typing appends to it.
        ed_sms.setSelection(ed_sms.getText().length());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * 输入框里的文字(去掉首尾空格); 需在 show() 之后调用
     */
    public String getResult() {
        // ed_sms is assigned in onCreate, so calling this earlier throws a NullPointerException.
        return Utils.getContent(ed_sms.getText().toString()).trim();
    }
}
