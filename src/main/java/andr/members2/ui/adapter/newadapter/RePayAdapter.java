/*
 * Binds repayment records into rows of new_item_repay: bill type, amount text, formatted bill date
 * and owed amount, using BaseQuickAdapter's convert callback.
 */
package andr.members2.ui.adapter.newadapter;

import andr.members.R;
import andr.members2.bean.dianpu.RePayBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RePayAdapter extends BaseQuickAdapter<RePayBean,BaseViewHolder> {
    public RePayAdapter(@Nullable List<RePayBean> data) {
        super(R.layout.new_item_repay);
    }

    @Override
    protected void convert(BaseViewHolder helper, RePayBean item) {
        // The amount is red when MONEYTEXT contains "+" and green otherwise. For example, "+50.00"
        // is red and "-50.00" is green.
        helper.setText(R.id.tv_type, Utils.getContent(item.getBILLTYPE()))
                .setText(R.id.tv_money1,Utils.getContent(item.getMONEYTEXT()))
                .setText(R.id.tv_time, Utils.timedate1(item.getBILLDATE()))
                .setTextColor(R.id.tv_money1,item.getMONEYTEXT().contains("+")?mContext.getResources().getColor(R.color.red1):mContext.getResources().getColor(R.color.green6))
                .setText(R.id.tv_money2,Utils.getContent(item.getOWEMONEYTEXT()));
    }
}
