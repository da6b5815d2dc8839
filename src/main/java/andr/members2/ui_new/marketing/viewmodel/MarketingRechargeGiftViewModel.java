/*
 * Routes recharge-gift requests by code to the repository: list, save, detail, delete and state
 * change, five in all. Each operation has its own LiveData in the repository, exposed by a
 * matching getter, so the view observes one result stream per operation.
 */
package andr.members2.ui_new.marketing.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui_new.marketing.repository.MarketingRechargeGiftRepository;

import android.arch.lifecycle.MutableLiveData;

public class MarketingRechargeGiftViewModel extends BaseViewModel {

    /**
     * One repository per view model; loadData and all five getters use the same instance.
     */
    private MarketingRechargeGiftRepository respository = new MarketingRechargeGiftRepository();

    // Dispatches to the repository call matching the "request" code
    public void loadData(RequestBean requestBean) {

        // The code order differs from the limited-specials model: here REQUEST2 is save and
        // REQUEST3 is detail, so callers must follow this class's mapping.
        switch ((int)requestBean.getValue("request")) {
            case Constant.REQUEST1:
                respository.requestList(requestBean);
                break;
            case Constant.REQUEST2:
                respository.requestSave(requestBean);
                break;
            case Constant.REQUEST3:
                respository.requestDetail(requestBean);
                break;
            case Constant.REQUEST4:
                respository.requestDetele(requestBean);
                break;
            // REQUEST5 triggers the state request, whose result is read through getStateData;
            // unlisted codes do nothing.
            case Constant.REQUEST5:
                respository.requestState(requestBean);
                break;
        }

    }

    @Override
    public BaseRepository getRepository() {
        return respository;
    }

    public MutableLiveData<ResponseBean> getListLiveData(){
        return respository.getListLiveData();
    }

    public MutableLiveData<ResponseBean> getSaveData() {
        return respository.getRequestSaveData();
    }

    public MutableLiveData<ResponseBean> getDetailData() {
        return respository.getRequestDetailData();
    }

    public MutableLiveData<ResponseBean> getDeteleData() {
        return respository.getRequestDeteleData();
    }

    public MutableLiveData<ResponseBean> getStateData(){
        return respository.getStateData();
    }

}
