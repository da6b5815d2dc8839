/*
 * Holds one staff performance total: the order count stays a String, while the received and profit
 * amounts are doubles that read 0 when missing (8000 and 6000 in the sample).
 */
package andr.members2.ui_new.report.bean;

public class ReportStaffPerformanceObjBean  {


    /**
     * QTY : 1
     * MONEY : 8000
     * PROFIT : 6000
     */

    private String QTY;//订单数量
    private double MONEY;//实收金额
    private double PROFIT;//利润金额

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public double getMONEY() {
        return MONEY;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public double getPROFIT() {
        return PROFIT;
    }

    public void setPROFIT(double PROFIT) {
        this.PROFIT = PROFIT;
    }
}
