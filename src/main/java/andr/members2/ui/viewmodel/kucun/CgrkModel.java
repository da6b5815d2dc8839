/*
 * Dispatches list, detail and invalidation requests to CgrkRepository, choosing by the code stored
 * under "request" in each RequestBean. It exposes one LiveData for each kind of request. A caller
 * sets the code, calls loadData, and reads the result from the matching getter.
 */
package andr.members2.ui.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.kucun.CgrkRepository;

import android.arch.lifecycle.MutableLiveData;

public class CgrkModel extends BaseViewModel {
    private CgrkRepository repository;

    public CgrkModel() {
        repository = new CgrkRepository();
    }

    public void loadData(RequestBean requestBean) {
        // The int cast needs an Integer under "request". REQUEST1 lists, REQUEST2 loads detail and
        // REQUEST3 invalidates. Any other code falls to default and sends nothing.
        int request = (int) requestBean.getValue("request");
        switch (request) {
            case Constant.REQUEST1:
                repository.requestList(requestBean);
                break;
            case Constant.REQUEST2:
                repository.requestDetail(requestBean);
                break;
            case Constant.REQUEST3:
                repository.requestInvalid(requestBean);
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
    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return repository.getDetailLiveData();
    }
    public MutableLiveData<ResponseBean> getInvalidLiveData() {
        return repository.getInvalidLiveData();
    }
}
