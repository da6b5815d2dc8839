/*
 * An item delegate for Total rows with msg 1 that shows the row's name in `item_total_vipxf`; its
 * logic matches the nested delegate in XfAdapter.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.ItemViewDelegate;
import andr.members2.ui.adapter.base.ViewHolder;

public class XfItemDelagate implements ItemViewDelegate<Total>{

    @Override
    public boolean isForViewType(Total item, int position) {
        // Rows with any other msg value are left to other delegates.
        return item.getMsg() == 1;
    }

    @Override
    public void convert(ViewHolder holder, Total total, int position) {
        holder.setText(R.id.tv_name,total.getName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_total_vipxf;
    }
}
