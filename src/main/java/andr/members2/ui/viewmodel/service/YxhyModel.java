/*
 * Fans eight request kinds out to a single YxhyRepository and exposes a LiveData getter for each:
 * list, save, delete, detail, Gzjl, Gj save, Pwd and Zz. The RequestBean's "request" code selects
 * the repository call, and the caller observes the getter paired with it. When a code is added,
 * the switch and its getter must be kept in step.
 */
package andr.members2.ui.viewmodel.service;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.service.YxhyRepository;

import android.arch.lifecycle.MutableLiveData;

public class YxhyModel extends BaseViewModel {

    private YxhyRepository mRepository = new YxhyRepository();

    /**
     * Codes pair with getters as follows: REQUEST1 loads the list, REQUEST2 saves into
     * getSaveLiveData, REQUEST6 deletes, REQUEST3 fetches detail, REQUEST4 loads Gzjl, REQUEST5
     * saves Gj into getGzSaveLiveData, and REQUEST7 goes to requestPwd. Codes with no case do
     * nothing.
     */
    public void loadData(RequestBean requestBean) {
        int request = (int) requestBean.getValue("request");
        switch (request){
            case Constant.REQUEST1:
                mRepository.requestList(requestBean);
                break;
            case Constant.REQUEST2:
                mRepository.requestSave(requestBean);
                break;
            case Constant.REQUEST6:
                mRepository.requestDelete(requestBean);
                break;
            case Constant.REQUEST3:
                mRepository.requestDetail(requestBean);
                break;
            case Constant.REQUEST4:
                mRepository.requestGzjl(requestBean);
                break;
            case Constant.REQUEST5:
                mRepository.requestSaveGj(requestBean);
                break;
            case Constant.REQUEST7:
                mRepository.requestPwd(requestBean);
                break;
            // The literal 1 routes to requestZz, whose result is read from getZzLiveData.
            case 1:
                mRepository.requestZz(requestBean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    public MutableLiveData<ResponseBean> getListLiveData(){
        return mRepository.getListLiveData();
    }

    public MutableLiveData<ResponseBean> getSaveLiveData(){
        return mRepository.getSaveLiveData();
    }

    public MutableLiveData<ResponseBean> getDeleteLiveData(){
        return mRepository.getDeleteLiveData();
    }

    public MutableLiveData<ResponseBean> getDetailLiveData(){
        return mRepository.getDetailLiveData();
    }

    public MutableLiveData<ResponseBean> getGzjlLiveData(){
        return mRepository.getGzjlLiveData();
    }

    /**
     * This getter carries the results of requestSaveGj (code REQUEST5), not those of requestSave.
     */
    public MutableLiveData<ResponseBean> getGzSaveLiveData(){
        return mRepository.getGzSaveLiveData();
    }

    public MutableLiveData<ResponseBean> getPwdLiveData(){
        return mRepository.getPwdLiveData();
    }

    public MutableLiveData<ResponseBean> getZzLiveData(){
        return mRepository.getZzLiveData();
    }
}
