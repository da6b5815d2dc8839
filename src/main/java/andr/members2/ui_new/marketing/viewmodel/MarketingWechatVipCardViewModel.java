/*
 * Routes WeChat membership card requests to the repository, loading the card detail or saving the
 * card, and exposes each result through its own LiveData getter.
 */
package andr.members2.ui_new.marketing.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui_new.marketing.repository.MarketingWechatVipCardRepository;

import android.arch.lifecycle.MutableLiveData;

public class MarketingWechatVipCardViewModel extends BaseViewModel {

    private MarketingWechatVipCardRepository repository = new MarketingWechatVipCardRepository();

    // Dispatches to the repository call matching the "request" code
    public void loadData(RequestBean bean) {
        // Only REQUEST1 and REQUEST3 are handled; REQUEST2 and every other code fall through
        // without a call.
        switch ((int)bean.getValue("request")){
            case Constant.REQUEST1:
                repository.requestDetail(bean);
                break;
            case Constant.REQUEST3:
                // Any result of the save is observed through getSaveWxCardData.
                repository.SaveWxCard(bean);
                break;
        }

    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    /**
     * Backs REQUEST1: the repository's result stream for the detail request.
     */
    public MutableLiveData<ResponseBean> getDetailData(){
        return repository.getDetailData();
    }

    public MutableLiveData<ResponseBean> getSaveWxCardData(){
        return repository.getSaveWxCardData();
    }

}
