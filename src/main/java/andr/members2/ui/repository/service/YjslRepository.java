/*
 * Handles three requests about YjslBean records: a paged list for one member, the detail of one
 * bill, and a reply that posts a check remark for a bill. Each request is posted through
 * XUitlsHttp with a model number of 1, 2 or 3. onSuccess uses that number to parse the reply and
 * publish it on the matching LiveData. The list request shares the page counter and loadState
 * fields with onSuccess, which reads loadState to choose how new rows are added. The detail reply
 * publishes a YjslObjBean, which is the type requestReply reads.
 */
package andr.members2.ui.repository.service;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.parambean.CzCount;
import andr.members2.bean.service.YjslBean;
import andr.members2.bean.service.YjslObjBean;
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

public class YjslRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> replyLiveData = new MutableLiveData<>();
    /**
     * Page counter sent as PN: 1 after REFRESH, then 2, 3 and so on for each LOADMORE.
     */
    private int pn = 1;
    private LoadState loadState;

    public void requestList(RequestBean requestBean) {
        loadState = (LoadState) requestBean.getValue("response");
        YjslBean yjslBean = (YjslBean) requestBean.getValue("values");
        // values1 is optional. Without a range, the fixed bounds below are sent instead.
        CzCount countday = null;
        if (requestBean.getValue("values1") != null) {
            countday = (CzCount) requestBean.getValue("values1");
        }
        // values2 must be present, because unboxing a null Integer throws NullPointerException.
        int spinnerLeibie = (int) requestBean.getValue("values2");

        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210021123");
        // 1 maps to Status 0 and 2 maps to Status 1. Any other value sends no Status key.
        switch (spinnerLeibie) {
            case 1:
                params.put("Status", "0");
                break;
            case 2:
                params.put("Status", "1");
                break;
        }
        params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        // yjslBean must be non-null. Its VIPID limits the list to one member.
        params.put("VipId", Utils.getContent(yjslBean.getVIPID()));
        if (countday == null) {
            params.put("BeginDate", "1");
            params.put("EndDate", "9999999999999");
        } else {
            params.put("BeginDate", countday.getBeginDate()+"");
            params.put("EndDate", countday.getEndDate()+"");
        }

        // Only REFRESH and LOADMORE post. Other states send nothing, and a null state throws
        // NullPointerException from the switch.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                params.put("PN", pn + "");
                XUitlsHttp.http().post(params, this, this, 1);
                break;
            case LOADMORE:
                pn++;
                params.put("PN", pn + "");
                XUitlsHttp.http().post(params, this, this, 1);
                break;
        }
    }

    public void requestDetail(RequestBean requestBean) {
        YjslBean yjslBean = (YjslBean) requestBean.getValue("values");

        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210021124");
        params.put("CompanyId",Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        // Only the company and the bill id are sent. The reply arrives as model 2.
        params.put("BillId", Utils.getContent(yjslBean.getBILLID()));
        XUitlsHttp.http().post(params,this,this,2);
    }

    public void requestReply(RequestBean requestBean) {
        YjslObjBean yjslObjBean = (YjslObjBean) requestBean.getValue("values");
        Map<String,String> params = new HashMap<>();
        params.put("InterfaceCode", "210021122");
        // CHECKREMARK supplies the Remark text. The reply arrives as model 3.
        params.put("BillId", Utils.getContent(yjslObjBean.getBILLID()));
        params.put("Remark", Utils.getContent(yjslObjBean.getCHECKREMARK()));
        XUitlsHttp.http().post(params,this,this,3);
    }

    @Override
    public void onSuccess(String result, int model) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (model) {
            case 1:
                ResponseBean responseBean = listLiveData.getValue();
                if (responseBean == null) responseBean = new ResponseBean();
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);

                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // PageData gives the PageInfo, and its DataArr gives the YjslBean rows.
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    List<YjslBean> list = JSONArray.parseArray(
                            jsonObject.getJSONObject("PageData").getString("DataArr"), YjslBean.class);

                    responseBean.addValue("values", pageInfo);
                    // true on refresh and false on load-more. The choice comes from the stored
                    // loadState, not from the reply.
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
                    Utils.toast(httpBean.message);
                }
                listLiveData.setValue(responseBean);
                break;
            case 2:
                responseBean = detailLiveData.getValue();
                if (responseBean == null) responseBean = new ResponseBean();
                if (httpBean.success){
                    responseBean.addValue("response", LoadState.LOADSUCCESS);

                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // The reply holds two objects: VipObj is parsed as YjslBean into values, and
                    // BillObj is parsed as YjslObjBean into values1.
                    YjslBean vipBean = JSON.parseObject(jsonObject.getString("VipObj"), YjslBean.class);
                    YjslObjBean yjslObjBean = JSON.parseObject(jsonObject.getString("BillObj"),YjslObjBean.class);

                    responseBean.addValue("values", vipBean);
                    responseBean.addValue("values1", yjslObjBean);
                } else {
                    // On failure, values and values1 are not set here, so a reused bean keeps
                    // whatever an earlier detail reply stored.
                    Utils.toast(httpBean.message);
                    responseBean.addValue("response",LoadState.LOADFAIL);
                }
                detailLiveData.setValue(responseBean);
                break;
            case 3:
                responseBean = replyLiveData.getValue();
                if(responseBean == null) responseBean = new ResponseBean();
                // The message is shown whatever the outcome. Only the response state differs
                // between success and failure.
                Utils.toast(httpBean.message);
                if(httpBean.success){
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                }else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                replyLiveData.setValue(responseBean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getReplyLiveData() {
        return replyLiveData;
    }
}
