/*
 * Serializable record for one payment-detail line tied to a bill: bill identity and type, payment
 * type, amounts, remark, writer and a row number. Its accessors only store and return values and
 * substitute no defaults, so unset Strings read as null and unset numbers as zero.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class AccountPayDetailBean implements Serializable{

    private String BILLTYPENAME;
    private String BILLID;
    /**
     * BILLDATE is held as a long, and DATESTR carries a separate text form. Neither is derived
     * from the other here, so whoever fills the bean must set both for them to agree.
     */
    private long BILLDATE;
    private String DATESTR;
    private String PAYTYPEID;
    private String PAYTYPENAME;
    /**
     * MONEY, CMONEY and DMONEY are independent long fields. Nothing in this class computes or
     * checks any relation among them, such as a sum or a difference.
     */
    private long MONEY;
    private long CMONEY;
    private long DMONEY;
    private String REMARK;
    private String WRITER;
    /**
     * WRITETIME is a long set and returned unchanged. No formatting or time-zone handling happens
     * here.
     */
    private long WRITETIME;
    private String SM;
    private String USERNAME;
    /**
     * RN is a plain int that stays zero unless a caller or deserializer sets it.
     */
    private int RN;

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public long getMONEY() {
        return MONEY;
    }

    public void setMONEY(long MONEY) {
        this.MONEY = MONEY;
    }

    public long getCMONEY() {
        return CMONEY;
    }

    public void setCMONEY(long CMONEY) {
        this.CMONEY = CMONEY;
    }

    public long getDMONEY() {
        return DMONEY;
    }

    public void setDMONEY(long DMONEY) {
        this.DMONEY = DMONEY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }
}
