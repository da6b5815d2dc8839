/*
 * Fetches one paged payment list for a business situation report and publishes it through a single
 * LiveData. requestPayList posts with request code 3. onSuccess parses the summary, the page info
 * and the rows from the reply into a reused ResponseBean.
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

public class ReportBalanceStatisticsRepository extends BaseRepository {
    private MutableLiveData<ResponseBean> mPayListBean = new MutableLiveData<>();

    public void requestPayList(String date, String date1,  String no, String billno){
        // The shop id comes from the inherited field; the two dates, the no value and billno are
        // passed through unchanged.
        XUitlsHttp.http().post(ApiParamReport.getMapBusinessSituationPayList(shopId, date, date1, no, billno), this, this, 3);
    }
    @Override
    public void onSuccess(String s, int requestCode) {
        super.onSuccess(s, requestCode);
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS,s);
        switch (requestCode){
            case 3:
                // Reuses the held bean and creates it on the first reply, so repeated pages update
                // one object.
                ResponseBean responseBean = mPayListBean.getValue();
                if(responseBean == null){
                    responseBean = new ResponseBean();
                }
                responseBean.addApiStatusValue(hb.success);
                if(hb.success){
                   // The summary is read from the "SumObj" key, not from "Obj" as the other report
                   // repositories here do.
                   ReportCommonListObjBean listObjBean = JsonParseUtil.getJavaBean(hb.content,ReportCommonListObjBean.class,"SumObj");
                   List<ReportCommonListBean> reportCommonListBeas = JsonParseUtil.getDataArr(hb.content,ReportCommonListBean.class);
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(hb.content);
                    responseBean.addValue("values2",listObjBean);
                    responseBean.addValue("values1",pageInfo);
                    // Page 1 or lower is flagged true, so the first page is marked apart from
                    // follow-on pages.
                    if (pageInfo.getPN() <= 1) {
                        responseBean.addValues("values3", reportCommonListBeas, true);
                    } else {
                        responseBean.addValues("values3", reportCommonListBeas, false);
                    }
                }else{
                    Utils.toast(hb.message);
                }
                mPayListBean.setValue(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object o, int requestCode) {
        super.onFail(o, requestCode);
        // Any failure replaces the held bean with the base fail response, whatever the request
        // code.
        mPayListBean.setValue(getFailResponse());
    }

    public MutableLiveData<ResponseBean> getPayListBean() {
        return mPayListBean;
    }
}
