/*
 * Carries one expense row as strings: bill identifiers, a date, an item, an amount, shop, pay
 * type, user and employee names, a row value RN and a remark. Only the remark getter rewrites its
 * value. Every other getter returns its field as stored, so unset fields come back null.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class BalanceExpendBean implements Serializable {

	private String BILLID;
	private String BILLNO;
	private String FDATE;
	private String ITEMNAME;
	private String MONEY;
	private String SHOPNAME;
	private String PAYTYPENAME;
	private String USERNAME;
	private String EMPNAME;
	/**
	 * RN is a string here, unlike the int RN in BalanceTurnOverBean, so numeric ordering by it
	 * needs a conversion first.
	 */
	private String RN;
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

	public String getITEMNAME() {
		return ITEMNAME;
	}

	public void setITEMNAME(String ITEMNAME) {
		this.ITEMNAME = ITEMNAME;
	}

	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String MONEY) {
		this.MONEY = MONEY;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String SHOPNAME) {
		this.SHOPNAME = SHOPNAME;
	}

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String PAYTYPENAME) {
		this.PAYTYPENAME = PAYTYPENAME;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String USERNAME) {
		this.USERNAME = USERNAME;
	}

	public String getEMPNAME() {
		return EMPNAME;
	}

	public void setEMPNAME(String EMPNAME) {
		this.EMPNAME = EMPNAME;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}

	/**
	 * A null remark becomes an empty string, so callers can show or concatenate it without a null
	 * check, for example when text is put straight into a view.
	 */
	public String getREMARK() {
		return REMARK == null ? "" : REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

}
