/*
 * Wraps a report query that takes only a shop and a date range. request fills the repository's
 * remaining parameters with fixed values, and the response comes back through getLiveData.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.ui_new.report.repository.ReportRechargeQueryRepository;

import android.arch.lifecycle.MutableLiveData;

public class ReportRechargeQueryViewModel extends BaseViewModel {

    private ReportRechargeQueryRepository mRepository;

    public ReportRechargeQueryViewModel() {
        mRepository = new ReportRechargeQueryRepository();
    }

    public void request(String shopId, String beginDate, String endDate) {
        // The six trailing arguments are constants, so callers of this method cannot vary them:
        // empty strings plus "-1" in the second of them.
        mRepository.request(shopId, beginDate, endDate, "", "-1", "", "", "", "");
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    public MutableLiveData<ResponseBean> getLiveData() {
        return mRepository.getLiveData();
    }
}
