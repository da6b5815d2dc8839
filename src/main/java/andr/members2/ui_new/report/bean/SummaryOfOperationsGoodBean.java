/*
 * Holds one goods entry of an operations summary and serves three roles. It is a row of a
 * multi-type list with view type GOODS_LIST_ITEM, a line-chart point through getValue and getName,
 * and a sortable element ordered by sales amount or quantity. Set comparableType on each element
 * before sorting, since compareTo reads only the receiver's type. Amounts and counts arrive as
 * Strings and are parsed again each time they are compared or charted.
 */
package andr.members2.ui_new.report.bean;

import andr.members2.utils.LineChartUtils;
import andr.members2.utils.Utils;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;

public class SummaryOfOperationsGoodBean implements Serializable, MultiItemEntity,
        Comparable<SummaryOfOperationsGoodBean>, LineChartUtils.LineChartBean {

    public static final int GOODS_LIST_ITEM = 5;  //商品列表

    private String DATESTR;       //日期字段  月或者日
    /**
     * 0 sorts by MONEY and 1 by QTY; any other value also falls back to MONEY.
     */
    public int comparableType = 0; //数据比较类型  0:销售金额  1:销售数量

    /**
     *Record:{"QTY":8,"GOODNAME":"71.5ufg","MONEY":6000,"PRICE":750,"GOODSCODE":"6666","GAINMONEY":1500,"RN":1}
     BILLCOUNT: 8
     BILLPRICE: 6000
     */

    private String QTY;
    private String GOODNAME;
    private String MONEY;
    private String PURPRICE;  //销售成本
    private String GOODSCODE; //商品编号
    private String GAINMONEY; //获得的折扣
    private String RN; //下标
    private String GOODSPRICE; //商品单价
    private String PRICE; //销售额
    private String BILLCOUNT; //销售单数
    private String BILLPRICE; //销售原始金额
    private String GOODSID; //商品id


    /**
     * Sorts ascending by the integer part only, because both values go through BigDecimal and
     * intValue. For example, QTY 5.1 and 5.9 compare equal, while MONEY 6000 against 1500.9 gives
     * 6000 - 1500 = 4500 and places this element after the other. Null or non-numeric text throws
     * when parsed.
     */
    @Override
    public int compareTo(@NonNull SummaryOfOperationsGoodBean other) {
        if (comparableType == 1)  //按照销售数量类型排序
            return (new BigDecimal(QTY).intValue() -
                    new BigDecimal(other.QTY).intValue());

        return (new BigDecimal(MONEY).intValue() -  //按照销售额类型排序
                new BigDecimal(other.MONEY).intValue());
    }

    /**
     * The chart value is MONEY, passed through Utils.getContentZ before parsing and then narrowed
     * to float.
     */
    @Override
    public float getValue() {
        return new BigDecimal(Utils.getContentZ(MONEY)).floatValue();
    }

    /**
     * The chart label is the date string rather than the goods name, so each point stands for one
     * day or month of a series.
     */
    @Override
    public String getName() {
        return Utils.getContent(getDATESTR());
    }

    /**
     * Changes only this element; elements in the same list can hold different types, and compareTo
     * uses the receiver's.
     */
    public void setComparableType(int type) {
        this.comparableType = type;
    }

    public int getComparableType() {
        return comparableType;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getGOODNAME() {
        return GOODNAME;
    }

    public void setGOODNAME(String GOODNAME) {
        this.GOODNAME = GOODNAME;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getGOODSCODE() {
        return GOODSCODE;
    }

    public void setGOODSCODE(String GOODSCODE) {
        this.GOODSCODE = GOODSCODE;
    }

    public String getGAINMONEY() {
        return GAINMONEY;
    }

    public void setGAINMONEY(String GAINMONEY) {
        this.GAINMONEY = GAINMONEY;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getGOODSPRICE() {
        return GOODSPRICE;
    }

    public void setGOODSPRICE(String GOODSPRICE) {
        this.GOODSPRICE = GOODSPRICE;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getBILLCOUNT() {
        return BILLCOUNT;
    }

    public void setBILLCOUNT(String BILLCOUNT) {
        this.BILLCOUNT = BILLCOUNT;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getBILLPRICE() {
        return BILLPRICE;
    }

    public void setBILLPRICE(String BILLPRICE) {
        this.BILLPRICE = BILLPRICE;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public static int getGoodsListItem() {
        return GOODS_LIST_ITEM;
    }

    @Override
    public int getItemType() {
        return GOODS_LIST_ITEM;
    }
}
