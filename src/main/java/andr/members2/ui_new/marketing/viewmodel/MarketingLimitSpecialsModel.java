/*
 * Thin view model for the limited-time specials screens. loadData routes a request code to one of
 * four repository calls: list, detail, delete or save. The four getters expose the repository's
 * matching LiveData, so the view observes each operation's result on its own stream. The one
 * repository instance is shared by every call and every getter.
 */
package andr.members2.ui_new.marketing.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui_new.marketing.repository.MarketingLimitSpecialsRepository;

import android.arch.lifecycle.MutableLiveData;

public class MarketingLimitSpecialsModel extends BaseViewModel {
    /**
     * Created with the view model and kept for its lifetime; getRepository returns this same
     * instance.
     */
    private MarketingLimitSpecialsRepository repository = new MarketingLimitSpecialsRepository();

    // Dispatches to the repository call matching the "request" code
    public void loadData(RequestBean requestBean) {
        // Any code other than REQUEST1 to REQUEST4 matches no case, so the call does nothing.
        switch ((int)requestBean.getValue("request")){
            case Constant.REQUEST1:
                repository.requestList(requestBean);
                break;
            case Constant.REQUEST2:
                repository.requestDetail(requestBean);
                break;
            case Constant.REQUEST3:
                repository.requestDelete(requestBean);
                break;
            case Constant.REQUEST4:
                repository.requestSave(requestBean);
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

    public MutableLiveData<ResponseBean> getDetailData(){
        return repository.getDetailData();
    }

    public MutableLiveData<ResponseBean> getDeleteData(){
        return repository.getDeleteData();
    }

    public MutableLiveData<ResponseBean> getSaveData(){
        return repository.getSaveData();
    }

}
