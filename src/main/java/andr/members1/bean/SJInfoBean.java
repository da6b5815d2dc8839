/*
 * Holds one company account record (contact details, region, SMS counters and product plan),
 * filled from a JSON text by init. Only COMPANYNAME is required. Every other key is copied only
 * when present, so an absent key leaves its field at its default: empty text for the strings
 * initialised to "", null for the other strings, and 0 or false for numbers and flags. init
 * reports success through its boolean result.
 */
package andr.members1.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class SJInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;


    /**
     * Stays 0 unless the JSON carries ISCHECK; getInt further down throws on a non-numeric value,
     * which makes init return false.
     */
    public int ISCHECK = 0;
    public String COMPANYNAME;
    public String TRADEID;
    public String TRADENAME;
    public String LINKER;
    public String AUTHCODE;
    public String PHONENO;
    /**
     * These strings start as empty text rather than null, so a missing key still reads as "" after
     * init.
     */
    public String QQ = "";
    public String LICENSENO = "";
    public String REMARK = "";
    public String ADDRESS = "";
    public String PROVINCEID = "";
    public String CITYID = "";
    public String DISTRICTID = "";
    public String CITYNAME = "";
    public String PROVINCENAME = "";
    public String DISTRICTNAME = "";
    public int SMSADDCOUT;//新增短信
    public int SMSSENDNUMBER;//已发送短信次数
    public int SMSADDNUMBER;//已充值短信条数
    public int SMSNUMBER;//短信可用条数
    public int SHOPNUMBER;//门店数量
    public String SMSSIGN;
    public boolean ISUSERSIGN;
    public String PRODUCTNAME;
    public String PRODUCTCODE;
    public String PRODUCTREMARK;
    public int CARDMODE;
    public String INVALIDDATE;


    public boolean init(String str) {
        try {
            JSONObject object = new JSONObject(str);
            // Read without a has() check: a missing COMPANYNAME throws before any other field is
            // set, so init returns false with the bean unchanged.
            this.COMPANYNAME = object.getString("COMPANYNAME");
            if (object.has("TRADEID")) this.TRADEID = object.getString("TRADEID");
            if (object.has("TRADENAME")) this.TRADENAME = object.getString("TRADENAME");
            if (object.has("LINKER")) this.LINKER = object.getString("LINKER");
            if (object.has("AUTHCODE")) this.AUTHCODE = object.getString("AUTHCODE");
            if (object.has("ISCHECK")) this.ISCHECK = object.getInt("ISCHECK");
            if (object.has("PHONENO")) this.PHONENO = object.getString("PHONENO");
            if (object.has("QQ")) this.QQ = object.getString("QQ");
            if (object.has("LICENSENO")) this.LICENSENO = object.getString("LICENSENO");
            if (object.has("REMARK")) this.REMARK = object.getString("REMARK");
            if (object.has("ADDRESS")) this.ADDRESS = object.getString("ADDRESS");
            if (object.has("PROVINCEID")) this.PROVINCEID = object.getString("PROVINCEID");
            if (object.has("CITYID")) this.CITYID = object.getString("CITYID");
            if (object.has("DISTRICTID")) this.DISTRICTID = object.getString("DISTRICTID");
            if (object.has("PROVINCENAME")) this.PROVINCENAME = object.getString("PROVINCENAME");
            if (object.has("CITYNAME")) this.CITYNAME = object.getString("CITYNAME");
            if (object.has("DISTRICTNAME")) this.DISTRICTNAME = object.getString("DISTRICTNAME");
            if (object.has("SMSADDCOUT"))
                this.SMSADDCOUT = object.getInt("SMSADDCOUT");
            if (object.has("SMSSENDNUMBER"))
                this.SMSSENDNUMBER = object.getInt("SMSSENDNUMBER");
            if (object.has("SMSADDNUMBER"))
                this.SMSADDNUMBER = object.getInt("SMSADDNUMBER");
            if (object.has("SMSNUMBER"))
                this.SMSNUMBER = object.getInt("SMSNUMBER");
            if (object.has("SHOPNUMBER"))
                this.SHOPNUMBER = object.getInt("SHOPNUMBER");
            // The flag comes from the mixed-case key IsUseSign, not ISUSERSIGN; a non-boolean
            // value throws and ends parsing here.
            if (object.has("IsUseSign"))
                this.ISUSERSIGN = object.getBoolean("IsUseSign");

            if (object.has("PRODUCTNAME"))
                this.PRODUCTNAME = object.getString("PRODUCTNAME");
            if (object.has("PRODUCTCODE"))
                this.PRODUCTCODE = object.getString("PRODUCTCODE");
            if (object.has("PRODUCTREMARK"))
                this.PRODUCTREMARK = object.getString("PRODUCTREMARK");
            if (object.has("INVALIDDATE"))
                this.INVALIDDATE = object.getString("INVALIDDATE");

            return true;
        } catch (Exception e) {
            // Any parse failure lands here. Fields assigned before the failing key keep their new
            // values, so a false result can leave the bean partly filled.
            e.printStackTrace();
        }
        return false;
    }


}
