/*
 * Wraps a SettingPayModeRepository for pay-mode settings. loadData routes each request to the
 * repository by its code, and callers observe the repository's LiveData through the getters here.
 */
package andr.members2.ui_new.setting.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui_new.setting.repository.SettingPayModeRepository;

import android.arch.lifecycle.MutableLiveData;

public class SettingPayModeModel extends BaseViewModel {

    private SettingPayModeRepository repository;

    public SettingPayModeModel() {
        repository = new SettingPayModeRepository();
    }

    public void loadData(RequestBean bean) {
        // REQUEST1 to REQUEST4 go to list, save, delete and order, and any other code does
        // nothing. The code must be an Integer: another type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        switch ((Integer) bean.getValueRequestCode()) {
            case Constant.REQUEST1:
                repository.requestList(bean);
                break;
            case Constant.REQUEST2:
                repository.requestSave(bean);
                break;
            case Constant.REQUEST3:
                repository.requestDelete(bean);
                break;
            case Constant.REQUEST4:
                repository.requestOrder(bean);
                break;
        }
    }


    @Override
    public BaseRepository getRepository() {
        return repository;
    }


    public MutableLiveData<ResponseBean> getPayListLiveData() {

        return repository.getPayListLiveData();
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return repository.getSaveLiveData();
    }

    public MutableLiveData<ResponseBean> getDeleteLiveData() {
        return repository.getDeleteLiveData();
    }


}
