/*
 * Holds two string ids and an int flag with plain accessors and no logic, and implements
 * Serializable.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * One permission switched on for a user, sent when saving the user.
 */
public class UPQXBean implements Serializable {
    private String CompanyID;
    private String FunID;
    /**
     * IsPurview is a primitive int, so a new bean reports 0 until the setter is called.
     */
    private int IsPurview;

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String CompanyID) {
        this.CompanyID = CompanyID;
    }

    public String getFunID() {
        return FunID;
    }

    public void setFunID(String FunID) {
        this.FunID = FunID;
    }

    public int getIsPurview() {
        return IsPurview;
    }

    public void setIsPurview(int IsPurview) {
        this.IsPurview = IsPurview;
    }
}
