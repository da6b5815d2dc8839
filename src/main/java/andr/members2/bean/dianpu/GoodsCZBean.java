/*
 * Carries one goods record as a serializable value object. Every field except ISSTOCKTIPS is a
 * String, so prices, stock counts, day counts and points come in and go out unparsed, and callers
 * must convert them. Each setter stores the given reference with no check, so null and empty text
 * are accepted and the matching getter reads them back unchanged. No field is derived from
 * another, and the calls can come in any order. toString writes the fields in a fixed order and
 * reads the flag through isISSTOCKTIPS; UNITNAME is not part of that text.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * There is no explicit serial version id, so Java computes the stream id from the class shape, and
 * that id changes whenever fields or methods are added or removed.
 */
public class GoodsCZBean implements Serializable{
	
	/**
	 * The price stays as text such as "12.50"; nothing here rounds it or checks its format, so the
	 * string is exactly what the source supplied.
	 */
	private String PRICE;//单价
	/**
	 * The day count is text; a value such as "30" is not turned into a number or a date here.
	 */
	private String INVALIDDAY;//有效天数
	private String MODIFYTIME;//修改时间
	private String WRITETIME;//书写时间
	private String GIFTINTEGRAL;//赠送积分
	private String REMARK;//备注
	private String RN;
	private String UNITID;
	private String STATUS;
	/**
	 * This is the only primitive field, so it starts false when never set, while every String
	 * field starts null.
	 */
	private boolean ISSTOCKTIPS;
	private String VERSION;
	private String INTEGRAL;
	private String MINSTOCKNUMBER;
	private String BARCODE;
	private String ID;
	private String STOCKQTY;
	private String PURPRICE;
	private String WRITER;
	private String CODE;
	/**
	 * ISGIFT is text here, but GoodsManageBean declares the same name as a boolean, so copying a
	 * value between the two classes needs an explicit conversion.
	 */
	private String ISGIFT;
	private String POSNUMBER;
	private String GOODSMODE;
	/**
	 * PRICE1 to PRICE6 are independent strings, and none of them is computed from PRICE or
	 * VIPPRICE.
	 */
	private String PRICE5;
	private String VIPPRICE;
	private String PRICE6;
	private String NAME;
	private String PRICE3;
	private String PRICE4;
	private String PRICE1;
	private String PRICE2;
	private String MODIFYER;
	private String SM;
	/**
	 * ISCALCORTIME is also a String here and a boolean in GoodsManageBean, the same mismatch as
	 * ISGIFT.
	 */
	private String ISCALCORTIME;
	private String MAXSTOCKNUMBER;
	private String PRICETYPE;
	private String STOCKNUMBER;
	private String COMPANYID;
	private String UNITNAME;	
	/**
	 * Getters return the stored field as it is, so an unset field yields null rather than an empty
	 * string or zero.
	 */
	public String getPRICE() {
		return PRICE;
	}
	/**
	 * Setters overwrite the field and tell no one; a copy of the value taken earlier keeps the old
	 * value.
	 */
	public void setPRICE(String pRICE) {
		PRICE = pRICE;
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
		GIFTINTEGRAL = gIFTINTEGRAL;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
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
	public String getSTOCKQTY() {
		return STOCKQTY;
	}
	public void setSTOCKQTY(String sTOCKQTY) {
		STOCKQTY = sTOCKQTY;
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
	public String getSM() {
		return SM;
	}
	public void setSM(String sM) {
		SM = sM;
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
	@Override
	public String toString() {
		// Builds one line by plain concatenation, so a null field prints as the text null and
		// ISSTOCKTIPS prints as true or false.
		return "GoodsCZBean [PRICE=" + PRICE + ", INVALIDDAY=" + INVALIDDAY
				+ ", MODIFYTIME=" + MODIFYTIME + ", WRITETIME=" + WRITETIME
				+ ", GIFTINTEGRAL=" + GIFTINTEGRAL + ", REMARK=" + REMARK
				+ ", RN=" + RN + ", UNITID=" + UNITID + ", STATUS=" + STATUS
				+ ", ISSTOCKTIPS=" + isISSTOCKTIPS() + ", VERSION=" + VERSION
				+ ", INTEGRAL=" + INTEGRAL + ", MINSTOCKNUMBER="
				+ MINSTOCKNUMBER + ", BARCODE=" + BARCODE + ", ID=" + ID
				+ ", STOCKQTY=" + STOCKQTY + ", PURPRICE=" + PURPRICE
				+ ", WRITER=" + WRITER + ", CODE=" + CODE + ", ISGIFT="
				+ ISGIFT + ", POSNUMBER=" + POSNUMBER + ", GOODSMODE="
				+ GOODSMODE + ", PRICE5=" + PRICE5 + ", VIPPRICE=" + VIPPRICE
				+ ", PRICE6=" + PRICE6 + ", NAME=" + NAME + ", PRICE3="
				+ PRICE3 + ", PRICE4=" + PRICE4 + ", PRICE1=" + PRICE1
				+ ", PRICE2=" + PRICE2 + ", MODIFYER=" + MODIFYER + ", SM="
				+ SM + ", ISCALCORTIME=" + ISCALCORTIME + ", MAXSTOCKNUMBER="
				+ MAXSTOCKNUMBER + ", PRICETYPE=" + PRICETYPE
				+ ", STOCKNUMBER=" + STOCKNUMBER + ", COMPANYID=" + COMPANYID
				+ "]";
	}
	/**
	 * toString skips this field, so UNITNAME never shows up in that output even when it is set.
	 */
	public String getUNITNAME() {
		return UNITNAME;
	}
	public void setUNITNAME(String uNITNAME) {
		UNITNAME = uNITNAME;
	}
	/**
	 * The boolean getter uses the is prefix, giving isISSTOCKTIPS, which is the name toString
	 * calls.
	 */
	public boolean isISSTOCKTIPS() {
		return ISSTOCKTIPS;
	}
	public void setISSTOCKTIPS(boolean iSSTOCKTIPS) {
		ISSTOCKTIPS = iSSTOCKTIPS;
	}
	
	
	
}
