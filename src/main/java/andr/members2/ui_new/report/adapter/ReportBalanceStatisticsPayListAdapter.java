/*
 * Renders balance income and spending records under date headers. Each header shows that day's
 * ADDMONEY total. Each record shows its bill type, amount, time with member name, cancel state and
 * description.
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
 * 储值统计收支adapter
 */
public class ReportBalanceStatisticsPayListAdapter extends BaseReportListAdapter<ReportCommonListBean> {


    public ReportBalanceStatisticsPayListAdapter(List<ReportCommonListBean> list) {
        super(list, false);
    }

    @Override
    public void convertDate(BaseViewHolder helper, ReportCommonListBean item) {
        helper.setText(R.id.tv_date, item.getDATESTR() + "  " + item.getWEEKNAME());
        helper.setText(R.id.tv_value, "合计：" + DataConvertUtil.removeZeroOfDot(Double.valueOf(item.getADDMONEY())));
    }

    @Override
    public void convertContent(BaseViewHolder helper, ReportCommonListBean item) {
        // tv_pay joins the bill time and the member name around " | ". tv_invalid shows only when
        // the record is cancelled.
        helper .setText(R.id.tv_name,item.getBILLTYPENAME()) .setText(R.id.tv_money, mContext.getResources().getString(R.string.rmb)+DataConvertUtil.removeZeroOfDot(Double.valueOf(item.getADDMONEY())))//
                .setText(R.id.tv_pay, DateUtil.getHourMinute(item.getBILLDATE()) + " | " + item.getVIPNAME())//
                .setGone(R.id.tv_invalid, item.isISCANCEL())//
          .setText(R.id.tv_flag, item.getSM());


        // Cancelled records get their pay and money styling from the base class.
        setTvPayStatus(helper, item.isISCANCEL());

        setTvMoneyStatus(helper, item.isISCANCEL());
        // The arrow is hidden only for records whose BILLTYPE is 9.
        showHideArrow(helper, item.getBILLTYPE() != 9);
    }

  }
