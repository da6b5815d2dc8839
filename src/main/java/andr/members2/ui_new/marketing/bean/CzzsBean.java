/*
 * Serializable holder for a recharge-gift record with upper-case field names and no logic. Each
 * getter returns its field exactly as stored. The types are mixed: BEGINDATE is text while ENDDATE
 * and WRITETIME are boxed Longs, and ISSTART and ISDOUBLE are Strings while the other IS flags are
 * booleans. Callers therefore handle two date forms and possible nulls.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;

public class CzzsBean implements Serializable {

    private String COMPANYID;
    /**
     * BEGINDATE is a String but ENDDATE is a Long, so comparing start and end dates needs a
     * conversion first.
     */
    private String BEGINDATE;
    /**
     * The primitive boolean flags read false when the source leaves them unset, so a false value
     * can't be told apart from a missing one.
     */
    private boolean ISCANCEL;
    private String SHOPLIST;
    private String WRITEER;
    private boolean ISSTOP;
    private boolean ISSENDMONEY;
    private String RN;
    private String SHOPNAME;
    private boolean ISSENDINTEGRAL;
    /**
     * A boxed Long can be null, and unboxing getENDDATE() or getWRITETIME() into a long then
     * throws.
     */
    private Long ENDDATE;
    private String ID;
    /**
     * ISSTART and ISDOUBLE are text, so they are compared as strings. Nothing here maps them to
     * booleans.
     */
    private String ISSTART;
    private String NAME;
    private String ISDOUBLE;
    private Long WRITETIME;
    private boolean ISSENDCOUNT;//赠送商品

    public String getISDOUBLE() {
        return ISDOUBLE;
    }

    public void setISDOUBLE(String ISDOUBLE) {
        this.ISDOUBLE = ISDOUBLE;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public boolean isISSENDINTEGRAL() {
        return ISSENDINTEGRAL;
    }

    public void setISSENDINTEGRAL(boolean ISSENDINTEGRAL) {
        this.ISSENDINTEGRAL = ISSENDINTEGRAL;
    }

    public String getWRITEER() {
        return WRITEER;
    }

    public void setWRITEER(String WRITEER) {
        this.WRITEER = WRITEER;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getISSTART() {
        return ISSTART;
    }

    public void setISSTART(String ISSTART) {
        this.ISSTART = ISSTART;
    }

    public String getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public boolean isISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public boolean isISSENDCOUNT() {
        return ISSENDCOUNT;
    }

    public void setISSENDCOUNT(boolean ISSENDCOUNT) {
        this.ISSENDCOUNT = ISSENDCOUNT;
    }

    public Long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(Long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public Long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(Long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public boolean isISSENDMONEY() {
        return ISSENDMONEY;
    }

    public void setISSENDMONEY(boolean ISSENDMONEY) {
        this.ISSENDMONEY = ISSENDMONEY;
    }


    public String getSHOPLIST() {
        return SHOPLIST;
    }

    public void setSHOPLIST(String SHOPLIST) {
        this.SHOPLIST = SHOPLIST;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
}
