/*
 * Serializable record for one bookable project bill. It holds bill identity and date, a begin and
 * end time, the goods with price and mode, service, limit and stock quantities, writer details, a
 * stop flag, company and shop ids, and a row number. Accessors are plain pass-throughs, and
 * toString renders the whole state for logging.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class BookProjectBean implements Serializable {

    private String BILLID;
    private String BILLNO;
    private long BILLDATE;
    /**
     * BEGINTIME and ENDTIME are independent longs. Nothing here checks that the begin time
     * precedes the end time or that either is set.
     */
    private long BEGINTIME;
    private long ENDTIME;
    private String GOODSID;
    private String REMARK;
    private int SERVICEQTY;
    private int LIMITQTY;
    private String WRITER;
    private long WRITETIME;
    /**
     * ISSTOP defaults to false. Its getter uses the boolean is-prefix, giving isISSTOP rather than
     * getISSTOP.
     */
    private boolean ISSTOP;
    /**
     * PRICE is text, unlike the numeric quantity fields.
     */
    private String PRICE;
    private String COMPANYID;
    private String SHOPID;
    private String GOODSNAME;
    private int GOODSMODE;
    /**
     * DATESTR is a separate text field and is not computed from BILLDATE or the begin and end
     * times.
     */
    private String DATESTR;
    /**
     * STOCKQTY, SERVICEQTY and LIMITQTY are separate ints with no relation enforced here. All
     * three default to zero.
     */
    private int STOCKQTY;
    private int RN;

    /**
     * Lists every field in declaration order. String fields are wrapped in single quotes, and a
     * null String prints as the word null inside the quotes. For example, a bean with only BILLNO
     * set to B1 shows BILLNO='B1' and BILLID='null'.
     */
    @Override
    public String toString() {
        return "BookProjectBean{" +
                "BILLID='" + BILLID + '\'' +
                ", BILLNO='" + BILLNO + '\'' +
                ", BILLDATE=" + BILLDATE +
                ", BEGINTIME=" + BEGINTIME +
                ", ENDTIME=" + ENDTIME +
                ", GOODSID='" + GOODSID + '\'' +
                ", REMARK='" + REMARK + '\'' +
                ", SERVICEQTY=" + SERVICEQTY +
                ", LIMITQTY=" + LIMITQTY +
                ", WRITER='" + WRITER + '\'' +
                ", WRITETIME=" + WRITETIME +
                ", ISSTOP=" + ISSTOP +
                ", PRICE='" + PRICE + '\'' +
                ", COMPANYID='" + COMPANYID + '\'' +
                ", SHOPID='" + SHOPID + '\'' +
                ", GOODSNAME='" + GOODSNAME + '\'' +
                ", GOODSMODE=" + GOODSMODE +
                ", DATESTR='" + DATESTR + '\'' +
                ", STOCKQTY=" + STOCKQTY +
                ", RN=" + RN +
                '}';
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

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public long getBEGINTIME() {
        return BEGINTIME;
    }

    public void setBEGINTIME(long BEGINTIME) {
        this.BEGINTIME = BEGINTIME;
    }

    public long getENDTIME() {
        return ENDTIME;
    }

    public void setENDTIME(long ENDTIME) {
        this.ENDTIME = ENDTIME;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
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

    public boolean isISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public int getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(int GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public int getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(int STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
