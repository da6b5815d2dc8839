/*
 * Carries the filters and paged result of a card-issue report. toParamsMap turns the filters into
 * request parameters. init parses the reply into billcount, totalmoney and a PageData whose list
 * holds one Datas per element of DataArr.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HYKKaBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public int type;
	public long begindate;
	public long enddate;
	public String shopid="";
	/**
	 * Unlike shopid, levelid and saleempid start as null, and toParamsMap puts that null into the
	 * map as it is.
	 */
	public String levelid;
	public String saleempid;
	public int PN;
	public int billcount;
	public double totalmoney;
	public PageData pageData;
	
	/**
	 * type, the dates and PN become decimal strings; for example, type 2 gives "2".
	 */
	public HashMap<String,Object> toParamsMap(){
    	HashMap<String,Object> params=new HashMap<String, Object>();
    	params.put("type", type+"");
    	params.put("begindate", begindate+"");
    	params.put("enddate", enddate+"");
    	params.put("shopid", shopid);
    	params.put("levelid", levelid);
    	params.put("saleempid", saleempid);
    	params.put("PN", PN+"");
    	return params;
    }
	
	/**
	 * A missing PageData or DataArr leads to a null dereference, which is caught here. The method
	 * then returns false after billcount and totalmoney are already set and before pageData is
	 * replaced.
	 */
	public boolean init(String data){
		try{
			JSONObject jo = new JSONObject(data);
			billcount = jo.optInt("billcount");
			totalmoney = jo.optDouble("totalmoney");
			JSONObject pageData_jo = jo.optJSONObject("PageData");
			PageData pageData = new PageData();
			pageData.TotalNumber = pageData_jo.optInt("TotalNumber");
			pageData.PageNumber = pageData_jo.optInt("PageNumber");
			// PageSize has no preset value here, so a missing key gives 0.
			pageData.PageSize = pageData_jo.optInt("PageSize");
			pageData.PN = pageData_jo.optInt("PN");
			JSONArray ja = pageData_jo.optJSONArray("DataArr");
			List<Datas> list = new ArrayList<HYKKaBean.Datas>();
			for(int i=0;i<ja.length();i++){
				Datas da = new Datas();
				// The row's result is ignored, so a row that fails to parse is still added with
				// its default fields.
				da.init(ja.optString(i));
				list.add(da);
			}
			pageData.list = list;
			this.pageData = pageData;
			return true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	}
	
	public class PageData{
		public int TotalNumber;
		public int PN;
		public int PageSize;
		public int PageNumber;
		public List<Datas> list;
	}
	
	public class Datas{

		public double TOTALMONEY;
		public int RN;
		public int BILLCOUNT;
		public String SHOPNAME;
		public String LEVELNAME;
		public String SHOPID;
		public double BANKPAYMONEY;
		public double PAYMONEY;
		public String BILLDATE;
		public double CREDITPAYMONEY;
		public double MONEY;
		public double DEPOSITMONEY;//储值本金
		public double INITINTEGRAL;//初始积分
		public String FDATE;//截至日期
		public int VIPCOUNT;
		
		/**
		 * Missing numeric keys give 0 for ints and NaN for doubles, and missing strings become
		 * empty text.
		 */
		public boolean init(String data){
			try{
				JSONObject jo = new JSONObject(data);
				TOTALMONEY = jo.optDouble("TOTALMONEY");
				PAYMONEY = jo.optDouble("PAYMONEY");
				BANKPAYMONEY = jo.optDouble("BANKPAYMONEY");
				CREDITPAYMONEY = jo.optDouble("CREDITPAYMONEY");
				RN = jo.optInt("RN");
				BILLCOUNT = jo.optInt("BILLCOUNT");
				BILLDATE = jo.optString("BILLDATE");
				LEVELNAME = jo.optString("LEVELNAME");
				SHOPNAME = jo.optString("SHOPNAME");
				SHOPID = jo.optString("SHOPID");
				MONEY = jo.optDouble("MONEY");
				DEPOSITMONEY = jo.optDouble("DEPOSITMONEY");
				INITINTEGRAL = jo.optDouble("INITINTEGRAL");
				FDATE = jo.optString("FDATE");
				VIPCOUNT = jo.optInt("VIPCOUNT");
				return true;
			}catch(Exception e){
				e.printStackTrace();
			}
			return false;
		}
	}
}
