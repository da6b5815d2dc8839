/*
 * Fetches sales-analysis data and publishes the parsed results through two LiveData objects.
 * requestSaleList posts with request mode 1, and its response reaches listLiveData.
 * requestGoodsList and requestDetails both post with mode 2, so either response lands in
 * detailLiveData, and an observer there sees whichever of them returned last. Both success
 * branches parse the same shape: page info, a SumInfo summary and a list of
 * SummaryOfOperationsGoodBean rows.
 */
package andr.members2.ui_new.report.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.bean.SummaryOfOperationsGoodBean;
import andr.members2.ui_new.report.bean.SummaryOfOperationsSumInfoBean;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

public class ReportSalesAnalysisRepository extends BaseRepository{
    /**
     * 销售分析列表数据
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    /**
     * 销售分析详情数据
     */
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();

    /**
     * Only the date range and dateType are sent; unlike requestGoodsList, these parameters carry
     * no shop id.
     */
    public void requestSaleList(String beginData, String endData, String dateType) {
        Map<String, String> params = ApiParamReport.getSalesAnalysis(beginData, endData, dateType);
        XUitlsHttp.http().post(params, this, this, 1);
    }

    public void requestGoodsList(String beginData, String endData, String goodIds, String goodName, String dateType) {
        // Sends the shop id, dates, goods ids, goods name and dateType, with the fixed "-1"
        // filling the slot after the goods name.
        Map<String, String> params = ApiParamReport.getGoodsAnalysis(shopId,beginData,endData,goodIds,goodName,"-1",dateType);
        XUitlsHttp.http().post(params, this, this, 2);
    }

    /**
     * Posts with mode 2, the same mode as requestGoodsList, so its result shares detailLiveData
     * with the goods list.
     */
    public void requestDetails(String beginData, String endData, String payType){
        Map<String, String> params = ApiParamReport.getSalesAnalysisDetail(beginData, endData, payType);
        XUitlsHttp.http().post(params, this, this, 2);
    }

    @Override
    public void onSuccess(String content, int requestMode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,content);
        switch (requestMode){
            case 1:
                // Reuses the bean already in the LiveData, or creates one on the first response,
                // then records the API status on it.
                ResponseBean b = listLiveData.getValue();
                if (b == null){
                    b = new ResponseBean();
                }
                b.addApiStatusValue(bean.success);
                if (bean.success){
                    // Page info is stored under values1, the SumInfo summary under values2 and the
                    // rows under values3.
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(bean.content);
                    SummaryOfOperationsSumInfoBean infoBean = JsonParseUtil.getJavaBean(bean.content, SummaryOfOperationsSumInfoBean.class,"SumInfo");
                    List<SummaryOfOperationsGoodBean> list = JsonParseUtil.getDataArr(bean.content, SummaryOfOperationsGoodBean.class);
                    b.addValue("values1",pageInfo);
                    b.addValue("values2",infoBean);
                    // A PN of 1 or below passes true to addValues, and higher pages pass false;
                    // for example, PN 3 gives false.
                    if (pageInfo.getPN() <= 1){
                        b.addValues("values3",list,true);
                    }else {
                        b.addValues("values3",list,false);
                    }
                }else {
                    // On failure the server message is shown, and the bean is still published with
                    // its status.
                    Utils.toast(bean.message);
                }
                listLiveData.setValue(b);
                break;
            case 2:
                // Serves both the goods list and the detail request, since both use mode 2. The
                // parsing and keys match case 1.
                ResponseBean bD = detailLiveData.getValue();
                if (bD == null){
                    bD = new ResponseBean();
                }
                bD.addApiStatusValue(bean.success);
                if (bean.success){
                    SummaryOfOperationsSumInfoBean infoBean = JsonParseUtil.getJavaBean(bean.content, SummaryOfOperationsSumInfoBean.class,"SumInfo");
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(bean.content);
                    List<SummaryOfOperationsGoodBean> list = JsonParseUtil.getDataArr(bean.content, SummaryOfOperationsGoodBean.class);
                    bD.addValue("values1",pageInfo);
                    bD.addValue("values2",infoBean);
                    if (pageInfo.getPN() <= 1){
                        bD.addValues("values3",list,true);
                    }else {
                        bD.addValues("values3",list,false);
                    }
                }else {
                    Utils.toast(bean.message);
                }
                detailLiveData.setValue(bD);
                break;
        }
    }

    @Override
    public void onFail(Object content, int requestMode) {
        // Each mode's LiveData is replaced by the fail response, and later successes start from
        // that bean.
        super.onFail(content, requestMode);
        switch (requestMode){
            case 1:
                listLiveData.setValue(getFailResponse());
                break;
            case 2:
                detailLiveData.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }
}
