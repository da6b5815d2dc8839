/*
 * Loads goods settings, codes and details, deletes goods, and reports each outcome to LiveData
 * observers. Each public request method builds an ordered parameter map tagged with an interface
 * code. It posts the map with this repository as callback and a request code that onSuccess
 * switches on. Each branch writes a load state under RESPONSE and, on success, a payload under
 * VALUES into a ResponseBean kept for that operation, then sets it on the matching LiveData.
 * Getting a goods code takes two calls, because the settings reply decides whether the code
 * request is sent at all.
 */
package andr.members2.repository.shop;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import static andr.members2.utils.Constant.RESPONSE;
import static andr.members2.utils.Constant.VALUES;

public class GoodsRepository extends BaseRepository {
    /**
     * One LiveData per operation, handed out by the getters below; each is set again on every
     * reply carrying its request code.
     */
    private MutableLiveData<ResponseBean> GoodsCodeData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> SubmitData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> GoodsDetail = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> DeleteData = new MutableLiveData<>();

    /**
     * A freshly built MutableLiveData holds null, so these reads give null and the constructor
     * replaces each with a new ResponseBean; that same bean is then updated and set again on every
     * later reply.
     */
    private ResponseBean goodsCodeValue = GoodsCodeData.getValue();
    private ResponseBean SubmitValue = SubmitData.getValue();
    private ResponseBean goodsDetailValue = GoodsDetail.getValue();
    private ResponseBean deleteValue = DeleteData.getValue();

    /**
     * Parsed from the request-code 1 reply; its automatic code generation flag decides whether
     * requestGetProductCode runs.
     */
    private ParameterSetting parameterSetting;
    /**
     * Image to upload after a save; when it is null, a successful save is reported at once without
     * any upload.
     */
    private File compressFile;

    public GoodsRepository() {
        if (goodsCodeValue == null) {
            goodsCodeValue = new ResponseBean();
        }
        if (SubmitValue == null) {
            SubmitValue = new ResponseBean();
        }
        if (goodsDetailValue == null) {
            goodsDetailValue = new ResponseBean();
        }
        if (deleteValue == null) {
            deleteValue = new ResponseBean();
        }
    }

    public MutableLiveData<ResponseBean> getGoodsCodeData() {
        return GoodsCodeData;
    }

    public MutableLiveData<ResponseBean> getSubmitData() {
        return SubmitData;
    }

    public MutableLiveData<ResponseBean> getGoodsDetailData() {
        return GoodsDetail;
    }

    public MutableLiveData<ResponseBean> getDeleteData() {
        return DeleteData;
    }

    /**
     * 获取参数设置，开启自动生成编码时再获取商品编码
     */
    public void requestGoodsCode(RequestBean requestBean) {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        // Request code 1 routes the settings reply to the first case in onSuccess, which may chain
        // to requestGetProductCode.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * 获取商品编码
     */
    private void requestGetProductCode() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_11");
        // Called only from case 1 when automatic code generation is on; its reply lands in case 2,
        // the only place that sets GoodsCodeData.
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /**
     * 获取商品详情
     */
    public void requestGoodsDetail(RequestBean requestBean) {
        // VALUES must hold the goods ID as a String, otherwise this cast throws
        // ClassCastException.
        String goodsID = (String) requestBean.getValue(VALUES);
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030102");
        map.put("ID", goodsID);
        // Reads the store ID from the application's store info, so mMDInfoBean must already be set
        // or this dereference throws.
        map.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        XUitlsHttp.http().post(map, this, this, 4);
    }

    /**
     * 删除商品
     */
    public void requestDelete(RequestBean requestBean) {
        // VALUES must hold the GoodsManageBean being deleted; its ID and CheckDel flag go into the
        // request.
        GoodsManageBean goodsManageBean = (GoodsManageBean) requestBean.getValue(VALUES);
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030111");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("GoodsId", Utils.getContent(goodsManageBean.getID()));
        map.put("CheckDel", Utils.getContentZ(goodsManageBean.getCheckDel()));
        XUitlsHttp.http().post(map, this, this, 5);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // The content, success flag and message that every case below reads come from this
        // HttpBean.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        String content = httpBean.content;
        switch (requestCode) {
            //获取参数设置
            case 1:
                // Parses the obj field without checking httpBean.success; a null result or a
                // disabled flag ends the chain here and GoodsCodeData is not set.
                parameterSetting = JSON.parseObject(JSONObject.parseObject(content).getString("obj"), ParameterSetting.class);
                if (parameterSetting != null && parameterSetting.isAUTOGENGOODSCODE()) {
                    requestGetProductCode();
                }
                break;
            //获取商品编码
            case 2:
                if (httpBean.success) {
                    goodsCodeValue.addValue(RESPONSE, LoadState.LOADSUCCESS);
                    // The generated code is read from the top-level Code field and stored under
                    // VALUES.
                    String code = JSONObject.parseObject(content).getString("Code");
                    goodsCodeValue.addValue(VALUES, code);
                } else {
                    goodsCodeValue.addValue(RESPONSE, LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                GoodsCodeData.setValue(goodsCodeValue);
                break;
            //提交保存
            case 3:
                if (httpBean.success) {
                    JSONObject obj = JSON.parseObject(content);
                    // Goes on only when the reply has an Outid key and none of its top-level
                    // values equals the string null; otherwise no new state is written before the
                    // bean is set below.
                    if (obj.containsKey("Outid") && !obj.containsValue("null")) {
                        String outid = obj.getString("Outid");
                        if (compressFile != null) {
                            // With an image pending, success is reported from the upload callback
                            // instead, though SubmitData is still set below first with the bean's
                            // current state.
                            postImage(outid);
                        } else {
                            SubmitValue.addValue(RESPONSE, LoadState.LOADSUCCESS);
                        }
                    }
                } else {
                    SubmitValue.addValue(RESPONSE, LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                SubmitData.setValue(SubmitValue);
                break;
            //获取商品详情
            case 4:
                if (httpBean.success) {
                    goodsDetailValue.addValue(RESPONSE, LoadState.LOADSUCCESS);
                    // The goods record is the obj field deserialized into GoodsManageBean and
                    // stored under VALUES.
                    GoodsManageBean goodsManageBean = JSON.parseObject(JSON.parseObject(content).getString("obj"), GoodsManageBean.class);
                    goodsDetailValue.addValue(VALUES, goodsManageBean);
                } else {
                    goodsDetailValue.addValue(RESPONSE, LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                GoodsDetail.setValue(goodsDetailValue);
                break;
            //删除
            case 5:
                if (httpBean.success) {
                    deleteValue.addValue(RESPONSE, LoadState.LOADSUCCESS);
                    JSONObject object = JSON.parseObject(content);
                    object.getString("out");
                    // Observers of DeleteData receive this server msg text under VALUES.
                    String msg = object.getString("msg");
                    deleteValue.addValue(VALUES, msg);
                } else {
                    deleteValue.addValue(RESPONSE, LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                DeleteData.setValue(deleteValue);
                break;
        }
    }

    private void postImage(String outid) {
        // Multipart upload of compressFile, named after the Outid with a png suffix and placed in
        // the server's goodsimage folder.
        RequestParams params = new RequestParams("http://203.0.113.10:8080/toFileUpload/oneFileUpload");
        params.setMultipart(true);
        params.addBodyParameter("file", compressFile);
        params.addBodyParameter("name", outid + ".png");
        params.addBodyParameter("filePath", "goodsimage");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("GoodsRepository", result);
                // The upload response is only logged; any reply delivered to onSuccess marks the
                // save successful and sets SubmitData a second time.
                SubmitValue.addValue(RESPONSE, LoadState.LOADSUCCESS);
                SubmitData.setValue(SubmitValue);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

}
