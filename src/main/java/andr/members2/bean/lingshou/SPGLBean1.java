/*
 * A serializable product record used while items are priced and sold, with its own checkout
 * fields. Alongside the catalogue strings, it holds a working price (tempPrice), an amount
 * actually received (trueMoney), a fractional quantity (sellerNum) and two flags, isUpdate and
 * isAllowZero. setPRICE also overwrites tempPrice, so the order of the two setters decides which
 * value survives. The class does not override equals or hashCode, so two instances with the same
 * ID are still distinct in sets and maps. toString builds a readable dump of most fields for
 * logging.
 */
package andr.members2.bean.lingshou;

import java.io.Serializable;

/**
 * 商品管理
 */

public class SPGLBean1 implements Serializable {
    private String ID;// 主键标识
    private String COMPANYID;// 公司
    private String CODE;// 编号
    private String NAME;// 名称
    private String TYPEID;// 类型
    private String UNITID;// 单位
    private String STATUS;// 状态
    private String PRICE;// 单价
    private String VIPPRICE;// vip价格
    private String PURPRICE;// 采购价
    private String PURPRICE1;
    private String INTEGRAL;// 积分
    private String ISCALCORTIME;// 是否计时
    private String STOCKNUMBER;// 编号
    private String POSNUMBER;// POS编号
    private String ISGIFT;// 是否赠品
    private String GIFTINTEGRAL;// 赠送积分
    private String VERSION;// 版本
    private String WRITETIME;// 编写时间
    private String MODIFYER;// 修改人
    private String MODIFYTIME;
    private String PRICETYPE;// 价格类型
    private String MINSTOCKNUMBER;// 最小库存量
    private String MAXSTOCKNUMBER;// 最大库存量
    private String ISSTOCKTIPS;// 是否库存提醒
    private String INVALIDDAY;// 过期天数
    private String PRICE1;// 价格1
    private String PRICE2;
    private String PRICE3;
    private String PRICE4;
    private String PRICE5;
    private String PRICE6;
    private String GOODSMODE;// 规格
    private String UNITNAME;// 单位名称
    private String STOCKQTY;// 库存量
    private String REMARK;// 备注
    private String WRITER;// 编辑
    private String RN;
    private String TYPENAME;// 类型名称
    private String ORDERNO;// 单据编号
    private String SALEQTY;// 销售数量
    /**结算价格*/
    private String BALANCEPRICE;
    private String DISPRICE;
    /**是否会员打折*/
    private boolean ISVIPDISCOUNT;
    /** 临时价格 */
    private String tempPrice = "0";
    /** 实收 */
    private String trueMoney = "0";

    /**
     * A plain flag with no logic attached; it appears in toString but nothing in this class reads
     * it.
     */
    private boolean isUpdate;

    /**
     * Kept apart from isUpdatePrice; neither flag changes any price field in this class.
     */
    private boolean isGDGoods;

    private boolean isUpdatePrice = false;

    /**
     * Defaults to false; the setter parameter is named isAllowZeroPrice, but it writes this same
     * field.
     */
    private boolean isAllowZero;

    /**
     * Boolean accessors drop the is prefix in their setters (setGDGoods, setAllowZero, setUpdate),
     * so accessor pairs are matched by these names.
     */
    public boolean isGDGoods() {
	return isGDGoods;
    }

    public void setGDGoods(boolean isGDGoods) {
	this.isGDGoods = isGDGoods;
    }

    public String getBALANCEPRICE() {
	return BALANCEPRICE;
    }

    public void setBALANCEPRICE(String BALANCEPRICE) {
	this.BALANCEPRICE = BALANCEPRICE;
    }

    public boolean isUpdatePrice() {
	return isUpdatePrice;
    }

    public void setUpdatePrice(boolean updatePrice) {
	isUpdatePrice = updatePrice;
    }

    public String getDISPRICE() {
	return DISPRICE;
    }

    public void setDISPRICE(String DISPRICE) {
	this.DISPRICE = DISPRICE;
    }

    public boolean isAllowZero() {
	return isAllowZero;
    }

    /**
     * Stores the value as given; nothing here checks a price against zero.
     */
    public void setAllowZero(boolean isAllowZeroPrice) {
	this.isAllowZero = isAllowZeroPrice;
    }

    public boolean isISVIPDISCOUNT() {
	return ISVIPDISCOUNT;
    }

    public void setISVIPDISCOUNT(boolean ISVIPDISCOUNT) {
	this.ISVIPDISCOUNT = ISVIPDISCOUNT;
    }

    /**
     * Returned as stored, possibly null; PURPRICE1 is independent of PURPRICE and neither setter
     * touches the other.
     */
    public String getPURPRICE1() {
	return PURPRICE1;
    }

    public void setPURPRICE1(String pURPRICE1) {
	PURPRICE1 = pURPRICE1;
    }

    /**
     * A primitive float that starts at 0.0 but is reached through boxed Float accessors, so
     * passing null to setSellerNum throws NullPointerException during unboxing.
     */
    private float sellerNum;

    /**
     * Starts as "0"; each setPRICE call replaces it with the new price, null included.
     */
    public String getTempPrice() {
	return tempPrice;
    }

    /**
     * Starts as "0" and changes only through setTrueMoney; nothing here relates it to PRICE or
     * sellerNum.
     */
    public String getTrueMoney() {
	return trueMoney;
    }

    public void setTrueMoney(String trueMoney) {
	this.trueMoney = trueMoney;
    }

    /**
     * Setting this after setPRICE keeps a custom working price; setting it before will be lost at
     * the next setPRICE.
     */
    public void setTempPrice(String tempPrice) {
	this.tempPrice = tempPrice;
    }

    public String getID() {
	return ID;
    }

    public void setID(String iD) {
	ID = iD;
    }

    public String getCOMPANYID() {
	return COMPANYID;
    }

    public void setCOMPANYID(String cOMPANYID) {
	COMPANYID = cOMPANYID;
    }

    public String getCODE() {
	return CODE;
    }

    public void setCODE(String cODE) {
	CODE = cODE;
    }

    public String getNAME() {
	return NAME;
    }

    public String getTYPEID() {
	return TYPEID;
    }

    public void setTYPEID(String TYPEID) {
	this.TYPEID = TYPEID;
    }

    public void setNAME(String nAME) {
	NAME = nAME;
    }

    public String getUNITID() {
	return UNITID;
    }

    public void setUNITID(String uNITID) {
	UNITID = uNITID;
    }

    public String getSTATUS() {
	return STATUS;
    }

    public void setSTATUS(String sTATUS) {
	STATUS = sTATUS;
    }

    public String getPRICE() {
	return PRICE;
    }

    public String getTYPENAME() {
	return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
	this.TYPENAME = TYPENAME;
    }

    /**
     * Mirrors the price into tempPrice first: for example, setTempPrice("8") then setPRICE("10")
     * leaves both fields at "10", so any earlier override is discarded.
     */
    public void setPRICE(String pRICE) {
	setTempPrice(pRICE);
	PRICE = pRICE;
    }

    public String getVIPPRICE() {
	return VIPPRICE;
    }

    public void setVIPPRICE(String vIPPRICE) {
	VIPPRICE = vIPPRICE;
    }

    public String getPURPRICE() {
	return PURPRICE;
    }

    public void setPURPRICE(String pURPRICE) {
	PURPRICE = pURPRICE;
    }

    public String getINTEGRAL() {
	return INTEGRAL;
    }

    public void setINTEGRAL(String iNTEGRAL) {
	INTEGRAL = iNTEGRAL;
    }

    public String getISCALCORTIME() {
	return ISCALCORTIME;
    }

    public void setISCALCORTIME(String iSCALCORTIME) {
	ISCALCORTIME = iSCALCORTIME;
    }

    public String getSTOCKNUMBER() {
	return STOCKNUMBER;
    }

    public void setSTOCKNUMBER(String sTOCKNUMBER) {
	STOCKNUMBER = sTOCKNUMBER;
    }

    public String getPOSNUMBER() {
	return POSNUMBER;
    }

    public void setPOSNUMBER(String pOSNUMBER) {
	POSNUMBER = pOSNUMBER;
    }

    public String getISGIFT() {
	return ISGIFT;
    }

    public void setISGIFT(String iSGIFT) {
	ISGIFT = iSGIFT;
    }

    public String getGIFTINTEGRAL() {
	return GIFTINTEGRAL;
    }

    public void setGIFTINTEGRAL(String gIFTINTEGRAL) {
	GIFTINTEGRAL = gIFTINTEGRAL;
    }

    public String getVERSION() {
	return VERSION;
    }

    public void setVERSION(String vERSION) {
	VERSION = vERSION;
    }

    public String getWRITETIME() {
	return WRITETIME;
    }

    public void setWRITETIME(String wRITETIME) {
	WRITETIME = wRITETIME;
    }

    public String getMODIFYER() {
	return MODIFYER;
    }

    public void setMODIFYER(String mODIFYER) {
	MODIFYER = mODIFYER;
    }

    public boolean isUpdate() {
	return isUpdate;
    }

    public void setUpdate(boolean update) {
	isUpdate = update;
    }

    public String getMODIFYTIME() {
	return MODIFYTIME;
    }

    public void setMODIFYTIME(String mODIFYTIME) {
	MODIFYTIME = mODIFYTIME;
    }

    public String getPRICETYPE() {
	return PRICETYPE;
    }

    public void setPRICETYPE(String pRICETYPE) {
	PRICETYPE = pRICETYPE;
    }

    public String getMINSTOCKNUMBER() {
	return MINSTOCKNUMBER;
    }

    public void setMINSTOCKNUMBER(String mINSTOCKNUMBER) {
	MINSTOCKNUMBER = mINSTOCKNUMBER;
    }

    public String getMAXSTOCKNUMBER() {
	return MAXSTOCKNUMBER;
    }

    public void setMAXSTOCKNUMBER(String mAXSTOCKNUMBER) {
	MAXSTOCKNUMBER = mAXSTOCKNUMBER;
    }

    public String getISSTOCKTIPS() {
	return ISSTOCKTIPS;
    }

    public void setISSTOCKTIPS(String iSSTOCKTIPS) {
	ISSTOCKTIPS = iSSTOCKTIPS;
    }

    public String getINVALIDDAY() {
	return INVALIDDAY;
    }

    public void setINVALIDDAY(String iNVALIDDAY) {
	INVALIDDAY = iNVALIDDAY;
    }

    public String getPRICE1() {
	return PRICE1;
    }

    public void setPRICE1(String pRICE1) {
	PRICE1 = pRICE1;
    }

    public String getPRICE2() {
	return PRICE2;
    }

    public void setPRICE2(String pRICE2) {
	PRICE2 = pRICE2;
    }

    public String getPRICE3() {
	return PRICE3;
    }

    public void setPRICE3(String pRICE3) {
	PRICE3 = pRICE3;
    }

    public String getPRICE4() {
	return PRICE4;
    }

    public void setPRICE4(String pRICE4) {
	PRICE4 = pRICE4;
    }

    public String getPRICE5() {
	return PRICE5;
    }

    public void setPRICE5(String pRICE5) {
	PRICE5 = pRICE5;
    }

    public String getPRICE6() {
	return PRICE6;
    }

    public void setPRICE6(String pRICE6) {
	PRICE6 = pRICE6;
    }

    public String getGOODSMODE() {
	return GOODSMODE;
    }

    public void setGOODSMODE(String gOODSMODE) {
	GOODSMODE = gOODSMODE;
    }

    public String getUNITNAME() {
	return UNITNAME;
    }

    public void setUNITNAME(String uNITNAME) {
	UNITNAME = uNITNAME;
    }

    public String getSTOCKQTY() {
	return STOCKQTY;
    }

    public void setSTOCKQTY(String sTOCKQTY) {
	STOCKQTY = sTOCKQTY;
    }

    public String getRN() {
	return RN;
    }

    public void setRN(String rN) {
	RN = rN;
    }

    public String getREMARK() {
	return REMARK;
    }

    public void setREMARK(String rEMARK) {
	REMARK = rEMARK;
    }

    public String getWRITER() {
	return WRITER;
    }

    public void setWRITER(String wRITER) {
	WRITER = wRITER;
    }

    /**
     * A null order number is returned as an empty string, unlike SPGLBean, whose getter returns
     * null.
     */
    public String getORDERNO() {
	return ORDERNO == null ? "" : ORDERNO;
    }

    public void setORDERNO(String oRDERNO) {
	ORDERNO = oRDERNO;
    }

    /**
     * Null becomes an empty string; the field itself stays null, and toString prints it as null.
     */
    public String getSALEQTY() {
	return SALEQTY == null ? "" : SALEQTY;
    }

    public void setSALEQTY(String SALEQTY) {
	this.SALEQTY = SALEQTY;
    }

    /**
     * Autoboxes the stored float, so the result is never null even if no quantity was ever set.
     */
    public Float getSellerNum() {
	return sellerNum;
    }

    /**
     * Unboxes into the float field, so the argument must be non-null.
     */
    public void setSellerNum(Float sellerNum) {
	this.sellerNum = sellerNum;
    }

    /**
     * Reads fields directly rather than through the null-guarded getters, so unset values print as
     * null. BALANCEPRICE, DISPRICE, ISVIPDISCOUNT, isGDGoods and isUpdatePrice are not included,
     * and any new field must be added here by hand to show up.
     */
    @Override
    public String toString() {
	// sellerNum prints in float form, so a quantity of 2 appears as 2.0.
	return "SPGLBean1{" + "ID='" + ID + '\'' + ", COMPANYID='" + COMPANYID + '\'' + ", CODE='" + CODE + '\''
		+ ", NAME='" + NAME + '\'' + ", UNITID='" + UNITID + '\'' + ", STATUS='" + STATUS + '\'' + ", PRICE='"
		+ PRICE + '\'' + ", VIPPRICE='" + VIPPRICE + '\'' + ", PURPRICE='" + PURPRICE + '\'' + ", PURPRICE1='"
		+ PURPRICE1 + '\'' + ", INTEGRAL='" + INTEGRAL + '\'' + ", ISCALCORTIME='" + ISCALCORTIME + '\''
		+ ", STOCKNUMBER='" + STOCKNUMBER + '\'' + ", POSNUMBER='" + POSNUMBER + '\'' + ", ISGIFT='" + ISGIFT
		+ '\'' + ", GIFTINTEGRAL='" + GIFTINTEGRAL + '\'' + ", VERSION='" + VERSION + '\'' + ", WRITETIME='"
		+ WRITETIME + '\'' + ", MODIFYER='" + MODIFYER + '\'' + ", MODIFYTIME='" + MODIFYTIME + '\''
		+ ", PRICETYPE='" + PRICETYPE + '\'' + ", MINSTOCKNUMBER='" + MINSTOCKNUMBER + '\'' + ", MAXSTOCKNUMBER='"
		+ MAXSTOCKNUMBER + '\'' + ", ISSTOCKTIPS='" + ISSTOCKTIPS + '\'' + ", INVALIDDAY='" + INVALIDDAY + '\''
		+ ", PRICE1='" + PRICE1 + '\'' + ", PRICE2='" + PRICE2 + '\'' + ", PRICE3='" + PRICE3 + '\'' + ", PRICE4='"
		+ PRICE4 + '\'' + ", PRICE5='" + PRICE5 + '\'' + ", PRICE6='" + PRICE6 + '\'' + ", GOODSMODE='" + GOODSMODE
		+ '\'' + ", UNITNAME='" + UNITNAME + '\'' + ", STOCKQTY='" + STOCKQTY + '\'' + ", REMARK='" + REMARK + '\''
		+ ", WRITER='" + WRITER + '\'' + ", RN='" + RN + '\'' + ", TYPENAME='" + TYPENAME + '\'' + ", TYPEID='"
		+ TYPEID + '\'' + ", ORDERNO='" + ORDERNO + '\'' + ", SALEQTY='" + SALEQTY + '\'' + ", tempPrice='"
		+ tempPrice + '\'' + ", trueMoney='" + trueMoney + '\'' + ", isUpdate=" + isUpdate + ", isAllowZero="
		+ isAllowZero + ", sellerNum=" + sellerNum + '}';
    }
}
