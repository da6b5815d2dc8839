/*
 * Data bean for one goods line, with ids, names, prices, quantities and amounts all held as
 * strings, plus one boolean. Four getters (CURCOUNT, BEGINDATE, CURRQTY, GOODSUNITNAME) turn null
 * into an empty string. Every other getter returns the field as stored, which may be null.
 */
package andr.members2.bean;

public class GoodsObjBean {

    private String GOODSID;//, 数据类型：varchar(40)  NULL 商品ID
    private String GOODSCODE;//, 数据类型：varchar(40)  NULL 商品编码
    private String GOODSNAME;//, 数据类型：varchar(100)  NULL 商品名称
    private String UNITNAME;//, 数据类型：varchar(20)  NULL 计量单位
    /**
     * Money and quantity columns are text here, so callers must parse them before any arithmetic
     * and handle null when a value was never set.
     */
    private String GOODSPRICE;//, 数据类型：money(19,4) 0 商品售价
    private String QTY;//, 数据类型：money(19,4) 0 商品数量
    private String DISCOUNT;//, 数据类型：money(19,4) 0 商品折扣
    private String PRICE;//, 数据类型：money(19,4) 0 商品零售价格
    private String MONEY;//, 数据类型：money(19,4) 0 零售金额
    private String CURCOUNT;//本次充值次数
    private String BEGINDATE;//开始日期
    private String CURRQTY;//当前数量
    /**
     * Defaults to false when not set, since it is a primitive.
     */
    private boolean ISINVALID;//是否长期使用
    private String GOODSUNITNAME;//单位
    private String INVALIDDATE;//有效日期

    /**
     * Returns "" rather than null, so the value can be shown or joined without a null check.
     */
    public String getCURCOUNT() {
        return CURCOUNT == null ? "" : CURCOUNT;
    }

    public void setCURCOUNT(String CURCOUNT) {
        this.CURCOUNT = CURCOUNT;
    }

    public String getBEGINDATE() {
        return BEGINDATE == null ? "" : BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getCURRQTY() {
        return CURRQTY == null ? "" : CURRQTY;
    }

    public void setCURRQTY(String CURRQTY) {
        this.CURRQTY = CURRQTY;
    }

    public boolean isISINVALID() {
        return ISINVALID;
    }

    public void setISINVALID(boolean ISINVALID) {
        this.ISINVALID = ISINVALID;
    }

    public String getGOODSUNITNAME() {
        return GOODSUNITNAME == null ? "" : GOODSUNITNAME;
    }

    public void setGOODSUNITNAME(String GOODSUNITNAME) {
        this.GOODSUNITNAME = GOODSUNITNAME;
    }

    /**
     * Unlike the four getters above, returns null when no date was set.
     */
    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }

    /**
     * These points fields sit after some accessors; field position does not matter in Java, and
     * both getters may return null.
     */
    private String Integral;//商品积分
    private String payintegral;

    public String getGOODSID() {
        return GOODSID;
    }

    public String getIntegral() {
        return Integral;
    }

    public String getPayintegral() {
        return payintegral;
    }

    public void setPayintegral(String payintegral) {
        this.payintegral = payintegral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public void setGOODSID(String GOODSID) {

        this.GOODSID = GOODSID;
    }

    public String getGOODSCODE() {
        return GOODSCODE;
    }

    public void setGOODSCODE(String GOODSCODE) {
        this.GOODSCODE = GOODSCODE;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public String getGOODSPRICE() {
        return GOODSPRICE;
    }

    public void setGOODSPRICE(String GOODSPRICE) {
        this.GOODSPRICE = GOODSPRICE;
    }
    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

}
