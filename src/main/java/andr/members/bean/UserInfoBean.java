/*
 * Holds the signed-in user's shop and company details, parsed from a JSON string. The constructor
 * sets every field to an empty string so that no field starts as null. init overwrites only the
 * fields whose keys appear in the JSON, and absent keys keep their earlier values.
 */
package andr.members.bean;

import org.json.JSONObject;

/**
 * 用户基本信息
 */
public class UserInfoBean {
    public String ShopID;
    public String UserName;
    public String CompanyName;
    public String CompanyCode;
    public String UserID;
    public String ShopCount;
    public String ShopName;
    public String ShopCode;
    public String CompanyID;
    public String Broadcast;   //公告

    public UserInfoBean() {
        super();
        ShopID = "";
        UserName = "";
        CompanyName = "";
        CompanyCode = "";
        UserID = "";
        ShopCount = "";
        ShopName = "";
        ShopCode = "";
        CompanyID = "";
        Broadcast = "";
    }

    /**
     * Malformed text makes the JSONObject constructor throw, so nothing changes. A failing
     * getString stops parsing at that key, and fields set before it keep their new values.
     */
    public void init(String userInfo) {
        try {
            JSONObject jo = new JSONObject(userInfo);
            if (jo.has("ShopID"))
                ShopID = jo.getString("ShopID");
            if (jo.has("UserName"))
                UserName = jo.getString("UserName");
            if (jo.has("CompanyName"))
                CompanyName = jo.getString("CompanyName");
            if (jo.has("CompanyCode"))
                CompanyCode = jo.getString("CompanyCode");
            if (jo.has("UserID"))
                UserID = jo.getString("UserID");
            if (jo.has("ShopCount"))
                ShopCount = jo.getString("ShopCount");
            if (jo.has("ShopName"))
                ShopName = jo.getString("ShopName");
            if (jo.has("ShopCode"))
                ShopCode = jo.getString("ShopCode");
            if (jo.has("CompanyID"))
                CompanyID = jo.getString("CompanyID");
            if (jo.has("Broadcast"))
                Broadcast = jo.getString("Broadcast");
        } catch (Exception e) {
            // Errors are only printed, and the caller gets no sign that parsing failed.
            e.printStackTrace();
        }
    }

}
