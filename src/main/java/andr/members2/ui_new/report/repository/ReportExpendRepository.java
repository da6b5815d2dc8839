/*
 * Loads the expend list report for a shop and a date range with two type filters, and publishes
 * results through one LiveData. The shop id is held here instead of taken from the base class, and
 * requestList fills it from the application's current shop when it is empty. A successful reply is
 * split into page info, rows and a summary, stored under values1, values2 and values3.
 */
package andr.members2.ui_new.report.repository;

import andr.members1.MyApplication;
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
import android.text.TextUtils;

import java.util.List;

public class ReportExpendRepository extends BaseRepository {
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    /**
     * Starts as null and stays null until setShopId or requestList assigns it.
     */
    private String shopId;

    @Override
    public String getShopId() {
        return shopId;
    }

    @Override
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void requestList(String startDate, String endDate, String exceptiontype, String type){
        // Resolved at request time, so an id set later through setShopId applies to the next
        // request; null or empty falls back to the current shop.
        shopId = TextUtils.isEmpty(shopId) ? MyApplication.getmDemoApp().shopInfo.getShopID(): shopId;
        XUitlsHttp.http().post(ApiParamReport.getExpendList(shopId, startDate, endDate, exceptiontype, type), this, this, 1);
    }

    @Override
    public void onSuccess(String s, int requestCode) {
        HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS,s);
        switch (requestCode){
            case 1:
                // Reuses the held bean, so every reply updates the same object.
                ResponseBean response = listLiveData.getValue();
                if(response == null){
                    response = new ResponseBean();
                }
                response.addApiStatusValue(hb.success);
                if(hb.success) {
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(hb.content);
                    List<ReportCommonListBean> beanList = JsonParseUtil.getDataArr(hb.content, ReportCommonListBean.class);
                    ReportCommonListObjBean reportCommonListObjBean = JsonParseUtil.getJavaBean(hb.content, ReportCommonListObjBean.class, "Obj");
                    // The key order differs from most report repositories here: page info is
                    // values1, rows are values2 and the summary is values3.
                    response.addValue("values1",pageInfo);
                    // Page 1 or lower is flagged true to mark the first page.
                    if (pageInfo.getPN() <= 1) {
                        response.addValues("values2", beanList, true);
                    } else {
                        response.addValues("values2", beanList, false);
                    }
                    response.addValue("values3",reportCommonListObjBean);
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
        // A failure replaces the held bean with the base fail response.
        listLiveData.setValue(getFailResponse());
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

}
