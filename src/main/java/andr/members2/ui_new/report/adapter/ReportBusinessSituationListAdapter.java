/*
 * Renders the business-briefing detail list, where one adapter serves several report kinds chosen
 * by the title string given at construction. The date header shows the day, the weekday and the
 * first entry of getMoney. Each content row is filled either with the new-member fields (name,
 * sex, level, phone and avatar) or through getContentName, getMoney, getContentPay and
 * getContentRemake. Each of those switches on the same title, so adding a report kind means adding
 * its case to all four helpers. Cancelled bills are passed to the base class's pay and money
 * styling.
 */
package andr.members2.ui_new.report.adapter;

import andr.members.R;
import andr.members2.ui_new.report.base.BaseReportListAdapter;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 营业简报(细单查询)细单列表adapter
 */
public class ReportBusinessSituationListAdapter extends BaseReportListAdapter<ReportCommonListBean> {

    /**
     * Report title such as 新增会员 (new members) or 会员充值 (member recharge); every switch below keys
     * on its exact text, and it must not be null because switching on a null String throws
     * NullPointerException.
     */
    private String title;

    public ReportBusinessSituationListAdapter(List<ReportCommonListBean> data, String title) {
        // The base flag is true only for the new-member report; every other title passes false.
        super(data, "新增会员".equals(title));
        this.title = title;
    }

    @Override
    public void convertDate(BaseViewHolder helper, ReportCommonListBean item) {
        helper.setText(R.id.tv_date, item.getDATESTR() + "  " + item.getWEEKNAME());
        // The header uses slot 0 of getMoney, the "合计：" total form; for example, with 商品消费 and
        // PAYMONEY 120 it reads 合计：120, assuming removeZeroOfDot leaves a whole number unchanged.
        helper.setText(R.id.tv_value, getMoney(item)[0]);
    }

    @Override
    public void convertContent(BaseViewHolder helper, ReportCommonListBean item) {
        switch (title) {
            // New-member rows have their own name, sex, level, phone and avatar fields, and skip
            // the money, pay and cancel handling of the default branch.
            case "新增会员":
                helper.setText(R.id.tv_name, item.getNAME())
                        .setText(R.id.tv_sex, item.getSEXNAME())
                        .setText(R.id.tv_level, item.getDISCOUNTNAME())
                        .setText(R.id.tv_phone, item.getMOBILENO());

                ImageView imageView = helper.getView(R.id.iv_icon);
                Utils.ImageLoader(mContext, item.getIMAGEURL(), imageView);
                break;
            default:
                // Every other title takes the shared bill layout; each text comes from a
                // title-keyed helper, and tv_invalid is shown only when the bill is cancelled.
                helper.setText(R.id.tv_name, getContentName(item))
                        .setText(R.id.tv_money, getMoney(item)[1])
                        .setText(R.id.tv_pay, getContentPay(item))
                        .setGone(R.id.tv_invalid, item.isISCANCEL())
                        .setText(R.id.tv_flag, getContentRemake(item));

                // The cancel flag is handed to the base class so the pay and money texts can be
                // styled for voided bills.
                setTvPayStatus(helper, item.isISCANCEL());
                setTvMoneyStatus(helper, item.isISCANCEL());
                break;
        }
    }

    //获取详情列表头部内容
    private String[] getMoney(ReportCommonListBean item) {
        // Slot 0 is the header total and slot 1 is the row amount; both come from the same bean
        // field, picked by title.
        String[] money = new String[2];
        switch (title) {
            case "会员充值":
            case "储值充值":
            case "计次充值":
            case "时段充值":
                money[0] = "合计：" + DataConvertUtil.removeZeroOfDot(item.getADDMONEY());
                money[1] = "¥" + DataConvertUtil.removeZeroOfDot(item.getADDMONEY());
                break;
            case "快速消费":
            case "商品消费":
                money[0] = "合计：" + DataConvertUtil.removeZeroOfDot(item.getPAYMONEY());
                money[1] = "¥" + DataConvertUtil.removeZeroOfDot(item.getPAYMONEY());
                break;
            case "计次消费":
            case "时段消费":
                // Count-based consumption shows quantities rather than money, for example QTY 3
                // gives 3次 in the header and 3 in the row.
                money[0] = item.getQTY() + "次";
                money[1] = item.getQTY() + "";
                break;
            case "积分兑换":
                money[0] = "合计：" + DataConvertUtil.removeZeroOfDot(item.getPAYINTEGRAL());
                money[1] = "¥" + DataConvertUtil.removeZeroOfDot(item.getPAYINTEGRAL());
                break;
            case "支出金额":
                money[0] = "合计：" + DataConvertUtil.removeZeroOfDot(item.getMONEY());
                money[1] = "¥" + DataConvertUtil.removeZeroOfDot(item.getMONEY());
                break;
            case "新增会员":
                money[0] = "合计：" + item.getQTY();
                money[1] = item.getQTY() + "";
                break;
        }
        // A title matching no case returns both slots as null.
        return money;
    }

    //获取详情内容左布局
    private String getContentName(ReportCommonListBean item) {
        // Starts empty, so the new-member report and any unmatched title yield an empty name.
        String name = "";
        switch (title) {
            case "会员充值":
            case "储值充值":
            case "计次充值":
            case "时段充值":
            case "快速消费":
            case "商品消费":
            case "计次消费":
            case "时段消费":
            case "积分兑换":
                name = item.getVIPNAME();
                break;
            case "支出金额":
                name = item.getITEMNAME();
                break;
            case "新增会员":
                break;
        }
        return name;
    }

    //获取详情内容付款方式
    private String getContentPay(ReportCommonListBean item) {
        // Most kinds show the bill time as hour:minute followed by the payment type; points
        // exchange shows only the time.
        String pay = "";
        switch (title) {
            case "会员充值":
            case "储值充值":
            case "计次充值":
            case "时段充值":
            case "快速消费":
            case "商品消费":
            case "计次消费":
            case "时段消费":
            case "支出金额":
                pay = DateUtil.getHourMinute(item.getBILLDATE()) + " | " + item.getPAYTYPENAME();
                break;
            case "积分兑换":
                pay = DateUtil.getHourMinute(item.getBILLDATE());
                break;
            case "新增会员":
                break;
        }
        return pay;
    }

    //获取详情内容备注、赠送、标准品名
    private String getContentRemake(ReportCommonListBean item) {
        // Recharges of stored value show the gift amount, for example GIFTMONEY 50 gives 赠送50;
        // other bill kinds show the long goods name, and expenses show the remark.
        String remake = "";
        switch (title) {
            case "会员充值":
            case "储值充值":
                remake = "赠送" + DataConvertUtil.removeZeroOfDot(item.getGIFTMONEY());
                break;
            case "计次充值":
            case "时段充值":
            case "快速消费":
            case "商品消费":
            case "计次消费":
            case "时段消费":
            case "积分兑换":
                remake = item.getLONGGOODSNAME();
                break;
            case "支出金额":
                remake = item.getREMARK();
                break;
            case "新增会员":
                break;
        }
        return remake;
    }
}
