/*
 * Sends goods code, submit, detail and delete requests to a GoodsRepository and exposes one
 * LiveData per request for the screen to observe. The caller puts a "request" code into the
 * RequestBean and calls requestData. Results come back only through the matching getter, never as
 * a return value.
 */
package andr.members2.ui.viewmodel.shop;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.shop.GoodsRepository;

import android.arch.lifecycle.MutableLiveData;

public class GoodsViewModel extends BaseViewModel{

    private GoodsRepository mRepository = new GoodsRepository();

    /**
     * REQUEST1 asks for a goods code, REQUEST2 submits, REQUEST3 loads detail and REQUEST4
     * deletes; other codes do nothing. The stored value must be an Integer for the cast to
     * succeed.
     */
    public void requestData(RequestBean requestBean) {
        int request = (Integer) requestBean.getValue("request");

        switch (request){
            case Constant.REQUEST1:
                mRepository.requestGoodsCode(requestBean);
                break;
            case Constant.REQUEST2:
                mRepository.requestSubmit(requestBean);
                break;

            case Constant.REQUEST3:
                mRepository.requestGoodsDetail(requestBean);
                break;
            case Constant.REQUEST4:
                mRepository.requestDelete(requestBean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    public MutableLiveData<ResponseBean> getGoodsCodeData(){
        return mRepository.getGoodsCodeData();
    }

    public MutableLiveData<ResponseBean> getSubmitData(){
        return mRepository.getSubmitData();
    }

    public MutableLiveData<ResponseBean> getGoodsDetailData(){
        return mRepository.getGoodsDetailData();
    }

    public MutableLiveData<ResponseBean> getDeleteData(){
        return mRepository.getDeleteData();
    }
}
