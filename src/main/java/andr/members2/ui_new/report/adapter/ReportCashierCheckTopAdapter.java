/*
 * Shows the cashier-reconciliation summary tiles, one SydzBean each, bound through data binding. A
 * selected tile gets the first oval background with white name and amount. Any other tile gets the
 * second oval background with grey #B2B2B2 text. Selection is read from the bean on every bind, so
 * changing it requires a refresh of that row.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members1.databinding.UiItemReportCashierCheckTopBinding;
import andr.members2.ui_new.report.entry.SydzBean;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Describe : 收银对账 - 初始列表
 */
public class ReportCashierCheckTopAdapter extends BaseQuickAdapter<SydzBean, BaseViewHolder> {

    private UiItemReportCashierCheckTopBinding dataBinding;
    /**
     * Index 0 is the selected-tile background and index 1 the unselected one.
     */
    private int[] backgrounds;

    public ReportCashierCheckTopAdapter(Context mContext){
        super(R.layout.ui_item_report_cashier_check_top);
        backgrounds = new int[]{R.drawable.baobiaomodule_sydz_oval1,R.drawable.baobiaomodule_sydz_oval2};
        this.mContext = mContext;
    }



    @Override
    protected void convert(BaseViewHolder helper, SydzBean item) {
        // The binding is flushed before the colours change, so the bound text is in place first.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();
        int position = helper.getLayoutPosition() % 4;
        // Both branches set the background and both text colours, so a recycled view never keeps
        // the previous row's style.
        if (item.isSelect()){
            dataBinding.parent.setBackground(mContext.getResources().getDrawable(backgrounds[0]));
            dataBinding.tvMoney.setTextColor(mContext.getResources().getColor(R.color.white));
            dataBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            dataBinding.parent.setBackground(mContext.getResources().getDrawable(backgrounds[1]));
            dataBinding.tvMoney.setTextColor(Color.parseColor("#B2B2B2"));
            dataBinding.tvName.setTextColor(Color.parseColor("#B2B2B2"));
        }
    }
}
