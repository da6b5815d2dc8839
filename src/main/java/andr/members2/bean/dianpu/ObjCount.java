package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A member's count card (so many uses of a goods or service), as read from a member's detail
 * (objCount) or a card list. SaleNumf is the number of uses chosen on the sale screen, and overdue
 * marks a card listed among the expired ones. Unset Strings read null.
 */
public class ObjCount implements Serializable{
	private String CALCCOUNT;
	private String GOODSNAME;
	private String VIPID;
	private String UNITNAME;
	private String GOODSID;
	private String PRICE;
	private String BEGINDATE;
	private String INVALIDDATE;
	private boolean LimitTime;
	private int SaleNumf;
	private boolean overdue;


	public void setGOODSNAME(String gOODSNAME) {
		this.GOODSNAME = gOODSNAME;
	}
	public String getGOODSNAME() {
		return GOODSNAME;
	}

	public void setUNITNAME(String uNITNAME) {
		this.UNITNAME = uNITNAME;
	}
	public String getUNITNAME() {
		return UNITNAME;
	}

	public void setVIPID(String vIPID) {
		this.VIPID = vIPID;
	}
	public String getVIPID() {
		return VIPID;
	}

	public void setCALCCOUNT(String cALCCOUNT) {
		this.CALCCOUNT = cALCCOUNT;
	}
	public String getCALCCOUNT() {
		return CALCCOUNT;
	}

	public void setGOODSID(String gOODSID) {
		this.GOODSID = gOODSID;
	}
	public String getGOODSID() {
		return GOODSID;
	}

	public void setPRICE(String pRICE) {
		this.PRICE = pRICE;
	}
	public String getPRICE() {
		return PRICE;
	}

	public void setBEGINDATE(String bEGINDATE) {
		this.BEGINDATE = bEGINDATE;
	}
	public String getBEGINDATE() {
		return BEGINDATE;
	}

	public void setINVALIDDATE(String iNVALIDDATE) {
		this.INVALIDDATE = iNVALIDDATE;
	}
	public String getINVALIDDATE() {
		return INVALIDDATE;
	}

	/**
	 * Whether the card has an expiry date (INVALIDDATE) at all.
	 */
	public void setLimitTime(boolean limitTime) {
		this.LimitTime = limitTime;
	}
	public boolean isLimitTime() {
		return LimitTime;
	}

	public void setSaleNumf(int saleNumf) {
		this.SaleNumf = saleNumf;
	}
	public int getSaleNumf() {
		return SaleNumf;
	}

	public void setOverdue(boolean overdue) {
		this.overdue = overdue;
	}
	public boolean isOverdue() {
		return overdue;
	}

}
