/*
 * Holds a bill's id, number, date, payment type name and paid money as plain strings, with no
 * defaults. It implements neither Serializable nor Parcelable.
 */
package andr.members2.bean.baobiao;

public class TempBean{
    private String FDATE;

    private String BILLID;

    private String BILLNO;
    private String PAYTYPENAME;
    /**
     * PAYMONEY is text such as "12.00". Parse it before comparing or summing, because string order
     * puts "9" after "12".
     */
    private String PAYMONEY;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getFDATE() {
        return FDATE;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public void setFDATE(String FDATE) {
        this.FDATE = FDATE;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }
}
