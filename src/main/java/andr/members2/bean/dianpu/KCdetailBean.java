/*
 * Serializable holder for one row of a stock-movement list, pairing a bill's identity and date
 * with the goods, quantity and price it moved; it only stores and returns values.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 库存明细表
 * 
 */
public class KCdetailBean implements Serializable {
	private String BILLID;// 流水单唯一标识
	private String BILLNO;// 流水单号
	private String BILLDATE;// 流水单日期
	/**
	 * Kept as its own string beside BILLDATE; the bean does not derive one from the other, so each
	 * must be set separately.
	 */
	private String DATESTR;// 日期显示格式
	private String BILLTYPENAME;// 流水号类型名称
	private String GOODSID;// 商品id
	/**
	 * QTY and PRICE are primitive ints, so both read 0 when the source leaves them out, and they
	 * hold whole numbers only; a value such as 12.5 cannot be stored here.
	 */
	private int QTY;// 数量
	private int PRICE;// 实时单价
	private String WRITER;// 制单人
	private String WRITETIME;// 制单时间
	private String GOODSCODE;// 商品编码
	private String GOODSNAME;// 商品名称
	private String UNITNAME;// 单位
	private String USERNAME;// USERNAME
	/**
	 * RN is an int as well, so it is 0 when unset, while the String fields such as BILLNO stay
	 * null.
	 */
	private int RN;// RN
	
	public String getBILLID()
	{
		return BILLID;
	}
	public void setBILLID(String bILLID)
	{
		BILLID = bILLID;
	}
	public String getBILLNO()
	{
		return BILLNO;
	}
	public void setBILLNO(String bILLNO)
	{
		BILLNO = bILLNO;
	}
	public String getBILLDATE()
	{
		return BILLDATE;
	}
	public void setBILLDATE(String bILLDATE)
	{
		BILLDATE = bILLDATE;
	}
	public String getDATESTR()
	{
		return DATESTR;
	}
	public void setDATESTR(String dATESTR)
	{
		DATESTR = dATESTR;
	}
	public String getBILLTYPENAME()
	{
		return BILLTYPENAME;
	}
	public void setBILLTYPENAME(String bILLTYPENAME)
	{
		BILLTYPENAME = bILLTYPENAME;
	}
	public String getGOODSID()
	{
		return GOODSID;
	}
	public void setGOODSID(String gOODSID)
	{
		GOODSID = gOODSID;
	}
	public int getQTY()
	{
		return QTY;
	}
	public void setQTY(int qTY)
	{
		QTY = qTY;
	}
	public int getPRICE()
	{
		return PRICE;
	}
	public void setPRICE(int pRICE)
	{
		PRICE = pRICE;
	}
	public String getWRITER()
	{
		return WRITER;
	}
	public void setWRITER(String wRITER)
	{
		WRITER = wRITER;
	}
	public String getWRITETIME()
	{
		return WRITETIME;
	}
	public void setWRITETIME(String wRITETIME)
	{
		WRITETIME = wRITETIME;
	}
	public String getGOODSCODE()
	{
		return GOODSCODE;
	}
	public void setGOODSCODE(String gOODSCODE)
	{
		GOODSCODE = gOODSCODE;
	}
	public String getGOODSNAME()
	{
		return GOODSNAME;
	}
	public void setGOODSNAME(String gOODSNAME)
	{
		GOODSNAME = gOODSNAME;
	}
	public String getUNITNAME()
	{
		return UNITNAME;
	}
	public void setUNITNAME(String uNITNAME)
	{
		UNITNAME = uNITNAME;
	}
	public String getUSERNAME()
	{
		return USERNAME;
	}
	public void setUSERNAME(String uSERNAME)
	{
		USERNAME = uSERNAME;
	}
	public int getRN()
	{
		return RN;
	}
	public void setRN(int rN)
	{
		RN = rN;
	}
	
}
