/*
 * A goods with the number of days after which its buyers get a return visit, plus a counter
 * hfTimes. The three string fields have plain accessors, while hfTimes is an int.
 */
package andr.members2.bean.service;

import java.io.Serializable;

/**
 * A goods whose buyers get a return visit after some days.
 */
public class HyhfNotifyBean implements Serializable {
    private String ID;
    private String NAME;
    /**
     * The number of days is text, so parse it before any date arithmetic; it is null when unset.
     */
    private String RETURNVISITDAY;
    /**
     * Starts at 0, the int default, until setHfTimes is called.
     */
    private int hfTimes;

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

    public String getRETURNVISITDAY() {
        return RETURNVISITDAY;
    }

    public void setRETURNVISITDAY(String RETURNVISITDAY) {
        this.RETURNVISITDAY = RETURNVISITDAY;
    }

    public int getHfTimes() {
        return hfTimes;
    }

    public void setHfTimes(int hfTimes) {
        this.hfTimes = hfTimes;
    }
}
