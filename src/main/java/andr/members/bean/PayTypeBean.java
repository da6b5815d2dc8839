/*
 * Payment type entry filled from one JSON object by init, which returns false when the text is not
 * JSON or has no ID.
 */
package andr.members.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 收款方式
 * 
 */
public class PayTypeBean implements Serializable{
	private static final long serialVersionUID = 1L;

	public String ID;
	public String NAME;
	public String REMARK;
	
	public PayTypeBean() {
	}
	
	public boolean init(String content){
		boolean s = false;
		try {
			JSONObject jobj = new JSONObject(content);
			
			ID = jobj.getString("ID");
			// A missing NAME keeps the current value, which is null on a new bean.
			NAME = jobj.optString("NAME", NAME);
			REMARK = jobj.optString("REMARK", "");
			s = true;
		}catch (Exception e) {
			e.printStackTrace();
		}
		return s;
	}
}
