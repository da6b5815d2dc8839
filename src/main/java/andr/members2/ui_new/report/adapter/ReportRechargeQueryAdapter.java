/*
 * Renders the recharge-query detail list of the business briefing. Each day header shows the date,
 * the weekday and the SUMADDMONEY total. Each recharge row shows the member, the ADDMONEY amount,
 * the time with the payment type, the long goods name and a cancelled marker.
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
 * 营业简报(细单查询)充值查询adapter
 */
public class ReportRechargeQueryAdapter extends BaseReportListAdapter<ReportCommonListBean> {

    public ReportRechargeQueryAdapter(List<ReportCommonListBean> data) {
        super(data, false);
    }

    @Override
    public void convertDate(BaseViewHolder helper, ReportCommonListBean item) {
        helper.setText(R.id.tv_date, item.getDATESTR() + "  " + item.getWEEKNAME());
        // The header reads SUMADDMONEY while the rows read ADDMONEY, so the day total comes from
        // its own field rather than being added up here.
        helper.setText(R.id.tv_value, "合计：" + DataConvertUtil.removeZeroOfDot(item.getSUMADDMONEY()));
    }

    @Override
    public void convertContent(BaseViewHolder helper, ReportCommonListBean item) {
        // tv_invalid is shown only for cancelled bills; the flag line shows the long goods name.
        helper.setText(R.id.tv_name, item.getVIPNAME())
                .setText(R.id.tv_money, DataConvertUtil.removeZeroOfDot(item.getADDMONEY()))
                .setText(R.id.tv_pay, DateUtil.getHourMinute(item.getBILLDATE()) + " | " + item.getPAYTYPENAME())
                .setGone(R.id.tv_invalid, item.isISCANCEL())
                .setText(R.id.tv_flag, item.getLONGGOODSNAME());

        // The cancel flag goes to the base class to style the pay and money texts of voided
        // recharges.
        setTvPayStatus(helper, item.isISCANCEL());
        setTvMoneyStatus(helper, item.isISCANCEL());
    }

}
