/*
 * Backs the business overview report. It maps each Chinese business-type label to the class id
 * used to request that type's list, picks which summary figure to show for the type, and picks the
 * caption for that figure. The same type label drives all three switches, so a new type has to be
 * added to each of them.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseViewModel;
import andr.members2.ui_new.report.bean.ReportBusinessSituationBean;
import andr.members2.ui_new.report.repository.ReportBusinessSituationRepository;

/**
 * 营业情况
 */

public class ReportBusinessSituationViewModel extends BaseViewModel<ReportBusinessSituationRepository> {

    private ReportBusinessSituationRepository mRepository = new ReportBusinessSituationRepository();

    public void requestBusinessSituation(String beginDate, String endDate) {
        mRepository.requestBusinessSituation(beginDate, endDate);
    }

    /**
     * 营业情况 list 数据请求
     */
    public void requestList(String type, String beginDate, String endDate, int pn) {

        // Unlisted types, including 商品库存, keep an empty class id.
        String classId = "";
        switch (type) {
            case "会员充值":
            case "储值充值":
                classId = "21002071402";
                break;
            case "计次充值":
                classId = "21002071403";
                break;
            case "时段充值":
                classId = "21002071405";
                break;
            case "支出金额":
                classId = "21002071411";
                break;
            case "快速消费":
                classId = "21002071406";
                break;
            case "商品消费":
                classId = "21002071407";
                break;
            case "计次消费":
                classId = "21002071408";
                break;
            case "时段消费":
                classId = "21002071409";
                break;
            case "积分兑换":
                classId = "21002071410";
                break;
            case "新增会员":
                classId = "21002071412";
                break;
        }
        // The type label is passed along with the class id, so the repository receives both.
        mRepository.requestList(type, classId, beginDate, endDate, pn);
    }

    @Override
    public ReportBusinessSituationRepository getRepository() {
        return mRepository;
    }

    //根据营业情况的 不同type 获取msg里的不同 状态的内容
    public double getBusinessSituationValue(String type, ReportBusinessSituationBean reportBusinessSituationBean) {
        // Types not listed give 0. For the count-based types the figure is a quantity, such as
        // count sales or new members, returned as a double rather than a money amount.
        double showData = 0;
        switch (type) {
            case "会员充值":
            case "储值充值":
                // Member and stored-value recharge share the same summary field, just as they
                // share a class id in requestList.
                showData = reportBusinessSituationBean.getAddMoney();
                break;
            case "计次充值":
                showData = reportBusinessSituationBean.getAddCountMoney();
                break;
            case "时段充值":
                showData = reportBusinessSituationBean.getAddTimeCountMoney();
                break;
            case "支出金额":
                showData = reportBusinessSituationBean.getChargesMoney();
                break;

            case "快速消费":
                showData = reportBusinessSituationBean.getQuickSaleMoney();
                break;
            case "商品消费":
                showData = reportBusinessSituationBean.getGoodsSaleMoney();
                break;
            case "计次消费":
                showData = reportBusinessSituationBean.getCountSaleQty();
                break;
            case "时段消费":
                showData = reportBusinessSituationBean.getTimeCountSaleQty();
                break;
            case "积分兑换":
                showData = reportBusinessSituationBean.getExchangeCount();
                break;
            case "新增会员":
                showData = reportBusinessSituationBean.getNewVipQty();
                break;
            case "商品库存":
                // 商品库存 has a summary figure and a caption here but no class id in requestList.
                showData = reportBusinessSituationBean.getStockQty();
                break;
        }
        return showData;
    }

    public String getBundleMoneyName(String type) {
        // The caption matches the figure from getBusinessSituationValue, e.g. 计次消费 gives a count
        // labelled 消费次数; any unknown type gets the generic 金额.
        String konwmoneyName = "";
        switch (type) {
            case "会员充值":
            case "储值充值":
            case "计次充值":
            case "时段充值":
                konwmoneyName = "充值金额";

                break;
            case "支出金额":
                konwmoneyName = "支出金额";

                break;
            case "快速消费":
            case "商品消费":
                konwmoneyName = "消费金额";

                break;
            case "计次消费":
            case "时段消费":
                konwmoneyName = "消费次数";

                break;
            case "积分兑换":
                konwmoneyName = "消费合计";

                break;
            case "新增会员":
                konwmoneyName = "会员合计";

                break;
            case "商品库存":
                konwmoneyName = "商品库存";

                break;
            default:
                konwmoneyName = "金额";

                break;
        }
        return konwmoneyName;
    }
}
