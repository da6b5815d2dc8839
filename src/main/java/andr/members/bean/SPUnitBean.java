/*
 * Goods unit parsed by init from one JSON object. ID is required, REMARK defaults to empty, a
 * missing NAME keeps the current value, and UNITNAME is not read.
 */
package andr.members.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 商品单位
 * 
 */
public class SPUnitBean implements Serializable{
	private static final long serialVersionUID = 1L;

	public String ID;
	public String NAME;
	public String UNITNAME;
	public String REMARK;
	
	public SPUnitBean() {
	}
	
	public boolean init(String content){
		boolean s = false;
		try {
			JSONObject jobj = new JSONObject(content);
			
			ID = jobj.getString("ID");
			REMARK = jobj.optString("REMARK", "");
			NAME = jobj.optString("NAME", NAME);
			s = true;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}
}
