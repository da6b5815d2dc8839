/*
 * Renders DbtjDetailsBean rows only through data binding on the detail layout, with no manual view
 * setup.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members1.databinding.UiItemReportAllotStatisticsDetailBinding;
import andr.members2.ui_new.report.bean.DbtjDetailsBean;

import android.content.Context;
import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Des:库存调拔统计
 */


public class ReportAllotStatisticsDetailsAdapter extends BaseQuickAdapter<DbtjDetailsBean, BaseViewHolder> {
    private UiItemReportAllotStatisticsDetailBinding dataBinding;

    public ReportAllotStatisticsDetailsAdapter(Context context) {
        super(R.layout.ui_item_report_allot_statistics_detail);
        // The caller's context is kept in the base field, because no list is passed to the base
        // constructor.
        mContext=context;
    }



    @Override
    protected void convert(BaseViewHolder helper, DbtjDetailsBean item) {
        dataBinding = DataBindingUtil.bind(helper.itemView);
        dataBinding.setBean(item);
        // Applies the new bean at once rather than on the next frame, so a reused row never shows
        // the old item's values.
        dataBinding.executePendingBindings();
    }
}
