/*
 * Submits a goods return for an order and reports the outcome through one LiveData. Unlike the
 * list repositories here, each reply builds a fresh ResponseBean that holds only the status.
 */
package andr.members2.ui_new.report.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import java.util.Map;

/**
 * 退货/兑换
 */
public class ReportRefundExchangeGoodsRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> refundLiveData = new MutableLiveData<>();

    public void requestRefund(String orderNo, String memberCardNo, String goodsNo, String count, String money, String returnType,String employeeCode,String remark){
        // The parameter map is built first and then posted with request code 1.
        Map<String,String> map = ApiParamReport.getGoodsReturn(orderNo, memberCardNo, goodsNo, count, money, returnType,employeeCode,remark);
        XUitlsHttp.http().post(map, this, this,  1);
    }
    @Override
    public void onSuccess(String str, int requestCode) {
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS, str);
        switch (requestCode) {
            case 1:
                // A new bean for each reply means no values from an earlier return attempt carry
                // over.
                ResponseBean responseBean = new ResponseBean();
                // The server message is shown for both success and failure.
                Utils.toast(hb.message);
                responseBean.addApiStatusValue(hb.success);
                refundLiveData.setValue(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object o, int requestCode) {
        super.onFail(o, requestCode);
        // A network failure publishes the base class's fail response.
        refundLiveData.setValue(getFailResponse());
    }

    public MutableLiveData<ResponseBean> getRefundLiveData() {
        return refundLiveData;
    }
}
