/*
 * Delegate that takes Total items whose msg is 1, inflates item_total_vipgift for them, and writes
 * the item's name into tv_name.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.ItemViewDelegate;
import andr.members2.ui.adapter.base.ViewHolder;

public class GiftItemDelagate implements ItemViewDelegate<Total> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_total_vipgift;
    }

    @Override
    public boolean isForViewType(Total item, int position) {
        // Only msg 1 matches; date rows with msg 0 are left to DateItemDelagate.
        if (item.getMsg() == 1) {
            return true;
        } else
            return false;
    }

    @Override
    public void convert(ViewHolder holder, Total item, int position) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
