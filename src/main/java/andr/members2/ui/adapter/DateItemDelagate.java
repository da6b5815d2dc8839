/*
 * Delegate for date rows: it accepts Total items whose msg is 0 and writes the item's getData
 * value into tv_date of item_total_date.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.ItemViewDelegate;
import andr.members2.ui.adapter.base.ViewHolder;

/**
 * 日期
 */
public class DateItemDelagate implements ItemViewDelegate<Total> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_total_date;
    }

    @Override
    public boolean isForViewType(Total item, int position) {
        // Pairs with the msg 1 delegates registered in ChatAdapter and GiftAdapter, so each Total
        // row there is either a date row or a content row.
        if (item.getMsg() == 0)
            return true;
        else
            return false;
    }

    @Override
    public void convert(ViewHolder holder, Total item, int position) {
        holder.setText(R.id.tv_date, item.getData());
    }
}
