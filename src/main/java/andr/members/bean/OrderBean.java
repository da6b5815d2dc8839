/*
 * Requests a paged list of shop bills for a company and date range and parses the reply.
 * toParamsMap sends Companyid, the dates, shopid, type and PN as strings. init stores BillCount
 * and TotalMoney, then builds PageData and its list of Datas rows, each parsed from its own JSON
 * text. Request fields and parsed results live on the same instance, so a reused bean keeps its
 * filters between pages.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 门店下单频率
 */
public class OrderBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public String Companyid = "";
	/**
	 * Starts at 1 and is sent as "1" unless changed.
	 */
	public int type = 1;
	public long begindate;
	public long enddate;
	
	/**
	 * No default, so if left unset it is put into the parameter map as null.
	 */
	public String shopid;
	public int PN;
	
	public int BillCount;
	public double TotalMoney;
	
	public PageData pageData;
	
	public HashMap<String, Object> toParamsMap(){
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("Companyid", Companyid);
		map.put("begindate", begindate+"");
		map.put("enddate", enddate+"");
		map.put("shopid", shopid);
		map.put("type", type+"");
		map.put("PN", PN+"");
		return map;
	}
	
	/**
	 * Returns true only after the whole page parsed. A missing PageData or DataArr throws a
	 * NullPointerException that is logged, and init returns false with BillCount and TotalMoney
	 * already replaced but pageData untouched.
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
				// Row results are not checked, so the list always has as many entries as DataArr,
				// even when some rows failed.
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
		public String BILLID;
		public String BILLNO;
		public String SHOPNAME;
		public String SHOPID;
		public String EMPCODE;
		public String EMPNAME;
		public String SERVICETIME;
		public String SERVICETIME_DIFF;
		public String STATUSTEXT;
		public int STATUS;
		public int STATUS_1;
		public int STATUS0;
		public int STATUS1;
		public String VIPCODE;
		public String VIPNAME;
		public String REMARK;
		public int VIPCOUNT;
		public int SERVICEEMPCOUNT;
		public int TOTALQTY;
		public int GOODSCOUNT;
		public int RN;
		
		public boolean init(String json) {
			boolean flag = false;
			try{
				JSONObject jo =new JSONObject(json);
				// Every key is read with optString or optInt, so a missing or unconvertible value
				// gives "" or 0 rather than failing. Only malformed JSON text makes this init
				// return false.
				SHOPID = jo.optString("SHOPID");
				SHOPNAME = jo.optString("SHOPNAME");
				BILLID = jo.optString("BILLID");
				BILLNO = jo.optString("BILLNO");
				SHOPNAME = jo.optString("SHOPNAME");
				EMPCODE = jo.optString("EMPCODE");
				EMPNAME = jo.optString("EMPNAME");
				SERVICETIME = jo.optString("SERVICETIME");
				SERVICETIME_DIFF = jo.optString("SERVICETIME_DIFF");
				STATUSTEXT = jo.optString("STATUSTEXT");
				STATUS = jo.optInt("STATUS");
				VIPCODE = jo.optString("VIPCODE");
				VIPNAME = jo.optString("VIPNAME"); 
				REMARK = jo.optString("REMARK"); 
				SERVICEEMPCOUNT = jo.optInt("SERVICEEMPCOUNT"); 
				TOTALQTY = jo.optInt("TOTALQTY"); 
				GOODSCOUNT = jo.optInt("GOODSCOUNT"); 
				VIPCOUNT = jo.optInt("VIPCOUNT");
				STATUS_1 = jo.optInt("STATUS_1");
				STATUS1 = jo.optInt("STATUS1");
				STATUS0 = jo.optInt("STATUS0");
				RN = jo.optInt("RN");
				flag = true;
			}catch(Exception ex){
				ex.printStackTrace();
			}
			return flag;
		} 
		
	}
}
