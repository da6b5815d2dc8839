/*
 * Data bean for the fields returned after a login: user, shop and company details, UI and payment
 * settings, a nested CompanyConfig and an untyped shop list. Each field has a getter and a setter,
 * and toString prints them all on one line. CardMode, IsNewUI and UserLoginCount are kept as
 * strings, while ShopCount and IsPurPrice are ints, so callers must compare each value in its own
 * type.
 */
package andr.members2.bean;

import andr.members2.bean.dianpu.CompanyConfig;

import java.util.List;

public class LoginSuccessBean {

    /**
     * UserID :
     * CardMode : 0
     * ShopCount : 1
     * ShopID :
     * ShopName : 测试
     * UserName :
     * CompanyID :
     * CompanyCode :
     * CompanyName : 测试公司
     * Broadcast :
     * IsNewUI : 0
     * CompanyConfig :
     * IsPay : false
     * TradeType : WEB_APPPAY
     * IsPurPrice : 0
     * UserLoginCount : 0
     * ShopList :
     */

    private String UserID;
    private String CardMode;
    /**
     * Primitive, so it reads 0 when the value was never set.
     */
    private int ShopCount;
    private String ShopID;
    private String ShopName;
    private String UserName;
    private String CompanyID;
    private String CompanyCode;
    private String CompanyName;
    private String Broadcast;
    /**
     * Held as text, so a test for the new interface must compare strings, not ints or booleans.
     */
    private String IsNewUI;//新会员界面    0:旧会员界面   1:新会员界面
    /**
     * The field has the same name as its type; Java reads that name as the type in declarations
     * and as this field in expressions, so both uses compile here.
     */
    private CompanyConfig CompanyConfig;
    /**
     * Primitive boolean, false until set.
     */
    private boolean IsPay;
    private String TradeType;
    private int IsPurPrice;
    private String UserLoginCount;

    /**
     * The element type is unknown here, so callers must cast each element to the type they expect.
     */
    private List<?> ShopList;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getCardMode() {
        return CardMode;
    }

    public void setCardMode(String CardMode) {
        this.CardMode = CardMode;
    }

    public int getShopCount() {
        return ShopCount;
    }

    public void setShopCount(int ShopCount) {
        this.ShopCount = ShopCount;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getCompanyCode() {
        return CompanyCode;
    }

    public void setCompanyCode(String CompanyCode) {
        this.CompanyCode = CompanyCode;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getBroadcast() {
        return Broadcast;
    }

    public void setBroadcast(String Broadcast) {
        this.Broadcast = Broadcast;
    }

   /**
    * Despite the is-prefix, this returns the String value, which may be null if it was never set.
    */
   public String isIsNewUI() {
        return IsNewUI;
    }

    public void setIsNewUI(String IsNewUI) {
        this.IsNewUI = IsNewUI;
    }

   public CompanyConfig getCompanyConfig() {
        return CompanyConfig;
    }

    public void setCompanyConfig(CompanyConfig CompanyConfig) {
        this.CompanyConfig = CompanyConfig;
    }

   /**
    * Returns false unless setIsPay(true) was called.
    */
   public boolean isIsPay() {
        return IsPay;
    }

    public void setIsPay(boolean IsPay) {
        this.IsPay = IsPay;
    }

    public String getTradeType() {
        return TradeType;
    }

    public void setTradeType(String TradeType) {
        this.TradeType = TradeType;
    }

    public int getIsPurPrice() {
        return IsPurPrice;
    }

    public void setIsPurPrice(int IsPurPrice) {
        this.IsPurPrice = IsPurPrice;
    }

    public String getUserLoginCount() {
        return UserLoginCount;
    }

    public void setUserLoginCount(String UserLoginCount) {
        this.UserLoginCount = UserLoginCount;
    }

    public List<?> getShopList() {
        return ShopList;
    }

    public void setShopList(List<?> ShopList) {
        this.ShopList = ShopList;
    }

    /**
     * String fields such as UserID are wrapped in single quotes, but CardMode, IsNewUI and
     * UserLoginCount print without them even though they are strings too.
     */
    @Override
    public String toString() {
        return "LoginSuccessBean{" +
                "UserID='" + UserID + '\'' +
                ", CardMode=" + CardMode +
                ", ShopCount=" + ShopCount +
                ", ShopID='" + ShopID + '\'' +
                ", ShopName='" + ShopName + '\'' +
                ", UserName='" + UserName + '\'' +
                ", CompanyID='" + CompanyID + '\'' +
                ", CompanyCode='" + CompanyCode + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", Broadcast='" + Broadcast + '\'' +
                ", IsNewUI=" + IsNewUI +
                ", CompanyConfig=" + CompanyConfig +
                ", IsPay=" + IsPay +
                ", TradeType='" + TradeType + '\'' +
                ", IsPurPrice=" + IsPurPrice +
                ", UserLoginCount=" + UserLoginCount +
                ", ShopList=" + ShopList +
                '}';
    }
}
