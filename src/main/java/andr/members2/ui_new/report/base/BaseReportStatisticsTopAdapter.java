/*
 * Adapter for a report's header figures: each ReportStatisticsTopBean becomes one row of
 * ui_item_report_base_statistics_top showing its name and value.
 */
package andr.members2.ui_new.report.base;

import andr.members.R;
import andr.members2.ui_new.report.entry.ReportStatisticsTopBean;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 *
 * 报表统计的表头adapter
 */

public class BaseReportStatisticsTopAdapter extends BaseQuickAdapter<ReportStatisticsTopBean,BaseViewHolder> {

    public BaseReportStatisticsTopAdapter( @Nullable List<ReportStatisticsTopBean> data) {
        super(data);
        // The layout id is set after super(data) because this constructor takes no layout; every
        // row uses this single layout.
        mLayoutResId=R.layout.ui_item_report_base_statistics_top;
    }


    @Override
    protected void convert(BaseViewHolder helper, ReportStatisticsTopBean item) {
        helper.setText(R.id.tv_name,item.getName())
        .setText(R.id.tv_value,item.getValue());
    }
}
