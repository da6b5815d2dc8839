/*
 * Holds the date range and page number for a paged member-loyalty query, together with the parsed
 * reply. toParamsMap turns the filters into string parameters. init reads BillCount and
 * TotalMoney, then builds a PageData whose list holds one Datas per DataArr element. Each row
 * records a member's details, totals, days without payment, three-month figures and current
 * figures.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 会员忠诚度
 */
public class LoyaltyBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public long BeginDate;
	public long EndDate;
	public int PN;
	public int BillCount;
	public double TotalMoney;
	
	public PageData pageData;
	
	/**
	 * Only the date range and page number are sent, each converted to a string by concatenation.
	 */
	public HashMap<String, Object> toParamsMap(){
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("BeginDate", BeginDate+"");
		map.put("EndDate", EndDate+"");
		map.put("PN", PN+"");
		return map;
	}
	
	public boolean init(String json) {
		boolean flag = false;
		try{
			JSONObject jo = new JSONObject(json);
			BillCount = jo.optInt("BillCount");
			TotalMoney = jo.optDouble("TotalMoney");
			
			// optJSONObject returns null when PageData is missing. The next line then throws, and
			// init returns false with BillCount and TotalMoney already set.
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
				// Each row's init result is ignored, so a row that fails to parse is still added
				// with default values.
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
	
	
	public class Datas{
		public String VIPCODE;
		public String VIPNAME;
		public String SEXTEXT;
		public String MOBILENO;
		public String LEVELNAME;
		public String CREATEDATE;
		public int TOTALPAYCOUNT;
		public double TOTALPAYMONEY;
		public String LASTDATE;
		public int NOPAYDAY;
		public int M3PayCount;
		public double M3PayMoney;
		public int CurrPayCount;
		public double CurrPayMoney;
		public int RN;
		
		public boolean init(String json) {
			boolean flag = false;
			try{
				JSONObject jo =new JSONObject(json);
				VIPCODE = jo.optString("VIPCODE");
				VIPNAME = jo.optString("VIPNAME");
				SEXTEXT = jo.optString("SEXTEXT");
				MOBILENO = jo.optString("MOBILENO");
				LEVELNAME = jo.optString("LEVELNAME");
				CREATEDATE = jo.optString("CREATEDATE");
				TOTALPAYCOUNT = jo.optInt("TOTALPAYCOUNT");  
				TOTALPAYMONEY = jo.optDouble("TOTALPAYMONEY");  
				LASTDATE = jo.optString("LASTDATE");  
				NOPAYDAY = jo.optInt("NOPAYDAY");   
				// The key starts with a digit, which a Java field name cannot, so it is read into
				// M3PayCount. The same holds for 3MPayMoney on the next line.
				M3PayCount = jo.optInt("3MPayCount");
				M3PayMoney = jo.optDouble("3MPayMoney");  
				CurrPayCount = jo.optInt("CurrPayCount");
				CurrPayMoney = jo.optDouble("CurrPayMoney");
				RN = jo.optInt("RN");
				flag = true;
			}catch(Exception ex){
				ex.printStackTrace();
			}
			return flag;
		} 
		
	}
}
