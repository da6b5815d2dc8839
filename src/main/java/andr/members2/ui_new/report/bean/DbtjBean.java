/*
 * One transfer statistics row per goods item: id, name, code, transfer count and amount, in and
 * out quantities, and an image path. Every value, counts and money included, is kept as a String
 * that is null until set, so callers must parse and null-check before doing arithmetic.
 */
package andr.members2.ui_new.report.bean;

import java.io.Serializable;

/**
 * 调拨统计
 */
public class DbtjBean implements Serializable {
	/**
	 * 商品id
	 */
	private String GOODSID;
	/**
	 * 商品名称
	 */
	private String NAME;

	/**
	 * 商品编码
	 */
	private String CODE;

	/**
	 * 调拨笔数
	 */
	private String NUM;

	/**
	 * 调拨金额
	 */
	private String MONEY;

	/**
	 * 调入数量
	 */
	private String INQTY;

	/**
	 * 调出数量
	 */
	private String OUTQTY;
	/**
	 * 图片地址
	 */
	private String IMAGE;

	private String RN;


	public String getIMAGE() {
		return IMAGE;
	}

	public void setIMAGE(String IMAGE) {
		this.IMAGE = IMAGE;
	}

	public String getNUM() {
		return NUM;
	}

	public void setNUM(String NUM) {
		this.NUM = NUM;
	}

	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String MONEY) {
		this.MONEY = MONEY;
	}

	/**
	 * In and out quantities are stored separately, not as a net figure, so any net change has to
	 * be computed by the caller.
	 */
	public String getINQTY() {
		return INQTY;
	}

	public void setINQTY(String INQTY) {
		this.INQTY = INQTY;
	}

	public String getOUTQTY() {
		return OUTQTY;
	}

	public void setOUTQTY(String OUTQTY) {
		this.OUTQTY = OUTQTY;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}

	public String getGOODSID() {
		return GOODSID;
	}

	public void setGOODSID(String GOODSID) {
		this.GOODSID = GOODSID;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String NAME) {
		this.NAME = NAME;
	}

	public String getCODE() {
		return CODE;
	}

	public void setCODE(String CODE) {
		this.CODE = CODE;
	}
}
