/*
 * Dispatches list, detail, invalidation and save requests to GysManageRepository, choosing by the
 * "request" code in each RequestBean. Each kind of request has its own LiveData getter. The bean
 * is forwarded whole, so the repository reads its other parameters from it.
 */
package andr.members2.ui.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.kucun.GysManageRepository;

import android.arch.lifecycle.MutableLiveData;

public class GysManageModel extends BaseViewModel {
    private GysManageRepository repository;

    public GysManageModel() {
        repository = new GysManageRepository();
    }

    public void loadData(RequestBean requestBean) {
        // The codes map as REQUEST1 to list, REQUEST2 to detail, REQUEST3 to invalidate and
        // REQUEST4 to save. Any other code sends nothing. The value under "request" must be an
        // Integer for the unboxing cast.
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
    /**
     * Results of REQUEST4 save calls appear here.
     */
    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return repository.getSaveLiveData();
    }
}
