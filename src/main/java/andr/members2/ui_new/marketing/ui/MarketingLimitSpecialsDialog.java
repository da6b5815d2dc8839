/*
 * Input dialog for one number, either a product discount or a special price. It sizes itself from
 * the screen, focuses its text field and opens the keyboard. Both buttons hand their click to
 * LeaveMyDialogListener, which can then read getWhich and getEdt.
 */
package andr.members2.ui_new.marketing.ui;

import andr.members.R;
import andr.members2.utils.KeyboardUtil;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * getEdt 方法获取值
 * setWhich 0 商品折扣  1 优惠价   ;
 */

public class MarketingLimitSpecialsDialog extends Dialog implements View.OnClickListener {
    private TextView btn_ts_quxiao, btn_ts_queren, tv_name;
    private LeaveMyDialogListener listener;
    private Context context;

    /**
     * Starts at 2, a value for which setWhich leaves the layout's title and hint as they are; only
     * 0 and 1 change them.
     */
    private int which = 2;

    EditText editText;

    public MarketingLimitSpecialsDialog(Context context, int themeResId, LeaveMyDialogListener listener) {
        super(context, themeResId);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ui_dialog_marketing_limit_specials);
        Window dialogWindow = this.getWindow();
        //获取window的LayoutParams
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // The width is the screen width minus 80 pixels and the height is two thirds of the
        // screen, so a 1080x1920 display gives 1000x1280.
        lp.width = (dialogWindow.getWindowManager().getDefaultDisplay().getWidth()) - 80;
        lp.height = dialogWindow.getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        dialogWindow.setAttributes(lp);

        btn_ts_quxiao = (TextView) findViewById(R.id.tv_cancel);
        btn_ts_queren = (TextView) findViewById(R.id.tv_sure);
        tv_name = (TextView) findViewById(R.id.tv_name);
        editText = (EditText) findViewById(R.id.edt);
        // The field takes focus before the keyboard is shown so the keyboard targets it.
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);

        btn_ts_quxiao.setOnClickListener(this);
        btn_ts_queren.setOnClickListener(this);

        // 强制显示软键盘
        KeyboardUtil.showKeyboard(context,editText);

    }

    public interface LeaveMyDialogListener {
        public void onClick(View view);
    }

    public interface OntouchListener {
        public void onClick(View view);
    }

    public int getWhich() {
        return which;
    }

    /**
     * tv_name and editText are only found in onCreate, so this must run after the dialog has been
     * created, or they are still null.
     */
    public void setWhich(int which) {
        this.which = which;
        if (which == 0) {
            tv_name.setText("商品折扣");
            editText.setHint("请输入商品折扣");
        } else if (which == 1) {
            tv_name.setText("优惠价");
            editText.setHint("请输入商品优惠价");
        }
    }

    @Override
    public void onClick(View view) {
        // Cancel and confirm both arrive here; the listener tells them apart by view id, and the
        // dialog does not dismiss itself.
        listener.onClick(view);
    }

    public String getEdt() {
        // Returns the text with surrounding spaces removed, so a blank entry gives an empty
        // string.
        return editText.getText().toString().trim();
    }


}
