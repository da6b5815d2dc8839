/*
 * Binds each sales query detail row through data binding, handing the whole bean to the generated
 * binding.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members1.databinding.UiItemReportSalesQueryStatesBinding;
import andr.members2.ui_new.report.bean.ReportSalesQueryStatesBean;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 销售查询详情
 */

public class ReportSalesQueryStatesAdapter extends BaseQuickAdapter<ReportSalesQueryStatesBean, BaseViewHolder> {
    private UiItemReportSalesQueryStatesBinding dataBinding;

    public ReportSalesQueryStatesAdapter(Context mContext, List<ReportSalesQueryStatesBean> list) {
        super(list);
        this.mContext = mContext;
        mLayoutResId = R.layout.ui_item_report_sales_query_states;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportSalesQueryStatesBean item) {
        // executePendingBindings applies the values during this bind. The field keeps only the
        // binding of the row bound last.
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        dataBinding.executePendingBindings();
    }
}
