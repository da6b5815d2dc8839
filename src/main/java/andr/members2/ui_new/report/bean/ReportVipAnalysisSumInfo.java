/*
 * Holds the summary totals of a member analysis and presents them as one row of a multi-type list
 * through MultiItemEntity. The multi-type adapter of the BaseRecyclerViewAdapterHelper library
 * picks a layout from getItemType, which here always returns TOP_ITEM. Counts are ints, and
 * amounts and shares are doubles, all 0 when the source leaves them out.
 */
package andr.members2.ui_new.report.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * <p>Title: ReportVipAnalysisSumInfo</p>
 * <p>Description: 会员分析的合计信息</p>
 */

public class ReportVipAnalysisSumInfo implements Serializable, MultiItemEntity {


    /**
     * Its value 1 differs from ReportVipBean.ITEM, which is 2, so a list holding both kinds can
     * give this summary its own layout.
     */
    public static final int TOP_ITEM = 1; //头部布局

    /**
     * CLIENTQTY : 9         //非会员顾客数量
     * VIPQTY : 2            //会员顾客数量
     * MONEY : 40610         //非会员消费金额
     * VIPMONEY : 15677.8    //会员消费金额
     * CLIENTMONEY : 255.4   //非会员应收金额
     * VIPRATE : 31.75       //会员占比
     * CLIENTRATE : 68.25    //非会员占比
     * VIPTOTALQTY : 0       //会员总数
     * VIPADDQTY : 2         //新增会员
     * ADDMONEY : 4000   //新增会员充值金额
     */

    private int CLIENTQTY;
    private int VIPQTY;
    private double MONEY;
    private double VIPMONEY;
    private double CLIENTMONEY;
    /**
     * In the sample, VIPRATE 31.75 and CLIENTRATE 68.25 add up to 100, so both are percentages;
     * this class does not derive them from the counts or amounts.
     */
    private double VIPRATE;
    private double CLIENTRATE;
    private int VIPTOTALQTY;
    private int VIPADDQTY;
    private double ADDMONEY;

    public int getCLIENTQTY() {
        return CLIENTQTY;
    }

    public void setCLIENTQTY(int CLIENTQTY) {
        this.CLIENTQTY = CLIENTQTY;
    }

    public int getVIPQTY() {
        return VIPQTY;
    }

    public void setVIPQTY(int VIPQTY) {
        this.VIPQTY = VIPQTY;
    }

    public double getMONEY() {
        return MONEY;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public double getVIPMONEY() {
        return VIPMONEY;
    }

    public void setVIPMONEY(double VIPMONEY) {
        this.VIPMONEY = VIPMONEY;
    }

    public double getCLIENTMONEY() {
        return CLIENTMONEY;
    }

    public void setCLIENTMONEY(double CLIENTMONEY) {
        this.CLIENTMONEY = CLIENTMONEY;
    }

    public double getVIPRATE() {
        return VIPRATE;
    }

    public void setVIPRATE(double VIPRATE) {
        this.VIPRATE = VIPRATE;
    }

    public double getCLIENTRATE() {
        return CLIENTRATE;
    }

    public void setCLIENTRATE(double CLIENTRATE) {
        this.CLIENTRATE = CLIENTRATE;
    }

    public int getVIPTOTALQTY() {
        return VIPTOTALQTY;
    }

    public void setVIPTOTALQTY(int VIPTOTALQTY) {
        this.VIPTOTALQTY = VIPTOTALQTY;
    }

    public int getVIPADDQTY() {
        return VIPADDQTY;
    }

    public void setVIPADDQTY(int VIPADDQTY) {
        this.VIPADDQTY = VIPADDQTY;
    }

    public double getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(double ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    /**
     * Fixed for every instance, so every summary object takes the same view type.
     */
    @Override
    public int getItemType() {
        return TOP_ITEM;
    }
}
