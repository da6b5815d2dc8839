/*
 * Holds one row of a goods sales analysis as strings: quantity, sale money, unit price, gross
 * profit, prices and the goods' identifiers. Only getPRICE and getPURPRICE replace null with an
 * empty string; every other getter can return null. It is Serializable with no declared
 * serialVersionUID.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class SPFXCountBean implements Serializable {

	private String DETAILPRICE;
	private String SALEMONEY;
	private String GOODSNAME; // 商品名称
	/**
	 * Although the comment calls this an ID, GOODSID below is a separate field; the two are set
	 * and read independently.
	 */
	private String GOODSCODE; // 商品ID
	private String DETAILQTY; // 销售数量
	private String GROSSPROFITMONEY; // 毛利额
	private String RN; // 行号

	private String GOODSID;

	private String PRICE;//零售价 表shop中
	private String PURPRICE;//销售价格 上面

	public String getDETAILPRICE() {
		return DETAILPRICE;
	}

	public void setDETAILPRICE(String dETAILPRICE) {
		DETAILPRICE = dETAILPRICE;
	}

	public String getSALEMONEY() {
		return SALEMONEY;
	}

	public void setSALEMONEY(String sALEMONEY) {
		SALEMONEY = sALEMONEY;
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

	public String getDETAILQTY() {
		return DETAILQTY;
	}

	public void setDETAILQTY(String dETAILQTY) {
		DETAILQTY = dETAILQTY;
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

	public String getGOODSID() {
		return GOODSID;
	}

	public void setGOODSID(String GOODSID) {
		this.GOODSID = GOODSID;
	}

	public String getPRICE() {
		// Null becomes "", so callers always get text. An absent price reads as "" rather than
		// "0", so parsing it as a number still needs a check.
		return PRICE == null ? "" : PRICE;
	}

	public void setPRICE(String PRICE) {
		this.PRICE = PRICE;
	}

	public String getPURPRICE() {
		return PURPRICE == null ? "" : PURPRICE;
	}

	public void setPURPRICE(String PURPRICE) {
		this.PURPRICE = PURPRICE;
	}
}
