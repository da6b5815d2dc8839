/*
 * Serializable holder for a store choice during registration, with province, city and district
 * names and ids, contact details and a trial expiry time. isInvalid compares that expiry, held as
 * epoch milliseconds, against the current clock, and isCheck carries a selection flag that
 * toString does not include.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 注册时,选择你的门店
 * 地区信息
 */
public class MDInfoBean implements Serializable {
	private String PROVINCENAME;// 省名称
	private String CITYID;// 市id

	/**
	 * Uses a strict less-than against System.currentTimeMillis(): with INVALIDDATE = 1000 and a
	 * clock far past it, the result is true; an expiry one day ahead (now + 86400000) gives false
	 * until that day passes, and an expiry equal to the current millisecond still counts as valid.
	 * An unset INVALIDDATE stays 0, so it always reports invalid.
	 */
	public boolean isInvalid() {
		return INVALIDDATE < System.currentTimeMillis();
	}

	public String getPROVINCENAME() {
		return PROVINCENAME;
	}

	public void setPROVINCENAME(String PROVINCENAME) {
		this.PROVINCENAME = PROVINCENAME;
	}

	public String getCITYID() {
		return CITYID;
	}

	public void setCITYID(String CITYID) {
		this.CITYID = CITYID;
	}

	public String getMANAGER() {
		return MANAGER;
	}

	public void setMANAGER(String MANAGER) {
		this.MANAGER = MANAGER;
	}

	public String getPHONENO() {
		return PHONENO;
	}

	public void setPHONENO(String PHONENO) {
		this.PHONENO = PHONENO;
	}

	public String getSHOPCODE() {
		return SHOPCODE;
	}

	public void setSHOPCODE(String SHOPCODE) {
		this.SHOPCODE = SHOPCODE;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String SHOPNAME) {
		this.SHOPNAME = SHOPNAME;
	}

	public String getDISTRICTID() {
		return DISTRICTID;
	}

	public void setDISTRICTID(String DISTRICTID) {
		this.DISTRICTID = DISTRICTID;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String ADDRESS) {
		this.ADDRESS = ADDRESS;
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String SHOPID) {
		this.SHOPID = SHOPID;
	}

	public String getCITYNAME() {
		return CITYNAME;
	}

	public void setCITYNAME(String CITYNAME) {
		this.CITYNAME = CITYNAME;
	}

	public String getDISTRICTNAME() {
		return DISTRICTNAME;
	}

	public void setDISTRICTNAME(String DISTRICTNAME) {
		this.DISTRICTNAME = DISTRICTNAME;
	}

	public String getPROVINCEID() {
		return PROVINCEID;
	}

	public void setPROVINCEID(String PROVINCEID) {
		this.PROVINCEID = PROVINCEID;
	}

	public long getINVALIDDATE() {
		return INVALIDDATE;
	}

	public void setINVALIDDATE(long INVALIDDATE) {
		this.INVALIDDATE = INVALIDDATE;
	}

	private String MANAGER;// 企业管理员
	private String PHONENO;// 联系电话
	private String SHOPCODE;// 编码
	private String SHOPNAME;// 门店名称
	private String DISTRICTID;// 区域id
	private String ADDRESS;// 地址
	private String SHOPID;// 门店id
	private String CITYNAME;// 市名称
	private String DISTRICTNAME;// 区域名称
	private String PROVINCEID;// 省id
	/**
	 * Stored as a long of milliseconds since the epoch so isInvalid can compare it directly with
	 * the system clock; no time-zone handling is applied.
	 */
	private long INVALIDDATE;// 试用时的到期时间
	/**
	 * Mutable selection flag that starts as false; it is not part of toString.
	 */
	private boolean isCheck;

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean check) {
		isCheck = check;
	}

	@Override
	public String toString() {
		return "MDInfoBean [PROVINCENAME=" + PROVINCENAME + ", CITYID="
				+ CITYID + ", MANAGER=" + MANAGER + ", PHONENO=" + PHONENO
				+ ", SHOPCODE=" + SHOPCODE + ", SHOPNAME=" + SHOPNAME
				+ ", INVALIDDATE=" + getINVALIDDATE() + ", DISTRICTID="
				+ DISTRICTID + ", ADDRESS=" + ADDRESS + ", SHOPID=" + SHOPID
				+ ", CITYNAME=" + CITYNAME + ", DISTRICTNAME=" + DISTRICTNAME
				+ ", PROVINCEID=" + PROVINCEID + "]";
	}

}
