/*
 * Builds paged list requests and status-change requests, posts them with XUitlsHttp, and turns the
 * replies into ResponseBean values on two LiveData holders. This object is passed as both
 * arguments of each post, so the replies come back through onSuccess. requestList stores the load
 * state and the page number in fields that onSuccess reads later. A type 1 reply is therefore
 * handled with the state of the most recent requestList call. Type 1 replies go to listLiveData,
 * and type 2 replies go to detailLiveData.
 */
package andr.members2.ui.viewmodel.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.kucun.YyfwBean;
import andr.members2.bean.parambean.CzCount;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

public class YyfwRepository extends BaseRepository {
    private LoadState loadState;
    private MutableLiveData<ResponseBean> listLiveData;
    private MutableLiveData<ResponseBean> detailLiveData;
    /**
     * Page number sent as PN. It starts at 1, is reset to 1 by a refresh, and goes up by one on
     * each load-more.
     */
    private int pn = 1;

    public YyfwRepository() {
        listLiveData = new MutableLiveData<>();
        detailLiveData = new MutableLiveData<>();
    }

    public void requestList(RequestBean requestBean) {
        // The bean must carry a LoadState under "response", a CzCount under "values" and a status
        // string under "values1".
        loadState = (LoadState) requestBean.getValue("response");
        CzCount czCount = (CzCount) requestBean.getValue("values");
        String status  = (String) requestBean.getValue("values1");
        HashMap hashMap = new HashMap();
        hashMap.put("InterfaceCode", "210020401_1");
        hashMap.put("ShopID", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        hashMap.put("Status", Utils.getContent(status));
        hashMap.put("Filter", "");
        hashMap.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        hashMap.put("BeginDate", "" + czCount.getBeginDate());
        hashMap.put("EndDate", "" + czCount.getEndDate());
        // Goodsid is sent as an empty string when absent.
        hashMap.put("Goodsid", czCount.getGoodsid() == null ? "" : "" + czCount.getGoodsid());
        // Only REFRESH and LOADMORE send a request; any other state builds the map and sends
        // nothing. For example, a refresh followed by two load-mores sends PN 1, then 2, then 3.
        switch (loadState){
            case REFRESH:
                pn = 1;
                hashMap.put("PN" , "" + pn);
                XUitlsHttp.http().post(hashMap,this,this,1);
                break;
            case LOADMORE:
                pn = pn +1;
                hashMap.put("PN" , "" + pn);
                XUitlsHttp.http().post(hashMap,this,this,1);
                break;
        }
    }

    public void requestCancelOrEnsure(RequestBean requestBean) {
        // The bean carries the record under "value" and an Integer action under "values1". Type 1
        // always sends Status 2, while type 2 derives the new status from the record's current
        // one.
        YyfwBean yyfwBean = (YyfwBean) requestBean.getValue("value");
        int type = (int) requestBean.getValue("values1");
        HashMap<String,String> hashMap = new HashMap();
        hashMap.put("InterfaceCode", "210020402");
        hashMap.put("ID", Utils.getContent(yyfwBean.getID()));
        if (type == 1) {
            hashMap.put("Status","2");
            XUitlsHttp.http().post(hashMap,this,this,2);
        }else if (type == 2) {
            String status = Utils.getContent(yyfwBean.getSTATUS());
            // Current status 0 sends 1, and current status 1 or 2 sends 0. Any other status, and
            // any type other than 1 or 2, sends no request.
            switch (status) {
                case "0":
                    hashMap.put("Status","1");
                    XUitlsHttp.http().post(hashMap,this,this,2);
                    break;
                case "1":
                    hashMap.put("Status","0");
                    XUitlsHttp.http().post(hashMap,this,this,2);
                    break;
                case "2":
                    hashMap.put("Status","0");
                    XUitlsHttp.http().post(hashMap,this,this,2);
                    break;
            }
        }


    }


    @Override
    public void onSuccess(String s, int type) {
        Log.i("wwr", s);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, s);
        switch (type) {
            case 1:
                // The previous ResponseBean is reused and updated in place, so keys added earlier
                // remain. A new bean is made only while the holder is still empty.
                ResponseBean responseBean = listLiveData.getValue();
                if (responseBean == null) {
                    responseBean = new ResponseBean();
                }
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    PageInfo pageInfo = JSON.parseObject(jsonObject.getString("PageData"),PageInfo.class);
                    // PageData is read twice: once as a whole into PageInfo, and once for its
                    // DataArr array of records.
                    List<YyfwBean> data = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"),YyfwBean.class);
                    responseBean.addValue("value", pageInfo);
                    // The flag passed to addValues is true for a refresh and false for a
                    // load-more. It comes from the loadState of the last requestList call.
                    switch (loadState) {
                        case REFRESH:
                            responseBean.addValues("values", data, true);
                            break;
                        case LOADMORE:
                            responseBean.addValues("values", data, false);
                            break;
                    }
                } else {
                    // On failure the reused bean keeps its earlier values while its response key
                    // becomes LOADFAIL, and the server message is toasted.
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // setValue runs for success and failure alike, so observers always receive a value
                // for each list reply.
                listLiveData.setValue(responseBean);
                break;
            case 2:
                // Each status-change reply gets a fresh bean that holds only the response state.
                // The server message is toasted whether or not the change succeeded.
                ResponseBean detailBean = new ResponseBean();
                if (httpBean.success) {
                    detailBean.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    detailBean.addValue("response", LoadState.LOADFAIL);
                }
                Utils.toast(httpBean.message);
                detailLiveData.setValue(detailBean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }
}
