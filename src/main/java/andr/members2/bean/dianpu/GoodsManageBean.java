/*
 * Holds one goods item and connects it to Android data binding. The class extends BaseObservable,
 * and every getter marked @Bindable has a setter that first stores the value and then calls
 * notifyPropertyChanged, so bound views read that getter again. Setters without that call change
 * the field silently, and a view showing such a field only updates when its binding is refreshed
 * some other way. Three getters do not simply return the field (CheckDel, PURPRICE1 and
 * GOODSMODE), so a read can differ from what was set. ISSTOCKTIPS, ISGIFT and ISCALCORTIME are the
 * only primitive fields; all the others are Strings that start null.
 */
package andr.members2.bean.dianpu;

import andr.members2.utils.Utils;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class GoodsManageBean extends BaseObservable implements Serializable {
    private String CODE;
    private String NAME;
    private String STATUS;
    private boolean ISSTOCKTIPS;
    private String VERSION;
    private String SIZECOUNT;
    private String ID;
    private String PRICE;//单价
    private String BARCODE;//条形码
    private String REMARK;//备注
    private String SPECS;//详细备注信息
    private String WRITER;
    /**
     * PRICE1 and PRICE2 are kept as text, and neither has a bindable getter, so a view showing
     * them does not refresh when they are set.
     */
    private String PRICE1;//按积分购买
    private String PRICE2;//加钱积分购买
    private String PRICE3;
    private String PRICE4;
    private String PRICE5;//线上价
    private String PRICE6;//进货价
    private String STOCKQTY;//当前库存量
    private String MINSTOCKNUMBER;//库存下限
    private String MAXSTOCKNUMBER;//库存上限
    private String DESCNO;
    private String COMPANYID;
    /**
     * ISGIFT and ISCALCORTIME are booleans here but Strings in GoodsCZBean, and they read false
     * until set.
     */
    private boolean ISGIFT;
    private boolean ISCALCORTIME;
    private String GOODSMODE;
    private String PRICETYPE; //vip价格 剂数次数
    private String UNITNAME; //单位
    private String INTEGRAL; //积分
    private String ORDERNO ;//流水号
    private String WRITETIME;
    private String PURPRICE;
    private String POSNUMBER;//生鲜号
    private String SERVICEMINUTE;//服务时长 分钟
    private String MODIFYTIME;
    private String CYCLEDAY;//护理频率
    private String RETURNVISITDAY;//回访时间
    private String TYPENAME;
    private String UNITID;
    private String TYPEID;
    private String ISCYCLE;
    private String INVALIDDAY;
    private String GIFTINTEGRAL;
    private String RN;
    private String MODIFYER;
    private String SALEQTY;
    private String LONGSIZENAME;
    private String ISRETURNVISIT;
    private String VIPPRICE;
    private String STOCKNUMBER;
    private String ISCANCEL;
    private String CheckDel;

    /**
     * Maps null to an empty string so callers can compare or display the value without a null
     * check; setting an empty string reads back the same as never setting it.
     */
    public String getCheckDel() {
        return CheckDel == null ? "" : CheckDel;
    }

    public void setCheckDel(String checkDel) {
        CheckDel = checkDel;
    }

    /**
     * No-argument constructor; every field starts as null or false until a setter fills it.
     */
    public GoodsManageBean() {
    }
    @Bindable
    public String getPURPRICE1() {
        // Returns "0" when the field is null, so a bound view shows 0 for an item that never had
        // this price, and setting null later also reads back as "0".
        return PURPRICE1 == null ? "0" : PURPRICE1;
    }

    /**
     * The value is stored before the notification, so any listener that calls the getter while
     * being notified already sees the new value.
     */
    public void setPURPRICE1(String PURPRICE1) {
        this.PURPRICE1 = PURPRICE1;
        // the numbers passed to notifyPropertyChanged are generated data binding property ids
        notifyPropertyChanged(65);
    }

    public String getUNITID() {
        return UNITID;
    }

    public void setUNITID(String UNITID) {
        this.UNITID = UNITID;
    }

    /*进货价*/
    private String PURPRICE1;
@Bindable
    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
        // Each literal must stay equal to the generated id of the property it announces; a
        // different id refreshes the wrong binding and leaves this one stale.
        notifyPropertyChanged(81);
    }
    @Bindable
    public String getVIPPRICE() {
        return VIPPRICE;
    }

    public void setVIPPRICE(String VIPPRICE) {
        this.VIPPRICE = VIPPRICE;
        notifyPropertyChanged(87);
    }

    public String getSALEQTY() {
        return SALEQTY;
    }

    public void setSALEQTY(String SALEQTY) {
        this.SALEQTY = SALEQTY;
    }

    public String getGOODSMODE() {
        // The raw field goes through Utils.getContent before it is returned, so callers get that
        // method's result, while setGOODSMODE stores the raw value.
        return Utils.getContent(GOODSMODE);
    }

    public void setGOODSMODE(String GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }
@Bindable
    public String getMINSTOCKNUMBER() {
        return MINSTOCKNUMBER;
    }

    public void setMINSTOCKNUMBER(String MINSTOCKNUMBER) {
        this.MINSTOCKNUMBER = MINSTOCKNUMBER;
        // The stock bounds are text, so a minimum of "5" and a maximum of "10" are never compared
        // here; only the minimum notifies bound views, and setMAXSTOCKNUMBER does not.
        notifyPropertyChanged(39);
    }

    public String getISRETURNVISIT() {
        return ISRETURNVISIT;
    }

    public void setISRETURNVISIT(String ISRETURNVISIT) {
        this.ISRETURNVISIT = ISRETURNVISIT;
    }
    @Bindable
    public String getRETURNVISITDAY() {
        return RETURNVISITDAY;
    }

    public void setRETURNVISITDAY(String RETURNVISITDAY) {
        this.RETURNVISITDAY = RETURNVISITDAY;
        // The return-visit and cycle day counts are bindable, but their ISRETURNVISIT and ISCYCLE
        // switches are plain Strings whose setters send no notification.
        notifyPropertyChanged(68);
    }

    public String getISCYCLE() {
        return ISCYCLE;
    }

    public void setISCYCLE(String ISCYCLE) {
        this.ISCYCLE = ISCYCLE;
    }
@Bindable
    public String getCYCLEDAY() {
        return CYCLEDAY;
    }

    public void setCYCLEDAY(String CYCLEDAY) {
        this.CYCLEDAY = CYCLEDAY;
        notifyPropertyChanged(18);
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getSTOCKNUMBER() {
        return STOCKNUMBER;
    }

    public void setSTOCKNUMBER(String STOCKNUMBER) {
        this.STOCKNUMBER = STOCKNUMBER;
    }
@Bindable
    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
        // PURPRICE and PURPRICE1 are separate fields with separate ids, so updating one never
        // refreshes views bound to the other, and only PURPRICE1 falls back to "0".
        notifyPropertyChanged(64);
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getPOSNUMBER() {
        return POSNUMBER;
    }

    public void setPOSNUMBER(String POSNUMBER) {
        this.POSNUMBER = POSNUMBER;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getMAXSTOCKNUMBER() {
        return MAXSTOCKNUMBER;
    }

    public void setMAXSTOCKNUMBER(String MAXSTOCKNUMBER) {
        this.MAXSTOCKNUMBER = MAXSTOCKNUMBER;
    }
@Bindable
    public String getSERVICEMINUTE() {
        return SERVICEMINUTE;
    }

    public void setSERVICEMINUTE(String SERVICEMINUTE) {
        this.SERVICEMINUTE = SERVICEMINUTE;
        notifyPropertyChanged(72);
    }
@Bindable
    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
        notifyPropertyChanged(82);
    }

    public String getINVALIDDAY() {
        return INVALIDDAY;
    }

    public void setINVALIDDAY(String INVALIDDAY) {
        this.INVALIDDAY = INVALIDDAY;
    }

    @Bindable
    public String getGIFTINTEGRAL() {
        return GIFTINTEGRAL;
    }

    public void setGIFTINTEGRAL(String GIFTINTEGRAL) {
        this.GIFTINTEGRAL = GIFTINTEGRAL;
        notifyPropertyChanged(26);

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

    public String getLONGSIZENAME() {
        return LONGSIZENAME;
    }

    public void setLONGSIZENAME(String LONGSIZENAME) {
        this.LONGSIZENAME = LONGSIZENAME;
    }

    public String getTYPEID() {
        return TYPEID;
    }

    public void setTYPEID(String TYPEID) {
        this.TYPEID = TYPEID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPRICETYPE() {
        return PRICETYPE;
    }

    public void setPRICETYPE(String PRICETYPE) {
        this.PRICETYPE = PRICETYPE;
    }

    public String getSIZECOUNT() {
        return SIZECOUNT;
    }

    public void setSIZECOUNT(String SIZECOUNT) {
        this.SIZECOUNT = SIZECOUNT;
    }
@Bindable
    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
        // NAME and CODE both notify, so a view showing either one updates as soon as its setter
        // runs.
        notifyPropertyChanged(46);
    }

    @Bindable
    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
        notifyPropertyChanged(14);
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getDESCNO() {
        return DESCNO;
    }

    public void setDESCNO(String DESCNO) {
        this.DESCNO = DESCNO;
    }

    @Bindable
    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
        // Among the price fields only PRICE, VIPPRICE, PURPRICE and PURPRICE1 refresh a view when
        // set; PRICE1 to PRICE6 below stay silent.
        notifyPropertyChanged(63);
    }

    public String getBARCODE() {
        return BARCODE;
    }

    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }
@Bindable
    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
        notifyPropertyChanged(67);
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

    public String getPRICE1() {
        return PRICE1;
    }

    public void setPRICE1(String PRICE1) {
        this.PRICE1 = PRICE1;
    }

    public String getPRICE2() {
        return PRICE2;
    }

    public void setPRICE2(String PRICE2) {
        this.PRICE2 = PRICE2;
    }

    public String getPRICE3() {
        return PRICE3;
    }

    public void setPRICE3(String PRICE3) {
        this.PRICE3 = PRICE3;
    }

    public String getPRICE4() {
        return PRICE4;
    }

    public void setPRICE4(String PRICE4) {
        this.PRICE4 = PRICE4;
    }

    public String getPRICE5() {
        return PRICE5;
    }

    public void setPRICE5(String PRICE5) {
        this.PRICE5 = PRICE5;
    }

    public String getPRICE6() {
        return PRICE6;
    }

    public void setPRICE6(String PRICE6) {
        this.PRICE6 = PRICE6;
    }

    public boolean isISSTOCKTIPS() {
        return ISSTOCKTIPS;
    }

    /**
     * The three boolean getters use the is prefix, which is the form data binding expressions and
     * JavaBeans-style tools look for on boolean properties.
     */
    public void setISSTOCKTIPS(boolean ISSTOCKTIPS) {
        this.ISSTOCKTIPS = ISSTOCKTIPS;
    }

    public boolean isISGIFT() {
        return ISGIFT;
    }

    public void setISGIFT(boolean ISGIFT) {
        this.ISGIFT = ISGIFT;
    }

    public boolean isISCALCORTIME() {
        return ISCALCORTIME;
    }

    public void setISCALCORTIME(boolean ISCALCORTIME) {
        this.ISCALCORTIME = ISCALCORTIME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
@Bindable
    public String getSPECS() {
        return SPECS;
    }

    public void setSPECS(String SPECS) {
        this.SPECS = SPECS;
        // SPECS and REMARK are separate text fields with separate ids, so setting one does not
        // refresh a view that shows the other.
        notifyPropertyChanged(75);
    }
@Bindable
    public String getORDERNO() {
        return ORDERNO;
    }

    public void setORDERNO(String ORDERNO) {
        this.ORDERNO = ORDERNO;
        notifyPropertyChanged(48);
    }
}
