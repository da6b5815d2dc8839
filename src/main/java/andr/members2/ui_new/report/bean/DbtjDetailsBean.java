/*
 * One line of transfer history: the change date, the quantity changed, the receiving and sending
 * shop names, the bill number and id, and a bill date. All fields are Strings with no format
 * enforced, and each is null until set, so display code must handle missing values.
 */
package andr.members2.ui_new.report.bean;

import java.io.Serializable;

/**
 * 调拨详情
 */
public class DbtjDetailsBean implements Serializable {

    /**
     * 变更日期
     */
    private String DATESTR;
    /**
     * 变化数量
     */
    private String QTY;

    /**
     * 调入店
     */
    private String INSHOPNAME;

    /**
     * 单据编号
     */
    private String BILLNO;

    /**
     * 单据id
     */
    private String BILLID;
    /**
     * 调出店
     */
    private String OUTSHOPNAME;
    private String RN;

    /**
     * Stored independently of DATESTR; nothing here relates or converts the two dates.
     */
    private String BILLDATE;

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getINSHOPNAME() {
        return INSHOPNAME;
    }

    public void setINSHOPNAME(String INSHOPNAME) {
        this.INSHOPNAME = INSHOPNAME;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    /**
     * BILLID and BILLNO are set separately, and nothing in this class keeps them consistent with
     * each other.
     */
    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getOUTSHOPNAME() {
        return OUTSHOPNAME;
    }

    public void setOUTSHOPNAME(String OUTSHOPNAME) {
        this.OUTSHOPNAME = OUTSHOPNAME;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }
}
