/*
 * Holds four strings with plain getters and setters and no logic, and implements Serializable so
 * each recipient serializes as one object.
 */
package andr.members2.bean.lingshou;

import java.io.Serializable;

/**
 * One member a coupon is sent to.
 */
public class SendYHQBean implements Serializable {
    private String VipID;
    /**
     * MobileNo is kept as text exactly as set, so leading zeros or a plus sign survive, and
     * nothing here checks its format.
     */
    private String MobileNo;
    private String MobileName;
    private String OpenID;

    public String getVipID() {
        return VipID;
    }

    public void setVipID(String VipID) {
        this.VipID = VipID;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getMobileName() {
        return MobileName;
    }

    public void setMobileName(String MobileName) {
        this.MobileName = MobileName;
    }

    public String getOpenID() {
        return OpenID;
    }

    public void setOpenID(String OpenID) {
        this.OpenID = OpenID;
    }
}
