/*
 * Binds each expense-analysis record into one item_pay_analyze row through BaseQuickAdapter, which
 * calls convert for each row it shows.
 */
package andr.members2.ui.adapter.baobiao;

import andr.members.R;
import andr.members2.bean.baobiao.PayAnalyzeBean;
import andr.members2.utils.Utils;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 支出分析: 每个支出项目一行(笔数, 金额, 占比)
 */
public class PayAnalyzeAdapter extends BaseQuickAdapter<PayAnalyzeBean, BaseViewHolder> {

    public PayAnalyzeAdapter(@Nullable List<PayAnalyzeBean> data) {
        super(R.layout.item_pay_analyze, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayAnalyzeBean item) {
        helper.setText(R.id.tv_name, item.getITEMNAME());
        // The count gets a 笔 suffix and the rate a % suffix; both are concatenated exactly as the
        // getters return them, with no rounding.
        helper.setText(R.id.tv_count, item.getBILLCOUNT() + "笔");
        helper.setText(R.id.tv_money, Utils.getRMBUinit() + item.getMONEY());
        helper.setText(R.id.tv_rate, item.getFRATE() + "%");
    }
}
