/*
 * Standalone delegate that takes Total items whose msg is 1, inflates the recharge layout for
 * them, and puts the item's name into tv_name.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.ItemViewDelegate;
import andr.members2.ui.adapter.base.ViewHolder;

    /**
     * 会员充值
     */
    public class CzItemDelagate implements ItemViewDelegate<Total> {

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_total_vipcz;
        }

        @Override
        public boolean isForViewType(Total item, int position) {
            // Only msg 1 matches, so msg 0 date rows go to DateItemDelagate and each Total is
            // claimed by exactly one of the two.
            if (item.getMsg() == 1)
                return true;
            else
                return false;

        }

        @Override
        public void convert(ViewHolder holder, Total item, int position) {
            holder.setText(R.id.tv_name, item.getName());
        }
    }
