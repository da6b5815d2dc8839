/*
 * Requests a paged, date-bounded list filtered by a status value and publishes the parsed YytxBean
 * rows, together with their PageInfo, through one LiveData. requestList stores the load state and
 * page counter that onSuccess later reads. The post tag 1 routes the reply to the only branch that
 * onSuccess handles.
 */
package andr.members2.ui.repository.service;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.parambean.CzCount;
import andr.members2.bean.service.YytxBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HyhfRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    /**
     * Reset to 1 on REFRESH, incremented on LOADMORE, and sent as PN.
     */
    private int pn = 1;
    private LoadState loadState;

    public void requestList(RequestBean requestBean) {
        loadState = (LoadState) requestBean.getValue("response");
        CzCount czCount = (CzCount) requestBean.getValue("values");
        // values carries the CzCount range and values1 the status string. The status goes through
        // Utils.getContent before it is sent, so a null status is passed through that call.
        String leibie = (String) requestBean.getValue("values1");

        Map<String,String> map = new HashMap<>();
        map.put("InterfaceCode","210021113");
        map.put("PageData","");
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        map.put("Status", Utils.getContent(leibie));
        map.put("CompanyId", MyApplication.getmDemoApp().shopInfo.getCompanyID());
        map.put("BeginDate", czCount.getBeginDate() + "");
        map.put("EndDate", czCount.getEndDate() + "");
        // States other than REFRESH and LOADMORE send nothing, and a null state throws
        // NullPointerException from the switch.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                map.put("PN", pn + "");
                XUitlsHttp.http().post(map,this,this,1);
                break;
            case LOADMORE:
                pn++;
                map.put("PN", pn + "");
                XUitlsHttp.http().post(map,this,this,1);
                break;
        }
    }

    @Override
    public void onSuccess(String result, int model) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (model) {
            case 1:
                // The stored bean is reused, so earlier entries stay in it across replies.
                ResponseBean responseBean = listLiveData.getValue();
                if (responseBean == null) responseBean = new ResponseBean();
                if (httpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);

                    JSONObject jsonObject = JSONObject.parseObject(httpBean.content);
                    // PageData holds both the paging info and the DataArr rows.
                    jsonObject = jsonObject.getJSONObject("PageData");
                    PageInfo pageInfo = JSON.parseObject(jsonObject.toString(),PageInfo.class);
                    List<YytxBean> list = JSON.parseArray(jsonObject.getString("DataArr"),YytxBean.class);

                    responseBean.addValue("values", pageInfo);
                    // Any other stored state still marks LOADSUCCESS and sets values, but it adds
                    // no rows.
                    if (loadState == LoadState.REFRESH) {
                        responseBean.addValues("values1", list, true);
                    } else if (loadState == LoadState.LOADMORE) {
                        responseBean.addValues("values1", list, false);
                    }

                } else {
                    responseBean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                listLiveData.setValue(responseBean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }
}
