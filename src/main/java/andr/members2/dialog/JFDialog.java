/*
 * Lets the user pick any of four consumption types, one per row ll_1 to ll_4. Each row carries a
 * ConsumTypeBean as its tag. The bean's name comes from the row's label and its num is the row's
 * index. Tapping a row flips its checkbox together with the bean's checked flag. getResult
 * collects the checked beans and setResult restores earlier choices. Both depend on the rows list
 * that onCreate fills, so they only work once the dialog has been created.
 */
package andr.members2.dialog;

import andr.members.R;
import andr.members2.bean.baobiao.ConsumTypeBean;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class JFDialog extends Dialog implements View.OnClickListener {

    /**
     * Holds four beans, one per row, created by initCbeans in onCreate.
     */
    private List<ConsumTypeBean> cBeans = new ArrayList<>();
    private View.OnClickListener onClickListener;
    /**
     * Rows in index order 0 to 3; a bean's num picks its row from this list.
     */
    private List<LinearLayout> lls = new ArrayList<>();

    public JFDialog(Context context) {
        // A theme id of 0 means the default dialog theme. The null listener leaves the confirm
        // button with no handler.
        this(context, 0, null);

    }

    public JFDialog(Context context, int themeResId, View.OnClickListener onClickListener) {
        super(context, themeResId);
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jf_diaog);
        // Must run before the cBeans.get calls below, which expect indexes 0 to 3 to exist.
        initCbeans();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // The confirm button goes straight to the caller's listener, not through onClick, so it
        // does not close the dialog itself.
        findViewById(R.id.tv_sure_jf).setOnClickListener(onClickListener);
        LinearLayout ll_1 = (LinearLayout) findViewById(R.id.ll_1);
        ll_1.setOnClickListener(this);
        TextView textView = getTtext(ll_1);
        // The name is taken from the row's own label text. num is set to the row's index so that
        // setResult can find the row again.
        cBeans.get(0).setName(textView.getText().toString());
        cBeans.get(0).setNum(0);
        ll_1.setTag(cBeans.get(0));
        lls.add(ll_1);
        LinearLayout ll_2 = (LinearLayout) findViewById(R.id.ll_2);
        ll_2.setOnClickListener(this);
        textView = getTtext(ll_2);
        cBeans.get(1).setName(textView.getText().toString());
        cBeans.get(1).setNum(1);
        ll_2.setTag(cBeans.get(1));
        lls.add(ll_2);
        LinearLayout ll_3 = (LinearLayout) findViewById(R.id.ll_3);
        ll_3.setOnClickListener(this);
        textView = getTtext(ll_3);
        cBeans.get(2).setName(textView.getText().toString());
        cBeans.get(2).setNum(2);
        ll_3.setTag(cBeans.get(2));
        lls.add(ll_3);
        LinearLayout ll_4 = (LinearLayout) findViewById(R.id.ll_4);
        ll_4.setOnClickListener(this);
        textView = getTtext(ll_4);
        cBeans.get(3).setName(textView.getText().toString());
        cBeans.get(3).setNum(3);
        ll_4.setTag(cBeans.get(3));
        lls.add(ll_4);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_1:
            case R.id.ll_2:
            case R.id.ll_3:
            case R.id.ll_4:
                // Keeps the checkbox and the bean's checked flag in step when the row is tapped.
                CheckBox box = getCBox(v);
                ConsumTypeBean consumTypeBean = (ConsumTypeBean) v.getTag();
                if (box.isChecked()) {
                    box.setChecked(false);
                    consumTypeBean.setChecked(false);
                } else {
                    box.setChecked(true);
                    consumTypeBean.setChecked(true);
                }
                break;
            case R.id.tv_cancel:

                dismiss();
                break;
        }
    }

    public List<ConsumTypeBean> getResult() {
        List<ConsumTypeBean> list = new ArrayList<>();
        for (int i = 0; i < lls.size(); i++) {
            ConsumTypeBean tag = (ConsumTypeBean) lls.get(i).getTag();
            // Reads the checkbox, not the bean's checked flag, so rows ticked by setResult are
            // included too.
            if (getCBox(lls.get(i)).isChecked()) {
                list.add(tag);
            }
        }
        return list;
    }

    public void setResult(List<ConsumTypeBean> result) {
        // A null or empty list returns at once and leaves the current ticks unchanged, so this
        // method cannot clear every box.
        if (result == null || result.size() == 0) {
            return;
        }
        for (int i = 0; i < lls.size(); i++) {
            getCBox(lls.get(i)).setChecked(false);
        }
        for (int i = 0; i < result.size(); i++) {
            Integer num = result.get(i).getNum();
            // Uses num as an index into lls; num 2 ticks the ll_3 row.
            getCBox(lls.get(num)).setChecked(true);
        }


    }

    private void initCbeans() {
        for (int i = 0; i < 4; i++) {
            cBeans.add(new ConsumTypeBean());
        }
    }

    private CheckBox getCBox(View linearView) {
        // Expects each row's first child to be a ViewGroup holding the label at index 0 and the
        // checkbox at index 1.
        return (CheckBox) ((ViewGroup) ((ViewGroup) linearView).getChildAt(0)).getChildAt(1);
    }

    private TextView getTtext(View linearView) {
        return (TextView) ((ViewGroup) ((ViewGroup) linearView).getChildAt(0)).getChildAt(0);
    }

}
