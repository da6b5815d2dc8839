/*
 * Builds a request map for each business action and sends it through
 * andr.members1.data.HttpServer, turning the reply into an andr.members.bean.HttpBean. Most
 * methods call post, which puts InterfaceCode first and then the name/value pairs in argument
 * order. The report methods add Companyid and userid before a bean's toParamsMap filters, and a
 * few methods call the other server's own requests directly. Every reply passes through toBean,
 * which keeps only whether the HTTP exchange worked and the returned data. The calls block, and
 * getInstance hands out a single shared instance.
 */
package andr.members.data;

import andr.members.bean.AdjustBean;
import andr.members.bean.AffectBean;
import andr.members.bean.ComprehendBean;
import andr.members.bean.GiftBean;
import andr.members.bean.HYConsumeBean;
import andr.members.bean.HYDZBean;
import andr.members.bean.HYKKaBean;
import andr.members.bean.HYRechargeBean;
import andr.members.bean.HttpBean;
import andr.members.bean.IntegralBean;
import andr.members.bean.LossAndReissueBean;
import andr.members.bean.LoyaltyBean;
import andr.members.bean.MDInfoBean;
import andr.members.bean.MerchandiseBean;
import andr.members.bean.OrderBean;
import andr.members.bean.PayReportBean;
import andr.members.bean.ProBuyBean;
import andr.members.bean.SaleReportBean;
import andr.members.bean.YGYeJiBean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The old program's synchronous requests (run them on a worker thread). Each method posts its
 * fields under the InterfaceCode that the running program sends for the same work, through the
 * request machinery of {@link andr.members1.data.HttpServer} (same address, same cookie session).
 */
public class HttpServer {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static HttpServer mInstance;

    /**
     * Synchronized so that two threads asking at the same moment cannot each build an instance.
     * Every later call returns the same object.
     */
    public static synchronized HttpServer getInstance() {
        if (mInstance == null) {
            mInstance = new HttpServer();
        }
        return mInstance;
    }

    /**
     * Fetched on each call rather than kept in a field, so whatever instance that class hands out
     * is the one used.
     */
    private static andr.members1.data.HttpServer server() {
        return andr.members1.data.HttpServer.getInstance();
    }

    /**
     * A failed HTTP exchange becomes a FLAGNETERROR bean with no data. Any other reply becomes
     * FLAGSUCCESS carrying bean.data as received. toBean never looks inside that data, so the
     * caller has to read the business outcome from it.
     */
    private static HttpBean toBean(andr.members1.bean.HttpBean bean) {
        if (!bean.isHttpSuccess()) {
            return new HttpBean(HttpBean.FLAGNETERROR);
        }
        return new HttpBean(HttpBean.FLAGSUCCESS, bean.data);
    }

    /**
     * Of the requests that hand over a map, only checkIP and requestPayUrl use an address other
     * than MData.BASE_URL.
     */
    public HttpBean getDt(Map<String, ?> map) {
        return toBean(server().getDt(MData.BASE_URL, map));
    }

    /** Posts InterfaceCode and then the name/value pairs. */
    private HttpBean post(String code, Object... pairs) {
        // LinkedHashMap keeps insertion order, so InterfaceCode is always the first field and the
        // pairs follow in argument order. A repeated name replaces the earlier value but keeps its
        // first position.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("InterfaceCode", code);
        // pairs must alternate name and value, with each name a String. An odd count reads pairs[i
        // + 1] past the end and throws, and a non-String name throws ClassCastException. For
        // example, post("2100141", "A", "1", "B", "2") sends InterfaceCode, A and B in that order,
        // and post("2100110") sends InterfaceCode alone.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return getDt(map);
    }

    /** A report: InterfaceCode, the company and user, then the filters of the bean. */
    private HttpBean report(String code, String companyId, String userId, Map<String, Object> filters) {
        // Companyid and userid come before the filters. A filter with the same key in the same
        // case overwrites that value in place. A key differing only in case, such as CompanyId, is
        // a separate map entry and is sent as an extra field.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("InterfaceCode", code);
        map.put("Companyid", companyId);
        map.put("userid", userId);
        map.putAll(filters);
        return getDt(map);
    }

    /**
     * Delegates straight to the other server's static helper and returns raw bytes, so no HttpBean
     * wrapping applies.
     */
    public static byte[] getImageBytes(String url) {
        return andr.members1.data.HttpServer.getImageBytes(url);
    }

    // ---- login, account, users ----

    public HttpBean checkIP(String url, String authCode) {
        // Unlike post, this sends to the url the caller gives rather than MData.BASE_URL, with
        // only InterfaceCode and authCode. The reply still goes through toBean.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100103");
        map.put("authCode", authCode);
        return toBean(server().getDt(url, map));
    }

    public HttpBean login(String authCode, String userCode, String password, String versionText, String imei) {
        // isvipsoft is always sent as the text "true". The other fields pass through unchanged.
        return post("2100102", "authCode", authCode, "userCode", userCode, "password", password,
                "isvipsoft", "true", "versionText", versionText, "imei", imei);
    }

    public HttpBean getZhangHuInfo() {
        // Uses the same InterfaceCode as getSJInfo but sends no Companyid field.
        return post("2100110");
    }

    public HttpBean updateZhangHuInfo(String companyId, String smsSign, boolean isUseSign, String cardMode,
                                      String name, String tradeId) {
        // Booleans throughout this class go out as "1" or "0" text, as IsUseSign does here.
        return post("2100112", "Companyid", companyId, "SmsSign", smsSign, "IsUseSign", isUseSign ? "1" : "0",
                "CardMode", cardMode, "CompanyName", name, "TradeID", tradeId);
    }

    public HttpBean getSJInfo(String companyId) {
        return post("2100110", "Companyid", companyId);
    }

    public HttpBean updateSJInfo(String companyId, String name, String tradeId, String licenseNo, String linker,
                                 String phoneNo, String address, String qq, String provinceId, String cityId,
                                 String districtId, String remark) {
        // Twelve fields follow InterfaceCode in this fixed order, each passed as the caller gives
        // it.
        return post("2100112", "Companyid", companyId, "CompanyName", name, "TradeID", tradeId,
                "LicenseNo", licenseNo, "Linker", linker, "PhoneNo", phoneNo, "Address", address, "QQ", qq,
                "ProvinceID", provinceId, "CityID", cityId, "DistrictID", districtId, "Remark", remark);
    }

    public HttpBean getTradeList() {
        // These direct calls leave the request to the other server, and only its reply goes
        // through toBean.
        return toBean(server().getTradeList());
    }

    public HttpBean getMDInfoAddress(String parentId) {
        return toBean(server().getMDInfoAddress(parentId));
    }

    public HttpBean getMobileCheckCode(String mobileNo, boolean isRegister, String smsSigner) {
        return post("2100123", "MobileNo", mobileNo, "verifycode", "", "SmsSign", smsSigner);
    }

    public HttpBean registerSJ(String mobileNo, String companyName, String tradeId, String linker,
                               String verifyCode, String smsSign) {
        return post("2100101", "mobileno", mobileNo, "companyname", companyName, "tradeid", tradeId,
                "linker", linker, "verifycode", verifyCode, "SmsSign", smsSign);
    }

    public HttpBean setPassWord(String mobileNo, String verifyCode, String password) {
        return toBean(server().setPassWord(mobileNo, verifyCode, password));
    }

    public HttpBean checkLimit(String moduleCode, String userId) {
        return toBean(server().checkLimit(moduleCode, userId));
    }

    /** Whether the user may do one action (type) of a module. */
    public HttpBean cLimit(String companyId, String userId, String moduleCode, String type) {
        return post("2100115", "Companyid", companyId, "UserID", userId, "ModuleCode", moduleCode, "Type", type);
    }

    public HttpBean getUserList(String companyId, int pn) {
        // This overload asks for all users with isall "1". The overload below filters on the stop
        // flag with isstop and sends no isall.
        return post("2100106", "Companyid", companyId, "PN", pn + "", "isall", "1");
    }

    public HttpBean getUserList(String companyId, boolean isStop, int pn) {
        return post("2100106", "Companyid", companyId, "isstop", isStop ? "1" : "0", "PN", pn + "");
    }

    public HttpBean addUser(String companyId, String userId, String userCode, String userName, String password,
                            boolean isAdmin) {
        // The new user's password goes out as given, and UserAddActivity passes its MD5 here.
        return post("2100109", "Companyid", companyId, "userid", userId, "usercode", userCode,
                "username", userName, "password", password, "isadmin", isAdmin ? "1" : "0");
    }

    public HttpBean updateUser(String companyId, String userId, String userName, boolean isAdmin, boolean isStop) {
        return post("2100107", "Companyid", companyId, "UserID", userId, "UserName", userName,
                "IsAdmin", isAdmin ? "1" : "0", "IsStop", isStop ? "1" : "0");
    }

    public HttpBean updateUserPassWord(String companyId, String userId, String password) {
        return post("20660617", "Companyid", companyId, "UserID", userId, "Password", password);
    }

    public HttpBean getUserLimitList(String companyId, String userId) {
        return post("2100104", "Companyid", companyId, "UserID", userId);
    }

    public HttpBean saveLimitList(String companyId, String userId, String list) {
        return post("2100105", "Companyid", companyId, "UserID", userId, "List", list);
    }

    public HttpBean getUserShopList(String companyId, String userId) {
        return post("2100104", "Companyid", companyId, "UserID", userId);
    }

    public HttpBean saveShopList(String companyId, String userId, String list) {
        // The caller's userId is sent twice, under userid and under writer.
        return post("2100108", "Companyid", companyId, "userid", userId, "list", list, "writer", userId);
    }

    // ---- shops ----

    public HttpBean getMDInfoListLogin(String companyId, String userId, String filter, int pn) {
        return toBean(server().getMDInfoListLogin(companyId, userId, filter, pn));
    }

    public HttpBean getMDInfoList(String companyId, String filter, int pn) {
        return post("2100132", "Companyid", companyId, "Filterstr", filter, "PN", pn + "");
    }

    public HttpBean addMDInfo(String companyId, String id, String code, String name, String manager, String phoneNo,
                              String provinceId, String cityId, String districtId, String userId, String address,
                              int isStop, String ip) {
        // Adding sends the edit request with an empty ShopID in place of the id argument.
        return alterMDInfo(companyId, "", code, name, manager, phoneNo, provinceId, cityId, districtId, userId,
                address, isStop, ip);
    }

    public HttpBean alterMDInfo(String companyId, String id, String code, String name, String manager,
                                String phoneNo, String provinceId, String cityId, String districtId, String userId,
                                String address, int isStop, String ip) {
        // isStop is an int here and goes out as its digits, for example 1 as "1".
        return post("21002060903", "Companyid", companyId, "ShopID", id, "ShopCode", code, "ShopName", name,
                "Manager", manager, "PhoneNo", phoneNo, "ProvinceID", provinceId, "CityID", cityId,
                "DistrictID", districtId, "Address", address, "IsStop", isStop + "", "userid", userId);
    }

    public HttpBean deleteMDInfo(String companyId, String id) {
        return post("21002060904", "Companyid", companyId, "ID", id);
    }

    public HttpBean mdDataTj(String companyId, String shopId) {
        return toBean(server().mdDataTj(companyId, shopId));
    }

    // ---- goods, gifts, types, units ----

    public HttpBean getSPTypeList() {
        // Asks for the first page with empty PID and Filter and sends no company id, unlike
        // getSPTypeList_New below.
        return post("21002030104", "PID", "", "Filter", "", "PN", "1");
    }

    public HttpBean getSPTypeList_New(String companyId, String filter, int pn) {
        return post("21002030104", "Companyid", companyId, "PID", "", "Filter", filter, "PN", pn + "");
    }

    public HttpBean addSPType(String companyId, String id, String name, String remark, String userId) {
        // As with the other add methods, this sends the edit request with an empty ID instead of
        // id.
        return alterSPType(companyId, "", name, remark, userId);
    }

    public HttpBean alterSPType(String companyId, String id, String name, String remark, String userId) {
        return post("21002030107", "Companyid", companyId, "ID", id, "PID", "", "Name", name, "Remark", remark);
    }

    public HttpBean deleteSPType(String companyId, String id) {
        return post("21002030108", "Companyid", companyId, "ID", id);
    }

    public HttpBean getSPUnitList(String companyId, String filter, int pn) {
        return post("2100206101", "Companyid", companyId, "Filter", filter, "PN", pn + "");
    }

    public HttpBean addSPUtilInfo(String companyId, String id, String name, String remark, String userId) {
        // Sends the edit request with an empty id, like addSPType.
        return alterSPUtilInfo(companyId, "", name, remark, userId);
    }

    public HttpBean alterSPUtilInfo(String companyId, String id, String name, String remark, String userId) {
        return post("2100206102", "Companyid", companyId, "id", id, "Name", name, "Remark", remark);
    }

    public HttpBean deleteSPUtilInfo(String companyId, String id) {
        return post("2100206103", "Companyid", companyId, "id", id);
    }

    /** Goods by scanned code for the shop. */
    public HttpBean getSPFile(String companyId, String shopId, String code) {
        // This overload looks up a single code for one shop under its own InterfaceCode. The paged
        // overload below lists goods instead.
        return post("21002030110", "Companyid", companyId, "ShopId", shopId, "Code", code);
    }

    /** Goods list, paged; isGift -1 for all goods. */
    public HttpBean getSPFile(String companyId, String filter, int pn, int isGift) {
        // A negative isGift sends an empty IsGift, so -1 gives "" and 1 gives "1". The page number
        // goes out as text, for example 2 as "2".
        return post("210020114", "CompanyId", companyId, "FilterStr", filter, "PN", pn + "",
                "IsGift", isGift < 0 ? "" : isGift + "");
    }

    public HttpBean getGoodsList(String companyId, int isGift, String typeId, String filter, int pn) {
        // Uses the same InterfaceCode and isGift rule as the paged getSPFile, with a TypeID filter
        // added between.
        return post("210020114", "CompanyId", companyId, "IsGift", isGift < 0 ? "" : isGift + "", "TypeID", typeId,
                "FilterStr", filter, "PN", pn + "");
    }

    public HttpBean getLPFile(String companyId, String filter, int pn) {
        // Sends the same request as getGoodsList with IsGift fixed at "1" and no TypeID.
        return post("210020114", "CompanyId", companyId, "FilterStr", filter, "IsGift", "1", "PN", pn + "");
    }

    public HttpBean addSPFile(String companyId, String name, String remark, String userId, String code,
                              String unitId, String typeId, float price, float vipPrice, float purPrice, int status,
                              int isGift, int isCalcOrTime, String barCode, int priceType, float giftIntegral) {
        // Sends the edit request with an empty Id, so all other fields are built in one place.
        return alterSPFile(companyId, "", name, remark, userId, code, unitId, typeId, price, vipPrice, purPrice,
                status, isGift, isCalcOrTime, barCode, priceType, giftIntegral);
    }

    public HttpBean alterSPFile(String companyId, String id, String name, String remark, String userId, String code,
                                String unitId, String typeId, float price, float vipPrice, float purPrice,
                                int status, int isGift, int isCalcOrTime, String barCode, int priceType,
                                float giftIntegral) {
        // Floats go out through string concatenation, so 12.5f is sent as "12.5" and 10f as
        // "10.0". isCalcOrTime is sent under GoodsMode.
        return post("21002030103", "CompanyId", companyId, "Id", id, "Code", code, "Name", name,
                "Unitid", unitId, "Typeid", typeId, "Barcode", barCode, "Status", status + "", "Price", price + "",
                "Vipprice", vipPrice + "", "Purprice", purPrice + "", "Isgift", isGift + "",
                "Giftintegral", giftIntegral + "", "GoodsMode", isCalcOrTime + "", "PriceType", priceType + "",
                "Remark", remark, "userid", userId);
    }

    public HttpBean addLPFile(String companyId, String id, String name, String remark, String code, String unitId,
                              String typeId, double price, double giftIntegral, double purPrice, int status,
                              String userId, int isGift, String barCode) {
        return alterLPFile(companyId, "", name, remark, code, unitId, typeId, price, giftIntegral, purPrice, status,
                isGift, userId, barCode);
    }

    public HttpBean alterLPFile(String companyId, String id, String name, String remark, String code, String unitId,
                                String typeId, double price, double giftIntegral, double purPrice, int status,
                                int isGift, String userId, String barCode) {
        // Shares the InterfaceCode of alterSPFile. The doubles are printed the same way, and there
        // are no Vipprice, GoodsMode or PriceType fields.
        return post("21002030103", "CompanyId", companyId, "Id", id, "Code", code, "Name", name,
                "Unitid", unitId, "Typeid", typeId, "Barcode", barCode, "Status", status + "", "Price", price + "",
                "Purprice", purPrice + "", "Isgift", isGift + "", "Giftintegral", giftIntegral + "",
                "Remark", remark, "userid", userId);
    }

    public HttpBean deleteSPFile(String companyId, String id) {
        // CheckDel is always "1". deleteLPFile sends exactly this request.
        return post("21002030111", "CompanyId", companyId, "GoodsId", id, "CheckDel", "1");
    }

    public HttpBean deleteLPFile(String companyId, String id) {
        return deleteSPFile(companyId, id);
    }

    // ---- staff, pay types, expenses ----

    public HttpBean getYGFile(String companyId) {
        // This overload sends only the company, with empty Condition and List. The overload below
        // adds page, shop and user.
        return post("21002060701", "Companyid", companyId, "Condition", "", "List", "");
    }

    public HttpBean getYGFile(String companyId, String filter, int pn, String shopId, String userId) {
        return post("21002060701", "Companyid", companyId, "Condition", filter, "List", "", "PN", pn + "",
                "ShopID", shopId, "userid", userId);
    }

    public HttpBean addYGFile(String companyId, String id, String code, String name, int sex, String mobileNo,
                              String position, String idCardNo, String remark, long birthDate, String userId,
                              String shopId) {
        return alterYGFile(companyId, "", code, name, sex, mobileNo, position, idCardNo, remark, birthDate, userId,
                shopId);
    }

    public HttpBean alterYGFile(String companyId, String id, String code, String name, int sex, String mobileNo,
                                String position, String idCardNo, String remark, long birthDate, String userId,
                                String shopId) {
        // birthDate goes out as the digits of the long the caller passes, and sex as the digits of
        // its int.
        return post("21002060703", "Companyid", companyId, "ID", id, "Code", code, "Name", name, "Sex", sex + "",
                "Position", position, "ShopID", shopId, "BirthDate", birthDate + "", "IDCardNo", idCardNo,
                "MobileNo", mobileNo, "Remark", remark);
    }

    public HttpBean deleteYGFile(String companyId, String id) {
        return post("21002060704", "Companyid", companyId, "ID", id);
    }

    public HttpBean payTypeList(String companyId, String filter, int pn) {
        return post("21002060301A", "CompanyId", companyId, "IsHide", "", "Name", filter);
    }

    public HttpBean addPayType(String companyId, String userId, String name, String remark) {
        return alterPayType(companyId, userId, "", name, remark);
    }

    public HttpBean alterPayType(String companyId, String userId, String id, String name, String remark) {
        // Adding sends this same request with an empty ID, passed through addPayType.
        return post("21002060303", "CompanyId", companyId, "ID", id, "Name", name, "Remark", remark);
    }

    public HttpBean deletePayType(String companyId, String id) {
        return post("21002060304", "CompanyId", companyId, "ID", id);
    }

    public HttpBean payNoteOne(String companyId, String userId, String shopId, String itemId, float money,
                               String remark) {
        // Passes an empty BillId to payNoteAlter, which otherwise sends the same fields.
        return payNoteAlter(companyId, userId, shopId, itemId, money, remark, "");
    }

    public HttpBean payNoteAlter(String companyId, String userId, String shopId, String itemId, float money,
                                 String remark, String billId) {
        // BillDate is the device clock at the moment of the call, not a value from the caller, so
        // an edit also sends the current time. The userId is sent as EmpId.
        return post("210020810", "Companyid", companyId, "ShopId", shopId, "BillDate", System.currentTimeMillis() + "",
                "ItemId", itemId, "Money", money + "", "EmpId", userId, "Remark", remark, "BillId", billId);
    }

    public HttpBean payNoteDelete(String companyId, String billId) {
        return post("210020814", "CompanyId", companyId, "BillId", billId);
    }

    // ---- member levels ----

    public HttpBean getHYType(String companyId, int typeId, String filter, int pn) {
        // A negative typeId sends an empty Type, the same rule the goods lists use for isGift.
        return post("210020103", "Companyid", companyId, "Type", typeId < 0 ? "" : typeId + "", "Filterstr", filter,
                "PN", pn + "");
    }

    /** Goods a member level may buy uses of (count cards), paged. */
    public HttpBean getHYLevelSP(String companyId, String levelId, String filter, int pn) {
        // GoodsMode is fixed at "1" for this list.
        return post("21002030101_v1", "CompanyId", companyId, "LevelId", levelId, "FilterStr", filter,
                "GoodsMode", "1", "PN", pn + "");
    }

    public HttpBean getHYLevelSP(String companyId, String levelId) {
        // Asks for the first page with an empty filter.
        return getHYLevelSP(companyId, levelId, "", 1);
    }

    /** Adds (actionType 0) or edits a member level; the running program has no such request. */
    public HttpBean updateHYType(String companyId, String userId, String actionType, String id, String code,
                                 String name, String typeId, String discount, boolean isPayPassword,
                                 boolean isLimitService, String saleMoney, String dayCount, boolean isForever,
                                 boolean isStop, String integral, boolean isAutoUp, String items, float integralRate,
                                 float consumeMoney, float getIntegral) {
        // Every boolean becomes "1" or "0". The three float rates are printed the way Java prints
        // a float, for example 0.5f as "0.5". items is passed as GoodsList unchanged.
        return post("210020103_1", "Companyid", companyId, "userid", userId, "ActionType", actionType, "ID", id,
                "Code", code, "Name", name, "TypeID", typeId, "Discount", discount,
                "IsPayPassword", isPayPassword ? "1" : "0", "IsLimitService", isLimitService ? "1" : "0",
                "SaleMoney", saleMoney, "DayCount", dayCount, "IsForever", isForever ? "1" : "0",
                "IsStop", isStop ? "1" : "0", "Integral", integral, "IsAutoUp", isAutoUp ? "1" : "0",
                "GoodsList", items, "IntegralRate", integralRate + "", "ConsumeMoney", consumeMoney + "",
                "GetIntegral", getIntegral + "");
    }

    /** Deletes a member level; the running program has no such request. */
    public HttpBean deleteHyType(String companyId, String id) {
        // Sends only the company and the level's ID.
        return post("210020103_2", "Companyid", companyId, "ID", id);
    }

    // ---- members ----

    /** Members whose card number, name or phone matches uid. */
    public HttpBean getHYInfo(String companyId, String userId, String uid) {
        // Always asks for the first page, with uid sent under Name.
        return post("210020104_1", "Companyid", companyId, "userid", userId, "Name", uid, "PN", "1");
    }

    public HttpBean searchHY(String companyId, String userId, String filter, String levelId, int filterType, int pn,
                             String isStop, String isHaveDate) {
        // filterType and pn are turned into text. isStop travels under Status and isHaveDate under
        // IsHaveDate, as given.
        return post("210020104_1_1", "Companyid", companyId, "userid", userId, "Name", filter, "LevelID", levelId,
                "FilterType", filterType + "", "PN", pn + "", "Status", isStop, "IsHaveDate", isHaveDate);
    }

    public HttpBean getVipInfo(String vipId) {
        // Sends only the member id, with no company or user.
        return post("210020104_2", "ID", vipId);
    }

    public HttpBean getCardCount(String vipId) {
        return post("210020506", "VipId", vipId, "List", "");
    }

    public HttpBean hYOpenCard(String companyId, String code, String name, int sex, String mobileNo, String idCardNo,
                               long birthDate, long invalidDate, String levelId, String password, String shareVipId,
                               String saleEmpId, String address, String email, String userId, String shopId,
                               double saleMoney, double initIntegral, double depositMoney, String remark,
                               long createDate, String cardPassword, int payType, int isForever, String isSms,
                               String qq, String wechat) {
        // Code and name each go out under two field names. InvalidDate is empty when isForever is
        // 1 and holds the invalidDate digits otherwise, so a card marked forever carries no expiry
        // date. The payment type is sent as the digits of payType under PayTypeID.
        return post("210020102A", "Companyid", companyId, "Code", code, "VipCode", code, "Name", name,
                "VipName", name, "Sex", sex + "", "PhoneNo", mobileNo, "MobileNo", mobileNo, "IDCardNo", idCardNo,
                "BirthDate", birthDate + "", "InvalidDate", isForever == 1 ? "" : invalidDate + "",
                "LevelID", levelId, "Passwd", password, "ShareVipID", shareVipId, "SaleEmpId", saleEmpId,
                "Address", address, "EMail", email, "ShopID", shopId, "SaleMoney", saleMoney + "",
                "Integral", initIntegral + "", "DepositMoney", depositMoney + "", "Remark", remark,
                "CreateDate", createDate + "", "CardID", cardPassword, "PayTypeID", payType + "", "IsSms", isSms,
                "QQ", qq, "WeChat", wechat, "userid", userId);
    }

    public HttpBean alterHYFile(String companyId, String id, String code, String name, int sex, String mobileNo,
                                long createDate, long invalidDate, int isForever, long birthDate, String email,
                                String idCardNo, String cardPassword, String saleEmpId, String shareVipId,
                                String address, String remark, String userId, String qq, String wechat) {
        // Follows the same expiry rule as hYOpenCard: isForever 1 sends an empty InvalidDate
        // whatever invalidDate holds.
        return post("210020110A", "Companyid", companyId, "VipID", id, "VipCode", code, "VipName", name,
                "Sex", sex + "", "MobileNo", mobileNo, "CreateDate", createDate + "",
                "InvalidDate", isForever == 1 ? "" : invalidDate + "", "BirthDate", birthDate + "", "EMail", email,
                "IDCardNo", idCardNo, "CardID", cardPassword, "SaleEmpID", saleEmpId, "ShareVipID", shareVipId,
                "address", address, "Remark", remark, "QQ", qq, "WeChat", wechat, "userid", userId);
    }

    /** Moves a member's expiry date. */
    public HttpBean alterDate(String companyId, String vipId, String invalidDate) {
        // Shares the InterfaceCode of alterHYFile but sends only the company, member and expiry,
        // and the caller passes the expiry as text.
        return post("210020110A", "Companyid", companyId, "VipID", vipId, "InvalidDate", invalidDate);
    }

    public HttpBean updateDate(String vipId, String invalidDate) {
        // Same as alterDate without the Companyid field.
        return post("210020110A", "VipID", vipId, "InvalidDate", invalidDate);
    }

    public HttpBean hyChangePassWord(String companyId, String vipId, String password, String isSms) {
        // IsUsePasswd is always "1". The password goes out under Md5Pass exactly as the caller
        // gives it.
        return post("210020124_01", "Companyid", companyId, "VipId", vipId, "Md5Pass", password,
                "IsUsePasswd", "1", "IsSms", isSms);
    }

    public HttpBean hYGuaShi(String companyId, String vipId, String shopId, String userId, String remark, int type,
                             String isSms) {
        // type goes out as its digits under Type, and isSms as the caller's text.
        return post("210020125", "Companyid", companyId, "ShopId", shopId, "VipId", vipId, "Remark", remark,
                "Type", type + "", "IsSms", isSms);
    }

    public HttpBean hYChangeCard(String companyId, String shopId, String newCode, String remark, String vipId,
                                 String userId, String newCardId, String isSms) {
        // The new card id is sent under CardID and the new code under NewCode.
        return post("210020126", "Companyid", companyId, "ShopId", shopId, "VipId", vipId, "NewCode", newCode,
                "CardID", newCardId, "Remark", remark, "IsSms", isSms);
    }

    public HttpBean jFAdjust(String companyId, String vipId, String shopId, float money, float score, int billType,
                             String remark, String userId, String isSms) {
        // score goes out as Integral and money as Money, both printed from floats, for example 5f
        // as "5.0".
        return post("210020121", "Companyid", companyId, "ShopId", shopId, "VipId", vipId, "Integral", score + "",
                "Money", money + "", "BillType", billType + "", "Remark", remark, "IsSms", isSms);
    }

    public HttpBean JFAdjust(String vipId, String shopId, String money, String score, String remark) {
        // A text-argument version of the same request, with no company, bill type or SMS flag.
        return post("210020121", "ShopId", shopId, "VipId", vipId, "Integral", score, "Money", money,
                "Remark", remark);
    }

    public HttpBean hYCardAddMoney(String companyId, String vipCode, float addMoney, float giftMoney, float payMoney,
                                   float bankPayMoney, float creditPayMoney, String shopId, int isSms, String remark,
                                   String userId) {
        // GoodsList is always the empty JSON array "[]". isSms is sent as an int under IsSmd.
        return post("210020111A", "Companyid", companyId, "VipCode", vipCode, "AddMoney", addMoney + "",
                "GiftMoney", giftMoney + "", "PayMoney", payMoney + "", "BankPayMoney", bankPayMoney + "",
                "CreditPayMoney", creditPayMoney + "", "shopid", shopId, "IsSmd", isSms + "", "Remark", remark,
                "GoodsList", "[]", "userid", userId);
    }

    public HttpBean hYCardAddCount(String companyId, String vipId, String shopId, float payMoney, float bankPayMoney,
                                   float creditPayMoney, String remark, String items, String userId, int isSms,
                                   float addMoney) {
        // items is goods-list text the caller has already built, and it is passed as GoodsList
        // unchanged.
        return post("210020112_1", "CompanyId", companyId, "VipId", vipId, "shopid", shopId,
                "AddMoney", addMoney + "", "PayMoney", payMoney + "", "BankPayMoney", bankPayMoney + "",
                "CreditPayMoney", creditPayMoney + "", "Remark", remark, "GoodsList", items, "IsSmd", isSms + "",
                "userid", userId);
    }

    public HttpBean hYCardAddTime(String companyId, String vipCode, float addMoney, float payMoney, float bankPayMoney,
                                  float creditPayMoney, String shopId, int addDay, String userId, int isSms) {
        // addDay goes out as its digits, for example 30 as "30". The four amounts are printed from
        // floats.
        return post("210020113", "Companyid", companyId, "VipCode", vipCode, "AddMoney", addMoney + "",
                "PayMoney", payMoney + "", "BankPayMoney", bankPayMoney + "", "CreditPayMoney", creditPayMoney + "",
                "shopid", shopId, "AddDay", addDay + "", "IsSmd", isSms + "", "userid", userId);
    }

    /** Top-up bonus in force for the member's level and amount. */
    public HttpBean getPromotionMoney(String companyId, String shopId, String levelId, float addMoney) {
        // Status is fixed at "1", and the amount is printed from the float, for example 200f as
        // "200.0".
        return post("210021046", "CompanyId", companyId, "ShopId", shopId, "Status", "1", "LevelID", levelId,
                "AddMoney", addMoney + "");
    }

    // ---- checkout ----

    public HttpBean updateSeleShouYin(String companyId, String userId, String shopId, String vipId, double favorMoney,
                                      double pay0, double pay1, double pay2, double pay3, double pay4, String remark,
                                      String password, String items, String coupons, boolean isSms, String emp0,
                                      String emp1, String emp2, String billId) {
        // PayMoney is the sum of the five payment amounts, and PayMoneys lists them
        // comma-separated in order. With pay0 at 10, pay1 at 5.5 and the rest 0, PayMoney is
        // "15.5" and PayMoneys is "10.0,5.5,0.0,0.0,0.0". IsCheck is always "1", and the three
        // sales people go through emps.
        return post("210020516A", "CompanyId", companyId, "ShopId", shopId, "VipId", vipId,
                "FavorMoney", favorMoney + "", "PayMoney", (pay0 + pay1 + pay2 + pay3 + pay4) + "",
                "PayMoneys", pay0 + "," + pay1 + "," + pay2 + "," + pay3 + "," + pay4, "Remark", remark,
                "Passwd", password, "GoodsDetail", items, "CouponNo", coupons, "IsSms", isSms ? "1" : "0",
                "IsCheck", "1", "SaleEmpList", emps(emp0, emp1, emp2), "BillId", billId, "userid", userId);
    }

    public HttpBean hyFastConsume(String companyId, String vipId, String shopId, String emp0, String emp1, String emp2,
                                  double favorMoney, double pay0, double pay1, double pay2, double pay3, double pay4,
                                  String userId, int levelType, String remark, String billId, int isSms,
                                  double money, String password) {
        // A null or empty vipId picks InterfaceCode 210020501, and any other vipId picks
        // 210020503_V1, with identical fields. IsPayVipMoney is "1" only when pay0 is above 0, so
        // 0 or a negative amount sends "0".
        return post(vipId == null || vipId.equals("") ? "210020501" : "210020503_V1", "CompanyId", companyId,
                "ShopId", shopId, "VipId", vipId, "Money", money + "", "DiscountMoney", favorMoney + "",
                "PayMoneys", pay0 + "," + pay1 + "," + pay2 + "," + pay3 + "," + pay4,
                "IsPayVipMoney", pay0 > 0 ? "1" : "0", "SaleEmpList", emps(emp0, emp1, emp2), "Remark", remark,
                "IsSms", isSms + "", "BillId", billId, "Passwd", password, "LevelType", levelType + "",
                "userid", userId);
    }

    public HttpBean CountCardConSume(String companyId, String userId, String shopId, String vipId, String remark,
                                     String items, String password, String emp0, String emp1, String emp2,
                                     String billId, String isSms) {
        // BillDate comes from the device clock when the call is made. The sales people are joined
        // by emps.
        return post("210020507_1", "CompanyId", companyId, "ShopId", shopId, "VipId", vipId, "GoodsList", items,
                "SaleEmpList", emps(emp0, emp1, emp2), "Remark", remark, "IsSms", isSms, "Passwd", password,
                "BillId", billId, "BillDate", System.currentTimeMillis() + "", "userid", userId);
    }

    public HttpBean TimesCardConSume(String companyId, String userId, String shopId, String vipId, String remark,
                                     String items, String password, String emp0, String emp1, String emp2,
                                     String billId) {
        // Sends the same fields as CountCardConSume without IsSms, under its own InterfaceCode.
        return post("210020511", "CompanyId", companyId, "ShopId", shopId, "VipId", vipId, "GoodsList", items,
                "SaleEmpList", emps(emp0, emp1, emp2), "Remark", remark, "Passwd", password, "BillId", billId,
                "BillDate", System.currentTimeMillis() + "", "userid", userId);
    }

    public HttpBean exchangeLP(String companyId, String userId, String shopId, String vipId, String items,
                               String password) {
        // The goods list is sent under the lower-case key goodsdetail.
        return post("210020515", "CompanyId", companyId, "ShopId", shopId, "VipId", vipId, "goodsdetail", items,
                "Passwd", password, "userid", userId);
    }

    /** The sales people as the running program sends them: a JSON array of {EmpId}. */
    private static String emps(String... ids) {
        // Builds the array by hand and skips null or empty ids. A comma goes in only when the
        // builder already holds more than "[". emps("7", "", null) gives [{"EmpId":"7"}],
        // emps("7", "9", "") gives [{"EmpId":"7"},{"EmpId":"9"}], and all-empty input gives [].
        StringBuilder sb = new StringBuilder("[");
        for (String id : ids) {
            if (id != null && !id.equals("")) {
                sb.append(sb.length() > 1 ? "," : "").append("{\"EmpId\":\"").append(id).append("\"}");
            }
        }
        return sb.append("]").toString();
    }

    // ---- bookings ----

    public HttpBean orderSeles(String companyId, String vipId, String empId, long serviceTime, String remark,
                               String shopId, String userId, String items) {
        // serviceTime goes out as the digits of the long passed in, under Servicetime.
        return post("210020408", "CompanyId", companyId, "ShopId", shopId, "VipId", vipId, "EmpId", empId,
                "Servicetime", serviceTime + "", "Remark", remark, "GoodsList", items, "userid", userId);
    }

    public HttpBean getOrderSelesList(String companyId, String shopId, String filter) {
        // Always asks for the first page of the shop's list.
        return post("210020401_1", "CompanyId", companyId, "ShopID", shopId, "Filter", filter, "PN", "1");
    }

    public HttpBean getOrderList(OrderBean bean) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020401_1");
        // Sends only InterfaceCode and the bean's own parameters. No company or user is added,
        // unlike getHyYyOrderList, which routes the same InterfaceCode through report.
        map.putAll(bean.toParamsMap());
        return getDt(map);
    }

    public HttpBean getHyYyOrderList(String companyId, String userId, OrderBean bean) {
        return report("210020401_1", companyId, userId, bean.toParamsMap());
    }

    public HttpBean getHyYyOrderDetail(String companyId, String userId, String billId, int pn) {
        // The paged detail of one bill. getOrderDetailList sends the same InterfaceCode without
        // company or page.
        return post("21002070202", "Companyid", companyId, "BillID", billId, "List", "", "PN", pn + "");
    }

    public HttpBean getOrderDetailList(String billId) {
        return post("21002070202", "BillID", billId, "List", "");
    }

    public HttpBean setOrderStatus(String billId, int status) {
        // status goes out as its digits. cancelOrderNotice is this request with status -1.
        return post("210020402", "ID", billId, "Status", status + "");
    }

    public HttpBean cancelOrderNotice(String billId) {
        return post("210020402", "ID", billId, "Status", "-1");
    }

    /** New bookings waiting, for the notice service. */
    public HttpBean BillNotice(String companyId) {
        // Uses the same InterfaceCode as the booking list, narrowed to Status "0" and the first
        // page.
        return post("210020401_1", "CompanyId", companyId, "Status", "0", "PN", "1");
    }

    // ---- reports ----

    public HttpBean GetAdjustList(String companyId, String userId, AdjustBean bean, int adjustType) {
        // adjustType 0 picks 21002070601_01, and every other value picks 21002070601_02.
        return report(adjustType == 0 ? "21002070601_01" : "21002070601_02", companyId, userId, bean.toParamsMap());
    }

    public HttpBean GetComprehendList(String companyId, String userId, ComprehendBean bean) {
        return report("21002071401", companyId, userId, bean.toParamsMap());
    }

    public HttpBean GetExchangeGiftList(String companyId, String userId, GiftBean bean) {
        return report("21002072401", companyId, userId, bean.toParamsMap());
    }

    public HttpBean GetInegralBalance(String companyId, String userId, IntegralBean bean) {
        return report("21002070601", companyId, userId, bean.toParamsMap());
    }

    /** Lost-card and replaced-card bills; the running program has no such report. */
    public HttpBean GetVipLossList(String companyId, String userId, LossAndReissueBean bean) {
        return report("210020125_1", companyId, userId, bean.toParamsMap());
    }

    public HttpBean GetVipReissueList(String companyId, String userId, LossAndReissueBean bean) {
        // Same InterfaceCode and shape as GetVipLossList.
        return report("210020125_1", companyId, userId, bean.toParamsMap());
    }

    public HttpBean HYAddCountList(String companyId, String userId, HYRechargeBean bean) {
        return report("21002071403", companyId, userId, bean.toParamsMap());
    }

    public HttpBean hyccDetail(String companyId, String userId, HYRechargeBean bean) {
        // Sends the same request as HYAddCountList.
        return report("21002071403", companyId, userId, bean.toParamsMap());
    }

    public HttpBean HYRechargeList(String companyId, String userId, HYRechargeBean bean) {
        return report("21002071801", companyId, userId, bean.toParamsMap());
    }

    public HttpBean hyczDetail(String companyId, String userId, HYRechargeBean bean) {
        return report("21002071402", companyId, userId, bean.toParamsMap());
    }

    public HttpBean hyaddMerchandise(String companyId, String userId, String billId) {
        // Sends only the company and the bill id, with no user.
        return post("210020150_1", "CompanyId", companyId, "BillId", billId);
    }

    public HttpBean hyRechargeRank(String companyId, String userName, String shopId, String levelId, String goodsId,
                                   int pn, long beginDate, long endDate) {
        // Builds the fields directly rather than through report. The dates go out as the digits of
        // the longs given, and goodsId is sent under GoodsFilter.
        return post("21002071801", "CompanyId", companyId, "ShopId", shopId, "LevelId", levelId,
                "GoodsFilter", goodsId, "PN", pn + "", "BeginDate", beginDate + "", "EndDate", endDate + "");
    }

    public HttpBean HYConsumeDetail(String companyId, String userId, HYConsumeBean bean) {
        return report("21002071503", companyId, userId, bean.toParamsMap());
    }

    public HttpBean HYConsumeRank(String companyId, String userId, HYConsumeBean bean) {
        // HYConsumeRank, hYAffectTJ and hYLoyaltyTJ all send InterfaceCode 21002072201, each with
        // its own bean's parameters.
        return report("21002072201", companyId, userId, bean.toParamsMap());
    }

    public HttpBean HYDuiZhangList(String companyId, String userId, HYDZBean bean) {
        return report("210020152", companyId, userId, bean.toParamsMap());
    }

    public HttpBean hyKKaTJ(String companyId, String userId, HYKKaBean bean) {
        return report("21002071412", companyId, userId, bean.toParamsMap());
    }

    public HttpBean hykkDetail(String companyId, String userId, HYKKaBean bean) {
        // Sends the same request as hyKKaTJ.
        return report("21002071412", companyId, userId, bean.toParamsMap());
    }

    public HttpBean hYAffectTJ(String companyId, String userId, AffectBean bean) {
        return report("21002072201", companyId, userId, bean.toParamsMap());
    }

    public HttpBean hYLoyaltyTJ(String companyId, String userId, LoyaltyBean bean) {
        return report("21002072201", companyId, userId, bean.toParamsMap());
    }

    public HttpBean MerchandiseCoutList(String companyId, String userId, MerchandiseBean bean) {
        return report("21002070602", companyId, userId, bean.toParamsMap());
    }

    public HttpBean MerchandiseCountDetail(String companyId, String userId, MerchandiseBean bean) {
        // Uses the detail code 21002070602_01, where MerchandiseCoutList uses 21002070602.
        return report("21002070602_01", companyId, userId, bean.toParamsMap());
    }

    public HttpBean SPSaleRankList(String companyId, String userId, SaleReportBean bean) {
        return report("21002072001", companyId, userId, bean.toParamsMap());
    }

    public HttpBean SPSaleDetail(String companyId, String userId, String shopList, String typeId, int pn,
                                 long beginDate, long endDate, String goodsId, String vipId) {
        // Builds the fields directly, with the dates as the digits of the longs given and shopList
        // sent under ShopId as passed.
        return post("21002072002", "CompanyId", companyId, "ShopId", shopList, "TypeId", typeId, "PN", pn + "",
                "BeginDate", beginDate + "", "EndDate", endDate + "", "GoodsId", goodsId, "VipId", vipId);
    }

    public HttpBean SaleReportList(String companyId, String userId, SaleReportBean bean) {
        return report("21002071901", companyId, userId, bean.toParamsMap());
    }

    public HttpBean SaleDetail(String companyId, String userId, long beginDate, long endDate, String shopId,
                               String goodsId, String writer, int pn, String vipId) {
        // writer is sent under Filter, goodsId under GoodsFilter and vipId under VipFilter.
        return post("21002071701", "CompanyId", companyId, "ShopId", shopId, "BeginDate", beginDate + "",
                "EndDate", endDate + "", "GoodsFilter", goodsId, "VipFilter", vipId, "Filter", writer,
                "PN", pn + "");
    }

    public HttpBean SaleBillDetail(String companyId, String userId, String billId) {
        // Sends only the company and the bill id.
        return post("210020531", "CompanyId", companyId, "BillId", billId);
    }

    public HttpBean TJ_PayDetail(String companyId, String userId, PayReportBean bean) {
        return report("21002071203_01A", companyId, userId, bean.toParamsMap());
    }

    /** Expenses summed by item. */
    public HttpBean TJ_Pay(String companyId, String userId, PayReportBean bean) {
        // Reads the bean's fields directly instead of toParamsMap: shopid, the two dates as long
        // digits, and the page. The TJ_Pay screen fills them with the current shop, the start of
        // the month and the present time.
        return post("21002071203", "CompanyId", companyId, "ShipIDList", bean.shopid, "BeginDate", bean.begindate + "",
                "EndDate", bean.enddate + "", "PN", bean.PN + "");
    }

    public HttpBean yGYJTJ(String companyId, String userId, YGYeJiBean bean) {
        // actiontype 1 picks 21002072311, and any other value picks 21002072301.
        return report(bean.actiontype == 1 ? "21002072311" : "21002072301", companyId, userId, bean.toParamsMap());
    }

    // ---- feedback, help, purchase ----

    public HttpBean getMySuggestions(String companyId, String userId, String filter, int pn) {
        return post("2100143", "CompanyId", companyId, "userid", userId, "Filter", filter, "PN", pn + "");
    }

    public HttpBean addSuggestion(String companyId, String phoneNo, String versionText, String remark) {
        // AppType is fixed at "1". The version text and phone go out as the caller gives them.
        return post("2100141", "CompanyId", companyId, "AppType", "1", "PhoneNo", phoneNo,
                "VersionText", versionText, "Remark", remark);
    }

    /** The replies to one suggestion; the running program has no such request. */
    public HttpBean getMySuggestionDetail(String billId, int pn) {
        // Sends only the bill id and page, with no company or user.
        return post("2100144", "BillId", billId, "PN", pn + "");
    }

    /** The text shared to recommend the app; the running program has no such request. */
    public HttpBean getShareContent() {
        return post("2100135");
    }

    /** The addresses of the help pages; the running program has no such request. */
    public HttpBean getAppHelpUrl() {
        return post("2100136");
    }

    /** Binds a dealer's discount code to the company; the running program has no such request. */
    public HttpBean bindDiscount(String companyId, String code) {
        return post("2100134", "Companyid", companyId, "Code", code);
    }

    public HttpBean getBuyList(String filter, int pn) {
        // list and PageData are sent empty, and ClientType is fixed at "1".
        return post("2100119", "FilterStr", filter, "PN", pn + "", "ClientType", "1", "list", "", "PageData", "");
    }

    public HttpBean requestPayUrl(ProBuyBean bean) {
        // Goes to MData.HttpBuy with exactly the bean's parameters. No InterfaceCode is added
        // here.
        return toBean(server().getDt(MData.HttpBuy, bean.toParamsMap()));
    }

    /** The receipt of a top-up, for the Bluetooth printer. */
    public String printHYAddMoney(MDInfoBean shop, String vipCode, String vipName, double balance, float payMoney,
                                  float bankPayMoney, float creditPayMoney, float addMoney, float giftMoney,
                                  String finalMoney) {
        // Builds plain text with one field per line under a dashed rule of 32 characters. shop
        // must not be null, since NAME, PHONENO and ADDRESS are read from it.
        StringBuilder sb = new StringBuilder();
        sb.append("        ").append(shop.NAME).append("\n");
        sb.append("会员充值小票\n");
        sb.append("--------------------------------\n");
        sb.append("会员卡号: ").append(vipCode).append("\n");
        sb.append("会员姓名: ").append(vipName).append("\n");
        // Numbers use Java's default text, so a balance of 50 prints as "50.0". finalMoney is
        // printed exactly as the caller formatted it.
        sb.append("原有余额: ").append(balance).append("\n");
        sb.append("充值金额: ").append(addMoney).append("\n");
        sb.append("赠送金额: ").append(giftMoney).append("\n");
        sb.append("现金支付: ").append(payMoney).append("\n");
        sb.append("银联支付: ").append(bankPayMoney).append("\n");
        sb.append("挂账金额: ").append(creditPayMoney).append("\n");
        sb.append("当前余额: ").append(finalMoney).append("\n");
        sb.append("--------------------------------\n");
        sb.append("电话: ").append(shop.PHONENO).append("\n");
        // The receipt ends with three line breaks after the address.
        sb.append("地址: ").append(shop.ADDRESS).append("\n\n\n");
        return sb.toString();
    }
}
