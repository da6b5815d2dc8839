/*
 * Dialog that collects one amount in a MoneyEditText, sized to 85% of the screen width. Cancel
 * dismisses it. The confirm button is wired to a listener supplied by the caller, which is
 * expected to read the entered value through getResult.
 */
package andr.members2.ui_new.home.accounts.dialog;

import andr.members.R;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WholeSingleDiscountInputDialog extends Dialog implements View.OnClickListener {

    private MoneyEditText ed_sms;
    private View.OnClickListener onClickListener;

    public WholeSingleDiscountInputDialog(Context context) {
        // Theme 0 and a null listener, so with this constructor the confirm button does nothing.
        this(context, 0, null);
    }

    public WholeSingleDiscountInputDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_account_whole_single_discount_input);

        Window window = getWindow();
        WindowManager windowManager = window.getWindowManager();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // With a 1080 px display width this gives 1080 * 85 / 100 = 918 px; the integer division
        // drops any fraction.
        attributes.width = windowManager.getDefaultDisplay().getWidth() * 85 / 100;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Confirm clicks go to the caller's listener, not to this class's onClick.
        findViewById(R.id.tv_sure_money).setOnClickListener(onClickListener);
        ed_sms = (MoneyEditText) findViewById(R.id.ed_sms);
    }

    @Override
    public void show() {
        super.show();
        // The field is cleared after super.show() because onCreate, which assigns ed_sms, runs on
        // the first show; each reopening starts empty.
        ed_sms.setText("");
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
        return Utils.getContent(ed_sms.getMoneyText());
    }
}
