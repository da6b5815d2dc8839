/*
 * Holds VipID, MobileNo and MobileName as Strings with plain accessors. It is not Serializable,
 * and all fields stay null until set.
 */
package andr.members2.ui_new.marketing.bean;

public class ParamVipInfoBean {

    private String VipID;
    private String MobileNo;
    private String MobileName;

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
}
