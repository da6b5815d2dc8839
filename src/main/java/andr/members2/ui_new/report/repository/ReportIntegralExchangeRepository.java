/*
 * Loads the points exchange report for a date range, filtered by bill number and goods code, and
 * publishes paged rows and a summary through one LiveData. A successful reply puts page info under
 * values1, rows under values2 and the summary under values3.
 */
package andr.members2.ui_new.report.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import java.util.List;

/**
 * 积分兑换
 */
public class ReportIntegralExchangeRepository extends BaseRepository {
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();

    public void requestList(String startDate, String endDate, String billNo, String goodsCode){
        // Only the dates, bill number and goods code vary; the remaining filter arguments are
        // fixed literals. The shop id comes from the inherited field.
        XUitlsHttp.http().post(ApiParamReport.getIntegralExchange(shopId, startDate, endDate, billNo, "", "-1",  "", "", goodsCode, ""), this, this,  1);
    }

    @Override
    public void onSuccess(String s, int requestCode) {
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS, s);
        switch (requestCode) {
            case 1:
                // Reuses the held bean and creates it on the first reply.
                ResponseBean response = listLiveData.getValue();
                if(response == null){
                    response = new ResponseBean();
                }
                response.addApiStatusValue(hb.success);
                if (hb.success) {
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(hb.content);
                    List<ReportCommonListBean> reportCommonListBeas = JsonParseUtil.getDataArr(hb.content, ReportCommonListBean.class);
                    ReportCommonListObjBean listObjBean = JsonParseUtil.getJavaBean(hb.content,ReportCommonListObjBean.class,"Obj");
                    response.addValue("values1", pageInfo);
                    // Page 1 or lower is flagged true, so the first page is marked apart from
                    // later ones.
                    if (pageInfo.getPN() <= 1) {
                        response.addValues("values2", reportCommonListBeas, true);
                    } else {
                        response.addValues("values2", reportCommonListBeas, false);
                    }
                    // A missing summary is replaced with an empty bean, so values3 is not null
                    // after a successful reply.
                    response.addValue("values3",listObjBean == null ? new ReportCommonListObjBean():listObjBean);
                } else {
                    Utils.toast(hb.message);
                }
                listLiveData.setValue(response);
                break;
        }
    }

    @Override
    public void onFail(Object o, int requestCode) {
        super.onFail(o, requestCode);
        // Only request code 1 publishes the base fail response.
        switch(requestCode){
            case 1:
                listLiveData.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
