/*
 * Holds one shop entry: id, code, name, and an ISPURVIEW text flag saying whether the user may
 * view it. Accessors store values unchanged, and toString prints all four fields.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class ShopBean implements Serializable {
	/** 门店ID **/
	private String SHOPID;
	/** 门店编码 **/
	private String SHOPCODE;
	/** 门店名字 **/
	private String SHOPNAME;
	/** 是否有权查看,有则传是，没有传否 **/
	private String ISPURVIEW;

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String SHOPID) {
		this.SHOPID = SHOPID;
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

	public String getISPURVIEW() {
		return ISPURVIEW;
	}

	/**
	 * ISPURVIEW is a string, so any text is accepted and nothing here maps it to true or false.
	 */
	public void setISPURVIEW(String ISPURVIEW) {
		this.ISPURVIEW = ISPURVIEW;
	}

	@Override
	public String toString() {
		return "ShopBean [SHOPID=" + SHOPID + ", SHOPCODE=" + SHOPCODE
				+ ", SHOPNAME=" + SHOPNAME + ", ISPURVIEW=" + ISPURVIEW + "]";
	}

}
