/*
 * Builds paged list queries and a two-way action request for member records, posts them through
 * XUitlsHttp with this object as callback, and publishes the parsed results through two LiveData
 * holders. requestList sets the shared loadState and page counter. When the list reply arrives,
 * onSuccess reads loadState to decide how the new rows are added, so each list reply is read with
 * the state of the latest requestList call. The integer passed to post is the model number that
 * onSuccess switches on: 1 for the list and 2 for the action.
 */
package andr.members2.ui.repository.service;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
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

public class HygqtxRepository extends BaseRepository {

    /**
     * Holds the list result. onSuccess reuses the bean already stored here, so entries from
     * earlier replies stay in it unless they are overwritten.
     */
    private MutableLiveData<ResponseBean> listLiveValue = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> tzLiveValue = new MutableLiveData<>();
    /**
     * Page counter sent as PN. It is reset to 1 on refresh and raised by one on each load-more, so
     * REFRESH, LOADMORE, LOADMORE sends 1, 2, 3.
     */
    private int pn = 1;
    /**
     * Set by requestList and read by onSuccess when the list reply arrives.
     */
    private LoadState loadState;

    public void requestList(RequestBean requestBean) {
        // The RequestBean keys are positional: response carries the load state, values the filter
        // text and values1 the CzCount date range.
        loadState = (LoadState) requestBean.getValue("response");
        String sphone = (String) requestBean.getValue("values");
        CzCount range = (CzCount) requestBean.getValue("values1");
        String paixu = (String) requestBean.getValue("values2");

        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode","210021135");
        params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        params.put("ShopId",Utils.getContent(MyApplication.getmDemoApp().shopInfo.getShopID()));
        // range must be non-null. Its begin and end values are sent as text through string
        // concatenation.
        params.put("BeginDate",range.getBeginDate()+"");
        params.put("EndDate",range.getEndDate()+"");
        params.put("Filter",Utils.getContent(sphone));
        // Only REFRESH and LOADMORE send a request. Any other state leaves pn unchanged and posts
        // nothing, and a null state throws NullPointerException from the switch.
        switch (loadState){
            case REFRESH:
                pn = 1;
                params.put("PN", pn + "");
                XUitlsHttp.http().post(params,this,this,1);
                break;
            case LOADMORE:
                pn++;
                params.put("PN", pn + "");
                XUitlsHttp.http().post(params,this,this,1);
                break;
        }
    }

    public void requestTz(RequestBean requestBean){

        // index picks the action. Cases 1 and 2 post different interface codes with the same
        // member, goods and end-date fields, and case 1 also sends Qty 0. Any other value posts
        // nothing.
        HYListbean yytxBean = (HYListbean) requestBean.getValue("values");
        int index = (int) requestBean.getValue("values1");
        Map<String,String> params = new HashMap<>();
        switch (index){
            case 1:
                params.put("InterfaceCode","210020122");
                params.put("ShopId",Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
                params.put("VipId", Utils.getContent(yytxBean.getVIPID()));
                params.put("GoodsId", Utils.getContent(yytxBean.getGOODSID()));
                params.put("Qty","0");
                params.put("Remark","");
                params.put("IsSms","0");
                params.put("EndDate", Utils.getContentZ(yytxBean.getINVALIDDATE()));
                XUitlsHttp.http().post(params,this,this,2);
                break;
            case 2:
                params.put("InterfaceCode","210020123");
                params.put("ShopId",Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
                params.put("VipId", Utils.getContent(yytxBean.getVIPID()));
                params.put("GoodsId", Utils.getContent(yytxBean.getGOODSID()));
                params.put("EndDate", Utils.getContentZ(yytxBean.getINVALIDDATE()));
                params.put("Remark","");
                params.put("IsSms","0");
                XUitlsHttp.http().post(params,this,this,2);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int model) {
        // Wraps the raw reply so its success flag, content and message can be read. The model
        // number then picks which LiveData receives the outcome.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (model) {
            case 1:
                ResponseBean responseBean = listLiveValue.getValue();
                if (responseBean == null) responseBean = new ResponseBean();
                if(httpBean.success){
                    responseBean.addValue("response", LoadState.LOADSUCCESS);

                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // PageData is read twice: first as a whole, as PageInfo for the paging
                    // details, and then its DataArr array, as HYListbean rows.
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    List<HYListbean> list = JSONArray.parseArray(
                            jsonObject.getJSONObject("PageData").getString(
                                    "DataArr"), HYListbean.class);

                    responseBean.addValue("values",pageInfo);
                    // The boolean passed to addValues separates a refresh (true) from a load-more
                    // (false). The choice comes from the stored field, not from the reply.
                    switch (loadState){
                        case REFRESH:
                            responseBean.addValues("values1",list,true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("values1",list,false);
                            break;
                    }

                }else {
                    responseBean.addValue("response",LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // LiveData.setValue must run on the main thread, so this callback is expected to
                // be called there. Observers receive the same bean instance each time.
                listLiveValue.setValue(responseBean);
                break;
            case 2:
                responseBean = tzLiveValue.getValue();
                if(responseBean == null) responseBean = new ResponseBean();
                // Unlike the list branch, the action branch shows the server message on both
                // success and failure.
                Utils.toast(httpBean.message);
                if(httpBean.success){
                    responseBean.addValue("response",LoadState.LOADSUCCESS);
                }else {
                    responseBean.addValue("response",LoadState.LOADFAIL);
                }
                tzLiveValue.setValue(responseBean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveValue() {
        return listLiveValue;
    }

    public MutableLiveData<ResponseBean> getTzLiveValue() {
        return tzLiveValue;
    }
}
