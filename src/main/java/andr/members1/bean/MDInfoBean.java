/*
 * Holds one store record parsed by init, and derives an expiry date string and a display name that
 * flags expired stores from INVALIDDATE. COMPANYCODE and the checked flag are not read from JSON
 * and are set through their own setters.
 */
package andr.members1.bean;

import andr.members1.utils.ToolUtil;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;

import org.json.JSONObject;

public class MDInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;

	public String ID = "ID";
	public String CODE = "";
	public String NAME = "";
	public String MANAGER;// 负责人
	public String PHONENO;// 门店电话
	public String PROVINCEID = "";// 省份
	public String PROVINCENAME;
	public String CITYID = "";// 城市
	public String CITYNAME;
	public String DISTRICTID = "";// 区域
	public String DISTRICTNAME;
	public long INVALIDDATE;
	public String ADDRESS = "";// 地址
	public String IP = "";// 绑定的IP

	/**
	 * @return 是否仍在有效期内
	 */
	public boolean isInvalid() {
		// INVALIDDATE is compared with the millisecond clock; a value equal to now still counts as
		// valid.
		return INVALIDDATE >= System.currentTimeMillis();
	}

	public String getInvalidDate() {
		// Zero means no date was supplied, so an empty string is returned instead of formatting
		// the epoch.
		if (INVALIDDATE == 0) {
			return "";
		}
		return ToolUtil.LongDateTOString(INVALIDDATE);
	}

	/**
	 * NAME goes through Html.fromHtml, so markup in the name is interpreted; expired stores get a
	 * red suffix appended.
	 */
	public Spanned getSpannedName() {
		if (isInvalid()) {
			return Html.fromHtml(NAME);
		}
		return Html.fromHtml(NAME + "<font color='red'>（已过期）</font>");
	}

	public boolean init(String josn) {
		try {
			JSONObject jo = new JSONObject(josn);
			if (jo.has("ID"))
				ID = jo.getString("ID");
			if (jo.has("CODE"))
				CODE = jo.getString("CODE");
			if (jo.has("NAME"))
				NAME = jo.getString("NAME");
			if (jo.has("MANAGER"))
				MANAGER = jo.getString("MANAGER");
			if (jo.has("PHONENO"))
				PHONENO = jo.getString("PHONENO");
			if (jo.has("PROVINCEID"))
				PROVINCEID = jo.getString("PROVINCEID");
			if (jo.has("PROVINCENAME"))
				PROVINCENAME = jo.getString("PROVINCENAME");
			if (jo.has("CITYID"))
				CITYID = jo.getString("CITYID");
			if (jo.has("CITYNAME"))
				CITYNAME = jo.getString("CITYNAME");
			if (jo.has("DISTRICTID"))
				DISTRICTID = jo.getString("DISTRICTID");
			if (jo.has("DISTRICTNAME"))
				DISTRICTNAME = jo.getString("DISTRICTNAME");
			if (jo.has("ADDRESS"))
				ADDRESS = jo.getString("ADDRESS");
			if (jo.has("IP"))
				IP = jo.getString("IP");
			// Unlike the other keys, INVALIDDATE is reset on every call: optLong gives 0 when the
			// key is missing or not numeric, which makes the store count as expired.
			INVALIDDATE = jo.optLong("INVALIDDATE");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}


	public String COMPANYCODE = null;

	public String getCOMPANYCODE() {
		// Callers get an empty string instead of null when no company code was set.
		return COMPANYCODE == null ? "" : COMPANYCODE;
	}

	public void setCOMPANYCODE(String COMPANYCODE) {
		this.COMPANYCODE = COMPANYCODE;
	}

	//dialog


	private boolean isChecked = false;

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	/**
	 * @return 是否体验账户
	 */
	public boolean isExperienceAccount() {
		return CODE.equals("889") || CODE.equals("888");
	}
}
