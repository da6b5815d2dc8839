/*
 * Holds a sales report query and the page of results it returns. Callers set the filters and PN,
 * send toParamsMap, then pass the response text to init. init reads billcount and totalmoney and
 * builds a PageData of Datas rows from DataArr. Query fields and the latest result live on the
 * same instance.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 销售明细
 * 
 */
public class SaleReportBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public int type;
	public long begindate;
	public long enddate;
	public int PN;
	public int billcount;
	/**
	 * The string filters default to empty, so toParamsMap sends "" rather than null when a filter
	 * is unused.
	 */
	public String shopid = "";
	public String shoplist = "";
	public String writer = "";
	public String goodid = "";
	public String goodsid = "";// 商品id
	public String GoodsTypeID = "";// 商品类型id
	public String vipid = "";// 会员id

	
    public PageData pageData;
	public double totalmoney ;
	public SaleReportBean() {
    }
	
	/**
	 * Every filter is always sent, with ints and longs turned into strings; type 1 and PN 3 give
	 * "1" and "3".
	 */
	public HashMap<String, Object> toParamsMap() {
		HashMap<String, Object> dataMap = new HashMap<String, Object>();
		
		dataMap.put("type", type+"");
		dataMap.put("begindate", begindate+"");
		dataMap.put("enddate", enddate+"");
		dataMap.put("shopid", shopid);
		dataMap.put("shoplist", shoplist);
		dataMap.put("writer", writer);
		dataMap.put("goodid", goodid);
		dataMap.put("goodsid", goodsid);
		dataMap.put("GoodsTypeID", GoodsTypeID);
		dataMap.put("vipid", vipid);
		dataMap.put("PN", PN+"");
		return dataMap;
	}
	/**
	 * Returns false on malformed JSON or when PageData or DataArr is absent, and billcount and
	 * totalmoney may already be set by then. A missing totalmoney becomes NaN and a missing
	 * billcount becomes 0.
	 */
	public boolean init(String content){
		boolean s = false;
		try {
			SaleReportBean re = this;
			JSONObject jobj = new JSONObject(content);
			billcount = jobj.optInt("billcount");
			 totalmoney = jobj.optDouble("totalmoney");
			
			JSONObject PageData = jobj.optJSONObject("PageData");
			PageData pData = new PageData();
			pData.TotalNumber = PageData.optInt("TotalNumber");
			pData.PageNumber = PageData.optInt("PageNumber");
			// A missing PageSize gives 0, which replaces the default of 5.
			pData.PageSize = PageData.optInt("PageSize");
			pData.PN = PageData.optInt("PN");
			JSONArray dataArray = PageData.optJSONArray("DataArr");
			List<Datas> list = new ArrayList<Datas>();
			for (int i = 0; i < dataArray.length(); i++) {
				Datas billData = new Datas();
				// Each row is added whatever its init returns.
				billData.init(dataArray.optString(i));
				list.add(billData);
			}
			pData.list = list;
			re.pageData = pData;
			
			s = true;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}
	public class PageData {
		public int TotalNumber;
		public int PageNumber;
		public int PageSize = 5;
		public int PN;
		public List<Datas> list;
	}

	/**
	 * Fields absent from a row's JSON get 0 for ints, NaN for doubles and QTY, and an empty string
	 * for texts.
	 */
	public class Datas {
	
		public String BILLDATE = "";
		public String GOODSTYPEID;
		public String TYPENAME;
		public String GOODSID;
		public String GOODSNAME;
		public int GUESTCOUNT;
		public int VIPCOUNT;
		public double PRICE;
		public float QTY;
		public double PAYMONEY;
		public double BANKPAYMONEY;
		public double CREDITPAYMONEY;
		public double VIPPAYMONEY;
		public double VIPTOTALMONEY;
		public double GUESTTOTALMONEY;
		public double BILLPAYMONEY;
		public double TOTALMONEY;
		public int RN;
		public boolean init(String content){
			boolean s = false;
			try {
				JSONObject d = new JSONObject(content);
				BILLDATE = d.optString("BILLDATE");
				VIPCOUNT = d.optInt("VIPCOUNT");	
				GUESTCOUNT = d.optInt("GUESTCOUNT");
				 PAYMONEY = d.optDouble("PAYMONEY");
				 BANKPAYMONEY = d.optDouble("BANKPAYMONEY");
				 CREDITPAYMONEY = d.optDouble("CREDITPAYMONEY");
				VIPPAYMONEY = d.optDouble("VIPPAYMONEY");
				BILLPAYMONEY = d.optDouble("BILLPAYMONEY");
				TOTALMONEY = d.optDouble("TOTALMONEY");
				RN = d.optInt("RN");
				GOODSTYPEID = d.optString("GOODSTYPEID");
				TYPENAME = d.optString("TYPENAME");
				GOODSID = d.optString("GOODSID");
				GOODSNAME = d.optString("GOODSNAME");
				PRICE = d.optDouble("PRICE");
				VIPTOTALMONEY = d.optDouble("VIPTOTALMONEY");
				GUESTTOTALMONEY = d.optDouble("GUESTTOTALMONEY");
				// QTY is narrowed to float, so large or very precise quantities lose digits; NaN
				// stays NaN.
				QTY = (float) d.optDouble("QTY");
				s = true;
			}catch (Exception e) {
				e.printStackTrace();
			}
			return s;
		}

	}
}
