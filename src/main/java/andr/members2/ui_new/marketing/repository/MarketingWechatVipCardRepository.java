/*
 * Loads and saves a WeChat membership card setup and uploads a background image, publishing each
 * outcome as a ResponseBean in a LiveData holder. The detail and save calls go through XUitlsHttp
 * with this repository as the callback, tagged with request codes 1 and 3. onSuccess and onFail
 * use those codes to route replies to detailData and SaveWxCardData. The image upload calls xUtils
 * directly, and an anonymous callback writes to imgLiveData. Observers read the "response" key as
 * a LoadState; for detail they also read "value1", a WxCardBean.
 */
package andr.members2.ui_new.marketing.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamMarketing;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.marketing.bean.ColorListBean;
import andr.members2.ui_new.marketing.bean.WxCardBean;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MarketingWechatVipCardRepository extends BaseRepository {

    /**
     * Holds the latest detail result; onSuccess reuses the bean already stored here, so keys set
     * by an earlier load stay until they are overwritten.
     */
    private MutableLiveData<ResponseBean> detailData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> imgLiveData = new MutableLiveData<>();
    /**
     * Save result; only the "response" key is ever set here.
     */
    private MutableLiveData<ResponseBean> SaveWxCardData = new MutableLiveData<>();


    public void requestDetail(RequestBean requestBean) {
        // Request code 1 makes onSuccess and onFail route the reply into detailData.
        Map<String, String> param = ApiParamMarketing.getWechatVipCardDetail();
        XUitlsHttp.http().post(param, this, this, 1);
    }

    /**
     * Expects a WxCardBean under "values1", a String under "values2" and a ColorListBean under
     * "values3". The card name and level id come from the card bean, the colour name from values3,
     * then the values2 string, then the card explanation, each passed through Utils.getContent.
     * The post uses request code 3.
     */
    public void SaveWxCard(RequestBean requestBean) {
        WxCardBean Bean1 = (WxCardBean) requestBean.getValue("values1");
        String Bean2 = (String) requestBean.getValue("values2");
        ColorListBean Bean3 = (ColorListBean) requestBean.getValue("values3");
        Map<String, String> param = ApiParamMarketing.getWechatVipCardSave(Utils.getContent(Bean1.getNAME()), Utils.getContent(Bean1.getLEVELID()), Utils.getContent(Bean3.getName()), Utils.getContent(Bean2), Utils.getContent(Bean1.getExplain()));
        XUitlsHttp.http().post(param, this, this, 3);
    }


    /**
     * Sends the File in "values1" as a multipart upload, with the name from "values2" and the
     * fixed folder "backgroundimage". The server body is not parsed; observers only get the load
     * state.
     */
    public void requestImageSave(RequestBean bean) {
        File file = (File) bean.getValue("values1");
        String name = (String) bean.getValue("values2");
        RequestParams requestParams = new RequestParams("http://203.0.113.1:8080" + "/toFileUpload/oneFileUpload");
        requestParams.setMultipart(true);
        requestParams.addBodyParameter("file", file);
        requestParams.addBodyParameter("name", Utils.getContent(name));
        requestParams.addBodyParameter("filePath", "backgroundimage");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Any reply counts as success here, because the result string is not inspected.
                ResponseBean Bean = new ResponseBean();
                Bean.addValue("response", LoadState.LOADSUCCESS);
                imgLiveData.setValue(Bean);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ResponseBean Bean = new ResponseBean();
                Bean.addValue("response", LoadState.LOADFAIL);
                imgLiveData.setValue(Bean);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation is reported the same way as an error.
                ResponseBean Bean = new ResponseBean();
                Bean.addValue("response", LoadState.LOADFAIL);
                imgLiveData.setValue(Bean);
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // HttpBean parses the raw reply, and its success flag decides the branch below.
        HttpBean mHttpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                ResponseBean responseBean = detailData.getValue();
                if (responseBean == null) responseBean = new ResponseBean();
                if (mHttpBean.success) {
                    responseBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject object = JSON.parseObject(mHttpBean.content);
                    // The card payload sits in the "Obj" field of the reply; a null parse becomes
                    // an empty WxCardBean, so observers never receive null under "value1".
                    WxCardBean wxCardBean = JSON.parseObject(object.getString("Obj"), WxCardBean.class);
                    responseBean.addValue("value1", wxCardBean == null ? new WxCardBean() : wxCardBean);
                } else {
                    // On a server-side failure the message is toasted. Because the bean is reused,
                    // a "value1" from an earlier successful load is still present next to
                    // LOADFAIL.
                    Utils.toast(mHttpBean.message);
                    responseBean.addValue("response", LoadState.LOADFAIL);
                }
                detailData.setValue(responseBean);
                break;
            case 3:
                ResponseBean Bean = SaveWxCardData.getValue();
                if (Bean == null) Bean = new ResponseBean();
                if (mHttpBean.success) {
                    Bean.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    Utils.toast(mHttpBean.message);
                    Bean.addValue("response", LoadState.LOADFAIL);
                }
                SaveWxCardData.setValue(Bean);
                break;
        }
    }

    @Override
    public void onFail(Object result, int requestCode) {
        // The base class handles the failure first. A fresh fail response then replaces whatever
        // was held for that request code, so earlier values are not kept on this path.
        super.onFail(result, requestCode);
        switch (requestCode) {
            case 1:
                detailData.setValue(getFailResponse());
                break;
            case 3:
                SaveWxCardData.setValue(getFailResponse());
                break;
        }
    }


    public MutableLiveData<ResponseBean> getDetailData() {
        return detailData;
    }


    public MutableLiveData<ResponseBean> getSaveWxCardData() {
        return SaveWxCardData;
    }
}
