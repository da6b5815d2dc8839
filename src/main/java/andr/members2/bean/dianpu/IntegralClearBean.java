/*
 * Plain serializable holder for one entry of a store's agreed points-clearing list, with six
 * String fields behind getters and setters; it has no logic, so each field is null until set.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 店铺详情约定积分清零的bean
 *
 */
public class IntegralClearBean implements Serializable {

	/**
	 * All six fields are Strings, so dates and counts are kept exactly as received and a caller
	 * must parse them before doing any arithmetic.
	 */
	private String BILLID;
	private String REMARK;
	private String RN;
	private String BILLDATE;
	private String DATESTR;
	private String VIPCOUNT;

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String BILLID) {
		this.BILLID = BILLID;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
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

	public String getDATESTR() {
		return DATESTR;
	}

	public void setDATESTR(String DATESTR) {
		this.DATESTR = DATESTR;
	}

	public String getVIPCOUNT() {
		return VIPCOUNT;
	}

	public void setVIPCOUNT(String VIPCOUNT) {
		this.VIPCOUNT = VIPCOUNT;
	}
}
