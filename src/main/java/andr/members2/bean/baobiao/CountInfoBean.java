/*
 * Keeps a bill count and two BigDecimal totals and returns both totals as strings with exactly two
 * decimals. Each total getter rounds half-up, writes the rounded value back into its field and
 * returns plain notation. Reading a total therefore changes the stored value, and later reads see
 * the rounded number.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

public class CountInfoBean implements Serializable {

	private int billcount;
	/**
	 * Starts at zero, so getTotalmoney returns "0.00" before any set.
	 */
	private BigDecimal totalmoney = new BigDecimal(BigInteger.ZERO);
	/**
	 * There is no initial value, unlike totalmoney, so getTotalintegral throws
	 * NullPointerException if called before setTotalintegral.
	 */
	private BigDecimal totalintegral;

	public int getBillcount() {
		return billcount;
	}

	public void setBillcount(int billcount) {
		this.billcount = billcount;
	}

	public String getTotalintegral() {
		// The rounded value replaces the field. For example, 2.345 is stored back as 2.35 and
		// returned as "2.35", and 7 becomes "7.00".
		totalintegral = totalintegral.setScale(2, RoundingMode.HALF_UP);
		return totalintegral.toPlainString();
	}

	public void setTotalintegral(BigDecimal totalintegral) {
		this.totalintegral = totalintegral;
	}

	@Override
	public String toString() {
		// Calling getTotalmoney here rounds and stores totalmoney as a side effect, while
		// totalintegral is printed raw, so it may show null or more than two decimals.
		return "CountInfoBean [billcount=" + billcount + ", totalmoney=" + getTotalmoney() + ", totalintegral="
				+ totalintegral + "]";
	}

	public String getTotalmoney() {
		totalmoney = totalmoney.setScale(2, RoundingMode.HALF_UP);
		return totalmoney.toPlainString();
	}

	public void setTotalmoney(String totalmoney) {
		// The text is parsed exactly by the BigDecimal constructor, so a value such as "12.345"
		// keeps every digit until the getter rounds it. Text that is not a decimal number throws
		// NumberFormatException.
		this.totalmoney = new BigDecimal(totalmoney);
	}

}
