/*
 * Holds two TimeBean LiveData values, one for a time value and one for a changed time value, which
 * are shared by whoever obtains this model. It makes no requests of its own.
 */
package andr.members2.ui.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.kucun.TimeBean;

import android.arch.lifecycle.MutableLiveData;

public class SelectModel extends BaseViewModel {

    private MutableLiveData<TimeBean> timeLiveData;
    private MutableLiveData<TimeBean> changedTimeLiveData;
    public SelectModel() {
        timeLiveData = new MutableLiveData<>();
        changedTimeLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<TimeBean> getTimeLiveData() {
        return timeLiveData;
    }
    public MutableLiveData<TimeBean> getChangedTimeLiveData() {
        return changedTimeLiveData;
    }

    @Override
    public BaseRepository getRepository() {
        // No repository backs this model, so null is returned.
        return null;
    }
}
