/*
 * Holds one product record whose server-side values are all strings, together with a set of local
 * working fields that start at fixed defaults. Two setters keep pairs of fields in step: setPRICE
 * also copies its value into tempPrice, and setGIFTINTEGRAL copies into tempGifg. After that,
 * setTempPrice and setTempGifg can move the working copy away from the original without touching
 * it. Instances can be sorted by their boxed local index through compareTo, and the class is
 * Serializable so whole beans can be passed as one object. toString prints only the price pair,
 * which makes it easy to see in logs whether the two have diverged.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * Natural ordering uses only the local field. Both beans must have local set before sorting,
 * because the subtraction unboxes it.
 */
public class GoodsBean implements Serializable,Comparable<GoodsBean>{
    /**
     * Prices, stock counts and points below are all strings. Callers parse them before doing
     * arithmetic, and null means the value was not supplied.
     */
    private String BARCODE;
    private String CODE;
    private String NAME;
    private String PRICE;
    private String VIPPRICE;
    private String MODIFYTIME;
    private String INTEGRAL;
    private String GIFTINTEGRAL;
    private String INVALIDDAY;
    private String ISGIFT;
    private String PRICE1;
    private String PRICE2;
    private String PRICE3;
    private String PRICE4;
    private String PRICE5;
    private String PRICE6;
    private String ISCALCORTIME;
    private String STOCKNUMBER;
    private String MINSTOCKNUMBER;
    private String MAXSTOCKNUMBER;
    private String WRITETIME;
    private boolean ISVIPDISCOUNT;
    private String GOODSMODE;
    private String UNITID;
    private String UNITNAME;
    private String PURPRICE;
    private String STATUS;
    private String RN;
    private String ID;
    private String WRITER;
    private String VERSION;
    private String COMPANYID;
    private String PRICETYPE;
    private String MODIFYER;
    private String SM;
    private String STOCKQTY;
    private String BALANCEPRICE;
    private String DISPRICE;
    private String REMARK;

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getBALANCEPRICE() {
        return BALANCEPRICE;
    }

    public void setBALANCEPRICE(String BALANCEPRICE) {
        this.BALANCEPRICE = BALANCEPRICE;
    }

    public boolean isGDGoods() {
        return isGDGoods;
    }

    public void setGDGoods(boolean GDGoods) {
        isGDGoods = GDGoods;
    }

    /**
     * Local working flags that are not derived from the server fields. isGDGoods and isCheck start
     * false.
     */
    private boolean isGDGoods;
    private boolean isCheck;
    /**
     * Defaults to true rather than false, so only an explicit setPay(false) clears it. ISSTOCKTIPS
     * starts false.
     */
    private boolean isPay=true;
    private boolean ISSTOCKTIPS;
    /**
     * Both counters start at 1, not 0, and their setters accept any int.
     */
    private int sellerNum = 1;
    private int localZK=1;
    /**
     * Starts as "0" rather than null. It stays non-null until setPRICE copies in a price, which
     * may itself be null.
     */
    private String tempPrice = "0";//记录价钱
    private String tempGifg = "0";//记录是积分
    /**
     * Boxed and null until setLocal is called. compareTo unboxes it on both sides.
     */
    private Integer local;

    public boolean isUpdatePrice() {
        return isUpdatePrice;
    }

    public void setUpdatePrice(boolean updatePrice) {
        isUpdatePrice = updatePrice;
    }

    /**
     * Stays false until setUpdatePrice(true). No other setter here changes it, including setPRICE.
     */
    private boolean isUpdatePrice=false;//记录促销价是不是改变过了

    public String getDISPRICE() {
        return DISPRICE;
    }

    public void setDISPRICE(String DISPRICE) {
        this.DISPRICE = DISPRICE;
    }

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public String getPRICE() {
        return PRICE;
    }

    /**
     * The price is written to tempPrice first, then to PRICE, so both hold the same value after
     * the call. For example, setPRICE("12.5") followed by setTempPrice("10") leaves PRICE at
     * "12.5" and tempPrice at "10".
     */
    public void setPRICE(String PRICE) {
        setTempPrice(PRICE);
        this.PRICE = PRICE;
    }

    public String getINVALIDDAY() {
        return INVALIDDAY;
    }

    public void setINVALIDDAY(String INVALIDDAY) {
        this.INVALIDDAY = INVALIDDAY;
    }

    public boolean isISVIPDISCOUNT() {
        return ISVIPDISCOUNT;
    }

    public void setISVIPDISCOUNT(boolean ISVIPDISCOUNT) {
        this.ISVIPDISCOUNT = ISVIPDISCOUNT;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getGIFTINTEGRAL() {
        return GIFTINTEGRAL;
    }

    /**
     * Mirrors setPRICE: tempGifg and GIFTINTEGRAL both end up with the given value, and only
     * setTempGifg can later move the copy away.
     */
    public void setGIFTINTEGRAL(String GIFTINTEGRAL) {
        setTempGifg(GIFTINTEGRAL);
        this.GIFTINTEGRAL = GIFTINTEGRAL;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getUNITID() {
        return UNITID;
    }

    public void setUNITID(String UNITID) {
        this.UNITID = UNITID;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getMINSTOCKNUMBER() {
        return MINSTOCKNUMBER;
    }

    public void setMINSTOCKNUMBER(String MINSTOCKNUMBER) {
        this.MINSTOCKNUMBER = MINSTOCKNUMBER;
    }

    public String getBARCODE() {
        return BARCODE;
    }

    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getISGIFT() {
        return ISGIFT;
    }

    public void setISGIFT(String ISGIFT) {
        this.ISGIFT = ISGIFT;
    }

    public String getPOSNUMBER() {
        return POSNUMBER;
    }

    public void setPOSNUMBER(String POSNUMBER) {
        this.POSNUMBER = POSNUMBER;
    }

    /**
     * Declared after its accessors, which Java permits. Like the other string fields, it starts
     * null.
     */
    private String POSNUMBER;

    public String getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(String GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getPRICE5() {
        return PRICE5;
    }

    public void setPRICE5(String PRICE5) {
        this.PRICE5 = PRICE5;
    }

    public String getVIPPRICE() {
        return VIPPRICE;
    }

    public void setVIPPRICE(String VIPPRICE) {
        this.VIPPRICE = VIPPRICE;
    }

    public String getPRICE6() {
        return PRICE6;
    }

    public void setPRICE6(String PRICE6) {
        this.PRICE6 = PRICE6;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPRICE3() {
        return PRICE3;
    }

    public void setPRICE3(String PRICE3) {
        this.PRICE3 = PRICE3;
    }

    public String getPRICE4() {
        return PRICE4;
    }

    public void setPRICE4(String PRICE4) {
        this.PRICE4 = PRICE4;
    }

    public String getPRICE1() {
        return PRICE1;
    }

    public void setPRICE1(String PRICE1) {
        this.PRICE1 = PRICE1;
    }

    public String getPRICE2() {
        return PRICE2;
    }

    public void setPRICE2(String PRICE2) {
        this.PRICE2 = PRICE2;
    }

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    public String getISCALCORTIME() {
        return ISCALCORTIME;
    }

    public void setISCALCORTIME(String ISCALCORTIME) {
        this.ISCALCORTIME = ISCALCORTIME;
    }

    public String getMAXSTOCKNUMBER() {
        return MAXSTOCKNUMBER;
    }

    public void setMAXSTOCKNUMBER(String MAXSTOCKNUMBER) {
        this.MAXSTOCKNUMBER = MAXSTOCKNUMBER;
    }

    public String getPRICETYPE() {
        return PRICETYPE;
    }

    public void setPRICETYPE(String PRICETYPE) {
        this.PRICETYPE = PRICETYPE;
    }

    public String getSTOCKNUMBER() {
        return STOCKNUMBER;
    }

    public void setSTOCKNUMBER(String STOCKNUMBER) {
        this.STOCKNUMBER = STOCKNUMBER;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isISSTOCKTIPS() {
        return ISSTOCKTIPS;
    }

    public void setISSTOCKTIPS(boolean ISSTOCKTIPS) {
        this.ISSTOCKTIPS = ISSTOCKTIPS;
    }

    public Integer getLocal() {
        return local;
    }

    public void setLocal(Integer local) {
        this.local = local;
    }

    /**
     * Ascending by local. For example, local 3 against 5 returns -2, so the bean with 3 sorts
     * first, and equal locals return 0.
     */
    @Override
    public int compareTo(GoodsBean goodsBean) {
        return this.local-goodsBean.getLocal();
    }

    /**
     * Starts at 1 and is returned as last set. No lower bound is enforced.
     */
    public int getSellerNum() {
        return sellerNum;
    }

    public void setSellerNum(int sellerNum) {
        this.sellerNum = sellerNum;
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getTempPrice() {
        return tempPrice;
    }

    /**
     * Changes only tempPrice and leaves PRICE unchanged, so the working price can differ from the
     * stored one.
     */
    public void setTempPrice(String tempPrice) {
        this.tempPrice = tempPrice;
    }

    @Override
    public String toString() {
        // Shows just PRICE and tempPrice. Identity fields such as ID or NAME do not appear in log
        // output.
        return "GoodsBean [PRICE=" + PRICE + ", tempPrice=" + tempPrice + "]";
    }
    public String getTempGifg() {
        return tempGifg;
    }
    /**
     * Changes only tempGifg. GIFTINTEGRAL keeps whatever setGIFTINTEGRAL last stored.
     */
    public void setTempGifg(String tempGifg) {
        this.tempGifg = tempGifg;
    }

    public int getLocalZK() {
        return localZK;
    }

    /**
     * Accepts any int without a range check. The field starts at 1 until this is called.
     */
    public void setLocalZK(int localZK) {
        this.localZK = localZK;
    }

}
