/*
 * Shows a centred edit dialog whose text field is pre-filled with shopSign. The cancel button
 * closes it. The confirm button is wired straight to the caller's listener, which can read the
 * edited text back through getResult. The caller decides what confirm does, including whether to
 * dismiss.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class PwdInputDialog extends Dialog implements View.OnClickListener {


    private TextView ed_sms, title;

    private View.OnClickListener onClickListener;

    private String shopSign;

    /**
     * Stays -1 unless the five-argument constructor sets it. The dialog itself never acts on it
     * and only hands it back through getType for the caller to read.
     */
    private int type =-1;


    public PwdInputDialog(Context context, int theme,
                          View.OnClickListener onClickListener) {
        super(context, theme);
        this.onClickListener = onClickListener;

    }

    public PwdInputDialog(Context context, int theme,
                          View.OnClickListener onClickListener, String shopSign) {
        super(context, theme);
        this.onClickListener = onClickListener;
        this.shopSign = shopSign;
    }

    public PwdInputDialog(Context context, int theme, View.OnClickListener onClickListener, String shopSign, int type) {
        super(context, theme);
        this.onClickListener = onClickListener;
        this.shopSign = shopSign;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public PwdInputDialog(Context context) {
        // Theme 0 and a null listener, so the confirm button ends up with no click handler.
        this(context, 0, null);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.edit_sign_diaog1);
        Window dialogWindow = getWindow();
        WindowManager windowManager = dialogWindow.getWindowManager();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // The window takes 85% of the display width. On a 1080 px wide display, 1080 * 85 / 100 =
        // 918 px. Multiplying before dividing keeps the integer result to the pixel.
        layoutParams.width = windowManager.getDefaultDisplay().getWidth() * 85 / 100;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
        title = (TextView) findViewById(R.id.title);
        // The title view is always hidden, so only the text field and the two buttons show.
        title.setVisibility(View.GONE);
        ed_sms = (TextView) findViewById(R.id.ed_sms);
        ed_sms.setText(shopSign);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }


    public String getResult() {
        return Utils.getContent(ed_sms);
    }

    /**
     * ed_sms is only assigned in onCreate, so this relies on the dialog having been created
     * already. It replaces the text and then shows the dialog.
     */
    public void show(String shopSign) {
        ed_sms.setText(shopSign);
        show();
    }

}
