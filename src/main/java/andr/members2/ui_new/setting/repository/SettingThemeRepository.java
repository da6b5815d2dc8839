/*
 * Saves the chosen theme position and theme image to the server and reports the outcome through
 * one LiveData. request reads the position from "values1" and the image from "values2", keeps the
 * image in a field, and posts with request code 1. onSuccess shows the server message only on
 * failure. onFail pushes the shared fail response for any request code.
 */
package andr.members2.ui_new.setting.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamCommon;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import java.util.Map;

public class SettingThemeRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> mMutableLiveData = new MutableLiveData<>();
    private String THEMEIMAGE = "";

    public void request(RequestBean value) {
        // The position is sent as its decimal string, so position 3 becomes "3".
        int pos = (Integer)value.getValue("values1");
        THEMEIMAGE = (String)value.getValue("values2");
        Map<String, String> params = ApiParamCommon.getThemeSettingSave("" + pos, THEMEIMAGE);
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        super.onSuccess(response, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
        switch (requestCode) {
            case 1:
                ResponseBean mResponse = new ResponseBean();
                mResponse.addApiStatusValue(httpBean.success);
                if (!httpBean.success) {
                    Utils.toast(httpBean.message);
                }
                mMutableLiveData.setValue(mResponse);
                break;
        }
    }

    @Override
    public void onFail(Object ex, int requestCode) {
        super.onFail(ex, requestCode);
        // This repository has only one request, so failures are not filtered by request code.
        mMutableLiveData.setValue(getFailResponse());
    }

    public MutableLiveData<ResponseBean> getThemeLiveData() {
        return mMutableLiveData;
    }
}
