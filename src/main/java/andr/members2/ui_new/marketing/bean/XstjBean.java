/*
 * Serializable record with a bill number and id, a name, shop id and shop name lists, a goods list
 * as one String, writer and modifier, flags for VIP discount, start and cancel, and time fields.
 * The time types differ: BEGINDATE, ENDDATE and MODIFYTIME are boxed Longs while WRITETIME is a
 * String. There is no logic beyond the accessors.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;

public class XstjBean implements Serializable {
    private String BILLNO;
    private String BILLID;
    /**
     * WRITETIME is text while MODIFYTIME is a Long, so the two times are compared only after
     * converting one of them.
     */
    private String WRITETIME;
    private String MODIFYER;
    private boolean ISVIPDISCOUNT;
    /**
     * The getter for this field is named ISSTART() with no is or get prefix. Code that finds
     * accessors by the is/get naming rule won't match it, so call it directly.
     */
    private boolean  ISSTART;
    /**
     * BEGINDATE, ENDDATE and MODIFYTIME are boxed and can be null, and unboxing a null into a long
     * throws.
     */
    private Long BEGINDATE;
    private Long ENDDATE;
    private String NAME;
    /**
     * SHOPLIST and SHOPNAMELIST are kept separately with nothing linking them. Set both when the
     * shops change.
     */
    private String SHOPLIST;
    private String COMPANYID;
    private String SHOPNAMELIST;
    /**
     * GoodsList is a single String, not a List, and no format for it is parsed or checked here.
     */
    private String GoodsList;
    private Long MODIFYTIME;
    /**
     * ISCANCEL, ISVIPDISCOUNT and ISSTART are primitive booleans and read false when unset.
     */
    private boolean ISCANCEL;
    private String WRITER;

    public String getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(String goodsList) {
        GoodsList = goodsList;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getSHOPNAMELIST() {
        return SHOPNAMELIST;
    }

    public void setSHOPNAMELIST(String SHOPNAMELIST) {
        this.SHOPNAMELIST = SHOPNAMELIST;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public Long getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(Long MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public Long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(Long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public boolean ISSTART() {
        return ISSTART;
    }

    public void setISSTART(boolean ISSTART) {
        this.ISSTART = ISSTART;
    }

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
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

    public boolean isISVIPDISCOUNT() {
        return ISVIPDISCOUNT;
    }

    public void setISVIPDISCOUNT(boolean ISVIPDISCOUNT) {
        this.ISVIPDISCOUNT = ISVIPDISCOUNT;
    }
}
