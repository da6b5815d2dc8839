package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A member's time card (a goods or service usable between two dates), as read from a member's
 * detail (objTime). Its date fields are Strings. overdue marks a card listed among the expired
 * ones, chose the card picked on a choosing screen.
 */
public class ObjTime implements Serializable{
	private String BEGINDATE;
	private String GOODSNAME;
	private String VIPID;
	private String UNITNAME;
	private String INVALIDDATE;
	private String GOODSID;
	private String PAYCALCCOUNT;
	private boolean overdue;
	private boolean chose;

	public void setGOODSNAME(String gOODSNAME) {
		this.GOODSNAME = gOODSNAME;
	}
	public String getGOODSNAME() {
		return GOODSNAME;
	}

	public void setBEGINDATE(String bEGINDATE) {
		this.BEGINDATE = bEGINDATE;
	}
	public String getBEGINDATE() {
		return BEGINDATE;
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

	public void setGOODSID(String gOODSID) {
		this.GOODSID = gOODSID;
	}
	public String getGOODSID() {
		return GOODSID;
	}

	public void setINVALIDDATE(String iNVALIDDATE) {
		this.INVALIDDATE = iNVALIDDATE;
	}
	public String getINVALIDDATE() {
		return INVALIDDATE;
	}

	public void setPAYCALCCOUNT(String pAYCALCCOUNT) {
		this.PAYCALCCOUNT = pAYCALCCOUNT;
	}
	public String getPAYCALCCOUNT() {
		return PAYCALCCOUNT;
	}

	public void setOverdue(boolean overdue) {
		this.overdue = overdue;
	}
	public boolean isOverdue() {
		return overdue;
	}

	public void setChose(boolean chose) {
		this.chose = chose;
	}
	public boolean isChose() {
		return chose;
	}

}
