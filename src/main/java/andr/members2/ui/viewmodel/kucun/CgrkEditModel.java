/*
 * Routes save requests to CgrkEditRepository and exposes the LiveData where save results arrive.
 * loadData reads the request code stored in the RequestBean.
 */
package andr.members2.ui.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.kucun.CgrkEditRepository;

import android.arch.lifecycle.MutableLiveData;

public class CgrkEditModel extends BaseViewModel {
    private CgrkEditRepository repository;

    public CgrkEditModel() {
        repository = new CgrkEditRepository();
    }

    public void loadData(RequestBean requestBean) {
        // The bean must hold an Integer under "request", because the int cast needs one. Only
        // REQUEST1 calls saveData, and any other code does nothing.
        int request = (int) requestBean.getValue("request");
        switch (request) {
            case Constant.REQUEST1:
                repository.saveData(requestBean);
                break;

        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return repository.getSaveLiveData();
    }

}
