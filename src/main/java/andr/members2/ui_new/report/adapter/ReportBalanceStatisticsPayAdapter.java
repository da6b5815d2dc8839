/*
 * Fills one balance bill row with the bill number, type, member name and code, and amount with the
 * currency unit. It also fills the description, shop, date and remark, each passed through
 * Utils.getContent.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.bean.baobiao.BalancePayBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 储值账单详情adapter
 *
 */
public class ReportBalanceStatisticsPayAdapter extends BaseQuickAdapter<BalancePayBean, BaseViewHolder> {

    public ReportBalanceStatisticsPayAdapter(@Nullable List<BalancePayBean> data) {
        super(R.layout.new_item_balance_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalancePayBean item) {
        helper.setText(R.id.tvCode,"No:"+ Utils.getContent(item.getBILLNO()));
        helper.setText(R.id.tvType,Utils.getContent(item.getBILLTYPENAME()));
        helper.setText(R.id.tvName, Utils.getContent(item.getVIPNAME())+"("+Utils.getContent(item.getVIPCODE())+")");
        helper.setText(R.id.tvPrice,Utils.getRMBUinit()+Utils.getContent(item.getADDMONEY()));
        // rlSM is made visible on every bind, because a reused row may have it in another state.
        helper.setVisible(R.id.rlSM,true);
        helper.setText(R.id.tvSM,"详情:"+Utils.getContent(item.getSM()));
        helper.setText(R.id.tvShop,"门店:"+Utils.getContent(item.getSHOPNAME()));
        helper.setText(R.id.tvDate,Utils.getContent(item.getFDATE()));
        // The label is joined before getContent, so getContent always receives a non-empty string.
        helper.setText(R.id.tvRemark,Utils.getContent("备注:"+item.getREMARK()));
    }
}
