/*
 * Binds goods sales statistics detail rows through data binding. It then writes the profit text
 * itself, masking it when the shop's IsPurPrice is "0".
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members1.MyApplication;
import andr.members1.databinding.UiItemReportSalesStatisticsDetailsBinding;
import andr.members2.ui_new.report.bean.XstjDetailsBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 商品销售统计明细列表
 */

public class ReportSalesStatisticsDetailsAdapter extends BaseQuickAdapter<XstjDetailsBean, BaseViewHolder> {
    private UiItemReportSalesStatisticsDetailsBinding dataBinding;

    public ReportSalesStatisticsDetailsAdapter(Context mContext) {
        super(R.layout.ui_item_report_sales_statistics_details);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, XstjDetailsBean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();
        // The profit text is written after executePendingBindings, so it is what remains shown.
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
            helper.setText(R.id.tv_money,"****");
        } else {
            helper.setText(R.id.tv_money, Utils.getRMBUinit() + Utils.getContentZ(item.getPROFIT()));
        }
    }
}
