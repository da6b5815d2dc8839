/*
 * Queries recharge records for the current shop with date, member card, name, mobile, payment type
 * and further filters, and publishes paged results through one LiveData. A successful reply yields
 * a ReportRechargeQueryObjBean summary, the page info and the rows. These are stored under
 * values1, values2 and values3.
 */
package andr.members2.ui_new.report.repository;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.bean.ReportRechargeQueryObjBean;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import java.util.List;

public class ReportRechargeQueryRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> mLiveData = new MutableLiveData<>();

    public void request(String starDate, String endDate, String memberCard, String memberName, String mobile, String payType,String eleUserName,String eleminmoney,String elemaxmoney) {
        // The shop id is read from the application's shop info on each call, not from an inherited
        // field.
        XUitlsHttp.http().post(ApiParamReport.getRechargeQuery(MyApplication.getmDemoApp().shopInfo.getShopID(), starDate, endDate, memberCard, memberName, mobile, payType,eleUserName,eleminmoney,elemaxmoney), this, this,  1);
    }

    @Override
    public void onSuccess(String s, int requestCode) {
        super.onSuccess(s, requestCode);
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS,s);
        switch (requestCode) {
            case 1:
                // Reuses the bean held by the LiveData and creates it on the first reply.
                ResponseBean responseBean = mLiveData.getValue();
                if(responseBean == null){
                    responseBean = new ResponseBean();
                }
                responseBean.addApiStatusValue(hb.success);
                if(hb.success){
                    ReportRechargeQueryObjBean rrqObjBean = JsonParseUtil.getJavaBean(hb.content,ReportRechargeQueryObjBean.class,"Obj");
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(hb.content);
                    List<ReportCommonListBean> reportCommonListBeas = JsonParseUtil.getDataArr(hb.content, ReportCommonListBean.class);
                    responseBean.addValue("values1",rrqObjBean);
                    responseBean.addValue("values2", pageInfo);
                    // Page 1 or lower is flagged true to mark the first page of rows.
                    if (pageInfo.getPN() <= 1) {
                        responseBean.addValues("values3", reportCommonListBeas, true);
                    } else {
                        responseBean.addValues("values3", reportCommonListBeas, false);
                    }

                }else{
                    // A failed reply adds only the status and shows the server message.
                    Utils.toast(hb.message);
                }
                mLiveData.setValue(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object o, int requestCode) {
        super.onFail(o, requestCode);
        // Only request code 1 publishes the base fail response.
        switch (requestCode){
            case 1:
                mLiveData.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ResponseBean> getLiveData() {
        return mLiveData;
    }
}
