/*
 * Serializable company settings. They cover integral and discount types with their names and
 * rates, a payment type, a pay-integral switch, an integral rate, theme image and type, and the
 * visit-registration switch. Each accessor stores or returns its field unchanged. Primitive fields
 * therefore default to false or zero when never set, while String and Float fields default to
 * null.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class CompanyConfig implements Serializable {


    /**
     * ISVIPVISIT 是否开启来访登记 true:开启 false 不开启
     */


    private String INTEGRALTYPEID;
    private String DISCOUNTTYPEID;
    private String PAYTYPENAME;
    /**
     * INTEGRALTYPERATE is text while INTEGRALRATE further down is an int. The two are never linked
     * here, and rate arithmetic on this one needs parsing.
     */
    private String INTEGRALTYPERATE;
    private String PAYTYPEID;
    private String INTEGRALTYPENAME;
    private String DISCOUNTTYPENAME;
    private String COMPANYID;
    /**
     * DISCOUNTTYPERATE is a boxed Float, so it can be null when absent. Unboxing the getter's
     * result without a check throws NullPointerException in that case.
     */
    private Float DISCOUNTTYPERATE;
    /**
     * ISPAYINTEGRAL and ISVIPVISIT are primitive booleans and read false unless explicitly set.
     */
    private boolean ISPAYINTEGRAL;
    private int INTEGRALRATE;
    private String THEMEIMG;
    /**
     * THEMETYPE is an int and THEMEIMG a String. Nothing here ties a type value to an image.
     */
    private int THEMETYPE;
    private boolean ISVIPVISIT;

    public boolean isISVIPVISIT() {
        return ISVIPVISIT;
    }

    public void setISVIPVISIT(boolean ISVIPVISIT) {
        this.ISVIPVISIT = ISVIPVISIT;
    }

    public String getINTEGRALTYPEID() {
        return INTEGRALTYPEID;
    }

    public void setINTEGRALTYPEID(String INTEGRALTYPEID) {
        this.INTEGRALTYPEID = INTEGRALTYPEID;
    }

    public String getDISCOUNTTYPEID() {
        return DISCOUNTTYPEID;
    }

    public void setDISCOUNTTYPEID(String DISCOUNTTYPEID) {
        this.DISCOUNTTYPEID = DISCOUNTTYPEID;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getINTEGRALTYPERATE() {
        return INTEGRALTYPERATE;
    }

    public void setINTEGRALTYPERATE(String INTEGRALTYPERATE) {
        this.INTEGRALTYPERATE = INTEGRALTYPERATE;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getINTEGRALTYPENAME() {
        return INTEGRALTYPENAME;
    }

    public void setINTEGRALTYPENAME(String INTEGRALTYPENAME) {
        this.INTEGRALTYPENAME = INTEGRALTYPENAME;
    }

    public String getDISCOUNTTYPENAME() {
        return DISCOUNTTYPENAME;
    }

    public void setDISCOUNTTYPENAME(String DISCOUNTTYPENAME) {
        this.DISCOUNTTYPENAME = DISCOUNTTYPENAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public Float getDISCOUNTTYPERATE() {
        return DISCOUNTTYPERATE;
    }

    public int getTHEMETYPE() {
        return THEMETYPE;
    }

    public void setTHEMETYPE(int THEMETYPE) {
        this.THEMETYPE = THEMETYPE;
    }

    public void setDISCOUNTTYPERATE(Float DISCOUNTTYPERATE) {
        this.DISCOUNTTYPERATE = DISCOUNTTYPERATE;
    }

    public boolean isISPAYINTEGRAL() {
        return ISPAYINTEGRAL;
    }

    public void setISPAYINTEGRAL(boolean ISPAYINTEGRAL) {
        this.ISPAYINTEGRAL = ISPAYINTEGRAL;
    }

    public int getINTEGRALRATE() {
        return INTEGRALRATE;
    }

    public void setINTEGRALRATE(int INTEGRALRATE) {
        this.INTEGRALRATE = INTEGRALRATE;
    }

    public String getTHEMEIMG() {
        return THEMEIMG;
    }

    public void setTHEMEIMG(String THEMEIMG) {
        this.THEMEIMG = THEMEIMG;
    }
}
