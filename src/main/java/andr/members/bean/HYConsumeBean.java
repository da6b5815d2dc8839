/*
 * Holds the filters of a member consumption query and the paged reply parsed from it. Callers set
 * the filter fields and send toParamsMap as request parameters. The reply text goes to init, which
 * fills the totals and builds a PageData whose list holds one Datas per element of DataArr.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HYConsumeBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public String vipid="";
	public long begindate;
	public long enddate;
	public String shopid="";
	public String goodsid="";
	public String viplevelid="";
	public int PN;
	public int billcount;
	public double totalmoney;
	public PageData pageData;
	
	/**
	 * Numeric filters are sent as decimal strings, so begindate 1500 becomes "1500"; string
	 * filters start empty rather than null.
	 */
	public HashMap<String,Object> toParamsMap(){
    	HashMap<String,Object> params=new HashMap<String, Object>();
    	params.put("vipid", vipid);
    	params.put("begindate", begindate+"");
    	params.put("enddate", enddate+"");
    	params.put("shopid", shopid);
    	params.put("goodsid", goodsid);
    	params.put("viplevelid", viplevelid);
    	params.put("PN", PN+"");
    	return params;
    }
	
	/**
	 * Returns false when the text is not a JSON object or when PageData or its DataArr is absent,
	 * since the null then throws and is caught here. By then billcount and totalmoney may already
	 * be set, but pageData keeps its old value. Missing numbers come back as 0 for ints and NaN
	 * for doubles.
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
			// The parsed value replaces the preset 5, giving 0 when the key is absent.
			pageData.PageSize = pageData_jo.optInt("PageSize");
			pageData.PN = pageData_jo.optInt("PN");
			JSONArray ja = pageData_jo.optJSONArray("DataArr");
			List<Datas> list = new ArrayList<HYConsumeBean.Datas>();
			for(int i=0;i<ja.length();i++){
				Datas da = new Datas();
				// The element's JSON text is parsed again; the boolean result is ignored, so a row
				// that fails still gets added with default fields.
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
		public int PageNumber;
		public int PageSize = 5;
		public int PN;
		public List<Datas> list;
	}
	
	public class Datas{
		public double TOTALMONEY;
		public String VIPID;
		public int RN;
		public String VIPCODE;
		public String VIPNAME;
		public String MOBILENO;
		public String SEXNAME;
		public String LEVELNAME;
		public double DISCOUNT;
		public int QTY;
		public double AVGPRICE;
		public double MONEY;
		public int BILLCOUNT;
		public double BILLPRICE;
		
		public boolean init(String data){
			try{
				JSONObject jo = new JSONObject(data);
				TOTALMONEY = jo.optDouble("TOTALMONEY");
				VIPID = jo.optString("VIPID");
				RN = jo.optInt("RN");
				VIPCODE = jo.optString("VIPCODE");
				VIPNAME = jo.optString("VIPNAME");
				SEXNAME = jo.optString("SEXNAME");
				LEVELNAME = jo.optString("LEVELNAME");
				DISCOUNT = jo.optDouble("DISCOUNT");
				MOBILENO = jo.optString("MOBILENO");
				QTY = jo.optInt("QTY");
				AVGPRICE = jo.optDouble("AVGPRICE");
				MONEY = jo.optDouble("MONEY");
				BILLCOUNT = jo.optInt("BILLCOUNT");
				BILLPRICE = jo.optDouble("BILLPRICE");
				return true;
			}catch(Exception e){
				e.printStackTrace();
			}
			return false;
		}
	}
}
