/*
 * Fetches one page of pre-sale card data over HTTP and publishes it through two LiveData holders.
 * setData posts the request and passes this object both as the tracker of pending requests and as
 * the reply callback. onSuccess then parses the reply into page info and a card list. Pending
 * requests are kept in cances so that onCleared can cancel them when the ViewModel ends.
 * getPageInfo and getPreCardBean must be called before a reply arrives, because onSuccess writes
 * to both fields directly.
 */
package andr.members2.ui.viewmodel;

import andr.members1.bean.HttpBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.PreCardBean;
import andr.members2.callback.Cances;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/*预售卡模型*/
public class PreCardViewModel extends ViewModel implements Cances, NetCallBack {
    private MutableLiveData<PageInfo> mPageInfoLiveData;//管理页面数据
    private MutableLiveData<List<PreCardBean>> preCardBeans;//数据
    private List<Callback.Cancelable> cances = new LinkedList<Callback.Cancelable>();

    public LiveData<PageInfo> getPageInfo() {
        if (mPageInfoLiveData == null) {
            mPageInfoLiveData = new MutableLiveData<PageInfo>();
        }

        return mPageInfoLiveData;
    }

    /**
     * The holder is created on the first call, and that same instance is returned on every later
     * call, as in getPageInfo.
     */
    public LiveData<List<PreCardBean>> getPreCardBean() {
        if (preCardBeans == null) {
            preCardBeans = new MutableLiveData<List<PreCardBean>>();
        }

        return preCardBeans;
    }

    public void setData(Map<String, String> map) {
        // The request is posted as type 1, which is the only type onSuccess handles.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onCanceAdd(Callback.Cancelable cancelable) {
        if (cances == null) {
            cances = new LinkedList<Callback.Cancelable>();
        }
        cances.add(cancelable);
    }

    @Override
    public void onCanceSub(Callback.Cancelable cancelable) {
        if (cances.contains(cancelable)) {
            cances.remove(cancelable);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // When the ViewModel is destroyed, every request still held in cances is cancelled.
        for (int i = 0; i < cances.size(); i++) {
            cances.get(i).cancel();
        }
    }

    @Override
    public void onSuccess(String str, int type) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, str);
        if (type == 1 && httpBean.success) {
            // The reply body holds a PageData object. The whole object is mapped to PageInfo, and
            // its DataArr string is mapped to the card list.
            JSONObject jsonObject = JSONObject.parseObject(httpBean.content).getJSONObject("PageData");
            PageInfo pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            List<PreCardBean> list = JSON.parseArray(jsonObject.getString("DataArr"), PreCardBean.class);
            // Page info is set before the list. Because setValue dispatches at once, an observer
            // of the list that reads getPageInfo already sees the matching page.
            mPageInfoLiveData.setValue(pageInfo);
            preCardBeans.setValue(list);
        }
    }

    @Override
    public void onFail(Object o, int type) {

    }
}
