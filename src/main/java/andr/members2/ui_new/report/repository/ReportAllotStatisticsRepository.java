/*
 * Loads two paged allot statistics reports, a list and a per-member detail, and publishes each
 * result through its own LiveData. requestList and requestDetail keep separate page counters and
 * tag their posts with request codes 1 and 2. onSuccess and onFail switch on that code to pick
 * which LiveData receives the outcome. Each success branch parses a summary object, the page info
 * and the row list from the same reply text, then stores them in one ResponseBean under fixed keys
 * that observers read back.
 */
package andr.members2.ui_new.report.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.bean.DbtjBean;
import andr.members2.ui_new.report.bean.DbtjDetailsBean;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import java.util.List;

public class ReportAllotStatisticsRepository extends BaseRepository {
    private MutableLiveData<ResponseBean> mLiveData = new MutableLiveData<>();
    /**
     * Receives detail results only, so list and detail observers are updated independently.
     */
    private MutableLiveData<ResponseBean> mDetailLiveData = new MutableLiveData<>();
    /**
     * Page counters for the detail and list requests. Both start at 1 and are changed only by the
     * request methods.
     */
    private int pageNoDetail = 1;
    private int pageNoList = 1;

    /**
     * A refresh resets the list counter to 1; otherwise the counter advances before the post.
     * Starting fresh and then loading more twice sends pages 1, 2 and 3. The reply handler does
     * not read this counter and relies on the page number the server returns.
     */
    public void requestList(String accountNo,String startDate, String endDate,  String code, boolean isRefresh){
        if (isRefresh) {
            pageNoList = 1;
        } else {
            pageNoList ++;
        }

        // Request code 1 routes the reply to the list branch of onSuccess and onFail.
        XUitlsHttp.http().post(ApiParamReport.getAllotStatistics(shopId, accountNo, startDate, endDate, code, pageNoList + ""), this, this, 1);
    }
    public void requestDetail(String memberCard,String startDate, String endDate,boolean isRefresh){
        if (isRefresh) {
            pageNoDetail = 1;
        } else {
            pageNoDetail ++;
        }
        // Request code 2 routes the reply to the detail branch.
        XUitlsHttp.http().post(ApiParamReport.getAllotStatisticsDetail(shopId, memberCard, startDate, endDate,  pageNoDetail + ""), this, this, 2);
    }

    @Override
    public void onSuccess(String s, int requestCode) {
        super.onSuccess(s, requestCode);
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS,s);
        switch (requestCode){
            //调拨列表
            case 1:
                // Reuses the bean already held by the LiveData and creates one only on the first
                // reply, so observers get the same object back each time.
                ResponseBean responseBean = mLiveData.getValue();
                if(responseBean == null){
                    responseBean = new ResponseBean();
                }

                responseBean.addApiStatusValue(hb.success);
                if(hb.success){
                   ReportCommonListObjBean listObjBean = JsonParseUtil.getJavaBean(hb.content,ReportCommonListObjBean.class,"Obj");
                    List<DbtjBean> dbtjBeas = JsonParseUtil.getDataArr(hb.content,DbtjBean.class);
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(hb.content);
                    responseBean.addValue("values2",listObjBean);
                    responseBean.addValue("values1",pageInfo);
                    // The last argument is true when the server reports page 1 or lower and false
                    // otherwise, which marks the first page apart from the pages that follow.
                    if (pageInfo.getPN() <= 1) {
                        responseBean.addValues("values3", dbtjBeas, true);
                    } else {
                        responseBean.addValues("values3", dbtjBeas, false);
                    }
                }else{
                    // A failed reply adds only the status and shows the server message; this
                    // branch puts no new values before the bean is published.
                    Utils.toast(hb.message);
                }
                mLiveData.setValue(responseBean);
                break;
            //调拨明细
            case 2:
                ResponseBean responseBeanDetail = mDetailLiveData.getValue();
                if(responseBeanDetail == null){
                    responseBeanDetail = new ResponseBean();
                }

                responseBeanDetail.addApiStatusValue(hb.success);
                if(hb.success){
                    ReportCommonListObjBean listObjBeanDetail = JsonParseUtil.getJavaBean(hb.content,ReportCommonListObjBean.class,"Obj");
                    List<DbtjDetailsBean> dbtjDetailsBeas = JsonParseUtil.getDataArr(hb.content,DbtjDetailsBean.class);
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(hb.content);
                    responseBeanDetail.addValue("values1",pageInfo);
                    responseBeanDetail.addValue("values2",listObjBeanDetail);
                    if (pageInfo.getPN() <= 1) {
                        responseBeanDetail.addValues("values3", dbtjDetailsBeas, true);
                    } else {
                        responseBeanDetail.addValues("values3", dbtjDetailsBeas, false);
                    }
                }else{
                    Utils.toast(hb.message);
                }
                mDetailLiveData.setValue(responseBeanDetail);
                break;
        }
    }

    @Override
    public void onFail(Object o, int requestCode) {
        super.onFail(o, requestCode);
        switch (requestCode){
            //调拨列表
            case 1:
                // A network failure replaces the held bean with the base class's fail response, so
                // the next successful reply starts from that object.
                mLiveData.setValue(getFailResponse());
                break;
            //调拨明细
            case 2:
                mDetailLiveData.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListBean() {
        return mLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return mDetailLiveData;
    }
}
