/*
 * Holds one line of a sales detail list as strings: the bill's number, type and date; the
 * customer's name and code; the goods name and quantity; the pay price and money; the settlement
 * type, shop, company and remark; and gross profit and a row number. Getters return the stored
 * values unchanged, so anything unset comes back null. Numbers such as QTY or PAYMONEY stay text
 * until a caller parses them. It is Serializable with no declared serialVersionUID, so its stream
 * form depends on the current set of fields.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class SaleDetailsBean implements Serializable {

	private String GPMONEY;
	private String VIPNAME;
	private String VIPCODE;
	private String RN;
	private String REMARK;

	private String BILLDATE;
	private String BILLTYPE;
	/**
	 * PAYPRICE, QTY and PAYMONEY are not linked by any calculation here. For example, QTY "2" with
	 * PAYPRICE "10" leaves PAYMONEY as whatever was set, null included.
	 */
	private String PAYPRICE;

	private String QTY;
	private String GOODSNAME;
	private String COMPANYNAME;
	private String PAYMONEY;
	private String BILLNO;
	private String PAYTYPENAME; // 结算方式
	private String SHOPNAME;

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String SHOPNAME) {
		this.SHOPNAME = SHOPNAME;
	}

	public String getBILLTYPE() {
		return BILLTYPE;
	}

	public void setBILLTYPE(String BILLTYPE) {
		this.BILLTYPE = BILLTYPE;
	}

	public String getPAYPRICE() {
		return PAYPRICE;
	}

	public void setPAYPRICE(String PAYPRICE) {
		this.PAYPRICE = PAYPRICE;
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

	public String getCOMPANYNAME() {
		return COMPANYNAME;
	}

	public void setCOMPANYNAME(String cOMPANYNAME) {
		COMPANYNAME = cOMPANYNAME;
	}

	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String BILLNO) {
		this.BILLNO = BILLNO;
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

	public String getGPMONEY() {
		return GPMONEY;
	}

	public void setGPMONEY(String GPMONEY) {
		this.GPMONEY = GPMONEY;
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

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String PAYTYPENAME) {
		this.PAYTYPENAME = PAYTYPENAME;
	}
}
