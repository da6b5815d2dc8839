/*
 * Holds one consumption bill row, with bill and member identifiers, date, bill and pay type names,
 * an amount, employee, shop and user names, a row value RN and a remark, all as strings. The
 * getters return fields as stored, except getREMARK, which turns null into an empty string. The
 * amount stays text, unlike the BigDecimal PAYMONEY of BalanceTurnOverBean, so totals over these
 * rows must parse each amount.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class ConsumptionBean implements Serializable {

	private String BILLID;
	private String BILLNO;
	private String FDATE;
	private String BILLTYPENAME;
	private String VIPID;
	private String VIPCODE;
	private String VIPNAME;
	/**
	 * PAYMONEY is not parsed or rounded here, and a null or non-numeric value passes through
	 * untouched to whoever reads it.
	 */
	private String PAYMONEY;
	private String PAYTYPENAME;
	/**
	 * Here the sales employee name can come back null, unlike BalanceTurnOverBean and
	 * BalanceRechargeBean, which return an empty string for it.
	 */
	private String SALEEMPNAME;
	private String SHOPNAME;
	private String USERNAME;
	/**
	 * RN is text here, so sorting by it as text would put "10" before "9".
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

	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(String PAYMONEY) {
		this.PAYMONEY = PAYMONEY;
	}

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String PAYTYPENAME) {
		this.PAYTYPENAME = PAYTYPENAME;
	}

	public String getSALEEMPNAME() {
		return SALEEMPNAME;
	}

	public void setSALEEMPNAME(String SALEEMPNAME) {
		this.SALEEMPNAME = SALEEMPNAME;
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

	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}

	/**
	 * Null is replaced by an empty string so the remark can be shown as is.
	 */
	public String getREMARK() {
		return REMARK == null ? "" : REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

}
