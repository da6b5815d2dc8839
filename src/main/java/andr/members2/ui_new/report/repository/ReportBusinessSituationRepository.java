/*
 * Drives a business situation report. One request fetches the overview bean and another fetches a
 * paged list for a chosen item. requestBusinessSituation uses request code 1 and publishes a plain
 * ReportBusinessSituationBean. requestList uses code 2 and stores the title and page, so the reply
 * handler can pick the headline figure and decide whether the page starts the list. Both requests
 * read this class's own shopId.
 */
package andr.members2.ui_new.report.repository;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.bean.ReportBusinessSituationBean;
import andr.members2.ui_new.report.bean.ReportBusinessSituationListViceBean;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import java.util.List;

public class ReportBusinessSituationRepository extends BaseRepository {
    private MutableLiveData<ReportBusinessSituationBean> mSituationData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> mListBean = new MutableLiveData<>();
    /**
     * Set by requestList and read in the code 2 reply to decide whether the rows start the list.
     */
    private int listPageNo = 1;
    /**
     * Title from the last requestList call; it chooses which field becomes the headline figure.
     */
    private String title;
    /**
     * Declared here, so it hides the inherited shopId; the overridden getter and setter and both
     * requests use this field.
     */
    private String shopId = MyApplication.getmDemoApp().shopInfo.getShopID();

    @Override
    public void setShopId(String shopId) {
        // An empty or null id falls back to the shop in the application's shop info, so passing ""
        // reverts to the current shop.
        this.shopId = TextUtils.isEmpty(shopId) ? MyApplication.getmDemoApp().shopInfo.getShopID() : shopId;
    }

    @Override
    public String getShopId() {
        return shopId;
    }

    public void requestBusinessSituation(String date, String date1){
        // The first argument is a fixed code string; request code 1 routes the reply to the
        // overview branch.
        XUitlsHttp.http().post(ApiParamReport.getMapBusinessSituation("21002071401", shopId, date, date1), this, this,  1);
    }
    public void requestList(String title,  String no, String date, String date1, int page){
        this.title = title;
        this.listPageNo = page;
        // Title and page are stored before posting because the reply handler reads them instead of
        // the server's page info.
        XUitlsHttp.http().post(ApiParamReport.getMapBusinessSituationList(no, shopId, date, date1, page), this, this,  2);
    }
    @Override
    public void onSuccess(String s, int requestCode) {
        super.onSuccess(s, requestCode);
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS,s);
        switch (requestCode){
            case 1:
                // A failed reply publishes null, so observers of the overview must handle a null
                // value.
                ReportBusinessSituationBean businessSituationBean = null;
                if(hb.success){
                    businessSituationBean = JsonParseUtil.getJavaBean(hb.content,ReportBusinessSituationBean.class);
                }else{
                    Utils.toast(hb.message);
                }
                mSituationData.setValue(businessSituationBean);
                break;
            case 2:
                ResponseBean responseBean = mListBean.getValue();
                if(responseBean == null){
                    responseBean = new ResponseBean();
                }

                responseBean.addApiStatusValue(hb.success);
                if(hb.success){
                   ReportBusinessSituationListViceBean listViceBean = JsonParseUtil.getJavaBean(hb.content, ReportBusinessSituationListViceBean.class);
                    List<ReportCommonListBean> reportCommonListBeas = JsonParseUtil.getDataArr(hb.content,ReportCommonListBean.class);
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(hb.content);

                    // The headline figure is the total quantity for "新增会员", the bill quantity for
                    // "计次消费" or "时段消费", and the bill money for any other title. For example, a
                    // title of "计次消费" puts getBillQty under values1.
                    double titleNum = "新增会员".equals(title) ? listViceBean.getTotalQty() : ("计次消费".equals(title) || "时段消费".equals(title) ? listViceBean.getBillQty() : listViceBean.getBillMoney());
                    responseBean.addValue("values5",listViceBean.getBillQty());
                    responseBean.addValue("values1",titleNum);
                    responseBean.addValue("values2",listViceBean.getBillCount());
                    responseBean.addValue("values4",pageInfo);
                    // Unlike the other repositories here, the first-page check uses the requested
                    // page, so requesting page 1 marks the list as starting over.
                    if (listPageNo == 1) {
                        responseBean.addValues("values3", reportCommonListBeas, true);
                    } else {
                        responseBean.addValues("values3", reportCommonListBeas, false);
                    }
                }else{
                    Utils.toast(hb.message);
                }
                mListBean.setValue(responseBean);
                break;
        }
    }

    @Override
    public void onFail(Object o, int requestCode) {
        super.onFail(o, requestCode);
        // Only the list request publishes a failure; a failed overview request leaves
        // mSituationData unchanged.
        switch (requestCode){
            case 2:
                mListBean.setValue(getFailResponse());
                break;
        }
    }

    public MutableLiveData<ReportBusinessSituationBean> getSituationData() {
        return mSituationData;
    }

    public MutableLiveData<ResponseBean> getListBean() {
        return mListBean;
    }
}
