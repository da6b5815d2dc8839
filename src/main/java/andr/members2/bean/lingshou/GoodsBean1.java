/*
 * Holds one goods record as a serializable bean: the catalogue data arrives as strings, and
 * numeric and boolean fields carry its sale state, such as quantity, discount and whether it must
 * be paid. Two setters write twice. setPRICE also overwrites tempPrice, and setGIFTINTEGRAL also
 * overwrites tempGifg, so setting the base value again resets any adjusted temporary copy. Sorting
 * goes by local and equality goes by ID. Every bean in a sorted list therefore needs local set,
 * and any bean compared through equals needs a non-null ID.
 */
package andr.members2.bean.lingshou;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * Being Serializable, every field here, including the sale state such as sellerNum and isPay, is
 * carried along when the bean is serialized.
 */
public class GoodsBean1 implements Serializable, Comparable<GoodsBean1> {

	/**
	 * Prices, stock counts and points below are kept as strings, so they must be parsed before any
	 * arithmetic, and they read null until set.
	 */
	private String UNITNAME;//单位名称
	private String PRICE;//标准售价
	private String INVALIDDAY;//有效期
	private String MODIFYTIME;//修改时间
	private String WRITETIME;//开单时间
	private String GIFTINTEGRAL;//返回的赠送积分
	private String RN;//行号或标识列
	private String UNITID;//单位ID
	private String STATUS;
	private String VERSION;//版本号
	private String INTEGRAL;//积分
	private String MINSTOCKNUMBER;//最小库存
	private String BARCODE;//条形码
	private String ID;//商品ID
	private String PURPRICE;//商品进价
	private String WRITER;//开单员
	private String CODE;//编号
    private String ISGIFT;//是否赠品
	private String POSNUMBER;//电子秤编号
	private String GOODSMODE;//商品型号
	private String PRICE5;//会员价
	private String VIPPRICE;//vipPrice
	private String PRICE6;
	private String NAME;//商品名
	private String PRICE3;//售价3
	private String PRICE4;//售价4
	private String PRICE1;//售价1
	private String PRICE2;//售价2
	private String MODIFYER;//修改员
	private String ISCALCORTIME;//isCalcorTime
	private String MAXSTOCKNUMBER;//最大库存
	private String PRICETYPE;//售价类型，多售价，单售价，换购商品
	private String STOCKNUMBER;//在库数量
	private String SM;//商品全名
	private String COMPANYID;//公司id
	private boolean isGDGoods;
	private String STOCKQTY;//库存,显示用
	/**
	 * Defaults to 1 and is an int, so it holds only whole values.
	 */
	private int localZK=1;//单品折扣
	private boolean isCheck;
	/**
	 * Boxed, so it stays null until setLocal is called; compareTo unboxes it and throws
	 * NullPointerException if it is still null on either bean.
	 */
	private Integer local;
	/**
	 * A float that defaults to 1, so a new bean counts as one unit and fractional quantities such
	 * as 0.5 can be stored.
	 */
	private float sellerNum=1; //最近商品销售所购买的额个数
	/**
	 * Starts as "0" and is replaced on every setPRICE call, so it tracks the last price set unless
	 * setTempPrice changes it later.
	 */
	private String tempPrice = "0";
	/**
	 * Starts as "0" and changes only through setTrueMoney.
	 */
	private String trueMoney = "0";
	/**
	 * Starts as "0" and is replaced on every setGIFTINTEGRAL call.
	 */
	private String tempGifg = "0";//用于记录赠送积分。
	/**
	 * Defaults to true, so a bean counts as payable until setPay(false) is called.
	 */
	private boolean isPay = true;//该商品是否需要支付
	private boolean isUpdate;//记录商品是否修改

	private boolean isExchangeGoods = false;//是否换购商品
	/**
	 * Primitive, so it reads 0.0 until set, unlike the string fields, which read null.
	 */
	private double DISCOUNT;
	private boolean isGoodsChangeGetShowPrice = false;//是否是换购商品之后通过后台返回的价格获得的Price
	private String DISPRICE;//商品在当前版本中的折后售价
	/**
	 * Also primitive and reads 0.0 until setDisFinalPrice is called.
	 */
	private double disFinalPrice;
	private String BALANCEPRICE;//当换购商品时更改所用商品价格为换购价格。需要平账。

	private boolean ISSTOCKTIPS;//是否是溢出库存预警

	private String REMARK;//备注
	/**
	 * Defaults to false and is changed only through setUpdatePrice.
	 */
	private boolean isUpdatePrice = false;//判断该商品在添加到小票里是否需要更新价格

	public boolean isUpdatePrice() {
		return isUpdatePrice;
	}

	public void setUpdatePrice(boolean updatePrice) {
		isUpdatePrice = updatePrice;
	}

	public double getDisFinalPrice() {
		return disFinalPrice;
	}

	public String getREMARK() {
		return REMARK;
	}

	public boolean isGDGoods() {
		return isGDGoods;
	}

	public void setGDGoods(boolean GDGoods) {
		isGDGoods = GDGoods;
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

	public boolean isGoodsChangeGetShowPrice() {
		return isGoodsChangeGetShowPrice;
	}

	public void setGoodsChangeGetShowPrice(boolean goodsChangeGetShowPrice) {
		isGoodsChangeGetShowPrice = goodsChangeGetShowPrice;
	}

	public void setDisFinalPrice(double disFinalPrice) {
		this.disFinalPrice = disFinalPrice;
	}

	public String getDISPRICE() {
		return DISPRICE;
	}

	public void setDISPRICE(String DISPRICE) {
		this.DISPRICE = DISPRICE;
	}

	public boolean isExchangeGoods() {
		return isExchangeGoods;
	}

	public double getDISCOUNT() {
		return DISCOUNT;
	}

	public void setDISCOUNT(double DISCOUNT) {
		this.DISCOUNT = DISCOUNT;
	}

	public void setExchangeGoods(boolean exchangeGoods) {
		isExchangeGoods = exchangeGoods;
	}

	public boolean isUpdate() {
		return isUpdate;
	}

	public void setUpdate(boolean update) {
		isUpdate = update;
	}

	public String getTrueMoney() {
		return trueMoney;
	}

	public boolean isISVIPDISCOUNT() {
		return ISVIPDISCOUNT;
	}

	public void setISVIPDISCOUNT(boolean ISVIPDISCOUNT) {
		this.ISVIPDISCOUNT = ISVIPDISCOUNT;
	}

	public void setTrueMoney(String trueMoney) {
		this.trueMoney = trueMoney;
	}

	/**
	 * Declared after the methods that use it, which Java allows; it defaults to false.
	 */
	private boolean ISVIPDISCOUNT;//会员价
	

	public String getUNITNAME() {
		return UNITNAME;
	}

	public void setUNITNAME(String uNITNAME) {
		UNITNAME = uNITNAME;
	}

	public String getPRICE() {
		return PRICE;
	}

	/**
	 * 设置售价，同时记录到tempPrice
	 */
	public void setPRICE(String PRICE) {
		// Runs before PRICE is assigned, so after the call both hold the same string, and any
		// value stored earlier through setTempPrice is lost.
		setTempPrice(PRICE);
		this.PRICE = PRICE;
	}

	public String getINVALIDDAY() {
		return INVALIDDAY;
	}

	public void setINVALIDDAY(String iNVALIDDAY) {
		INVALIDDAY = iNVALIDDAY;
	}

	public String getMODIFYTIME() {
		return MODIFYTIME;
	}

	public void setMODIFYTIME(String mODIFYTIME) {
		MODIFYTIME = mODIFYTIME;
	}

	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public String getGIFTINTEGRAL() {
		return GIFTINTEGRAL;
	}

	public void setGIFTINTEGRAL(String gIFTINTEGRAL) {
		// As with setPRICE, this resets tempGifg to the new gift points and discards any value set
		// through setTempGifg.
		setTempGifg(gIFTINTEGRAL);
		GIFTINTEGRAL = gIFTINTEGRAL;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	public String getUNITID() {
		return UNITID;
	}

	public void setUNITID(String uNITID) {
		UNITID = uNITID;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String vERSION) {
		VERSION = vERSION;
	}

	public String getINTEGRAL() {
		return INTEGRAL;
	}

	public void setINTEGRAL(String iNTEGRAL) {
		INTEGRAL = iNTEGRAL;
	}

	public String getMINSTOCKNUMBER() {
		return MINSTOCKNUMBER;
	}

	public void setMINSTOCKNUMBER(String mINSTOCKNUMBER) {
		MINSTOCKNUMBER = mINSTOCKNUMBER;
	}

	public String getBARCODE() {
		return BARCODE;
	}

	public void setBARCODE(String bARCODE) {
		BARCODE = bARCODE;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getPURPRICE() {
		return PURPRICE;
	}

	public void setPURPRICE(String pURPRICE) {
		PURPRICE = pURPRICE;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}

	public String getCODE() {
		return CODE;
	}

	public void setCODE(String cODE) {
		CODE = cODE;
	}

	public String getISGIFT() {
		return ISGIFT;
	}

	public void setISGIFT(String iSGIFT) {
		ISGIFT = iSGIFT;
	}

	public String getPOSNUMBER() {
		return POSNUMBER;
	}

	public void setPOSNUMBER(String pOSNUMBER) {
		POSNUMBER = pOSNUMBER;
	}

	public String getGOODSMODE() {
		return GOODSMODE;
	}

	public void setGOODSMODE(String gOODSMODE) {
		GOODSMODE = gOODSMODE;
	}

	public String getPRICE5() {
		return PRICE5;
	}

	public void setPRICE5(String pRICE5) {
		PRICE5 = pRICE5;
	}

	public String getVIPPRICE() {
		return VIPPRICE;
	}

	public void setVIPPRICE(String vIPPRICE) {
		VIPPRICE = vIPPRICE;
	}

	public String getPRICE6() {
		return PRICE6;
	}

	public void setPRICE6(String pRICE6) {
		PRICE6 = pRICE6;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public String getPRICE3() {
		return PRICE3;
	}

	public void setPRICE3(String pRICE3) {
		PRICE3 = pRICE3;
	}

	public String getPRICE4() {
		return PRICE4;
	}

	public void setPRICE4(String pRICE4) {
		PRICE4 = pRICE4;
	}

	public String getPRICE1() {
		return PRICE1;
	}

	public void setPRICE1(String pRICE1) {
		PRICE1 = pRICE1;
	}

	public String getPRICE2() {
		return PRICE2;
	}

	public void setPRICE2(String pRICE2) {
		PRICE2 = pRICE2;
	}

	public String getMODIFYER() {
		return MODIFYER;
	}

	public void setMODIFYER(String mODIFYER) {
		MODIFYER = mODIFYER;
	}

	public String getISCALCORTIME() {
		return ISCALCORTIME;
	}

	public void setISCALCORTIME(String iSCALCORTIME) {
		ISCALCORTIME = iSCALCORTIME;
	}

	public String getMAXSTOCKNUMBER() {
		return MAXSTOCKNUMBER;
	}

	public void setMAXSTOCKNUMBER(String mAXSTOCKNUMBER) {
		MAXSTOCKNUMBER = mAXSTOCKNUMBER;
	}

	public String getPRICETYPE() {
		return PRICETYPE;
	}

	public void setPRICETYPE(String pRICETYPE) {
		PRICETYPE = pRICETYPE;
	}

	public String getSTOCKNUMBER() {
		return STOCKNUMBER;
	}

	public void setSTOCKNUMBER(String sTOCKNUMBER) {
		STOCKNUMBER = sTOCKNUMBER;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public boolean isISSTOCKTIPS() {
		return ISSTOCKTIPS;
	}

	public void setISSTOCKTIPS(boolean ISSTOCKTIPS) {
		this.ISSTOCKTIPS = ISSTOCKTIPS;
	}


	/**
	 * Can return null when local was never set, which sorting through compareTo cannot handle.
	 */
	public Integer getLocal() {
		return local;
	}

	public void setLocal(Integer local) {
		this.local = local;
	}

	public boolean isPay() {
		return isPay;
	}

	public void setPay(boolean isPay) {
		this.isPay = isPay;
	}

	public String getSM() {
		return SM;
	}

	public void setSM(String sM) {
		SM = sM;
	}

	public String getSTOCKQTY() {
		return STOCKQTY;
	}

	public void setSTOCKQTY(String sTOCKQTY) {
		STOCKQTY = sTOCKQTY;
	}

	public String getTempPrice() {
		return tempPrice;
	}

	/**
	 * Changes only tempPrice and leaves PRICE as it is, so the two can differ until setPRICE is
	 * called again.
	 */
	public void setTempPrice(String tempPrice) {
		this.tempPrice = tempPrice;
	}

	@Override
	public String toString() {
		// Prints the catalogue fields and the local sale state but leaves out the discount,
		// exchange, price-adjustment, remark, VIP and GD fields. Two beans that differ only in
		// those fields print the same.
		return "GoodsBean1{" +
				"UNITNAME='" + UNITNAME + '\'' +
				", PRICE='" + PRICE + '\'' +
				", INVALIDDAY='" + INVALIDDAY + '\'' +
				", MODIFYTIME='" + MODIFYTIME + '\'' +
				", WRITETIME='" + WRITETIME + '\'' +
				", GIFTINTEGRAL='" + GIFTINTEGRAL + '\'' +
				", RN='" + RN + '\'' +
				", UNITID='" + UNITID + '\'' +
				", STATUS='" + STATUS + '\'' +
				", ISSTOCKTIPS=" + ISSTOCKTIPS +
				", VERSION='" + VERSION + '\'' +
				", INTEGRAL='" + INTEGRAL + '\'' +
				", MINSTOCKNUMBER='" + MINSTOCKNUMBER + '\'' +
				", BARCODE='" + BARCODE + '\'' +
				", ID='" + ID + '\'' +
				", PURPRICE='" + PURPRICE + '\'' +
				", WRITER='" + WRITER + '\'' +
				", CODE='" + CODE + '\'' +
				", ISGIFT='" + ISGIFT + '\'' +
				", POSNUMBER='" + POSNUMBER + '\'' +
				", GOODSMODE='" + GOODSMODE + '\'' +
				", PRICE5='" + PRICE5 + '\'' +
				", VIPPRICE='" + VIPPRICE + '\'' +
				", PRICE6='" + PRICE6 + '\'' +
				", NAME='" + NAME + '\'' +
				", PRICE3='" + PRICE3 + '\'' +
				", PRICE4='" + PRICE4 + '\'' +
				", PRICE1='" + PRICE1 + '\'' +
				", PRICE2='" + PRICE2 + '\'' +
				", MODIFYER='" + MODIFYER + '\'' +
				", ISCALCORTIME='" + ISCALCORTIME + '\'' +
				", MAXSTOCKNUMBER='" + MAXSTOCKNUMBER + '\'' +
				", PRICETYPE='" + PRICETYPE + '\'' +
				", STOCKNUMBER='" + STOCKNUMBER + '\'' +
				", SM='" + SM + '\'' +
				", COMPANYID='" + COMPANYID + '\'' +
				", STOCKQTY='" + STOCKQTY + '\'' +
				", localZK=" + localZK +
				", isCheck=" + isCheck +
				", local=" + local +
				", sellerNum=" + sellerNum +
				", tempPrice='" + tempPrice + '\'' +
				", trueMoney='" + trueMoney + '\'' +
				", tempGifg='" + tempGifg + '\'' +
				", isPay=" + isPay +
				", isUpdate=" + isUpdate +
				'}';
	}

	public String getTempGifg() {
		return tempGifg;
	}

	public void setTempGifg(String tempGifg) {
		this.tempGifg = tempGifg;
	}

	public int getLocalZK() {
		return localZK;
	}

	public void setLocalZK(int localZK) {
		this.localZK = localZK;
	}

	public float getSellerNum() {
		return sellerNum;
	}

	public void setSellerNum(float sellerNum) {
		this.sellerNum = sellerNum;
	}

	@Override
	public int compareTo(@NonNull GoodsBean1 goodsBean) {//用于集合的升序排序
		// Sorts ascending by local. For example, local 3 against 5 gives 3 - 5 = -2, so this bean
		// comes first. Both values are unboxed, so a null on either side throws
		// NullPointerException.
		return this.getLocal()-goodsBean.getLocal();
	}

	@Override
	public boolean equals(Object obj) {//根据ID唯一性来判断该list中是否存储了该对象
		// Casts without a type check, so passing another type throws ClassCastException, and
		// passing null throws NullPointerException when getID is called on it.
		GoodsBean1 g = (GoodsBean1) obj;
		// Two beans with the same ID are equal whatever their price, quantity or flags. This
		// bean's ID must be non-null, or the call throws NullPointerException.
		return this.getID().equals(g.getID());
	}

}
