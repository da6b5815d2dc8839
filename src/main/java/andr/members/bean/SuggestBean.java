/*
 * Feedback entry that also serves as a list parser. getList reads a paged response, records its
 * paging values on the calling instance, and returns one new SuggestBean per DataArr element, each
 * filled by init.
 */
package andr.members.bean;

import andr.members1.utils.ToolUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 建议反馈
 * 
 */
public class SuggestBean implements Serializable{
	private static final long serialVersionUID = 1L;

	public String BILLID;
	public String TITLE;
	public long BILLDATE;
	public String STATUSTEXT;
	public String MODIFYERNAME;
	public int RN;
	public int TotalNumber;
	public int PageNumber;
	public int PN;
	public SuggestBean() {
	}
	
	/**
	 * Returns an empty or partly filled list instead of throwing when the content is malformed or
	 * has no PageData or DataArr. PN defaults to 1 and the two counts to 0.
	 */
	public List<SuggestBean> getList(HttpBean bean){
		List<SuggestBean> list = new ArrayList<SuggestBean>();
		try {
			JSONObject jobj = new JSONObject(bean.content);
			jobj = jobj.optJSONObject("PageData");
			PN = jobj.optInt("PN", 1);
			PageNumber = jobj.optInt("PageNumber", 0);
			TotalNumber = jobj.optInt("TotalNumber", 0);
			JSONArray ja = jobj.getJSONArray("DataArr");
			for (int i = 0; i < ja.length(); i++) {
				SuggestBean sug = new SuggestBean();
				sug.init(ja.getString(i));
				list.add(sug);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	public boolean init(String content){
		boolean s = false;
		try {
			JSONObject jobj = new JSONObject(content);
			
			BILLID = jobj.optString("BILLID");
			TITLE = jobj.optString("TITLE");
			// A missing BILLDATE becomes 0.
			BILLDATE = jobj.optLong("BILLDATE");
			STATUSTEXT = jobj.optString("STATUSTEXT");
			MODIFYERNAME = jobj.optString("MODIFYERNAME");
			RN = jobj.optInt("RN");
			s = true;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}
	
	/**
	 * Passes BILLDATE to ToolUtil.LongDateTOString with null as the second argument.
	 */
	public String getBillDate(){
		return ToolUtil.LongDateTOString(Long.valueOf(BILLDATE), null);
	}
}
