/*
 * Builds and posts a save request for a bill held in a CgrkEditBean and publishes the outcome on
 * saveLiveData. saveData reads the bean and a type string from a RequestBean, maps them into form
 * fields together with company and shop ids from the application object, and posts with code 1.
 * onSuccess turns the reply into success with the returned bill id, or into failure with a toast.
 * onFail publishes the base class's fail response, so an observer gets a value either way.
 */
package andr.members2.ui.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.CgrkEditBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class CgrkEditRepository extends BaseRepository {

    private LoadState loadState;

    private MutableLiveData<ResponseBean> saveLiveData = new MutableLiveData<>();


    public void saveData(RequestBean requestBean) {
        // Preconditions: the RequestBean carries the bean under values and a type string under
        // values1; a null type string makes the equals call below throw.
        CgrkEditBean  cgrkEditBean = (CgrkEditBean) requestBean.getValue("values");
        String type = (String)requestBean.getValue("values1");

        Map<String, String> map = new HashMap<>();
        // Only the exact string type1 selects the first interface code; every other type selects
        // the second.
        if (type.equals("type1")) {
            map.put("InterfaceCode", "210021206");
        } else {
            map.put("InterfaceCode", "210021211");
        }
        map.put("BillId", Utils.getContent(cgrkEditBean.getBILLID()));
        // The company and shop ids come from global application state rather than the bean, so
        // shopInfo and mMDInfoBean have to be set before saving.
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("SupplierId", Utils.getContent(cgrkEditBean.getSUPPLIERID()));
        map.put("BillDate", Utils.getContent(cgrkEditBean.getBILLDATE()));
        map.put("ManualNo", Utils.getContent(cgrkEditBean.getManualNo()));
        map.put("PayTypeId", Utils.getContent(cgrkEditBean.getPAYTYPEID()));
        map.put("PayMoney", Utils.getContent(cgrkEditBean.getPAYMONEY()));
        map.put("Remark", Utils.getContent(cgrkEditBean.getREMARK()));
        map.put("GoodsList", Utils.getContent(cgrkEditBean.getGoodsJSON()));
        map.put("IsCheck", Utils.getContent(cgrkEditBean.getISCHECK()));
        map.put("FromBillId", Utils.getContent(cgrkEditBean.getFromBillId()));
        map.put("BreaksMoney", Utils.getContent(cgrkEditBean.getBREAKSMONEY()));
        map.put("OtherMoney", Utils.getContent(cgrkEditBean.getOTHERMONEY()));

        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int code) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (code) {
            case 1:
                // The bean already in the LiveData is reused when there is one, so the same
                // instance is updated and re-emitted after each save.
                ResponseBean response = saveLiveData.getValue();
                if (response == null) response = new ResponseBean();
                if (bean.success) {
                    response.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject obj = JSON.parseObject(bean.content);
                    // On success, the new bill id is read from OutBillId and stored under values
                    // for the observer.
                    String billId = obj.getString("OutBillId");
                    response.addValue("values", billId);
                } else {
                    response.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                saveLiveData.setValue(response);
                break;
        }
    }

    @Override
    public void onFail(Object object, int code) {
        super.onFail(object, code);
        // getFailResponse comes from the base class; publishing it here means saveLiveData emits
        // for failed requests as well as for server replies.
        saveLiveData.setValue(getFailResponse());
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return saveLiveData;
    }
}
