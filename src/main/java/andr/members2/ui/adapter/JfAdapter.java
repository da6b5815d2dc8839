/*
 * Shows Total rows through MultiItemTypeAdapter with two delegates. The inner JfItemDelagate takes
 * rows whose getMsg() is 1 and puts their name into item_total_vipjf, and DateItemDelagate is also
 * registered for other rows.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.ItemViewDelegate;
import andr.members2.ui.adapter.base.MultiItemTypeAdapter;
import andr.members2.ui.adapter.base.ViewHolder;

import android.content.Context;

import java.util.List;

public class JfAdapter extends MultiItemTypeAdapter<Total> {
    public JfAdapter(Context context, List<Total> datas) {
        super(context, datas);
        // Inside JfAdapter, the simple name resolves to the inner class declared below, not the
        // top-level JfItemDelagate in the same package.
        addItemViewDelegate(new JfItemDelagate());
        addItemViewDelegate(new DateItemDelagate());
    }

    /**
     * A non-static inner copy of the top-level JfItemDelagate, with the same layout, selection
     * rule and binding.
     */
    public class JfItemDelagate implements ItemViewDelegate<Total> {
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_total_vipjf;
        }

        @Override
        public boolean isForViewType(Total item, int position) {
            // Only getMsg() == 1 selects this delegate; other values are left to the other
            // delegates.
            return item.getMsg() == 1;
        }

        @Override
        public void convert(ViewHolder holder, Total total, int position) {
            holder.setText(R.id.tv_name, total.getName());
        }
    }
}
