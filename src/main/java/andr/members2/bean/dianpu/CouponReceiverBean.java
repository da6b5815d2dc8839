/*
 * Plain holder of nine string fields for one entry, each with a getter and setter and no other
 * logic. Every field starts null, and nothing here checks, converts or serializes a value, so
 * parsing of the time or status text is left to the caller. Unlike CouponBean it implements
 * neither Parcelable nor Serializable, so it cannot be put into an Intent extra or Bundle as an
 * object.
 */
package andr.members2.bean.dianpu;

public class CouponReceiverBean {
    private String IMAGEURL;

    private String VIPID;
    private String VIPCODE;
    private String VIPNAME;
    private String MOBILENO;
    private String COUPONCODE;
    private String GETSTATUSTEXT;
    /**
     * Kept as raw text. No date parsing happens here, so its format is whatever the setter was
     * given.
     */
    private String GETTIME;
    private String USESTATUSTEXT;

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getCOUPONCODE() {
        return COUPONCODE;
    }

    public void setCOUPONCODE(String COUPONCODE) {
        this.COUPONCODE = COUPONCODE;
    }

    public String getGETSTATUSTEXT() {
        return GETSTATUSTEXT;
    }

    public void setGETSTATUSTEXT(String GETSTATUSTEXT) {
        this.GETSTATUSTEXT = GETSTATUSTEXT;
    }

    public String getGETTIME() {
        return GETTIME;
    }

    public void setGETTIME(String GETTIME) {
        this.GETTIME = GETTIME;
    }

    public String getUSESTATUSTEXT() {
        return USESTATUSTEXT;
    }

    public void setUSESTATUSTEXT(String USESTATUSTEXT) {
        this.USESTATUSTEXT = USESTATUSTEXT;
    }
}
