/*
 * Holds one member row of a report list and, through MultiItemEntity, tells a multi-type adapter
 * to show it with the ITEM view type. The fields follow the keys of the sample record. The class
 * only stores values and has no logic beyond the fixed item type.
 */
package andr.members2.ui_new.report.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * <p>Title: ReportVipBean</p>
 * <p>Description: 会员列表实体类</p>
 */

public class ReportVipBean implements Serializable, MultiItemEntity {

    /**
     * Its value is 2; a list that also holds ReportVipAnalysisSumInfo rows tells them apart
     * because that class returns 1.
     */
    public static final int ITEM = 2;

    /**
     * VIPID : 1581
     * VIPCODE : vip001009
     * VIPNAME : 123
     * MOBILENO : 11111111111
     * IMAGEURL : http://img18.360buyimg.com/sku/jfs/t20587/362/1086943290/165814/3d2b7f10/5b082807Nc152aab6.jpg
     * SEX : 1
     * MONEY : 10000
     * VIPFLAG : 1
     * RN : 1
     * SHOPNAME : 门店名称
     */

    private String VIPID;
    private String VIPCODE;
    private String VIPNAME;
    private String MOBILENO;
    private String IMAGEURL;
    /**
     * The sales amount is a String while MONEY is a double, so a missing SALEMONEY is null but a
     * missing MONEY reads 0.0.
     */
    private String SALEMONEY;
    /**
     * An int code; no mapping from number to text appears in this class, so the display decides
     * what each value means.
     */
    private int SEX;
    private double MONEY;
    private String VIPFLAG;
    private int RN;
    /**
     * An int, so a record without this key shows 0.
     */
    private int BILLCOUNT; //消费次数
    private String SHOPNAME;

    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String SALEMONEY) {
        this.SALEMONEY = SALEMONEY;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public int getSEX() {
        return SEX;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
    }

    public double getMONEY() {
        return MONEY;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String VIPFLAG) {
        this.VIPFLAG = VIPFLAG;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public int getBILLCOUNT() {
        return BILLCOUNT;
    }

    public void setBILLCOUNT(int BILLCOUNT) {
        this.BILLCOUNT = BILLCOUNT;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    /**
     * Static, so callers can read the view type without an instance; it returns the same constant
     * as getItemType.
     */
    public static int getITEM() {
        return ITEM;
    }

    @Override
    public int getItemType() {
        return ITEM;
    }
}
