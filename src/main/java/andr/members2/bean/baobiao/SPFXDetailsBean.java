/*
 * Holds one line of a goods sales detail report as strings: the sold item with its codes,
 * category, spec, quantity and prices; the bill it belongs to, with date and customer; and
 * discount and gross profit figures. Only getCATEGORYNAME and getCODE turn null into an empty
 * string, and the rest return the stored value, null included. toString lists most fields but
 * leaves out CATEGORYNAME, CODE, SHOPID, SPECS and VIPCODE. It is Serializable without a declared
 * serialVersionUID.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class SPFXDetailsBean implements Serializable {

	private String SALEMONEY;
	private String QTY;//数量
	private String GOODSNAME; // 商品名称 同类品信息品名
	/**
	 * GOODSCODE, CODE and GOODSID are three distinct identifiers that never fill each other, so
	 * code that matches items must pick the right one.
	 */
	private String GOODSCODE; // 条码
	private String PURPRICE;//进价
	private String BILLNO;//销售单号
	private String BILLID;//销售单号id

	private String VIPNAME; // 客户名称
	/**
	 * DISCOUNT and DISCOUNTSTR are independent; setting the rate never updates the display string,
	 * or the reverse.
	 */
	private String DISCOUNT; // 折扣率
	private String GROSSPROFITMONEY; // 毛利额
	private String RN; // 行号
	/**
	 * BILLDATE and DATESTR are likewise separate strings, and neither is parsed or derived from
	 * the other.
	 */
	private String BILLDATE; // 日期

	private String DATESTR;
	private String GOODSID;
	private String SALEPRICE;
	private String CATEGORYNAME;//分类
	private String CODE;//商品编号
	private String DISCOUNTSTR;//折扣Str
	private String PRICE;
	private String SHOPID;
	private String SPECS;//规格

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String SHOPID) {
		this.SHOPID = SHOPID;
	}

	public String getSPECS() {
		return SPECS;
	}

	public void setSPECS(String SPECS) {
		this.SPECS = SPECS;
	}

	public String getCATEGORYNAME() {
		// Null becomes "", so the category can be shown without a null check; an empty category is
		// not replaced with a placeholder.
		return CATEGORYNAME == null ? "" : CATEGORYNAME;
	}

	public void setCATEGORYNAME(String CATEGORYNAME) {
		this.CATEGORYNAME = CATEGORYNAME;
	}

	public String getCODE() {
		return CODE == null ? "" : CODE;
	}

	public void setCODE(String CODE) {
		this.CODE = CODE;
	}

	public String getSALEMONEY() {
		return SALEMONEY;
	}

	public void setSALEMONEY(String sALEMONEY) {
		SALEMONEY = sALEMONEY;
	}

	public String getQTY() {
		return QTY;
	}

	public void setQTY(String qTY) {
		QTY = qTY;
	}

	public String getGOODSNAME() {
		return GOODSNAME;
	}

	public void setGOODSNAME(String gOODSNAME) {
		GOODSNAME = gOODSNAME;
	}

	public String getGOODSCODE() {
		return GOODSCODE;
	}

	public void setGOODSCODE(String gOODSCODE) {
		GOODSCODE = gOODSCODE;
	}

	public String getPURPRICE() {
		return PURPRICE;
	}

	public void setPURPRICE(String PURPRICE) {
		this.PURPRICE = PURPRICE;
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

	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}

	public String getDISCOUNT() {
		return DISCOUNT;
	}

	public void setDISCOUNT(String dISCOUNT) {
		DISCOUNT = dISCOUNT;
	}

	public String getGROSSPROFITMONEY() {
		return GROSSPROFITMONEY;
	}

	public void setGROSSPROFITMONEY(String GROSSPROFITMONEY) {
		this.GROSSPROFITMONEY = GROSSPROFITMONEY;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String BILLDATE) {
		this.BILLDATE = BILLDATE;
	}

	public String getDATESTR() {
		return DATESTR;
	}

	public void setDATESTR(String dATESTR) {
		DATESTR = dATESTR;
	}

	public String getGOODSID() {
		return GOODSID;
	}

	public void setGOODSID(String GOODSID) {
		this.GOODSID = GOODSID;
	}

	public String getSALEPRICE() {
		return SALEPRICE;
	}

	public void setSALEPRICE(String SALEPRICE) {
		this.SALEPRICE = SALEPRICE;
	}

	public String getDISCOUNTSTR() {
		return DISCOUNTSTR;
	}

	public void setDISCOUNTSTR(String DISCOUNTSTR) {
		this.DISCOUNTSTR = DISCOUNTSTR;
	}

	public String getPRICE() {
		return PRICE;
	}

	public void setPRICE(String PRICE) {
		this.PRICE = PRICE;
	}

	@Override
	public String toString() {
		// Reads the raw fields rather than the getters, so unset values print as "null", e.g.
		// "QTY=null".
		return "SPFXDetailsBean [SALEMONEY=" + SALEMONEY + ", QTY=" + QTY
				+ ", GOODSNAME=" + GOODSNAME + ", GOODSCODE=" + GOODSCODE
				+ ", PURPRICE=" + PURPRICE + ", BILLNO=" + BILLNO + ", BILLID="
				+ BILLID + ", VIPNAME=" + VIPNAME + ", DISCOUNT=" + DISCOUNT
				+ ", GROSSPROFITMONEY=" + GROSSPROFITMONEY + ", RN=" + RN
				+ ", BILLDATE=" + BILLDATE + ", DATESTR=" + DATESTR
				+ ", GOODSID=" + GOODSID + ", SALEPRICE=" + SALEPRICE
				+ ", DISCOUNTSTR=" + DISCOUNTSTR + ", PRICE=" + PRICE + "]";
	}

	private String VIPCODE;

	public String getVIPCODE() {
		return VIPCODE;
	}

	public void setVIPCODE(String VIPCODE) {
		this.VIPCODE = VIPCODE;
	}
}
