/*
 * Holds card display data: NAME, COLOR as text, IMAGE typed as Object, COMPANYID, LEVELNAME,
 * LEVELID and an Explain string. It has plain accessors only.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;

public class WxCardBean implements Serializable {

    private String NAME;
    /**
     * COLOR is a String here while ColorListBean keeps color as an Integer, so moving a value
     * between them needs a conversion.
     */
    private String COLOR;
    /**
     * IMAGE accepts any object, so check its type before casting. Under Java serialization it must
     * hold a Serializable value or null.
     */
    private Object IMAGE;
    private String COMPANYID;
    /**
     * LEVELNAME and LEVELID are set independently, and nothing keeps them matched.
     */
    private String LEVELNAME;
    private String LEVELID;
    private String Explain;



    public String getLEVELNAME() {
        return LEVELNAME;
    }

    public void setLEVELNAME(String LEVELNAME) {
        this.LEVELNAME = LEVELNAME;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

    public Object getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(Object IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getLEVELID() {
        return LEVELID;
    }

    public void setLEVELID(String LEVELID) {
        this.LEVELID = LEVELID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCOLOR() {
        return COLOR;
    }

    public void setCOLOR(String COLOR) {
        this.COLOR = COLOR;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }


}
