/*
 * Sends one of three void requests for a record by code and reports whether it worked as a Boolean
 * LiveData. All three post with request code 1 and share a single success flag, so a result does
 * not say which kind of void it belongs to.
 */
package andr.members2.ui_new.report.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseRepository;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

/**
 * 会员列表作废通用的
 */
public class ReportCommonRepository extends BaseRepository {

    private MutableLiveData<Boolean> isInvalidSuccess = new MutableLiveData<>();

    public void requestInvalidAccount(String code){
        XUitlsHttp.http().post(ApiParamReport.getConsumeAccountsInvalid(code), this, this, 1);
    }
    public void requestInvalidRecharge(String code){
        XUitlsHttp.http().post(ApiParamReport.getInvalidRecharge(code), this, this, 1);
    }
    public void requestInvalidExpend(String code){
        XUitlsHttp.http().post(ApiParamReport.getInvalidExpend(code), this, this, 1);
    }
    @Override
    public void onSuccess(String s, int requestCode) {
        super.onSuccess(s, requestCode);
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS,s);
        switch (requestCode){
            case 1:
                // Only a failed reply shows the server message; success is reported through the
                // LiveData alone.
                if(!hb.success){
                    Utils.toast(hb.message);
                }
                isInvalidSuccess.setValue(hb.success);
                break;
        }
    }

    @Override
    public void onFail(Object o, int requestCode) {
        super.onFail(o, requestCode);
        // A network failure is reported as false, the same as a refused void.
        isInvalidSuccess.setValue(false);
    }

    public MutableLiveData<Boolean> getIsInvalidSuccess() {
        return isInvalidSuccess;
    }

}
