/*
 * Renders the earnings or withdrawal history as two row kinds: month rows carrying a monthly total
 * and day rows for each entry. The item's own type picks the layout registered in the constructor.
 * The adapter-wide type set by setType decides how day rows are labelled and signed.
 */
package andr.members2.ui.adapter.generalize;

import andr.members.R;
import andr.members2.bean.generalize.EarningWithdrawBean;
import andr.members2.ui.activity.generalize.GeneralizeEarningWithdrawActivity;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的推广: 收益/提现 列表. 月份行显示当月合计, 明细行显示每一笔.
 */
public class GeneralizeEarningWithdrawAdapter extends BaseMultiItemQuickAdapter<EarningWithdrawBean, BaseViewHolder> {

    /**
     * Starts in earnings mode; setType only stores the new value and redraws nothing itself.
     */
    private int type = GeneralizeEarningWithdrawActivity.TYPE_EARNING;

    public GeneralizeEarningWithdrawAdapter(@Nullable List<EarningWithdrawBean> data) {
        super(data);
        addItemType(EarningWithdrawBean.ITEM_TYPE_MONTH, R.layout.item_generalize_earning_withdraw_month);
        addItemType(EarningWithdrawBean.ITEM_TYPE_DAY, R.layout.item_generalize_earning_withdraw_day);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningWithdrawBean item) {
        // The currency symbol comes from resources and is read again for each bound row.
        String rmb = mContext.getResources().getString(R.string.rmb);
        switch (helper.getItemViewType()) {
            case EarningWithdrawBean.ITEM_TYPE_MONTH:
                helper.setText(R.id.tv_date, Utils.getContent(item.getDATEMONTH()));
                helper.setText(R.id.tv_money, rmb + DataConvertUtil.removeZeroOfDot(item.getMONEY()));
                break;
            case EarningWithdrawBean.ITEM_TYPE_DAY:
                // Withdraw mode shows a fixed label and a minus sign before MONEY. Any other type
                // shows the company name and a plus sign before BROKERAGEMONEY. In both modes the
                // amount first passes through DataConvertUtil.removeZeroOfDot.
                if (type == GeneralizeEarningWithdrawActivity.TYPE_WITHDRAW) {
                    helper.setText(R.id.tv_name, "提现");
                    helper.setText(R.id.tv_money, "-" + rmb + DataConvertUtil.removeZeroOfDot(item.getMONEY()));
                } else {
                    helper.setText(R.id.tv_name, Utils.getContent(item.getCOMPANYNAME()));
                    helper.setText(R.id.tv_money, "+" + rmb + DataConvertUtil.removeZeroOfDot(item.getBROKERAGEMONEY()));
                }
                helper.setText(R.id.tv_pay_type, Utils.getContent(item.getPAYTYPENAME()));
                helper.setText(R.id.tv_time, Utils.timedate1(item.getBILLDATE()));
                break;
        }
    }
}
