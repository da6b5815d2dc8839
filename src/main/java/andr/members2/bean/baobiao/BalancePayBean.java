/*
 * Holds one payment-bill row entirely as strings, set and read through plain accessors with no
 * conversion or validation. Two date fields, BILLDATE and FDATE, are kept side by side, and the
 * class never copies or derives one from the other. Only getREMARK alters what it returns, mapping
 * null to an empty string. Every other unset field reads back as null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class BalancePayBean implements Serializable {

	private String BILLID;
	private String BILLNO;
	private String VIPNAME;
	private String BILLDATE;
	/**
	 * ADDMONEY is an unparsed string, so any sum over rows must parse it and cope with null or
	 * non-numeric text.
	 */
	private String ADDMONEY;
	private String BILLTYPENAME;
	private String SHOPNAME;
	private String USERNAME;
	/**
	 * SM is stored and returned untouched, and nothing here ties it to any other field.
	 */
	private String SM;
	private String VIPCODE;
	private String FDATE;
	private String RN;
	private String REMARK;
	/**
	 * PAYTYPEID is the only identifier of the pay type in this bean, with no name field beside it,
	 * unlike the PAYTYPENAME fields in the sibling row beans.
	 */
	private String PAYTYPEID;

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

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String BILLDATE) {
		this.BILLDATE = BILLDATE;
	}

	public String getFDATE() {
		return FDATE;
	}

	public void setFDATE(String FDATE) {
		this.FDATE = FDATE;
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

	public String getADDMONEY() {
		return ADDMONEY;
	}

	public void setADDMONEY(String ADDMONEY) {
		this.ADDMONEY = ADDMONEY;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String USERNAME) {
		this.USERNAME = USERNAME;
	}

	public String getBILLTYPENAME() {
		return BILLTYPENAME;
	}

	public void setBILLTYPENAME(String BILLTYPENAME) {
		this.BILLTYPENAME = BILLTYPENAME;
	}

	public String getSM() {
		return SM;
	}

	public void setSM(String SM) {
		this.SM = SM;
	}

	public String getPAYTYPEID() {
		return PAYTYPEID;
	}

	public void setPAYTYPEID(String PAYTYPEID) {
		this.PAYTYPEID = PAYTYPEID;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}

	/**
	 * Null maps to an empty string so display code can use the remark directly. A remark that was
	 * set to an actual value is returned unchanged.
	 */
	public String getREMARK() {
		return REMARK == null ? "" : REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

}
