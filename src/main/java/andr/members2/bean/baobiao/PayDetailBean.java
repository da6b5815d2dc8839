/*
 * Plain string holder for one line of a payment detail list: the bill's id, number and date, the
 * shop, the expense item and amount, a remark, the people recorded on the bill and the payment
 * type. Fields are kept exactly as set, with no parsing and no null defaults. Getters return null
 * for anything never assigned, and numeric text such as MONEY must be parsed by the caller. It
 * implements neither Serializable nor Parcelable, so an instance cannot be put into an Intent
 * extra as it is.
 */
package andr.members2.bean.baobiao;

public class PayDetailBean {
    /**
     * BILLID and BILLNO are stored separately, and neither is derived from the other, so code that
     * looks up a bill must choose which one to use.
     */
    private String BILLID;
    private String BILLNO;
    private String BILLDATE;
    private String SHOPID;
    private String SHOPNAME;
    private String EXPENDID;
    private String ITEMNAME;
    private String MONEY;
    private String REMARK;
    private String EMPNAME;
    private String USERNAME;
    private String WRITER;
    /**
     * WRITETIME stays text and is not parsed into a date type; sorting it as a string only matches
     * time order if every value has the same format.
     */
    private String WRITETIME;
    private String PAYTYPENAME;
    private String RN;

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

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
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

    public String getEXPENDID() {
        return EXPENDID;
    }

    public void setEXPENDID(String EXPENDID) {
        this.EXPENDID = EXPENDID;
    }

    public String getITEMNAME() {
        return ITEMNAME;
    }

    public void setITEMNAME(String ITEMNAME) {
        this.ITEMNAME = ITEMNAME;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
