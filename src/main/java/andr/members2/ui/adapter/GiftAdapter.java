/*
 * Multi-type adapter for Total items. It registers a gift delegate for msg 1 and the shared
 * DateItemDelagate for msg 0. The base adapter picks one of them for each row by calling
 * isForViewType.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.ItemViewDelegate;
import andr.members2.ui.adapter.base.MultiItemTypeAdapter;
import andr.members2.ui.adapter.base.ViewHolder;

import android.content.Context;

import java.util.List;

public class GiftAdapter extends MultiItemTypeAdapter<Total> {

    public GiftAdapter(Context context, List<Total> data) {
        super(context, data);

        addItemViewDelegate(new GiftItemDelagate());
        addItemViewDelegate(new DateItemDelagate());
    }

    /**
     * A non-static inner class, so each instance is tied to this adapter instance; its logic
     * matches the standalone GiftItemDelagate.
     */
    public class GiftItemDelagate implements ItemViewDelegate<Total> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_total_vipgift;
        }

        @Override
        public boolean isForViewType(Total item, int position) {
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
}
