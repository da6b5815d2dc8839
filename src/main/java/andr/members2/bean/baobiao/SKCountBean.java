/*
 * Holds one row of a per-customer receipt ranking, all as strings returned exactly as set, with no
 * null defaults. It is Serializable without a declared serialVersionUID, so the JVM computes one
 * from the class shape, and adding or removing a field changes it.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class SKCountBean implements Serializable{

	private String DETAILQTY; // 收款金额
	private String VIPTYPE; // 客户类别
	private String BILLCOUNT; // 单据数
	private String VIPNAME; // 客户名称
	private String VIPID; // 客户id
	/**
	 * RN and FORDER are set independently, so a row's position and its ranking number need not
	 * match.
	 */
	private String RN; // 行号
	private String FORDER; // 排行号

	public String getDETAILQTY() {
		return DETAILQTY;
	}

	public void setDETAILQTY(String dETAILQTY) {
		DETAILQTY = dETAILQTY;
	}

	public String getVIPTYPE() { return VIPTYPE; }

	public void setVIPTYPE(String VIPTYPE) { this.VIPTYPE = VIPTYPE; }

	public String getBILLCOUNT() {
		return BILLCOUNT;
	}

	public void setBILLCOUNT(String bILLCOUNT) {
		BILLCOUNT = bILLCOUNT;
	}

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}
	public String getVIPID() {
		return VIPID;
	}
	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}


	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}

	public String getFORDER() {
		return FORDER;
	}

	public void setFORDER(String FORDER) {
		this.FORDER = FORDER;
	}

}
