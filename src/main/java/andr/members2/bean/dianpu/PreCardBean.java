/*
 * Holds one coupon as listed for the shop. Its fields are BILLID, MONEY, LIMITMONEY, REMARK, TEL
 * and DATENAME as Strings, three int counts, an int ISVALID, long begin and end dates and a
 * boolean ISLITMITVIP. The class only stores values; it derives and checks nothing.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A coupon (pre-paid card) issued by the shop.
 */
public class PreCardBean implements Serializable {
    private String BILLID;
    private String MONEY;
    private String LIMITMONEY;
    private String REMARK;
    private String TEL;
    private String DATENAME;
    /**
     * QTY, RECEQTY and USEQTY are independent ints that read 0 when unset. The bean never checks
     * that RECEQTY or USEQTY stay within QTY. Any difference, for example QTY 100 less RECEQTY 30
     * giving 70, must be worked out by the caller.
     */
    private int QTY;
    private int RECEQTY;
    private int USEQTY;
    /**
     * ISVALID is an int, not a boolean, so its meaning rests on the values callers put in it.
     */
    private int ISVALID;
    /**
     * BEGINDATE and ENDDATE are primitive longs that read 0 when unset, and their order is not
     * enforced here.
     */
    private long BEGINDATE;
    private long ENDDATE;
    private boolean ISLITMITVIP;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }

    public int getQTY() {
        return QTY;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
    }

    public int getRECEQTY() {
        return RECEQTY;
    }

    public void setRECEQTY(int RECEQTY) {
        this.RECEQTY = RECEQTY;
    }

    public int getUSEQTY() {
        return USEQTY;
    }

    public void setUSEQTY(int USEQTY) {
        this.USEQTY = USEQTY;
    }

    public int getISVALID() {
        return ISVALID;
    }

    public void setISVALID(int ISVALID) {
        this.ISVALID = ISVALID;
    }

    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public boolean isISLITMITVIP() {
        return ISLITMITVIP;
    }

    public void setISLITMITVIP(boolean ISLITMITVIP) {
        this.ISLITMITVIP = ISLITMITVIP;
    }
}
