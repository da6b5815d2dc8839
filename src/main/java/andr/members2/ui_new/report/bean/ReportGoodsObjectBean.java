/*
 * Describes one goods line of a bill: identity and unit text, list price, discount, unit price,
 * quantity as text, line money, points paid, a balance price and an AlterableBean. isLimitTime is
 * the only accessor with logic; it decides from INVALIDDATE whether a limit applies. toString
 * prints the identity, price, quantity and money fields and leaves out BALANCEPRICE, PAYINTEGRAL,
 * INVALIDDATE and the AlterableBean.
 */
package andr.members2.ui_new.report.bean;

import java.io.Serializable;

/**
 * Serialization also covers the AlterableBean reference, so writing an instance succeeds only if
 * that object is serializable or the reference is null.
 */
public class ReportGoodsObjectBean implements Serializable {

    private String GOODSID;
    private String GOODSCODE;
    private String GOODSNAME;
    private String UNITNAME;
    private double GOODSPRICE;
    private double DISCOUNT;
    private double PRICE;
    /**
     * QTY is text while the price and money fields are doubles that default to 0.0 when unset.
     */
    private String QTY;
    private double MONEY;
    private String INVALIDDATE;//商品修改时限

    private double BALANCEPRICE;

    public double getBALANCEPRICE() {
        return BALANCEPRICE;
    }

    public void setBALANCEPRICE(double BALANCEPRICE) {
        this.BALANCEPRICE = BALANCEPRICE;
    }

    public AlterableBean getAlterableBean() {
        return mAlterableBean;
    }

    public void setAlterableBean(AlterableBean mAlterableBean) {
        this.mAlterableBean = mAlterableBean;
    }

    private AlterableBean mAlterableBean;//获取【智能】规则价格，（一些校正值）

    private double PAYINTEGRAL;


    public double getPAYINTEGRAL() {
        return PAYINTEGRAL;
    }

    public void setPAYINTEGRAL(double PAYINTEGRAL) {
        this.PAYINTEGRAL = PAYINTEGRAL;
    }

    /**
     * Returns false only when INVALIDDATE equals one fixed literal; null, an empty string or any
     * other value returns true. The match is exact text equality, so the same date written in
     * another format, or with a time part appended, still counts as limited.
     */
    public boolean isLimitTime() {
        return INVALIDDATE == null || !INVALIDDATE.equals("2286-11-21");
    }

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }

    public String getGOODSID() {
        return GOODSID;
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

    public double getGOODSPRICE() {
        return GOODSPRICE;
    }

    public void setGOODSPRICE(double GOODSPRICE) {
        this.GOODSPRICE = GOODSPRICE;
    }

    public double getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(double DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public double getPRICE() {
        return PRICE;
    }

    public void setPRICE(double PRICE) {
        this.PRICE = PRICE;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public double getMONEY() {
        return MONEY;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    /**
     * Strings are wrapped in single quotes and numbers are not; QTY is printed without quotes even
     * though it is a String.
     */
    @Override
    public String toString() {
        return "ReportGoodsObjectBean{" +
                "GOODSID='" + GOODSID + '\'' +
                ", GOODSCODE='" + GOODSCODE + '\'' +
                ", GOODSNAME='" + GOODSNAME + '\'' +
                ", UNITNAME='" + UNITNAME + '\'' +
                ", GOODSPRICE=" + GOODSPRICE +
                ", DISCOUNT=" + DISCOUNT +
                ", PRICE=" + PRICE +
                ", QTY=" + QTY +
                ", MONEY=" + MONEY +
                '}';
    }
}
