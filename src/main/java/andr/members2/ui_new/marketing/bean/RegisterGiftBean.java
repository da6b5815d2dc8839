/*
 * Serializable record of a gift rule: id, name, company, begin and end dates, flags for sending
 * integral, money and coupons, an INTEGRAL count, MONEY as text, writer and cancel details, an
 * ISSTART value and a Remark. Most fields are primitives, so unset values read as 0 or false
 * rather than null. Because of that, callers can't tell a missing value from a real zero.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;

public class RegisterGiftBean implements Serializable {
    private String ID;
    private String NAME;
    private String COMPANYID;
    /**
     * BEGINDATE, ENDDATE, WRITETIME and CANCELTIME are primitive longs. An absent value reads as
     * 0, and no unit is defined here.
     */
    private long BEGINDATE;
    private long ENDDATE;
    private boolean ISSENDINTEGRAL;
    /**
     * INTEGRAL is an int, so it holds values only up to 2147483647.
     */
    private int INTEGRAL;
    private boolean ISSENDMONEY;
    private boolean ISSENDCOUPON;
    private String WRITEER;
    private long WRITETIME;
    private boolean ISCANCEL;
    /**
     * RN is a primitive int and reads 0 when unset.
     */
    private int RN;
    /**
     * MONEY is text while INTEGRAL is numeric, so callers must parse MONEY and handle null.
     */
    private String MONEY;
    private String CANCELER;
    private long CANCELTIME;
    /**
     * ISSTART is an int, unlike the boolean flags. It reads 0 when unset, and nothing here defines
     * what its other values mean.
     */
    private int ISSTART;
    /**
     * Remark is the only mixed-case field, and setRemark writes it directly.
     */
    private String Remark;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public boolean isISSENDINTEGRAL() {
        return ISSENDINTEGRAL;
    }

    public void setISSENDINTEGRAL(boolean ISSENDINTEGRAL) {
        this.ISSENDINTEGRAL = ISSENDINTEGRAL;
    }

    public int getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(int INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public boolean isISSENDMONEY() {
        return ISSENDMONEY;
    }

    public void setISSENDMONEY(boolean ISSENDMONEY) {
        this.ISSENDMONEY = ISSENDMONEY;
    }

    public boolean isISSENDCOUPON() {
        return ISSENDCOUPON;
    }

    public void setISSENDCOUPON(boolean ISSENDCOUPON) {
        this.ISSENDCOUPON = ISSENDCOUPON;
    }

    public String getWRITEER() {
        return WRITEER;
    }

    public void setWRITEER(String WRITEER) {
        this.WRITEER = WRITEER;
    }

    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public String getCANCELER() {
        return CANCELER;
    }

    public void setCANCELER(String CANCELER) {
        this.CANCELER = CANCELER;
    }

    public long getCANCELTIME() {
        return CANCELTIME;
    }

    public void setCANCELTIME(long CANCELTIME) {
        this.CANCELTIME = CANCELTIME;
    }

    public int getISSTART() {
        return ISSTART;
    }

    public void setISSTART(int ISSTART) {
        this.ISSTART = ISSTART;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
