/*
 * Holds one detail row of the member analysis: a single goods line of a bill, with goods name and
 * code, quantity, unit price, amount paid, bill number, bill id, dates and the member it belongs
 * to. All thirteen fields are Strings with plain accessors, and toString prints every one of them
 * in declaration order.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 会员分析详单表
 * 
 */
public class HYFXDetailsBean implements Serializable {
	private String GOODSNAME;// 商品名称
	private String GOODSCODE;// 商品代码
	/**
	 * Money and quantity are text, so comparing them as Strings puts "100" before "20"; sorting or
	 * summing rows by value needs parsing first.
	 */
	private String PAYMONEY;// 销售金额
	private String DETAILQTY;// 销售数量
	private String VIPCODE;// 会员手机
	private String RN;// 行号
	private String DATESTR;// 日期
	private String BILLNO;// 单据编号
	private String VIPNAME;// 会员昵称
	private String BILLDATE;// 单据日期
	private String VIPID;// 会员ID

	/**
	 * DETAILPRICE and BILLID have no inline note; like the other fields they are stored and
	 * returned as text without checks.
	 */
	private String DETAILPRICE;
	private String BILLID;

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

	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}

	public String getDETAILQTY() {
		return DETAILQTY;
	}

	public void setDETAILQTY(String dETAILQTY) {
		DETAILQTY = dETAILQTY;
	}

	public String getVIPCODE() {
		return VIPCODE;
	}

	public void setVIPCODE(String vIPCODE) {
		VIPCODE = vIPCODE;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	public String getDATESTR() {
		return DATESTR;
	}

	public void setDATESTR(String dATESTR) {
		DATESTR = dATESTR;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String bILLNO) {
		BILLNO = bILLNO;
	}

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}

	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}

	public String getDETAILPRICE() {
		return DETAILPRICE;
	}

	public void setDETAILPRICE(String dETAILPRICE) {
		DETAILPRICE = dETAILPRICE;
	}

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}

	/**
	 * Because every field is included, the declared fields and the printed output line up one to
	 * one, and a null field prints as "null".
	 */
	@Override
	public String toString() {
		return "HYFXDetailsBean [GOODSNAME=" + GOODSNAME + ", GOODSCODE="
				+ GOODSCODE + ", PAYMONEY=" + PAYMONEY + ", DETAILQTY="
				+ DETAILQTY + ", VIPCODE=" + VIPCODE + ", RN=" + RN
				+ ", DATESTR=" + DATESTR + ", BILLNO=" + BILLNO + ", VIPNAME="
				+ VIPNAME + ", BILLDATE=" + BILLDATE + ", VIPID=" + VIPID
				+ ", DETAILPRICE=" + DETAILPRICE + ", BILLID=" + BILLID + "]";
	}

}
