/*
 * Dispatches list, detail, shop and classify requests to KcSearchRepository, choosing by the
 * "request" code in each RequestBean. It exposes one LiveData for each of these results. Views
 * pick the getter that matches the code they sent.
 */
package andr.members2.ui.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui.repository.kucun.KcSearchRepository;

import android.arch.lifecycle.MutableLiveData;

public class KcSearchModel extends BaseViewModel {
    private KcSearchRepository repository;

    public KcSearchModel() {
        repository = new KcSearchRepository();
    }

    public void loadData(RequestBean requestBean) {
        // REQUEST1 lists, REQUEST2 loads detail and REQUEST4 classifies, each with the bean passed
        // on. REQUEST3 calls requestShop with no arguments, so the bean's other values are not
        // used for it. Other codes are ignored.
        int request = (int) requestBean.getValue("request");
        switch (request) {
            case Constant.REQUEST1:
                repository.requestList(requestBean);
                break;
            case Constant.REQUEST2:
                repository.requestDetail(requestBean);
                break;
            case Constant.REQUEST3:
                repository.requestShop();
                break;
            case Constant.REQUEST4:
                repository.requestClassify(requestBean);
                break;
            default:
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return repository.getListLiveData();
    }
    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return repository.getDetailLiveData();
    }
    public MutableLiveData<ResponseBean> getShopLiveData() {
        return repository.getShopLiveData();
    }
    public MutableLiveData<ResponseBean> getClassifyLiveData() {
        return repository.getClassifyLiveData();
    }
}
