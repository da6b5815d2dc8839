/*
 * Forwards staff performance queries to one repository, which also keeps the shop id. requestData
 * and requestList both return nothing, and getListLiveData exposes the repository's list results.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.ui_new.report.repository.ReportStaffPerformanceRepository;

import android.arch.lifecycle.MutableLiveData;

public class ReportStaffPerformanceViewModel extends BaseViewModel {
    private ReportStaffPerformanceRepository repository;

    public ReportStaffPerformanceViewModel(){
        repository=new ReportStaffPerformanceRepository();
    }

    /**
     * Unlike requestList, this call passes no shop id. The boolean flag goes through unchanged.
     */
    public void requestData(boolean isKuaisu, String dateStart, String dateEnd) {
        repository.requestData(isKuaisu,dateStart,dateEnd);
    }

    /**
     * isShow and employeeID are forwarded as given; no argument is checked or defaulted here.
     */
    public void requestList(boolean isShow, String shopID, String dateStart, String dateEnd, String employeeID) {
        repository.requestList(isShow, shopID, dateStart, dateEnd, employeeID);
    }

    public String getShopId() {
        return repository.getShopId();
    }

    public void setShopId(String id) {
        this.repository.setShopId(id);
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getListLiveData(){
        return repository.getListLiveData();
    }
}
