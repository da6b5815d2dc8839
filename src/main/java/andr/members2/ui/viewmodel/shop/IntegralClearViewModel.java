/*
 * Drives list, clear, detail and delete requests through one IntegralClearRepository and exposes
 * that repository's four LiveData holders. Screens set a "request" code, call loadData, then
 * observe the getter that matches the call they made.
 */
package andr.members2.ui.viewmodel.shop;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.shop.IntegralClearRepository;

import android.arch.lifecycle.MutableLiveData;

public class IntegralClearViewModel extends BaseViewModel{
    private IntegralClearRepository mRepository = new IntegralClearRepository();

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    /**
     * REQUEST1 loads the list, REQUEST2 clears, REQUEST3 loads detail and REQUEST4 deletes. Each
     * is answered on its own getter, so observing getClearLiveData after a REQUEST4 call would see
     * nothing new.
     */
    public void loadData(RequestBean requestBean) {
        int request = (Integer) requestBean.getValue("request");

        // Codes outside REQUEST1–REQUEST4 do nothing and post nothing.
        switch (request){
            case Constant.REQUEST1:
                mRepository.requestList(requestBean);
                break;
            case Constant.REQUEST2:
                mRepository.requestClear(requestBean);
                break;
            case Constant.REQUEST3:
                mRepository.requestDetail(requestBean);
                break;
            case Constant.REQUEST4:
                mRepository.requestDelete(requestBean);
                break;
        }


    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return mRepository.getListLiveData();
    }

    /**
     * This getter receives the outcome of requestClear, which is triggered by code REQUEST2.
     */
    public MutableLiveData<ResponseBean> getClearLiveData() {
        return mRepository.getClearLiveData();
    }

    public MutableLiveData<ResponseBean> getDetailLiveData(){
        return mRepository.getDetailLiveData();
    }

    public MutableLiveData<ResponseBean> getDeleteLiveData(){
        return mRepository.getDeleteLiveData();
    }
}
