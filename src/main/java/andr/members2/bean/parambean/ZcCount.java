/*
 * Holds the two totals of the expense list as text, filled through the setters and read back
 * through the getters; nothing is summed or checked here.
 */
package andr.members2.bean.parambean;

import java.io.Serializable;

/**
 * Totals of the expense list: bill count and money.
 */
public class ZcCount implements Serializable {
    /**
     * Stored as text rather than a number, so a reader must parse it before any arithmetic, and it
     * is null until set.
     */
    private String SumCount;
    private String SumMoney;

    public String getSumCount() {
        return SumCount;
    }

    public void setSumCount(String SumCount) {
        this.SumCount = SumCount;
    }

    public String getSumMoney() {
        return SumMoney;
    }

    public void setSumMoney(String SumMoney) {
        this.SumMoney = SumMoney;
    }
}
