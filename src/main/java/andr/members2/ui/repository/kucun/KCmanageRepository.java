/*
 * Builds request maps for stock bills of two kinds, "type1" and "type2" (labelled inbound and
 * outbound transfer in the comments), and publishes parsed replies on five LiveData fields. Each
 * request method posts via XUitlsHttp with a tag from 1 to 5 (list, detail, void, save, stock-in).
 * onSuccess parses the reply by tag. onFail first calls the base handler, then puts a failure
 * response on the LiveData for the same tag. Results carry LOADSUCCESS or LOADFAIL under
 * "response" and their payload under "values", "values1" or "values2". requestList and onSuccess
 * share loadState and pn, so each list reply is merged according to the most recent requestList
 * call.
 */
package andr.members2.ui.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SumInfo;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.bean.kucun.KcManageBean;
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
 * des：库存管理 数据层
 */
public class KCmanageRepository extends BaseRepository {

    /**
     * Set by requestList and read in onSuccess to choose between replacing and appending list
     * rows. A second requestList before the first reply arrives changes how that first reply is
     * merged.
     */
    private LoadState loadState; //列表加载状态

    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>(); //列表数据
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();  //详情数据
    private MutableLiveData<ResponseBean> invalidLiveData = new MutableLiveData<>(); //作废
    private MutableLiveData<ResponseBean> saveLiveData = new MutableLiveData<>(); //保存
    private MutableLiveData<ResponseBean> requestInLiveData = new MutableLiveData<>(); //入库

    /**
     * Sent as PN. REFRESH sets it to 1 and LOADMORE increments it before posting, so a refresh
     * followed by two load-mores requests pages 1, 2, 3. It is not rolled back if a page fails.
     */
    private int pn = 1; //列表当前页码


    /**
     * @param requestBean 获取列表
     *                    values   数据类型 type1、type2      values1 筛选相关参数
     *                    values2  状态 1：已关闭 2：已审核 3：未审核 4：已作废
     */
    public void requestList(RequestBean requestBean) {
        // "response", "values" and "values2" are required: a null type or a null state throws
        // before anything is posted. "values1" may be null, in which case defaults are used.
        loadState = (LoadState) requestBean.getValue("response");  //列表加载状态
        String type = (String) requestBean.getValue("values");  //接口数据类型   type1 调拨入库   type2 调拨出库
        FilterBean filterBean = null; //筛选参数
        if (requestBean.getValue("values1") != null) {
            filterBean = (FilterBean) requestBean.getValue("values1");
        }
        int state = (int) requestBean.getValue("values2"); //单据状态

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));

        // Without a filter, type1 uses the fixed date bounds and the current store as ShopId. With
        // a filter, dates, the out/in shop IDs and the bill number come from it, and a missing
        // shop becomes "".
        if (type.equals("type1")) {
            if (filterBean == null) {
                hashMap.put("BeginDate", "1");
                hashMap.put("EndDate", "9999999999999");
                hashMap.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
                hashMap.put("InShopId", "");
                hashMap.put("BillNo", "");
            } else {
                hashMap.put("BeginDate", filterBean.getBeginDate());
                hashMap.put("EndDate", filterBean.getEndDate());
                hashMap.put("ShopId", Utils.getContent(filterBean.getOutShop() != null ? filterBean.getOutShop().getSHOPID() : "")); //调出仓库ID
                hashMap.put("InShopId", Utils.getContent(filterBean.getInShop() != null ? filterBean.getInShop().getSHOPID() : "")); //调入仓库ID
                hashMap.put("BillNo", Utils.getContent(filterBean.getBillNO())); //单号
            }

            // The state switch runs after the filter values are put and can overwrite them. State
            // 1 uses its own interface code and forces ShopId to the current store. State 2 clears
            // ShopId and forces InShopId to the current store, dropping any filter shops. States 3
            // and 4 keep the filter values. Any other state puts no InterfaceCode, and the request
            // is still posted.
            switch (state) {
                case 1:
                    hashMap.put("InterfaceCode", "210021222"); //接口号
                    hashMap.put("IsCheck", "1"); //审核状态
                    hashMap.put("IsCancel", "0"); // 作废状态
                    hashMap.put("IsFlag", "-1"); //接收状态
                    hashMap.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);//当前店面ID
                    break;
                case 2:
                    hashMap.put("InterfaceCode", "210021218"); //接口号
                    hashMap.put("IsCheck", "1"); //审核状态
                    hashMap.put("IsCancel", "0"); // 作废状态
                    hashMap.put("IsFlag", "0"); //接收状态
                    hashMap.put("ShopId", "");
                    hashMap.put("InShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);//当前店面ID
                    break;
                case 3:
                    hashMap.put("InterfaceCode", "210021218"); //接口号
                    hashMap.put("IsCheck", "0"); //审核状态
                    hashMap.put("IsCancel", "0"); // 作废状态
                    hashMap.put("IsFlag", "0"); //接收状态
                    break;
                case 4:
                    hashMap.put("InterfaceCode", "210021218"); //接口号
                    hashMap.put("IsCheck", "-1"); //审核状态
                    hashMap.put("IsCancel", "1"); // 作废状态
                    hashMap.put("IsFlag", "-1"); //接收状态
                    break;
            }
        } else if (type.equals("type2")) {
            hashMap.put("InterfaceCode", "210021228"); //接口号
            hashMap.put("BeginDate", "1");
            hashMap.put("EndDate", "9999999999999");
            hashMap.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
            hashMap.put("SupplierId", "");
            hashMap.put("BillNo", "");

            hashMap.put("IsCheck", state == 1 ? "1" : "0"); //审核状态
            hashMap.put("IsCancel", "-1"); //作废状态
        }

        // Only REFRESH and LOADMORE post, both with tag 1. Any other LoadState builds the map and
        // sends nothing, leaving the list LiveData untouched.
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


    /**
     * @param requestBean 获取详情
     */
    public void requestDetail(RequestBean requestBean) {
        // Only an exact "type1" picks the inbound code and every other non-null value picks the
        // outbound one; a null type throws. Tag 2 routes the reply to the detail branch.
        String id = (String) requestBean.getValue("values");  //单据ID
        String type = (String) requestBean.getValue("values1");  //入库还是出库

        Map<String, String> hashMap = new HashMap<>();
        if (type.equals("type1")) {
            hashMap.put("InterfaceCode", "210021217");  //调拨单入库
        } else {
            hashMap.put("InterfaceCode", "210021212");  //调拨单出库
        }
        hashMap.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        hashMap.put("BillId", Utils.getContent(id));
        XUitlsHttp.http().post(hashMap, this, this, 2);
    }


    /**
     * @param requestBean 作废
     */
    public void requestInvalid(RequestBean requestBean) {
        // Picks the interface code the same way as requestDetail, exact "type1" against everything
        // else. Tag 3 routes the reply to the void branch, which always toasts.
        String id = (String) requestBean.getValue("values");  //单据ID
        String type = (String) requestBean.getValue("values1");  //入库还是出库

        Map<String, String> hashMap = new HashMap<>();
        if (type.equals("type1")) {
            hashMap.put("InterfaceCode", "210021219");  //调拨入库
        } else {
            hashMap.put("InterfaceCode", "210021214");  //调拨出库
        }
        hashMap.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        hashMap.put("BillId", Utils.getContent(id));
        XUitlsHttp.http().post(hashMap, this, this, 3);
    }


    /**
     * @param requestBean 调拨入库
     */
    public void requestIn(RequestBean requestBean) {
        // "values2" must already be a serialized goods string and is sent as is; IsCheck is always
        // "1". Tag 5 routes the reply to the stock-in branch and requestInLiveData.
        String id = (String) requestBean.getValue("values");  //单据ID
        String type = (String) requestBean.getValue("values1");  //入库还是出库
        String goodsList = (String) requestBean.getValue("values2");  //商品列表

        Map<String, String> hashMap = new HashMap<>();
        if (type.equals("type1")) {
            hashMap.put("InterfaceCode", "210021220");  //调拨入库
        } else {
            hashMap.put("InterfaceCode", "210021214");  //调拨出库
        }
        hashMap.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        hashMap.put("BillId", Utils.getContent(id));
        hashMap.put("GoodsList", Utils.getContent(goodsList));
        hashMap.put("IsCheck", "1");
        XUitlsHttp.http().post(hashMap, this, this, 5);
    }

    //保存数据
    public void saveData(RequestBean requestBean) {

        // The bean must not be null. Its goods list goes out as the string from getGoodsJson, and
        // its ISCHECK value decides, per the comment, whether the bill is also checked on save.
        // Tag 4 reads the new bill id from "OutBillId".
        KcManageBean bean = (KcManageBean) requestBean.getValue("values");
        String type = (String) requestBean.getValue("values1");  //入库还是出库

        Map<String, String> hashMap = new HashMap<>();
        if (type.equals("type1")) {
            hashMap.put("InterfaceCode", "210021216");  //调拨入库
        } else {
            hashMap.put("InterfaceCode", "210021211");  //调拨出库
        }
        hashMap.put("BillId", Utils.getContent(bean.getBILLID()));
        hashMap.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        hashMap.put("ShopId", Utils.getContent(bean.getSHOPID())); //调出店面ID
        hashMap.put("InShopId", Utils.getContent(bean.getINSHOPID()));  //调入店面ID
        hashMap.put("BillDate", Utils.getContent(bean.getBILLDATE()));
        hashMap.put("ManualNo", Utils.getContent(bean.getMANUALNO())); //手工单号
        hashMap.put("Remark", Utils.getContent(bean.getREMARK())); //备注
        hashMap.put("GoodsList", Utils.getContent(bean.getGoodsJson()));
        hashMap.put("IsCheck", Utils.getContent(bean.getISCHECK())); //是否保存并审核
        XUitlsHttp.http().post(hashMap, this, this, 4);
    }


    @Override
    public void onSuccess(String result, int what) {
        // Each branch starts from the ResponseBean already in its LiveData, so payload keys from
        // earlier replies survive when a later reply fails and only "response" is overwritten.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (what) {
            case 1: //解析列表
                ResponseBean listResult = listLiveData.getValue();
                if (listResult == null) {
                    listResult = new ResponseBean();
                }

                if (httpBean.success) {
                    listResult.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);

                    // PageData is parsed once whole into PageInfo and once for its DataArr rows;
                    // SumInfo is read from the top level of the reply.
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    SumInfo sumInfo = JSON.parseObject(jsonObject.getString("SumInfo"), SumInfo.class);
                    List<KcManageBean> dataLis = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString
                            ("DataArr"), KcManageBean.class);
                    listResult.addValue("values", pageInfo);  //PageInfo
                    listResult.addValue("values2", sumInfo);  //SumInfo
                    // The rows are stored under "values1". REFRESH replaces them (true) and
                    // LOADMORE appends (false), based on the shared loadState. Under any other
                    // state the parsed rows are dropped.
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
            case 2: //解析订单详情数据

                ResponseBean detailResult = detailLiveData.getValue();
                if (detailResult == null) {
                    detailResult = new ResponseBean();
                }

                if (httpBean.success) {
                    detailResult.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);

                    // The bill header comes from "Obj" and its goods from the separate "GoodsObj"
                    // array, stored as "values" and "values1" respectively.
                    KcManageBean kcManageBean = JSON.parseObject(jsonObject.getString("Obj"), KcManageBean.class);
                    List<CgGoodsBean> goodsBeans = JSON.parseArray(jsonObject.getString("GoodsObj"), CgGoodsBean.class);

                    detailResult.addValue("values", kcManageBean);  // 实体Bean
                    detailResult.addValue("values1", goodsBeans);  // 商品列表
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

                // The server message is shown whether or not the void succeeded; the list, detail
                // and save branches toast only on failure.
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
                    // The id is read from "OutBillId" for both bill types and handed back under
                    // "values".
                    String id = jsonObjectNotify.getString("OutBillId");
                    saveResult.addValue("values", id);  // BILLID
                } else {
                    saveResult.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                saveLiveData.setValue(saveResult);
                break;
            case 5: //解析入库结果
                ResponseBean requestInResult = requestInLiveData.getValue();

                if (requestInResult == null) {
                    requestInResult = new ResponseBean();
                }

                // As with voiding, the message is toasted on both success and failure, and only
                // "response" is set.
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    requestInResult.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    requestInResult.addValue("response", LoadState.LOADFAIL);
                }

                requestInLiveData.setValue(requestInResult);
                break;
        }
    }

    @Override
    public void onFail(Object error, int what) {
        // Runs the base handler first. Then, for tags 1 to 5, it sets the LiveData to the object
        // from getFailResponse() rather than updating the reused ResponseBean; other tags get only
        // the base handling.
        super.onFail(error, what);
        switch (what) {
            case 1: //列表
                listLiveData.setValue(getFailResponse());
                break;
            case 2: //详情
                detailLiveData.setValue(getFailResponse());
                break;
            case 3: //作废
                invalidLiveData.setValue(getFailResponse());
                break;
            case 4: //保存
                saveLiveData.setValue(getFailResponse());
                break;
            case 5: //入库
                requestInLiveData.setValue(getFailResponse());
                break;
        }
    }

    /**
     * Callers observe these LiveData fields. Every reply, success or failure, ends in a setValue
     * on the matching field, so observers are notified once per completed request.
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

    public MutableLiveData<ResponseBean> getRequestInLiveData() {
        return requestInLiveData;
    }

}
