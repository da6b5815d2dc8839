/*
 * Renders title and value rows, each value with its own colour resource. Item type 1 shows
 * ll_divider15, type 2 shows the thick divider, and any other type shows neither.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.entry.ReportBusinessIconTextEntry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ReportBusinessIconTextAdapter  extends BaseQuickAdapter<ReportBusinessIconTextEntry, BaseViewHolder> {


    public ReportBusinessIconTextAdapter(List<ReportBusinessIconTextEntry> data) {
        super(data);
        // The layout id is set through the base field, since super(data) takes none.
        mLayoutResId = R.layout.ui_item_business_icon_text;

    }

    @Override
    protected void convert(BaseViewHolder helper, ReportBusinessIconTextEntry item) {
        helper.setText(R.id.tv_title, item.getTitle())//
                .setText(R.id.tv_value, item.getValue())
                .setTextColor(R.id.tv_value,mContext.getResources().getColor(item.getValueColor()));
        helper.setGone(R.id.ll_divider15,item.getItemType() == 1);
        helper.setGone(R.id.view_divider_thick,item.getItemType() == 2);

    }

}
