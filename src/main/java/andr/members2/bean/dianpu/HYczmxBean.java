/*
 * Carries one record: a bill id, a bill date as a long plus a separately stored date string,
 * id/name pairs for payment type and bill type, an int amount, and text fields. Each setter only
 * stores its argument and each getter returns it, with no validation or null handling. Numeric
 * fields read 0 and Strings read null until set.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class HYczmxBean implements Serializable{

    private String BILLID;
    /**
     * BILLDATE and DATESTR are independent, and setting one never updates the other. Whoever fills
     * the bean must keep them consistent.
     */
    private long BILLDATE;
    private String DATESTR;
    private String PAYTYPEID;
    private String PAYTYPENAME;
    /**
     * ADDMONEY is an int, so a fractional amount cannot be stored here and must be converted
     * before setBILLTYPE or setADDMONEY is called.
     */
    private int ADDMONEY;
    /**
     * BILLTYPE and BILLTYPENAME, like PAYTYPEID and PAYTYPENAME, are stored separately. Nothing
     * here looks up the name from the id.
     */
    private int BILLTYPE;
    private String BILLTYPENAME;
    private String USERNAME;
    private String CAPTION;
    private String SM;
    private int RN;
    public void setBILLID(String BILLID) {
         this.BILLID = BILLID;
     }
     public String getBILLID() {
         return BILLID;
     }

    public void setBILLDATE(long BILLDATE) {
         this.BILLDATE = BILLDATE;
     }
     public long getBILLDATE() {
         return BILLDATE;
     }

    public void setDATESTR(String DATESTR) {
         this.DATESTR = DATESTR;
     }
     public String getDATESTR() {
         return DATESTR;
     }

    public void setPAYTYPEID(String PAYTYPEID) {
         this.PAYTYPEID = PAYTYPEID;
     }
     public String getPAYTYPEID() {
         return PAYTYPEID;
     }

    public void setPAYTYPENAME(String PAYTYPENAME) {
         this.PAYTYPENAME = PAYTYPENAME;
     }
     public String getPAYTYPENAME() {
         return PAYTYPENAME;
     }

    public void setADDMONEY(int ADDMONEY) {
         this.ADDMONEY = ADDMONEY;
     }
     public int getADDMONEY() {
         return ADDMONEY;
     }

    public void setBILLTYPE(int BILLTYPE) {
         this.BILLTYPE = BILLTYPE;
     }
     public int getBILLTYPE() {
         return BILLTYPE;
     }

    public void setBILLTYPENAME(String BILLTYPENAME) {
         this.BILLTYPENAME = BILLTYPENAME;
     }
     public String getBILLTYPENAME() {
         return BILLTYPENAME;
     }

    public void setUSERNAME(String USERNAME) {
         this.USERNAME = USERNAME;
     }
     public String getUSERNAME() {
         return USERNAME;
     }

    public void setCAPTION(String CAPTION) {
         this.CAPTION = CAPTION;
     }
     public String getCAPTION() {
         return CAPTION;
     }

    public void setSM(String SM) {
         this.SM = SM;
     }
     public String getSM() {
         return SM;
     }

    public void setRN(int RN) {
         this.RN = RN;
     }
     public int getRN() {
         return RN;
     }

}
