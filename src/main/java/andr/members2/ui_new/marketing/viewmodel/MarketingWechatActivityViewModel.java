/*
 * Routes WeChat activity requests to the repository and exposes its two result streams, one for
 * adds and one for state changes.
 */
package andr.members2.ui_new.marketing.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui_new.marketing.repository.MarketingWechatActivityRepository;

import android.arch.lifecycle.MutableLiveData;

public class MarketingWechatActivityViewModel extends BaseViewModel {

    private MarketingWechatActivityRepository repository = new MarketingWechatActivityRepository();

    // Dispatches to the repository call matching the "request" code
    public void loadData(RequestBean requestBean) {
        // REQUEST1 has no case here, so it triggers nothing, like any other unlisted code.
        switch ((int)requestBean.getValue("request")){
            // REQUEST2 and REQUEST3 fall through to the same add call, so both codes share one
            // request and one result stream, getAddLiveData.
            case Constant.REQUEST2:
            case Constant.REQUEST3:
                repository.requestAdd(requestBean);
                break;
            case Constant.REQUEST4:
                repository.requestState(requestBean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getAddLiveData(){
        return repository.getAddLiveData();
    }

    public MutableLiveData<ResponseBean> getStateLiveData(){
        return repository.getStateLiveData();
    }

}
