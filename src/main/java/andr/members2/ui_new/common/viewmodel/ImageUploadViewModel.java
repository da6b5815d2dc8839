/*
 * Passes every request straight to ImageUploadRepository as an upload and exposes its single
 * LiveData, where observers see a LOADSUCCESS or LOADFAIL bean for each upload attempt.
 */
package andr.members2.ui_new.common.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.ui_new.common.repository.ImageUploadRepository;

import android.arch.lifecycle.MutableLiveData;

public class ImageUploadViewModel extends BaseViewModel {

    private ImageUploadRepository repository = new ImageUploadRepository();

    /**
     * No request code is checked, so any RequestBean is treated as an upload and must carry the
     * File under values1.
     */
    public void loadData(RequestBean requestBean) {
        repository.requestImageSave(requestBean);
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getImageSaveData() {
        return repository.getImgLiveData();
    }
}
