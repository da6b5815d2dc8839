/*
 * Serializable holder for one points-setting option, with six String fields and one Integer flag;
 * it only stores and returns values.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 积分设置默认选择的bean
 */
public class JFChooseBean implements Serializable {
	private String	ID;
	private String	RATE;
	private String	INTEGRAL;
	private String	MONEY;
	private String	COMPANYID;
	private String	NAME;
	/**
	 * ISDEF is a boxed Integer, so it stays null until set, and unboxing it into an int, for
	 * example in a comparison with 1, would throw a NullPointerException.
	 */
	private Integer	ISDEF;
	
	public String getID()
	{
		return ID;
	}
	public void setID(String iD)
	{
		ID = iD;
	}
	public String getRATE()
	{
		return RATE;
	}
	public void setRATE(String rATE)
	{
		RATE = rATE;
	}
	public String getINTEGRAL()
	{
		return INTEGRAL;
	}
	public void setINTEGRAL(String iNTEGRAL)
	{
		INTEGRAL = iNTEGRAL;
	}
	public String getMONEY()
	{
		return MONEY;
	}
	public void setMONEY(String mONEY)
	{
		MONEY = mONEY;
	}
	public String getCOMPANYID()
	{
		return COMPANYID;
	}
	public void setCOMPANYID(String cOMPANYID)
	{
		COMPANYID = cOMPANYID;
	}
	public String getNAME()
	{
		return NAME;
	}
	public void setNAME(String nAME)
	{
		NAME = nAME;
	}
	public Integer getISDEF()
	{
		return ISDEF;
	}
	public void setISDEF(Integer iSDEF)
	{
		ISDEF = iSDEF;
	}
	
	
	
}
