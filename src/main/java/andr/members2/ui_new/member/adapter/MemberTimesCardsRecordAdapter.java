/*
 * Supplies a fixed item layout for card record rows; convert fills nothing, so each row shows only
 * the layout's static content.
 */
package andr.members2.ui_new.member.adapter;

import andr.members.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MemberTimesCardsRecordAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public MemberTimesCardsRecordAdapter() {
        super(R.layout.ui_item_member_times_cards_record);
    }
    @Override
    protected void convert(BaseViewHolder helper, Object item) {

    }
}
