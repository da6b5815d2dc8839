/*
 * Holds one slice of a pie chart: a name, an amount as text, a rate, a category value and a colour
 * string. It does not implement Serializable, so Java serialization of an object holding one
 * fails.
 */
package andr.members2.bean.baobiao;

import andr.members2.utils.Utils;

/**
 * 饼状图
 * 
 */
public class HYFXPieChartBean {
	private String PAYMONEY;// 支付方式名称
	private Float AMOUNTRATE;// 各项占比
	private String AMOUNT;// 各项支出合计金额
	private Float AMONUTTPYE;// 支出项目类别 :产品：1、服务：2、充值：3
	private String COLOR;// 颜色


	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}

	public String getAMOUNT() {
		return AMOUNT;
	}

	public void setAMOUNT(String aMOUNT) {
		AMOUNT = aMOUNT;
	}

	public Float getAMONUTTPYE() {
		return AMONUTTPYE;
	}

	public void setAMONUTTPYE(Float aMONUTTPYE) {
		AMONUTTPYE = aMONUTTPYE;
	}

	/**
	 * Returns the rate after Utils.get2Point rather than the raw field, so it can differ from the
	 * value toString prints.
	 */
	public Float getAMOUNTRATE() {
		return Utils.get2Point(AMOUNTRATE);
	}

	public void setAMOUNTRATE(Float aMOUNTRATE) {
		AMOUNTRATE = aMOUNTRATE;
	}

	@Override
	public String toString() {
		return "HYFXPieChartBean [PAYMONEY=" + PAYMONEY + ", AMOUNTRATE="
				+ AMOUNTRATE + ", AMOUNT=" + AMOUNT + ", AMONUTTPYE="
				+ AMONUTTPYE + "]";
	}

	public String getCOLOR() {
		return COLOR;
	}

	public void setCOLOR(String cOLOR) {
		COLOR = cOLOR;
	}
	
}
