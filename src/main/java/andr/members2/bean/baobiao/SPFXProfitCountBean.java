/*
 * Numeric counterpart of the profit summary, with sale money, rate and profit as Float and
 * quantity as Integer. The fields are boxed, so an unset value is null, and unboxing it into float
 * or int throws NullPointerException.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class SPFXProfitCountBean implements Serializable {

	private Float SALEMONEY;
	private Integer SALEQTY;
	private Float GROSSPROFITRATE;
	private Float GROSSPROFITMONEY;
	public Float getSALEMONEY() {
		return SALEMONEY;
	}
	public void setSALEMONEY(Float sALEMONEY) {
		SALEMONEY = sALEMONEY;
	}
	public Integer getSALEQTY() {
		return SALEQTY;
	}
	public void setSALEQTY(Integer sALEQTY) {
		SALEQTY = sALEQTY;
	}
	public Float getGROSSPROFITRATE() {
		return GROSSPROFITRATE;
	}
	public void setGROSSPROFITRATE(Float gROSSPROFITRATE) {
		GROSSPROFITRATE = gROSSPROFITRATE;
	}
	public Float getGROSSPROFITMONEY() {
		return GROSSPROFITMONEY;
	}
	public void setGROSSPROFITMONEY(Float GROSSPROFITMONEY) {
		this.GROSSPROFITMONEY = GROSSPROFITMONEY;
	}

}
