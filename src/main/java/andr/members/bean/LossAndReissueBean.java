/*
 * Builds request parameters for a paged per-shop statistics query and parses the reply into a
 * PageData of Datas rows. Callers set type, the date range, shoplist and PN, send toParamsMap(),
 * then call init with the response. init fills BillCount, TotalMoney and pageData on this same
 * object.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 挂失和补贴的统计
 */
public class LossAndReissueBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public int type = 0;
	public long begindate;
	public long enddate;
	
	public String shoplist = "";
	public int PN;
	
	public int BillCount;
	public double TotalMoney;
	
	public PageData pageData;
	
	/**
	 * Keys here are lower-case begindate and enddate, unlike the capitalised BeginDate used by
	 * IntegralBean and LoyaltyBean. Numbers go in as strings, e.g. type 0 becomes "0".
	 */
	public HashMap<String, Object> toParamsMap(){
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("type", type+"");
		map.put("begindate", begindate+"");
		map.put("enddate", enddate+"");
		map.put("shoplist", shoplist);
		map.put("PN", PN+"");
		return map;
	}
	
	/**
	 * Returns false, after logging, when PageData or DataArr is missing, because the chained calls
	 * then throw a NullPointerException. BillCount and TotalMoney may already be overwritten by
	 * then.
	 */
	public boolean init(String json) {
		boolean flag = false;
		try{
			JSONObject jo = new JSONObject(json);
			BillCount = jo.optInt("BillCount");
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
	 * An inner, non-static class, so each row holds a reference to the enclosing bean. That is why
	 * init can create rows with a plain new Datas() from inside the instance.
	 */
	public class Datas{
		public String BILLDATE;
		public String SHOPNAME;
		public int TOTALLEVELTYPE;
		public int LEVELTYPE0;
		public int LEVELTYPE1;
		public int LEVELTYPE2;
		public int RN;
		
		public boolean init(String json) {
			boolean flag = false;
			try{
				JSONObject jo =new JSONObject(json);
				BILLDATE = jo.optString("BILLDATE");
				SHOPNAME = jo.optString("SHOPNAME");
				TOTALLEVELTYPE = jo.optInt("TOTALLEVELTYPE");
				LEVELTYPE0 = jo.optInt("LEVELTYPE0");
				LEVELTYPE1 = jo.optInt("LEVELTYPE1");
				LEVELTYPE2 = jo.optInt("LEVELTYPE2");
				RN = jo.optInt("RN");
				flag = true;
			}catch(Exception ex){
				ex.printStackTrace();
			}
			return flag;
		} 
		
	}
}
