/*
 * Renders the cashier-reconciliation detail list. Each day header shows the date, the weekday and
 * the MONEY total. Each bill row shows the bill type, the amount with the currency string
 * resource, the note, a cancelled marker, and either the time with the member name or the name
 * alone.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.base.BaseReportListAdapter;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 收银对账细单列表adapter
 */
public class ReportCashierCheckDetailAdapter extends BaseReportListAdapter<ReportCommonListBean> {

    public ReportCashierCheckDetailAdapter(List<ReportCommonListBean> data) {
        // This list always passes false as the base flag.
        super(data, false);
    }

    @Override
    public void convertDate(BaseViewHolder helper, ReportCommonListBean item) {
        helper.setText(R.id.tv_date, item.getDATESTR() + "  " + item.getWEEKNAME());
        helper.setText(R.id.tv_value, "合计：" + DataConvertUtil.removeZeroOfDot(item.getMONEY()));
    }

    @Override
    public void convertContent(BaseViewHolder helper, ReportCommonListBean item) {
        // tv_invalid is shown only for cancelled bills, and SM fills the flag line.
        helper.setText(R.id.tv_name, item.getBILLTYPENAME())
                .setText(R.id.tv_money, mContext.getResources().getString(R.string.rmb) + DataConvertUtil.removeZeroOfDot(item.getMONEY()))
                .setGone(R.id.tv_invalid, item.isISCANCEL())
                .setText(R.id.tv_flag, item.getSM());

        // The cancel flag drives the base class's styling of the pay and money texts.
        setTvPayStatus(helper, item.isISCANCEL());
        setTvMoneyStatus(helper, item.isISCANCEL());

        // BILLDATE is normalised by getContentZ and parsed as a long; a positive value gives
        // "hour:minute | member", while 0 or below gives only the member name. Text that is not
        // numeric would throw NumberFormatException.
        if (Long.parseLong(Utils.getContentZ(item.getBILLDATE())) > 0) {
            helper.setText(R.id.tv_pay,
                    DateUtil.getHourMinute(Long.parseLong(Utils.getContentZ(item.getBILLDATE()))) +
                            " | " + Utils.getContent(item.getVIPNAME()));
        } else {
            helper.setText(R.id.tv_pay, Utils.getContent(item.getVIPNAME()));
        }
    }
}
