/*
 * Carries one row of bill or record data as plain text fields: member, shop and company details,
 * amounts, integrals, dates and remarks, each with a getter and setter. Every field is a String,
 * so amounts such as MONEY or LIMITMONEY and dates such as BILLDATE arrive unparsed, and callers
 * must convert them. No getter supplies a default, so a field never set returns null. Fields and
 * accessors are mixed together, and some fields are declared below the accessors that use them,
 * which Java allows for instance fields.
 */
package andr.members2.bean;

/**
 * It does not implement Serializable, so Java object serialization rejects it unless that is
 * added.
 */
public class SynthesizeBean {
    private String VIPID;
    private String BILLID;
    private String BILLDATE;
    private String COUPONCODE;
    private String WRITER;
    private String WRITETIME;


    private String DATESTR;

    private String USERNAME;

    private String GETINTEGRAL;
    /**
     * Integral values are text; parse them before adding or comparing, or "100" will sort before
     * "20".
     */
    private String CURRINTEGRAL;
    private String CAPTION;
    private String CAPTION1;
    private String RN;
    private String ID;
    private String SHOPNAME;
    private String VIPCODE;
    private String VIPNAME;
    private String PAYTYPENAME;
    /**
     * Amounts are text, and comparing them as strings goes by characters, so "10" sorts before
     * "9"; parse them before doing arithmetic or ordering.
     */
    private String MONEY;
    private String CURRMONEY;
    /**
     * Date strings sort correctly as text only when both share one fixed-width format, and this
     * class does not enforce any format.
     */
    private String ENDDATE;

    private String BEGINDATE;

    private String USEREMARK;
    private String BILLREMARK;
    private String COMPANYPHONENO;
    private String COMPANYNAME;
    private String COMPANYID;
    private String USESTATUS;
    /**
     * LIMITMONEY is text like the other amounts, and an unset limit reads as null, not zero.
     */
    private String LIMITMONEY;
    private String BILLTYPENAME;
    /**
     * These accessors are plain field reads and writes with no trimming, checks or defaults, like
     * every other accessor in the class.
     */
    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }
    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getVIPID() {
        return VIPID;
    }
    /**
     * Declared among the accessors; its position does not change initialization, so it starts null
     * like every other field.
     */
    private String PAYREMARK;

    public String getPAYREMARK() {
        return PAYREMARK;
    }

    public void setPAYREMARK(String PAYREMARK) {
        this.PAYREMARK = PAYREMARK;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getCOUPONCODE() {
        return COUPONCODE;
    }

    public void setCOUPONCODE(String COUPONCODE) {
        this.COUPONCODE = COUPONCODE;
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

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getGETINTEGRAL() {
        return GETINTEGRAL;
    }

    public void setGETINTEGRAL(String GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
    }

    public String getCURRINTEGRAL() {
        return CURRINTEGRAL;
    }

    public void setCURRINTEGRAL(String CURRINTEGRAL) {
        this.CURRINTEGRAL = CURRINTEGRAL;
    }

    public String getCAPTION() {
        return CAPTION;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }

    public String getCAPTION1() {
        return CAPTION1;
    }

    public void setCAPTION1(String CAPTION1) {
        this.CAPTION1 = CAPTION1;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    /**
     * Read and written by the accessors just above it, which is allowed because instance fields
     * are visible anywhere in the class body.
     */
    private String SM;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getUSEREMARK() {
        return USEREMARK;
    }

    public void setUSEREMARK(String USEREMARK) {
        this.USEREMARK = USEREMARK;
    }

    public String getBILLREMARK() {
        return BILLREMARK;
    }

    public void setBILLREMARK(String BILLREMARK) {
        this.BILLREMARK = BILLREMARK;
    }

    public String getCOMPANYPHONENO() {
        return COMPANYPHONENO;
    }

    public void setCOMPANYPHONENO(String COMPANYPHONENO) {
        this.COMPANYPHONENO = COMPANYPHONENO;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }
    public String getUSESTATUS() {
        return USESTATUS;
    }

    public void setUSESTATUS(String USESTATUS) {
        this.USESTATUS = USESTATUS;
    }

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    /**
     * Stores the value as given, so an empty string and null stay different here; callers testing
     * for a missing limit must handle both.
     */
    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
    }
}
