/*
 * Holds one expense bill as eight strings, each with a plain getter and setter and no validation,
 * and implements Serializable so the bill serializes as one object.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * One expense bill.
 */
public class ZCManageBean implements Serializable {
    private String BILLID;
    private String ITEMNAME;
    /**
     * EXPENDMONEY is text, so a total over several bills needs each value parsed first, and an
     * unset value stays null.
     */
    private String EXPENDMONEY;
    private String PAYTYPENAME;
    private String EMPNAME;
    private String SHOPNAME;
    /**
     * DATESTR holds the date already as text, so this bean does no date formatting. Sorting by it
     * compares strings, not times.
     */
    private String DATESTR;
    private String REMARK;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getITEMNAME() {
        return ITEMNAME;
    }

    public void setITEMNAME(String ITEMNAME) {
        this.ITEMNAME = ITEMNAME;
    }

    public String getEXPENDMONEY() {
        return EXPENDMONEY;
    }

    public void setEXPENDMONEY(String EXPENDMONEY) {
        this.EXPENDMONEY = EXPENDMONEY;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
