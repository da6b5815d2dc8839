/*
 * Serializable record for one booking. It covers the booked goods, the customer's code, name and
 * phone, the serving employee, the shop, a status with its display name and a row number. Each
 * getter returns its field unchanged, and no field is derived from another. Unset Strings read as
 * null, and unset ints and longs read as zero.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class BookManageBean implements Serializable{

    private String ID;
    private String BILLID;
    private String BILLNO;
    private String GOODSID;
    private String GOODSNAME;
    private String OPENID;
    private int GOODSMODE;
    /**
     * PRICE is kept as text while the quantities are ints, so any price arithmetic has to parse
     * this value first.
     */
    private String PRICE;
    /**
     * SERVICEQTY, LIMITQTY and QTY are independent ints that default to zero. This class never
     * compares them or enforces a limit between them.
     */
    private int SERVICEQTY;
    private int LIMITQTY;
    private String VIPCODE;
    private String NAME;
    private String PHONENO;
    private int QTY;
    /**
     * SERVICETIME is a long returned exactly as set. Any conversion to a readable time happens
     * outside this class.
     */
    private long SERVICETIME;
    /**
     * SERVICEEMPID, EMPCODE and EMPNAME are three separate fields. Setting one does not update the
     * others, so whoever fills the bean must keep them consistent.
     */
    private String SERVICEEMPID;
    private String EMPCODE;
    private String EMPNAME;
    private String REMARK;
    private String SHOPID;
    private String SHOPNAME;
    /**
     * STATUS and STATUSNAME are stored separately. getSTATUSNAME does not derive its text from
     * STATUS, so changing the code alone leaves the old name in place.
     */
    private int STATUS;
    /**
     * RN defaults to zero and is only stored and returned.
     */
    private int RN;
    private String STATUSNAME;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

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

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public int getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(int GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public int getSERVICEQTY() {
        return SERVICEQTY;
    }

    public void setSERVICEQTY(int SERVICEQTY) {
        this.SERVICEQTY = SERVICEQTY;
    }

    public int getLIMITQTY() {
        return LIMITQTY;
    }

    public void setLIMITQTY(int LIMITQTY) {
        this.LIMITQTY = LIMITQTY;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPHONENO() {
        return PHONENO;
    }

    public void setPHONENO(String PHONENO) {
        this.PHONENO = PHONENO;
    }

    public int getQTY() {
        return QTY;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
    }

    public long getSERVICETIME() {
        return SERVICETIME;
    }

    public void setSERVICETIME(long SERVICETIME) {
        this.SERVICETIME = SERVICETIME;
    }

    public String getSERVICEEMPID() {
        return SERVICEEMPID;
    }

    public void setSERVICEEMPID(String SERVICEEMPID) {
        this.SERVICEEMPID = SERVICEEMPID;
    }

    public String getEMPCODE() {
        return EMPCODE;
    }

    public void setEMPCODE(String EMPCODE) {
        this.EMPCODE = EMPCODE;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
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

    public int getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }
}
