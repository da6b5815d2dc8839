/*
 * Holds one row of the member analysis list: position, member id, phone and nickname, quantity,
 * sales amount, gross profit, shop and a row number. Every field is a String that passes through
 * its accessors unchanged.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 会员分析list表
 * 
 */
public class HYFXListBean implements Serializable {
	private String FORDER;// 序号
	private String VIPID;// 会员ID
	private String VIPCODE;// 会员手机
	private String VIPNAME;// 会员昵称
	private String DETAILQTY;// 销售数量
	private String SALEMONEY;// 销售金额
	private String GROSSPROFIT;// 销售毛利
	private String SHOPID;// 营业店面
	/**
	 * RN has no inline note and, like FORDER, is held as text; neither is checked for being
	 * numeric.
	 */
	private String RN;

	public String getFORDER() {
		return FORDER;
	}

	/**
	 * The parameter has exactly the field's name, so "this." is needed here, unlike the other
	 * setters, whose parameters differ from their fields in case.
	 */
	public void setFORDER(String FORDER) {
		this.FORDER = FORDER;
	}

	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}

	public String getVIPCODE() {
		return VIPCODE;
	}

	public void setVIPCODE(String vIPCODE) {
		VIPCODE = vIPCODE;
	}

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}

	public String getDETAILQTY() {
		return DETAILQTY;
	}

	public void setDETAILQTY(String dETAILQTY) {
		DETAILQTY = dETAILQTY;
	}

	public String getSALEMONEY() {
		return SALEMONEY;
	}

	public void setSALEMONEY(String sALEMONEY) {
		SALEMONEY = sALEMONEY;
	}

	public String getGROSSPROFIT() {
		return GROSSPROFIT;
	}

	public void setGROSSPROFIT(String gROSSPROFIT) {
		GROSSPROFIT = gROSSPROFIT;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	/**
	 * Prints every field except SHOPID, whose accessors come after this method.
	 */
	@Override
	public String toString() {
		return "HYFXBean [FORDER=" + FORDER + ", VIPID=" + VIPID
				+ ", VIPCODE=" + VIPCODE + ", VIPNAME=" + VIPNAME
				+ ", DETAILQTY=" + DETAILQTY + ", SALEMONEY=" + SALEMONEY
				+ ", GROSSPROFIT=" + GROSSPROFIT + ", RN=" + RN + "]";
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}

}
