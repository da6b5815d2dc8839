/*
 * Wraps a SettingThemeRepository. requestData passes REQUEST1 requests to it and ignores any other
 * code, and getThemeLiveData hands out the LiveData on which the reply arrives.
 */
package andr.members2.ui_new.setting.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui_new.setting.repository.SettingThemeRepository;

import android.arch.lifecycle.MutableLiveData;

public class SettingThemeViewModel extends BaseViewModel {

    private SettingThemeRepository mSettingThemeRepository;

    public SettingThemeViewModel() {
        mSettingThemeRepository = new SettingThemeRepository();
    }

    public void requestData(RequestBean requestBean) {
        switch ((Integer) requestBean.getValueRequestCode()) {
            case Constant.REQUEST1:
                mSettingThemeRepository.request(requestBean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return mSettingThemeRepository;
    }

    /**
     * Returns the repository's own LiveData, so observers see the results of every request made
     * through this view model.
     */
    public MutableLiveData<ResponseBean> getThemeLiveData() {
        return mSettingThemeRepository.getThemeLiveData();
    }
}
