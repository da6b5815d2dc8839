/*
 * Carries one row of the purchase-receipt list: bill identity and date, shop, supplier, writer,
 * totals, remark and check/cancel flags. It is a plain getter/setter holder with no logic, and
 * every getter returns its field unchanged, null included. Numbers, times and flags all stay text,
 * as in the sample record: GOODSQTY "1.000000", BILLDATE "2018.10.18 13:16", ISCHECK "False".
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 * 采购入库 列表
 */
public class CgrkBean implements Serializable {

    /**
     * RN : 1
     * BILLID : 70023
     * BILLNO : CB_1810180001
     * BILLDATE : 2018.10.18 13:16
     * WRITETIME : 2018.10.18 13:16
     * MANUALNO :
     * SHOPID : 3001
     * SHOPCODE : 001
     * SHOPNAME : 测试分店
     * SUPPLIERID : 5001
     * SUPPLIERNAME : 客户1
     * WRITER : admin
     * GOODSQTY : 1.000000
     * GOODSMONEY : 69.000000
     * PAYMONEY : 69.000000
     * REMARK :
     * ISCHECK : False
     * ISCANCEL : False
     */

    private String RN;
    /**
     * BILLID is the numeric key (70023 in the sample) and BILLNO the display number
     * (CB_1810180001); both are strings, so compare them with equals, not ==.
     */
    private String BILLID;
    private String BILLNO;
    private String BILLDATE;
    private String WRITETIME;
    private String MANUALNO;
    private String SHOPID;
    private String SHOPCODE;
    private String SHOPNAME;
    private String SUPPLIERID;
    private String SUPPLIERNAME;
    private String WRITER;
    private String GOODSQTY;
    private String GOODSMONEY;
    private String PAYMONEY;
    private String REMARK;
    /**
     * ISCHECK and ISCANCEL hold the words "True" or "False" rather than booleans;
     * Boolean.parseBoolean reads them case-insensitively and turns null into false.
     */
    private String ISCHECK;
    private String ISCANCEL;
    /**
     * SUPPLIERCODE has no entry in the sample record above, so its getter returns null until the
     * setter is called.
     */
    private String SUPPLIERCODE;

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getGOODSMONEY() {
        return GOODSMONEY;
    }

    public void setGOODSMONEY(String GOODSMONEY) {
        this.GOODSMONEY = GOODSMONEY;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getSUPPLIERNAME() {
        return SUPPLIERNAME;
    }

    public void setSUPPLIERNAME(String SUPPLIERNAME) {
        this.SUPPLIERNAME = SUPPLIERNAME;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getSUPPLIERCODE() {
        return SUPPLIERCODE;
    }

    public void setSUPPLIERCODE(String SUPPLIERCODE) {
        this.SUPPLIERCODE = SUPPLIERCODE;
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getGOODSQTY() {
        return GOODSQTY;
    }

    public void setGOODSQTY(String GOODSQTY) {
        this.GOODSQTY = GOODSQTY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getSUPPLIERID() {
        return SUPPLIERID;
    }

    public void setSUPPLIERID(String SUPPLIERID) {
        this.SUPPLIERID = SUPPLIERID;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getMANUALNO() {
        return MANUALNO;
    }

    public void setMANUALNO(String MANUALNO) {
        this.MANUALNO = MANUALNO;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getSHOPCODE() {
        return SHOPCODE;
    }

    public void setSHOPCODE(String SHOPCODE) {
        this.SHOPCODE = SHOPCODE;
    }
}
