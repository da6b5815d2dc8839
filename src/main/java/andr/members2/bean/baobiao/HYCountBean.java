/*
 * Carries the same five per-member-type sales totals as GrossProfit, but every value, counts and
 * money included, is a String. Unset fields therefore read as null rather than 0, and nothing is
 * parsed on the way in or out. It has no toString override, so printing one shows only Object's
 * default text.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class HYCountBean implements Serializable {
    /** 会员种类 */
    private String VIPTYPE;
    /** 单据数量 */
    private String BILLCOUNT;
    /** 销售数量 */
    private String DETAILQTY;
    /** 销售金额 */
    private String SALEMONEY;
    /** 毛利率 */
    private String GROSSPROFIT;
    
    public String getGROSSPROFIT() {
        return GROSSPROFIT;
    }
    public void setGROSSPROFIT(String gROSSPROFIT) {
        GROSSPROFIT = gROSSPROFIT;
    }
    public String getSALEMONEY() {
        return SALEMONEY;
    }
    public void setSALEMONEY(String sALEMONEY) {
        SALEMONEY = sALEMONEY;
    }
    public String getDETAILQTY() {
        return DETAILQTY;
    }
    public void setDETAILQTY(String dETAILQTY) {
        DETAILQTY = dETAILQTY;
    }
    public String getVIPTYPE() {
        return VIPTYPE;
    }
    public void setVIPTYPE(String vIPTYPE) {
        VIPTYPE = vIPTYPE;
    }
    public String getBILLCOUNT() {
        return BILLCOUNT;
    }
    public void setBILLCOUNT(String bILLCOUNT) {
        BILLCOUNT = bILLCOUNT;
    }

    
    
}
