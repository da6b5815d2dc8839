/*
 * Holds five summary values, a member count, two card figures, a money total and an integral
 * total, all as strings. They are passed through plain getters and setters with no parsing or
 * defaults, so each reads null until set.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class DataInfo implements Serializable{
	
	private String VipCount;
	
	/**
	 * CardCount and CardQty are separate values. Neither is derived from the other, and both come
	 * only from their setters.
	 */
	private String CardCount;
	private String CardQty;

	/**
	 * The totals are kept as text, unlike the BigDecimal totals in CountInfoBean, so no rounding
	 * or two-decimal formatting is applied here.
	 */
	private String TotalMoney;
	private String TotalIntegral;

	public String getVipCount() {
		return VipCount;
	}
	
	public String getCardCount() {
		return CardCount;
	}

	public void setCardCount(String cardCount) {
		CardCount = cardCount;
	}

	public String getCardQty() {
		return CardQty;
	}

	public void setCardQty(String cardQty) {
		CardQty = cardQty;
	}

	public void setVipCount(String vipCount) {
		VipCount = vipCount;
	}

	public String getTotalMoney() {
		return TotalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		TotalMoney = totalMoney;
	}

	public String getTotalIntegral() {
		return TotalIntegral;
	}

	public void setTotalIntegral(String totalIntegral) {
		TotalIntegral = totalIntegral;
	}



}
