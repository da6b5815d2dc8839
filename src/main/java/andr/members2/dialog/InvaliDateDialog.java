/*
 * Shows the customer service number, taken from string resources. Cancel closes the dialog; the
 * call button goes directly to the caller's listener, which reads getResult, dials and closes.
 * setTopTitle and getResult use views found in onCreate, so both need the dialog to have been
 * shown.
 */
package andr.members2.dialog;

import andr.members.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * 联系客服: 显示客服电话. 取消只关闭; "拨打"(tv_sure_bh)交给调用者的监听, 调用者用 getResult()
 * 取号码拨打并关闭. setTopTitle 在 show() 之后调用.
 */
public class InvaliDateDialog extends Dialog implements View.OnClickListener {

    private final View.OnClickListener onClickListener;
    private TextView tvTitle;
    private TextView tvPhone;

    public InvaliDateDialog(Context context, int theme, View.OnClickListener onClickListener) {
        super(context, theme);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invali_date);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        // The number comes from resources, not from the caller, and getResult reads it back from
        // this view.
        tvPhone.setText(getContext().getString(R.string.customer_service_phone));
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure_bh).setOnClickListener(onClickListener);
    }

    public void setTopTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * 客服电话号码
     */
    public String getResult() {
        // Trimmed, so stray spaces in the resource do not reach the dialer.
        return tvPhone.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}
