/*
 * Models a member analysis detail: three top-level figures (OneSaleMoney, LastSaleTime,
 * MaxSaleMoney), one SumInfoBean summary and a list of GoodsListBean entries. The two nested
 * classes are MultiItemEntity rows with fixed types, 1 for the summary and 4 for a goods row, so
 * both kinds can sit in one list for a multi-item adapter. The outer object itself is not a list
 * row. All members are plain stored values; no getter defaults or converts anything.
 */
package andr.members2.ui_new.report.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Neither this class nor its nested classes implement Serializable, so unlike the report list
 * beans they cannot be placed in a Bundle as serializable values.
 */
public class ReportMemberAnalyseDetailBean {

    private double OneSaleMoney;
    private String LastSaleTime;
    private double MaxSaleMoney;
    private SumInfoBean SumInfo;
    /**
     * GoodsList stays null until set, so callers iterating it should handle null as well as an
     * empty list.
     */
    private List<GoodsListBean> GoodsList;

    public double getOneSaleMoney() {
        return OneSaleMoney;
    }

    public void setOneSaleMoney(double OneSaleMoney) {
        this.OneSaleMoney = OneSaleMoney;
    }

    public String getLastSaleTime() {
        return LastSaleTime;
    }

    public void setLastSaleTime(String LastSaleTime) {
        this.LastSaleTime = LastSaleTime;
    }

    public double getMaxSaleMoney() {
        return MaxSaleMoney;
    }

    public void setMaxSaleMoney(double MaxSaleMoney) {
        this.MaxSaleMoney = MaxSaleMoney;
    }

    public SumInfoBean getSumInfo() {
        return SumInfo;
    }

    public void setSumInfo(SumInfoBean SumInfo) {
        this.SumInfo = SumInfo;
    }

    public List<GoodsListBean> getGoodsList() {
        return GoodsList;
    }

    public void setGoodsList(List<GoodsListBean> GoodsList) {
        this.GoodsList = GoodsList;
    }

    /**
     * Being static, instances exist without an enclosing ReportMemberAnalyseDetailBean and can be
     * added directly to an adapter's list.
     */
    public static class SumInfoBean implements MultiItemEntity {

        /**
         * SEX is an int code that defaults to 0 when unset; this class holds no mapping from it to
         * text.
         */
        private int SEX;
        private String MOBILENO;
        private double MONEY;
        private double PAYMONEY;
        private String IMAGEURL;
        private double INTEGRAL;
        /**
         * COUPONNUM and PAYCOUNT are ints, so an absent value reads as 0.
         */
        private int COUPONNUM;
        private String VIPID;
        private String NAME;
        private String CODE;
        private int PAYCOUNT;

        public int getSEX() {
            return SEX;
        }

        public void setSEX(int SEX) {
            this.SEX = SEX;
        }

        public String getMOBILENO() {
            return MOBILENO;
        }

        public void setMOBILENO(String MOBILENO) {
            this.MOBILENO = MOBILENO;
        }

        public double getMONEY() {
            return MONEY;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public double getPAYMONEY() {
            return PAYMONEY;
        }

        public void setPAYMONEY(double PAYMONEY) {
            this.PAYMONEY = PAYMONEY;
        }

        public String getIMAGEURL() {
            return IMAGEURL;
        }

        public void setIMAGEURL(String IMAGEURL) {
            this.IMAGEURL = IMAGEURL;
        }

        public double getINTEGRAL() {
            return INTEGRAL;
        }

        public void setINTEGRAL(double INTEGRAL) {
            this.INTEGRAL = INTEGRAL;
        }

        public int getCOUPONNUM() {
            return COUPONNUM;
        }

        public void setCOUPONNUM(int COUPONNUM) {
            this.COUPONNUM = COUPONNUM;
        }

        public String getVIPID() {
            return VIPID;
        }

        public void setVIPID(String VIPID) {
            this.VIPID = VIPID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getCODE() {
            return CODE;
        }

        public void setCODE(String CODE) {
            this.CODE = CODE;
        }

        public int getPAYCOUNT() {
            return PAYCOUNT;
        }

        public void setPAYCOUNT(int PAYCOUNT) {
            this.PAYCOUNT = PAYCOUNT;
        }

        /**
         * Fixed at 1. It must stay different from GoodsListBean's 4 so an adapter mixing both can
         * tell them apart.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }

    public static class GoodsListBean implements MultiItemEntity {

        private String IMAGE;
        /**
         * QTY is an int here, whereas ReportGoodsAnalysisBean and ReportGoodsObjectBean keep
         * quantity as a String.
         */
        private int QTY;
        private String GOODSNAME;
        private double MONEY;
        private String SALEDETAIL;
        private String GOODSID;

        private double GOODSPRICE;

        public String getIMAGE() {
            return IMAGE;
        }

        public void setIMAGE(String IMAGE) {
            this.IMAGE = IMAGE;
        }

        public int getQTY() {
            return QTY;
        }

        public void setQTY(int QTY) {
            this.QTY = QTY;
        }

        public String getGOODSNAME() {
            return GOODSNAME;
        }

        public void setGOODSNAME(String GOODSNAME) {
            this.GOODSNAME = GOODSNAME;
        }

        public double getMONEY() {
            return MONEY;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public String getSALEDETAIL() {
            return SALEDETAIL;
        }

        public void setSALEDETAIL(String SALEDETAIL) {
            this.SALEDETAIL = SALEDETAIL;
        }

        public String getGOODSID() {
            return GOODSID;
        }

        public void setGOODSID(String GOODSID) {
            this.GOODSID = GOODSID;
        }

        public double getGOODSPRICE() {
            return GOODSPRICE;
        }

        public void setGOODSPRICE(double GOODSPRICE) {
            this.GOODSPRICE = GOODSPRICE;
        }

        /**
         * Fixed at 4 for every goods row, whatever its content.
         */
        @Override
        public int getItemType() {
            return 4;
        }
    }
}
