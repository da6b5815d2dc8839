/*
 * Holds four sales totals as strings: sales money, sales quantity, gross-profit rate and
 * gross-profit money. Plain getters and setters read and write them, and toString lists all four
 * in one line.
 */
package andr.members2.ui.adapter.newadapter;

public class SPFXProfitBean {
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

	public String getGROSSPROFITRATE() {
		return GROSSPROFITRATE;
	}

	public void setGROSSPROFITRATE(String gROSSPROFITRATE) {
		GROSSPROFITRATE = gROSSPROFITRATE;
	}

	public String getGROSSPROFITMONEY() {
		return GROSSPROFITMONEY;
	}

	public void setGROSSPROFITMONEY(String gROSSPROFITMONEY) {
		GROSSPROFITMONEY = gROSSPROFITMONEY;
	}

	@Override
	public String toString() {
		return "SPFXProfitBean [SALEMONEY=" + SALEMONEY + ", SALEQTY="
				+ SALEQTY + ", GROSSPROFITRATE=" + GROSSPROFITRATE
				+ ", GROSSPROFITMONEY=" + GROSSPROFITMONEY + "]";
	}
}
