/*
 * Holds one record as seventeen String fields with plain getters and setters and no binding
 * support, conversion or null handling, so any getter returns null for an unset field. Every field
 * shares its name with a field of KcManageBean, but this class is not observable, so changing a
 * value raises no event, and its getters never substitute "" for null as several KcManageBean
 * getters do. Serializable allows Java serialization of the whole object.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

public class KcpdBean implements Serializable {

    private String RN;
    private String BILLID;
    private String BILLNO;
    private String BILLDATE;
    private String SHOPID;
    private String SHOPCODE;
    private String SHOPNAME;
    private String WRITER;
    private String USERCODE;
    private String USERNAME;
    private String WRITETIME;
    /**
     * ISCHECK, ISCANCEL and ISALL are Strings here while KcpdDetailBean.ObjBean holds them as
     * booleans, so moving values between the two needs explicit conversion.
     */
    private String ISCHECK;
    private String ISCANCEL;
    private String ISALL;
    /**
     * Quantities and money are stored as text; callers parse them before arithmetic and must
     * handle null or empty values.
     */
    private String GOODSQTY;
    private String GOODSMONEY;
    private String STOCKQTY;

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

    public String getSHOPCODE() {
        return SHOPCODE;
    }

    public void setSHOPCODE(String SHOPCODE) {
        this.SHOPCODE = SHOPCODE;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getUSERCODE() {
        return USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getISALL() {
        return ISALL;
    }

    public void setISALL(String ISALL) {
        this.ISALL = ISALL;
    }

    public String getGOODSQTY() {
        return GOODSQTY;
    }

    public void setGOODSQTY(String GOODSQTY) {
        this.GOODSQTY = GOODSQTY;
    }

    public String getGOODSMONEY() {
        return GOODSMONEY;
    }

    public void setGOODSMONEY(String GOODSMONEY) {
        this.GOODSMONEY = GOODSMONEY;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    /**
     * RN has no behaviour beyond storage; nothing in this class orders or checks it.
     */
    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
