/*
 * Passes FAQ requests from the screen to one repository and exposes that repository's LiveData, so
 * observers get the responses. requestData picks the call by request code.
 */
package andr.members2.ui_new.mine.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.constant.Constant;
import andr.members2.ui_new.mine.repository.MineFAQRepository;

import android.arch.lifecycle.MutableLiveData;

public class MineFAQViewModel extends BaseViewModel {

    MineFAQRepository mMineFAQRepository = new MineFAQRepository();


    public void requestData(RequestBean requestBean) {
        // The request code is cast to Integer and unboxed, so a null code throws
        // NullPointerException. Codes other than REQUEST1 fall through and nothing is requested.
        switch ((Integer) requestBean.getValueRequestCode()) {
            // FAQ list request
            case Constant.REQUEST1:
                mMineFAQRepository.requestList(requestBean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return mMineFAQRepository;
    }

    public MutableLiveData<ResponseBean> getLiveData() {
        return mMineFAQRepository.getLiveData();
    }

}
