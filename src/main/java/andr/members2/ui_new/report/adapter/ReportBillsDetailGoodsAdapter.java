/*
 * Shows the goods lines of a bill: name, quantity, image and a struck-through original price. How
 * price, validity and discount appear depends on the bill-type string given to the constructor. A
 * type string matching no case leaves tv_price and tv_time untouched.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.bean.ReportGoodsObjectBean;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.ImgUtils;
import andr.members2.utils.Utils;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ReportBillsDetailGoodsAdapter extends BaseQuickAdapter<ReportGoodsObjectBean, BaseViewHolder> {
    /**
     * The switch on this string throws NullPointerException if a null type is passed in.
     */
    private String type = "";

    public ReportBillsDetailGoodsAdapter(String type) {
        super(R.layout.ui_item_report_bills_detail_goods);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, ReportGoodsObjectBean item) {
        helper.setText(R.id.tv_name, item.getGOODSNAME())//
                .setText(R.id.tv_num, mContext.getResources().getString(R.string.multiple)+item.getQTY());


        //图片
        Utils.ImageLoader(mContext, ImgUtils.getImageGoodsUrl(item.getGOODSID()), (ImageView) helper.getView(R.id.iv_icon), R.drawable.yhzq);


        TextView origin_price = helper.getView(R.id.tv_origin_price);
        // setFlags replaces every paint flag with strike-through, so the next line turns
        // anti-aliasing back on.
        origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        origin_price.getPaint().setAntiAlias(true);
        origin_price.setText(mContext.getResources().getString(R.string.rmb)+
                DataConvertUtil.removeZeroOfDot(item.getGOODSPRICE()));
        switch (type) {
            case "商品消费":
                helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.rmb)+DataConvertUtil.removeZeroOfDot(item.getPRICE()));
                // The discount and original price are shown only when DISCOUNT is not exactly 1.
                if (item.getDISCOUNT() != 1) {
                    helper.setGone(R.id.tv_discount, true)
                            .setGone(R.id.tv_origin_price, true);
                }
                // The discount is PRICE divided by GOODSPRICE to two places, then times 10. A
                // price of 80 against 100 gives 0.80, then 8, shown as 8折.
                helper.setText(R.id.tv_discount, "(" + DataConvertUtil.removeZeroOfDot(BigDecimalUtils.multi(BigDecimalUtils.div(item.getPRICE(), item.getGOODSPRICE(), 2),10,2)) + "折)");
                helper.setText(R.id.tv_time, "");
                break;
            case "时段消费":
                helper.setText(R.id.tv_price, "时段");
                helper.setText(R.id.tv_time, "");
                break;
            case "计次消费":
                helper.setText(R.id.tv_price, "次卡");
                helper.setText(R.id.tv_time, "");
                break;
            case "时段充值":
            case "计次充值":
                // Limit-free items show 不限期限, and the others show 有效期至 with INVALIDDATE.
                helper.setText(R.id.tv_time, item.isLimitTime() ? "不限期限" : ("有效期至" + item.getINVALIDDATE()));
                helper.setText(R.id.tv_price, mContext.getResources().getString(R.string.rmb)+DataConvertUtil.removeZeroOfDot(item.getPRICE()));
              // Doubles are compared exactly here. Only 计次充值 with a positive original price shows
              // a discount. That discount is the plain ratio, without multiplying by ten, so 80
              // against 100 gives 0.8.
              if (item.getPRICE()!=item.getGOODSPRICE()){
                  if (item.getGOODSPRICE()>0){
                      if (type.equals("计次充值")) {
                          helper.setGone(R.id.tv_discount, true)
                                  .setGone(R.id.tv_origin_price, true);
                          helper.setText(R.id.tv_discount, "(" + BigDecimalUtils.div(item.getPRICE(), item.getGOODSPRICE(),2) + "折)");
                      }
                  }
              }

                break;
            case "积分兑换":
                // Points exchange shows the points paid, PAYINTEGRAL, followed by 积分, in place of
                // a money price.
                helper.setText(R.id.tv_price, DataConvertUtil.removeZeroOfDot(item.getPAYINTEGRAL()) + "积分");
                helper.setText(R.id.tv_time, "");
                break;
        }
    }
}
