/*
 * Sends member follow-up record requests over XUitlsHttp and publishes each outcome on its own
 * LiveData. There are three kinds: add or edit, a paged list, and delete. Each request passes this
 * object as both callbacks and tags the call with type code 1, 2 or 3. onSuccess and onFail route
 * by that code to the matching LiveData, so a new request kind needs its code handled in both. The
 * list keeps a page counter between calls, so a load-more sent before any refresh asks for page 2.
 */
package andr.members2.ui_new.member.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamMember;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.service.GzjlBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MemberFollowRecordRepository extends BaseRepository {

    /**
     * One LiveData per request type. The callbacks use setValue, which only works when they run on
     * the main thread.
     */
    private MutableLiveData<ResponseBean> mAddOrEditLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> mDelLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> mListLivedata = new MutableLiveData<>();

    /**
     * Reads mobile, name and remark from keys values1 to values3, in that order. The result comes
     * back under type code 1.
     */
    public void requestAddOrEdit(RequestBean requestBean) {
        String appMobile = requestBean.getValue("values1");
        String name = requestBean.getValue("values2");
        String remark = requestBean.getValue("values3");
        XUitlsHttp.http().post(ApiParamMember.getRecordAddOrEdit(appMobile, name, remark), this, this, 1);
    }

    /**
     * Page number for the list. Example: a refresh sets it to 1, and two load-more calls then ask
     * for pages 2 and 3. Any state other than REFRESH, including null, advances it.
     */
    private int pn = 1;

    public void requestList(RequestBean requestBean) {
        String appMobile = requestBean.getValue("values1");
        LoadState loadState = requestBean.getValue("values2");
        if (loadState == LoadState.REFRESH) {
            pn = 1;
        } else {
            ++pn;
        }
        XUitlsHttp.http().post(ApiParamMember.getRecordList(appMobile, pn), this, this, 2);
    }

    /**
     * Deletes the record with the given id for the given mobile. The result comes back under type
     * code 3.
     */
    public void requestDel(RequestBean requestBean) {
        String appMobile = requestBean.getValue("values1");
        String id = requestBean.getValue("values2");
        XUitlsHttp.http().post(ApiParamMember.getRecordDel(appMobile, id), this, this, 3);
    }

    @Override
    public void onSuccess(String result, int type) {
        super.onSuccess(result, type);
        // HttpBean decides success, message and content from the raw result. A failure message is
        // toasted, but the response is still published carrying the failed status, so observers
        // always hear back.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean responseBean = new ResponseBean();
        responseBean.addApiStatusValue(httpBean.success);
        if (!httpBean.success) {
            Utils.toast(httpBean.message);
        }
        switch (type) {
            case 1:
                mAddOrEditLiveData.setValue(responseBean);
                break;
            case 2:
                if (httpBean.success) {
                    // PageData is read twice: once whole as PageInfo, then its DataArr field as
                    // the record list.
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    String pageData = jsonObject.getString("PageData");
                    PageInfo pageInfo = JSON.parseObject(pageData, PageInfo.class);

                    JSONObject pageDataJSONObject = jsonObject.getJSONObject("PageData");
                    String dataArr = pageDataJSONObject.getString("DataArr");
                    List<GzjlBean> gzjlBeanList = JSONArray.parseArray(dataArr, GzjlBean.class);
                    // Null parse results become empty objects, so a successful list response
                    // always carries values1 and values2.
                    if (pageInfo == null) pageInfo = new PageInfo();
                    if (gzjlBeanList == null) gzjlBeanList = new ArrayList<>();

                    responseBean.addValue("values1", pageInfo);
                    responseBean.addValues("values2", gzjlBeanList, true);
                }
                mListLivedata.setValue(responseBean);
                break;
            case 3:
                mDelLiveData.setValue(responseBean);
                break;
        }
    }

    /**
     * Transport failures publish the base class's failure response to the same LiveData a success
     * would use, so each observer sees both outcomes in one place.
     */
    @Override
    public void onFail(Object object, int type) {
        super.onFail(object, type);
        switch (type) {
            case 1:
                mAddOrEditLiveData.setValue(getFailResponse());
                break;
            case 2:
                mListLivedata.setValue(getFailResponse());
                break;
            case 3:
                mDelLiveData.setValue(getFailResponse());
                break;
        }

    }


    public MutableLiveData<ResponseBean> getAddOrEditLiveData() {
        return mAddOrEditLiveData;
    }

    public MutableLiveData<ResponseBean> getDelLiveData() {
        return mDelLiveData;
    }

    public MutableLiveData<ResponseBean> getListLivedata() {
        return mListLivedata;
    }
}
