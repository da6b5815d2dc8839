/*
 * Sends a filtered goods-sales query and parses the paged reply. toParamsMap builds the parameters
 * from the date range, shop, level, member code, goods id and PN. init reads only the PageData
 * object, with no bill count or total, and fills a list of Datas rows holding name, code, price,
 * quantity, member count and total money.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description: 商品销售情况
 */
public class MerchandiseBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public long begindate;
	public long enddate;
	
	public String shopid;
	public String levelid;
	public String vipcode;
	public String goodsid;
	public int PN;
	
	public PageData pageData;
	
	/**
	 * shopid, levelid, vipcode and goodsid have no default. Unless set, they enter the map as null
	 * values, which HashMap accepts.
	 */
	public HashMap<String, Object> toParamsMap(){
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("begindate", begindate+"");
		map.put("enddate", enddate+"");
		map.put("shopid", shopid);
		map.put("levelid", levelid);
		map.put("vipcode", vipcode);
		map.put("goodsid", goodsid);
		map.put("PN", PN+"");
		return map;
	}
	
	public boolean init(String json) {
		boolean flag = false;
		try{
			JSONObject jo = new JSONObject(json);
			JSONObject jo1 = jo.optJSONObject("PageData");
			PageData pData = new PageData();
			pData.TotalNumber = jo1.optInt("TotalNumber");
			pData.PageNumber = jo1.optInt("PageNumber");
			pData.PageSize = jo1.optInt("PageSize");
			pData.PN = jo1.optInt("PN");
			
			JSONArray ja = jo1.optJSONArray("DataArr");
			List<Datas> list = new ArrayList<Datas>();
			// A missing DataArr leaves ja null, so this loop throws. init then returns false, and
			// pageData keeps its earlier value.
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
		/**
		 * The default of 5 only remains if init is never run. init overwrites it with optInt,
		 * which gives 0 when PageSize is absent.
		 */
		public int PageSize = 5;
		public int TotalNumber;
		public int PageNumber;
		public int PN;
		public List<Datas> list;
	}
	
	
	public class Datas{
		public String GOODSNAME = "";
		public String GOODSCODE = "";
		public String GOODSID = "";
		public double PRICE;
		public int QTY;
		public int VIPCOUNT;
		public double TOTALMONEY;
		public int RN;
		
		public boolean init(String json) {
			boolean flag = false;
			try{
				JSONObject jo =new JSONObject(json);
				GOODSNAME = jo.optString("GOODSNAME");
				GOODSCODE = jo.optString("GOODSCODE");
				GOODSID = jo.optString("GOODSID");
				VIPCOUNT = jo.optInt("VIPCOUNT");  
				QTY = jo.optInt("QTY");  
				RN = jo.optInt("RN");
				TOTALMONEY = jo.optDouble("TOTALMONEY");  
				PRICE = jo.optDouble("PRICE");   
				flag = true;
			}catch(Exception ex){
				ex.printStackTrace();
			}
			return flag;
		} 
		
	}
}
