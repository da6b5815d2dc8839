/*
 * Lists the cash-reconciliation totals for each payment method through data binding, one SydzBean
 * per row. When setDebtCount has set a positive count, the row sitting count places above the last
 * one shows the include2 block, meant for the on-account button. The divider below each row is
 * hidden on that row and on the final row.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members1.databinding.UiItemReportCashierCheckPayBinding;
import andr.members2.ui_new.report.entry.SydzBean;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Describe : 收银对账 - 各种支付方式
 */
public class ReportCashierCheckPayAdapter extends BaseQuickAdapter<SydzBean, BaseViewHolder> {

    /**
     * Holds only the binding of the most recently bound row, because each convert call overwrites
     * it.
     */
    private UiItemReportCashierCheckPayBinding dataBinding;
    /**
     * Number of debt rows at the end of the list; it stays 0 until setDebtCount is called.
     */
    private int count;

    public ReportCashierCheckPayAdapter(Context mContext){
        super(R.layout.ui_item_report_cashier_check_pay);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SydzBean item) {
        // Binds the row view and flushes it straight away, so the bean's values are on screen
        // before visibility is adjusted below.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();

        if (count > 0){//添加挂账按钮了
            // For example, with 6 rows and count 2, the row at position 3 shows include2 and drops
            // its divider; all other rows hide include2.
            if (helper.getAdapterPosition() == getData().size() - 1 - count){
                dataBinding.include2.setVisibility(View.VISIBLE);
                helper.setGone(R.id.ll_divider15,false);
            }else {
                dataBinding.include2.setVisibility(View.GONE);
                helper.setGone(R.id.ll_divider15,true);
            }
        }else {
            dataBinding.include2.setVisibility(View.GONE);
            helper.setGone(R.id.ll_divider15,true);
        }


        // The last row never shows a divider, whatever the debt count.
        if (helper.getAdapterPosition() == getData().size() - 1){
            helper.setGone(R.id.ll_divider15,false);
        }
    }

    /**
     * Only rows bound afterwards pick up the new count, so call this before the data is set or
     * refresh the list afterwards.
     */
    public void setDebtCount(int count){
        this.count = count;
    }
}
