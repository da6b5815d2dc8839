/*
 * Fills one row of a coupon usage detail list from a PreCardUseBean: the amount, the operator, the
 * description, the member who received it and when, and the member who used it and when, each
 * behind a fixed Chinese label.
 */
package andr.members2.ui_new.marketing.adapter;

import andr.members.R;
import andr.members2.bean.dianpu.PreCardUseBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MarketingTicketUseDetailAdapter extends BaseQuickAdapter<PreCardUseBean,BaseViewHolder> {


    /**
     * Takes a raw List, so element types are not checked here; every element must be a
     * PreCardUseBean or binding fails with a cast error.
     */
    public MarketingTicketUseDetailAdapter(@Nullable List data) {
        super(data);
        mLayoutResId = R.layout.ui_item_ticket_use_detail;
    }

    @Override
    protected void convert(BaseViewHolder helper, PreCardUseBean item) {

        // Only the operator line handles an empty value itself: a null or empty USERNAME shows 无
        // after the label.
        helper.setText(R.id.tvPrice, Utils.getContent(item.getMONEY()))
            .setText(R.id.tvOperator,TextUtils.isEmpty(item.getUSERNAME())?"操  作   员："+"无":"操  作   员："+item.getUSERNAME() )
                .setText(R.id.tvDetail,Utils.getContent(item.getSM()))
                .setText(R.id.tvVipGet,"领取会员："+Utils.getContent(item.getVIPNAME()))
                .setText(R.id.tvGetTime,"领取时间："+Utils.getContent(item.getRECEIVETIME()))
                .setText(R.id.tvVipUser,"使用会员："+Utils.getContent(item.getUSEVIPNAME()))
                .setText(R.id.tvUseTime,"使用时间："+Utils.getContent(item.getUSETIME()));
    }


}
