/*
 * Multi-type list adapter for Total items. It registers two delegates, and for each row the base
 * adapter uses the delegate whose isForViewType accepts the item. An item with msg 1 gets the
 * recharge layout, and an item with msg 0 gets the date layout from DateItemDelagate.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.ItemViewDelegate;
import andr.members2.ui.adapter.base.MultiItemTypeAdapter;
import andr.members2.ui.adapter.base.ViewHolder;

import android.content.Context;

import java.util.List;

public class ChatAdapter extends MultiItemTypeAdapter<Total> {

    public ChatAdapter(Context context, List<Total> data) {
        super(context, data);
        addItemViewDelegate(new CzItemDelagate());
        addItemViewDelegate(new DateItemDelagate());
    }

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
            // Accepts only msg == 1; the date delegate takes msg == 0, so any other msg value
            // matches neither delegate in this adapter.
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
}
