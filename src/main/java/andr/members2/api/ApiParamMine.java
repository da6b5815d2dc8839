/*
 * Builds request maps for feedback submission, the feedback list and the FAQ list. The feedback
 * maps carry the company id from the current shopInfo, while the FAQ map carries only the
 * interface code and the page.
 */
package andr.members2.api;

import andr.members1.MyApplication;
import andr.members1.utils.ToolUtil;

import java.util.HashMap;
import java.util.Map;

public class ApiParamMine {
    // 意见反馈
    private static final String CodeOpinionFeedbackSubmit = "2100141";
    // 意见反馈列表
    private static final String CodeOpinionFeedbackList = "2100143";
    // 常见问题
    private static final String CodeFAQList = "2100151";

    public static Map<String, String> getMapOpinionSubmit1(String PhoneNo, String Remark) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ApiParamCommon.getInterfaceCode(CodeOpinionFeedbackSubmit));
        params.putAll(ApiParamCommon.getCompanyId());
        // AppType is fixed at "1". VersionText is whatever ToolUtil.getVersionText returns for the
        // application context.
        params.put("AppType","1");
        params.put("PhoneNo",PhoneNo);
        params.put("VersionText", ToolUtil.getVersionText(MyApplication.getContext()));
        params.put("Remark", Remark);
        return params;
    }

    public static Map<String, String> getMapOpinionList1(String pn) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ApiParamCommon.getInterfaceCode(CodeOpinionFeedbackList));
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("PN", pn);
        return params;
    }
    
    /**
     * Adds no company id. The int page becomes text, e.g. 3 becomes "3".
     */
    public static Map<String, String> getFAQList(int pn) {
        Map<String, String> params = new HashMap<>();
        params.putAll(ApiParamCommon.getInterfaceCode(CodeFAQList));
        params.put("PN", pn + "");
        return params;
    }
}
