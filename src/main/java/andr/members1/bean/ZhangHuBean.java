/*
 * Holds an account's SMS counters, product plan and signature settings plus a few company fields,
 * parsed from a JSON text by init. Each key is copied only when present, so absent keys leave null
 * strings, 0 counters and false flags. Keys are case-sensitive: the mixed-case keys fill the first
 * group of fields and the lower-case keys fill the second.
 */
package andr.members1.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class ZhangHuBean implements Serializable {


    private static final long serialVersionUID = 1L;

    public int SMSAddCount;
    public int SMSAddNumber;
    public int SMSSendNumber;
    public int SMSNumber;
    public String InvalidDate;
    public String ProductCode;
    public String ProductName;
    public String ProductRemark;
    public int ShopNumber;
    public String SmsSign;
    /**
     * Read with getBoolean; a non-boolean value throws and skips every key after it.
     */
    public boolean IsUseSign;
    public int CardMode;


    public String name;
    public String tradeid;
    public String tradename;
    /**
     * Kept as a String from the lower-case key shopnumber, separate from the int ShopNumber read
     * from key ShopNumber.
     */
    public String shopnumber;
    public String authcode;

    /**
     * Gives no result: invalid JSON or a wrongly typed value prints the stack trace and stops
     * parsing, leaving the fields set before that point in place.
     */
    public void init(String str) {
        try {
            JSONObject object = new JSONObject(str);
            if (object.has("SMSAddCount"))
                this.SMSAddCount = object.getInt("SMSAddCount");
            if (object.has("SMSAddNumber"))
                this.SMSAddNumber = object.getInt("SMSAddNumber");
            if (object.has("SMSSendNumber"))
                this.SMSSendNumber = object.getInt("SMSSendNumber");
            if (object.has("SMSNumber"))
                this.SMSNumber = object.getInt("SMSNumber");
            if (object.has("InvalidDate"))
                this.InvalidDate = object.getString("InvalidDate");
            if (object.has("ProductCode"))
                this.ProductCode = object.getString("ProductCode");
            if (object.has("ProductName"))
                this.ProductName = object.getString("ProductName");
            if (object.has("ProductRemark"))
                this.ProductRemark = object.getString("ProductRemark");
            if (object.has("ShopNumber"))
                this.ShopNumber = object.getInt("ShopNumber");
            if (object.has("SmsSign"))
                this.SmsSign = object.getString("SmsSign");
            if (object.has("IsUseSign"))
                this.IsUseSign = object.getBoolean("IsUseSign");
            if (object.has("CardMode"))
                this.CardMode = object.getInt("CardMode");


            if (object.has("name"))
                this.name = object.getString("name");
            if (object.has("tradeid"))
                this.tradeid = object.getString("tradeid");
            if (object.has("tradename"))
                this.tradename = object.getString("tradename");
            if (object.has("shopnumber"))
                this.shopnumber = object.getString("shopnumber");
            if (object.has("authcode"))
                this.authcode = object.getString("authcode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
