/*
 * Holds seven strings and one boolean with plain accessors and no logic. It implements
 * Serializable, so the check flag serializes along with the coupon data.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A coupon that can be applied at checkout.
 */
public class YHQNewBean implements Serializable {
    private String ID;
    private String COUPONCODE;
    /**
     * MONEY and LIMITMONEY are text, so any total or limit test needs parsing first. BEGINDATE and
     * ENDDATE are text too, unlike the long dates of PreGoodsCheckBean.
     */
    private String MONEY;
    private String LIMITMONEY;
    private String BILLREMARK;
    private String BEGINDATE;
    private String ENDDATE;
    /**
     * check is a primitive boolean, false on a new bean, and the only non-text field. Its accessor
     * pair is isCheck and setCheck.
     */
    private boolean check;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCOUPONCODE() {
        return COUPONCODE;
    }

    public void setCOUPONCODE(String COUPONCODE) {
        this.COUPONCODE = COUPONCODE;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
    }

    public String getBILLREMARK() {
        return BILLREMARK;
    }

    public void setBILLREMARK(String BILLREMARK) {
        this.BILLREMARK = BILLREMARK;
    }

    public String getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(String ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
