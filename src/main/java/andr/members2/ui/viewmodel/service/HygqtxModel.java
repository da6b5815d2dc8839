/*
 * Routes list and Tz requests from the screen to a HygqtxRepository and exposes that repository's
 * two LiveData streams for observers. A caller puts a "request" code into the RequestBean, calls
 * loadData, and reads the result from the matching getter, since the view model keeps no results
 * of its own.
 */
package andr.members2.ui.viewmodel.service;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.service.HygqtxRepository;

import android.arch.lifecycle.MutableLiveData;

public class HygqtxModel extends BaseViewModel{

    private HygqtxRepository repository = new HygqtxRepository();

    /**
     * Codes other than REQUEST1 and REQUEST2 match no case, so no repository call is made and
     * nothing is posted.
     */
    public void loadData(RequestBean requestBean) {
        int request = (int) requestBean.getValue("request");

        switch (request){
            case Constant.REQUEST1:
                repository.requestList(requestBean);
                break;
            case Constant.REQUEST2:
                repository.requestTz(requestBean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getListLiveValue(){
        return repository.getListLiveValue();
    }

    public MutableLiveData<ResponseBean> getTzLiveValue() {
        return repository.getTzLiveValue();
    }

}
