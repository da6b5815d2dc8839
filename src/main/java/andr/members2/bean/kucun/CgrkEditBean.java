/*
 * Holds one purchase-receipt bill header for data binding, together with GoodsJSON, FromBillId,
 * ManualNo and the user fields. The @Bindable properties have setters that call
 * notifyPropertyChanged, so bound views refresh on every set; the other setters store the value
 * and raise no change event. GoodsJSON carries the goods lines as one already encoded string
 * rather than a list. Getters for USERNAME, USERCODE, GoodsJSON, FromBillId and ManualNo return an
 * empty string for null; the rest return their field as stored.
 */
package andr.members2.bean.kucun;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

/**
 * BaseObservable supplies the listener registry that notifyPropertyChanged uses; Serializable is
 * declared on top, so new fields should stay serializable types such as String.
 */
public class CgrkEditBean extends BaseObservable implements Serializable {

    /**
     * BILLID : 11
     * BILLNO : RK_1709190001
     * BILLDATE : 2017.9.19 00:00
     * SUPPLIERID : 12
     * SUPPLIERCODE : 123
     * SUPPLIERNAME :
     * GOODSQTY : 1.000000
     * GOODSMONEY : 10.000000
     * OTHERMONEY : 1.000000
     * PAYMONEY : 0.000000
     * COMPANYID : 0
     * SHOPNAME :
     * COMPNAYCODE : dd
     * SHOPADDRESS :
     * SHOPTEL :
     * WRITER : 开发者
     * WRITETIME : 2018.10.30 12:12
     * REMARK :
     * ISCHECK : True
     * ISCANCEL : False
     * SUPPLIERBILLCURMONEY : 10.000000
     * SUPPLIERCURMONEY : 1.000000
     * BREAKSMONEY : 0.000000
     * PAYTYPEID : 1
     * PAYTYPENAME : 现金
     */
    private String BILLID;
    private String BILLNO;
    private String BILLDATE;
    private String SUPPLIERID;
    private String SUPPLIERCODE;
    private String SUPPLIERNAME;
    private String GOODSQTY;
    private String GOODSMONEY;
    private String OTHERMONEY;
    private String PAYMONEY;
    private String COMPANYID;
    /**
     * COMPANYNAME appears in no sample record above, and COMPNAYCODE is spelled exactly as its
     * sample key.
     */
    private String COMPANYNAME;
    private String COMPNAYCODE;
    private String SHOPNAME;
    private String SHOPADDRESS;
    private String SHOPTEL;
    private String WRITER;
    private String WRITETIME;
    private String REMARK;
    private String ISCHECK;
    private String ISCANCEL;
    private String SUPPLIERBILLCURMONEY;
    private String SUPPLIERCURMONEY;
    private String BREAKSMONEY;
    private String PAYTYPEID;
    private String PAYTYPENAME;
    private String GoodsJSON;
    private String FromBillId;
    private String ManualNo;
    private String USERCODE;
    private String USERNAME;

    @Bindable
    public String getUSERNAME() {
        return USERNAME == null ? "" : USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getUSERCODE() {
        return USERCODE == null ? "" : USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
        notifyPropertyChanged(83);
    }

    public String getGoodsJSON() {
        return GoodsJSON == null ? "" : GoodsJSON;
    }

    /**
     * Because getGoodsJSON maps null to "", an unset value and an explicitly empty one read back
     * the same.
     */
    public void setGoodsJSON(String goodsJSON) {
        GoodsJSON = goodsJSON;
    }

    public String getFromBillId() {
        return FromBillId == null ? "" : FromBillId;
    }

    public void setFromBillId(String fromBillId) {
        FromBillId = fromBillId;
    }

    public String getManualNo() {
        return ManualNo == null ? "" : ManualNo;
    }

    public void setManualNo(String manualNo) {
        ManualNo = manualNo;
    }

    @Bindable
    public String getGOODSMONEY() {
        return GOODSMONEY;
    }

    public void setGOODSMONEY(String GOODSMONEY) {
        this.GOODSMONEY = GOODSMONEY;
        notifyPropertyChanged(27);
    }

    public String getSUPPLIERCURMONEY() {
        return SUPPLIERCURMONEY;
    }

    public void setSUPPLIERCURMONEY(String SUPPLIERCURMONEY) {
        this.SUPPLIERCURMONEY = SUPPLIERCURMONEY;
    }

    @Bindable
    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
        notifyPropertyChanged(91);
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    @Bindable
    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
        notifyPropertyChanged(60);
    }

    public String getSUPPLIERBILLCURMONEY() {
        return SUPPLIERBILLCURMONEY;
    }

    public void setSUPPLIERBILLCURMONEY(String SUPPLIERBILLCURMONEY) {
        this.SUPPLIERBILLCURMONEY = SUPPLIERBILLCURMONEY;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getSHOPADDRESS() {
        return SHOPADDRESS;
    }

    public void setSHOPADDRESS(String SHOPADDRESS) {
        this.SHOPADDRESS = SHOPADDRESS;
    }

    @Bindable
    public String getSUPPLIERNAME() {
        return SUPPLIERNAME;
    }

    public void setSUPPLIERNAME(String SUPPLIERNAME) {
        this.SUPPLIERNAME = SUPPLIERNAME;
        notifyPropertyChanged(79);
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

    public String getSUPPLIERCODE() {
        return SUPPLIERCODE;
    }

    public void setSUPPLIERCODE(String SUPPLIERCODE) {
        this.SUPPLIERCODE = SUPPLIERCODE;
    }

    /**
     * Only PAYTYPENAME is bindable; setting PAYTYPEID alone updates no view.
     */
    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    /**
     * ISCHECK holds "True" or "False" as text, as in the sample, and its setter sends no
     * notification.
     */
    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    @Bindable
    public String getOTHERMONEY() {
        return OTHERMONEY;
    }

    public void setOTHERMONEY(String OTHERMONEY) {
        this.OTHERMONEY = OTHERMONEY;
        notifyPropertyChanged(49);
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

    public String getSUPPLIERID() {
        return SUPPLIERID;
    }

    public void setSUPPLIERID(String SUPPLIERID) {
        this.SUPPLIERID = SUPPLIERID;
    }

    @Bindable
    public String getBREAKSMONEY() {
        return BREAKSMONEY;
    }

    public void setBREAKSMONEY(String BREAKSMONEY) {
        this.BREAKSMONEY = BREAKSMONEY;
        notifyPropertyChanged(11);
    }

    public String getSHOPTEL() {
        return SHOPTEL;
    }

    public void setSHOPTEL(String SHOPTEL) {
        this.SHOPTEL = SHOPTEL;
    }

    /**
     * BILLDATE is text in the sample's "2017.9.19 00:00" form, with no zero-padding of month or
     * day; nothing here validates or parses it.
     */
    @Bindable
    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
        notifyPropertyChanged(8);
    }

    @Bindable
    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
        notifyPropertyChanged(74);
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCOMPNAYCODE() {
        return COMPNAYCODE;
    }

    public void setCOMPNAYCODE(String COMPNAYCODE) {
        this.COMPNAYCODE = COMPNAYCODE;
    }
}
