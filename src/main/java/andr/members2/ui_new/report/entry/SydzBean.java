/*
 * Serializable record of one payment-type total for a user. It holds the payment type name and ID,
 * the user name and ID, the money as text, a bill count as an int and a selection flag, each
 * behind a plain getter and setter.
 */
package andr.members2.ui_new.report.entry;

import java.io.Serializable;

public class SydzBean implements Serializable {
    private String PAYTYPENAME;
    /**
     * BILLCOUNT is the only numeric data field, so it reads 0 rather than null when it was never
     * set.
     */
    private int BILLCOUNT;
    private String USERNAME;
    private String MONEY;
    private String USERID;
    private String PAYTYPEID;

    /**
     * The selection flag is not one of the data values. It starts false, and only setSelect
     * changes it.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public int getBILLCOUNT() {
        return BILLCOUNT;
    }

    public void setBILLCOUNT(int BILLCOUNT) {
        this.BILLCOUNT = BILLCOUNT;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }
}
