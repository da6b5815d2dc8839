/*
 * Holds a date string and a count string, and orders beans by the count parsed as an integer.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * New members registered on one day. Beans order by their count.
 */
public class VipRegisterBean implements Serializable, Comparable<VipRegisterBean> {
    private String BILLDATE;
    private String VIPCOUNT;

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getVIPCOUNT() {
        return VIPCOUNT;
    }

    public void setVIPCOUNT(String VIPCOUNT) {
        this.VIPCOUNT = VIPCOUNT;
    }

    @Override
    public int compareTo(VipRegisterBean bean) {
        // Subtracting the two parsed counts gives a negative, zero or positive result. For counts
        // "3" and "5" it returns -2, so an ascending sort puts the 3 first.
        return count(VIPCOUNT) - count(bean.VIPCOUNT);
    }

    private static int count(String s) {
        // A null or empty count counts as 0. Any other non-numeric text makes Integer.parseInt
        // throw NumberFormatException out of compareTo.
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }
}
