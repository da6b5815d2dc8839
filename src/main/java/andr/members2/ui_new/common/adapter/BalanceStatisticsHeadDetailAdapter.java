/*
 * Renders balance-statistic heading cards, each with a name and an amount, and highlights the card
 * marked selected. getInitData builds the six zero-valued starting cards that the adapter can be
 * created with.
 */
package andr.members2.ui_new.common.adapter;

import andr.members.R;
import andr.members2.ui_new.common.entry.BalanceStatisticsDetailHeadBean;
import andr.members2.utils.DataConvertUtil;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BalanceStatisticsHeadDetailAdapter extends BaseQuickAdapter<BalanceStatisticsDetailHeadBean, BaseViewHolder> {

    /**
     * This constructor passes no layout, so the single row layout is assigned to the inherited
     * field afterwards.
     */
    public BalanceStatisticsHeadDetailAdapter(@Nullable List<BalanceStatisticsDetailHeadBean> data) {
        super(data);
        mLayoutResId = R.layout.ui_item_balance_statistics_head;
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceStatisticsDetailHeadBean item) {

        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, DataConvertUtil.removeZeroOfDot(item.getPrice()));

        // Selected cards get the gradient background with a white name and price. Other cards get
        // a white background, a dark grey name, and a price colour chosen by position.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.ll_item, R.drawable.ui_gradient_top_tint_blue_to_bottom_dark_blue);
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.ll_item, R.color.white);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#404040"));
            // Positions 0 to 2 show the price in orange and later positions show it in green. With
            // getInitData's order, turnover, recharge and repayment are orange, while member
            // spending, expense and debt are green.
            if(helper.getAdapterPosition() < 3){
                helper.setTextColor(R.id.tv_price, Color.parseColor("#FF8300"));
            }else {
                helper.setTextColor(R.id.tv_price, Color.parseColor("#0B7B25"));
            }
        }

    }

    /**
     * Ids run from 0 to 5 in list order and every price starts as the string "0", so the list can
     * be shown before real figures arrive.
     */
    public static List<BalanceStatisticsDetailHeadBean> getInitData(){
        List<BalanceStatisticsDetailHeadBean> ls = new ArrayList<>();
        ls.add(new BalanceStatisticsDetailHeadBean(0, "营业额", "0"));
        ls.add(new BalanceStatisticsDetailHeadBean(1, "充值", "0"));
        ls.add(new BalanceStatisticsDetailHeadBean(2, "还款", "0"));
        ls.add(new BalanceStatisticsDetailHeadBean(3, "会员消费", "0"));
        ls.add(new BalanceStatisticsDetailHeadBean(4, "支出", "0"));
        ls.add(new BalanceStatisticsDetailHeadBean(5, "欠款", "0"));
        return ls;
    }


}
