/*
 * One follow-up record made of a bill id, a date, an employee name and a remark. All are strings
 * with plain accessors, and the class is Serializable so it can be passed between screens.
 */
package andr.members2.bean.service;

import java.io.Serializable;

/**
 * One follow-up record of a prospective member.
 */
public class GzjlBean implements Serializable {
    private String BILLID;
    /**
     * The date is text; it is not parsed or checked here.
     */
    private String BILLDATE;
    private String EMPNAME;
    /**
     * Free text of the follow-up; it is null when unset.
     */
    private String REMARK;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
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
}
