/*
 * Loads staff performance for either sales or recharges, choosing the ApiParamReport builder by
 * the isXs flag. requestData posts with mode 1 and requestList with mode 2. onSuccess and onFail
 * act only on mode 2, and they publish the paged list and its summary through listLiveData.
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
import java.util.Map;

/**
 * 销售业绩
 */
public class ReportStaffPerformanceRepository extends BaseRepository{
    /**
     * 数据,列表数据
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();

    /**
     * With isXs true, the sales parameters are built for the shop and date range; with false, the
     * recharge parameters are built.
     */
    public void requestData(boolean isXs,String dateStart, String dateEnd) {
        Map<String, String> api;
        if (isXs){
            api = ApiParamReport.getStaffPerformanceSale(shopId,dateStart,dateEnd);
        }else {
            api = ApiParamReport.getStaffPerformanceRecharge(shopId,dateStart,dateEnd);
        }
        XUitlsHttp.http().post(api,this,this, 1);
    }

    /**
     * Makes the same choice by isXs as requestData. The staff id and dateType narrow the list, and
     * the remaining arguments are fixed values.
     */
    public void requestList(boolean isXs, String dateStart, String dateEnd, String staffId, String dateType) {
        Map<String, String> params;
        if (isXs){
            params = ApiParamReport.getStaffPerformanceSaleList(shopId,dateStart,dateEnd,staffId,"","-1","",dateType);
        }else {
            params = ApiParamReport.getStaffPerformanceRechargeList(shopId,dateStart,dateEnd,staffId,"","-1","",dateType);
        }
        XUitlsHttp.http().post(params, this, this, 2);
    }

    @Override
    public void onSuccess(String content, int requestMode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,content);
        switch (requestMode){
            case 2:
                // Reuses the bean already held by the LiveData, or creates one on the first
                // response.
                ResponseBean b = listLiveData.getValue();
                if (b == null){
                    b = new ResponseBean();
                }
                b.addApiStatusValue(bean.success);
                if (bean.success){
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(bean.content);
                    List<ReportCommonListBean> list = JsonParseUtil.getDataArr(bean.content, ReportCommonListBean.class);
                    ReportCommonListObjBean obj = JsonParseUtil.getJavaBean(bean.content, ReportCommonListObjBean.class,"Obj");

                    // The keys differ from the other report repositories here: page info goes
                    // under values1, rows under values2 and the Obj summary under values3.
                    b.addValue("values1",pageInfo);
                    // A PN of 1 or below passes true to addValues, and later pages pass false; for
                    // example, PN 2 gives false.
                    if (pageInfo.getPN() <= 1){
                        b.addValues("values2",list,true);
                    }else {
                        b.addValues("values2",list,false);
                    }
                    // A missing Obj is replaced by an empty ReportCommonListObjBean, so observers
                    // receive a non-null value.
                    b.addValue("values3",obj == null ? new ReportCommonListObjBean() : obj);
                }else {
                    Utils.toast(bean.message);
                }

                listLiveData.setValue(b);
                break;
        }
    }

    @Override
    public void onFail(Object content, int requestMode) {
        super.onFail(content, requestMode);
        // Only mode 2 failures are published. A failure of requestData's mode 1 request changes no
        // LiveData.
        switch (requestMode){
            case 2:
                listLiveData.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
