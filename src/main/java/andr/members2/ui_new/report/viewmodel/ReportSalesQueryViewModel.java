/*
 * Routes request beans to the repository by their "request" code and holds two extra LiveData
 * objects for selection and click events. This class only creates those two and hands them out;
 * list results come from the repository's LiveData.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui_new.report.repository.ReportSalesQueryRepository;

import android.arch.lifecycle.MutableLiveData;

public class ReportSalesQueryViewModel extends BaseViewModel {
    private ReportSalesQueryRepository repository;

    /**
     * Created in the constructor and never posted to in this class. Other components set and
     * observe it through getSelectLiveDate.
     */
    private MutableLiveData<ResponseBean> selectLiveDate;

    private MutableLiveData<Object> clickLiveData;

    public ReportSalesQueryViewModel() {
        repository = new ReportSalesQueryRepository();
        selectLiveDate = new MutableLiveData<>();
        clickLiveData = new MutableLiveData<>();
    }

    public void loadData(RequestBean requestBean) {
        // The bean must hold an Integer under "request". Any other type fails the cast with
        // ClassCastException, and a null value throws NullPointerException at intValue.
        int request = ((Integer) requestBean.getValue("request")).intValue();
        // Only Constant.REQUEST1 triggers a repository call; any other code is silently ignored.
        switch (request) {
            // list request code
            case Constant.REQUEST1:
                repository.requestList(requestBean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return repository.getListLiveData();
    }

    public MutableLiveData<ResponseBean> getSelectLiveDate() {
        return selectLiveDate;
    }

    public MutableLiveData<Object> getClickLiveData() {
        return clickLiveData;
    }
}
