/*
 * Serializable holder for one stock-query row per goods item, carrying quantity, sale and cost
 * prices, and company and store identifiers; the setters are listed before the getters but do
 * nothing beyond assignment.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 库存管理,查询库存
 * 
 */
public class KCmanageBean implements Serializable {
	private int RN;// RN
	private String GOODSID;// 商品id
	/**
	 * QTY, PRICE and COSTPRICE are primitive ints: they default to 0 and hold whole numbers, so a
	 * missing value and a real zero look the same.
	 */
	private int QTY;// 存货数量
	private int PRICE;// 商品单价
	private int COSTPRICE;// 成本价
	private String GOODSNAME;// 商品名称
	private String GOODSCODE;// 商品编码
	private String UNITNAME;// 商品单位
	/**
	 * Being an int, STATUS reads 0 when not set; the class gives no meaning to any value, so how
	 * it is read lies with the callers.
	 */
	private int STATUS;// 是否存货预警，此处做操作符使用
	private String COMPANYID;// 企业id
	private String SHOPID;// 门店id

	public void setCOSTPRICE(int COSTPRICE)
	{
		this.COSTPRICE = COSTPRICE;
	}

	public int getCOSTPRICE()
	{
		return COSTPRICE;
	}

	public void setSHOPID(String SHOPID)
	{
		this.SHOPID = SHOPID;
	}

	public String getSHOPID()
	{
		return SHOPID;
	}

	public void setQTY(int QTY)
	{
		this.QTY = QTY;
	}

	public int getQTY()
	{
		return QTY;
	}

	public void setGOODSNAME(String GOODSNAME)
	{
		this.GOODSNAME = GOODSNAME;
	}

	public String getGOODSNAME()
	{
		return GOODSNAME;
	}

	public void setGOODSCODE(String GOODSCODE)
	{
		this.GOODSCODE = GOODSCODE;
	}

	public String getGOODSCODE()
	{
		return GOODSCODE;
	}

	public void setSTATUS(int STATUS)
	{
		this.STATUS = STATUS;
	}

	public int getSTATUS()
	{
		return STATUS;
	}

	public void setUNITNAME(String UNITNAME)
	{
		this.UNITNAME = UNITNAME;
	}

	public String getUNITNAME()
	{
		return UNITNAME;
	}

	public void setRN(int RN)
	{
		this.RN = RN;
	}

	public int getRN()
	{
		return RN;
	}

	public void setGOODSID(String GOODSID)
	{
		this.GOODSID = GOODSID;
	}

	public String getGOODSID()
	{
		return GOODSID;
	}

	public void setCOMPANYID(String COMPANYID)
	{
		this.COMPANYID = COMPANYID;
	}

	public String getCOMPANYID()
	{
		return COMPANYID;
	}

	public void setPRICE(int PRICE)
	{
		this.PRICE = PRICE;
	}

	public int getPRICE()
	{
		return PRICE;
	}

}
