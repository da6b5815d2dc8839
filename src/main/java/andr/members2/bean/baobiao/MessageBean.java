package andr.members2.bean.baobiao;

/**
 * One recipient of a bulk SMS: mobile number and name. The list is sent as JSON (MobileList).
 */
public class MessageBean {
    private String mobileNo;
    private String mobileName;

    public MessageBean(String mobileNo, String mobileName) {
        this.mobileNo = mobileNo;
        this.mobileName = mobileName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getMobileName() {
        return mobileName;
    }
}
