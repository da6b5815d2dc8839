/*
 * Acts as a calculator keypad: digit, point, plus and minus taps build an expression in
 * mStr_display, which is echoed to tv1, while showTotal evaluates it through CalcTool into tv2 and
 * tvMoney. The confirm button reads tvMoney back, rejects zero or unparsable amounts, and starts
 * New_KSJZActivity with that amount plus the member bean and source type. The bean and type come
 * from newInstance arguments, which initView reads during onCreateView. mStr_display is the one
 * piece of state every button handler shares.
 */
package andr.members2.ui.fragment.sy;

import andr.members.R;
import andr.members1.databinding.KsxfFragmentBinding;
import andr.members2.base.BaseFragment;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.ui.activity.New_KSJZActivity;
import andr.members2.ui.activity.New_SYActivity1;
import andr.members2.utils.CalcTool;
import andr.members2.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Registered as the data-binding click handler, so every keypad button routes through onClick.
 */
public class KSXFFragment extends BaseFragment implements New_SYActivity1.Resume, View.OnClickListener {

    private KsxfFragmentBinding mBinding;

    private double total;
    private StringBuffer mStr_total;
    private char mStr_char;
    /**
     * Holds the raw expression. The handlers here only ever append digits, '.', '+' and '-'.
     */
    private StringBuffer mStr_display = new StringBuffer();

    private String sourceType;

    private HYListbean mHYListbean;

    private Activity mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * The keys must match the ones initView reads and the extras put on the confirm Intent.
     */
    public static KSXFFragment newInstance(HYListbean mHYListbean, String sourceType) {
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_BEAN_HYLISTBEAN", mHYListbean);
        args.putString("BUNDLE_QUICK_EXPENDITURE_TYPE", sourceType);
        KSXFFragment fragment = new KSXFFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before initView, because initView sets this fragment as its
        // click handler.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.ksxf_fragment, container, false);
        initView();
        return mBinding.getRoot();
    }

    public void initView() {
        // With no arguments, the bean and type stay null and are forwarded as null extras on
        // confirm.
        if (getArguments() != null) {
            mHYListbean = (HYListbean) getArguments().getSerializable("BUNDLE_BEAN_HYLISTBEAN");
            sourceType = getArguments().getString("BUNDLE_QUICK_EXPENDITURE_TYPE");
        }
        mBinding.setOnClick(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Clears the expression and sets all three labels back to "0.00".
     */
    public void dataClean() {
        mStr_display.setLength(0);
        mBinding.tv1.setText("0.00");
        mBinding.tv2.setText("0.00");
        mBinding.tvMoney.setText("0.00");
    }

    @Override
    public void resume() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each digit appends, echoes and re-evaluates. For example, with "12+" shown, tapping
            // 3 gives "12+3", and tv2 and tvMoney become "15".
            case R.id.btn_0:
                mStr_display.append(0);
                showStr1();
                showTotal();
                break;
            case R.id.btn_1:
                mStr_display.append(1);
                showStr1();
                showTotal();
                break;
            case R.id.btn_2:
                mStr_display.append(2);
                showStr1();
                showTotal();
                break;
            case R.id.btn_3:
                mStr_display.append(3);
                showStr1();
                showTotal();
                break;
            case R.id.btn_4:
                mStr_display.append(4);
                showStr1();
                showTotal();
                break;
            case R.id.btn_5:
                mStr_display.append(5);
                showStr1();
                showTotal();
                break;
            case R.id.btn_6:
                mStr_display.append(6);
                showStr1();
                showTotal();
                break;
            case R.id.btn_7:
                mStr_display.append(7);
                showStr1();
                showTotal();
                break;
            case R.id.btn_8:
                mStr_display.append(8);
                showStr1();
                showTotal();
                break;
            case R.id.btn_9:
                mStr_display.append(9);
                showStr1();
                showTotal();
                break;

            // A point is added only after a digit and only if the current operand has no point
            // yet. In "1.5+2", the '.' at index 1 comes before the '+' at index 3, so "1.5+2." is
            // allowed. In "1.5", the '.' at index 1 is past -1, so the tap is ignored.
            case R.id.btn_point:
                if (mStr_display.length() > 0) {
                    mStr_char = mStr_display.charAt(mStr_display.length() - 1);
                    if (Character.isDigit(mStr_char) && mStr_display.lastIndexOf(".")
                            <= Math.max(mStr_display.lastIndexOf("+"), mStr_display.lastIndexOf("-"))) {
                        mStr_display.append(".");
                        showStr1();
                    }
                } else {
                    // An empty expression starts as "0.". The total is not refreshed, since
                    // showTotal would skip a trailing '.' anyway.
                    mStr_display.append("0.");
                    showStr1();
                }
                break;
            // Discards the whole expression, not just one character, and sets both result labels
            // to "0.00".
            case R.id.btn_del:
                mStr_display = new StringBuffer();
                showStr1();
                mBinding.tv1.setText("0.00");
                mBinding.tv2.setText("0.00");
                mBinding.tvMoney.setText(mBinding.tv2.getText().toString().trim());
                break;
            // Removes the last character and re-evaluates. When that leaves nothing, showTotal has
            // written empty text, so the labels are put back to "0.00".
            case R.id.btn_clear:
                if (mStr_display != null && mStr_display.length() > 0) {
                    mStr_display.deleteCharAt(mStr_display.length() - 1);
                    showStr1();
                    showTotal();
                    if (TextUtils.isEmpty(mStr_display)) {
                        mBinding.tv1.setText("0.00");
                        mBinding.tv2.setText("0.00");
                        mBinding.tvMoney.setText(mBinding.tv2.getText().toString().trim());
                    }
                }
                break;
            // Only allowed after a digit, which rules out a leading '+' and doubled operators.
            case R.id.btn_add://加号
                if (mStr_display.length() > 0) {
                    mStr_char = mStr_display.charAt(mStr_display.length() - 1);
                    if (Character.isDigit(mStr_char)) {
                        mStr_display.append("+");
                        showStr1();
                    }
                }
                break;
            // Unlike plus, minus is also accepted on an empty expression so the first number can
            // be negative.
            case R.id.btn_sub:
                if (mStr_display.length() > 0) {
                    mStr_char = mStr_display.charAt(mStr_display.length() - 1);
                    if (Character.isDigit(mStr_char)) {
                        mStr_display.append("-");
                        showStr1();
                    }
                } else {
                    mStr_display.append("-");
                    showStr1();
                }
                break;
            case R.id.btn:

                // Uses the evaluated amount in tvMoney, not the expression in tv1.
                String totalPrice = mBinding.tvMoney.getText().toString().trim();
                try {
                    // Labels such as "错误数据", "无穷大" or empty text fail to parse and end up in the
                    // "输入异常" toast.
                    float f = Float.parseFloat(totalPrice);
                    if (f == 0.0f) {
                        Utils.toast("请输入消费金额");
                        return;
                    }
                } catch (Exception e) {
                    Utils.toast("输入异常");
                    return;
                }

                Intent intent = new Intent(mContext, New_KSJZActivity.class);
                intent.putExtra("BUNDLE_QUICK_EXPENDITURE_TYPE", sourceType);
                intent.putExtra("BUNDLE_BEAN_HYLISTBEAN", mHYListbean);
                intent.putExtra("totalPrice", totalPrice);
                // Launched from the host activity, so the result with code 17476 reaches the
                // activity's onActivityResult, not this fragment's.
                getActivity().startActivityForResult(intent, 17476);
                break;
        }
    }


    private void showStr1() {
        mBinding.tv1.setText(mStr_display);
    }

    /**
     * Recomputes tv2 and tvMoney from the current expression.
     */
    private void showTotal() {
        if (mStr_display != null) {
            if (mStr_display.indexOf("+") != -1 || mStr_display.indexOf("-") != -1) {

                // While the expression ends in an operator or '.', nothing is updated. For
                // example, "12+" keeps showing the total from "12".
                if (mStr_display.toString().charAt(mStr_display.length() - 1) == '+'
                        || mStr_display.toString().charAt(mStr_display.length() - 1) == '-'
                        || mStr_display.toString().charAt(mStr_display.length() - 1) == '.'
                        || mStr_display.toString().charAt(mStr_display.length() - 1) == '+'
                        || mStr_display.toString().charAt(mStr_display.length() - 1) == '-'
                        || mStr_display.toString().charAt(mStr_display.length() - 1) == '*'
                        || mStr_display.toString().charAt(mStr_display.length() - 1) == '/'
                        || mStr_display.toString().charAt(mStr_display.length() - 1) == '.') {

                } else {
                    try {
                        mStr_total = new StringBuffer();
                        // CalcTool returns the result as a string, which is parsed to a double
                        // here.
                        total = Double.parseDouble(CalcTool.getCacluteMain(mStr_display.toString()));
                        // The bounds come from float, not double, matching the Float.parseFloat
                        // done on confirm.
                        if (total >= Float.MAX_VALUE) {
                            mStr_total.append("无穷大");
                        } else if (total <= -Float.MAX_VALUE) {
                            mStr_total.append("负无穷");
                        } else {
                            mStr_total.append(total);
                            // Double.toString gives "15.0" for 15, which is trimmed to "15". A
                            // value like 15.5 keeps its decimals.
                            if (mStr_total.toString().endsWith(".0")) {
                                mStr_total.delete(mStr_total.toString().length() - 2, mStr_total.toString().length());
                            }
                        }
                    } catch (NumberFormatException e) {
                        mStr_total.append("错误数据");
                    }
                    mBinding.tv2.setText(mStr_total.toString());
                    mBinding.tvMoney.setText(mStr_total.toString());

                }
            } else {
                // A plain number needs no evaluation, so the raw text is copied. For example,
                // "0.5" shows as "0.5".
                mBinding.tv2.setText(mStr_display.toString());
                mBinding.tvMoney.setText(mStr_display.toString());

            }
        }
    }

}
