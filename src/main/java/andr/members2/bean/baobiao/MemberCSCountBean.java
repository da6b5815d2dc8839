/*
 * Carries one bill of the member consumption report in eleven String fields with bare accessors.
 * Nothing is parsed or validated here: money, points and the date stay exactly as the text they
 * were set with, and an unset field reads null. Java serialization lets these be handed between
 * screens.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One consumption bill of the member consumption report.
 */
public class MemberCSCountBean implements Serializable {
    /**
     * BILLID and BILLNO are separate fields, and nothing here ties them together, so neither can
     * be derived from the other.
     */
    private String BILLID;
    private String BILLNO;
    private String BILLTYPENAME;
    private String VIPNAME;
    private String VIPCODE;
    private String PAYTYPENAME;
    /**
     * PAYMONEY and GETINTEGRAL are Strings, so sums need parsing first. A null or non-numeric
     * value fails at that parse, not here.
     */
    private String PAYMONEY;
    private String GETINTEGRAL;
    private String SHOPNAME;
    /**
     * DATESTR is kept as preformatted text, unlike the long BILLDATE of the change beans.
     */
    private String DATESTR;
    private String REMARK;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getGETINTEGRAL() {
        return GETINTEGRAL;
    }

    public void setGETINTEGRAL(String GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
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
