/*
 * Holds the parameters of a statistics search together with its result. toParamsMap turns the
 * filter fields into the request map, and PageData carries one page of results whose DataArr rows
 * are Datas. Each Datas can fill itself from a JSON object string through init, keeping its
 * default value for any key the JSON lacks.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * [搜索参数类]
 */
public class OCStatistics implements Serializable {
	private static final long serialVersionUID = 1L;
	public int Type;
	public long BeginDate;
	public long EndDate;
	public String ShopID = "";
	public String LevelID = "";
	public String SaleEmpID = "";
	public int PN;
	public double TotalMoney;
	public int BillCount;
	public PageData pageData;

	/**
	 * 转为map
	 * 
	 * @return
	 */
	public HashMap<String, Object> toParamsMap() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Numeric fields are put in as decimal text, so Type 2 becomes "2"; the three ID filters
		// go in unchanged.
		params.put("Type", Type + "");
		params.put("BeginDate", BeginDate + "");
		params.put("EndDate", EndDate + "");
		params.put("ShopID", ShopID);
		params.put("LevelID", LevelID);
		params.put("SaleEmpID", SaleEmpID);
		params.put("PN", PN + "");
		return params;
	}

	/**
	 * This is an inner, non-static class, so each instance needs an enclosing OCStatistics.
	 */
	public class PageData {
		public int TotalNumber = 1;
		public int PageNumber = 1;
		public int PageSize = 5;
		public int PN = 1;
		public List<Datas> DataArr;
	}

	public class Datas {
		public double TOTALMONEY = 2000;
		public double PAYMONEY = 0;
		public double BANKPAYMONEY = 2000;
		public double CREDITPAYMONEY = 0;
		public int RN = 1;
		public int BILLCOUNT = 5;
		public String BILLDATE = "2013-07";

		/**
		 * Returns false if the text is not a JSON object or a present key has the wrong type.
		 * Fields set before the failing key keep their new values.
		 */
		public boolean init(String json_result) {
			JSONObject jo;
			try {
				jo = new JSONObject(json_result);
				if (jo.has("TOTALMONEY"))
					TOTALMONEY = jo.getDouble("TOTALMONEY");
				if (jo.has("PAYMONEY"))
					PAYMONEY = jo.getDouble("PAYMONEY");
				if (jo.has("BANKPAYMONEY"))
					BANKPAYMONEY = jo.getDouble("BANKPAYMONEY");
				if (jo.has("CREDITPAYMONEY"))
					CREDITPAYMONEY = jo.getDouble("CREDITPAYMONEY");
				if (jo.has("RN"))
					RN = jo.getInt("RN");
				if (jo.has("BILLCOUNT"))
					BILLCOUNT = jo.getInt("BILLCOUNT");
				if (jo.has("BILLDATE"))
					BILLDATE = jo.getString("BILLDATE");
				return true;
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}

		}
	}
}
