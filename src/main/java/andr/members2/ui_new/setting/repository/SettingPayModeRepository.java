/*
 * Fetches, saves, deletes and reorders pay modes, passing each result to observers through its own
 * LiveData. Each request method posts with the repository itself as callback and a request code
 * from 1 to 4. onSuccess and onFail switch on that code to decide which LiveData receives the
 * result. The list response is split into a system group and a user group, each headed by a title
 * row, so the UI can show them in two sections.
 */
package andr.members2.ui_new.setting.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamSystemSetting;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.ui_new.setting.bean.SettingRequestPayModeBean;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SettingPayModeRepository extends BaseRepository {

    /**
     * Gets the grouped list on success, or only the API status when the call fails.
     */
    private MutableLiveData<ResponseBean> payListLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> saveLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> deleteLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> orderLiveData = new MutableLiveData<>();

    public SettingPayModeRepository() {
    }

    /**
     * The Boolean under "value" picks the second argument: true sends "-1" and false sends "0".
     */
    public void requestList(RequestBean value) {
        Map<String, String> params = ApiParamSystemSetting.getPayModeList("",
                ((Boolean) value.getValue("value")).booleanValue() ? "-1" : "0");
        XUitlsHttp.http().post(params, this, this, 1);
    }

    /**
     * When no bean is passed, the fields of a newly built ChoosePayModeBean are sent in its place.
     */
    public void requestSave(RequestBean value) {
        ChoosePayModeBean bean = (ChoosePayModeBean) value.getValue("value");
        ChoosePayModeBean bean1 = new ChoosePayModeBean();
        Map<String, String> params = ApiParamSystemSetting.getPayModeSave(Utils.getContent(bean == null ? bean1.getID() : bean.getID()),
                Utils.getContent(bean == null ? bean1.getNAME() : bean.getNAME()), Utils.getContent(bean == null ? bean1.getREMARK() : bean.getREMARK()),
                bean == null ? bean1.isISHIDE() : bean.isISHIDE());
        XUitlsHttp.http().post(params, this, this, 2);
    }

    public void requestDelete(RequestBean value) {
        Map<String, String> params = ApiParamSystemSetting.getPayModeDel(Utils.getContent(((ChoosePayModeBean)value.getValue("value")).getID()));
        XUitlsHttp.http().post(params, this, this, 3);
    }

    /**
     * Only the IDs are sent, in list order, so the position of each mode in the list is the new
     * sort order.
     */
    public void requestOrder(RequestBean value){
        List<ChoosePayModeBean> mPayList = value.getValues("value");
        List<SettingRequestPayModeBean> list = new ArrayList<>();
        for (int i = 0; i < mPayList.size(); i++) {
            list.add(new SettingRequestPayModeBean(mPayList.get(i).getID()));
        }
        Map<String, String> params = ApiParamSystemSetting.getPayModeOrder(GsonUtil.toJson(list));
        XUitlsHttp.http().post(params, this, this, 4);
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,response);
        ResponseBean value = new ResponseBean();
        switch (requestCode){
            // Results are grouped only when the API status is success; on failure the observer
            // still gets a response carrying just the status.
            case 1:
                //获取支付方式列表
                value.addApiStatusValue(httpBean.success);
                if(httpBean.success){
                    JSONObject object = JSON.parseObject(httpBean.content);
                    List<ChoosePayModeBean> mPayList = JSONArray.parseArray(object.getString("List"), ChoosePayModeBean.class);
                    // A response without a usable "List" array becomes an empty list, so the split
                    // below still runs.
                    if(mPayList == null){
                        mPayList = new ArrayList<>();
                    }
                    //系统内置列表
                    List<ChoosePayModeBean> systemList = new ArrayList<>();
                    systemList.add(new ChoosePayModeBean("系统内置支付方式",""));
                    //自定义列表
                    List<ChoosePayModeBean> userList = new ArrayList<>();
                    userList.add(new ChoosePayModeBean("用户自定义支付方式","*左划可删除或编辑"));
                    // Items whose ISSYS is "1" go to the system group and all others go to the
                    // user group. For example, with ISSYS values "1", "0", "1" the system group
                    // holds its header plus two items, and the user group holds its header plus
                    // one item.
                    for(int i = 0; i < mPayList.size(); i++){
                        if (Utils.getContent(mPayList.get(i).getISSYS()).equals("1")){
                            systemList.add(mPayList.get(i));
                        }else{
                            userList.add(mPayList.get(i));
                        }
                    }
                    // Each group holds at least its header, so taking the last element cannot
                    // fail. With no items in a group, the header itself loses its divider line.
                    systemList.get(systemList.size() - 1).setShowLine(false);
                    userList.get(userList.size() - 1).setShowLine(false);
                    value.addValues("values",systemList,true);
                    value.addValues("values",userList,false);
                    // "values1" keeps the flat server list without header rows, next to the
                    // grouped lists under "values".
                    value.addValues("values1",mPayList,false);
                }
                payListLiveData.setValue(value);
                break;
            case 2:
                //保存支付方式
                Utils.toast(httpBean.message);
                value.addApiStatusValue(httpBean.success);
                saveLiveData.setValue(value);
                break;
            case 3:
                //删除支付方式
                Utils.toast(httpBean.getMessage());
                value.addApiStatusValue(httpBean.success);
                deleteLiveData.setValue(value);
                break;
            case 4:
                //排序
                if(!httpBean.success){
                    Utils.toast(httpBean.getMessage());
                }
                value.addApiStatusValue(httpBean.success);
                orderLiveData.setValue(value);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Object ex, int requestCode) {
        // Each failed request sends the shared fail response to the LiveData that matches its
        // request code.
        super.onFail(ex, requestCode);
        switch (requestCode){
            case 1:
                payListLiveData.setValue(getFailResponse());
                break;
            case 2:
                saveLiveData.setValue(getFailResponse());
                break;
            case 3:
                deleteLiveData.setValue(getFailResponse());
                break;
            case 4:
                orderLiveData.setValue(getFailResponse());
                break;
            default:
                break;
        }
    }

    public MutableLiveData<ResponseBean> getPayListLiveData() {
        return payListLiveData;
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return saveLiveData;
    }

    public MutableLiveData<ResponseBean> getDeleteLiveData() {
        return deleteLiveData;
    }
}
