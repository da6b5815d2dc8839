/*
 * Lists, loads, deletes and saves limited-time special offers by posting request maps built by
 * ApiParamMarketing, and publishes each answer as a ResponseBean on one of four MutableLiveData
 * streams. Each request method tags its post with a code (1 list, 2 detail, 3 delete, 4 save), and
 * onSuccess and onFail switch on that code to pick the stream that receives the result. The list
 * request also keeps the page number pn across calls and moves it according to the LoadState the
 * caller passes in.
 */
package andr.members2.ui_new.marketing.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamMarketing;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.marketing.bean.XstjBean;
import andr.members2.ui_new.marketing.bean.XstjGoodsBean;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 限时特价
 */

public class MarketingLimitSpecialsRepository extends BaseRepository
{
    /**
     * 当前页码
     */
    private int pn = 1;

    /**
     * Callback for every post made here. The requestCode picks both the parsing rule and the
     * LiveData that is updated; a code other than 1 to 4 is ignored.
     */
    @Override
    public void onSuccess(String result, int requestCode)
    {
        // HttpBean wraps the raw text, and its success flag, message and content decide every
        // branch below.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean response;
        switch (requestCode)
        {
            case 1:
                // The last ResponseBean posted on this stream is reused when there is one, so
                // values it already holds are not cleared here. A new one is made only for the
                // first result.
                response = listLiveData.getValue();
                if (response == null)
                {
                    response = new ResponseBean();
                }
                if (httpBean.success)
                {
                    response.addValue("response", LoadState.LOADSUCCESS);
                    //解析的数据
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // PageData is read twice: once as the paging object and again below for its
                    // DataArr item array. An absent paging object falls back to an empty PageInfo.
                    PageInfo page = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    if (page == null)
                    {
                        page = new PageInfo();
                    }
                    List<XstjBean> listValue = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), XstjBean.class);
                    if (listValue == null)
                    {
                        listValue = new ArrayList<>();
                    }
                    // Only the items of the page just loaded go into values2. Nothing in this
                    // class merges them with earlier pages.
                    response.addValue("values1", page);
                    response.addValue("values2", listValue);
                } else
                {
                    // On a failure reported by the server, the message is shown as a toast and the
                    // stream still gets a result, marked LOADFAIL.
                    Utils.toast(httpBean.message);
                    response.addValue("response", LoadState.LOADFAIL);
                }
                listLiveData.setValue(response);
                break;
            case 2:
                response = detailData.getValue();
                if (response == null)
                {
                    response = new ResponseBean();
                }
                if (httpBean.success)
                {
                    response.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    //基础数据信息
                    XstjBean headData = JSON.parseObject(jsonObject.getString("Obj"), XstjBean.class);
                    // Missing parts of the detail answer become an empty XstjBean or an empty
                    // goods list, so values1 and values2 are always set on success.
                    if (headData == null)
                    {
                        headData = new XstjBean();
                    }
                    //限时商品
                    List<XstjGoodsBean> conditionList = JSONArray.parseArray(jsonObject.getString("GoodsObj"), XstjGoodsBean.class);
                    if (conditionList == null)
                    {
                        conditionList = new ArrayList<>();
                    }
                    response.addValue("values1", headData);
                    response.addValue("values2", conditionList);
                } else
                {
                    Utils.toast(httpBean.message);
                    response.addValue("response", LoadState.LOADFAIL);
                }
                detailData.setValue(response);
                break;
            case 3:
                // Delete and save only report a LoadState; no content from the answer is kept.
                response = deleteData.getValue();
                if (response == null)
                {
                    response = new ResponseBean();
                }
                if (httpBean.success)
                {
                    response.addValue("response", LoadState.LOADSUCCESS);
                } else
                {
                    Utils.toast(httpBean.message);
                    response.addValue("response", LoadState.LOADFAIL);
                }
                deleteData.setValue(response);
                break;
            case 4:
                response = saveData.getValue();
                if (response == null)
                {
                    response = new ResponseBean();
                }
                if (httpBean.success)
                {
                    response.addValue("response", LoadState.LOADSUCCESS);
                } else
                {
                    Utils.toast(httpBean.message);
                    response.addValue("response", LoadState.LOADFAIL);
                }
                saveData.setValue(response);
                break;
        }
    }

    /**
     * Transport failures go to the base class first. The matching stream then gets the base
     * class's fail response, so observers hear back on both paths.
     */
    @Override
    public void onFail(Object e, int requestCode)
    {
        super.onFail(e, requestCode);
        switch (requestCode)
        {
            case 1:
                listLiveData.setValue(getFailResponse());
                break;
            case 2:
                detailData.setValue(getFailResponse());
                break;
            case 3:
                deleteData.setValue(getFailResponse());
                break;
            case 4:
                saveData.setValue(getFailResponse());
                break;
        }
    }

    /**
     * 加载条件
     */
    private LoadState listReqState;

    /**
     * 数据：列表、详情、删除、保存
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> deleteData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> saveData = new MutableLiveData<>();

    /**
     * 请求列表
     */
    public void requestList(RequestBean requestBean)
    {
        //请求状态
        listReqState = requestBean.getValue("response");
        //搜索内容
        String searchStr = requestBean.getValue("value");
        //根据状态判断页码
        switch (listReqState)
        {
            // LOADSUCCESS and LOADFAIL leave pn as it is, so the same page is requested again.
            // LOADMORE moves to the next page and REFRESH restarts at page 1; for example, REFRESH
            // followed by two LOADMORE calls requests pages 1, 2 and 3.
            case LOADSUCCESS:

                break;
            case LOADFAIL:

                break;
            case LOADMORE:
                pn++;
                break;
            case REFRESH:
                pn = 1;
                break;
        }
        // The page number is sent as a string, together with the search text passed through
        // Utils.getContent and an empty last argument. The answer comes back to onSuccess under
        // code 1.
        Map<String, String> params = ApiParamMarketing.getLimitSpecialList(pn + "", Utils.getContent(searchStr), "");
        //请求列表
        XUitlsHttp.http().post(params, this, this, 1);
    }

    /**
     * 详情
     */
    public void requestDetail(RequestBean requestBean)
    {
        //限时特价
        XstjBean value1 = requestBean.getValue("value1");
        //请求详情
        Map<String, String> params = ApiParamMarketing.getLimitSpecialDetail(Utils.getContent(value1.getBILLID()));
        // Only the BILLID of the offer stored under key value1 is sent; the answer arrives in
        // onSuccess under code 2.
        XUitlsHttp.http().post(params, this, this, 2);
    }

    /**
     * 删除
     */
    public void requestDelete(RequestBean requestBean)
    {
        //限时特价
        XstjBean value1 = requestBean.getValue("value1");
        //请求删除
        Map<String, String> params = ApiParamMarketing.getLimitSpecialDel(Utils.getContent(value1.getBILLID()));
        // Uses the same key and BILLID as the detail request, but is answered under code 3 on
        // deleteData.
        XUitlsHttp.http().post(params, this, this, 3);
    }

    /**
     * 保存
     */
    public void requestSave(RequestBean requestBean)
    {
        //限时特价
        XstjBean value1 = requestBean.getValue("value1");
        //请求保存
        Map<String, String> params = ApiParamMarketing.getLimitSpecialSave(Utils.getContent(value1.getBILLID()), Utils.getContent(value1.getNAME()),
                Utils.getContent(value1.getBEGINDATE()), Utils.getContent(value1.getENDDATE()),
                value1.ISSTART() ? "1" : "0", value1.isISVIPDISCOUNT() ? "1" : "0",
                Utils.getContent(value1.getGoodsList()),
                Utils.getContent(value1.getSHOPLIST()),
                Utils.getContent(value1.getSHOPNAMELIST()), "");
        // The two flags are sent as "1" for true and "0" for false; for example, ISSTART true with
        // ISVIPDISCOUNT false sends "1" and "0". The answer arrives under code 4.
        XUitlsHttp.http().post(params, this, this, 4);
    }

    /**
     * The getters return the live objects themselves, so observers see every later setValue made
     * by the callbacks.
     */
    public MutableLiveData<ResponseBean> getListLiveData()
    {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailData()
    {
        return detailData;
    }

    public MutableLiveData<ResponseBean> getDeleteData()
    {
        return deleteData;
    }

    public MutableLiveData<ResponseBean> getSaveData()
    {
        return saveData;
    }
}
