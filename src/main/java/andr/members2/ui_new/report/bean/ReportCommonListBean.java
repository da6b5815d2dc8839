/*
 * Holds one row of a report list: bill, member, shop, staff, amount and date values, each exposed
 * through a plain getter and setter with no conversion or defaulting. Because the class is
 * Serializable, a whole row can be written to a stream or put into an Android Bundle. As a
 * MultiItemEntity it tells a multi-item adapter which layout to use through getItemType, the only
 * method here with logic. That method reads only BILLID and SHOPID, so at least one of them must
 * be non-empty before display for the row to get type 1.
 */
package andr.members2.ui_new.report.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes that value, and rows serialized before the change then fail to read
 * back.
 */
public class ReportCommonListBean implements MultiItemEntity, Serializable {

    /**
     * BILLID and SHOPID are the two keys getItemType checks; leaving both null or empty makes the
     * row type 0.
     */
    private String BILLID;
    private String BILLNO;
    private String VIPID;
    private String VIPCODE;
    private String VIPNAME;
    /**
     * BILLDATE, CREATEDATE and WRITETIME are primitive longs, so an unset value reads as 0 rather
     * than null, and code formatting them cannot tell a missing date from zero.
     */
    private long BILLDATE;
    private long CREATEDATE;
    private String ID;
    private String OPENID;
    private String NAME;
    private String CODE;
    private String ITEMNAME;
    private String EMPNAME;
    private String REMARK;
    private long WRITETIME;
    private String USERNAME;
    private String TYPENAME;
    /**
     * NUM is kept as text while QTY below is an int, so counts arrive in two forms and nothing
     * here converts between them.
     */
    private String NUM;
    private String SHOPNAME;
    /**
     * The money-like fields (MONEY, ADDMONEY, PAYMONEY, PAYINTEGRAL, SUMADDMONEY, GIFTMONEY) are
     * doubles that default to 0.0 when absent. ReportCommonListObjBean instead keeps its totals as
     * strings and substitutes "0" in its getters.
     */
    private double MONEY;
    private String TYPE;
    private String IMAGEURL;
    private String MOBILENO;
    private String LONGGOODSNAME;
    private String SALETYPE;
    /**
     * ISCANCEL defaults to false, so a row that never received a value reads as not cancelled
     * through isISCANCEL.
     */
    private boolean ISCANCEL;
    private String SEXNAME;
    private String RECID;
    private String SHOPID;
    private double ADDMONEY;
    private String DATESTR;

    private String WEEKNAME;
    /**
     * RN and QTY are ints and read as 0 when never set.
     */
    private int RN;
    private double PAYMONEY;
    private int QTY;
    private double PAYINTEGRAL;
    private String PAYTYPENAME;
    private String tag;              //标记
    private String SALETYPENAME;    //车销自取

    private String SM; //取货码
    private String DISCOUNTNAME; //优惠名称

    private double SUMADDMONEY; //总收入
    private String BILLTYPENAME; //单据类型名称
    private int BILLTYPE;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSALETYPE() {
        return SALETYPE;
    }

    public void setSALETYPE(String SALETYPE) {
        this.SALETYPE = SALETYPE;
    }

    public String getSALETYPENAME() {
        return SALETYPENAME;
    }

    public void setSALETYPENAME(String SALETYPENAME) {
        this.SALETYPENAME = SALETYPENAME;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getDISCOUNTNAME() {
        return DISCOUNTNAME;
    }

    public void setDISCOUNTNAME(String DISCOUNTNAME) {
        this.DISCOUNTNAME = DISCOUNTNAME;
    }

    public int getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(int BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public double getSUMADDMONEY() {
        return SUMADDMONEY;
    }

    public void setSUMADDMONEY(double SUMADDMONEY) {
        this.SUMADDMONEY = SUMADDMONEY;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public double getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(double ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    /**
     * GIFTMONEY, and DESCRIBE further down, sit among the accessors but behave like the other
     * fields: plain storage whose only default is Java's own (0.0 and null).
     */
    private double GIFTMONEY;

    public double getGIFTMONEY() {
        return GIFTMONEY;
    }

    public void setGIFTMONEY(double GIFTMONEY) {
        this.GIFTMONEY = GIFTMONEY;
    }

    public String getWEEKNAME() {
        return WEEKNAME;
    }

    public void setWEEKNAME(String WEEKNAME) {
        this.WEEKNAME = WEEKNAME;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }


    public String getRECID() {
        return RECID;
    }

    public void setRECID(String RECID) {
        this.RECID = RECID;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSEXNAME() {
        return SEXNAME;
    }

    private String DESCRIBE;

    public String getDESCRIBE() {
        return DESCRIBE;
    }

    public void setDESCRIBE(String DESCRIBE) {
        this.DESCRIBE = DESCRIBE;
    }

    public void setSEXNAME(String SEXNAME) {
        this.SEXNAME = SEXNAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    /**
     * The boolean getter is named isISCANCEL, so bean tools that derive property names from
     * accessors see the property as ISCANCEL.
     */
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

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getLONGGOODSNAME() {
        return LONGGOODSNAME;
    }

    public void setLONGGOODSNAME(String LONGGOODSNAME) {
        this.LONGGOODSNAME = LONGGOODSNAME;
    }

    public double getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(double PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public int getQTY() {
        return QTY;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
    }

    public double getPAYINTEGRAL() {
        return PAYINTEGRAL;
    }

    public void setPAYINTEGRAL(double PAYINTEGRAL) {
        this.PAYINTEGRAL = PAYINTEGRAL;
    }

    public double getMONEY() {
        return MONEY;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public long getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(long CREATEDATE) {
        this.CREATEDATE = CREATEDATE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getITEMNAME() {
        return ITEMNAME;
    }

    public void setITEMNAME(String ITEMNAME) {
        this.ITEMNAME = ITEMNAME;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    /**
     * Returns 0 when BILLID and SHOPID are both null or empty, otherwise 1. TextUtils.isEmpty
     * treats null and "" alike, so BILLID=null with SHOPID="" gives 0, while BILLID=null with
     * SHOPID="S1" gives 1. No other populated field changes the result.
     */
    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(BILLID) && TextUtils.isEmpty(SHOPID)) {
            return 0;
        }
        return 1;
    }
}
