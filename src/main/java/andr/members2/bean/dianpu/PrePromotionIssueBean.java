/*
 * Collects a promotion form as eight strings and one int, with a plain getter and setter for each
 * and no validation. It implements Serializable so it serializes as a single object.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * The promotion being issued, as typed in the form; ImgName is the chosen picture's number.
 */
public class PrePromotionIssueBean implements Serializable {
    private String Caption;
    /**
     * Remark1 to Remark3 are three separate slots rather than a list, so the form holds at most
     * three remark lines. Adding a fourth means a new field and accessor pair.
     */
    private String Remark1;
    private String Remark2;
    private String Remark3;
    private String BeginDate;
    private String EndDate;
    private String Tel;
    private String Address;
    /**
     * ImgName is a primitive int, so an unset picture reads as 0, not null. Callers cannot tell
     * "no choice" from a choice numbered 0 by this field alone.
     */
    private int ImgName;

    public String getCaption() {
        return Caption;
    }

    public void setCaption(String Caption) {
        this.Caption = Caption;
    }

    public String getRemark1() {
        return Remark1;
    }

    public void setRemark1(String Remark1) {
        this.Remark1 = Remark1;
    }

    public String getRemark2() {
        return Remark2;
    }

    public void setRemark2(String Remark2) {
        this.Remark2 = Remark2;
    }

    public String getRemark3() {
        return Remark3;
    }

    public void setRemark3(String Remark3) {
        this.Remark3 = Remark3;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public int getImgName() {
        return ImgName;
    }

    public void setImgName(int ImgName) {
        this.ImgName = ImgName;
    }
}
