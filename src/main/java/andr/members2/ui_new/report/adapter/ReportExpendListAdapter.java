/*
 * Renders the expense-detail list. Each day header shows the date, the weekday and the MONEY
 * total. Each expense row shows the item name, the amount, the time with the payment type, the
 * remark and a cancelled marker.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.base.BaseReportListAdapter;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DateUtil;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 支出明细细单列表adapter
 */
public class ReportExpendListAdapter extends BaseReportListAdapter<ReportCommonListBean> {

    public ReportExpendListAdapter(List<ReportCommonListBean> data) {
        super(data, false);
    }

    @Override
    public void convertDate(BaseViewHolder helper, ReportCommonListBean item) {
        helper.setText(R.id.tv_date, item.getDATESTR() + "  " + item.getWEEKNAME());
        // removeZeroOfDot formats the header total with the "合计：" prefix.
        helper.setText(R.id.tv_value, "合计：" + DataConvertUtil.removeZeroOfDot(item.getMONEY()));
    }

    @Override
    public void convertContent(BaseViewHolder helper, ReportCommonListBean item) {
        // The row amount has no currency sign, unlike the cashier list; tv_invalid is shown only
        // for cancelled bills.
        helper.setText(R.id.tv_name, item.getITEMNAME())
                .setText(R.id.tv_money, DataConvertUtil.removeZeroOfDot(item.getMONEY()))
                .setText(R.id.tv_pay, DateUtil.getHourMinute(item.getBILLDATE()) + " | " + item.getPAYTYPENAME())
                .setGone(R.id.tv_invalid, item.isISCANCEL())
                .setText(R.id.tv_flag, item.getREMARK());

        // Cancelled expenses hand their flag to the base class to style the pay and money texts.
        setTvPayStatus(helper, item.isISCANCEL());
        setTvMoneyStatus(helper, item.isISCANCEL());

    }

}
