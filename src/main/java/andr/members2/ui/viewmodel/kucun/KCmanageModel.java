/*
 * Dispatches five kinds of requests to KCmanageRepository: list, detail, invalidation, save and
 * the requestIn call. The choice is made by the "request" code in each RequestBean. Each kind has
 * a matching LiveData getter, so a view observes only the result it asked for. The bean is
 * forwarded whole to the repository.
 */
package andr.members2.ui.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.kucun.KCmanageRepository;

import android.arch.lifecycle.MutableLiveData;

public class KCmanageModel extends BaseViewModel {
    private KCmanageRepository repository;

    public KCmanageModel() {
        repository = new KCmanageRepository();
    }

    public void loadData(RequestBean requestBean) {
        // The codes map as REQUEST1 to list, REQUEST2 to detail, REQUEST3 to invalidate, REQUEST4
        // to save and REQUEST5 to requestIn. Unknown codes are ignored. The value must be an
        // Integer because it is cast to int.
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
            case Constant.REQUEST4:
                repository.saveData(requestBean);
                break;
            case Constant.REQUEST5:
                repository. requestIn(requestBean);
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
    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return repository.getSaveLiveData();
    }
    /**
     * Holds the results of REQUEST5 calls, which go to requestIn.
     */
    public MutableLiveData<ResponseBean> getRequestInLiveData() {
        return repository.getRequestInLiveData();
    }

}
