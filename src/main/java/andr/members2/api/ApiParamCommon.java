/*
 * Builds the string-to-string request parameter maps for common endpoints. Each request map starts
 * from getInterfaceCode, which puts the endpoint code under "InterfaceCode", and is then filled
 * with company or shop identifiers and call-specific fields. The identifier helpers read the
 * current session from MyApplication.getmDemoApp() at call time, so shopInfo or mMDInfoBean must
 * be populated before any builder that uses them runs. Every helper returns a fresh HashMap, so
 * callers may add or overwrite keys without affecting later calls.
 */
package andr.members2.api;

import andr.members1.MyApplication;
import andr.members2.utils.Utils;

import java.util.HashMap;
import java.util.Map;

public class ApiParamCommon {

    private static final String CodeThemeSettingSave = "2100127_03";
    //获取验证码
    public static final String CodeGetPhoneAuthCode = "2100123";
    //验证验证码
    public static final String CodeVerificationAuthCode = "2100120";
    //错误保存
    public static final String CodeErrorNote = "2100198";
    private static final String CodeDiscountTypeList = "21002060201";
    private static final String CodeDiscountTypeDel = "21002060204";
    private static final String CodeDiscountTypeSave = "21002060203";
    //背景图
    private static final String CodeBackGroundList = "21002061302";
    private static final String CodeBackGroundDel = "21002061303";
    private static final String CodeBackGroundSave = "21002061301";

    /**
     * Returns a new mutable map on each call, and every builder in these files starts from it. A
     * later put with the same key replaces the earlier value.
     */
    public static Map<String, String> getInterfaceCode(String InterfaceCode) {
        Map<String, String> params = new HashMap<>();

        params.put("InterfaceCode", InterfaceCode);
        return params;
    }

    /**
     * The argument becomes the key, not the value: getCompanyId("CompanyID") yields {"CompanyID":
     * company id}. This lets an endpoint that spells the key differently receive the same id.
     */
    public static Map<String, String> getCompanyId(String CompanyId) {
        Map<String, String> params = new HashMap<>();
        params.put(CompanyId, Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        return params;
    }

    /**
     * Holds the same value as the one-argument overload, under the fixed key "CompanyId". It
     * dereferences shopInfo, so a null shopInfo throws NullPointerException.
     */
    public static Map<String, String> getCompanyId() {
        Map<String, String> params = new HashMap<>();
        params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        return params;
    }

    /**
     * getShopID and getShopId carry the same mMDInfoBean.ID and differ only in key case ("ShopID"
     * vs "ShopId"). Map keys are case-sensitive, so use the spelling the target endpoint reads.
     */
    public static Map<String, String> getShopID() {
        Map<String, String> params = new HashMap<>();
        params.put("ShopID", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        return params;
    }

    public static Map<String, String> getShopId() {
        Map<String, String> params = new HashMap<>();
        params.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        return params;
    }

    public static Map<String, String> getPhoneAuthCodeMap(String MobileNo) {
        Map<String, String> params = getInterfaceCode(CodeGetPhoneAuthCode);
        params.put("MobileNo", MobileNo);
        // verifycode is always sent as an empty string.
        params.put("verifycode", "");
        return params;
    }

    public static Map<String, String> getVerificationAuthCodeMap(String PhoneNo, String Code) {
        Map<String, String> params = getInterfaceCode(CodeVerificationAuthCode);
        params.put("PhoneNo", PhoneNo);
        params.put("Code", Code);
        return params;
    }

    public static Map<String, String> getBackGroundList(String Type) {
        Map<String, String> params = getInterfaceCode(CodeBackGroundList);
        params.putAll(getCompanyId());
        params.put("Type", Type);
        return params;
    }

    public static Map<String, String> getBackGroundDel(String Id) {
        Map<String, String> params = getInterfaceCode(CodeBackGroundDel);
        params.putAll(getCompanyId());
        params.put("Id", Id);
        return params;
    }

    public static Map<String, String> getBackGroundSave(String id, String type, String image, String smallImage, String imageNum) {
        Map<String, String> params = getInterfaceCode(CodeBackGroundSave);
        params.putAll(getCompanyId());
        params.put("Id", id);
        params.put("Type", type);
        params.put("Image", image);
        params.put("SmallImage", smallImage);
        params.put("ImageNum", imageNum);
        return params;
    }

    public static Map<String, String> getDiscountTypeDel(String ID) {
        Map<String, String> params = getInterfaceCode(CodeDiscountTypeDel);
        params.put("ID", ID);
        return params;
    }

    public static Map<String, String> getDiscountTypeList() {
        return getInterfaceCode(CodeDiscountTypeList);
    }


    public static Map<String, String> getDiscountTypeSave(String Name, String Rate) {
        Map<String, String> params = getInterfaceCode(CodeDiscountTypeSave);
        // ID and Remark are always sent empty, so only Name and Rate come from the caller.
        params.put("ID", "");
        params.put("Name", Utils.getContent(Name));
        params.put("Rate", Utils.getContent(Rate));
        params.put("Remark", "");
        return params;
    }

    public static Map<String, String> getThemeSettingSave(String ThemeType, String ThemeImg) {
        Map<String, String> params = getInterfaceCode(CodeThemeSettingSave);
        params.putAll(getCompanyId());
        params.put("ThemeType", Utils.getContent(ThemeType));
        params.put("ThemeImg", Utils.getContent(ThemeImg));
        return params;
    }

    public static Map<String, String> getErrorNote(String MethodName, String Error, String LongError) {
        Map<String, String> params = getInterfaceCode(CodeErrorNote);
        // Type and AppType are fixed at "1". Concatenating "" turns the current epoch milliseconds
        // into their decimal text for Time. The three caller strings are stored as given,
        // including null values.
        params.put("Type", "1");
        params.put("AppType", "1");
        params.put("Time", System.currentTimeMillis() + "");
        params.put("Msg", MethodName);
        params.put("Error", Error);
        params.put("LongError", LongError);
        return params;
    }
}
