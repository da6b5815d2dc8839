/*
 * Shows a list that mixes icon-and-title rows with thick and thin divider rows, choosing each
 * row's layout from its entry's item type: 0 for content, 1 for a thick line, 2 for a thin line.
 */
package andr.members2.ui_new.common.adapter;

import andr.members.R;
import andr.members2.ui_new.common.entry.IconTextEntry;
import andr.members2.utils.GlideUtil;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IconTextAdapter extends BaseMultiItemQuickAdapter<IconTextEntry, BaseViewHolder> {
    public IconTextAdapter(List<IconTextEntry> data) {
        super(data);
        addItemType(0, R.layout.ui_item_icon_text_content);
        addItemType(1, R.layout.ui_item_icon_text_line_thick);
        addItemType(2, R.layout.ui_item_icon_text_line_thin);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconTextEntry item) {

        // Only type 0 binds data, loading the icon through GlideUtil and setting the title;
        // divider types 1 and 2 use their layouts as they are.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_title, item.getTitle());
                ImageView imageView = helper.getView(R.id.iv_icon);
                GlideUtil.loadImage(mContext, imageView, item.getIcon());
                break;
        }
    }
}
