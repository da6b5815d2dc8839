/*
 * Records one change to a member's time card as four String fields and a long bill time, each with
 * a bare getter and setter. Unset Strings read null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One change of a member's time card.
 */
public class VipExtraTimeBean implements Serializable {
    private String BILLTYPENAME;
    private String PAYTYPENAME;
    private String SHOPNAME;
    private String SM;
    /**
     * BILLDATE is a primitive long, so an unset time reads 0 rather than null. Callers cannot tell
     * a missing time from a real 0.
     */
    private long BILLDATE;

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }
}
