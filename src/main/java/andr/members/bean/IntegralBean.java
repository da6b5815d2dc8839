/*
 * Carries the filters for a paged points report and the parsed reply on one object. Callers set
 * the date range, shoplist, member filters and PN, send toParamsMap() as request parameters, then
 * pass the response text to init. init stores BillCount and TotalMoney, builds a PageData from the
 * nested PageData object and fills its list by handing each DataArr element to Datas.init.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 积分
 */
public class IntegralBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public long BeginDate;
	public long EndDate;
	public String shoplist = "";
	public String vipcode = "";
	public String vipname = "";
	public String mobileno = "";
	public int PN;
	public int BillCount;
	public double TotalMoney;
	
	public PageData pageData;
	
	/**
	 * Numbers become strings by concatenation, e.g. PN 3 becomes "3". String filters go in as
	 * held, which is the empty string unless set. BillCount, TotalMoney and pageData are not sent.
	 */
	public HashMap<String, Object> toParamsMap(){
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("BeginDate", BeginDate+"");
		map.put("EndDate", EndDate+"");
		map.put("shoplist", shoplist);
		map.put("vipcode", vipcode);
		map.put("vipname", vipname);
		map.put("mobileno", mobileno);
		map.put("PN", PN+"");
		return map;
	}
	
	/**
	 * Returns true only when the whole reply parsed. A missing PageData object or DataArr array
	 * makes the chained calls throw a NullPointerException, which is logged, and init returns
	 * false. By then BillCount and TotalMoney are already overwritten, while pageData keeps its
	 * earlier value because it is assigned last.
	 */
	public boolean init(String json) {
		boolean flag = false;
		try{
			JSONObject jo = new JSONObject(json);
			BillCount = jo.optInt("BillCount");
			// optDouble yields NaN, not 0, when TotalMoney is absent.
			TotalMoney = jo.optDouble("TotalMoney");
			
			JSONObject jo1 = jo.optJSONObject("PageData");
			PageData pData = new PageData();
			pData.TotalNumber = jo1.optInt("TotalNumber");
			pData.PageNumber = jo1.optInt("PageNumber");
			pData.PageSize = jo1.optInt("PageSize");
			pData.PN = jo1.optInt("PN");
			
			JSONArray ja = jo1.optJSONArray("DataArr");
			List<Datas> list = new ArrayList<Datas>();
			for(int i = 0;i < ja.length();i++){
				Datas datas = new Datas();
				// optString hands over the element's JSON text, which Datas.init parses again. Its
				// boolean result is not checked, so an element that fails to parse still joins the
				// list with default field values.
				datas.init(ja.optString(i));
				list.add(datas);
			}
			pData.list = list;
			pageData = pData;
			flag = true;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return flag;
	}
	
	public class PageData{
		public int TotalNumber;
		public int PageNumber;
		public int PageSize;
		public int PN;
		public List<Datas> list;
	}
	
	
	/**
	 * Static, unlike PageData, so a row can be created without an IntegralBean instance and is
	 * Serializable by itself.
	 */
	public static class Datas implements Serializable{
		private static final long serialVersionUID = 1L;
		public String SHOPNAME;
		public String VIPID;
		public String VIPNAME;
		public String VIPCODE;
		public String LEVELNAME;
		public String MOBILENO;
		public String SEXNAME;
		public int STATUS;
		public String INVALIDDATE;
		public String LASTTIME;
		public double INITINTEGRAL;
		public double INTEGRAL;
		public int PAYCOUNT;
		public double GETINTEGRAL;
		public int  EXCHANGECOUNT;
		public double EXCHANGEINTEGRAL;
		public double CHANGEINTEGRAL;
		public double MONEY;
		public double DISCOUNT = 1;
		public double INITMONEY;
		public double PAYMONEY;
		
		public double CHANGECOUNT;
		public double CHANGEMONEY;
		public int ADDCOUNT;
		public double ADDMONEY;
		public double GIFTMONEY;
		public int RN;
		
		public boolean init(String json) {
			boolean flag = false;
			try{
				JSONObject jo =new JSONObject(json);
				SHOPNAME = jo.optString("SHOPNAME");
				VIPID = jo.optString("VIPID");
				VIPNAME = jo.optString("VIPNAME");
				VIPCODE = jo.optString("VIPCODE");
				LEVELNAME = jo.optString("LEVELNAME");
				MOBILENO = jo.optString("MOBILENO");
				SEXNAME = jo.optString("SEXNAME");
				STATUS = jo.optInt("STATUS");  
				INVALIDDATE = jo.optString("INVALIDDATE");  
				LASTTIME = jo.optString("LASTTIME");  
				INITINTEGRAL = jo.optDouble("INITINTEGRAL");
				INTEGRAL = jo.optDouble("INTEGRAL");    
				PAYCOUNT = jo.optInt("PAYCOUNT");
				GETINTEGRAL = jo.optDouble("GETINTEGRAL");
				EXCHANGECOUNT = jo.optInt("EXCHANGECOUNT");
				EXCHANGEINTEGRAL = jo.optDouble("EXCHANGEINTEGRAL");
				CHANGEINTEGRAL = jo.optDouble("CHANGEINTEGRAL");
				// The default of 1 only survives a failed parse. On success optDouble replaces it,
				// with NaN when DISCOUNT is absent.
				DISCOUNT = jo.optDouble("DISCOUNT");
				MONEY = jo.optDouble("MONEY");
				INITMONEY = jo.optDouble("INITMONEY");
				PAYMONEY = jo.optDouble("PAYMONEY");
				// CHANGECOUNT is a double but is read with optInt, so a value such as 2.5 is
				// stored as 2.
				CHANGECOUNT = jo.optInt("CHANGECOUNT");
				CHANGEMONEY = jo.optDouble("CHANGEMONEY");
				ADDCOUNT = jo.optInt("ADDCOUNT");
				ADDMONEY = jo.optDouble("ADDMONEY");
				GIFTMONEY = jo.optDouble("GIFTMONEY");
				RN = jo.optInt("RN");
				flag = true;
			}catch(Exception ex){
				ex.printStackTrace();
			}
			return flag;
		} 
		
	}
}
