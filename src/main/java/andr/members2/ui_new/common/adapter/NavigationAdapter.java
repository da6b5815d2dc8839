/*
 * Binds each navigation entry to a title and an icon, switching both the icon and the text colour
 * on the entry's selected flag.
 */
package andr.members2.ui_new.common.adapter;

import andr.members.R;
import andr.members2.ui_new.common.entry.NavigationEntry;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NavigationAdapter extends BaseQuickAdapter<NavigationEntry, BaseViewHolder> {

    public NavigationAdapter(@Nullable List<NavigationEntry> data) {
        super(data);
        mLayoutResId = R.layout.ui_item_navigation;
    }

    @Override
    protected void convert(BaseViewHolder helper, NavigationEntry item) {

        // Text colours are colour resource ids resolved through Resources.getColor, not raw ARGB
        // values. A change to isSelected shows only once the row is rebound.
        helper.setText(R.id.title, item.getTitle())
                .setImageResource(R.id.icon, item.isSelected() ?
                        item.getSelectedIcon(): item.getUnselectedIcon())
                .setTextColor(R.id.title, mContext.getResources()
                        .getColor(item.isSelected() ?
                                item.getSelectedTextColor(): item.getUnselectedTextColor()));

    }
}
