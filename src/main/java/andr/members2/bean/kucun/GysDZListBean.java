/*
 * Describes one supplier row with its money balances, contact, status flags and audit fields. Only
 * CURRMONEY and NAME are @Bindable with notifying setters, so only those two refresh a bound view
 * when set; all other setters change their field silently. Getters return fields as stored, null
 * included. The class is also Serializable, so its String fields are written out with an instance.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class GysDZListBean extends BaseObservable implements Serializable {

    /**
     * ID : 11
     * KINDID : 10002
     * CODE : 123
     * NAME :
     * LINKER :
     * WRITER :
     * PAYMONEY : 123.00
     * PURCHASEMONEY : 0.00
     * CURRMONEY : 99.00
     * FIRSTMONEY : 0.00
     * ISCANCEL : False
     * ISSTOP : False
     * ADDRESS :
     * VERSION : 1
     * MODIFYTIME : 2017/9/25 8:01:24
     * MODIFYER :
     * WRITETIME : 2017/9/25 8:01:24
     * LASTCAPTION : 采购入库
     * LASTBILLTIME : 2017/9/25 8:01:24
     * COMPANYID : 0
     */

    private String ID;
    private String KINDID;
    private String CODE;
    private String NAME;
    private String LINKER;
    private String WRITER;
    /**
     * Money values are two-decimal text, e.g. PAYMONEY "123.00" and CURRMONEY "99.00" in the
     * sample; parse before any arithmetic.
     */
    private String PAYMONEY;
    private String PURCHASEMONEY;
    private String CURRMONEY;
    /**
     * These accessors sit between field declarations; Java allows members in any order, so the
     * fields below are ordinary instance fields all the same.
     */
    @Bindable
    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
        // Id 17 is also sent by GysDZBean.setCURRMONEY, so both classes notify the same property
        // id for their CURRMONEY getter.
        notifyPropertyChanged(17);
    }

    private String FIRSTMONEY;
    /**
     * ISCANCEL and ISSTOP hold "True" or "False" as text rather than booleans.
     */
    private String ISCANCEL;
    private String ISSTOP;
    private String ADDRESS;
    private String VERSION;
    /**
     * MODIFYTIME and WRITETIME use the slash form "2017/9/25 8:01:24", unlike the dotted dates
     * elsewhere in this package, so one date pattern may not parse both.
     */
    private String MODIFYTIME;
    private String MODIFYER;
    private String WRITETIME;
    private String LASTCAPTION;
    private String LASTBILLTIME;
    private String COMPANYID;

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getLINKER() {
        return LINKER;
    }

    public void setLINKER(String LINKER) {
        this.LINKER = LINKER;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getPURCHASEMONEY() {
        return PURCHASEMONEY;
    }

    public void setPURCHASEMONEY(String PURCHASEMONEY) {
        this.PURCHASEMONEY = PURCHASEMONEY;
    }

    public String getFIRSTMONEY() {
        return FIRSTMONEY;
    }

    public void setFIRSTMONEY(String FIRSTMONEY) {
        this.FIRSTMONEY = FIRSTMONEY;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    public String getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(String ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getKINDID() {
        return KINDID;
    }

    public void setKINDID(String KINDID) {
        this.KINDID = KINDID;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    @Bindable
    public String getNAME() {
        return NAME;
    }

    /**
     * Views bound to getNAME refresh through id 46; no other setter in this class besides
     * setCURRMONEY sends a notification.
     */
    public void setNAME(String NAME) {
        this.NAME = NAME;
        notifyPropertyChanged(46);
    }

    public String getLASTBILLTIME() {
        return LASTBILLTIME;
    }

    public void setLASTBILLTIME(String LASTBILLTIME) {
        this.LASTBILLTIME = LASTBILLTIME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getLASTCAPTION() {
        return LASTCAPTION;
    }

    public void setLASTCAPTION(String LASTCAPTION) {
        this.LASTCAPTION = LASTCAPTION;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
}
