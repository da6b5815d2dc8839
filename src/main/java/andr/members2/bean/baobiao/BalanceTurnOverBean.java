/*
 * Holds one turnover row. Unlike the all-string sibling beans, the amount is a BigDecimal and the
 * row value RN is an int, so callers can sum and compare these without parsing. Other fields are
 * strings with plain accessors. The getters for the sales employee name and the remark map null to
 * an empty string, while every other reference field reads null until set.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;
import java.math.BigDecimal;

public class BalanceTurnOverBean implements Serializable {

	private String BILLID;
	private String BILLNO;
	private String FDATE;
	private String BILLTYPENAME;
	private String VIPID;
	private String VIPCODE;
	private String VIPNAME;
	/**
	 * PAYMONEY keeps whatever scale it was set with. No rounding is applied here, and it stays
	 * null when unset, so summing code must skip or zero nulls.
	 */
	private BigDecimal PAYMONEY;
	private String PAYTYPENAME;
	private String SHOPNAME;
	private String USERNAME;
	/**
	 * As a primitive int, an unset RN reads as 0, which cannot be told apart from a real value of
	 * 0.
	 */
	private int RN;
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

	public int getRN() {
		return RN;
	}

	public void setRN(int RN) {
		this.RN = RN;
	}

	/**
	 * BigDecimal is immutable, so returning the stored instance does not let a caller change this
	 * bean's amount.
	 */
	public BigDecimal getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(BigDecimal PAYMONEY) {
		this.PAYMONEY = PAYMONEY;
	}

	public String getREMARK() {
		return REMARK == null ? "" : REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	/**
	 * Null becomes an empty string, matching getREMARK, so both text columns can be shown without
	 * null checks.
	 */
	public String getSALEEMPNAME() {
		return SALEEMPNAME == null ? "" : SALEEMPNAME;
	}

	public void setSALEEMPNAME(String SALEEMPNAME) {
		this.SALEEMPNAME = SALEEMPNAME;
	}

}
