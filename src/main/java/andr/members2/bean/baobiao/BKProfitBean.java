/*
 * Holds four report values as plain strings behind getters and setters, with no parsing, rounding
 * or checks between them. Each value stays null until its setter runs, and Serializable lets an
 * instance go through Java serialization as a whole.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class BKProfitBean implements Serializable {

	private String SUMPAYMONEY;// 销售金额
	private String SUMGPMONEY;
	private String RATE;
	private String PAYCOUNT;// 销售总数

	public String getSUMPAYMONEY() {
		return SUMPAYMONEY;
	}

	public void setSUMPAYMONEY(String sUMPAYMONEY) {
		SUMPAYMONEY = sUMPAYMONEY;
	}

	public String getSUMGPMONEY() {
		return SUMGPMONEY;
	}

	public void setSUMGPMONEY(String sUMGPMONEY) {
		SUMGPMONEY = sUMGPMONEY;
	}

	public String getRATE() {
		return RATE;
	}

	public void setRATE(String rATE) {
		RATE = rATE;
	}

	public String getPAYCOUNT() {
		return PAYCOUNT;
	}

	public void setPAYCOUNT(String pAYCOUNT) {
		PAYCOUNT = pAYCOUNT;
	}
}
