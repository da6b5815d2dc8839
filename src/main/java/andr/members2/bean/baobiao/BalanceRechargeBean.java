/*
 * Represents one recharge row: bill and member identifiers, three separate amount strings, pay
 * type, shop, user and employee names, a row value RN and a remark, all strings behind plain
 * accessors. ADDMONEY, GIFTMONEY and SUMMONEY are set independently. The class never adds the
 * first two or checks them against the third, so their consistency depends on whoever fills the
 * bean. Two getters, for SALEEMPNAME and REMARK, turn null into an empty string, and the rest
 * return null when unset.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class BalanceRechargeBean implements Serializable {

	private String BILLID;
	private String BILLNO;
	private String FDATE;
	private String BILLTYPENAME;
	private String VIPID;
	private String VIPCODE;
	private String VIPNAME;
	/**
	 * The amount strings are never parsed here. A caller that totals rows must convert each one
	 * and decide what a null amount counts as.
	 */
	private String ADDMONEY;
	private String GIFTMONEY;
	/**
	 * SUMMONEY is whatever value was set. For example, setting ADDMONEY "100" and GIFTMONEY "20"
	 * leaves SUMMONEY null until it is set on its own.
	 */
	private String SUMMONEY;
	private String PAYTYPENAME;
	private String SHOPNAME;
	private String USERNAME;
	private String SM;
	private String RN;
	private String SALEEMPNAME;
	private String REMARK;

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String BILLID) {
		this.BILLID = BILLID;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String BILLNO) {
		this.BILLNO = BILLNO;
	}

	public String getFDATE() {
		return FDATE;
	}

	public void setFDATE(String FDATE) {
		this.FDATE = FDATE;
	}

	public String getBILLTYPENAME() {
		return BILLTYPENAME;
	}

	public void setBILLTYPENAME(String BILLTYPENAME) {
		this.BILLTYPENAME = BILLTYPENAME;
	}

	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String VIPID) {
		this.VIPID = VIPID;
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

	public String getADDMONEY() {
		return ADDMONEY;
	}

	public void setADDMONEY(String ADDMONEY) {
		this.ADDMONEY = ADDMONEY;
	}

	public String getGIFTMONEY() {
		return GIFTMONEY;
	}

	public void setGIFTMONEY(String GIFTMONEY) {
		this.GIFTMONEY = GIFTMONEY;
	}

	public String getSUMMONEY() {
		return SUMMONEY;
	}

	public void setSUMMONEY(String SUMMONEY) {
		this.SUMMONEY = SUMMONEY;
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

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String USERNAME) {
		this.USERNAME = USERNAME;
	}

	public String getSM() {
		return SM;
	}

	public void setSM(String SM) {
		this.SM = SM;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}

	/**
	 * An employee name that was never set reads as an empty string, so a row with no salesperson
	 * shows nothing instead of "null".
	 */
	public String getSALEEMPNAME() {
		return SALEEMPNAME == null ? "" : SALEEMPNAME;
	}

	public void setSALEEMPNAME(String SALEEMPNAME) {
		this.SALEEMPNAME = SALEEMPNAME;
	}

	/**
	 * Same null-to-empty rule as the employee name, applied to the free-text remark.
	 */
	public String getREMARK() {
		return REMARK == null ? "" : REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

}
