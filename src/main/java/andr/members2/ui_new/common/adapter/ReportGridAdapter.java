/*
 * Lays out a report grid of category headers, detail cells and thick divider rows, picking each
 * row's layout from the entry's item type 0, 1 or 2.
 */
package andr.members2.ui_new.common.adapter;

import andr.members.R;
import andr.members2.ui_new.common.entry.ReportGridEntry;
import andr.members2.utils.GlideUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportGridAdapter extends BaseMultiItemQuickAdapter<ReportGridEntry, BaseViewHolder> {
    public ReportGridAdapter(List<ReportGridEntry> data) {
        super(data);
        addItemType(0, R.layout.ui_item_report_category);
        addItemType(1, R.layout.ui_item_report_detail);
        addItemType(2, R.layout.ui_item_report_line_thick);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportGridEntry item) {

        // Types 0 and 1 both load the icon through GlideUtil and set the title in their own views;
        // type 2 is a divider with nothing to bind.
        switch (helper.getItemViewType()) {
            case 0:
                GlideUtil.loadImage(mContext, helper.getView(R.id.iv_category_icon),
                        item.getIconId());
                helper.setText(R.id.tv_category_icon, item.getTitle());
                break;
            case 1:
                GlideUtil.loadImage(mContext, helper.getView(R.id.iv_detail_icon),
                        item.getIconId());
                // setGone shows the bottom line when isShowBottomLine is true and removes it from
                // the layout as GONE when it is false, so each detail cell decides whether its
                // separator takes up space.
                helper.setText(R.id.tv_detail_title, item.getTitle())
                        .setGone(R.id.line_bottom, item.isShowBottomLine());
                break;
        }
    }
}
