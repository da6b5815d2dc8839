/*
 * Describes one goods line of a consumption count, with identifier, name, unit price, pay price,
 * quantity, discount and a money text, all kept as strings. No arithmetic links the fields, so
 * MONEYSTR is not computed from PRICE, QTY or DISCOUNT and may disagree with them if set that way.
 * Every getter returns its field as stored, null included.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class CSCountDetailsBean implements Serializable {

	/**
	 * MONEYSTR holds text as given, and nothing here formats or parses it.
	 */
	private String MONEYSTR;
	private String GOODSID;
	private String GOODSNAME;
	private String DISCOUNT;
	/**
	 * PAYPRICE and PRICE are separate strings. Any difference between them, such as after a
	 * discount, is only what the setters supplied.
	 */
	private String PAYPRICE;
	private String QTY;
	private String PRICE;

	public String getPAYPRICE() {
		return PAYPRICE;
	}

	public void setPAYPRICE(String pAYPRICE) {
		PAYPRICE = pAYPRICE;
	}

	public String getQTY() {
		return QTY;
	}

	public void setQTY(String qTY) {
		QTY = qTY;
	}

	public String getGOODSNAME() {
		return GOODSNAME;
	}

	public void setGOODSNAME(String gOODSNAME) {
		GOODSNAME = gOODSNAME;
	}

	public String getMONEYSTR() {
		return MONEYSTR;
	}

	public void setMONEYSTR(String mONEYSTR) {
		MONEYSTR = mONEYSTR;
	}

	public String getDISCOUNT() {
		return DISCOUNT;
	}

	public void setDISCOUNT(String dISCOUNT) {
		DISCOUNT = dISCOUNT;
	}

	public String getGOODSID() {
		return GOODSID;
	}

	public void setGOODSID(String gOODSID) {
		GOODSID = gOODSID;
	}

	public String getPRICE() {
		return PRICE;
	}

	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}
}
