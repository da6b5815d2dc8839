/*
 * Looks up print information for one bill, optionally narrowed by a commodity code, and publishes
 * the parsed result through one LiveData under the key "values".
 */
package andr.members2.ui_new.report.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.ui_new.report.bean.ReportBillsPrintInfoBean;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

/**
 * 单据商品查询
 */
public class ReportBillsDetailRepository extends BaseRepository {
    private MutableLiveData<ResponseBean> mLiveData = new MutableLiveData<>();

    public void request(String code, String commodityCode) {
        // The bill code is passed first and the inherited shop id second; request code 1 routes
        // the reply to onSuccess.
        XUitlsHttp.http().post(ApiParamReport.getPrintDetailCommodity(code, shopId, commodityCode), this, this, 1);
    }

    @Override
    public void onSuccess(String s, int requestCode) {
        super.onSuccess(s, requestCode);
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS, s);
        switch (requestCode) {
            case 1:
                // Reuses the bean already in the LiveData, so observers keep receiving the same
                // object.
                ResponseBean responseBean = mLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                responseBean.addApiStatusValue(hb.success);
                if (hb.success) {
                    // The whole reply content is parsed as ReportBillsPrintInfoBean, with no
                    // nested key.
                    responseBean.addValue("values", JsonParseUtil.getJavaBean(hb.content, ReportBillsPrintInfoBean.class));
                } else {
                    Utils.toast(hb.message);
                }
                mLiveData.setValue(responseBean);
                break;
        }

    }

    @Override
    public void onFail(Object o, int requestCode) {
        super.onFail(o, requestCode);
        // A failure replaces the held bean with the base class's fail response.
        mLiveData.setValue(getFailResponse());
    }

    public MutableLiveData<ResponseBean> getLiveData() {
        return mLiveData;
    }
}
