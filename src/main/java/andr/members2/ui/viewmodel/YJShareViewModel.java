/*
 * Passes a request map to a YJShareRepository through setMap and exposes that repository's single
 * response LiveData. The repository is created once per ViewModel, and the same instance is
 * returned from getRepository.
 */
package andr.members2.ui.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.ui.repository.YJShareRepository;

import android.arch.lifecycle.MutableLiveData;

import java.util.Map;

public class YJShareViewModel extends BaseViewModel {
    private YJShareRepository mRepository;

    public YJShareViewModel() {
        mRepository = new YJShareRepository();
    }

    public void setMap(Map<String, String> map) {
        mRepository.submit(map);
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    public MutableLiveData<ResponseBean> getResponseBeanLiveData() {
        return mRepository.getResponseBeanLiveData();
    }
}
