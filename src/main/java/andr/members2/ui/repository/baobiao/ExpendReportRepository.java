/*
 * Issues two kinds of POST requests through the shared HTTP helper and publishes each result on
 * its own LiveData. Request code 1 loads a list of MDInfoBean shops, and code 2 loads a paged
 * PayAnalyzeBean list together with its summary and page info. Callers observe getShopList or
 * getPayAnalyzeBeans, then call the matching set...Map method with a ready-made parameter map.
 * onSuccess routes each reply by that code. Each LiveData re-emits one ResponseBean that is
 * created once in the constructor and updated on every result.
 */
package andr.members2.ui.repository.baobiao;

import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.PayAnalyzeBean;
import andr.members2.bean.baobiao.PayAnalyzeSumInfo;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

public class ExpendReportRepository extends BaseRepository {

    // LiveData
    private MutableLiveData<ResponseBean> shopList = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> payAnalyzeList = new MutableLiveData<>();

    // Response
    private ResponseBean shopResponse = shopList.getValue();
    private ResponseBean payAnalyzeResponse;


    public static final String SUMINFO = "sumInfo";
    public static final String PAGEINFO = "pageInfo";
    private PayAnalyzeSumInfo sumInfo;
    private PageInfo pageInfo;
    private List<PayAnalyzeBean> payAnalyzeBeans;

    public ExpendReportRepository() {
        if (shopResponse == null) {
            shopResponse = new ResponseBean();
        }
        // A fresh MutableLiveData returns null from getValue, so both response beans are created
        // in the constructor, and every later reply reuses them.
        payAnalyzeResponse = payAnalyzeList.getValue();
        if (payAnalyzeResponse == null) {
            payAnalyzeResponse = new ResponseBean();
        }
    }

    public MutableLiveData<ResponseBean> getPayAnalyzeBeans(){
        return payAnalyzeList;
    }

    public void setPayAnalyzeBeansMap(Map<String, String> map) {
        // The map is posted unchanged, with nothing added here; tag 2 sends the reply to the
        // pay-analysis branch of onSuccess.
        XUitlsHttp.http().post(map, this, this, 2);
    }

    public MutableLiveData<ResponseBean> getShopList() {
        return shopList;
    }

    public void setShopListMap(Map<String, String> map) {
        // Tag 1 sends the reply to the shop-list branch of onSuccess.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int code) {

        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (code) {
            case 1:
                if (bean.success) {
                    JSONObject jsonObject = JSONObject.parseObject(bean.content);
                    // The shops are read from the List field of the parsed content object.
                    List<MDInfoBean> mdInfoBeans = JSON.parseArray(jsonObject.getString("List"), MDInfoBean.class);
                    shopResponse.addValue("response", LoadState.LOADSUCCESS);
                    shopResponse.addValues("responsebody", mdInfoBeans, true);
                    shopList.setValue(shopResponse);
                } else {
                    shopResponse.addValue("response", LoadState.LOADFAIL);
                    shopResponse.addValue("errormsg", bean.message);
                    shopList.setValue(shopResponse);
                }
                break;
            case 2:
                if (bean.success) {
                    JSONObject jsonObject = JSON.parseObject(bean.content);
                    // PageData is read twice: once whole as PageInfo for paging, and once for its
                    // DataArr array, which holds the rows.
                    sumInfo = JSON.parseObject(jsonObject.getString("SumInfo"), PayAnalyzeSumInfo.class);
                    pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    payAnalyzeBeans = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), PayAnalyzeBean.class);
                    payAnalyzeResponse.addValue("response", LoadState.LOADSUCCESS);
                    // SUMINFO and PAGEINFO are public constants, so observers can look these
                    // entries up with the same keys.
                    payAnalyzeResponse.addValue(SUMINFO,sumInfo);
                    payAnalyzeResponse.addValue(PAGEINFO, pageInfo);
                    payAnalyzeResponse.addValues("responsebody", payAnalyzeBeans, true);
                    payAnalyzeList.setValue(payAnalyzeResponse);
                } else {
                    payAnalyzeResponse.addValue("response", LoadState.LOADFAIL);
                    payAnalyzeResponse.addValue("errormsg", bean.message);
                    payAnalyzeList.setValue(payAnalyzeResponse);
                }
                break;
        }
    }

}
