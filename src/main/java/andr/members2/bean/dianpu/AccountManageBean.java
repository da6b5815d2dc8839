/*
 * Serializable holder for one shop's account figures under a payment type, filled and read only
 * through plain getters and setters, with one getter that replaces null.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

//账户管理
public class AccountManageBean implements Serializable{

    private String SHOPID;
    /**
     * ADDMONEY, FIRSTMONEY and REDMONEY are long values that default to zero, but the current
     * amount is kept as text, so callers cannot do arithmetic across all the money fields without
     * parsing.
     */
    private long ADDMONEY;
    private String CURMONEY;
    private long FIRSTMONEY;
    private String PAYTYPEID;
    private long REDMONEY;
    private String PAYTYPENAME;
    private String SHOPNAME;

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public long getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(long ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getCURMONEY() {
        // A null current amount reads as an empty string, so display code can use it without a
        // null check. The other String getters return null as stored.
        return CURMONEY == null ? "" : CURMONEY;
    }

    public void setCURMONEY(String CURMONEY) {
        this.CURMONEY = CURMONEY;
    }

    public long getFIRSTMONEY() {
        return FIRSTMONEY;
    }

    public void setFIRSTMONEY(long FIRSTMONEY) {
        this.FIRSTMONEY = FIRSTMONEY;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public long getREDMONEY() {
        return REDMONEY;
    }

    public void setREDMONEY(long REDMONEY) {
        this.REDMONEY = REDMONEY;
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
}
