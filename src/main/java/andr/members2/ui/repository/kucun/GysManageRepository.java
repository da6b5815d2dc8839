/*
 * Builds request parameter maps for a supplier screen's server calls and turns the JSON replies
 * into ResponseBean values on four LiveData fields. Each request method posts through XUitlsHttp
 * with this object as callback and a tag from 1 to 4 (list, detail, void/restore, save). onSuccess
 * switches on that tag to pick the matching parser and LiveData. Callers observe the LiveData
 * returned by the getters and read LOADSUCCESS or LOADFAIL from the "response" key. requestList
 * and onSuccess share loadState and pn, so a list reply is merged using whatever loadState the
 * latest requestList call set.
 */
package andr.members2.ui.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SumInfo;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.parambean.CzCount;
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

/**
 * des：供应商管理 数据层
 */
public class GysManageRepository extends BaseRepository {

    /**
     * Written by requestList and read later in onSuccess to decide whether the list reply replaces
     * or extends the stored rows. If requestList is called again before the first reply arrives,
     * that first reply is merged under the newer state.
     */
    private LoadState loadState; //列表加载状态

    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>(); //列表请求
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>(); //详情请求
    private MutableLiveData<ResponseBean> invalidLiveData = new MutableLiveData<>(); //作废或恢复请求
    private MutableLiveData<ResponseBean> saveLiveData = new MutableLiveData<>(); //新增或编辑保存请求
    /**
     * Sent as PN. REFRESH resets it to 1 and each LOADMORE raises it before posting, so a refresh
     * followed by two load-mores sends 1, 2, 3. Nothing lowers it when a page request fails.
     */
    private int pn = 1; //列表当前页码

    //列表数据
    public void requestList(RequestBean requestBean) {
        // The RequestBean must hold "response" (a LoadState), "values" (a type string) and
        // "values2" (an int). A null type or a null "values2" throws further down before any
        // request is built.
        loadState = (LoadState) requestBean.getValue("response");
        String type = (String) requestBean.getValue("values");//自定义字符串
        CzCount czCount = null;  //日期
        if (requestBean.getValue("values1") != null) {
            czCount = (CzCount) requestBean.getValue("values1");
        }
        int state = (int) requestBean.getValue("values2");  //单据状态

        Map<String, String> hashMap = new HashMap<>();
        if (type.equals("type1")) {
            hashMap.put("InterfaceCode", "210021218"); //接口号
            // Only for type1: a state of 1 to 4 selects a fixed IsCheck/IsCancel/IsFlag
            // combination, and any other state sends no status flags at all.
            switch (state) {
                case 1:
                    hashMap.put("IsCheck", "1"); //审核状态
                    hashMap.put("IsCancel", "0"); // 作废状态
                    hashMap.put("IsFlag", "1"); //接收状态
                    break;
                case 2:
                    hashMap.put("IsCheck", "1"); //审核状态
                    hashMap.put("IsCancel", "0"); // 作废状态
                    hashMap.put("IsFlag", "0"); //接收状态
                    break;
                case 3:
                    hashMap.put("IsCheck", "0"); //审核状态
                    hashMap.put("IsCancel", "0"); // 作废状态
                    hashMap.put("IsFlag", "0"); //接收状态
                    break;
                case 4:
                    hashMap.put("IsCheck", "-1"); //审核状态
                    hashMap.put("IsCancel", "1"); // 作废状态
                    hashMap.put("IsFlag", "-1"); //接收状态
                    break;
            }
        } else if (type.equals("type2")) {
            hashMap.put("InterfaceCode", "210021213"); //接口号
        }
        hashMap.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        hashMap.put("ShopId", "");
        hashMap.put("InShopId", "");
        hashMap.put("BillNo", "");

        // Without a CzCount the fixed BeginDate/EndDate pair is sent. Otherwise the CzCount dates
        // are concatenated with "" so they go out as their string form.
        if (czCount == null) {
            hashMap.put("BeginDate", "1");
            hashMap.put("EndDate", "9999999999999");
        } else {
            hashMap.put("BeginDate", czCount.getBeginDate() + "");
            hashMap.put("EndDate", czCount.getEndDate() + "");
        }

        // Only REFRESH and LOADMORE post; any other LoadState builds the map but sends nothing.
        // Tag 1 routes the reply to the list branch of onSuccess.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                hashMap.put("PN", pn + "");
                XUitlsHttp.http().post(hashMap, this, this, 1);
                break;
            case LOADMORE:
                pn = pn + 1;
                hashMap.put("PN", pn + "");
                XUitlsHttp.http().post(hashMap, this, this, 1);
                break;
        }
    }


    //详情数据
    public void requestDetail(RequestBean requestBean) {
        // Tag 2 routes the reply to the detail branch, which reads the supplier from the reply's
        // "Obj" field into a GysListBean.
        String id = (String) requestBean.getValue("values");

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("InterfaceCode", "21002061103"); //接口号
        hashMap.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        hashMap.put("Id", Utils.getContent(id));
        XUitlsHttp.http().post(hashMap, this, this, 2);
    }

    //作废或恢复数据
    public void requestInvalid(RequestBean requestBean) {
        // Only an exact "type1" selects the first interface code; every other non-null string
        // selects the second, and a null type throws. Tag 3 routes the reply to the void branch.
        String id = (String) requestBean.getValue("values");
        String type = (String) requestBean.getValue("values1");

        Map<String, String> map = new HashMap<>();
        if (type.equals("type1")) {
            map.put("InterfaceCode", "210021219");
        } else {
            map.put("InterfaceCode", "210021214");
        }
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId", Utils.getContent(id));
        XUitlsHttp.http().post(map, this, this, 3);
    }

    //供应商新增或编辑保存请求
    public void saveData(RequestBean requestBean) {

        // Every supplier field passes through Utils.getContent before being put; the bean itself
        // must not be null. Tag 4 routes the reply to the save branch, which reads the saved id
        // from "OutId".
        GysListBean gysListBean = (GysListBean) requestBean.getValue("values");

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("InterfaceCode", "21002061102"); //接口号
        hashMap.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        hashMap.put("Id", Utils.getContent(gysListBean.getID()));
        hashMap.put("Code", Utils.getContent(gysListBean.getCODE()));
        hashMap.put("Name", Utils.getContent(gysListBean.getNAME()));
        hashMap.put("Linker", Utils.getContent(gysListBean.getLINKER()));
        hashMap.put("PhoneNo", Utils.getContent(gysListBean.getPhoneNo()));
        hashMap.put("Tel", Utils.getContent(gysListBean.getTel()));
        hashMap.put("Fax", Utils.getContent(gysListBean.getFax()));
        hashMap.put("Address", Utils.getContent(gysListBean.getAddress()));
        hashMap.put("Email", Utils.getContent(gysListBean.getEmail()));
        hashMap.put("QQ", Utils.getContent(gysListBean.getQQ()));
        hashMap.put("IsStop", Utils.getContent(gysListBean.getISSTOP()));
        hashMap.put("Remark", Utils.getContent(gysListBean.getRemark()));
        hashMap.put("FirstMoney", Utils.getContent(gysListBean.getFIRSTMONEY()));

        XUitlsHttp.http().post(hashMap, this, this, 4);
    }


    //解析数据
    @Override
    public void onSuccess(String result, int what) {
        // Each branch reuses the ResponseBean already held by its LiveData, so keys set by an
        // earlier reply (such as old "values") stay in place when a later reply fails and only
        // "response" changes.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (what) {
            case 1: //解析列表
                ResponseBean listResult = listLiveData.getValue();
                if (listResult == null) {
                    listResult = new ResponseBean();
                }

                // PageData is parsed twice: whole into PageInfo, and again for its DataArr rows.
                // SumInfo comes from the top-level object.
                if (httpBean.success) {
                    listResult.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);

                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    SumInfo sumInfo = JSON.parseObject(jsonObject.getString("SumInfo"), SumInfo.class);
                    List<KcManageBean> dataLis = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString
                            ("DataArr"), KcManageBean.class);
                    listResult.addValue("values", pageInfo);  //PageInfo
                    listResult.addValue("values2", sumInfo);  //SumInfo
                    // REFRESH passes true and LOADMORE false to addValues for "values1", following
                    // the loadState stored by the last requestList. Under any other loadState the
                    // parsed rows are not stored.
                    switch (loadState) {
                        case REFRESH:
                            listResult.addValues("values1", dataLis, true);
                            break;
                        case LOADMORE:
                            listResult.addValues("values1", dataLis, false);
                            break;
                    }
                } else {
                    listResult.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                listLiveData.setValue(listResult);
                break;
            case 2: //解析详情
                ResponseBean detailResult = detailLiveData.getValue();
                if (detailResult == null) {
                    detailResult = new ResponseBean();
                }

                if (httpBean.success) {
                    detailResult.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObjectNotify = JSON.parseObject(httpBean.content);
                    GysListBean gysListBean = JSON.parseObject(jsonObjectNotify.getString("Obj"), GysListBean.class);
                    detailResult.addValue("values", gysListBean);  // 实体Bean
                } else {
                    detailResult.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                detailLiveData.setValue(detailResult);
                break;
            case 3: //解析作废数据
                ResponseBean invalidResult = invalidLiveData.getValue();
                if (invalidResult == null) {
                    invalidResult = new ResponseBean();
                }

                // Unlike the list, detail and save branches, this branch toasts the server message
                // on success as well as on failure.
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    invalidResult.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    invalidResult.addValue("response", LoadState.LOADFAIL);
                }
                invalidLiveData.setValue(invalidResult);
                break;
            case 4: //解析保存数据返回的结果
                ResponseBean saveResult = saveLiveData.getValue();
                if (saveResult == null) {
                    saveResult = new ResponseBean();
                }

                if (httpBean.success) {
                    saveResult.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObjectNotify = JSON.parseObject(httpBean.content);
                    String id = jsonObjectNotify.getString("OutId");
                    saveResult.addValue("values", id);
                } else {
                    saveResult.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                saveLiveData.setValue(saveResult);
                break;
        }
    }


    /**
     * Callers observe these. onSuccess calls setValue on every reply, so observers are notified
     * even though the same ResponseBean instance is usually passed again.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getInvalidLiveData() {
        return invalidLiveData;
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return saveLiveData;
    }
}
