/*
 * Forwards a list request to a HyhfRepository and passes through the LiveData that the
 * repository's list results are read from.
 */
package andr.members2.ui.viewmodel.service;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.service.HyhfRepository;

import android.arch.lifecycle.MutableLiveData;

public class HyhfModel extends BaseViewModel{

    private HyhfRepository repository = new HyhfRepository();

    /**
     * Only REQUEST1 is handled; any other "request" code leaves the repository untouched, so
     * getListLiveData receives nothing new.
     */
    public void loadState(RequestBean requestBean) {

        int request = (int) requestBean.getValue("request");

        switch (request){
            case Constant.REQUEST1:
                repository.requestList(requestBean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getListLiveData(){
        return repository.getListLiveData();
    }
}
