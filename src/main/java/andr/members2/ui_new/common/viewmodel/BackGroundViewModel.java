/*
 * Forwards background-image requests to a single BackGroundRepository, choosing list, delete or
 * save by the request code in the RequestBean. It also exposes that repository's three LiveData
 * streams so the UI can observe the results.
 */
package andr.members2.ui_new.common.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui_new.common.repository.BackGroundRepository;

import android.arch.lifecycle.MutableLiveData;

public class BackGroundViewModel extends BaseViewModel {
    private BackGroundRepository repository = new BackGroundRepository();

    public void loadData(RequestBean requestBean) {
        // The request key must hold an Integer; if it is missing, unboxing null throws a
        // NullPointerException.
        int request = (Integer) requestBean.getValue("request");
        switch (request) {
            // background image list
            case Constant.REQUEST1:
                repository.requestImageList(requestBean);
                break;
            // background image delete
            case Constant.REQUEST2:
                repository.deletedImage(requestBean);
                break;
            // background image save
            case Constant.REQUEST3:
                repository.saveImage(requestBean);
                break;
            // Unmatched request codes do nothing, so no LiveData is updated.
            default:
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        // Returns the same repository instance that the LiveData getters below read from.
        return repository;
    }

    public MutableLiveData<ResponseBean> getImageListData() {
        return repository.getImageListData();
    }

    public MutableLiveData<ResponseBean> getDeleteImageData() {
        return repository.getDeleteImageData();
    }

    public MutableLiveData<ResponseBean>getSaveImageData(){
        return repository.ImgSaveLiveData();
    }
}
