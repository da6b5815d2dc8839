/*
 * Backs the member consumption analysis list with two view types. Type 1 is a summary header with
 * total members, new members, and recharge and consumption amounts. Type 2 is a member row with
 * name, phone, amount, avatar and a rank badge. The rank comes from the row's position, so it
 * counts every item before the row in the data, summary items included.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.bean.ReportVipAnalysisSumInfo;
import andr.members2.ui_new.report.bean.ReportVipBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Description：报表中心·会员分析·会员分析·消费会员列表适配器
 */

public class ReportVipAnalysisAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Registers one layout per view type. The Context is stored in the inherited mContext, which
     * convert uses for resources and image loading.
     */
    public ReportVipAnalysisAdapter(Context mContext, List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.ui_item_report_vip_analysis_suminfo);
        addItemType(2, R.layout.ui_item_report_vip_analysis_content);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The item is cast by its type. A type 1 item that is not a ReportVipAnalysisSumInfo, or a
        // type 2 item that is not a ReportVipBean, throws ClassCastException. Any other type binds
        // nothing.
        switch (item.getItemType()) {
            case 1:
                ReportVipAnalysisSumInfo sumItem = (ReportVipAnalysisSumInfo) item;
                // Counts are joined to "" to make text. Money fields get the rmb string prefix
                // after removeZeroOfDot formatting.
                helper.setText(R.id.tv_vip_total, "" + sumItem.getVIPTOTALQTY())
                        .setText(R.id.tv_new_vip, "" + sumItem.getVIPADDQTY())
                        .setText(R.id.tv_vip_recharge, mContext.getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(sumItem.getADDMONEY()))
                        .setText(R.id.tv_vip_consume, mContext.getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(sumItem.getVIPMONEY()));
                break;
            case 2:
                ReportVipBean vipItem = (ReportVipBean) item;

                helper.setText(R.id.tv_name, vipItem.getVIPNAME())
                        .setText(R.id.tv_phone, vipItem.getMOBILENO())
                        .setText(R.id.tv_money, mContext.getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(vipItem.getMONEY()));

                // If the image URL is empty after getContent, the avatar URL is built from the
                // member id through ImgUtils. Otherwise the given URL is used. Both cases fall
                // back to ic_hycz.
                if(TextUtils.isEmpty(Utils.getContent(vipItem.getIMAGEURL()))){
                    Utils.ImageLoader(mContext, ImgUtils.getImageVipUrl(Utils.getContent(vipItem.getVIPID())), ((ImageView) helper.getView(R.id.img)), R.drawable.ic_hycz);
                }else{
                    Utils.ImageLoader(mContext,  Utils.getContent(vipItem.getIMAGEURL()), ((ImageView) helper.getView(R.id.img)), R.drawable.ic_hycz);
                }

                // Subtracting the header count turns layout position into a data position. With
                // one summary item first in the data, the first member gets index 1, the second
                // gets 2, and so on.
                int index = helper.getLayoutPosition() - getHeaderLayoutCount();
                // tv_list_name shows only on the row with index 1. The rank card is VISIBLE for
                // indexes below 11 and INVISIBLE (still taking space) from 11 up, so only ranks 1
                // to 10 show a badge number.
                helper.setGone(R.id.tv_list_name, index == 1)
                        .setVisible(R.id.card_layout, index < 11)
                        .setText(R.id.tv_list, "" + index);
                CardView cardView = helper.getView(R.id.card_layout);
                // Ranks 1, 2 and 3 each get their own colour. Every other index falls to the
                // shared "other" colour.
                switch (index) {
                    case 1:
                        cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.vip_consume_first));
                        break;
                    case 2:
                        cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.vip_consume_second));
                        break;
                    case 3:
                        cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.vip_consume_three));
                        break;
                    default:
                        cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.vip_consume_other));
                        break;
                }
                break;
        }
    }
}
