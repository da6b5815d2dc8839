/*
 * Holds the two totals of a recharge query: NUM as an int and ADDMONEY as a double, both 0 when
 * the source omits them.
 */
package andr.members2.ui_new.report.bean;

public class ReportRechargeQueryObjBean {

    /**
     * NUM : 3
     * ADDMONEY : 2
     */

    private int NUM;//充值人数
    private double ADDMONEY;//实收总金额

    public int getNUM() {
        return NUM;
    }

    public void setNUM(int NUM) {
        this.NUM = NUM;
    }

    public double getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(double ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }
}
