/*
 * Dispatches list, detail and reply requests to one YjslRepository and returns that repository's
 * LiveData, one per request kind. The "request" code in the RequestBean picks the call, and the
 * result is read from the getter of the same name. For example, REQUEST2 calls requestDetail, and
 * its result is observed through getDetailLiveData.
 */
package andr.members2.ui.viewmodel.service;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.service.YjslRepository;

import android.arch.lifecycle.MutableLiveData;

public class YjslModel extends BaseViewModel {
    private YjslRepository repository = new YjslRepository();

    /**
     * Unknown codes pass through the switch silently, with no request made and no value posted.
     */
    public void loadData(RequestBean requestBean) {
        int request = (int) requestBean.getValue("request");

        switch (request){
            case Constant.REQUEST1:
                repository.requestList(requestBean);
                break;
            case Constant.REQUEST2:
                repository.requestDetail(requestBean);
                break;
            case Constant.REQUEST3:
                repository.requestReply(requestBean);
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

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return repository.getDetailLiveData();
    }

    public MutableLiveData<ResponseBean> getReplyLiveData() {
        return repository.getReplyLiveData();
    }
}
