/*
 * Sends three background-image requests (list, delete and save) through one shared HTTP helper and
 * turns each reply into a ResponseBean posted on its own LiveData. The int flag passed with each
 * post (1 list, 2 delete, 3 save) is what onSuccess switches on to route the reply. Each branch
 * reuses the bean already held by its LiveData, so keys from an earlier reply stay present unless
 * overwritten. Observers read the response key for LOADSUCCESS or LOADFAIL and the payload keys
 * alongside it.
 */
package andr.members2.ui_new.common.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamCommon;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.marketing.bean.ImageListBean;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BackGroundRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> imageListData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> deleteImageData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> imgSaveLiveData = new MutableLiveData<>();

    /**
     * Reads the background type under value; anything other than a String there fails the cast
     * with a ClassCastException.
     */
    public void requestImageList(RequestBean requestBean) {
        String backGroundType = (String) requestBean.getValue("value");
        Map<String, String> param = ApiParamCommon.getBackGroundList(backGroundType);
        XUitlsHttp.http().post(param, this, this, 1);
    }

    /**
     * Expects an ImageListBean under value and sends its ID through Utils.getContent.
     */
    public void deletedImage(RequestBean requestBean) {
        ImageListBean bean = (ImageListBean) requestBean.getValue("value");
        Map<String, String> params = ApiParamCommon.getBackGroundDel(Utils.getContent(bean.getID()));
        XUitlsHttp.http().post(params, this, this, 2);
    }

    /**
     * values1 and values2 are appended to the fixed backgroundimage folder URL to form two image
     * URLs; values3 and values4 go in as given, and values5 is passed through Utils.getContent.
     */
    public void saveImage(RequestBean requestBean) {
        String values1 = (String) requestBean.getValue("values1");
        String values2 = (String) requestBean.getValue("values2");
        String values3 = (String) requestBean.getValue("values3");
        String values4 = (String) requestBean.getValue("values4");
        String values5 = (String) requestBean.getValue("values5");
        Map<String, String> params = ApiParamCommon.getBackGroundSave(Utils.getContent(values5), values4,
                "http://203.0.113.10:8080/resources/backgroundimage/" + values1,
                "http://203.0.113.10:8080/resources/backgroundimage/" + values2,
                values3);
        XUitlsHttp.http().post(params, this, this, 3);
    }

    @Override
    public void onSuccess(String result, int flag) {
        // Wraps the raw result; the branches below read its success flag, content and message.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 1:
                // Reuses the last posted bean so observers keep getting the same object; on the
                // first reply there is none yet, so one is created.
                ResponseBean imageB = imageListData.getValue();
                if (imageB == null) {
                    imageB = new ResponseBean();
                }
                if (httpBean.success) {
                    imageB.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // ImageMaxNum is kept as a string, null if the key is absent, and posted under
                    // values1.
                    String maxLimit = jsonObject.getString("ImageMaxNum");
                    // When the parse returns null, an empty list is posted under values2 instead,
                    // so observers can iterate without a null check.
                    List<ImageListBean> model = JSONArray.parseArray(jsonObject.getString("List"), ImageListBean.class);
                    List<ImageListBean> modelList = model;
                    if (model == null) {
                        modelList = new ArrayList<>();
                    }
                    imageB.addValue("values1", maxLimit);
                    imageB.addValue("values2", modelList);
                } else {
                    imageB.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                imageListData.setValue(imageB);
                break;
            case 2:
                ResponseBean deleteImageBean = deleteImageData.getValue();
                if (deleteImageBean == null) {
                    deleteImageBean = new ResponseBean();
                }
                // The server message is toasted for every delete reply, success or not.
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    deleteImageBean.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    Utils.toast(httpBean.message);
                    deleteImageBean.addValue("response", LoadState.LOADFAIL);
                }
                deleteImageData.setValue(deleteImageBean);
                break;
            case 3:
                ResponseBean saveImageBean = imgSaveLiveData.getValue();
                if (saveImageBean == null) {
                    saveImageBean = new ResponseBean();
                }
                if (httpBean.success) {
                    saveImageBean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // OutId from the reply is posted under value for the caller to pick up.
                    String id = jsonObject.getString("OutId");
                    saveImageBean.addValue("value", id);
                } else {
                    Utils.toast(httpBean.message);
                    saveImageBean.addValue("response", LoadState.LOADFAIL);
                }
                imgSaveLiveData.setValue(saveImageBean);
                break;
            // Unknown flags are ignored, so no LiveData is updated.
            default:
                break;
        }
    }

    public MutableLiveData<ResponseBean> getImageListData() {
        return imageListData;
    }

    public MutableLiveData<ResponseBean> getDeleteImageData() {
        return deleteImageData;
    }

    public MutableLiveData<ResponseBean> ImgSaveLiveData() {
        return imgSaveLiveData;
    }
}
