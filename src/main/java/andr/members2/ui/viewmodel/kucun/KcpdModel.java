/*
 * Routes list, save, detail and submit requests to KcpdRepository, choosing by the "request" code
 * in each RequestBean, and exposes the four matching LiveData holders. It also holds a FilterBean
 * LiveData of its own, which makes no request. Any holder of this model can post filter choices to
 * it and observe them.
 */
package andr.members2.ui.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.kucun.KcpdRepository;

import android.arch.lifecycle.MutableLiveData;

public class KcpdModel extends BaseViewModel {
    private KcpdRepository mRepository;
    /**
     * The model owns this holder directly rather than taking it from the repository. Nothing in
     * this class sets its value.
     */
    private MutableLiveData<FilterBean> filterLiveData;

    public KcpdModel() {
        mRepository = new KcpdRepository();
        filterLiveData = new MutableLiveData<>();
    }
    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    public void loadData(RequestBean requestBean) {
        // The order here differs from the other kucun models: REQUEST2 saves and REQUEST3 loads
        // detail, while REQUEST1 lists and REQUEST4 submits. Other codes do nothing.
        int request = (int) requestBean.getValue("request");
        switch (request) {
            case Constant.REQUEST1:
                mRepository.requestList(requestBean);
                break;
            case Constant.REQUEST2:
                mRepository.requestSave(requestBean);
                break;
            case Constant.REQUEST3:
                mRepository.requestDetail(requestBean);
                break;
            case Constant.REQUEST4:
                mRepository.requestSubmmit(requestBean);
                break;
            default:
                break;
        }
    }

    public MutableLiveData<FilterBean> getFilterLiveData() {
        return filterLiveData;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return mRepository.getListLiveData();
    }
    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return mRepository.getSaveLiveData();
    }
    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return mRepository.getDetailLiveData();
    }
    public MutableLiveData<ResponseBean> getSubmmitLiveData() {
        return mRepository.getSubmmitLiveData();
    }




}
