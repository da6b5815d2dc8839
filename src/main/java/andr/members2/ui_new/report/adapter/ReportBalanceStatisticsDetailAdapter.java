package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.base.BaseReportListAdapter;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DateUtil;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Fills date header rows and record rows for a balance report, with columns chosen by the integer
 * type. The type picks the money field, whether "欠款" or the payment type name appears, what fills
 * the flag and name fields, and whether the arrow shows.
 */
public class ReportBalanceStatisticsDetailAdapter extends BaseReportListAdapter<ReportCommonListBean> {


    /**
     * Types 1 to 6 are handled, and any other value makes getMoney return 0. After setType, rows
     * already bound keep their text until they are bound again.
     */
    private int type;

    public ReportBalanceStatisticsDetailAdapter(List<ReportCommonListBean> list, int type) {
        super(list, false);
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convertDate(BaseViewHolder helper, ReportCommonListBean item) {
        helper.setText(R.id.tv_date, item.getDATESTR() + "  " + item.getWEEKNAME());
        // The header total uses getMoney too, so its field matches the records for the same type.
        helper.setText(R.id.tv_value, "合计：" + getMoney(item));
    }

    @Override
    public void convertContent(BaseViewHolder helper, ReportCommonListBean item) {
        // Type 6 shows "欠款" in place of the payment type name. Types 3 and 5 hide tv_type.
        // tv_invalid shows only for cancelled records. Types 1 to 3 put the goods name in tv_flag
        // and the others the remark. Type 3 names the item rather than the member.
        helper.setText(R.id.tv_money, getMoney(item))//
                .setText(R.id.tv_pay, type == 6 ? DateUtil.getHourMinute(item.getBILLDATE()) + " | " + "欠款" : DateUtil.getHourMinute(item.getBILLDATE()) + " | " + item.getPAYTYPENAME())//
                .setText(R.id.tv_type, (type == 3 || type == 5) ? "" : item.getBILLTYPENAME())//
                .setGone(R.id.tv_type, type != 3 && type != 5)//
                .setGone(R.id.tv_invalid, item.isISCANCEL())
                .setText(R.id.tv_flag, (type == 1 || type == 2 || type == 3) ? item.getLONGGOODSNAME() : item.getREMARK())//
                .setText(R.id.tv_name, type == 3 ? item.getITEMNAME() : item.getVIPNAME());


        setTvPayStatus(helper, item.isISCANCEL());

        setTvMoneyStatus(helper, item.isISCANCEL());
        // The arrow is hidden for types 5 and 6 only.
        showHideArrow(helper, type != 5 && type != 6);
    }

    /**
     * Types 1 and 2 read PAYMONEY, while types 3, 5 and 6 read MONEY. Type 4 reads ADDMONEY, and
     * any other type leaves 0, formatted by removeZeroOfDot.
     */
    private String getMoney(ReportCommonListBean item) {
        double money = 0;
        switch (type) {
            case 1:
            case 2:
                money = item.getPAYMONEY();
                break;
            case 3:
            case 5:
            case 6:
                money = item.getMONEY();
                break;
            case 4:
                money = item.getADDMONEY();
                break;
        }
        return DataConvertUtil.removeZeroOfDot(money);
    }
}
