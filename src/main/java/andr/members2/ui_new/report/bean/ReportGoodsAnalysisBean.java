/*
 * Holds one row of a goods analysis list. Every numeric value (sales money, quantity, prices,
 * profit, discount) is kept as a string; only BILLDATE is a long. Rows can be sorted with
 * Collections.sort, because compareTo orders them ascending by sales money or by quantity, chosen
 * through comparableType. The chosen key strings must parse as decimal numbers, since compareTo
 * converts them with BigDecimal. getItemType always reports 0, so a multi-item adapter gives every
 * row the same layout.
 */
package andr.members2.ui_new.report.bean;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;

//来源 列表
public class ReportGoodsAnalysisBean implements MultiItemEntity, Comparable<ReportGoodsAnalysisBean> {

    private String BILLID; //单据id
    private String VIPCODE; //会员编号
    private String VIPID;//会员id
    private String VIPNAME;//会员名字

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    /**
     * RN is kept as text here, unlike the int RN in ReportCommonListBean.
     */
    private String RN;
    private String BILLNO;//单据的单号

    private String GROSSPROFITMONEY;//毛利金额
    private String DISCOUNT;//折扣
    /**
     * SALEMONEY is the sort key whenever comparableType is not 1. It must be a decimal string such
     * as "12.50", because compareTo passes it to new BigDecimal.
     */
    private String SALEMONEY; //销售额

    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String SALEMONEY) {
        this.SALEMONEY = SALEMONEY;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    /**
     * QTY is the sort key when comparableType is 1 and has the same parse requirement as
     * SALEMONEY.
     */
    private String QTY;//数量

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getGOODSCODE() {
        return GOODSCODE;
    }

    public void setGOODSCODE(String GOODSCODE) {
        this.GOODSCODE = GOODSCODE;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    private String GOODSNAME;//商品名称
    private String GOODSID; //商品id
    private String GOODSCODE; //商品编号

    private String PURPRICE;//商品对应进价

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getGROSSPROFITMONEY() {
        return GROSSPROFITMONEY;
    }

    public void setGROSSPROFITMONEY(String GROSSPROFITMONEY) {
        this.GROSSPROFITMONEY = GROSSPROFITMONEY;
    }

    private long BILLDATE;

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    private String DATESTR;

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }
    private String SALEPRICE;

    public String getSALEPRICE() {
        return SALEPRICE;
    }

    public void setSALEPRICE(String SALEPRICE) {
        this.SALEPRICE = SALEPRICE;
    }

    public String getDISCOUNTSTR() {
        return DISCOUNTSTR;
    }

    public void setDISCOUNTSTR(String DISCOUNTSTR) {
        this.DISCOUNTSTR = DISCOUNTSTR;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    private String DISCOUNTSTR;
    private String PRICE;



    /**
     * Returns 0 regardless of content, so every row maps to one view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * 比较的目的： 控制列表展示的排序，按金额或数量比较
     *
     */

    //当前比较的方式 type
    //金额 0 数量 1,
    public int comparableType=0; //不传不会影响比较效果

    /**
     * Orders rows ascending by the integer part of the chosen value. BigDecimal.intValue drops the
     * fraction, so "3.7" and "3.2" both become 3 and compare equal. Comparing "5" with "3.2" gives
     * 5 - 3 = 2, which places the first row after the second. A null or non-numeric string makes
     * new BigDecimal throw, and the exception leaves the sort through compareTo. For descending
     * order, reverse the comparator.
     */
    @Override
    public int compareTo(@NonNull ReportGoodsAnalysisBean other) {

       // Only this row's comparableType is read, never other's, so every row in one sort should carry
       // the same value. 1 compares QTY; 0 and any other value compare SALEMONEY.
       switch (comparableType){
           case 1:
               //数量
               BigDecimal qty = new BigDecimal(QTY);
               BigDecimal otherQty = new BigDecimal(other.QTY);
               // The sign of the difference is all the sort uses; a negative result places this
               // row first.
               return qty.intValue() - otherQty.intValue();

           case 0:
           default:
               //金额
               BigDecimal salemoney = new BigDecimal(SALEMONEY);
               BigDecimal otherSaleMoney = new BigDecimal(other.SALEMONEY);
               return salemoney.intValue() - otherSaleMoney.intValue();
       }


    }

    /**
     * comparableType is also a public field, so it can be set directly; these accessors read and
     * write the same value.
     */
    public int getComparableType() {
        return comparableType;
    }

    public void setComparableType(int comparableType) {
        this.comparableType = comparableType;
    }
}
