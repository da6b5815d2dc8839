/*
 * Holds one staff member's file: ten Strings (id, name, code, sex, mobile number, position,
 * IDCARDNO, remark, shop id and shop name) and a long birth date. The accessors store and return
 * values unchanged with no checks. Because the class is Serializable, an employee can be passed
 * whole between screens.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A staff member (employee file).
 */
public class EmployeeBean implements Serializable {
    private String ID;
    private String NAME;
    private String CODE;
    private String SEX;
    private String MOBILENO;
    private String POSITION;
    private String IDCARDNO;
    private String REMARK;
    /**
     * SHOPID and SHOPNAME are set separately, and nothing keeps them matching. Changing the shop
     * means setting both.
     */
    private String SHOPID;
    private String SHOPNAME;
    /**
     * BIRTHDATE is a primitive long, so an employee with no birth date set reads 0, not null.
     * Callers cannot tell an unset date from a real 0.
     */
    private long BIRTHDATE;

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

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getPOSITION() {
        return POSITION;
    }

    public void setPOSITION(String POSITION) {
        this.POSITION = POSITION;
    }

    public String getIDCARDNO() {
        return IDCARDNO;
    }

    public void setIDCARDNO(String IDCARDNO) {
        this.IDCARDNO = IDCARDNO;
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

    public long getBIRTHDATE() {
        return BIRTHDATE;
    }

    public void setBIRTHDATE(long BIRTHDATE) {
        this.BIRTHDATE = BIRTHDATE;
    }
}
