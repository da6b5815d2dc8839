/*
 * Holds three strings, ID, NAME and REMARK, with plain getters and setters and no logic. It
 * implements Serializable, and each field stays null until its setter is called.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * An expense item (category of expense).
 */
public class ZCProjectBean implements Serializable {
    private String ID;
    private String NAME;
    private String REMARK;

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

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
