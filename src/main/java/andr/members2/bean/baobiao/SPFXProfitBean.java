/*
 * Holds a sales profit summary as strings: sale money, quantity, gross profit rate and gross
 * profit amount. getGROSSPROFITRATE writes its default back into the field, so even toString,
 * which calls it, can change the stored rate.
 */
package andr.members2.bean.baobiao;

import android.text.TextUtils;

public class SPFXProfitBean{

	private String SALEMONEY;
	private String SALEQTY;
	private String GROSSPROFITRATE;
	private String GROSSPROFITMONEY;
	
	public String getSALEMONEY() {
		return SALEMONEY;
	}
	public void setSALEMONEY(String sALEMONEY) {
		SALEMONEY = sALEMONEY;
	}
	public String getSALEQTY() {
		return SALEQTY;
	}
	public void setSALEQTY(String sALEQTY) {
		SALEQTY = sALEQTY;
	}

	public String getGROSSPROFITMONEY() {
		return GROSSPROFITMONEY;
	}
	public void setGROSSPROFITMONEY(String gROSSPROFITMONEY) {
		GROSSPROFITMONEY = gROSSPROFITMONEY;
	}

	@Override
	public String toString() {
		return "SPFXProfitBean [SALEMONEY=" + SALEMONEY + ", SALEQTY=" + SALEQTY + ", GROSSPROFITRATE=" + getGROSSPROFITRATE() + ", GROSSPROFITMONEY=" + GROSSPROFITMONEY + "]";
	}

	public String getGROSSPROFITRATE() {
		// TextUtils.isEmpty is true for both null and "". A rate that was never set therefore
		// reads as "0", and from then on the field itself holds "0".
		if(TextUtils.isEmpty(GROSSPROFITRATE)){
			GROSSPROFITRATE = "0";
			return GROSSPROFITRATE;
		}
		return GROSSPROFITRATE;
	}
	public void setGROSSPROFITRATE(String GROSSPROFITRATE) {
		this.GROSSPROFITRATE = GROSSPROFITRATE;
	}

}
