/*
 * Holds one record as String properties, each with a getter and setter and no validation or
 * conversion. It extends BaseObservable for the Android data binding library: each getter marked
 * @Bindable pairs with a setter that calls notifyPropertyChanged, while the other setters only
 * store the value and raise no change event. Some getters replace a null field with an empty
 * string and the rest return the field as stored, so callers must know which kind they call before
 * using String methods on the result. Serializable lets the whole instance be written with Java
 * serialization.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * Every field is a String, so numeric values such as GOODSMONEY, GOODSQTY or STOCKQTY stay as text
 * and any arithmetic needs parsing and a null or empty check by the caller.
 */
public class KcManageBean extends BaseObservable implements Serializable{
    private String BILLNO;
    private String BILLID;
    private String ISCHECK;
    private String ISCANCEL;
    private String ISFLAG;
    private String GOODSMONEY;
    private String SHOPID;
    private String SHOPCODE;
    private String WRITER;
    private String USERNAME;
    private String MANUALNO;
    private String REMARK;
    private String GOODSQTY;
    private String USERCODE;
    private String WRITETIME;
    private String SHOPTEL;
    private String BILLDATE;
    private String SHOPNAME;
    private String COMPANYID;
    private String COMPNAYCODE;
    private String GoodsJson;
    private String RN;
    private String GooodList1;
    private String ISALL;
    private String GOODSINQTY;
    private String STOCKQTY;
    private String INSHOPNAME;
    private String INSHOPID;
    private String SHOPADDRESS;
    private String COMPANYNAME;



    /**
     * Returns the field as stored, so it is null until setGooodList1 is called.
     */
    public String getGooodList1() {
        return GooodList1;
    }

    public void setGooodList1(String gooodList1) {
        GooodList1 = gooodList1;
    }

    public String getISALL() {
        return ISALL;
    }

    public void setISALL(String ISALL) {
        this.ISALL = ISALL;
    }

    public String getSTOCKQTY() {
        return STOCKQTY==null?"":STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    /**
     * Bindable and null-safe: an unset USERNAME reads as "" instead of null.
     */
    @Bindable
    public String getUSERNAME() {
        return USERNAME==null?"":USERNAME;
    }

    /**
     * Stores the value first and then notifies, so observers that re-read getUSERNAME see the new
     * value; the fixed integer must be the id the binding layer assigned to this property, or
     * views bound to it will not refresh. There is no equality check, so each call notifies even
     * when the value is unchanged.
     */
    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getUSERCODE() {
        return USERCODE==null?"":USERCODE;
    }

    /**
     * Same store-then-notify pattern as setUSERNAME, with its own fixed id.
     */
    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
        notifyPropertyChanged(83);
    }

    /**
     * Gives "" when GoodsJson is unset, so a consumer of this text gets an empty string rather
     * than null.
     */
    public String getGoodsJson() {
        return GoodsJson==null ? "" :GoodsJson;
    }

    public void setGoodsJson(String goodsJson) {
        GoodsJson = goodsJson;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME==null?"":COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getSHOPADDRESS() {
        return SHOPADDRESS==null?"":SHOPADDRESS;
    }

    public void setSHOPADDRESS(String SHOPADDRESS) {
        this.SHOPADDRESS = SHOPADDRESS;
    }

    public String getSHOPTEL() {
        return SHOPTEL==null?"":SHOPTEL;
    }

    public void setSHOPTEL(String SHOPTEL) {
        this.SHOPTEL = SHOPTEL;
    }

    public String getCOMPANYID() {
        return COMPANYID==null?"":COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * Keeps the COMPNAYCODE spelling, which must match wherever the property is read or filled by
     * name.
     */
    public String getCOMPNAYCODE() {
        return COMPNAYCODE ==null?"": COMPNAYCODE;
    }

    public void setCOMPNAYCODE(String COMPNAYCODE) {
        this.COMPNAYCODE = COMPNAYCODE;
    }

    /**
     * Bindable with a "" fallback for null, unlike the other bindable getters below, which return
     * the field as stored.
     */
    @Bindable
    public String getINSHOPNAME() {
        return INSHOPNAME==null?"":INSHOPNAME;
    }

    public void setINSHOPNAME(String INSHOPNAME) {
        this.INSHOPNAME = INSHOPNAME;
        notifyPropertyChanged(29);
    }

    /**
     * No null fallback here, so an unset SHOPID comes back as null.
     */
    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    /**
     * Bindable but returns the field unchanged, so a bound expression can receive null.
     */
    @Bindable
    public String getGOODSMONEY() {
        return GOODSMONEY;
    }

    /**
     * Each bindable setter passes a different fixed id; reusing one property's id for another
     * would refresh the wrong views.
     */
    public void setGOODSMONEY(String GOODSMONEY) {
        this.GOODSMONEY = GOODSMONEY;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
        notifyPropertyChanged(91);
    }

    public String getGOODSINQTY() {
        return GOODSINQTY;
    }

    public void setGOODSINQTY(String GOODSINQTY) {
        this.GOODSINQTY = GOODSINQTY;
    }

    /**
     * ISCANCEL, ISCHECK and ISFLAG are Strings here, so any true or false meaning depends on the
     * text the caller stores.
     */
    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    @Bindable
    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
        notifyPropertyChanged(9);
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getISFLAG() {
        return ISFLAG;
    }

    public void setISFLAG(String ISFLAG) {
        this.ISFLAG = ISFLAG;
    }

    @Bindable
    public String getGOODSQTY() {
        return GOODSQTY;
    }

    public void setGOODSQTY(String GOODSQTY) {
        this.GOODSQTY = GOODSQTY;
        notifyPropertyChanged(28);
    }

    @Bindable
    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
        notifyPropertyChanged(67);
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }


    public String getINSHOPID() {
        return INSHOPID;
    }

    public void setINSHOPID(String INSHOPID) {
        this.INSHOPID = INSHOPID;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    @Bindable
    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
        notifyPropertyChanged(8);
    }

    public String getMANUALNO() {
        return MANUALNO;
    }

    public void setMANUALNO(String MANUALNO) {
        this.MANUALNO = MANUALNO;
    }

    @Bindable
    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
        notifyPropertyChanged(74);
    }

    public String getSHOPCODE() {
        return SHOPCODE;
    }

    public void setSHOPCODE(String SHOPCODE) {
        this.SHOPCODE = SHOPCODE;
    }
}
