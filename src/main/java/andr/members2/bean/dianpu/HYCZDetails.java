/*
 * Groups one member record (Obj) with two lists, objTime and objCount, in a single serializable
 * container reached only through plain getters and setters. Obj keeps its counts and amounts as
 * primitive ints and its dates as long values, so any of these left unset reads as 0 or false
 * rather than null. Each list is stored and returned as the same reference, so a change made
 * through a getter's result is seen by every holder of this object.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;
import java.util.List;

public class HYCZDetails implements Serializable {
	private Obj obj;
	private List<ObjTime>  objTime;
	private List<ObjCount>  objCount;

	public void setObj(Obj obj) {
		this.obj = obj;
	}
	public Obj getObj() {
		return obj;
	}

	public void setObjTime(List<ObjTime>  objTime) {
		this.objTime = objTime;
	}
	public List<ObjTime>  getObjTime() {
		return objTime;
	}

	public void setObjCount(List<ObjCount> objCount) {
		this.objCount = objCount;
	}
	public List<ObjCount> getObjCount() {
		return objCount;
	}

	@Override
	public String toString() {
		// Depends on the toString of Obj and of each list element; Obj defines none, so it prints
		// as its class name and hash code.
		return "HYCZDetails [obj=" + obj + ", objTime=" + objTime
				+ ", objCount=" + objCount + "]";
	}
	/**
	 * Obj is a non-static inner class, so each instance keeps a reference to an enclosing
	 * HYCZDetails and can only be created through one, and serializing an Obj also writes that
	 * outer object.
	 */
	public class Obj implements Serializable {
		private int SEX;
		private String MOBILENO;
		/**
		 * Dates are longs whose unit is not fixed by this class; an unset date reads 0.
		 */
		private long BIRTHDATE;
		/**
		 * MONEY is an int, so this field cannot hold fractional amounts.
		 */
		private int MONEY;
		private int STATUS;
		private int INTEGRAL;
		private int COUPONNUM;
		/**
		 * Its getter is named getISFOREVER, not isISFOREVER, which matters to tools that look up
		 * boolean properties by name.
		 */
		private boolean ISFOREVER;
		private int VERSION;
		private long CREATEDATE;
		private String ID;
		private String DISCOUNTNAME;
		private String LEVELID;
		private String NAME;
		private String CODE;
		private int PAYCOUNT;
		private String COMPANYID;
		private long INVALIDDATE;

		public void setSEX(int sEX) {
			this.SEX = sEX;
		}
		public int getSEX() {
			return SEX;
		}

		public void setMOBILENO(String mOBILENO) {
			this.MOBILENO = mOBILENO;
		}
		public String getMOBILENO() {
			return MOBILENO;
		}

		public void setBIRTHDATE(long bIRTHDATE) {
			this.BIRTHDATE = bIRTHDATE;
		}
		public long getBIRTHDATE() {
			return BIRTHDATE;
		}

		public void setMONEY(int mONEY) {
			this.MONEY = mONEY;
		}
		public int getMONEY() {
			return MONEY;
		}

		public void setSTATUS(int sTATUS) {
			this.STATUS = sTATUS;
		}
		public int getSTATUS() {
			return STATUS;
		}

		public void setINTEGRAL(int iNTEGRAL) {
			this.INTEGRAL = iNTEGRAL;
		}
		public int getINTEGRAL() {
			return INTEGRAL;
		}

		public void setCOUPONNUM(int cOUPONNUM) {
			this.COUPONNUM = cOUPONNUM;
		}
		public int getCOUPONNUM() {
			return COUPONNUM;
		}

		public void setISFOREVER(boolean iSFOREVER) {
			this.ISFOREVER = iSFOREVER;
		}
		public boolean getISFOREVER() {
			return ISFOREVER;
		}

		public void setVERSION(int vERSION) {
			this.VERSION = vERSION;
		}
		public int getVERSION() {
			return VERSION;
		}

		public void setCREATEDATE(long cREATEDATE) {
			this.CREATEDATE = cREATEDATE;
		}
		public long getCREATEDATE() {
			return CREATEDATE;
		}

		public void setID(String iD) {
			this.ID = iD;
		}
		public String getID() {
			return ID;
		}

		public void setDISCOUNTNAME(String dISCOUNTNAME) {
			this.DISCOUNTNAME = dISCOUNTNAME;
		}
		public String getDISCOUNTNAME() {
			return DISCOUNTNAME;
		}

		public void setLEVELID(String lEVELID) {
			this.LEVELID = lEVELID;
		}
		public String getLEVELID() {
			return LEVELID;
		}

		public void setNAME(String nAME) {
			this.NAME = nAME;
		}
		public String getNAME() {
			return NAME;
		}

		public void setCODE(String cODE) {
			this.CODE = cODE;
		}
		public String getCODE() {
			return CODE;
		}

		public void setPAYCOUNT(int pAYCOUNT) {
			this.PAYCOUNT = pAYCOUNT;
		}
		public int getPAYCOUNT() {
			return PAYCOUNT;
		}

		public void setCOMPANYID(String cOMPANYID) {
			this.COMPANYID = cOMPANYID;
		}
		public String getCOMPANYID() {
			return COMPANYID;
		}

		public void setINVALIDDATE(long iNVALIDDATE) {
			this.INVALIDDATE = iNVALIDDATE;
		}
		public long getINVALIDDATE() {
			return INVALIDDATE;
		}

	}


}
