/*
 * Routes list requests and cancel-or-ensure requests to a YyfwRepository, choosing by the
 * "request" code in each RequestBean. It exposes the repository's list and detail LiveData.
 * Results of requestCancelOrEnsure arrive through getDetailLiveData.
 */
package andr.members2.ui.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;

import android.arch.lifecycle.MutableLiveData;

public class YyfwModel extends BaseViewModel {
    private YyfwRepository repository;

    public YyfwModel() {
        repository = new YyfwRepository();
    }

    public void loadData(RequestBean requestBean) {
        // REQUEST1 lists and REQUEST2 cancels or ensures. Other codes are ignored.
        int request = (int) requestBean.getValue("request");
        switch (request) {
            case Constant.REQUEST1:
                repository.requestList(requestBean);
                break;
            case Constant.REQUEST2:
                repository.requestCancelOrEnsure(requestBean);
                break;
            default:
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
    /**
     * Carries the outcome of REQUEST2 status changes, not the record's details.
     */
    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return repository.getDetailLiveData();
    }
}
