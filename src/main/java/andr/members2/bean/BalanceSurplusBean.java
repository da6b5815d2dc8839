/*
 * Plain holder for one record of string values, with a getter and setter for each field. Nothing
 * is parsed, checked or computed, so amounts, quantities and dates stay exactly as set, and each
 * field is null until set.
 */
package andr.members2.bean;

/**
 * 余额
 */

public class BalanceSurplusBean {

    /**
     * These three have camel-case accessors such as getBillcount. Upper-case fields keep their
     * spelling in accessor names, as in getDATESTR.
     */
    private String DATESTR;
    private String billcount;
    private String totalmoney;

    /**
     * OldIntegral, Integral and NowIntegral, like OldQty, Qty and NowQty, are three separate
     * strings. No relation between them is enforced; nothing here derives one from the others.
     */
    private String OldIntegral;
    /**
     * Stored as an unparsed string like every other field, so its format is whatever the setter
     * received.
     */
    private String INVALIDDATE;
    private String SHOPNAME;
    private String Integral;
    private String NowIntegral;
    private String GoodsName;
    private String OldQty;
    private String Qty;
    private String NowQty;
    private String SM;
    /**
     * VipName, VipCode and VipFlag are separate fields with no link between them checked here.
     */
    private String VipName;
    private String VipCode;
    private String VipFlag;
    private String Remark;
    private String IMAGEURL;

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String value) {
        this.INVALIDDATE = value;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String value) {
        this.SHOPNAME = value;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String value) {
        this.DATESTR = value;
    }

    public String getBillcount() {
        return billcount;
    }

    public void setBillcount(String billcount) {
        this.billcount = billcount;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getOldIntegral() {
        return OldIntegral;
    }

    public void setOldIntegral(String value) {
        this.OldIntegral = value;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String value) {
        this.Integral = value;
    }

    public String getNowIntegral() {
        return NowIntegral;
    }

    public void setNowIntegral(String value) {
        this.NowIntegral = value;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String value) {
        this.GoodsName = value;
    }

    public String getOldQty() {
        return OldQty;
    }

    public void setOldQty(String value) {
        this.OldQty = value;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String value) {
        this.Qty = value;
    }

    public String getNowQty() {
        return NowQty;
    }

    public void setNowQty(String value) {
        this.NowQty = value;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String value) {
        this.SM = value;
    }

    public String getVipName() {
        return VipName;
    }

    public void setVipName(String value) {
        this.VipName = value;
    }

    public String getVipCode() {
        return VipCode;
    }

    public void setVipCode(String value) {
        this.VipCode = value;
    }

    public String getVipFlag() {
        return VipFlag;
    }

    public void setVipFlag(String value) {
        this.VipFlag = value;
    }

    /**
     * OldMoney, Money and NowMoney follow the same pattern as the integral and quantity triples:
     * stored separately, with no sum computed.
     */
    private String OldMoney;
    private String Money;
    private String NowMoney;
    /**
     * A separate field from SHOPNAME, with its own accessors (getShopName and getSHOPNAME), so
     * setting one leaves the other null.
     */
    private String ShopName;
    private String UserName;

    public String getOldMoney() {
        return OldMoney;
    }

    public void setOldMoney(String value) {
        this.OldMoney = value;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String value) {
        this.Money = value;
    }

    public String getNowMoney() {
        return NowMoney;
    }

    public void setNowMoney(String value) {
        this.NowMoney = value;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String value) {
        this.ShopName = value;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String value) {
        this.UserName = value;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String value) {
        this.Remark = value;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String value) {
        this.IMAGEURL = value;
    }
}
