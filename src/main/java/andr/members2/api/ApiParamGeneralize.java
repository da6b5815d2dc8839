/*
 * Builds request maps for the promotion endpoints (earnings, clients, withdrawals, bank account).
 * Each method copies the interface-code map and the "CompanyId" map from ApiParamCommon into a new
 * HashMap, then adds its own fields. As a result, every map carries the company id read from the
 * current shopInfo at call time. Paged queries take the page number as a string under "PN" and
 * pass it through unchanged.
 */
package andr.members2.api;

import andr.members1.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class ApiParamGeneralize {

    //我的推广-我的红包
    public static final String CodeGeneralizeMyEarning = "210021301";
    //我的推广-我的客户
    public static final String CodeGeneralizeMyClient = "210021303";
    //我的推广-提现申请
    public static final String CodeGeneralizeApplyWithdraw = "210021321";
    //我的推广-修改账号
    public static final String CodeGeneralizeEditAccount = "210021315";
    //我的推广-累计收益
    public static final String CodeGeneralizeTotalEarning = "210021311";
    //我的推广-累计提现
    public static final String CodeGeneralizeTotalWithdraw = "210021312";
    //我的推广-提现进度
    public static final String CodeGeneralizeWithdrawSchedule = "210021322";

    public static Map<String, String> getGeneralizeMyEarningMap() {
        // putAll copies the entries of both helper maps into this new map. Their keys
        // ("InterfaceCode" and "CompanyId") don't overlap, so neither overwrites the other.
        Map<String, String> params = new HashMap<>();
        params.putAll(ApiParamCommon.getInterfaceCode(CodeGeneralizeMyEarning));
        params.putAll(ApiParamCommon.getCompanyId());

        return params;
    }

    public static Map<String, String> getGeneralizeMyClientMap(String Filter, String pn) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ApiParamCommon.getInterfaceCode(CodeGeneralizeMyClient));
        params.putAll(ApiParamCommon.getCompanyId());
        // Filter and PN are stored exactly as given; a null argument becomes a null value in the
        // map.
        params.put("Filter", Filter);
        params.put("PN", pn);
        return params;
    }

    public static Map<String, String> getGeneralizeApplyWithdrawMap(String Money) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ApiParamCommon.getInterfaceCode(CodeGeneralizeApplyWithdraw));
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("Money", Money);
        // UserId is read straight from the application's user object and is not passed through
        // Utils.getContent, unlike the company id. A null user throws NullPointerException here.
        // Remark is always empty.
        params.put("UserId", MyApplication.getmDemoApp().user.UserID);
        params.put("Remark", "");
        return params;
    }

    public static Map<String, String> getGeneralizeEditAccountMap(String BankName, String BankCode, String BankPeople) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ApiParamCommon.getInterfaceCode(CodeGeneralizeEditAccount));
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("BankName", BankName);
        params.put("BankCode", BankCode);
        params.put("BankPeople", BankPeople);
        return params;
    }

    public static Map<String, String> getGeneralizeTotalEarningMap(String pn) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ApiParamCommon.getInterfaceCode(CodeGeneralizeTotalEarning));
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("PN", pn);
        return params;
    }

    public static Map<String, String> getGeneralizeTotalWithdrawMap(String pn) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ApiParamCommon.getInterfaceCode(CodeGeneralizeTotalWithdraw));
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("PN", pn);

        return params;
    }

    public static Map<String, String> getGeneralizeWithdrawScheduleMap(String BillId) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ApiParamCommon.getInterfaceCode(CodeGeneralizeWithdrawSchedule));
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("BillId", BillId);
        return params;
    }

}
