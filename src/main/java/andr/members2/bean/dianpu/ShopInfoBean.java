/*
 * Holds the signed-in user's company, shop and account details. These are ids, names and codes;
 * mode and permission codes kept as strings; enterprise WeChat contact details for staff and
 * sales; a shop count; and the boolean flags IsPay and isBoss. Getters and setters copy single
 * fields without checks, so unset strings stay null and unset flags stay false. The only derived
 * value is isServiceTrade, which tests TradeType.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 用户详细信息
 */
public class ShopInfoBean implements Serializable {
    private String CompanyID;
    private String CompanyCode;
    private String CompanyName;
    private String ShopID;
    private String ShopName;
    private String UserID;
    private String UserName;
    private String CardMode;//1为面值卡 2为次数卡 3为固定卡
    private String IsNewUI;// 是否是新的款式 1是、0否
    private String TradeType;	//0为普通行业 1为服务行业
    private String IsPurPrice;// 是否可以查看采购报表 0 不可以看 1可以
    private String ShopInvalidDate;// + 30天 当前日期,此日期后,门店将不可使用，失效
    private String UserLoginCount;//私有云版本登入密码连续输错的次数,错误5次则锁定,需重置密码
    private String AuthCode;//加密所需的 字段值

    //企业微信 联系我
    private String WechatName;
    private String WechatMobileNo;
    private String WechatImage;
    private String WechatImage2;
    private String WechatSaleName;
    private String WechatSaleMobileNo;
    private String WechatSaleImage;

    private String ShopCount;//门店数量
    private boolean IsPay;//是否允许缴费
    //是否老板

    private boolean isBoss ;

    private String Broadcast;// 是否连接广播 是否是新的款式 1是 、2新版本；其他都是否

    /**
     * UserLoginCount is only carried as text; nothing in this class counts failures or applies a
     * lock.
     */
    public String getUserLoginCount() {
        return UserLoginCount;
    }

    public void setUserLoginCount(String userLoginCount) {
        UserLoginCount = userLoginCount;
    }

    /**
     * AuthCode is stored and returned unchanged; this class performs no encryption with it.
     */
    public String getAuthCode() {
        return AuthCode;
    }

    public void setAuthCode(String authCode) {
        AuthCode = authCode;
    }

    /**
     * ShopCount is a string, so callers must parse it before using it as a number.
     */
    public String getShopCount() {
        return ShopCount;
    }

    public String getWechatSaleName() {
        return WechatSaleName;
    }

    public void setWechatSaleName(String wechatSaleName) {
        WechatSaleName = wechatSaleName;
    }

    public String getWechatImage2() {
        return WechatImage2;
    }

    public void setWechatImage2(String wechatImage2) {
        WechatImage2 = wechatImage2;
    }

    public String getWechatSaleImage() {
        return WechatSaleImage;
    }

    public void setWechatSaleImage(String wechatSaleImage) {
        WechatSaleImage = wechatSaleImage;
    }

    public String getWechatSaleMobileNo() {
        return WechatSaleMobileNo;
    }

    public void setWechatSaleMobileNo(String wechatSaleMobileNo) {
        WechatSaleMobileNo = wechatSaleMobileNo;
    }

    /**
     * ShopInvalidDate is kept as the raw string; no date is parsed or compared with the current
     * date here.
     */
    public String getShopInvalidDate() {
        return ShopInvalidDate;
    }

    public void setShopInvalidDate(String shopInvalidDate) {
        ShopInvalidDate = shopInvalidDate;
    }

    public void setShopCount(String shopCount) {
        ShopCount = shopCount;
    }

    /**
     * Leaves every field at its default: null for the strings and false for IsPay and isBoss.
     */
    public ShopInfoBean() {
        super();
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public String getShopID() {
        return ShopID;
    }

    public String getWechatName() {
        return WechatName;
    }

    public void setWechatName(String wechatName) {
        WechatName = wechatName;
    }

    public String getWechatMobileNo() {
        return WechatMobileNo;
    }

    public void setWechatMobileNo(String wechatMobileNo) {
        WechatMobileNo = wechatMobileNo;
    }

    public String getWechatImage() {
        return WechatImage;
    }

    public void setWechatImage(String wechatImage) {
        WechatImage = wechatImage;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    /**
     * CardMode stays a string code; nothing here maps it to a card type.
     */
    public String getCardMode() {
        return CardMode;
    }

    public void setCardMode(String cardMode) {
        CardMode = cardMode;
    }



    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Broadcast is a raw string; nothing here checks it against the code values described on the
     * field.
     */
    public String getBroadcast() {
        return Broadcast;
    }

    public void setBroadcast(String broadcast) {
        Broadcast = broadcast;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getIsNewUI() {
        return IsNewUI;
    }

    public void setIsNewUI(String isNewUI) {
        IsNewUI = isNewUI;
    }

    public String getTradeType() {
        return TradeType;
    }
    /**
     * Returns true only when TradeType is exactly "1": "1" gives true, while "0", " 1" and "01"
     * all give false, because equals compares the whole string. TradeType must be set first, since
     * calling equals on a null field throws NullPointerException.
     */
    public boolean isServiceTrade(){
        return  TradeType.equals("1");
    }


    /**
     * Reads the IsPay field that setPay writes, and returns false until it is set.
     */
    public boolean isPay() {
        return IsPay;
    }

    public void setPay(boolean pay) {
        IsPay = pay;
    }

    public void setTradeType(String tradeType) {
        TradeType = tradeType;
    }

    /**
     * isBoss reads false until setBoss(true) is called.
     */
    public boolean isBoss() {
        return isBoss;
    }

    public void setBoss(boolean boss) {
        isBoss = boss;
    }

    public String getIsPurPrice() {
        return IsPurPrice;
    }

    public void setIsPurPrice(String isPurPrice) {
        IsPurPrice = isPurPrice;
    }
}
