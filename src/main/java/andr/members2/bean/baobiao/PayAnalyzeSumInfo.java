/*
 * Carries the bill count and money total of a payment analysis as strings; unlike the row bean,
 * its getters can return null.
 */
package andr.members2.bean.baobiao;

public class PayAnalyzeSumInfo {
    private String BILLCOUNT;
    private String MONEY;

    public String getBILLCOUNT() {
        return BILLCOUNT;
    }

    public void setBILLCOUNT(String BILLCOUNT) {
        this.BILLCOUNT = BILLCOUNT;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }
}
