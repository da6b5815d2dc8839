/*
 * A serializable product record whose fields mirror upper-case string columns, with list and
 * selection state kept alongside. Most numeric values, such as prices and stock counts, are held
 * as strings, so callers must parse them and handle null themselves. The MultiItemEntity interface
 * of the adapter library exposes itemType through getItemType, which lets one list show common and
 * marketing rows with different layouts. changed(Map) copies the selection flag into a
 * caller-owned map keyed on the ID. equals and hashCode both depend only on ID, so beans can be
 * found in hash-based collections by ID.
 */
package andr.members2.bean.lingshou;

import andr.members2.callback.MapUtils;
import andr.members2.utils.Utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * 商品管理
 */

public class SPGLBean implements Serializable, MapUtils, MultiItemEntity {

	/**
	 * Values returned by getItemType; COMMON is the default at construction, and setItemType
	 * accepts any int without checking it against these two.
	 */
	public static final int ITEM_TYPE_COMMON = 0;
	public static final int ITEM_TYPE_MARKETING = 1;

	private int itemType = ITEM_TYPE_COMMON;

	/**
	 * Getters from getORDERNO onward return these fields unchanged, so a field the source never
	 * filled comes back as null.
	 */
	private String ID;
	private String COMPANYID;
	private String CODE;
	private String NAME;// 名称
	private String TYPEID;
	private String UNITID;
	private String STATUS;
	private String PRICE;
	private String VIPPRICE;
	private String PURPRICE;
	private String INTEGRAL;
	private String ISCALCORTIME;
	private String STOCKNUMBER;
	private String POSNUMBER;
	private String ISGIFT;
	private String GIFTINTEGRAL;
	private String VERSION;
	private String WRITETIME;
	private String MODIFYER;
	private String MODIFYTIME;
	private String PRICETYPE;
	private String MINSTOCKNUMBER;
	private String MAXSTOCKNUMBER;
	private String ISSTOCKTIPS;
	private String INVALIDDAY;
	private String PRICE1;
	private String PRICE2;
	private String PRICE3;
	private String PRICE4;
	private String PRICE5;
	private String PRICE6;
	private String GOODSMODE;
	private String UNITNAME;
	private String STOCKQTY;
	private String REMARK;
	private String WRITER;
	private String RN;
	private String TYPENAME;
	private String ORDERNO;
	private String SALEQTY;
	private String ISRETURNVISIT;
	private String RETURNVISITDAY;
	private String ISCYCLE;
	private String CYCLEDAY;
	private String ISCANCEL;
	private String SERVICEMINUTE;
	private String LONGSIZENAME;
	private String SIZECOUNT;
	private String DESCNO;
	/** 条形码 */
	private String BARCODE;

	/**
	 * Both price fields are kept as raw strings with no null defaulting and no link to PRICE;
	 * nothing in this class derives one from another.
	 */
	private String BALANCEPRICE;
	private String DISPRICE;
	/**
	 * The limit flag and its time are set separately; a true flag with a null limitTime, or the
	 * reverse, is not prevented here.
	 */
	private boolean isLimitTime;
	private Date limitTime;
	/**
	 * Stays null until setEdZk is called, so callers doing arithmetic on it must check for null
	 * first.
	 */
	private BigDecimal edZk;

	/**
	 * 会员是否打折
	 */
	private boolean ISVIPDISCOUNT;
	private String Day;

	/**
	 * 商品规格
	 */
	private String SPECS;

	/**
	 * Stored as an int here, whereas SPGLBean1 keeps a float under the same name, so fractional
	 * counts cannot be held in this bean.
	 */
	private int sellerNum;

	/**
	 * Read by changed(): true puts this bean into the caller's map and false takes it out, so flip
	 * this before calling changed.
	 */
	private boolean isSelect;

	private boolean isGDGoods;

	/**
	 * Defaults to false; only the setter changes it.
	 */
	private boolean isUpdatePrice = false;

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public boolean isGDGoods() {
		return isGDGoods;
	}

	public void setGDGoods(boolean gdGoods) {
		isGDGoods = gdGoods;
	}

	public String getBALANCEPRICE() {
		return BALANCEPRICE;
	}

	public void setBALANCEPRICE(String BALANCEPRICE) {
		this.BALANCEPRICE = BALANCEPRICE;
	}

	public boolean isUpdatePrice() {
		return isUpdatePrice;
	}

	public void setUpdatePrice(boolean updatePrice) {
		isUpdatePrice = updatePrice;
	}

	public String getDay() {
		return Day;
	}

	public void setDay(String day) {
		Day = day;
	}

	public BigDecimal getEdZk() {
		return edZk;
	}

	public void setEdZk(BigDecimal edZk) {
		this.edZk = edZk;
	}

	public boolean isISVIPDISCOUNT() {
		return ISVIPDISCOUNT;
	}

	public void setISVIPDISCOUNT(boolean ISVIPDISCOUNT) {
		this.ISVIPDISCOUNT = ISVIPDISCOUNT;
	}

	public Date getLimitTime() {
		return limitTime;
	}

	public void setLimitTime(Date limitTime) {
		this.limitTime = limitTime;
	}

	public String getDISPRICE() {
		return DISPRICE;
	}

	public void setDISPRICE(String DISPRICE) {
		this.DISPRICE = DISPRICE;
	}

	public boolean isLimitTime() {
		return isLimitTime;
	}

	/**
	 * The setter keeps the Is prefix while the getter is isLimitTime, so code that pairs accessors
	 * by name must use these exact names.
	 */
	public void setIsLimitTime(boolean isLimitTime) {
		this.isLimitTime = isLimitTime;
	}

	/**
	 * A null field becomes an empty string, so the result can be shown or concatenated without a
	 * check, while the stored field stays null.
	 */
	public String getSALEQTY() {
		return SALEQTY == null ? "" : SALEQTY;
	}

	public void setSALEQTY(String SALEQTY) {
		this.SALEQTY = SALEQTY;
	}

	public String getISRETURNVISIT() {
		return ISRETURNVISIT == null ? "" : ISRETURNVISIT;
	}

	public void setISRETURNVISIT(String ISRETURNVISIT) {
		this.ISRETURNVISIT = ISRETURNVISIT;
	}

	public String getRETURNVISITDAY() {
		return RETURNVISITDAY == null ? "" : RETURNVISITDAY;
	}

	public void setRETURNVISITDAY(String RETURNVISITDAY) {
		this.RETURNVISITDAY = RETURNVISITDAY;
	}

	public String getISCYCLE() {
		return ISCYCLE == null ? "" : ISCYCLE;
	}

	public void setISCYCLE(String ISCYCLE) {
		this.ISCYCLE = ISCYCLE;
	}

	public String getCYCLEDAY() {
		return CYCLEDAY == null ? "" : CYCLEDAY;
	}

	public void setCYCLEDAY(String CYCLEDAY) {
		this.CYCLEDAY = CYCLEDAY;
	}

	public String getISCANCEL() {
		return ISCANCEL == null ? "" : ISCANCEL;
	}

	public void setISCANCEL(String ISCANCEL) {
		this.ISCANCEL = ISCANCEL;
	}

	public String getSERVICEMINUTE() {
		return SERVICEMINUTE == null ? "" : SERVICEMINUTE;
	}

	public void setSERVICEMINUTE(String SERVICEMINUTE) {
		this.SERVICEMINUTE = SERVICEMINUTE;
	}

	public String getLONGSIZENAME() {
		return LONGSIZENAME == null ? "" : LONGSIZENAME;
	}

	public void setLONGSIZENAME(String LONGSIZENAME) {
		this.LONGSIZENAME = LONGSIZENAME;
	}

	public String getSIZECOUNT() {
		return SIZECOUNT == null ? "" : SIZECOUNT;
	}

	public void setSIZECOUNT(String SIZECOUNT) {
		this.SIZECOUNT = SIZECOUNT;
	}

	public String getDESCNO() {
		return DESCNO == null ? "" : DESCNO;
	}

	public void setDESCNO(String DESCNO) {
		this.DESCNO = DESCNO;
	}

	public String getBARCODE() {
		return BARCODE == null ? "" : BARCODE;
	}

	public void setBARCODE(String BARCODE) {
		this.BARCODE = BARCODE;
	}

	/**
	 * Unlike the SPGLBean1 getter, a missing order number comes back as null here, not as an empty
	 * string.
	 */
	public String getORDERNO() {
		return ORDERNO;
	}

	public void setORDERNO(String ORDERNO) {
		this.ORDERNO = ORDERNO;
	}

	public String getID() {
		return ID;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean select) {
		isSelect = select;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}

	public String getCODE() {
		return CODE;
	}

	public void setCODE(String cODE) {
		CODE = cODE;
	}

	public String getNAME() {
		return NAME;
	}

	public String getTYPEID() {
		return TYPEID;
	}

	public void setTYPEID(String TYPEID) {
		this.TYPEID = TYPEID;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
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

	public String getPRICE() {
		return PRICE;
	}

	public String getTYPENAME() {
		return TYPENAME;
	}

	public void setTYPENAME(String TYPENAME) {
		this.TYPENAME = TYPENAME;
	}

	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}

	public String getVIPPRICE() {
		return VIPPRICE;
	}

	public void setVIPPRICE(String vIPPRICE) {
		VIPPRICE = vIPPRICE;
	}

	public String getPURPRICE() {
		return PURPRICE;
	}

	public void setPURPRICE(String pURPRICE) {
		PURPRICE = pURPRICE;
	}

	public String getINTEGRAL() {
		return INTEGRAL;
	}

	public void setINTEGRAL(String iNTEGRAL) {
		INTEGRAL = iNTEGRAL;
	}

	public String getISCALCORTIME() {
		return ISCALCORTIME;
	}

	public void setISCALCORTIME(String iSCALCORTIME) {
		ISCALCORTIME = iSCALCORTIME;
	}

	public String getSTOCKNUMBER() {
		return STOCKNUMBER;
	}

	public void setSTOCKNUMBER(String sTOCKNUMBER) {
		STOCKNUMBER = sTOCKNUMBER;
	}

	public String getPOSNUMBER() {
		return POSNUMBER;
	}

	public void setPOSNUMBER(String pOSNUMBER) {
		POSNUMBER = pOSNUMBER;
	}

	public String getISGIFT() {
		return ISGIFT;
	}

	public void setISGIFT(String iSGIFT) {
		ISGIFT = iSGIFT;
	}

	public String getGIFTINTEGRAL() {
		return GIFTINTEGRAL;
	}

	public void setGIFTINTEGRAL(String gIFTINTEGRAL) {
		GIFTINTEGRAL = gIFTINTEGRAL;
	}

	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String vERSION) {
		VERSION = vERSION;
	}

	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public String getMODIFYER() {
		return MODIFYER;
	}

	public void setMODIFYER(String mODIFYER) {
		MODIFYER = mODIFYER;
	}

	public String getMODIFYTIME() {
		return MODIFYTIME;
	}

	public void setMODIFYTIME(String mODIFYTIME) {
		MODIFYTIME = mODIFYTIME;
	}

	public String getPRICETYPE() {
		return PRICETYPE;
	}

	public void setPRICETYPE(String pRICETYPE) {
		PRICETYPE = pRICETYPE;
	}

	public String getMINSTOCKNUMBER() {
		return MINSTOCKNUMBER;
	}

	public void setMINSTOCKNUMBER(String mINSTOCKNUMBER) {
		MINSTOCKNUMBER = mINSTOCKNUMBER;
	}

	public String getMAXSTOCKNUMBER() {
		return MAXSTOCKNUMBER;
	}

	public void setMAXSTOCKNUMBER(String mAXSTOCKNUMBER) {
		MAXSTOCKNUMBER = mAXSTOCKNUMBER;
	}

	public String getISSTOCKTIPS() {
		return ISSTOCKTIPS;
	}

	public void setISSTOCKTIPS(String iSSTOCKTIPS) {
		ISSTOCKTIPS = iSSTOCKTIPS;
	}

	public String getINVALIDDAY() {
		return INVALIDDAY;
	}

	public void setINVALIDDAY(String iNVALIDDAY) {
		INVALIDDAY = iNVALIDDAY;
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

	public String getPRICE5() {
		return PRICE5;
	}

	public void setPRICE5(String pRICE5) {
		PRICE5 = pRICE5;
	}

	public String getPRICE6() {
		return PRICE6;
	}

	public void setPRICE6(String pRICE6) {
		PRICE6 = pRICE6;
	}

	public String getGOODSMODE() {
		return GOODSMODE;
	}

	public void setGOODSMODE(String gOODSMODE) {
		GOODSMODE = gOODSMODE;
	}

	public String getUNITNAME() {
		return UNITNAME;
	}

	public void setUNITNAME(String uNITNAME) {
		UNITNAME = uNITNAME;
	}

	public String getSTOCKQTY() {
		return STOCKQTY;
	}

	public void setSTOCKQTY(String sTOCKQTY) {
		STOCKQTY = sTOCKQTY;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}

	public int getSellerNum() {
		return sellerNum;
	}

	public void setSellerNum(int sellerNum) {
		this.sellerNum = sellerNum;
	}

	/**
	 * Same null-to-empty rule as the other guarded getters, so an unset specification shows as
	 * blank text.
	 */
	public String getSPECS() {
		return SPECS == null ? "" : SPECS;
	}

	public void setSPECS(String SPECS) {
		this.SPECS = SPECS;
	}

	/**
	 * Keeps a shared selection map in step with this bean: for example, with ID "A1" and isSelect
	 * true the map gains the key Utils.getContent("A1") mapped to this bean, and after
	 * setSelect(false) a second call removes that key again.
	 */
	@Override
	public void changed(Map<Object, Object> map) {
		// A null map makes the call a no-op, so callers need no guard of their own.
		if (map == null)
			return;
		if (isSelect) {
			// put overwrites any earlier value under the same key, so a second bean whose ID gives
			// the same key replaces the first.
			map.put(Utils.getContent(ID), this);
		} else {
			// The key is worked out again from the current ID, so changing ID between the add and
			// the remove leaves the old entry in the map.
			if (map.containsKey(Utils.getContent(ID)))
				map.remove(Utils.getContent(ID));

		}
	}

	/**
	 * 判断两个对象是否相等
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality uses ID alone; price, selection and every other field are ignored. Any other
		// type, or a bean whose ID is unset, is unequal to everything but the same instance.
		if (obj == this)
			return true;
		// instanceof is false for null, so equals(null) returns false without throwing.
		if (!(obj instanceof SPGLBean))
			return false;
		// Reading the other ID through its getter keeps the comparison to plain ID strings.
		String otherId = ((SPGLBean) obj).getID();
		// Testing otherId for null first means two beans with unset IDs compare unequal, and
		// calling equals on a null-ID bean never throws.
		return otherId != null && otherId.equals(ID);
	}

	@Override
	public int hashCode() {
		// This agrees with equals, since equal IDs give equal hashes; every ID-less bean hashes to
		// 0 and shares one bucket while still being unequal.
		return ID == null ? 0 : ID.hashCode();
	}

	@Override
	public int getItemType() {
		// The adapter reads this to pick a row layout, so it must match one of the view types
		// registered for the list.
		return itemType;
	}
}
