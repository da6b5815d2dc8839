/*
 * Holds one record of mostly String fields as a data-binding observable that can also be
 * serialized. Some getters are marked @Bindable, and their setters call notifyPropertyChanged with
 * a fixed integer id after storing the value, so a bound view re-reads that getter. Every other
 * setter only stores its argument, so bound views are not told about the change. Many getters turn
 * a null field into the empty string while the rest return the field as stored, so callers must
 * know which kind they are reading. No method reads or changes any field but its own.
 */
package andr.members2.bean.dianpu;

import andr.members2.bean.Control;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class HYListbean extends BaseObservable implements Serializable{

    private String RN;
    private String ID;
    private String CODE;
    private String NAME;
    private String MOBILENO;
    private String ADDRESS;
    /**
     * SEX starts at 1 rather than the int default 0, so an object whose setter was never called
     * reports 1. Being a primitive, it has no null case.
     */
    private int  SEX=1;
    private String IMAGEURL;
    private String BIRTHDATE;
    private String CREATEDATE;
    private String INVALIDDATE;
    private String IDCARDNO;
    private String MONEY;
    private String INTEGRAL;
    private String PAYCOUNT;
    private String RATE;
    private String LEVELID;
    private String LEVELNAME;
    private String COMPANYID;
    private String SHOPID;
    private String SHOPNAME;
    private String OPENID;
    private String VIPFLAG;
    private String ISFOREVER;
    private String ISUSEPASSWD;
    private String LASTTIME;
    private String REMARK;
    private String SEXNAME;
    private String CALCCOUNT;
    private String VERSION;
    private String PASSWORD;
    private String STATUS;
    private String WRITETIME;
    private String MODIFYER;
    private String MODIFYTIME;
    private String GOODSID;
    private String QTY;
    private String PAYQTY;
    private String GOODSNAME;
    private String WILLMONEY;
    private String WILLLEVEL;
    /**
     * Unlike every other field this holds an object rather than a String, int or boolean. If the
     * bean is serialized while control is non-null, Control must itself be Serializable or
     * ObjectOutputStream throws NotSerializableException.
     */
    private Control  control;
    private String DEPOSITMONEY;
    private String DISCOUNTTYPEID;
    private boolean isChecked;
    private String OWEMONEY;
    private String DISCOUNTNAME;
    private String BEGINDATE;
    private String EMPNAME;
    private String EMPCODE;
    private String IsInvalid;
 private String ISCANCEL;
    private String ISCHECK;
    private String CHECKTIME;
    private String CHECKER;
    private String VISITCOUNT;
    private String SALEEMPID;
    private String PHONENO;
    private String VISITLASTTIME;

    /**
     * The only field with camelCase accessors, getLevelMoney and setLevelMoney. A data layer that
     * maps accessor names to keys sees it under a different spelling than the upper-case fields.
     */
    private String levelMoney;

    /**
     * Returns "" when ADDRESS is null, so neither callers nor bindings ever receive null from this
     * getter.
     */
    @Bindable
    public String getADDRESS() {
        return ADDRESS ==null?"":ADDRESS;
    }

    /**
     * notifyPropertyChanged passes this literal id to every callback registered on this
     * BaseObservable. The id must match the one listeners use for this property; with another
     * number they refresh a different property, or none.
     */
    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
        notifyPropertyChanged(4);
    }
    @Bindable
    public String getPHONENO() {
        return PHONENO ==null?"":PHONENO;
    }

    /**
     * Same pattern as setADDRESS: it stores the value, then notifies with this property's own id,
     * here 62. Each bindable property in this class uses a distinct number.
     */
    public void setPHONENO(String PHONENO) {
        this.PHONENO = PHONENO;
        notifyPropertyChanged(62);
    }
    @Bindable
    public String getVISITLASTTIME() {
        return VISITLASTTIME ==null?"":VISITLASTTIME;
    }

    public void setVISITLASTTIME(String VISITLASTTIME) {
        this.VISITLASTTIME = VISITLASTTIME;
        notifyPropertyChanged(88);
    }

    public String getBEGINDATE() {
        return BEGINDATE ==null?"":BEGINDATE;
    }

    public void setBEGINDATE(String BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public String getIsInvalid() {
        return IsInvalid ==null?"":IsInvalid;
    }

    public void setIsInvalid(String isInvalid) {
        IsInvalid = isInvalid;
    }

    public String getGOODSID() {
        return GOODSID ==null?"":GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getPAYQTY() {
        return PAYQTY ==null?"":PAYQTY;
    }

    public void setPAYQTY(String PAYQTY) {
        this.PAYQTY = PAYQTY;
    }

    /**
     * Unlike getPAYQTY just above, this returns the field as stored, so it can return null.
     */
    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    /**
     * These fields are declared mid-class. Field position has no effect on access in Java, and
     * both keep the null default until set.
     */
    private String VIPID;
    private String VIPNAME;

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public Control getControl() {
        return control;
    }

    public void setControl(Control control) {
        this.control = control;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
    /**
     * Bindable like getADDRESS, but it passes null through unchanged, so a binding on CODE can
     * receive null.
     */
    @Bindable
    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
        notifyPropertyChanged(14);
    }
    @Bindable
    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
        notifyPropertyChanged(46);
    }
    @Bindable
    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
        notifyPropertyChanged(40);
    }
    /**
     * Because SEX is an int, the binding always gets a number; it is 1 until setSEX is called.
     */
    @Bindable
    public int getSEX() {
        return SEX;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
        notifyPropertyChanged(73);
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }
    /**
     * Bindable getter without null mapping. Its setter notifies with id 10, so views bound to the
     * birth date refresh on every set, even when the new value equals the old one.
     */
    @Bindable
    public String getBIRTHDATE() {
        return BIRTHDATE;
    }

    public void setBIRTHDATE(String BIRTHDATE) {
        this.BIRTHDATE = BIRTHDATE;
        notifyPropertyChanged(10);
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    /**
     * INVALIDDATE and VALIDDATE further down are separate fields with separate ids, 30 and 86.
     * Setting one never changes or notifies the other.
     */
    @Bindable
    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
        notifyPropertyChanged(30);
    }

    public String getLEVELID() {
        return LEVELID;
    }

    public void setLEVELID(String LEVELID) {
        this.LEVELID = LEVELID;
    }
    /**
     * Bindable and notifying like NAME. It returns the field exactly as stored, null included.
     */
    @Bindable
    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
        notifyPropertyChanged(59);
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public String getISFOREVER() {
        return ISFOREVER;
    }

    public void setISFOREVER(String ISFOREVER) {
        this.ISFOREVER = ISFOREVER;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String VIPFLAG) {
        this.VIPFLAG = VIPFLAG;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getISUSEPASSWD() {
        return ISUSEPASSWD;
    }

    public void setISUSEPASSWD(String ISUSEPASSWD) {
        this.ISUSEPASSWD = ISUSEPASSWD;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
    }

    public String getLASTTIME() {
        return LASTTIME;
    }

    public void setLASTTIME(String LASTTIME) {
        this.LASTTIME = LASTTIME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getIDCARDNO() {
        return IDCARDNO;
    }

    public void setIDCARDNO(String IDCARDNO) {
        this.IDCARDNO = IDCARDNO;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getDEPOSITMONEY() {
        return DEPOSITMONEY;
    }

    public void setDEPOSITMONEY(String DEPOSITMONEY) {
        this.DEPOSITMONEY = DEPOSITMONEY;
    }

    public String getLEVELNAME() {
        return LEVELNAME;
    }

    public void setLEVELNAME(String LEVELNAME) {
        this.LEVELNAME = LEVELNAME;
    }

    public String getDISCOUNTTYPEID() {
        return DISCOUNTTYPEID;
    }

    public void setDISCOUNTTYPEID(String DISCOUNTTYPEID) {
        this.DISCOUNTTYPEID = DISCOUNTTYPEID;
    }

    /**
     * The is/set pair exposes the flag under the property name "checked" for bean-style access.
     * The underlying field is named isChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
    /**
     * Maps null to "". Like the other getters from here down, this holds whether or not the
     * property is bindable.
     */
    public String getOWEMONEY() {
        return OWEMONEY ==null?"":OWEMONEY;
    }

    public void setOWEMONEY(String OWEMONEY) {
        this.OWEMONEY = OWEMONEY;
    }

    public String getDISCOUNTNAME() {
        return DISCOUNTNAME ==null?"":DISCOUNTNAME;
    }

    public void setDISCOUNTNAME(String DISCOUNTNAME) {
        this.DISCOUNTNAME = DISCOUNTNAME;
    }

    public String getLevelMoney() {
        return levelMoney ==null?"":levelMoney;
    }

    public void setLevelMoney(String levelMoney) {
        this.levelMoney = levelMoney;
    }
    @Bindable
    public String getREMARK() {
        return REMARK ==null?"":REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
        notifyPropertyChanged(67);
    }

    public String getSEXNAME() {
        return SEXNAME ==null?"":SEXNAME;
    }

    public void setSEXNAME(String SEXNAME) {
        this.SEXNAME = SEXNAME;
    }

    public String getCALCCOUNT() {
        return CALCCOUNT ==null?"":CALCCOUNT;
    }

    public void setCALCCOUNT(String CALCCOUNT) {
        this.CALCCOUNT = CALCCOUNT;
    }
/**
 * PAYLASTTIME is declared below this accessor. Java resolves fields regardless of order, so the
 * getter compiles and returns "" until a value is set.
 */
public String getPAYLASTTIME() {
        return PAYLASTTIME ==null?"":PAYLASTTIME;
    }

    public void setPAYLASTTIME(String PAYLASTTIME) {
        this.PAYLASTTIME = PAYLASTTIME;
    }
    private String PAYLASTTIME;
    public String getVIPCODE() {
        return VIPCODE ==null?"":VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }
    private String VIPCODE;
    @Bindable
    public String getVALIDDATE() {
        return VALIDDATE ==null?"":VALIDDATE;
    }

    /**
     * Notifies with id 86. This is independent of setINVALIDDATE's id 30, so a view bound to one
     * date is not refreshed by the other.
     */
    public void setVALIDDATE(String VALIDDATE) {
        this.VALIDDATE = VALIDDATE;
        notifyPropertyChanged(86);
    }
 private String VALIDDATE;

    @Bindable
    public String getEMPNAME() {
        return EMPNAME ==null?"":EMPNAME;
    }

    /**
     * Both EMPNAME and EMPCODE are bindable, with consecutive ids 22 and 21. Each setter notifies
     * only its own property, so updating an employee means calling both setters.
     */
    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
        notifyPropertyChanged(22);
    }
    @Bindable
    public String getEMPCODE() {
        return EMPCODE ==null?"":EMPCODE;
    }

    public void setEMPCODE(String EMPCODE) {
        this.EMPCODE = EMPCODE;
        notifyPropertyChanged(21);
    }
    /**
     * ISCANCEL notifies on set, while ISCHECK, CHECKTIME and CHECKER below do not. Only the cancel
     * flag updates bound views live.
     */
    @Bindable
    public String getISCANCEL() {
        return ISCANCEL ==null?"":ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
        notifyPropertyChanged(31);
    }

    public String getISCHECK() {
        return ISCHECK ==null?"":ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getCHECKTIME() {
        return CHECKTIME ==null?"":CHECKTIME;
    }

    public void setCHECKTIME(String CHECKTIME) {
        this.CHECKTIME = CHECKTIME;
    }

    public String getCHECKER() {
        return CHECKER ==null?"":CHECKER;
    }

    public void setCHECKER(String CHECKER) {
        this.CHECKER = CHECKER;
    }

    public String getVISITCOUNT() {
        return VISITCOUNT ==null?"":VISITCOUNT;
    }

    public void setVISITCOUNT(String VISITCOUNT) {
        this.VISITCOUNT = VISITCOUNT;
    }
    /**
     * Bindable and null-safe. Setting SALEEMPID does not touch EMPNAME or EMPCODE, so keeping them
     * consistent is left to the caller.
     */
    @Bindable
    public String getSALEEMPID() {
        return SALEEMPID ==null?"":SALEEMPID;
    }

    public void setSALEEMPID(String SALEEMPID) {
        this.SALEEMPID = SALEEMPID;
        notifyPropertyChanged(71);
    }
    @Bindable
    public String getWILLMONEY() {
        return WILLMONEY ==null?"":WILLMONEY;
    }

    /**
     * WILLMONEY and WILLLEVEL notify with ids 90 and 89. Each refreshes only its own bindings, so
     * callers updating both must call both setters.
     */
    public void setWILLMONEY(String WILLMONEY) {
        this.WILLMONEY = WILLMONEY;
        notifyPropertyChanged(90);
    }
    @Bindable
    public String getWILLLEVEL() {
        return WILLLEVEL ==null?"":WILLLEVEL;
    }

    public void setWILLLEVEL(String WILLLEVEL) {
        this.WILLLEVEL = WILLLEVEL;
        notifyPropertyChanged(89);
    }


}
