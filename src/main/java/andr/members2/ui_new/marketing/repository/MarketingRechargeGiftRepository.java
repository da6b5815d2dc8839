/*
 * Lists, saves, loads, deletes and queries the status of recharge-gift promotions by posting
 * ApiParamMarketing request maps, and publishes each answer as a ResponseBean on one of five
 * MutableLiveData streams. The request code each request method uses (1 list, 2 save, 3 detail, 4
 * delete, 5 status) is how onSuccess and onFail route the answer. requestList stores the caller's
 * LoadState in loadState and moves pn, and the list branch of onSuccess reads loadState again, so
 * the most recent requestList call decides how the returned page is stored. The status answer is
 * reshaped so that each gift entry carries its own recharge rows.
 */
package andr.members2.ui_new.marketing.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamMarketing;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.marketing.bean.AddCzzsBean;
import andr.members2.ui_new.marketing.bean.CzzsBean;
import andr.members2.ui_new.marketing.bean.CzzsCountBean;
import andr.members2.ui_new.marketing.bean.CzzsGiftListBean;
import andr.members2.ui_new.marketing.bean.New_CzzsBean;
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
 * 充值赠送
 */
public class MarketingRechargeGiftRepository extends BaseRepository
{
    /**
     * 当前页码
     */
    private int pn = 1;

    /**
     * Routes each answer by request code. Codes 1 to 4 reuse the stream's last ResponseBean, while
     * code 5 always builds a fresh one.
     */
    @Override
    public void onSuccess(String result, int requestCode)
    {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean response;
        switch (requestCode)
        {
            case 1:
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
                    PageInfo page = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                    // The paging object goes under key value. The items are stored under values
                    // only for LOADMORE and REFRESH.
                    List<CzzsBean> listValue = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), CzzsBean.class);
                    response.addValue("value", page);
                    // loadState is the value set by the last requestList call. LOADMORE passes
                    // false and REFRESH passes true to addValues, and that flag is the only
                    // difference between the two. LOADSUCCESS and LOADFAIL store no items at all.
                    switch (loadState)
                    {
                        case LOADSUCCESS:

                            break;
                        case LOADFAIL:

                            break;
                        case LOADMORE:
                            response.addValues("values", listValue,false);
                            break;
                        case REFRESH:
                            response.addValues("values", listValue,true);
                    }
                } else
                {
                    Utils.toast(httpBean.message);
                    response.addValue("response", LoadState.LOADFAIL);
                }
                listLiveData.setValue(response);
                break;
            case 2:
                response = SaveData.getValue();
                if (response == null)
                {
                    response = new ResponseBean();
                }
                if (httpBean.success)
                {
                    response.addValue("response", LoadState.LOADSUCCESS);
                    // A successful save reports the OutId string from the answer under value1,
                    // alongside the LoadState.
                    response.addValue("value1", JSON.parseObject(httpBean.content).getString("OutId"));
                } else
                {
                    Utils.toast(httpBean.message);
                    response.addValue("response", LoadState.LOADFAIL);
                }
                SaveData.setValue(response);
                break;
            case 3:
                response = DetailData.getValue();
                if (response == null)
                {
                    response = new ResponseBean();
                }
                if (httpBean.success)
                {
                    response.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    //头部信息
                    CzzsBean headData = JSON.parseObject(jsonObject.getString("Obj"), CzzsBean.class);
                    // The detail answer holds the head under Obj, recharge rows under CountList
                    // and gift entries under GiftList. Each missing part becomes an empty bean or
                    // list, and they are stored as values1, values2 and values3.
                    if (headData == null)
                    {
                        headData = new CzzsBean();
                    }
                    //充值集合
                    List<CzzsCountBean> rechargeList = JSONArray.parseArray(jsonObject.getString("CountList"), CzzsCountBean.class);
                    if (rechargeList == null)
                    {
                        rechargeList = new ArrayList<>();
                    }
                    //赠送信息
                    List<CzzsGiftListBean> giftList = JSONArray.parseArray(jsonObject.getString("GiftList"), CzzsGiftListBean.class);
                    if (giftList == null)
                    {
                        giftList = new ArrayList<>();
                    }
                    response.addValue("values1", headData);
                    response.addValue("values2", rechargeList);
                    response.addValue("values3", giftList);
                } else
                {
                    Utils.toast(httpBean.message);
                    response.addValue("response", LoadState.LOADFAIL);
                }
                DetailData.setValue(response);
                break;
            case 4:
                response = DeteleData.getValue();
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
                DeteleData.setValue(response);
                break;
            case 5:
                // A new ResponseBean is made for each status answer, so nothing from an earlier
                // one carries over.
                ResponseBean responseBean = new ResponseBean();
                // StateData is only set when httpBean.success holds. When it does not, this branch
                // posts nothing and shows no toast.
                if (httpBean.success)
                {
                    JSONObject jsonObject5 = JSONObject.parseObject(httpBean.content);
                    // Beyond HttpBean's own flag, the body's Status field must equal 1. Any other
                    // value is reported as LOADFAIL without a message.
                    if (jsonObject5.getInteger("Status")==1)
                    {
                        //头部信息
                        CzzsBean headData = JSON.parseObject(jsonObject5.getString("Obj"), CzzsBean.class);
                        //赠送信息
                        List<CzzsGiftListBean> giftListBeans = JSONArray.parseArray(jsonObject5.getString("GiftList"), CzzsGiftListBean.class);
                        //充值集合
                        List<CzzsCountBean> countBeans = JSONArray.parseArray(jsonObject5.getString("CountList"), CzzsCountBean.class);
                        if (headData == null)
                        {
                            headData = new CzzsBean();
                        }
                        if (giftListBeans == null)
                        {
                            giftListBeans = new ArrayList<>();
                        }
                        if (countBeans == null)
                        {
                            countBeans = new ArrayList<>();
                        }
                        // Each gift entry gets the recharge rows whose DETAILID equals its ID,
                        // checked against every row. For example, a gift with ID A and rows with
                        // DETAILID A, B, A gets two rows. A row that matches no gift is left out
                        // of values2.
                        for (int i = 0; i < giftListBeans.size(); i++)
                        {
                            CzzsGiftListBean giftListBean = giftListBeans.get(i);
                            List<CzzsCountBean> sub = new ArrayList<>();
                            for (int j = 0; j < countBeans.size(); j++)
                            {
                                CzzsCountBean czzsCountBean = countBeans.get(j);
                                if (giftListBean.getID().equals(czzsCountBean.getDETAILID()))
                                {
                                    sub.add(czzsCountBean);
                                }
                            }
                            giftListBean.setList(sub);
                        }
                        responseBean.addValue("values1", headData);
                        // values2 carries the gift entries with their nested rows; the flat
                        // recharge list is not stored separately.
                        responseBean.addValues("values2", giftListBeans, true);
                        responseBean.addValue("response", LoadState.LOADSUCCESS);
                    } else
                    {
                        responseBean.addValue("response", LoadState.LOADFAIL);
                    }
                    StateData.setValue(responseBean);
                }
                break;
        }
    }

    /**
     * Failures reach the base class first, then each code's stream gets the base fail response.
     * This includes code 5, which onSuccess leaves unset when success is false.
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
                SaveData.setValue(getFailResponse());
                break;
            case 3:
                DetailData.setValue(getFailResponse());
                break;
            case 4:
                DeteleData.setValue(getFailResponse());
                break;
            case 5:
                StateData.setValue(getFailResponse());
                break;
        }
    }


    /**
     * 加载状态
     */
    private LoadState loadState;
    /**
     * 数据：列表、保存、详情、删除、状态
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> SaveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> DetailData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> DeteleData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> StateData = new MutableLiveData<>();


    /**
     * 请求充值赠送
     */
    public void requestList(RequestBean requestBean)
    {
        //搜索
        String searchStr = requestBean.getValue("value");
        // Kept in the field so the list branch of onSuccess can read it when the answer arrives.
        loadState = requestBean.getValue("response");
        //根据状态判断页码
        switch (loadState)
        {
            // Page rule: LOADMORE advances pn, REFRESH resets it to 1, and the other two states
            // resend the current page. For example, pn 4 with REFRESH sends page 1.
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
        //请求列表
        XUitlsHttp.http().post(ApiParamMarketing.getRechargeGive(pn + "", "", searchStr), this, this, 1);
    }

    /**
     * 保存充值赠送
     */
    public void requestSave(RequestBean requestBean)
    {
        //新赠送对象
        New_CzzsBean czzsBean = requestBean.getValue("values2");
        //充值赠送对象
        AddCzzsBean addCzzsBean = requestBean.getValue("values1");

        // Id, name, dates, shops and both flags come from the New_CzzsBean under values2, while
        // the gift list comes from the AddCzzsBean under values1. The answer arrives under code 2.
        Map<String, String> params = ApiParamMarketing.getRechargeGiveRelease(Utils.getContent(czzsBean.getId()), Utils.getContent(czzsBean.getName()),
                Utils.getContent(czzsBean.getBeginDate()), Utils.getContent(czzsBean.getEndDate()),
                Utils.getContent(addCzzsBean.getGiftList()), Utils.getContent(czzsBean.getShopList()), Utils.getContent(czzsBean.getShopNameList()),
                Utils.getContent(czzsBean.getIsStart()), Utils.getContent(czzsBean.getIsDouble()));

        XUitlsHttp.http().post(params, this, this, 2);
    }

    /**
     * 充值赠送详情
     */
    public void requestDetail(RequestBean requestBean)
    {
        //充值赠送
        CzzsBean czzsBean = requestBean.getValue("values1");

        // Only the ID of the CzzsBean under values1 is sent, and it is answered under code 3.
        Map<String, String> params = ApiParamMarketing.getRechargeGiveDetail(Utils.getContent(czzsBean.getID()));
        XUitlsHttp.http().post(params, this, this, 3);

    }

    /**
     * 删除充值赠送
     */
    public void requestDetele(RequestBean requestBean)
    {
        //充值赠送
        CzzsBean czzsBean = requestBean.getValue("values1");
        // Delete uses the same key and ID as detail, answered under code 4.
        XUitlsHttp.http().post(ApiParamMarketing.getRechargeGiveDel(Utils.getContent(czzsBean.getID())), this, this, 4);
    }

    /**
     * 请求充值赠送状态
     */
    public void requestState(RequestBean requestBean)
    {
        // The status request always sends the fixed argument "1" and ignores the RequestBean
        // passed in.
        Map<String, String> params = ApiParamMarketing.getRechargeGiveState("1");
        XUitlsHttp.http().post(params, this, this, 5);
    }

    public MutableLiveData<ResponseBean> getListLiveData()
    {
        return listLiveData;
    }

    /**
     * The getters hand out the live objects themselves, so observers see every later setValue made
     * by the callbacks.
     */
    public MutableLiveData<ResponseBean> getRequestSaveData()
    {
        return SaveData;
    }

    public MutableLiveData<ResponseBean> getRequestDetailData()
    {
        return DetailData;
    }

    public MutableLiveData<ResponseBean> getRequestDeteleData()
    {
        return DeteleData;
    }

    public MutableLiveData<ResponseBean> getStateData()
    {
        return StateData;
    }

}
