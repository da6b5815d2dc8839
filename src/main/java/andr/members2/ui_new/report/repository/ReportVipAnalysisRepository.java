/*
 * Loads member analysis for a date range and member type. requestList posts with mode 1 and fills
 * listLiveData with a paged list and a SumInfo summary. requestDetail posts with mode 2 and fills
 * detailLiveData with one ReportMemberAnalyseDetailBean. onFail publishes a fail response to the
 * LiveData that matches the mode.
 */
package andr.members2.ui_new.report.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.bean.ReportMemberAnalyseDetailBean;
import andr.members2.ui_new.report.bean.ReportVipAnalysisSumInfo;
import andr.members2.ui_new.report.bean.ReportVipBean;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

public class ReportVipAnalysisRepository extends BaseRepository {
    /**
     * 列表数据
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    /**
     * 详情数据
     */
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    /**
     * The shop id held by this class. setShopId and getShopId read and write this field, and
     * requestList sends it, so it is set before requestList is called.
     */
    private String shopId;

    @Override
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    /**
     * Sends the shop id with the dates and vipType under mode 1.
     */
    public void requestList(String dateStart, String dateEnd, String vipType) {
        Map<String, String> params = ApiParamReport.getMemberAnalyse(shopId, dateStart, dateEnd, vipType);
        XUitlsHttp.http().post(params, this, this, 1);
    }

    /**
     * The detail parameters carry only the dates and vipType, with no shop id.
     */
    public void requestDetail(String dateStart, String dateEnd, String vipType) {
        Map<String, String> params = ApiParamReport.getMemberAnalyseDetail(dateStart, dateEnd, vipType);
        XUitlsHttp.http().post(params, this, this, 2);
    }

    @Override
    public void onSuccess(String content, int requestMode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        ResponseBean bean = null;
        switch (requestMode) {
            case 1:
                // The list bean is reused from the LiveData across pages and is created only when
                // none exists yet.
                bean = listLiveData.getValue();
                if (bean == null) {
                    bean = new ResponseBean();
                }

                bean.addApiStatusValue(httpBean.success);

                if (httpBean.success) {
                    ReportVipAnalysisSumInfo sumInfo = JsonParseUtil.getJavaBean(httpBean.content,
                            ReportVipAnalysisSumInfo.class,
                            "SumInfo");
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(httpBean.content);
                    List<ReportVipBean> list1 = JsonParseUtil.getDataArr(httpBean.content, ReportVipBean.class);
                    // Page info goes under values1, SumInfo under values2 and rows under values3.
                    bean.addValue("values1", pageInfo);
                    bean.addValue("values2", sumInfo);
                    // A PN of 1 or below passes true to addValues, and later pages pass false; for
                    // example, PN 2 gives false.
                    if (pageInfo.getPN() <= 1) {
                        bean.addValues("values3",list1,true);
                    } else {
                        bean.addValues("values3",list1,false);
                    }
                } else {
                    Utils.toast(httpBean.message);
                }

                listLiveData.setValue(bean);
                break;
            case 2:
                // Each detail response gets a new bean, so nothing from an earlier detail response
                // carries over into it.
                bean = new ResponseBean();

                bean.addApiStatusValue(httpBean.success);

                if (httpBean.success) {
                    // The whole body is parsed as one detail object, with no named member and no
                    // paging, and stored under values.
                    ReportMemberAnalyseDetailBean object = JsonParseUtil.getJavaBean(httpBean.content, ReportMemberAnalyseDetailBean.class);
                    bean.addValue("values", object);
                } else {
                    Utils.toast(httpBean.message);
                }

                detailLiveData.setValue(bean);
                break;
        }
    }

    @Override
    public void onFail(Object content, int requestMode) {
        super.onFail(content, requestMode);
        // Each mode publishes a fail response to its own LiveData, so the list and detail
        // observers are kept apart.
        switch (requestMode) {
            case 1:
                listLiveData.setValue(getFailResponse());
                break;
            case 2:
                detailLiveData.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
