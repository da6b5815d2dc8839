/*
 * Carries report totals as strings: stock quantity, goods money, goods quantity and bill count.
 * They are returned exactly as set, null included. It is Serializable, so it can be placed in a
 * Bundle or Intent extra.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class SumInfo implements Serializable {

	private String STOCKQTY; // 库存数量
	private String GOODSMONEY; // 金额
	private String GOODSQTY; // 数量
	private String BILLCOUNT; // 账单数

	public String getSTOCKQTY() {
		return STOCKQTY;
	}

	public void setSTOCKQTY(String sTOCKQTY) {
		STOCKQTY = sTOCKQTY;
	}

	public String getGOODSMONEY() {
		return GOODSMONEY;
	}

	public void setGOODSMONEY(String gOODSMONEY) {
		GOODSMONEY = gOODSMONEY;
	}

	public String getGOODSQTY() {
		return GOODSQTY;
	}

	public void setGOODSQTY(String gOODSQTY) {
		GOODSQTY = gOODSQTY;
	}

	public String getBILLCOUNT() {
		return BILLCOUNT;
	}

	public void setBILLCOUNT(String bILLCOUNT) {
		BILLCOUNT = bILLCOUNT;
	}

}
