/*
 * Runs a keypad for entering a sum of amounts. Each button press edits an expression buffer; tv1
 * shows that expression, and tv2 and tvMoney show its running result. Digit keys append and then
 * recompute through showTotal, while the plus, minus and point keys append only when the preceding
 * character allows it, and then only redraw the expression. The confirm button hands the tvMoney
 * text to New_KSJZActivity as "totalPrice". onCreateView must run before any click or dataClean,
 * since both write through mBinding.
 */
package andr.members2.fragment.sy;

import andr.members.R;
import andr.members1.databinding.KsxfFragmentBinding;
import andr.members2.activity.New_KSJZActivity;
import andr.members2.activity.New_SYActivity1;
import andr.members2.base.BaseFragment;
import andr.members2.utils.CalcTool;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class KSXFFragment extends BaseFragment implements New_SYActivity1.Resume ,View.OnClickListener{
    private KsxfFragmentBinding mBinding;
    private Activity mContext;
    /**
     * mStr_display is the expression typed so far, such as "12.5+3-1"; mStr_total is rebuilt on
     * each evaluation to hold the formatted result text.
     */
    private StringBuffer mStr_display = new StringBuffer(), mStr_total;
    /**
     * Last character of the expression, read before deciding whether an operator or point may
     * follow it.
     */
    private char mStr_char;
    /**
     * 总计算结果
     */
    private double total;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this.getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept for every later view update, and initView registers this fragment as
        // the layout's click handler through it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.ksxf_fragment, container, false);
        initView();

        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.setOnClick(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * 数据清空
     */
    public void dataClean() {
        // Empties the buffer in place, keeping the same StringBuffer object, and resets all three
        // views to "0.00".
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
            case R.id.btn:
                Intent it = new Intent(mContext, New_KSJZActivity.class);
                it.putExtra("totalPrice", mBinding.tvMoney.getText().toString().trim());
                // The request is started on the host activity with code 0x4444, so the result is
                // delivered to that activity's onActivityResult rather than to this fragment.
                getActivity().startActivityForResult(it, 0x4444);
                break;
            case R.id.btn_clear:
                //后退一步
                if (mStr_display != null && mStr_display.length() > 0) {
                    // Removes the last typed character, then redraws the expression and result; if
                    // the expression now ends in an operator or point, showTotal leaves the result
                    // fields as they were.
                    mStr_display.deleteCharAt(mStr_display.length() - 1);
                    showStr1();
                    showTotal();
                    // With the buffer empty, showTotal has just written an empty string to tv2 and
                    // tvMoney, so this restores the "0.00" placeholder.
                    if (TextUtils.isEmpty(mStr_display)) {
                        mBinding.tv1.setText("0.00");
                        mBinding.tv2.setText("0.00");
                        mBinding.tvMoney.setText(mBinding.tv2.getText().toString().trim());
                    }
                }
                break;
            case R.id.btn_add:
                if (mStr_display.length() > 0) {
                    // A plus sign is accepted only after a digit, which blocks a leading "+" as
                    // well as "++", "-+" and ".+".
                    this.mStr_char = mStr_display.charAt(mStr_display.length() - 1);
                    if (Character.isDigit(this.mStr_char)) {
                        mStr_display.append("+");
                        showStr1();
                    }
                }
                //+
                break;
            case R.id.btn_7:
                mStr_display.append(7);
                showStr1();
                showTotal();
                //7
                break;
            case R.id.btn_8:
                mStr_display.append(8);
                showStr1();
                showTotal();
                //8
                break;
            case R.id.btn_9:
                mStr_display.append(9);
                showStr1();
                showTotal();
                //9
                break;
            case R.id.btn_4:
                mStr_display.append(4);
                showStr1();
                showTotal();
                //4
                break;
            case R.id.btn_5:
                mStr_display.append(5);
                showStr1();
                showTotal();
                //5
                break;
            case R.id.btn_6:
                mStr_display.append(6);
                showStr1();
                showTotal();
                //6
                break;
            case R.id.btn_del:
                // Unlike dataClean, this swaps in a new buffer before resetting the views.
                mStr_display = new StringBuffer();
                showStr1();
                mBinding.tv1.setText("0.00");
                mBinding.tv2.setText("0.00");
                mBinding.tvMoney.setText(mBinding.tv2.getText().toString().trim());
                break;
            case R.id.btn_1:
                mStr_display.append(1);
                showStr1();
                showTotal();
                //1
                break;
            case R.id.btn_2:
                mStr_display.append(2);
                showStr1();
                showTotal();
                //2
                break;
            case R.id.btn_3:
                mStr_display.append(3);
                showStr1();
                showTotal();
                //3
                break;
            case R.id.btn_0:
                mStr_display.append(0);
                showStr1();
                showTotal();
                //0
                break;
            case R.id.btn_point:
                if (mStr_display.length() > 0) {
                    this.mStr_char = mStr_display.charAt(mStr_display.length() - 1);
                    // The point is accepted only after a digit and only if the current number has
                    // none yet. For "1.5+2" the last '.' is at 1 and the last '+' at 3, so 1 <= 3
                    // allows it; for "1.5" the test is 1 <= -1 and it is refused.
                    if (Character.isDigit(this.mStr_char) && mStr_display.lastIndexOf(".")
                            <= Math.max(mStr_display.lastIndexOf("+"), mStr_display.lastIndexOf("-"))) {
                        mStr_display.append(".");
                        showStr1();
                    }
                } else {
                    // A point on an empty expression starts it as "0.", giving the number a
                    // leading zero.
                    mStr_display.append("0.");
                    showStr1();
                }
                //.
                break;
            case R.id.btn_sub:
                if (mStr_display.length() > 0) {
                    this.mStr_char = mStr_display.charAt(mStr_display.length() - 1);
                    if (Character.isDigit(this.mStr_char)) {
                        mStr_display.append("-");
                        showStr1();
                    }
                } else {
                    // On an empty expression a minus starts a negative first number, for example
                    // "-5".
                    mStr_display.append("-");
                    showStr1();
                }
                //-
                break;
        }
    }

    private void showStr1() {
        mBinding.tv1.setText(mStr_display);
    }

    private void showTotal() {
        if (mStr_display != null) {
            // Without any plus or minus the expression is a single number and is shown exactly as
            // typed, for example "007" or "0.5", without evaluation.
            if (mStr_display.indexOf("+") == -1 && mStr_display.indexOf("-") == -1) {
                mBinding.tv2.setText(mStr_display.toString());
                mBinding.tvMoney.setText(mStr_display.toString());
            } else if (mStr_display.toString().charAt(mStr_display.length() - 1) != '+' &&
                    mStr_display.toString().charAt(mStr_display.length() - 1) != '-' &&
                    mStr_display.toString().charAt(mStr_display.length() - 1) != '.' &&
                    mStr_display.toString().charAt(mStr_display.length() - 1) != '+' &&
                    mStr_display.toString().charAt(mStr_display.length() - 1) != '-' &&
                    mStr_display.toString().charAt(mStr_display.length() - 1) != '*' &&
                    mStr_display.toString().charAt(mStr_display.length() - 1) != '/' &&
                    mStr_display.toString().charAt(mStr_display.length() - 1) != '.') {
                try {
                    // Evaluation happens only when the expression ends in a digit, so a trailing
                    // operator or point never reaches CalcTool.
                    this.mStr_total = new StringBuffer();
                    // CalcTool.getCacluteMain turns the expression into a numeric string, which is
                    // parsed here. A string that does not parse falls to the catch, and "错误数据" is
                    // shown instead.
                    total = Double.parseDouble(CalcTool.getCacluteMain(mStr_display.toString()));
                    // Results at or beyond the float range, in either sign, are shown as the words
                    // 无穷大 or 负无穷 instead of a number.
                    if (total >= Float.MAX_VALUE) {
                        this.mStr_total.append("无穷大");
                    } else if (total <= -Float.MAX_VALUE) {
                        this.mStr_total.append("负无穷");
                    } else {
                        mStr_total.append(total);
                        // Whole results drop the trailing ".0" that Double's string form adds, so
                        // a total of 15.0 is shown as "15", while 2.5 stays "2.5".
                        if (mStr_total.toString().endsWith(".0")) {
                            mStr_total.delete(mStr_total.toString().length()-2,mStr_total.toString().length());
                        }
                    }
                } catch (NumberFormatException e) {
                    this.mStr_total.append("错误数据");
                }
                // Both fields get the same text, so the confirm button passes on the evaluated
                // result rather than the typed expression.
                this.mBinding.tv2.setText(mStr_total.toString());
                this.mBinding.tvMoney.setText(mStr_total.toString());
            }
        }

    }

}
