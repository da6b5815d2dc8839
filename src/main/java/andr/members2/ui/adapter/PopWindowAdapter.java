/*
 * A RecyclerView adapter for a filter popup. Rows whose id is "-1" show a plain title, and every
 * other row shows a checkbox. Checked rows are tracked as adapter positions in `set`, and
 * `selectIndex` holds the last checked position. A checkbox click applies single- or multi-select
 * rules by comparing type ids, then hands the live set to the listener. A superseded single choice
 * is unchecked later: the click posts `notifyItemChanged` with payload 0 or 1, and the payload
 * branch of the three-argument bind then unchecks that row and fixes up the set.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.FiltrateBean;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PopWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FiltrateBean> datas;
    /**
     * Position of the most recently checked checkbox row, or -1 when nothing has been checked
     * since construction or `clear()`. The click rules and the payload handling both read it.
     */
    private int selectIndex = -1;
    /**
     * Adapter positions of checked rows. The listener receives this same object, so it changes
     * after the callback returns.
     */
    private Set<Integer> set;
    private Context mContext;
    private OnCheckBoxResultListener onCheckBoxResultListener;

    public PopWindowAdapter(Context context) {
        mContext = context;
        datas = new ArrayList<>();
        set = new HashSet<>();
    }

    public void setOnCheckBoxResultListener(OnCheckBoxResultListener onCheckBoxResultListener) {
        this.onCheckBoxResultListener = onCheckBoxResultListener;
    }

    /**
     * Only swaps the list reference. Nothing is notified, and `set` and `selectIndex` keep
     * positions that now index into the new list.
     */
    public void setDatas(List<FiltrateBean> datas) {
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource id returned by `getItemViewType`, so it can be
        // compared against and inflated directly.
        if (viewType == R.layout.adapter_popwindow_father_item) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow_father_item, parent, false);
            return new FatherHolder(view);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow_son_item, parent, false);
        return new SonHolder(view);
    }

    /**
     * Left empty because all binding happens in the payload overload below, which overrides the
     * default that would forward here.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        if (getItemViewType(position) != R.layout.adapter_popwindow_father_item) {
            final SonHolder sonHolder = (SonHolder) holder;
            // Full bind with no payload: a recycled holder must take its checked state from `set`,
            // not from whatever row it showed before.
            if (payloads.isEmpty()) {
                sonHolder.checkBox.setText(datas.get(position).getName());
                if (set.contains(position)) {
                    //若list中包含position，代表被选中
                    sonHolder.checkBox.setChecked(true);
                } else {
                    sonHolder.checkBox.setChecked(false);
                }

            } else {
                // Partial bind from `notifyItemChanged(pos, 0)` or `notifyItemChanged(pos, 1)`;
                // only the first payload is read. The rebind runs on a later layout pass, after
                // the click handler has already moved `selectIndex` to the newly clicked row. So
                // `position` is the old row and `selectIndex` is the new one.
                switch ((Integer) payloads.get(0)) {
                    // Example: row 2 is checked, then row 5 of the same single type is clicked.
                    // Payload 0 goes to row 2, whose types match, so row 2 is unchecked and
                    // removed, and 5 is added. If the types differ, only 5 is added.
                    case 0://0代表删除
                        //判断被删除的是不是同类型item并取消选择
                        if (datas.get(selectIndex).getTypeId() == datas.get(position).getTypeId()) {
                            //说明是同类型，需要取消选择
                            sonHolder.checkBox.setChecked(false);
                            //set里也需要修改
                            set.remove(position);
                            //最近一次长ID留下
                            set.add(selectIndex);
                        } else {
                            //说明是别的类型不影响当前选择状态，名次保留就行
                            set.add(selectIndex);
                        }
                        break;
                    // Payload 1 is posted by `deleteSameType` for a row it has already removed
                    // from `set`. Here the row is unchecked visually, and the new selection is
                    // recorded.
                    case 1://代表取消
                        sonHolder.checkBox.setChecked(false);
                        //set里也需要修改
                        //最近一次长ID记录
                        set.add(selectIndex);
                        break;

                }
            }
            // The listener is reinstalled on every bind and captures this bind's position and
            // bean.
            final FiltrateBean filtrateBean = datas.get(position);
            //复选框时候选中判断争取么？
            sonHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A CheckBox toggles its own state before `onClick` runs, so `isChecked()`
                    // already reports the state after this click.
                    if (sonHolder.checkBox.isChecked()) {

                        // No earlier selection means nothing can conflict, so the position goes
                        // straight into the set.
                        if (selectIndex != -1) {
                            if (filtrateBean.isSingle() == true) {
                                if (filtrateBean.getTypeId() == datas.get(selectIndex).getTypeId()) {
                                    // Re-checking the very row last checked only needs it back in
                                    // the set.
                                    if (selectIndex == position) {
                                        //set高亮
                                        set.add(position);
                                    } else {
                                        //通知取消上次的选择
                                        notifyItemChanged(selectIndex, 0);
                                    }
                                } else {
                                    //说明被单选过，需要把同类型的单选取消
                                    deleteSameType(position);
                                }
                            } else {
                                //多选(直接加入)
                                set.add(position);
                            }

                        } else {
                            //说明无事多选还是单选，直接加入
                            set.add(position);
                        }
                        // Recorded only on checking, so unchecking a row leaves `selectIndex`
                        // pointing at it.
                        selectIndex = position;
                    } else {
                        //删除被取消的选择
                        set.remove(position);
                    }
                    if (onCheckBoxResultListener != null) {
                        onCheckBoxResultListener.onCheckBoxResult(set);
                    }
                }
            });


        } else {
            ((FatherHolder) holder).tvName.setText(datas.get(position).getName());
        }
    }

    /**
     * 单选类型，进行同时选择的删除操作
     */
    private void deleteSameType(int position) {
        // Drops the first entry in the set whose type id matches the clicked row and posts payload
        // 1 for it. The `break` right after `set.remove` ends the iteration before the modified
        // set is advanced again.
        Iterator<Integer> iterator = set.iterator();
        if (iterator != null) {
            boolean flag = false;
            while (iterator.hasNext()) {
                Integer next = iterator.next();
                //判断是否是同类型
                if (datas.get(position).getTypeId() == datas.get(next).getTypeId()) {
                    //需要删除set里的值
                    //保证同类型单选只有1个
                    set.remove(next);
                    notifyItemChanged(next, 1);
                    flag = true;
                    break;
                }
            }
            //当前选中的点击取消
            if (!flag) {
                notifyItemChanged(selectIndex, 0);
            }
        } else {
            notifyItemChanged(selectIndex, 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        String id = datas.get(position).getId();
        // Equal strings share a hash code, so this test is true exactly when the id is not "-1".
        if (id.hashCode() != 1444 || !id.equals("-1")) {
            //始终不等于-1 则为子视图
            return R.layout.adapter_popwindow_son_item;
        }
        return R.layout.adapter_popwindow_father_item;

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets a span lookup: title rows request 4 spans and checkbox
        // rows 1.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == R.layout.adapter_popwindow_father_item) {
                        return 4;
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class FatherHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public FatherHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    class SonHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public SonHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.cb);
        }
    }

    /**
     * Resets the selection state without any notify call, so visible checkboxes keep their look
     * until they are rebound.
     */
    public void clear() {
        if (set != null) {
            set.clear();
        }
        selectIndex = -1;
    }

    /**
     * view和activity交互，查询当前选中的set集合
     */
    public interface OnCheckBoxResultListener {
        /**
         * Receives the adapter's own position set, not a copy.
         */
        void onCheckBoxResult(Set<Integer> set);
    }
}
