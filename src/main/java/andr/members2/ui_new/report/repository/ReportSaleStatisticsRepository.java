/*
 * Loads a paged sales statistics list and a paged statistics detail list for the shop, and
 * publishes each parsed result through its own LiveData. requestPayList posts with request mode 1
 * and its result reaches mLiveData; requestDetail posts with mode 2 and its result reaches
 * mDetailLiveData. Both requests go through XUitlsHttp with this repository as the callback, and
 * onSuccess and onFail pick the target LiveData by that mode. Each list keeps its own page
 * counter: a caller passes isClean true to start over and false to ask for the next page.
 */
package andr.members2.ui_new.report.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamReport;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.ui_new.report.bean.ReportCommonListObjBean;
import andr.members2.ui_new.report.bean.ReportSalesStatisticsListBean;
import andr.members2.ui_new.report.bean.XstjDetailsBean;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

/**
 * 销售统计
 */
public class ReportSaleStatisticsRepository extends BaseRepository{
    /**
     * 销售统计数据
     */
    private MutableLiveData<ResponseBean> mLiveData = new MutableLiveData<>();
    /**
     * 统计详情数据
     */
    private MutableLiveData<ResponseBean> mDetailLiveData = new MutableLiveData<>();
    /**
     * Page counters for the detail list and the summary list. Both start at 1 and are changed only
     * by their request method, before the parameters are built.
     */
    private int pageNoDetail = 1;
    private int pageNoList = 1;


    /**
     * The page is set before the request is sent: isClean true gives page 1, and false adds one.
     * For example, a refresh followed by two further loads sends pages 1, 2 and 3.
     */
    public void requestPayList(String datestart, String dateend, String dateType, String staff, String goods, boolean isClean) {
        if (isClean){
            pageNoList = 1;
        }else {
            pageNoList++;
        }
        Map<String, String> params = ApiParamReport.getSalesStatistics(shopId,datestart,dateend,dateType,staff,"",goods,pageNoList+"");
        XUitlsHttp.http().post(params, this, this, 1);
    }

    /**
     * Pages the same way as requestPayList but with its own counter, so the two lists page
     * independently. The response comes back as mode 2.
     */
    public void requestDetail(String dateType, String dateStart, String dateEnd, boolean isClean) {
        if (isClean){
            pageNoDetail = 1;
        }else {
            pageNoDetail++;
        }
        Map<String, String> params = ApiParamReport.getSalesStatisticsDetail(shopId,dateType,dateStart,dateEnd,pageNoDetail+"");
        XUitlsHttp.http().post(params, this, this, 2);
    }

    @Override
    public void onSuccess(String content, int requestMode) {
        super.onSuccess(content, requestMode);
        // Wraps the body in an HttpBean flagged as success; its success, content and message
        // fields decide the branch taken below.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS , content);
        switch (requestMode){
            case 1:
                // The bean already held by the LiveData is reused, and a new one is made only when
                // none has been set yet. Keys written here therefore go into the same object on
                // every page.
                ResponseBean b = mLiveData.getValue();
                if (b == null){
                    b = new ResponseBean();
                }
                b.addApiStatusValue(bean.success);
                if (bean.success){
                    // Reads the Obj member, the data array and the page info from the body.
                    // Observers find them under values2, values3 and values1.
                    ReportCommonListObjBean obj = JsonParseUtil.getJavaBean(bean.content, ReportCommonListObjBean.class, "Obj");
                    List<ReportSalesStatisticsListBean> list = JsonParseUtil.getDataArr(bean.content, ReportSalesStatisticsListBean.class);
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(bean.content);
                    b.addValue("values2",obj);
                    b.addValue("values1",pageInfo);
                    // The flag given to addValues follows the page number the server reports. PN 0
                    // or 1 gives true, and PN 2 or more gives false; for example, PN 3 passes
                    // false.
                    if (pageInfo.getPN() <= 1){
                        b.addValues("values3",list,true);
                    }else {
                        b.addValues("values3",list,false);
                    }
                }else {
                    // When the response is unsuccessful, only the server message is shown. The
                    // bean is still published below with its status recorded.
                    Utils.toast(bean.message);
                }
                // setValue is called on every response, so observers are notified even when the
                // same bean object is published again.
                mLiveData.setValue(b);
                break;
            case 2:
                ResponseBean bD = mDetailLiveData.getValue();
                if (bD == null){
                    bD = new ResponseBean();
                }
                bD.addApiStatusValue(bean.success);
                if (bean.success){
                    // Same parsing as mode 1, but the rows are XstjDetailsBean. The bean reused
                    // here is the one already held by mDetailLiveData.
                    ReportCommonListObjBean obj = JsonParseUtil.getJavaBean(bean.content, ReportCommonListObjBean.class, "Obj");
                    List<XstjDetailsBean> list = JsonParseUtil.getDataArr(bean.content, XstjDetailsBean.class);
                    PageInfo pageInfo = JsonParseUtil.getPageInfo(bean.content);
                    bD.addValue("values1",pageInfo);
                    bD.addValue("values2",obj);
                    if (pageInfo.getPN() <= 1){
                        bD.addValues("values3",list,true);
                    }else {
                        bD.addValues("values3",list,false);
                    }
                }else {
                    Utils.toast(bean.message);
                }
                mDetailLiveData.setValue(bD);
                break;
        }
    }

    @Override
    public void onFail(Object content, int requestMode) {
        // Each mode replaces its LiveData value with the bean from getFailResponse. A later
        // success then reads that bean back through getValue and builds on it.
        super.onFail(content, requestMode);
        switch (requestMode){
            case 1:
                mLiveData.setValue(getFailResponse());
                break;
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
