/*
 * Holds one row of sales totals for a member type: bill count, quantity sold, sales amount and
 * gross profit, with a toString that prints all five fields.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class GrossProfit implements Serializable {

    private String VIPTYPE;// 会员种类
    /**
     * The counts are ints and SALEMONEY is a float, so unset values read as 0 and 0.0, while
     * VIPTYPE and GROSSPROFIT read as null.
     */
    private int BILLCOUNT;// 单据数量
    private int DETAILQTY;// 销售数量
    private float SALEMONEY;// 销售金额
    /**
     * GROSSPROFIT is kept as text, unlike the numeric fields beside it, so it is shown or parsed
     * exactly as given.
     */
    private String GROSSPROFIT;// 毛利率

    public String getVIPTYPE() {
        return VIPTYPE;
    }

    public void setVIPTYPE(String vIPTYPE) {
        VIPTYPE = vIPTYPE;
    }

    public int getBILLCOUNT() {
        return BILLCOUNT;
    }

    public void setBILLCOUNT(int bILLCOUNT) {
        BILLCOUNT = bILLCOUNT;
    }

    public int getDETAILQTY() {
        return DETAILQTY;
    }

    public void setDETAILQTY(int dETAILQTY) {
        DETAILQTY = dETAILQTY;
    }

    public float getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(float sALEMONEY) {
        SALEMONEY = sALEMONEY;
    }

    public String getGROSSPROFIT() {
        return GROSSPROFIT;
    }

    public void setGROSSPROFIT(String gROSSPROFIT) {
        GROSSPROFIT = gROSSPROFIT;
    }

    @Override
    public String toString() {
        return "GrossProfit [VIPTYPE=" + VIPTYPE + ", BILLCOUNT=" + BILLCOUNT
                + ", DETAILQTY=" + DETAILQTY + ", SALEMONEY=" + SALEMONEY
                + ", GROSSPROFIT=" + GROSSPROFIT + "]";
    }
}
