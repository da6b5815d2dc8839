/*
 * A multi-type adapter for Total report rows, built by registering two item delegates. The nested
 * delegate claims rows whose msg is 1 and shows their name in the `item_total_vipxf` layout.
 */
package andr.members2.ui.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.ui.adapter.base.ItemViewDelegate;
import andr.members2.ui.adapter.base.MultiItemTypeAdapter;
import andr.members2.ui.adapter.base.ViewHolder;

import android.content.Context;

import java.util.List;

public class XfAdapter extends MultiItemTypeAdapter<Total> {
    public XfAdapter(Context mContext, List<Total> mDatas) {
        super(mContext,mDatas);
        addItemViewDelegate(new XfItemDelagate());
        addItemViewDelegate(new DateItemDelagate());
    }


    public class XfItemDelagate implements ItemViewDelegate<Total>{

        @Override
        public boolean isForViewType(Total item, int position) {
            // Claims only rows with msg equal to 1.
            return item.getMsg() == 1;
        }

        @Override
        public void convert(ViewHolder holder, Total total, int position) {
            // Only the name is bound; the layout's other views are left untouched.
            holder.setText(R.id.tv_name,total.getName());
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_total_vipxf;
        }
    }
}
