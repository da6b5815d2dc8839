/*
 * Carries an employee-performance query and its paged result. The caller fills the date range,
 * shop list, action type and page number and sends toParamsMap as request parameters. It then
 * passes the response JSON to init, which sets the totals and builds a PageData whose list holds
 * one Datas row per DataArr element. Datas and PageData are inner classes, so each needs an
 * enclosing instance, and init creates them from this one.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 员工业绩
 */
public class YGYeJiBean implements Serializable {

	private static final long serialVersionUID = 1L;
	public long begindate;
	public long enddate;
	public String shoplist;
	public int actiontype;
	public int PN;

	public int BillCount;
	public double TotalMoney;
	public PageData pageData;

	public YGYeJiBean() {
		// Defaulting to an empty string means the shoplist parameter is never null when no shops
		// are chosen.
		shoplist = "";
	}

	public class Datas {
		public String BILLDATE;
		public String EMPNAME;
		public String EMPCODE;
		public String SALEEMPID;
		public int BILLCOUNT;
		public int QTY;
		public double GOODSMONEY;
		public double FAVORMONEY;
		public double FMONEY;
		public String GOODSNAME;
		public String GOODSCODE;
		public String GOODSTYPE;
		public String UNITNAME;
		public double PRICE;
		public double PAYPRICE;
		public int RN;

		/**
		 * The opt getters never throw for missing keys: strings become empty, ints become 0 and
		 * doubles become NaN. The method returns false only when info is not a JSON object.
		 */
		public boolean init(String info) {
			boolean result = true;
			try {
				JSONObject jo = new JSONObject(info);
				this.BILLDATE = jo.optString("BILLDATE");
				this.EMPNAME = jo.optString("EMPNAME");
				this.EMPCODE = jo.optString("EMPCODE");
				this.SALEEMPID = jo.optString("SALEEMPID");
				this.BILLCOUNT = jo.optInt("BILLCOUNT");
				this.QTY = jo.optInt("QTY");
				this.GOODSMONEY = jo.optDouble("GOODSMONEY");
				this.FAVORMONEY = jo.optDouble("FAVORMONEY");
				this.FMONEY = jo.optDouble("FMONEY");
				this.GOODSNAME = jo.optString("GOODSNAME");
				this.GOODSCODE = jo.optString("GOODSCODE");
				this.GOODSTYPE = jo.optString("GOODSTYPE");
				this.UNITNAME = jo.optString("UNITNAME");
				this.PRICE = jo.optDouble("PRICE");
				this.PAYPRICE = jo.optDouble("PAYPRICE");
				this.RN = jo.optInt("RN");
			} catch (Exception e) {
				e.printStackTrace();
				result = false;
			}
			return result;
		}

	}

	public class PageData {
		public int TotalNumber;
		public int PageNumber;
		public int PageSize;
		public int PN;
		public List<Datas> list;
	}

	public HashMap<String, Object> toParamsMap() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// Numbers become strings through concatenation, so an unset page number is sent as "0".
		params.put("begindate", begindate + "");
		params.put("enddate", enddate + "");
		params.put("shoplist", shoplist);
		params.put("actiontype", actiontype + "");
		params.put("PN", PN + "");
		return params;
	}

	public boolean init(String info) {
		boolean result = true;
		try {
			JSONObject jo = new JSONObject(info);
			this.BillCount = jo.optInt("BillCount");
			this.TotalMoney = jo.optDouble("TotalMoney");
			// If PageData is missing, pdata is null and the next line throws. The catch then
			// returns false with BillCount and TotalMoney already set and pageData left as before.
			JSONObject pdata = jo.optJSONObject("PageData");
			PageData pData = new PageData();
			pData.TotalNumber = pdata.optInt("TotalNumber");
			pData.PageNumber = pdata.optInt("PageNumber");
			pData.PageSize = pdata.optInt("PageSize");
			pData.PN = pdata.optInt("PN");
			JSONArray ja = pdata.optJSONArray("DataArr");
			List<Datas> list = new ArrayList<Datas>();
			for (int i = 0; i < ja.length(); i++) {
				Datas datas = new Datas();
				// Each element is read back as text and parsed again. The result of Datas.init is
				// not checked, so an element that is not an object still adds a row of defaults.
				datas.init(ja.optString(i));
				list.add(datas);
			}
			pData.list = list;
			// pageData is replaced only after the whole list is built, so a failure partway keeps
			// the previous page.
			this.pageData = pData;

		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}
}
