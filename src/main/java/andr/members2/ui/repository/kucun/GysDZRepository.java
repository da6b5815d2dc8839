/*
 * Handles four POST requests around supplier records: an overview list, a paged detail list for
 * one supplier id, a caller-built parameter map, and a save of one GysListBean's fields.
 * requestList, requestDetail, requestPay and saveData post with codes 1 to 4. onSuccess switches
 * on that code, fills the ResponseBean already in the matching LiveData (or a new one) with a
 * LoadState and the parsed beans, and sets it back. Only the detail request is paged: it keeps pn
 * and loadState in fields that its reply reads later.
 */
package andr.members2.ui.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.GysDZBean;
import andr.members2.bean.kucun.GysDZListBean;
import andr.members2.bean.kucun.GysDzDetailBean;
import andr.members2.bean.kucun.GysDzDetailTotalBean;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GysDZRepository extends BaseRepository {
    /**
     * Written by requestDetail and read when its reply arrives, to choose the flag for the detail
     * rows.
     */
    private LoadState loadState;

    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> payLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> saveLiveData = new MutableLiveData<>();
    /**
     * Page number for the detail list only; the overview request sends no page.
     */
    private int pn = 1;

    public void requestList(RequestBean requestBean) {
        // values holds the Filter text and values1 the IsCurr value, both as strings.
        String filter = (String)requestBean.getValue("values");
        String isCurr = (String)requestBean.getValue("values1");

        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021231");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("Filter", filter);
        map.put("IsCurr",isCurr);

        XUitlsHttp.http().post(map, this, this, 1);
    }

    public void requestDetail(RequestBean requestBean) {
        loadState = (LoadState) requestBean.getValue("response");
        FilterBean filterBean = null;
        if (requestBean.getValue("values1") != null) {
            filterBean = (FilterBean) requestBean.getValue("values1");
        }
        // values2 carries the supplier id, values1 an optional FilterBean, and response the
        // LoadState.
        String id  = (String) requestBean.getValue("values2");

        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021232");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("SupplierId", Utils.getContent(id));
        if (filterBean == null) {
            map.put("BeginDate", "1");
            map.put("EndDate", "9999999999999");
        } else {
            // With a filter, the bean supplies both bounds already as strings through its TypeLong
            // getters; without one, fixed bounds are sent.
            map.put("BeginDate", filterBean.getBeginDateTypeLong());
            map.put("EndDate", filterBean.getEndDateTypeLong());
        }

        // REFRESH restarts at page 1 and LOADMORE advances it; for example, a refresh and two
        // load-more calls send PN 1, 2 and 3. Any other state posts nothing.
        switch (loadState) {
            case REFRESH:
                pn  =1;
                map.put("PN", pn + "");
                XUitlsHttp.http().post(map, this, this, 2);
                break;
            case LOADMORE:
                pn++;
                map.put("PN", pn  + "");
                XUitlsHttp.http().post(map, this, this, 2);
                break;
        }
    }

    public void requestPay(RequestBean requestBean) {
        // The map is taken from values as it is and posted unchanged with tag 3, so the caller
        // supplies the interface code and every field.
        HashMap params = (HashMap) requestBean.getValue("values");
        XUitlsHttp.http().post(params, this, this, 3);
    }

    public void saveData(RequestBean requestBean) {
        GysListBean bean = (GysListBean)requestBean.getValue("values");

        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "21002061102");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        // Every supplier field comes from the one GysListBean; only the company id comes from
        // global application state.
        map.put("Id", Utils.getContent(bean.getID()));
        map.put("Code", Utils.getContent(bean.getCODE()));
        map.put("Name", Utils.getContent(bean.getNAME()));
        map.put("Linker", Utils.getContent(bean.getLINKER()));
        map.put("PhoneNo", Utils.getContent(bean.getPhoneNo()));
        map.put("Tel", Utils.getContent(bean.getTel()));
        map.put("Fax", Utils.getContent(bean.getFax()));
        map.put("Address", Utils.getContent(bean.getAddress()));
        map.put("Email", Utils.getContent(bean.getEmail()));
        map.put("QQ", Utils.getContent(bean.getQQ()));
        map.put("IsStop", Utils.getContent(bean.getISSTOP()));
        map.put("Remark", Utils.getContent(bean.getRemark()));
        map.put("FirstMoney", Utils.getContent(bean.getFIRSTMONEY()));

        XUitlsHttp.http().post(map, this, this, 4);
    }

    @Override
    public void onSuccess(String result, int code) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (code) {
            case 1:
                ResponseBean response = listLiveData.getValue();
                if (response == null) response = new ResponseBean();
                if (bean.success) {
                    response.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject obj = JSON.parseObject(bean.content);
                    // The overview reply holds a summary object under Obj and rows under List;
                    // they are stored as values and values1.
                    GysDZBean gysDZBean = JSON.parseObject(obj.getString("Obj"), GysDZBean.class);
                    List<GysDZListBean> gysDZListBeans = JSON.parseArray(obj.getString("List"), GysDZListBean.class);

                    response.addValue("values", gysDZBean);
                    response.addValue("values1", gysDZListBeans);
                } else {
                    response.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                listLiveData.setValue(response);
                break;
            case 2:
                ResponseBean detailResponse = detailLiveData.getValue();
                if (detailResponse == null) detailResponse = new ResponseBean();
                if (bean.success) {
                    detailResponse.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject obj = JSON.parseObject(bean.content);
                    PageInfo pageInfo = JSON.parseObject(obj.getString("PageData"), PageInfo.class);
                    GysDzDetailTotalBean totalBean = JSON.parseObject(obj.getString("Obj"), GysDzDetailTotalBean.class);
                    // As in the bill list, PageData is parsed whole for paging info and again for
                    // its DataArr rows.
                    List<GysDzDetailBean> gysDzDetailBeans = JSONArray.parseArray(obj.getJSONObject("PageData").getString("DataArr"), GysDzDetailBean.class);

                    detailResponse.addValue("values", totalBean);
                    detailResponse.addValue("values1", pageInfo);

                    // The flag comes from the loadState field, so a reply follows the mode of the
                    // most recent requestDetail call.
                    switch (loadState) {
                        case REFRESH:
                            detailResponse.addValues("values2", gysDzDetailBeans, true);
                            break;
                        case LOADMORE:
                            detailResponse.addValues("values2", gysDzDetailBeans, false);
                            break;
                    }
                } else {
                    detailResponse.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                detailLiveData.setValue(detailResponse);
                break;
            case 3:
                ResponseBean payResponse = payLiveData.getValue();
                if (payResponse == null) payResponse = new ResponseBean();
                // The reply's message is shown whether the request succeeded or not.
                Utils.toast(bean.message);
                if (bean.success) {
                    payResponse.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    payResponse.addValue("response", LoadState.LOADFAIL);
                }
                payLiveData.setValue(payResponse);
                break;
            case 4:
                ResponseBean saveResponse = saveLiveData.getValue();
                if (saveResponse == null)saveResponse = new ResponseBean();
                if (bean.success) {
                    saveResponse.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject obj = JSON.parseObject(bean.content);
                    // A successful save returns the record id under OutId, and it is stored as
                    // values.
                    String id = obj.getString("OutId");
                    saveResponse.addValue("values", id);
                } else {
                    saveResponse.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                saveLiveData.setValue(saveResponse);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getPayLiveData() {
        return payLiveData;
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return saveLiveData;
    }
}
