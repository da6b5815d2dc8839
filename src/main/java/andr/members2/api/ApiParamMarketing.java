/*
 * Builds request maps for marketing endpoints: registration gifts, recharge gifts, batch coupon
 * giving, WeChat member cards and activities, and limited-purchase special goods. Every map starts
 * from ApiParamCommon.getInterfaceCode and adds the "CompanyId" map, so each call reads the
 * current shopInfo. Several save methods serve both create and update: an empty id picks the
 * release code and leaves the id key out, while a non-empty id picks the edit code and sends the
 * id. List methods page with "PN". List-type values such as CouponList, GiftList and GoodsList are
 * passed through as the caller's strings.
 */
package andr.members2.api;

import android.text.TextUtils;

import java.util.Map;

public class ApiParamMarketing {

    //发布注册有礼
    private static final String CodeRegisterGiftRelease = "210021031";
    //注册列表
    private static final String CodeRegisterGiftList = "210021032";
    //详细信息
    private static final String CodeRegisterGiftDetail = "210021034";
    //    删除注册有礼
    private static final String CodeRegisterGiftDel = "210021035";
    //更新注册有礼
    private static final String CodeRegisterGiftEdit = "210021033";
    //批量赠送优惠券
    private static final String CodeCouponBatchGive = "210021021_02";
    //充值有礼-列表
    private static final String CodeRechargeGiveList = "210021042";
    //充值有礼-发布
    private static final String CodeRechargeGiveRelease = "210021041";
    //充值有礼-编辑
    private static final String CodeRechargeGiveEdit = "210021043";
    //充值有礼-详细
    private static final String CodeRechargeGiveDetail = "210021044";
    //充值有礼-删除
    private static final String CodeRechargeGiveDel = "210021045";
    //充值有礼-状态
    private static final String CodeRechargeGiveState = "210021046";

    //微信会员卡-发布/保存
    private static final String CodeWechatVipCardSave = "210020127";
    //微信会员卡-详细
    private static final String CodeWechatVipCardDetail = "210020128";
    //微信活动-编辑
    private static final String CodeWechatActivityEdit = "210021005";
    //微信活动-发布
    private static final String CodeWechatActivityRelease = "210021001";
    //微信活动-停止
    private static final String CodeWechatActivityStop = "210021004";
    //微信活动-恢复
    private static final String CodeWechatActivityRecover = "210021006";
    //特殊商品限购-列表
    private static final String CodeLimitSpecialList = "210021052";
    //特殊商品限购-详情
    private static final String CodeLimitSpecialDetail = "210021053";
    //特殊商品限购-保存
    private static final String CodeLimitSpecialSave = "210021051";
    //特殊商品限购-删除
    private static final String CodeLimitSpecialDel = "210021054";

    /**
     * Parameter names, including the spellings IsSendIntegtal and Integtal, are sent verbatim as
     * keys. All values other than Id are put as given, so the caller formats flags, amounts and
     * dates.
     */
    public static Map<String, String> getRegisterGiftRelease(
            String Id,
            String Name,//标题
            String BeginDate,//开始时间
            String EndDate,//结束时间
            String IsStart,//是否生效
            String IsSendIntegtal,//注册送积分
            String Integtal,//积分
            String IsSendMoney,//注册送现金
            String Money,//现金
            String IsSendCoupon,//注册送优惠券
            String CouponList,//优惠券列表
            String Remark) {

        // TextUtils.isEmpty is true for null or "". So an Id of null or "" uses
        // CodeRegisterGiftRelease with no "Id" key, while an Id of "12" uses CodeRegisterGiftEdit
        // and sends Id "12".
        Map<String, String> params = ApiParamCommon.getInterfaceCode(TextUtils.isEmpty(Id) ? CodeRegisterGiftRelease : CodeRegisterGiftEdit);
        params.putAll(ApiParamCommon.getCompanyId());
        if (!TextUtils.isEmpty(Id))
            params.put("Id", Id);
        params.put("Name", Name);
        params.put("BeginDate", BeginDate);
        params.put("EndDate", EndDate);
        params.put("IsStart", IsStart);
        params.put("IsSendIntegtal", IsSendIntegtal);
        params.put("Integtal", Integtal);
        params.put("IsSendMoney", IsSendMoney);
        params.put("Money", Money);
        params.put("IsSendCoupon", IsSendCoupon);
        params.put("CouponList", CouponList);
        params.put("Remark", Remark);
        return params;
    }

    /**
     * The int page number becomes text, e.g. 2 becomes "2". Filter is empty and BeginDate/EndDate
     * are fixed at "1" and "9999999999999", so callers cannot narrow this list.
     */
    public static Map<String, String> getRegisterGiftList(int pn) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeRegisterGiftList);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("PN", pn + "");
        params.put("Filter", "");
        params.put("BeginDate", "1");
        params.put("EndDate", "9999999999999");
        return params;
    }

    public static Map<String, String> getRegisterGiftDetail(String id) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeRegisterGiftDetail);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("Id", id);
        return params;
    }

    public static Map<String, String> getRegisterGiftDel(String id) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeRegisterGiftDel);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("Id", id);
        return params;
    }

    /**
     * Booleans and ints become text through concatenation: isCheckMsg true gives IsSMS "true", and
     * isALL 1 gives AllVip "1". Appending "" to BillIdList only changes null into the text "null".
     * LitmitVipList is put as is.
     */
    public static Map<String, String> getCouponBatchGive(String BillIdList, String LitmitVipList, boolean isCheckMsg, int isALL) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeCouponBatchGive);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("BillIdList", BillIdList + "");
        params.put("LitmitVipList", LitmitVipList);
        params.put("IsSMS", isCheckMsg + "");
        params.put("AllVip", isALL + "");
        return params;
    }

    /**
     * Appending "" to a String argument turns null into the text "null" instead of a null value.
     * Filter gets no such conversion and is stored as given.
     */
    public static Map<String, String> getRechargeGive(String pn, String filter, String isValid) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeRechargeGiveList);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("PN", pn + "");
        params.put("Filter", filter);
        params.put("IsValid", isValid + "");
        return params;
    }

    public static Map<String, String> getRechargeGiveRelease(
            String Id,
            String Name,
            String BeginDate,
            String EndDate,
            String GiftList,
            String ShopList,
            String ShopName,
            String IsStart,
            String IsDouble
    ) {
        // Uses the same create/edit switch as getRegisterGiftRelease, keyed on Id: an empty Id
        // picks CodeRechargeGiveRelease and omits "Id"; otherwise CodeRechargeGiveEdit is used and
        // "Id" is sent. The order of the puts below does not matter because the result is a
        // HashMap.
        Map<String, String> params = ApiParamCommon.getInterfaceCode(TextUtils.isEmpty(Id) ? CodeRechargeGiveRelease : CodeRechargeGiveEdit);
        params.putAll(ApiParamCommon.getCompanyId());
        if (!TextUtils.isEmpty(Id))
            params.put("Id", Id);
        params.put("Name", Name);
        params.put("ShopList", ShopList);
        params.put("BeginDate", BeginDate);
        params.put("EndDate", EndDate);
        params.put("GiftList", GiftList);
        params.put("IsStart", IsStart);
        params.put("ShopName", ShopName);
        params.put("IsDouble", IsDouble);
        return params;
    }

    public static Map<String, String> getRechargeGiveDetail(String id) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeRechargeGiveDetail);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("Id", id + "");
        return params;
    }

    public static Map<String, String> getRechargeGiveDel(String id) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeRechargeGiveDel);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("Id", id + "");
        return params;
    }

    /**
     * This is the only builder here that also adds "ShopId", taken from mMDInfoBean.ID, so
     * mMDInfoBean must be loaded as well as shopInfo.
     */
    public static Map<String, String> getRechargeGiveState(String status) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeRechargeGiveState);
        params.putAll(ApiParamCommon.getCompanyId());
        params.putAll(ApiParamCommon.getShopId());
        params.put("Status", status + "");
        return params;
    }

    /**
     * Sends no fields besides the interface code and the company id.
     */
    public static Map<String, String> getWechatVipCardDetail() {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeWechatVipCardDetail);
        params.putAll(ApiParamCommon.getCompanyId());
        return params;
    }

    public static Map<String, String> getWechatVipCardSave(String Name, String LevelId, String Color, String Image, String Explain) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeWechatVipCardSave);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("Name", Name);
        params.put("LevelId", LevelId);
        params.put("Color", Color);
        params.put("Image", Image);
        params.put("Explain", Explain);
        return params;
    }

    public static Map<String, String> getWechatActivityRelease(String BillId,
                                                               String Caption,
                                                               String Remark1,
                                                               String Remark2,
                                                               String Remark3,
                                                               String BeginDate,
                                                               String EndDate,
                                                               String Tel,
                                                               String Address,
                                                               String ImgName,
                                                               String TextColor) {
        // Switches on BillId rather than Id. An empty BillId gives CodeWechatActivityRelease
        // without a "BillId" key; a non-empty one gives CodeWechatActivityEdit with it.
        Map<String, String> params = ApiParamCommon.getInterfaceCode(TextUtils.isEmpty(BillId) ? CodeWechatActivityRelease : CodeWechatActivityEdit);
        params.putAll(ApiParamCommon.getCompanyId());
        if (!TextUtils.isEmpty(BillId)) {
            params.put("BillId", BillId);
        }
        params.put("Caption", Caption);
        params.put("Remark1", Remark1);
        params.put("Remark2", Remark2);
        params.put("Remark3", Remark3);
        params.put("BeginDate", BeginDate);
        params.put("EndDate", EndDate);
        params.put("Tel", Tel);
        params.put("Address", Address);
        params.put("ImgName", ImgName);
        params.put("TextColor", TextColor);
        // ShopList is always sent empty; callers cannot set it through this method.
        params.put("ShopList", "");
        return params;
    }

    /**
     * One builder serves two actions: isStop true picks CodeWechatActivityStop and false picks
     * CodeWechatActivityRecover. The map is otherwise identical, with billId as text ("null" for
     * null).
     */
    public static Map<String, String> getWechatActivityStopOrRecover(boolean isStop, String billId) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(isStop ? CodeWechatActivityStop : CodeWechatActivityRecover);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("BillId", billId + "");
        return params;
    }

    /**
     * The parameter order is pn, isValid, Filter, unlike getRechargeGive's pn, filter, isValid.
     * Because all three are Strings, swapping them at a call site exchanges the values without any
     * compile error.
     */
    public static Map<String, String> getLimitSpecialList(String pn, String isValid, String Filter) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeLimitSpecialList);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("PN", pn + "");
        params.put("Filter", Filter + "");
        params.put("IsValid", isValid + "");
        return params;
    }

    public static Map<String, String> getLimitSpecialDel(String billId) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeLimitSpecialDel);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("BillId", billId + "");
        return params;
    }

    public static Map<String, String> getLimitSpecialDetail(String billId) {
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeLimitSpecialDetail);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("BillId", billId + "");
        return params;
    }

    public static Map<String, String> getLimitSpecialSave(
            String billId,
            String Name,
            String BeginDate,
            String EndDate,
            String IsStart,
            String IsVipDiscount,
            String GoodsList,
            String ShopIdList,
            String ShopNameList,
            String Remark) {
        // Unlike the other save builders here, the interface code is always CodeLimitSpecialSave.
        // BillId is put even when it is null or empty, so the same request shape is used whether
        // or not billId is set.
        Map<String, String> params = ApiParamCommon.getInterfaceCode(CodeLimitSpecialSave);
        params.putAll(ApiParamCommon.getCompanyId());
        params.put("BillId", billId);
        params.put("Name", Name);
        params.put("BeginDate", BeginDate);
        params.put("EndDate", EndDate);
        params.put("IsStart", IsStart);
        params.put("IsVipDiscount", IsVipDiscount);
        params.put("GoodsList", GoodsList);
        params.put("ShopIdList", ShopIdList);
        params.put("ShopNameList", ShopNameList);
        params.put("Remark", Remark);
        return params;
    }

}
