/*
 * Builds request maps for the member record endpoints (add, edit, list, delete). Each map starts
 * from the interface code plus the company id. Add, edit and delete also carry the shop id from
 * mMDInfoBean, and the list is scoped by VipId.
 */
package andr.members2.api;

import andr.members1.MyApplication;
import andr.members2.utils.Utils;

import android.text.TextUtils;

import java.util.Map;

public class ApiParamMember {


    public static final String CodeRecordAdd = "210020161";
    public static final String CodeRecordEdit = "210020163";
    public static final String CodeRecordList = "210020162";
    public static final String CodeRecordDel = "210020164";


    public static Map<String, String> getRecordAddOrEdit(String billId, String VipId, String Remark) {
        // An empty or null billId picks CodeRecordAdd; otherwise CodeRecordEdit is used. Unlike
        // the marketing builders, BillId is put in both cases, so an add sends BillId as the empty
        // or null value given. EmpId is shopInfo's user id, and BillDate is the current epoch
        // milliseconds as text.
        Map<String, String> params = ApiParamCommon.getInterfaceCode(TextUtils.isEmpty(billId) ? CodeRecordAdd : CodeRecordEdit);
        params.putAll(ApiParamCommon.getCompanyId());
        params.putAll(ApiParamCommon.getShopId());
        params.put("VipId", VipId);
        params.put("EmpId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getUserID()));
        params.put("Remark", Remark);
        params.put("BillDate", System.currentTimeMillis() + "");
        params.put("BillId", billId);
        return params;
    }

    public static Map<String, String> getRecordList(String vip, int pn) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeRecordList);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("VipId", vip);
        params.put("Filter", "");
        params.put("EmpId", "");
        // BeginDate and EndDate are fixed at "1" and "9999999999999", and Filter and EmpId are
        // empty. Only VipId and the page number come from the caller.
        params.put("BeginDate", "1");
        params.put("EndDate", "9999999999999");
        params.put("PN", pn + "");
        return params;
    }

    public static Map<String, String> getRecordDel(String billId, String VipId) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeRecordDel);
        params.putAll(ApiParamCommon.getCompanyId());
        params.putAll(ApiParamCommon.getShopId());
        params.put("VipId", VipId);
        params.put("BillId", billId);
        return params;
    }
}
