/*
 * Drives stock-count bills: it lists them page by page, saves a bill, loads one bill's detail and
 * submits a bill. Each request is posted with its own task tag, 1 to 4. onSuccess parses the reply
 * for that tag into the matching MutableLiveData, reusing the holder's current ResponseBean, and
 * onFail posts the base class's fail response to the same holder. Paging state (pn and loadState)
 * is set by requestList and read again when its reply arrives, so list replies follow the latest
 * list request. Save and submit build the same bill fields from a KcManageBean, and submit adds
 * one more goods list.
 */
package andr.members2.ui.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.KcManageBean;
import andr.members2.bean.kucun.KcpdBean;
import andr.members2.bean.kucun.KcpdDetailBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class KcpdRepository extends BaseRepository {

    //请求链表数据的liveData
    private MutableLiveData<ResponseBean> listLiveData;

    //创建保存数据的liveData
    private MutableLiveData<ResponseBean> saveLiveData;

    //查询详细信息的liveData
    private MutableLiveData<ResponseBean> detailLiveData;

    //请求提交的liveData
    private MutableLiveData<ResponseBean> submmitLiveData;

    /**
     * Set by requestList and read in onSuccess when the tag-1 reply arrives, to decide how the
     * rows are added.
     */
    private LoadState loadState;  //下拉刷新，上拉加载的状态值
    /**
     * Starts at 1 in the constructor and is changed only by requestList.
     */
    private int pn;      //加载的页数

    public KcpdRepository() {
        listLiveData = new MutableLiveData<>();
        saveLiveData = new MutableLiveData<>();
        detailLiveData = new MutableLiveData<>();
        submmitLiveData = new MutableLiveData<>();
        pn = 1;
    }

    //请求链表数据的interface
    public void requestList(RequestBean bean) {
        // Expects the LoadState under "response", a FilterBean under "values" and an Integer check
        // flag under "values1". A null flag throws on unboxing, and a null filter throws at its
        // first getter.
        loadState = (LoadState) bean.getValue("response");
        FilterBean filterBean = (FilterBean) bean.getValue("values");
        int isCheck = (Integer) bean.getValue("values1");
        Map<String, String> map = new WeakHashMap<>();
        map.put("InterfaceCode", "210021228");
        // CompanyId comes from the application's shop info, not from the filter.
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BeginDate", Utils.getContent(filterBean.getBeginDate()));
        map.put("EndDate", Utils.getContent(filterBean.getEndDate()));
        // Uses the filter's chosen shop when there is one; otherwise it uses the ID of the
        // application's current store from mMDInfoBean.
        map.put("ShopId", filterBean.getShop() != null ? Utils.getContent(filterBean.getShop().getSHOPID()) : MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("SupplierId", Utils.getContent(filterBean.getSupplierId()));
        map.put("BillNo", Utils.getContent(filterBean.getBillNO()));
        // Only a flag of exactly 1 sends IsCheck "1"; 0, 2 or any other value sends "0". IsCancel
        // is "0" either way.
        if (isCheck != 1) {
            map.put("IsCheck", "0");
            map.put("IsCancel", "0");
        } else {
            map.put("IsCheck", "1");
            map.put("IsCancel", "0");
        }

        // REFRESH and any unlisted state restart at page 1, while LOADMORE advances, so REFRESH
        // then two LOADMOREs send PN "3". PN is put after the switch, so every list request
        // carries one.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                break;
            case LOADMORE:
                pn++;
                break;
            default:
                pn = 1;
        }
        map.put("PN", pn + "");
        // Tag 1 routes the reply to the list case in both onSuccess and onFail.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    //请求保存数据的interface
    public void requestSave(RequestBean bean) {
        // The KcManageBean under "values" supplies every bill field, with its goods JSON string
        // sent as GoodsList.
        KcManageBean manBean = (KcManageBean) bean.getValue("values");
        Map<String, String> list = new HashMap<>();
        list.put("InterfaceCode", "210021226");
        list.put("BillId", Utils.getContent(manBean.getBILLID()));
        list.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        list.put("ShopId", Utils.getContent(manBean.getSHOPID()));
        list.put("BillDate", Utils.getContent(manBean.getBILLDATE()));
        list.put("ManualNo", Utils.getContent(manBean.getMANUALNO()));
        list.put("IsAll", Utils.getContent(manBean.getISALL()));
        list.put("Remark", Utils.getContent(manBean.getREMARK()));
        list.put("GoodsList", Utils.getContent(manBean.getGoodsJson()));
        list.put("IsCheck", Utils.getContent(manBean.getISCHECK()));
        // Under tag 2, the reply's OutBillId is published on saveLiveData.
        XUitlsHttp.http().post(list, this, this, 2);
    }

    //请求详细信息的interface
    public void requestDetail(RequestBean bean) {
        // The bill ID arrives as a plain String under "values".
        String values = (String) bean.getValue("values");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021227");
        map.put("BillId", Utils.getContent(values));
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        XUitlsHttp.http().post(map, this, this, 3);
    }

    //请求提交的数据的interface
    public void requestSubmmit(RequestBean bean) {
        KcManageBean manBean = (KcManageBean) bean.getValue("values");
        Map<String, String> list = new HashMap<>();
        // Sends the same fields as requestSave plus GoodsList1, under its own interface code and
        // tag 4.
        list.put("InterfaceCode", "91020426");
        list.put("BillId", Utils.getContent(manBean.getBILLID()));
        list.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        list.put("ShopId", Utils.getContent(manBean.getSHOPID()));
        list.put("BillDate", Utils.getContent(manBean.getBILLDATE()));
        list.put("ManualNo", Utils.getContent(manBean.getMANUALNO()));
        list.put("IsAll", Utils.getContent(manBean.getISALL()));
        list.put("Remark", Utils.getContent(manBean.getREMARK()));
        list.put("GoodsList", Utils.getContent(manBean.getGoodsJson()));
        list.put("IsCheck", Utils.getContent(manBean.getISCHECK()));
        list.put("GoodsList1", Utils.getContent(manBean.getGooodList1()));
        XUitlsHttp.http().post(list, this, this, 4);
    }

    @Override
    public void onSuccess(String result, int tasTag) {
        // The raw result becomes a successful HttpBean, and its success flag picks the branch in
        // each case below.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean responseBean;
        switch (tasTag) {
            case 1:
                // Reusing the holder's bean keeps keys from earlier replies; a new bean is made
                // only while the holder is empty.
                responseBean = listLiveData.getValue();
                if (responseBean == null)
                    responseBean = new ResponseBean();
                if (bean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    //Main JSON
                    JSONObject jsonObject = JSON.parseObject(bean.content);
                    // A missing PageData object or row list is replaced by an empty PageInfo or
                    // list, so observers get non-null values under "values" and "values1".
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    if (pageInfo == null)
                        pageInfo = new PageInfo();
                    List<KcpdBean> list = JSON.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), KcpdBean.class);
                    if (list == null)
                        list = new ArrayList<>();
                    responseBean.addValue("values", pageInfo);
                    // The rows go under "values1" with true on REFRESH and false on LOADMORE;
                    // other states add the paging info but no rows.
                    switch (loadState) {
                        case REFRESH:
                            responseBean.addValues("values1", list, true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("values1", list, false);
                            break;
                    }
                } else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                listLiveData.setValue(responseBean);
                break;
            case 2:
                responseBean = saveLiveData.getValue();
                if (responseBean == null)
                    responseBean = new ResponseBean();
                if (bean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(bean.content);
                    // Only the returned OutBillId is kept, under "values", for observers of
                    // saveLiveData.
                    String billID = jsonObject.getString("OutBillId");
                    responseBean.addValue("values", billID);
                } else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                saveLiveData.setValue(responseBean);
                break;
            case 3:
                responseBean = detailLiveData.getValue();
                if (responseBean == null)
                    responseBean = new ResponseBean();
                if (bean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    // The whole reply body is parsed as one KcpdDetailBean rather than split into
                    // header and rows.
                    KcpdDetailBean detailBean = JSON.parseObject(bean.content, KcpdDetailBean.class);
                    responseBean.addValue("values", detailBean);
                } else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                detailLiveData.setValue(responseBean);
                break;
            case 4:
                responseBean = submmitLiveData.getValue();
                if (responseBean == null)
                    responseBean = new ResponseBean();
                if (bean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    // A submit reply is parsed the same way as a detail reply, as one
                    // KcpdDetailBean.
                    KcpdDetailBean detailBean = JSON.parseObject(bean.content, KcpdDetailBean.class);
                    responseBean.addValue("values", detailBean);
                } else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                submmitLiveData.setValue(responseBean);
                break;
            default:
                break;
        }
    }

    //处理失败情况
    @Override
    public void onFail(Object obj, int tasTag) {
        // The base handling runs first. Then the holder for the failed tag gets getFailResponse()
        // in place of its reused bean, so the next success for that tag builds on that bean.
        super.onFail(obj, tasTag);
        switch (tasTag) {
            case 1:
                listLiveData.setValue(getFailResponse());
                break;
            case 2:
                saveLiveData.setValue(getFailResponse());
                break;
            case 3:
                detailLiveData.setValue(getFailResponse());
                break;
            case 4:
                submmitLiveData.setValue(getFailResponse());
                break;
        }
    }

    /**
     * The getters expose the holders that onSuccess and onFail update, for observers.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return saveLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getSubmmitLiveData() {
        return submmitLiveData;
    }

}
