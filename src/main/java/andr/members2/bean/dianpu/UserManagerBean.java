/*
 * Holds one user row as five strings and two booleans, each with a plain getter and setter and no
 * validation, and implements Serializable.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A login user (operator) of the company.
 */
public class UserManagerBean implements Serializable {
    private String USERID;
    private String USERNAME;
    private String USERCODE;
    /**
     * PURVIEWCOUNT and SHOPCOUNT are counts kept as text, so they need parsing before any
     * arithmetic and may be null when unset.
     */
    private String PURVIEWCOUNT;
    private String SHOPCOUNT;
    /**
     * The boolean getters are named getISADMIN and getISSTOP rather than in the is-style. Both
     * flags default to false on a new bean.
     */
    private boolean ISADMIN;
    private boolean ISSTOP;

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getUSERCODE() {
        return USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
    }

    public String getPURVIEWCOUNT() {
        return PURVIEWCOUNT;
    }

    public void setPURVIEWCOUNT(String PURVIEWCOUNT) {
        this.PURVIEWCOUNT = PURVIEWCOUNT;
    }

    public String getSHOPCOUNT() {
        return SHOPCOUNT;
    }

    public void setSHOPCOUNT(String SHOPCOUNT) {
        this.SHOPCOUNT = SHOPCOUNT;
    }

    public boolean getISADMIN() {
        return ISADMIN;
    }

    public void setISADMIN(boolean ISADMIN) {
        this.ISADMIN = ISADMIN;
    }

    public boolean getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }
}
