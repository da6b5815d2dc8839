/*
 * Shows a money-entry dialog at 85% of the screen width. Cancel closes it. Confirm goes straight
 * to the caller's listener, which reads the entered amount through getResult. The caller can
 * attach an SPGLBean with setCurrentBean and read it back in that handler.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Utils;
import andr.members2.widget.MoneyEditText;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MoneyInputDialog extends Dialog implements View.OnClickListener {
    private View.OnClickListener onClickListener;
    private MoneyEditText ed_sms;
    private SPGLBean currentBean;


    public MoneyInputDialog(Context context) {
        // A theme id of 0 means the default dialog theme. The null listener leaves the confirm
        // button with no handler.
        this(context, 0, null);
    }

    public MoneyInputDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    public MoneyInputDialog(Context mContext, int themeResId, View.OnClickListener onClickListener, String shopSign) {
        super(mContext, themeResId);
        this.onClickListener = onClickListener;
        this.shopSign = shopSign;
    }


    private String shopSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hyczmodule_edit_money_diaog);
        final Window window = getWindow();
        final WindowManager windowManager = window.getWindowManager();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The integer product is divided after multiplying, e.g. 1080 px gives 918 px.
        layoutParams.width = windowManager.getDefaultDisplay().getWidth() * 85 / 100;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The confirm handler is the caller's, so the dialog stays open unless that handler
        // dismisses it.
        findViewById(R.id.tv_sure_money).setOnClickListener(onClickListener);
        ed_sms = (MoneyEditText) findViewById(R.id.ed_sms);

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
        // ed_sms is found in onCreate, so this works only after the dialog has been shown.
        return Utils.getContent(ed_sms.getMoneyText());
    }

    public void setCurrentBean(SPGLBean currentBean) {
        this.currentBean = currentBean;
    }

    public SPGLBean getCurrentBean() {
        return currentBean;
    }
}
