/*
 * Holds one shop record parsed from JSON. Its helpers format INVALIDDATE and render the shop name
 * with a red suffix depending on that date.
 */
package andr.members.bean;

import andr.members1.utils.ToolUtil;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * @Description: 门店信息
 */
public class MDInfoBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public String ID = "";
	public String CODE = "";
	public String NAME = "";
	public String MANAGER;
	public String PHONENO;
	public String PROVINCEID = "";
	public String PROVINCENAME;
	public String CITYID = "";
	public String CITYNAME;
	public String DISTRICTID = "";
	public String DISTRICTNAME;
	public String ADDRESS = "";
	public long INVALIDDATE;
	public String IP = "";
	
	/**
	 * True while INVALIDDATE is at or after now. It is compared with System.currentTimeMillis, so
	 * it is read as milliseconds, and an INVALIDDATE of 0 gives false.
	 */
	public boolean isInvalid(){
		return INVALIDDATE>=System.currentTimeMillis();
	}
	
	public String getInvalidDate(){
		// A value of 0 means no date was given, so an empty string is returned instead of a
		// formatted one.
		return INVALIDDATE==0?"":ToolUtil.LongDateTOString(INVALIDDATE);
	}
	
	public Spanned getSpannedName(){
		// Appends the red suffix when isInvalid() is false, which includes a missing INVALIDDATE
		// of 0. NAME is passed through Html.fromHtml, so any markup in it is interpreted.
		return isInvalid()?Html.fromHtml(NAME):Html.fromHtml(NAME+"<font color='red'>（已过期）</font>");
	}
	
	public boolean init(String json) {
		boolean flag = false;
		try{
			JSONObject jo = new JSONObject(json);
			if(jo.has("ID"))  ID = jo.getString("ID");
			if(jo.has("CODE")) CODE = jo.getString("CODE");
			if(jo.has("NAME"))  NAME = jo.getString("NAME");
			if(jo.has("MANAGER")) MANAGER = jo.getString("MANAGER");
			if(jo.has("PHONENO")) PHONENO = jo.getString("PHONENO");
			if(jo.has("PROVINCEID")) PROVINCEID = jo.getString("PROVINCEID");
			if(jo.has("PROVINCENAME")) PROVINCENAME = jo.getString("PROVINCENAME");
			if(jo.has("CITYID")) CITYID = jo.getString("CITYID");
			if(jo.has("CITYNAME")) CITYNAME = jo.getString("CITYNAME");
			if(jo.has("DISTRICTID")) DISTRICTID = jo.getString("DISTRICTID");
			if(jo.has("DISTRICTNAME")) DISTRICTNAME = jo.getString("DISTRICTNAME");
			if(jo.has("ADDRESS")) ADDRESS = jo.getString("ADDRESS");
			if(jo.has("IP")) IP = jo.getString("IP");
			INVALIDDATE = jo.optLong("INVALIDDATE");
			flag = true;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return flag;
	} 
}
