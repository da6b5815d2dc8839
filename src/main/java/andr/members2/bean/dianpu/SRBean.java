/*
 * Holds one row of a renewal-record list, with every value kept as text except the boxed Integer
 * sequence number RN. BILLDATE starts as the string "0" while the other texts start as null, so a
 * date that was never set reads "0" rather than null.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 功能  续费记录列表
 */

public class SRBean implements Serializable {

    private String BILLDATE ="0";// 日期
    private String PAYNAME;//名称
    private String PAYMONEY;//金额
    private String PAYTYPEID;//类型
    private String USERNAME;//用户名称
    private String VIPNAME;//接收人
    private Integer RN ;//序号
    private String REMARK;

    public String getBILLDATE() {
        return BILLDATE;
    }

    /**
     * Passing null here replaces the "0" default, after which getBILLDATE returns null.
     */
    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getPAYNAME() {
        return PAYNAME;
    }

    public void setPAYNAME(String PAYNAME) {
        this.PAYNAME = PAYNAME;
    }

    /**
     * PAYMONEY is text; no number parsing or format check happens here.
     */
    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    /**
     * RN is a boxed Integer, so an unset row returns null, and unboxing that null into an int
     * throws NullPointerException.
     */
    public Integer getRN() {
        return RN;
    }

    public void setRN(Integer RN) {
        this.RN = RN;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
