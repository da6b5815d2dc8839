/*
 * Delegate for Total rows whose getMsg() is 1: it inflates item_total_vipjf and writes the row's
 * name into tv_name, matching the inner class JfAdapter uses.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.ItemViewDelegate;
import andr.members2.ui.adapter.base.ViewHolder;

public class JfItemDelagate implements ItemViewDelegate<Total> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_total_vipjf;
    }

    @Override
    public boolean isForViewType(Total item, int position) {
        return item.getMsg() == 1;
    }

    @Override
    public void convert(ViewHolder holder, Total total, int position) {
        holder.setText(R.id.tv_name, total.getName());
    }
}
