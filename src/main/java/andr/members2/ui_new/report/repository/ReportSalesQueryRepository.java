/*
 * Runs the paged sales query. requestList unpacks a RequestBean into dates, staff and filter
 * fields, resets or advances the page number, and posts the query with request mode 1. onSuccess
 * parses the body and publishes it through listLiveData, and onFail publishes a fail response
 * there. The LoadState stored by requestList is read again in onSuccess, so the most recent
 * request decides whether the returned rows are passed to addValues with true or with false.
 */
package andr.members2.ui_new.report.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.parambean.CzCount;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.report.bean.ReportCommonListBean;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * 销售查询
 */
public class ReportSalesQueryRepository extends BaseRepository {
    /**
     * A single LiveData carries every outcome of the query: success, server failure and request
     * failure.
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    /**
     * The current page. It is reset to 1 on REFRESH and raised by one on any other load state.
     */
    private int pn = 1;
    /**
     * Set by requestList and read by onSuccess to pick the addValues flag.
     */
    private LoadState loadState;

    /**
     * 开始结束日期,筛选参数
     */
    public void requestList(RequestBean reqBean) {
        // The RequestBean keys hold, in order, the load state, a CzCount with the date range, the
        // staff id and an optional FilterBean.
        loadState = (LoadState) reqBean.getValue("values");
        CzCount czCount = (CzCount) reqBean.getValue("values1");
        String staffId = (String) reqBean.getValue("values2");
        FilterBean filterS = (FilterBean) reqBean.getValue("values3");
        String billNo = "";
        String status = "";
        String payType = "";
        String vip = "";
        String goodName = "";
        // Without a filter, every filter field keeps its initial value. With a filter, a missing
        // status bean becomes "-1" and a missing pay type becomes empty.
        if (filterS != null){
            billNo = Utils.getContent(filterS.getBillNO());
            status = filterS.getSalesQueryStatesBean() == null ? "-1" : Utils.getContent(filterS.getSalesQueryStatesBean().getID());
            payType = filterS.getPayType() == null ? "" : Utils.getContent(filterS.getPayType().getID());
            vip = Utils.getContent(filterS.getVipFilter());
            goodName = Utils.getContent(filterS.getGoodsAndFW());
        }
        // Concatenating with a string turns the begin and end dates into strings, whatever their
        // type.
        String dateStart = "" + czCount.getBeginDate();
        String dateEnd = "" + czCount.getEndDate();
        // For example, REFRESH sets pn to 1, and two LOADMORE calls that follow send pages 2 and
        // 3.
        if (loadState == LoadState.REFRESH){
            pn = 1;
        }else {
            ++pn;
        }
        Map<String, String> params = ApiParamReport.getSalesQuery(dateStart, dateEnd, pn + "", billNo, status, payType, goodName, vip, staffId);
        XUitlsHttp.http().post(params, this, this, 1);
    }

    @Override
    public void onSuccess(String content, int requestMode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        switch (requestMode) {
            case 1:
                ResponseBean b = listLiveData.getValue();
                if (b == null) {
                    b = new ResponseBean();
                }

                b.addApiStatusValue(bean.success);
                if (bean.success) {
                    // The Obj member is parsed directly with fastjson. When it is absent, an empty
                    // ReportCommonListObjBean takes its place, so values2 is not null on success.
                    JSONObject obj = JSON.parseObject(bean.content);
                    ReportCommonListObjBean listObj = JSON.parseObject(obj.getString("Obj"), ReportCommonListObjBean.class);
                    if (listObj == null){
                        listObj = new ReportCommonListObjBean();
                    }
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(bean.content);
                    List<ReportCommonListBean> list = JsonParseUtil.getDataArr(bean.content, ReportCommonListBean.class);
                    b.addValue("values1",pageInfo);
                    b.addValue("values2",listObj);
                    // REFRESH passes true and LOADMORE passes false; any other state adds no rows
                    // to the bean.
                    switch (loadState) {
                        case REFRESH:
                                b.addValues("values3",list,true);
                            break;
                        case LOADMORE:
                            b.addValues("values3",list,false);
                            break;
                    }
                } else {
                    Utils.toast(bean.message);
                }

                listLiveData.setValue(b);
                break;
        }
    }

    @Override
    public void onFail(Object content, int requestMode) {
        super.onFail(content, requestMode);
        // The request mode is not checked here, since requestList always posts with mode 1.
        listLiveData.setValue(getFailResponse());
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
