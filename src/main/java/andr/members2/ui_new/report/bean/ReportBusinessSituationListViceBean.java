/*
 * Totals for a bill list: total quantity and bill count as int, bill quantity and bill money as
 * double. Each defaults to 0 when it is not set.
 */
package andr.members2.ui_new.report.bean;

public class ReportBusinessSituationListViceBean {

    /**
     * 总数量
     */
    private int TotalQty;
    /**
    * 账单数量
    */
    private double BillQty;
    /**
     * 账单金额
     */
    private double BillMoney;
    /**
     * 账单数
     */
    private int BillCount;


    public int getTotalQty() {
        return TotalQty;
    }

    public void setTotalQty(int totalQty) {
        TotalQty = totalQty;
    }

    /**
     * A double, while BillCount is an int, so the two values cannot be swapped for one another
     * without conversion.
     */
    public double getBillQty() {
        return BillQty;
    }

    public void setBillQty(double billQty) {
        BillQty = billQty;
    }

    public double getBillMoney() {
        return BillMoney;
    }

    public void setBillMoney(double billMoney) {
        BillMoney = billMoney;
    }

    public int getBillCount() {
        return BillCount;
    }

    public void setBillCount(int billCount) {
        BillCount = billCount;
    }
}
