/*
 * Four-row multi-select dialog. onCreate builds one ConsumTypeBean per row, names it after the
 * row's label, numbers it 0 to 3 in row order, and stores it as the row's tag. Tapping a row flips
 * its check box and the bean's checked flag together. getResult collects the tagged beans of
 * ticked rows, and setResult ticks rows by bean number. Both read lls, which fills only in
 * onCreate, so they depend on the dialog having been created. Confirm goes to the caller's
 * listener, which can then call getResult.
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

public class XFDialog extends Dialog implements View.OnClickListener{

    private View.OnClickListener onClickListener;
    /**
     * Rows in index order, so lls.get(n) is the row whose bean has num n.
     */
    private List<LinearLayout> lls = new ArrayList<>();
    /**
     * Holds exactly four beans after initCbeans, which onCreate then indexes as 0 to 3.
     */
    private List<ConsumTypeBean> cBeans = new ArrayList<>();

    public XFDialog(Context context, int theme, View.OnClickListener onClickListener){
        super(context,theme);
        this.onClickListener = onClickListener;
    }

    public XFDialog(Context context){
        this(context,0,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xf_diaog);

        initCbeans();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // Cancel closes the dialog here; confirm goes to the caller's listener.
        findViewById(R.id.tv_sure).setOnClickListener(onClickListener);
        LinearLayout ll1 = (LinearLayout)findViewById(R.id.ll_1);
        ll1.setOnClickListener(this);
        TextView tv1 = getTtext(ll1);
        // Each bean takes its row's visible label as its name. For example, if the first row reads
        // "A", bean 0 gets name "A" and num 0.
        cBeans.get(0).setName(tv1.getText().toString());
        cBeans.get(0).setNum(0);
        ll1.setTag(cBeans.get(0));

        lls.add(ll1);
        LinearLayout ll2 = (LinearLayout)findViewById(R.id.ll_2);
        ll2.setOnClickListener(this);
        TextView tv2 = getTtext(ll2);
        cBeans.get(1).setName(tv2.getText().toString());
        cBeans.get(1).setNum(1);
        ll2.setTag(cBeans.get(1));
        lls.add(ll2);
        LinearLayout ll3 = (LinearLayout)findViewById(R.id.ll_3);
        ll3.setOnClickListener(this);
        TextView tv3 = getTtext(ll3);
        cBeans.get(2).setName(tv3.getText().toString());
        cBeans.get(2).setNum(2);
        ll3.setTag(cBeans.get(2));
        lls.add(ll3);
        LinearLayout ll4 = (LinearLayout)findViewById(R.id.ll_4);
        ll4.setOnClickListener(this);
        TextView tv4 = getTtext(ll4);
        cBeans.get(3).setName(tv4.getText().toString());
        cBeans.get(3).setNum(3);
        ll4.setTag(cBeans.get(3));
        lls.add(ll4);

    }


    @Override
    public void onClick(View v) {
        CheckBox checkBox;
        ConsumTypeBean type;
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_1:
            case R.id.ll_2:
            case R.id.ll_3:
            case R.id.ll_4:
                checkBox = getCBox(v);
                type = (ConsumTypeBean) v.getTag();
                // The check box and the bean flag are set together, so the two match after every
                // tap.
                if(checkBox.isChecked()){
                    checkBox.setChecked(false);
                    type.setChecked(false);
                }else{
                    checkBox.setChecked(true);
                    type.setChecked(true);
                }
                break;

        }
    }

    /**
     * Reads check box state, not the beans' checked flags. Rows are visited in order, so ticking
     * the third row and then the first returns the beans with num 0 and then 2.
     */
    public List<ConsumTypeBean> getResult() {
        List<ConsumTypeBean> cbs = new ArrayList<>();
        for(int i = 0; i < lls.size(); i ++){
            ConsumTypeBean type = (ConsumTypeBean) lls.get(i).getTag();
            CheckBox checkBox = getCBox(lls.get(i));
            if(checkBox.isChecked()){
                cbs.add(type);
            }
        }
        return cbs;
    }

    public void setResult(List<ConsumTypeBean> list){
        // A null or empty list leaves the current ticks as they are instead of clearing them.
        if (list == null || list.size() == 0) {
            return;
        }
        // Clears every row first, so only rows named in list end up ticked.
        for(int i = 0; i < lls.size(); i ++){
            CheckBox checkBox = getCBox(lls.get(i));
            checkBox.setChecked(false);
        }
        for(int a = 0; a < list.size(); a++){
            // num indexes lls directly, so every bean in list needs a num from 0 to 3. A list with
            // nums 1 and 3 ticks the second and fourth rows. Only check boxes change here; the row
            // beans' checked flags stay as they were.
            Integer num = list.get(a).getNum();
            CheckBox checkBox = getCBox(lls.get(num));
            checkBox.setChecked(true);
        }
    }

    private void initCbeans(){
        for(int i = 0; i < 4; i ++){
            ConsumTypeBean bean = new ConsumTypeBean();
            cBeans.add(bean);
        }

    }

    /**
     * Expects each row's first child to be a ViewGroup holding the label at index 0 and the check
     * box at index 1. getTtext below relies on the same layout.
     */
    private CheckBox getCBox(View view) {
        ViewGroup vGroup = (ViewGroup) view;
        ViewGroup vGroup2 = (ViewGroup) vGroup.getChildAt(0);
        return (CheckBox) vGroup2.getChildAt(1);
    }

    private TextView getTtext(View view) {
        ViewGroup vGroup = (ViewGroup) view;
        ViewGroup vGroup2 = (ViewGroup) vGroup.getChildAt(0);
        return (TextView) vGroup2.getChildAt(0);
    }

}
