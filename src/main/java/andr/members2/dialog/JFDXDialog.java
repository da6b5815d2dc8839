/*
 * Runs a points-for-cash dialog: as the user types a points figure, the amount field shows points
 * divided by the rate, and both fields are clamped to the user's points balance and to the amount
 * payable. The watcher reads the yfje, userJF and rate fields, so setYFJE, setUserJF and setRATE
 * must all be called before the user types. The confirm button passes the click to the caller's
 * listener and then closes the dialog. That listener is where the caller reads the figures through
 * getUseJF and getDxJE.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members1.databinding.DialogJfdxBinding;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.KeyboardUtil;
import andr.members2.utils.Utils;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.math.BigDecimal;

public class JFDXDialog extends Dialog implements View.OnClickListener {
    /**
     * Amount payable; the cash amount may never go above this.
     */
    private BigDecimal yfje;
    /**
     * The user's points balance; the typed points may never go above this.
     */
    private BigDecimal userJF;
    /**
     * Points per unit of cash; points divided by this give the cash amount.
     */
    private BigDecimal rate;
    private DialogJfdxBinding mDataBinding;
    private Context context;
    private android.view.View.OnClickListener mOnClickListener;

    public JFDXDialog(@NonNull Context context, android.view.View.OnClickListener mOnClickListener) {
        super(context, R.style.dialog_custom);
        this.context = context;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_jfdx, null, false);
        setContentView(mDataBinding.getRoot());
        final Window window = getWindow();
        final WindowManager windowManager = window.getWindowManager();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Sets the dialog to 85% of the screen width, e.g. 1080 px gives 918 px; the multiply
        // comes before the integer divide so little precision is lost.
        layoutParams.width = windowManager.getDefaultDisplay().getWidth() * 85 / 100;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        mDataBinding.setOnClick(this);
        mDataBinding.edtJf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is re-read rather than using s. Each setText below starts this watcher
                // again, and that run sees the clamped value.
                String typed = mDataBinding.edtJf.getText().toString();

                //使用积分输入为空,抵消金额编辑框置空;
                if (TextUtils.isEmpty(typed) || typed.equals("-")) {
                    mDataBinding.edtJe.setText("");
                } else {
                    BigDecimal requiredNum = new BigDecimal(typed);
                    // Points above the balance are cut to the most the balance can pay for. With
                    // userJF 105 and rate 10, maxAmount is 10.50 and maxPoints is 105.
                    if (requiredNum.compareTo(userJF) > 0) {
                        BigDecimal maxAmount = BigDecimalUtils.safeDivide(userJF, rate, new BigDecimal("0"), 2);
                        // The points are rebuilt from the rounded amount rather than copied from
                        // userJF, so the points shown match a two-decimal amount.
                        BigDecimal maxPoints = BigDecimalUtils.safeMultiply(maxAmount, rate, 0);
                        Utils.toast("最多可以使用" + maxPoints.toPlainString() + "积分抵现" + maxAmount.toPlainString() + "元");
                        mDataBinding.edtJf.setText(Utils.getContent(maxPoints.toPlainString()));
                        mDataBinding.edtJf.setSelection(mDataBinding.edtJf.getText().length());
                        // Returns early because the setText above has already run the watcher
                        // again on the clamped points, and that run fills in the amount.
                        return;
                    }
                    //抵消金额可以是小数,所以需要设置为保留两位小数;
                    BigDecimal price = BigDecimalUtils.safeDivide(requiredNum, rate, BigDecimal.ZERO, 2);
                    mDataBinding.edtJe.setText(price.toPlainString());
                    // Re-parses the amount as shown so the check below uses the same figure the
                    // user sees.
                    BigDecimal necessaryNum = new BigDecimal(mDataBinding.edtJe.getText().toString());
                    // If the amount exceeds what is payable, the points are reset to yfje times
                    // rate; with yfje 8 and rate 10 that is 80 points. The setText starts the
                    // watcher again, which shows 8.00.
                    if (necessaryNum.compareTo(yfje) > 0) {
                        BigDecimal duePoints = BigDecimalUtils.safeMultiply(yfje, rate, 0);
                        mDataBinding.edtJf.setText(Utils.getContent(duePoints.toPlainString()));
                        mDataBinding.edtJf.setSelection(mDataBinding.edtJf.getText().length());
                        Utils.toast("最多可以使用" + duePoints.toPlainString() + "积分抵现" + Utils.getContentZ(mDataBinding.edtJe) + "元");
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The caller's listener runs before dismiss, so it can still read getUseJF and
                // getDxJE while the dialog is open.
                if (mOnClickListener != null)
                    mOnClickListener.onClick(v);
                dismiss();
                break;
        }
    }

    /**
     * @param yfje 应付金额
     */
    public <T extends Number> void setYFJE(T yfje) {
        // The value goes through Utils.getContentZ before it is parsed into a BigDecimal.
        this.yfje = new BigDecimal(Utils.getContentZ(yfje));
    }

    /**
     * @param userJF 用户积分
     */
    public <T extends Number> void setUserJF(T userJF) {
        this.userJF = new BigDecimal(Utils.getContentZ(userJF));
    }

    /**
     * @param rate 积分比列
     */
    public void setRATE(int rate) {
        // A negative rate becomes 1, e.g. -5 gives 1; zero and positive rates are kept as given.
        this.rate = rate < 0 ? BigDecimal.ONE : new BigDecimal(Utils.getContentZ(Integer.valueOf(rate)));
    }

    /**
     * @return 使用积分
     */
    public BigDecimal getUseJF() {
        // Reads the points field at call time, so it gives the clamped value the watcher left
        // there.
        return new BigDecimal(Utils.getContentZ(mDataBinding.edtJf.getText().toString()));
    }

    /**
     * @return 抵消金额
     */
    public BigDecimal getDxJE() {
        return new BigDecimal(Utils.getContentZ(mDataBinding.edtJe.getText().toString()));
    }

    @Override
    public void show() {
        super.show();
        // Dialog runs onCreate during the first show, so mDataBinding exists only after
        // super.show(); the keyboard call has to come after it.
        KeyboardUtil.showKeyboard(context, mDataBinding.edtJf);
    }
}
