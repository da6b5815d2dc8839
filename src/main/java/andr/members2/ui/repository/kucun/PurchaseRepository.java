/*
 * Backs the purchase-record screens with three queries: a store list (tag 1), purchase records
 * (tag 2) and the purchase detail of one goods item (tag 3). The first two post a parameter map
 * the caller has already built. The detail query builds its own map, with date bounds from a
 * FilterBean and its own paging. Each tag has one ResponseBean, created at construction and reused
 * for every reply, which onSuccess fills and posts to the matching MutableLiveData. Because the
 * same bean object is posted each time, keys from earlier replies stay until a later reply
 * overwrites them.
 */
package andr.members2.ui.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.PurDetailBean;
import andr.members2.bean.kucun.PurHeadBean;
import andr.members2.bean.kucun.PurListBean;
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

public class PurchaseRepository extends BaseRepository {
    /**
     * These holders are declared before the value fields below, so they already exist when those
     * fields' initializers call getValue.
     */
    private MutableLiveData<ResponseBean> shopList = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> purchaseLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> purDetailLiveData = new MutableLiveData<>();

    public MutableLiveData<ResponseBean> getPurchaseLiveData() {
        return purchaseLiveData;
    }

    //查询采购记录币给liveData操作
    public void setPurchaseLiveData(Map<String, String> list) {
        // Posts the caller's map unchanged; the reply comes back under tag 2 and lands in
        // purchaseLiveData.
        XUitlsHttp.http().post(list, this, this, 2);
    }

    public MutableLiveData<ResponseBean> getShopList() {
        return shopList;
    }
    //查询门店的数据集给liveData操作
    public void setShopListMap(Map<String, String> list) {
        // Same pattern with tag 1; the parsed stores land in shopList.
        XUitlsHttp.http().post(list, this, this, 1);
    }

    /**
     * These hold the parts of the last successful purchase-record reply from tag 2 and are
     * overwritten by each one.
     */
    private PageInfo pageInfo;
    private PurHeadBean purHeadBean;
    private List<PurListBean> purListBean;

    public MutableLiveData<ResponseBean> getPurDetailLiveData() {
        return purDetailLiveData;
    }

    //查询采购记录---》》档案信息的数据liveData
    public void setPurDetailLiveData(RequestBean bean) {
        // Expects a LoadState under "response", the goods ID under "values" and an optional
        // FilterBean under "values1", which is kept in mFilterBean.
        loadState = (LoadState) bean.getValue("response");
        String values= (String) bean.getValue("values");
        mFilterBean = (FilterBean) bean.getValue("values1");
        Map<String,String> map=new HashMap<>();
        map.put("InterfaceCode", "210021252");
        // Company and shop IDs come straight from the application's shopInfo, without
        // Utils.getContent.
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("ShopId", MyApplication.getmDemoApp().shopInfo.getShopID());
        // REFRESH sets page 1, LOADMORE advances and other states keep pn. The page goes out under
        // the key FN, so from a new repository one LOADMORE sends FN "2".
        switch (loadState){
            case REFRESH:
                pn = 1;
                break;
            case LOADMORE:
                pn++;
                break;
            default:
                break;
        }
        map.put("FN", pn + "");
        // Without a filter, fixed bounds are sent; with one, its begin and end dates are sent as
        // long values.
        if (mFilterBean == null) {
            map.put("BeginDate", "1");
            map.put("EndDate",   "9999999999999");

        } else {
            map.put("BeginDate", mFilterBean.getBeginDateTypeLong() + "");
            map.put("EndDate",  mFilterBean.getEndDateTypeLong() + "");
        }
        map.put("GoodsId",values);
        XUitlsHttp.http().post(map, this, this, 3);
    }

    private FilterBean mFilterBean;

    private LoadState loadState;  //下拉刷新，上拉加载的状态值
    private int pn;      //加载的页数

    public PurchaseRepository() {
        pn = 1;
    }

    /**
     * A new MutableLiveData holds null, so these fields all start null. Field initializers and the
     * block below run in textual order before the constructor body, and the block swaps each null
     * for a new ResponseBean.
     */
    private ResponseBean value = shopList.getValue();
    private ResponseBean purchaseValue = purchaseLiveData.getValue();
    private ResponseBean purDetailValue = purDetailLiveData.getValue();
    {
        if (value ==null){
            value =new  ResponseBean();
        }
        if (purchaseValue ==null){
            purchaseValue =new  ResponseBean();
        }
        if (purDetailValue ==null){
            purDetailValue =new  ResponseBean();
        }
    }

    @Override
    public void onSuccess(String result, int tasTag) {
        HttpBean httpBean;
        httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (tasTag) {
            //查询门店的解析数据
            case 1:
                // The stores go under "responsebody" with true. On failure the server message goes
                // under "errormsg" and no toast is shown.
                if (httpBean.success) {
                    JSONObject object = JSONObject.parseObject(httpBean.content);
                    List<MDInfoBean> list = JSON.parseArray(object.getString("List"), MDInfoBean.class);
                    value.addValue("response", LoadState.LOADSUCCESS);
                    value.addValues( "responsebody",list,true);
                    shopList.setValue(value);
                }else {
                    value.addValue("response", LoadState.LOADFAIL);
                    value.addValue("errormsg", httpBean.message);
                    shopList.setValue(value);
                }
                break;
            case 2:
                if (httpBean.success) {
                    // The reply's Obj is the header, and PageData holds the paging info and the
                    // DataArr rows. These are kept in fields and put under "values", "values1" and
                    // "responsebody".
                    JSONObject MainJson = JSON.parseObject(httpBean.content);
                    purHeadBean=JSON.parseObject(MainJson.getString("Obj"), PurHeadBean.class);
                    pageInfo = JSON.parseObject(MainJson.getString("PageData"), PageInfo.class);
                    purListBean = JSONArray.parseArray(MainJson.getJSONObject("PageData").getString("DataArr"), PurListBean.class);
                    purchaseValue.addValue("response", LoadState.LOADSUCCESS);
                    purchaseValue.addValue("values", purHeadBean);
                    purchaseValue.addValue("values1", pageInfo);
                    // Always passes true; this case does not read loadState.
                    purchaseValue.addValues("responsebody",purListBean,true);
                    purchaseLiveData.setValue(purchaseValue);
                }else {
                    purchaseValue.addValue("response", LoadState.LOADFAIL);
                    // On failure the message goes under "values", the key that holds the header on
                    // success.
                    purchaseValue.addValue("values", httpBean.message);
                    purchaseLiveData.setValue(purchaseValue);
                }
                break;
            case 3:
                if (httpBean.success) {
                    //Main Json
                    purDetailValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject MainJson = JSON.parseObject(httpBean.content);
                    PurHeadBean headBean=JSON.parseObject(MainJson.getString("Obj"), PurHeadBean.class);
                    PageInfo pageInfo = JSON.parseObject(MainJson.getString("PageData"), PageInfo.class);
                    List<PurDetailBean> detailBeans = JSONArray.parseArray(MainJson.getJSONObject("PageData").getString("DataArr"), PurDetailBean.class);
                    purDetailValue.addValue("values", headBean);
                    purDetailValue.addValue("values1", pageInfo);

                    // The rows go under "values2" with true on REFRESH and false on LOADMORE,
                    // following the loadState of the latest detail request.
                    switch (loadState){
                        case REFRESH:
                            purDetailValue.addValues( "values2",detailBeans,true);
                            break;
                        case LOADMORE:
                            purDetailValue.addValues( "values2",detailBeans,false);
                            break;
                        default:break;
                    }


                }
                else {
                    purDetailValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // The bean is posted on success and failure alike; a failure also toasts the
                // server message.
                purDetailLiveData.setValue(purDetailValue);
                break;
            default:
                break;
        }
    }
}
