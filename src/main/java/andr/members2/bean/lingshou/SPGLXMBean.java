/*
 * Holds a goods category as four strings and a checked flag, with plain accessors, a no-argument
 * constructor and a three-argument one, and implements Serializable.
 */
package andr.members2.bean.lingshou;

import java.io.Serializable;

/**
 * A goods category; checked marks the one chosen in a category menu.
 */
public class SPGLXMBean implements Serializable {
    private String ID;
    private String NAME;
    private String COMPANYID;
    private String ORDERNO;
    /**
     * checked is false on a new bean and changes only through setChecked or the three-argument
     * constructor. Keeping only one category checked is up to the caller.
     */
    private boolean checked;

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

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getORDERNO() {
        return ORDERNO;
    }

    public void setORDERNO(String ORDERNO) {
        this.ORDERNO = ORDERNO;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public SPGLXMBean() {
    }

    /**
     * Sets only ID, NAME and checked, so COMPANYID and ORDERNO stay null on a bean built this way.
     */
    public SPGLXMBean(String ID, String NAME, boolean checked) {
        this.ID = ID;
        this.NAME = NAME;
        this.checked = checked;
    }
}
