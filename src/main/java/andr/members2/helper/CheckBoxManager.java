/*
 * Groups check boxes added one by one and reports each user click on them to a listener, in
 * single-select or multi-select mode. Each box is tied to its index in add order. In single-select
 * mode, checking a box unchecks all the others. In multi-select mode, a shared set of checked
 * indices is kept and handed to the listener with every change.
 */
package andr.members2.helper;

import andr.members1.MyApplication;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CheckBoxManager {
    private OnCheckBoxChangedListener onCheckBoxChangedListener;
    private boolean isSingerSelect = false;
    private List<CheckBox> list = new ArrayList<>();
    private MyApplication app = MyApplication.getmDemoApp();
    /**
     * Indices of the boxes checked in multi-select mode; the same set object is passed to the
     * listener on every change.
     */
    private Set<Integer> set = new HashSet<>();

    public void setOnCheckBoxChangedListener(OnCheckBoxChangedListener onCheckBoxChangedListener) {
        this.onCheckBoxChangedListener = onCheckBoxChangedListener;
    }

    public void addBox(CheckBox box) {
        if (list==null){
            list = new ArrayList<>();
        }
        // A null box is not added, so later boxes still get consecutive indices.
        if (box==null){
            Toast.makeText(app,"box未初始化",Toast.LENGTH_SHORT).show();
            return;
        }
        list.add(box);
        // The index is fixed when the box is added, so the third box gets 2, and the click handler
        // closes over that value.
        final int position = list.size() - 1;
        list.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isChecked()) {
                    if (isSingerSelect){
                        for (int i = 0; i < list.size(); i++) {
                            if (i != position) {
                                // setChecked does not fire click listeners, so the boxes unchecked
                                // here produce no callbacks; only the clicked box is reported.
                                list.get(i).setChecked(false);
                            }
                        }
                    }
                    if (onCheckBoxChangedListener != null) {
                        if (isSingerSelect){
                            onCheckBoxChangedListener.onSingleCheckBoxChanged(list.get(position),position);
                        }else {
                            set.add(position);
                            onCheckBoxChangedListener.onCheckBoxChanged(list.get(position),set, position);
                        }
                    }
                } else {
                    if (onCheckBoxChangedListener != null) {
                        if (isSingerSelect){
                            onCheckBoxChangedListener.onSingleCheckBoxChanged(list.get(position),position);
                        }else {
                            set.remove(position);
                            onCheckBoxChangedListener.onCheckBoxChanged(list.get(position),set, position);
                        }
                    }
                }
            }
        });
    }

    /**
     * Unchecks every box through setChecked, so no listener callback is made.
     */
    public void clear(){
        if (list!=null){
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
            }
        }
    }

    public void setSingerSelect(boolean singerSelect) {
        isSingerSelect = singerSelect;
    }

    public List<CheckBox> getList() {
        return list;
    }

    public interface OnCheckBoxChangedListener {
        /**
         * 单选回调
         * @param checkBox
         * @param pos
         */
        public void onSingleCheckBoxChanged(CheckBox checkBox, int pos);
        /**
         * 多选回调
         * @param checkBox
         * @param set
         * @param pos
         */
        public void onCheckBoxChanged(CheckBox checkBox,Set<Integer> set, int pos);
    }
}
