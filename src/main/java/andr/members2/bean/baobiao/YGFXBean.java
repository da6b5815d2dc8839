/*
 * Holds one salesperson row of the staff performance report, or its totals, in a single shape.
 * Per-row fields such as SALEEMPNAME and QTY sit beside sum fields such as SUMQTY and SUMGPMONEY.
 * The class never fills, checks or computes any field, so which ones hold values is up to whoever
 * sets them.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One salesperson row of the staff performance report, or its totals.
 */
public class YGFXBean implements Serializable {
    /**
     * SALEEMPLIST and SALEEMPNAME are separate Strings, and neither is derived from the other.
     */
    private String SALEEMPLIST;
    private String SALEEMPNAME;
    private String SHOPID;
    private String SHOPNAME;
    private String BILLTYPENAME;
    /**
     * MONEY is the only numeric field: a primitive double that reads 0.0 when unset and can be
     * summed directly. PROFIT, QTY and the sums are text and need parsing.
     */
    private double MONEY;
    private String PROFIT;
    private String QTY;
    /**
     * SUMQTY is kept apart from QTY, so setting QTY never updates it.
     */
    private String SUMQTY;
    private String PAYCOUNT;
    private String SUMGPMONEY;

    public String getSALEEMPLIST() {
        return SALEEMPLIST;
    }

    public void setSALEEMPLIST(String SALEEMPLIST) {
        this.SALEEMPLIST = SALEEMPLIST;
    }

    public String getSALEEMPNAME() {
        return SALEEMPNAME;
    }

    public void setSALEEMPNAME(String SALEEMPNAME) {
        this.SALEEMPNAME = SALEEMPNAME;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public double getMONEY() {
        return MONEY;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public String getPROFIT() {
        return PROFIT;
    }

    public void setPROFIT(String PROFIT) {
        this.PROFIT = PROFIT;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getSUMQTY() {
        return SUMQTY;
    }

    public void setSUMQTY(String SUMQTY) {
        this.SUMQTY = SUMQTY;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }

    public String getSUMGPMONEY() {
        return SUMGPMONEY;
    }

    public void setSUMGPMONEY(String SUMGPMONEY) {
        this.SUMGPMONEY = SUMGPMONEY;
    }
}
