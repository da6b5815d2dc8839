/*
 * Holds one record as eighteen string fields plus an int and two booleans, with getters and
 * setters and no other logic. It implements Serializable, so a whole instance can travel through
 * Java serialization, for instance as a Bundle or Intent extra. Values that look numeric, such as
 * DISCOUNT, RATE, MONEY and DAYCOUNT, stay as strings, so any arithmetic must parse them in the
 * caller, and null means the value was never set. The lowercase fields mode and isChecked are not
 * derived from the uppercase ones and are only changed through their setters.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class DiscountTypeBean implements Serializable{
    /**
     * Starts at 0 until setMode is called. The setter accepts any int with no range check.
     */
    private int mode;
    private String ID;
    private String NAME;
    private String COMPANYID;
    /**
     * This flag and the similar ISFOREVER and ISSYS are strings that may be null, not booleans, so
     * callers compare text rather than test truth.
     */
    private String ISDEF;
    private String SALEMONEY;
    private String EMPMONEYMODE;
    private String SERVICEDISCOUNT;
    private String EMPMONEY;
    private String DAYCOUNT;
    private String WRITETIME;
    private String ISFOREVER;
    private String DISCOUNT;
    private String CODE;
    private String WRITER;
    private String REMARK;
    private String ISSYS;
    private String MONEY;
    private String RATE;
    /**
     * Primitive boolean, so it is false by default and never null, unlike the string flags above.
     */
    private boolean ISCANCEL;
    /**
     * Defaults to false. The accessors are isChecked() and setChecked(), so JavaBeans-style
     * introspection sees the property as "checked", not "isChecked".
     */
    private boolean isChecked;

    public String getISSYS() {
        return ISSYS;
    }

    public void setISSYS(String ISSYS) {
        this.ISSYS = ISSYS;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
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

    public String getISDEF() {
        return ISDEF;
    }

    public void setISDEF(String ISDEF) {
        this.ISDEF = ISDEF;
    }

    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String SALEMONEY) {
        this.SALEMONEY = SALEMONEY;
    }

    public String getEMPMONEYMODE() {
        return EMPMONEYMODE;
    }

    public void setEMPMONEYMODE(String EMPMONEYMODE) {
        this.EMPMONEYMODE = EMPMONEYMODE;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getSERVICEDISCOUNT() {
        return SERVICEDISCOUNT;
    }

    public void setSERVICEDISCOUNT(String SERVICEDISCOUNT) {
        this.SERVICEDISCOUNT = SERVICEDISCOUNT;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getDAYCOUNT() {
        return DAYCOUNT;
    }

    public void setDAYCOUNT(String DAYCOUNT) {
        this.DAYCOUNT = DAYCOUNT;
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

    public String getISFOREVER() {
        return ISFOREVER;
    }

    public void setISFOREVER(String ISFOREVER) {
        this.ISFOREVER = ISFOREVER;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getEMPMONEY() {
        return EMPMONEY;
    }

    public void setEMPMONEY(String EMPMONEY) {
        this.EMPMONEY = EMPMONEY;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    /**
     * Returns whatever int was last set, or 0 if setMode was never called.
     */
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, not isChecked, so the bare field name refers to the field
     * without needing a this qualifier.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
