/*
 * Holds the totals of an operations summary as one row of a multi-type list, with getItemType
 * fixed to SUM_INFO_ITEM. All values are Strings, so a fractional quantity such as the sample 5.1
 * is kept exactly as sent.
 */
package andr.members2.ui_new.report.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SummaryOfOperationsSumInfoBean implements Serializable, MultiItemEntity {

    /**
     * Any adapter that shows this bean must register a layout for this value.
     */
    public static final int SUM_INFO_ITEM = 2;  //营业合计数据

    /**
     * BILLCOUNT : 82
     * BILLPRICE : 52621.5
     * QTY : 5.1
     * MONEY : 106677
     * GAINMONEY : 2938.5
     */

    private String BILLCOUNT;
    private String BILLPRICE;
    private String QTY;
    private String MONEY;
    private String GAINMONEY;

    public String getBILLCOUNT() {
        return BILLCOUNT;
    }

    public void setBILLCOUNT(String BILLCOUNT) {
        this.BILLCOUNT = BILLCOUNT;
    }

    public String getBILLPRICE() {
        return BILLPRICE;
    }

    public void setBILLPRICE(String BILLPRICE) {
        this.BILLPRICE = BILLPRICE;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getGAINMONEY() {
        return GAINMONEY;
    }

    public void setGAINMONEY(String GAINMONEY) {
        this.GAINMONEY = GAINMONEY;
    }

    /**
     * Returns the same constant for every instance, so every totals row takes the layout
     * registered for 2.
     */
    @Override
    public int getItemType() {
        return SUM_INFO_ITEM;
    }
}
