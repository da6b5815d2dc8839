/*
 * Staff member parsed from one JSON object by init. It copies each key only when present and
 * otherwise keeps the field's default, such as SEX "1" or an empty ID. isCheck is not read from
 * JSON.
 */
package andr.members.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 员工
 * 
 */
public class StaffBean implements Serializable {
	private static final long serialVersionUID = 1L;

	public String SHOPID;// 所属门店ID
	public String SHOPNAME;// 所属门店名称
	public String SEX = "1";// 性别
	public String ID = "";
	public String NAME = "";
	public String CODE = "";
	public String MOBILENO;
	public String POSITION = "";
	public long BIRTHDATE;
	public String IDCARDNO = "";
	public String REMARK = "";
	public String COMPANYID;
	// 临时变量 ischeck
	public boolean isCheck = false;

	public StaffBean() {
	}

	/**
	 * Returns nothing, so callers cannot tell when parsing failed. Malformed JSON or a value of
	 * the wrong type stops it, and fields set before that point keep their values.
	 */
	public void init(String content) {

		try {
			JSONObject jobj = new JSONObject(content);
			
			if(jobj.has("SEX"))
				SEX = jobj.getString("SEX");
			if(jobj.has("ID"))
				ID = jobj.getString("ID");
			if(jobj.has("NAME"))
				NAME = jobj.getString("NAME");
			if(jobj.has("CODE"))
				CODE = jobj.getString("CODE");
			if(jobj.has("COMPANYID"))
				COMPANYID = jobj.getString("COMPANYID");
			if(jobj.has("MOBILENO"))
				MOBILENO = jobj.getString("MOBILENO");
			if(jobj.has("POSITION"))
				POSITION = jobj.getString("POSITION");
			// BIRTHDATE is read as a number, not as date text.
			if(jobj.has("BIRTHDATE"))
				BIRTHDATE = jobj.getLong("BIRTHDATE");
			if(jobj.has("IDCARDNO"))
				IDCARDNO = jobj.getString("IDCARDNO");
			if(jobj.has("REMARK"))
				REMARK = jobj.getString("REMARK");
			if(jobj.has("SHOPID"))
				SHOPID = jobj.getString("SHOPID");
			if(jobj.has("SHOPNAME"))
				SHOPNAME = jobj.getString("SHOPNAME");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
