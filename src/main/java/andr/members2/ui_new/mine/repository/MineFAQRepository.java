/*
 * Loads the FAQ list page by page and publishes each parsed result or failure through one
 * LiveData. requestList sets the page counter from the load state carried in the request, then
 * posts the request under request code 1 with this repository as the callback. Later, onSuccess or
 * onFail pushes a ResponseBean to mLiveData for whoever observes it.
 */
package andr.members2.ui_new.mine.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamMine;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.mine.bean.FAQListBean;
import andr.members2.utils.JsonParseUtil;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import java.util.List;

public class MineFAQRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> mLiveData = new MutableLiveData<>();

    /**
     * Page number of the latest request. It starts at 0, is reset to 1 on REFRESH and is increased
     * by one for any other state.
     */
    private int pn;

    public void requestList(RequestBean requestBean) {
        // The caller stores the LoadState under the key "value". A missing value is null and so
        // takes the page-advancing branch.
        LoadState loadState = (LoadState) requestBean.getValue("value");
        if (loadState == LoadState.REFRESH){
            pn = 1;
        }else {
            pn++;
        }
        XUitlsHttp.http().post(ApiParamMine.getFAQList(pn), this, this, 1);

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        super.onSuccess(result, requestCode);
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean responseBean = new ResponseBean();
        responseBean.addApiStatusValue(httpBean.success);
        PageInfo pageInfo = JsonParseUtil.getPageInfo(httpBean.content);
        List<FAQListBean> mList = JsonParseUtil.getDataArr(httpBean.content, FAQListBean.class);
        responseBean.addValue("values1", pageInfo);
        // The flag passed with the list follows the page number the server reports, not the local
        // pn: false for pages above 1, true otherwise.
        if (pageInfo.getPN() > 1) {
            responseBean.addValues("values2", mList, false);
        } else {
            responseBean.addValues("values2", mList, true);
        }

        mLiveData.setValue(responseBean);
    }

    @Override
    public void onFail(Object result, int requestCode) {
        super.onFail(result, requestCode);
        // A failure still emits a value, so observers such as MineFAQActivity can stop their
        // loading indicators.
        mLiveData.setValue(getFailResponse());
    }

    public MutableLiveData<ResponseBean> getLiveData() {
        return mLiveData;
    }
}
