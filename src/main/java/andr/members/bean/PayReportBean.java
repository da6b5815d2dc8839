/*
 * Holds a payment report query and its parsed result. Callers fill begindate, enddate, PN and
 * shopid, send toParamsMap as request parameters, then pass the response text to init. init stores
 * totalmoney and builds a PageData holding one Datas per element of the response's DataArr. The
 * same instance thus carries both the query and the latest page it got back.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 收款明细
 * 
 */
public class PayReportBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public long begindate;
	public long enddate;
	public int PN;
	public String shopid;
    public PageData pageData; 
	public double totalmoney ;
	public PayReportBean() {
    }
	
	/**
	 * Numbers are sent as strings built by concatenation, so PN 2 becomes "2"; shopid goes in as
	 * is and may be null.
	 */
	public HashMap<String, Object> toParamsMap() {
		HashMap<String, Object> dataMap = new HashMap<String, Object>();
		
		dataMap.put("begindate", begindate+"");
		dataMap.put("enddate", enddate+"");
		dataMap.put("PN", PN+"");
		dataMap.put("shopid", shopid);
		return dataMap;
	}
	/**
	 * Returns false if the text is not JSON or if PageData or its DataArr is absent, and
	 * totalmoney may already be set by then. A missing totalmoney becomes NaN.
	 */
	public boolean init(String content){
		boolean s = false;
		try {
			PayReportBean re = this;
			JSONObject jobj = new JSONObject(content);
			 totalmoney = jobj.optDouble("totalmoney");
			JSONObject PageData = jobj.optJSONObject("PageData");
			PageData pData = new PageData();
			pData.TotalNumber = PageData.optInt("TotalNumber");
			pData.PageNumber = PageData.optInt("PageNumber");
			// A missing PageSize yields 0, which replaces the field's default of 5.
			pData.PageSize = PageData.optInt("PageSize");
			pData.PN = PageData.optInt("PN");
			JSONArray dataArray = PageData.optJSONArray("DataArr");
			List<Datas> list = new ArrayList<Datas>();
			for (int i = 0; i < dataArray.length(); i++) {
				Datas billData = new Datas();
				// Each element is parsed from its string form, and the Datas is added whatever its
				// init returns.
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
	public class PageData implements Serializable {
		public int TotalNumber;
		public int PageNumber;
		public int PageSize = 5;
		public int PN;
		public List<Datas> list;
	}

	public class Datas implements Serializable {
	
		public String BILLID;
		public String EXPENDID;
		public String EXPENDNAME;
		public double EXPENDMONEY;
		public double DAYTOTALMONEY;
		public double MONTHTOTALMONEY;
		public String BILLDATE;
		public String REMARK; //备注
		public int RN;
		public double RATE;
		
		public boolean init(String content){
			boolean s = false;
			try {
				JSONObject d = new JSONObject(content);
				BILLID = d.optString("BILLID");
				EXPENDID = d.optString("EXPENDID");
				EXPENDNAME = d.optString("EXPENDNAME");
				EXPENDMONEY = d.optDouble("EXPENDMONEY");
				DAYTOTALMONEY = d.optDouble("DAYTOTALMONEY");
				MONTHTOTALMONEY = d.optDouble("MONTHTOTALMONEY");
				BILLDATE = d.optString("BILLDATE");
				REMARK = d.optString("REMARK");
				RN = d.optInt("RN");
				RATE = d.optDouble("RATE");
				
				s = true;
			}catch (Exception e) {
				e.printStackTrace();
			}
			return s;
		}

	}

}
