/*
 * Drives the points-clearing screens: listing clearing bills, creating a clearing for chosen or
 * all members, loading one bill with its paged member list, and cancelling a bill. Each request
 * posts a parameter map through XUitlsHttp with request code 1–4, and onSuccess parses the reply
 * into the ResponseBean held by the matching MutableLiveData, creating that bean on first use.
 * List and detail share one page counter pn and one loadState field; the loadState stored by the
 * latest request decides, when a reply arrives, whether its rows start the list or follow earlier
 * pages, so overlapping paged requests read each other's state.
 */
package andr.members2.ui.repository.shop;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.ClearParameteBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.dianpu.IntegralClearBean;
import andr.members2.bean.dianpu.IntegralDetailBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.WeakHashMap;

public class IntegralClearRepository extends BaseRepository {
    /**
     * Each LiveData's current value is read back and amended on every reply, so one ResponseBean
     * per screen accumulates across pages.
     */
    private MutableLiveData<ResponseBean> listLiveData= new MutableLiveData<>();
    private MutableLiveData<ResponseBean> clearLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> deleteLiveData = new MutableLiveData<>();//删除数据刷新
    /**
     * Written by requestList and requestDetail, then read again in onSuccess when their reply
     * arrives.
     */
    private LoadState loadState;
    /**
     * Shared page number: after a list REFRESH (PN 1) and a list LOADMORE (PN 2), a detail
     * LOADMORE sends PN 3 unless the detail was refreshed first.
     */
    private int pn = 1;

    /**
     * Transport failures are not forwarded, so no LiveData changes and pn and loadState keep the
     * values the request set.
     */
    @Override
    public void onFail(Object error, int requestCode) {

    }

    /*
    获取清零单据列表
     */
    public void requestList(RequestBean bean){
        // 'response' must hold a LoadState; a null value makes the switch below throw
        // NullPointerException.
        loadState = (LoadState) bean.getValue("response");
        // Keys are string literals, which stay strongly reachable, so entries are not dropped
        // before posting; parameter order follows hashing, not insertion.
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("InterfaceCode", "210020121_0");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        // Any state other than REFRESH or LOADMORE sends no PN and leaves pn unchanged.
        switch (loadState){
            case REFRESH:
                pn = 1;
                map.put("PN", ""+pn);
                break;
            case LOADMORE:
                // pn is advanced before the reply arrives, so a LOADMORE that gets no successful
                // reply still counts and the next LOADMORE asks for the page after it.
                pn++;
                map.put("PN", ""+pn);
                break;
        }
        XUitlsHttp.http().post(map,this,this,1);
    }

    /*
    积分清零
     */

    public void requestClear(RequestBean bean){
        // 'values' carries the clearing options; VipId is sent as the JSON text from getVipIDJSON,
        // alongside the AllVip flag.
        ClearParameteBean clearParameteBean = (ClearParameteBean) bean.getValue("values");
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("InterfaceCode", "210020121_1");
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("VipId", Utils.getContent(clearParameteBean.getVipIDJSON()));
        map.put("Remark", Utils.getContent(clearParameteBean.getRemark()));
        map.put("IsSms", Utils.getContent(clearParameteBean.getIsSms()));
        map.put("IsWeChat", Utils.getContent(clearParameteBean.getIsWeChat()));
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("AllVip", Utils.getContent(clearParameteBean.getAllVip()));
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /*
    获取单据详情及会员列表
     */
    public void requestDetail(RequestBean bean){
        // Same paging rules as requestList, using the same pn.
        loadState = (LoadState) bean.getValue("response");
        // 'values' holds the bill id.
        String ID = (String) bean.getValue("values");
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("InterfaceCode", "210020121_2");
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("CompanyId", Utils.getContent(MyApplication
                .getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId", Utils.getContent(ID));
        switch (loadState){
            case REFRESH:
                pn = 1;
                map.put("PN", ""+pn);
                break;
            case LOADMORE:
                pn++;
                map.put("PN", ""+pn);
                break;
        }
        XUitlsHttp.http().post(map, this, this, 3);
    }
    /*
    取消单据
     */
    public void requestDelete(RequestBean bean){
        // Cancelling sends only the bill id and the two notification flags from the bean, plus
        // shop and company.
        ClearParameteBean clearParameteBean = (ClearParameteBean) bean.getValue("values");
        WeakHashMap<String, String> map = new WeakHashMap<>();
        map.put("InterfaceCode", "210020121_3");
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("IsSms", Utils.getContent(clearParameteBean.getIsSms()));
        map.put("IsWeChat", Utils.getContent(clearParameteBean.getIsWeChat()));
        map.put("BillId", Utils.getContent(clearParameteBean.getBillId()));
        XUitlsHttp.http().post(map,this,this,4);
    }

    @Override
    public void onSuccess(String s, int requestCode) {
        HttpBean response = new HttpBean(HttpBean.FLAGSUCCESS,s);
        switch (requestCode){
            case 1:
                // Reuses the bean last published, or a new one before the first reply.
                ResponseBean listValue = listLiveData.getValue();
                if (listValue == null) listValue = new ResponseBean();
                if (response.success) {
                    listValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject obj = JSON.parseObject(response.content);
                    PageInfo pageInfo = JSON.parseObject(obj.getString("PageData"), PageInfo.class);

                    // PageData is read twice, once as a PageInfo for paging and once for its
                    // DataArr rows; a reply without PageData makes getJSONObject return null and
                    // this line throw.
                    List<IntegralClearBean> list = JSON.parseArray(obj.getJSONObject("PageData").getString("DataArr"),IntegralClearBean.class);
                    listValue.addValue("values",pageInfo);
                    // Uses the loadState of the latest request: true on REFRESH and false on
                    // LOADMORE tell addValues whether these rows are the first page or a following
                    // one.
                    switch (loadState){
                        case REFRESH:
                            listValue.addValues("values1",list,true);
                            break;
                        case LOADMORE:
                            listValue.addValues("values1",list,false);

                            break;
                    }

                } else {
                    Utils.toast(response.message);
                    listValue.addValue("response", LoadState.LOADFAIL);
                }
                listLiveData.setValue(listValue);
                break;
            case 2:
                ResponseBean clearValue = clearLiveData.getValue();
                if (clearValue == null) clearValue = new ResponseBean();
                if (response.success) {
                    clearValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(response.content);
                    String billId = jsonObject.getString("BillId");
                    // The new bill id is handed to the UI as 'values'.
                    clearValue.addValue("values",billId);
                } else {
                    Utils.toast(response.message);
                    clearValue.addValue("response", LoadState.LOADFAIL);
                }
                clearLiveData.setValue(clearValue);
                break;
            case 3:
                ResponseBean detailValue = detailLiveData.getValue();
                if (detailValue == null) detailValue = new ResponseBean();
                if (response.success) {
                    detailValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject dataObj = JSON.parseObject(response.content);
                    // The bill header comes from 'Obj' (capital O) and the member rows from
                    // PageData.DataArr, stored under 'values2'.
                    IntegralDetailBean detailBean = JSON.parseObject(dataObj.getString("Obj"),IntegralDetailBean.class);
                    PageInfo pagDetailInfo = JSON.parseObject(dataObj.getString("PageData"),PageInfo.class);
                    List<HYListbean> hyList = JSON.parseArray(dataObj.getJSONObject("PageData").getString("DataArr"),HYListbean.class);
                    detailValue.addValue("values",detailBean);
                    detailValue.addValue("values1",pagDetailInfo);
                    switch (loadState){
                        case REFRESH:
                            detailValue.addValues("values2",hyList,true);
                            break;
                        case LOADMORE:
                            detailValue.addValues("values2",hyList,false);
                            break;
                    }

                } else {
                    Utils.toast(response.message);
                    detailValue.addValue("response", LoadState.LOADFAIL);
                }
                detailLiveData.setValue(detailValue);
                break;
            case 4:
                ResponseBean deleteValue = deleteLiveData.getValue();
                if (deleteValue == null) deleteValue = new ResponseBean();
                if (response.success) {
                    // Only the state is published; the reply body is not read.
                    deleteValue.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    Utils.toast(response.message);
                    deleteValue.addValue("response", LoadState.LOADFAIL);
                }
                deleteLiveData.setValue(deleteValue);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getClearLiveData() {
        return clearLiveData;
    }
    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }
    public MutableLiveData<ResponseBean> getDeleteLiveData() {
        return deleteLiveData;
    }
}
