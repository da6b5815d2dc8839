/*
 * Fills one item_pay_detail row per expense bill, passing each text field through Utils.getContent
 * before display and formatting the bill date with Utils.timedate1.
 */
package andr.members2.ui.adapter.baobiao;

import andr.members.R;
import andr.members2.bean.baobiao.PayDetailBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 支出明细: 每张支出单一行
 */
public class PayDetailAdapter extends BaseQuickAdapter<PayDetailBean, BaseViewHolder> {

    public PayDetailAdapter(@Nullable List<PayDetailBean> data) {
        super(R.layout.item_pay_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayDetailBean item) {
        helper.setText(R.id.tv_item_name, Utils.getContent(item.getITEMNAME()));
        // The currency prefix from Utils.getRMBUinit comes first, then the money text, so both
        // land in the same TextView.
        helper.setText(R.id.tv_money, Utils.getRMBUinit() + Utils.getContent(item.getMONEY()));
        helper.setText(R.id.tv_bill_no, Utils.getContent(item.getBILLNO()));
        // The date is the only field not run through getContent; Utils.timedate1 formats it
        // instead.
        helper.setText(R.id.tv_date, Utils.timedate1(item.getBILLDATE()));
        helper.setText(R.id.tv_shop_name, Utils.getContent(item.getSHOPNAME()));
        helper.setText(R.id.tv_pay_type, Utils.getContent(item.getPAYTYPENAME()));
        helper.setText(R.id.tv_remark, Utils.getContent(item.getREMARK()));
    }
}
