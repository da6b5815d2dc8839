/*
 * Holds three strings, ID, NAME and VIPFLAG, with plain getters and setters and no logic, and
 * implements Serializable so all three serialize with it.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A member mark the shop has defined.
 */
public class VipLogoBean implements Serializable {
    private String ID;
    private String NAME;
    /**
     * VIPFLAG is stored as text as set, and nothing here restricts its values.
     */
    private String VIPFLAG;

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

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String VIPFLAG) {
        this.VIPFLAG = VIPFLAG;
    }
}
