/*
 * Maps a report record's type label to one of three repository invalidation requests, so one
 * screen can void recharge, consumption or expense records by id. The view model owns a single
 * repository and exposes it through getRepository.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseViewModel;
import andr.members2.ui_new.report.repository.ReportCommonRepository;

public class ReportCommonViewModel extends BaseViewModel<ReportCommonRepository> {
    private ReportCommonRepository mRepository = new ReportCommonRepository();

    /**
     * type must not be null, because a switch on a null String throws NullPointerException. Labels
     * outside the cases below send no request at all, and upid is passed on unchanged.
     */
    public void requestInvalid(String type, String upid) {
        switch (type) {
            //失效 会员充值
            case "会员充值":
            case "储值充值":
            case "计次充值":
            case "时段充值":
                mRepository.requestInvalidRecharge(upid);
                break;
            //失效 账户消费
            case "快速消费":
            case "商品消费":
            case "计次消费":
            case "时段消费":
            case "积分兑换":
                mRepository.requestInvalidAccount(upid);
                break;
            //失效 支出金额
            case "支出金额":
                mRepository.requestInvalidExpend(upid);
                break;
        }
    }

    @Override
    public ReportCommonRepository getRepository() {
        return mRepository;
    }
}
