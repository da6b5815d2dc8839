/*
 * Sends goods-management requests (code lookup, code generation, save, detail fetch and delete
 * check) through XUitlsHttp, tagging each post with a request code 1–5 that onSuccess switches on
 * to parse the reply. Results go into four long-lived ResponseBean objects, each republished
 * through its own MutableLiveData, so observers read a 'response' LoadState plus a 'values'
 * payload. Code lookup chains: the settings reply to request 1 triggers request 2 only when
 * automatic code generation is on. Saving is two-step: the save reply carries an Outid, and if
 * requestSubmit was given an image file, postImage uploads it under that id before success is
 * published.
 */
package andr.members2.ui.repository.shop;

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

public class GoodsRepository extends BaseRepository {
    /**
     * Field initializers run before this body, and a fresh MutableLiveData holds null, so each of
     * the four beans arrives here as null and is created now; the same bean objects are then
     * reused for every later reply.
     */
    public GoodsRepository(){
        if (goodsCodeValue == null){
            goodsCodeValue = new ResponseBean();
        }
        if (SubmitValue == null){
            SubmitValue = new ResponseBean();
        }
        if (goodsDetailValue == null){
            goodsDetailValue = new ResponseBean();
        }
        if (deleteValue == null){
            deleteValue = new ResponseBean();
        }
    }

    /**
     * Handed out unchanged by the getters below; onSuccess and the upload callback call setValue
     * on them, which LiveData only allows on the main thread, so those callbacks are expected to
     * arrive there.
     */
    private MutableLiveData<ResponseBean> GoodsCodeData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> SubmitData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> GoodsDetail = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> DeleteData = new MutableLiveData<>();

    /**
     * Each bean is the same object on every publish, and a failure branch writes only 'response',
     * never 'values', so observers should check 'response' before reading 'values'.
     */
    private ResponseBean goodsCodeValue = GoodsCodeData.getValue(),
            SubmitValue = SubmitData.getValue(),
            goodsDetailValue = GoodsDetail.getValue(),
            deleteValue = DeleteData.getValue();
    /**
     * Set from the request-1 reply; stays null when the reply has no 'obj', and then no code is
     * generated.
     */
    private ParameterSetting parameterSetting;
    /**
     * Image handed to requestSubmit, kept here so the case-3 branch of onSuccess can decide
     * whether to upload; a second requestSubmit before the first reply replaces it.
     */
    private File compressFile;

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

    /*
    请求商品编码
     */
    public void requestGoodsCode(RequestBean bean){
        HashMap<String,String> map = new LinkedHashMap<>();
        map.put("InterfaceCode","2100127_01");
        // Request code 1 routes the reply to the settings branch of onSuccess, not straight into
        // GoodsCodeData.
        XUitlsHttp.http().post(map,this,this,1);
    }

    /*
    生成商品编码
     */
    private void requestGetProductCode(){
        Map<String,String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_11");
        // Only called from the code-1 branch when auto generation is enabled; code 2 then
        // publishes the generated Code.
        XUitlsHttp.http().post(map,this,this,2);
    }

    /*
    商品确认添加
     */
    public void requestSubmit(RequestBean bean){
        // Expects 'values' to be a GoodsManageBean (a null one fails at the first getter),
        // 'values1' an optional image File and 'values2' the stock text; other types throw
        // ClassCastException.
        GoodsManageBean values = (GoodsManageBean) bean.getValue("values");
        compressFile = (File) bean.getValue("values1");
        String downStr = (String) bean.getValue("values2");
        HashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("InterfaceCode", "21002030103");
        hashMap.put("Id", Utils.getContent(values.getID()));
        hashMap.put("Code", Utils.getContent(values.getCODE()));
        hashMap.put("Name", Utils.getContent(values.getNAME()));
        hashMap.put("Unitid", Utils.getContent(values.getUNITID()));
        hashMap.put("Typeid", Utils.getContent(values.getTYPEID()));
        hashMap.put("Barcode", Utils.getContent(values.getBARCODE()));
        // The server takes a boolean text: STATUS "1" becomes "true", anything else, empty
        // included, becomes "false".
        if (Utils.getContent(values.getSTATUS()).equals("1")) {
            hashMap.put("Status", "true");
        } else {
            hashMap.put("Status", "false");
        }
        hashMap.put("Price", Utils.getContent(values.getPRICE()));
        hashMap.put("Vipprice", Utils.getContent(values.getVIPPRICE()));// 准备金额
        // Which purchase price is sent depends on the shop-wide flag: "0" sends PURPRICE1, any
        // other value sends PURPRICE.
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")){
            hashMap.put("Purprice", Utils.getContent(values.getPURPRICE1()));
        }else {
            hashMap.put("Purprice", Utils.getContent(values.getPURPRICE()));
        }
        hashMap.put("Integral", Utils.getContent(values.getINTEGRAL())); // 准备积分
        hashMap.put("Iscalcortime", Utils.getContent(values.getISCANCEL())); // 准备是否固定价格
        hashMap.put("Remark", Utils.getContent(values.getREMARK())); // 准备备注
        hashMap.put("Isgift", Utils.getContent(values.isISGIFT())); // 准备赠品
        hashMap.put("Giftintegral",
                Utils.getContent(values.getGIFTINTEGRAL()));
        hashMap.put("Pricetype", Utils.getContent(values.getPRICETYPE())); // 准备商品类型
        hashMap.put("Minstocknumber",
                Utils.getContent(values.getMINSTOCKNUMBER())); // 准备最少库存
        hashMap.put("Maxstocknumber",
                Utils.getContent(values.getMAXSTOCKNUMBER())); // 准备最大库存
        // Stock alert is always sent as "false" and Field1 as "0", whatever the bean holds;
        // Field2–Field5 are filled from null.
        hashMap.put("Isstocktips", Utils.getContent("false")); // 准备是否库存预警
        hashMap.put("Invalidday", Utils.getContent(values.getINVALIDDAY())); // 准备有效期
        hashMap.put("Field1", Utils.getContent("0")); // 准备IsRest 是否休息项目
        hashMap.put("Field2", Utils.getContent(null)); // 准备Field2 自定义2

        hashMap.put("Field3", Utils.getContent(null)); // 准备Field3 自定义3

        hashMap.put("Field4", Utils.getContent(null)); // 准备Field4 自定义4

        hashMap.put("Field5", Utils.getContent(null)); // 准备Field5 自定义5

        hashMap.put("GoodsMode", Utils.getContent(values.getGOODSMODE())); // 准备产品模式
        hashMap.put("Specs", Utils.getContent(values.getSPECS())); // 准备规格型号
        hashMap.put("OrderNo", Utils.getContent(values.getORDERNO())); // 准备序号
        hashMap.put("IsReturnVisit",Utils.getContent(values.getISRETURNVISIT())); // 准备是否需要回访
        hashMap.put("ReturnVisitDay",Utils.getContent(values.getRETURNVISITDAY())); // 准备回访时间
        hashMap.put("ServiceMinute",Utils.getContent(values.getSERVICEMINUTE())); // 服务时间
        hashMap.put("GoodsStock",Utils.getContent(downStr)); // 库存
        XUitlsHttp.http().post(hashMap,this,this,3);
    }

    /*
    请求商品详情
     */
    public void requestGoodsDetail(RequestBean bean){
        String values = (String) bean.getValue("values");
        HashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("InterfaceCode", "21002030102");
        hashMap.put("ID", values);
        // ShopId comes from the app-wide store record, not from the request bean.
        hashMap.put("ShopId", MyApplication.getmDemoApp().mMDInfoBean.ID);
        XUitlsHttp.http().post(hashMap,this,this,4);
    }

    /*
    验证菜品是否可以删除
     */
    public void requestDelete(RequestBean bean){
        GoodsManageBean values = (GoodsManageBean) bean.getValue("values");
        HashMap<String, String> hashMap = new LinkedHashMap<>();
        hashMap.put("InterfaceCode", "21002030111");
        hashMap.put("CompanyId", Utils.getContent(MyApplication
                .getmDemoApp().shopInfo.getCompanyID()));
        hashMap.put("GoodsId", Utils.getContent(values.getID()));
        hashMap.put("CheckDel", Utils.getContentZ(values.getCheckDel()));
        XUitlsHttp.http().post(hashMap,this,this,5);
    }

    @Override
    public void onSuccess(String s, int requestCode) {
        // Every reply is wrapped with FLAGSUCCESS; the success flag, message and content used
        // below are what HttpBean reads from the body.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, s);
        String content = httpBean.content;
        switch (requestCode){
            case 1:
                // The settings reply never touches GoodsCodeData, so when auto generation is off
                // nothing is published for the code request.
                JSONObject settingJson = JSONObject.parseObject(content);
                parameterSetting = JSON.parseObject(settingJson.getString("obj"),ParameterSetting.class);
                if (parameterSetting != null && parameterSetting.isAUTOGENGOODSCODE()) {
                    requestGetProductCode();
                }
                break;
            case 2:
                if (httpBean.success) {
                    goodsCodeValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject jsonObject = JSONObject.parseObject(content);
                    String code = jsonObject.getString("Code");
                    goodsCodeValue.addValue("values",code);
                } else {
                    goodsCodeValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                GoodsCodeData.setValue(goodsCodeValue);
                break;
            case 3:
                if (httpBean.success) {
                    JSONObject json = JSON.parseObject(content);
                    // Continues only when an Outid key exists and no top-level value equals the
                    // text "null"; otherwise this branch writes no 'response' at all.
                    if (json.containsKey("Outid") && !json.containsValue("null")) {
                        String outId = json.getString("Outid");
                        // With an image, success waits for the upload callback; without one it is
                        // marked here.
                        if (compressFile != null) {
                            postImage(outId);
                        } else {
                            SubmitValue.addValue("response", LoadState.LOADSUCCESS);
                        }
                    }
                } else {
                    SubmitValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // Published on every case-3 path, so while an upload is pending observers get the
                // bean with whatever 'response' it already held, followed by a second update from
                // the upload.
                SubmitData.setValue(SubmitValue);
                break;
            case 4:
                if (httpBean.success) {
                    goodsDetailValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject detailJson = JSON.parseObject(content);
                    // The detail arrives under 'obj' as JSON text and is bound to GoodsManageBean.
                    GoodsManageBean goodsManageBean = JSON.parseObject(detailJson.getString("obj"),GoodsManageBean.class);
                    goodsDetailValue.addValue("values",goodsManageBean);
                } else {
                    goodsDetailValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                GoodsDetail.setValue(goodsDetailValue);
                break;
            case 5:
                if (httpBean.success) {
                    deleteValue.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject deleteJson = JSON.parseObject(content);
                    deleteJson.getString("out");
                    // The server's 'msg' text is passed on as 'values' for the UI to show.
                    String message = deleteJson.getString("msg");
                    deleteValue.addValue("values",message);
                } else {
                    deleteValue.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                DeleteData.setValue(deleteValue);
                break;

        }
    }

    // 商品图片上传
    private void postImage(String outId) {
        String url = "http://203.0.113.10:8080/toFileUpload/oneFileUpload";
        // Built as a multipart form with xUtils RequestParams: the file, a target name made from
        // the Outid (Outid "1234" gives "1234.png") and the folder "goodsimage".
        RequestParams requestParams = new RequestParams(url);
        requestParams.setMultipart(true);
        requestParams.addBodyParameter("file", compressFile);
        requestParams.addBodyParameter("name", outId + ".png");
        requestParams.addBodyParameter("filePath", "goodsimage");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // On upload success SubmitValue is marked LOADSUCCESS and SubmitData is published
                // a second time for the same save.
                Log.e("uploader",s);
                SubmitValue.addValue("response",LoadState.LOADSUCCESS);
                SubmitData.setValue(SubmitValue);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
