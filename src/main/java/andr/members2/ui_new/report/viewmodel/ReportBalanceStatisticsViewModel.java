/*
 * Wraps a ReportBalanceStatisticsRepository, forwarding shop-id access and pay-list requests to it
 * and exposing its pay-list LiveData.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.ui_new.report.repository.ReportBalanceStatisticsRepository;

import android.arch.lifecycle.MutableLiveData;

/**
 * 结余统计
 */

public class ReportBalanceStatisticsViewModel extends BaseViewModel {

    private ReportBalanceStatisticsRepository mRepository = new ReportBalanceStatisticsRepository();

    public String getShopId() {
        return mRepository.getShopId();
    }

    public void setShopId(String shopId) {
        mRepository.setShopId(shopId);
    }

    /**
     * The shopId argument is passed on directly with the request, alongside the shop id held
     * through setShopId; the two are separate.
     */
    public void requestPayList(String beginDate, String endDate, String shopId, String payModeID) {
        mRepository.requestPayList(beginDate, endDate, shopId, payModeID);
    }

    public MutableLiveData<ResponseBean> getPayListBean() {
        return mRepository.getPayListBean();
    }


    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }
}
