/*
 * Thin view model for a report list where every call is forwarded to one repository created in the
 * constructor. That repository keeps the current shop id and publishes request results through the
 * LiveData the screen observes.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.ui_new.report.repository.ReportExpendRepository;

import android.arch.lifecycle.MutableLiveData;

public class ReportExpendViewModel extends BaseViewModel<ReportExpendRepository> {

    private ReportExpendRepository repository;

    public ReportExpendViewModel() {
        repository = new ReportExpendRepository();
    }

    /**
     * Returns nothing. The response is read from the LiveData returned by getListLiveData, and no
     * argument is checked here.
     */
    public void requestList(String shopId, String beginDate, String endDate, String status) {
        repository.requestList(shopId, beginDate, endDate, status);
    }

    public String getShopId() {
        return repository.getShopId();
    }

    public void setShopId(String shopId) {
        repository.setShopId(shopId);
    }

    @Override
    public ReportExpendRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return repository.getListLiveData();
    }

}
