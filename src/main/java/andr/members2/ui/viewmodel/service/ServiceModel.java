/*
 * Holds three LiveData values, a selection, shop info and a CzCount, which components share by
 * posting to and observing the same ServiceModel instance.
 */
package andr.members2.ui.viewmodel.service;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.parambean.CzCount;

import android.arch.lifecycle.MutableLiveData;

public class ServiceModel extends BaseViewModel{
    private MutableLiveData<Object> select = new MutableLiveData<>();
    private MutableLiveData<MDInfoBean> mdInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<CzCount> czCountLiveData = new MutableLiveData<>();

    public MutableLiveData<Object> getSelect() {
        return select;
    }

    public MutableLiveData<MDInfoBean> getMdInfoLiveData() {
        return mdInfoLiveData;
    }

    public MutableLiveData<CzCount> getCzCountLiveData() {
        return czCountLiveData;
    }

    /**
     * No repository backs this model and it makes no requests, so null is returned here.
     */
    @Override
    public BaseRepository getRepository() {
        return null;
    }
}
