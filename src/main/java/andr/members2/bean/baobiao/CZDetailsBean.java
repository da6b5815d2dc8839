/*
 * Stores one recharge-detail row as strings: bill number and date, member code and name, bill and
 * pay type names, added and gift amounts, SM, a remark and a row value RN. Every getter here, the
 * remark getter included, returns its field unchanged. Unlike BalanceRechargeBean and
 * ConsumptionBean, an unset remark comes back as null, not as an empty string.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class CZDetailsBean implements Serializable {

	private String BILLNO;
	private String BILLDATE;
	/**
	 * ADDMONEY and GIFTMONEY are independent strings. No total is kept, so callers add them after
	 * parsing each one.
	 */
	private String ADDMONEY;
	private String SHOPNAME;
	private String VIPCODE;
	private String VIPNAME;
	private String BILLTYPENAME;
	private String PAYTYPENAME;
	private String GIFTMONEY;
	private String SM;
	private String REMARK;
	/**
	 * RN is kept as a string, so ordering rows by it numerically needs a conversion.
	 */
	private String RN;

	public String getSM() {
		return SM;
	}

	public void setSM(String sM) {
		SM = sM;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String BILLNO) {
		this.BILLNO = BILLNO;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String BILLDATE) {
		this.BILLDATE = BILLDATE;
	}

	public String getADDMONEY() {
		return ADDMONEY;
	}

	public void setADDMONEY(String ADDMONEY) {
		this.ADDMONEY = ADDMONEY;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String SHOPNAME) {
		this.SHOPNAME = SHOPNAME;
	}

	public String getVIPCODE() {
		return VIPCODE;
	}

	public void setVIPCODE(String VIPCODE) {
		this.VIPCODE = VIPCODE;
	}

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String VIPNAME) {
		this.VIPNAME = VIPNAME;
	}

	public String getGIFTMONEY() {
		return GIFTMONEY;
	}

	public void setGIFTMONEY(String GIFTMONEY) {
		this.GIFTMONEY = GIFTMONEY;
	}

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String PAYTYPENAME) {
		this.PAYTYPENAME = PAYTYPENAME;
	}

	public String getBILLTYPENAME() {
		return BILLTYPENAME;
	}

	public void setBILLTYPENAME(String BILLTYPENAME) {
		this.BILLTYPENAME = BILLTYPENAME;
	}

	/**
	 * The raw field is returned, so display code must handle null itself, since no empty-string
	 * default is applied.
	 */
	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}
}
