/*
 * Holds one change of a member's points as five Strings with plain accessors and no validation.
 * DATESTR is preformatted text, and unset fields read null. Because it is Serializable, it can be
 * passed between screens.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One change of a member's points.
 */
public class VipJFchangeBean implements Serializable {
    /**
     * CAPTION and CAPTION1 are two separate texts, and nothing here relates them.
     */
    private String CAPTION;
    private String CAPTION1;
    private String SHOPNAME;
    private String DATESTR;
    private String SM;

    public String getCAPTION() {
        return CAPTION;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }

    public String getCAPTION1() {
        return CAPTION1;
    }

    public void setCAPTION1(String CAPTION1) {
        this.CAPTION1 = CAPTION1;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }
}
