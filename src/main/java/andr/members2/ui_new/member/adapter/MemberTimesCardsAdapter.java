/*
 * Binds a mixed list of count-based and time-based cards into one row layout, telling them apart
 * by runtime type. Count cards show name, a prefixed remaining count, and an expiry date or an
 * unlimited note. Time cards show name, a start-to-end date range and a fixed quantity of one.
 * Both load a goods image by id and tint the row background by whether the card is overdue.
 */
package andr.members2.ui_new.member.adapter;

import andr.members.R;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ruffian.library.widget.RRelativeLayout;
import ruffian.library.widget.helper.RBaseHelper;

public class MemberTimesCardsAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Index 0 is used for overdue cards and index 1 for cards still valid.
     */
    private int[] color = {R.color.bg_member_detail_times_card_gray, R.color.bg_member_detail_times_card_blue};

    public MemberTimesCardsAdapter(@Nullable List<Object> data) {
        super(data);
        mLayoutResId = R.layout.ui_item_times_cards;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        RRelativeLayout relativeLayout = helper.getView(R.id.ll_item);
        RBaseHelper rBaseHelper =  relativeLayout.getHelper();
        // Items of any other type fill no views and keep whatever a recycled row showed, but they
        // still get the child click listeners.
        if (item instanceof ObjCount) {
            ObjCount count = (ObjCount) item;
            helper.setText(R.id.tvType, Utils.getContent(count.getGOODSNAME()));
            helper.setText(R.id.tv_num, mContext.getResources().getString(R.string.multiple) + Utils.getContent(count.getCALCCOUNT()));
            // Cards without a time limit show 不限期限 (no limit) instead of INVALIDDATE.
            if (count.isLimitTime()) {
                helper.setText(R.id.tv_time, "有效期至:" + Utils.getContent(count.getINVALIDDATE()));
            } else {
                helper.setText(R.id.tv_time, "有效期至:" + "不限期限");
            }
            Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(Utils.getContent(count.getGOODSID())), (ImageView) helper.getView(R.id.iv_head), R.drawable.yhzq);
            rBaseHelper.setBackgroundColorNormal(mContext.getResources().getColor(color[count.isOverdue()? 0 : 1]));
        } else if (item instanceof ObjTime) {
            ObjTime time = (ObjTime) item;
            helper.setText(R.id.tvType, Utils.getContent(time.getGOODSNAME()));
            helper.setText(R.id.tv_time, Utils.getContent(time.getBEGINDATE()) + "  -  " + Utils.getContent(time.getINVALIDDATE()));
            helper.setText(R.id.tv_num, "x" + "1");
            Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(Utils.getContent(time.getGOODSID())), (ImageView) helper.getView(R.id.iv_head), R.drawable.yhzq);
            rBaseHelper.setBackgroundColorNormal(mContext.getResources().getColor( color[time.isOverdue()? 0 : 1]));
        }
        // Registered on every bind; the host handles these taps through the adapter's child click
        // listener and identifies the row by position.
        helper.addOnClickListener(R.id.ll_record).addOnClickListener(R.id.ll_adjust);
    }
}
