/*
 * Collects the fields of a goods offer form as ten strings, each with a plain getter and setter
 * and no checks. It implements Serializable so the filled form serializes as one object. Field
 * names mix case styles, GoodsName beside IMAGENAME, and each accessor follows its field's
 * spelling.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * The goods offer being issued, as typed in the form.
 */
public class PreGoodsIssueBean implements Serializable {
    private String GoodsName;
    private String GoodsBrand;
    /**
     * Price and Disprice are strings too, and nothing here checks that they are numbers or that
     * the discount is lower.
     */
    private String Price;
    private String Disprice;
    private String Remark;
    /**
     * BeginDate and EndDate are held as text, unlike the long dates of PreGoodsCheckBean. Whoever
     * needs a time value must parse them.
     */
    private String BeginDate;
    private String EndDate;
    private String Tel;
    private String Address;
    private String IMAGENAME;

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String GoodsName) {
        this.GoodsName = GoodsName;
    }

    public String getGoodsBrand() {
        return GoodsBrand;
    }

    public void setGoodsBrand(String GoodsBrand) {
        this.GoodsBrand = GoodsBrand;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getDisprice() {
        return Disprice;
    }

    public void setDisprice(String Disprice) {
        this.Disprice = Disprice;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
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

    public String getIMAGENAME() {
        return IMAGENAME;
    }

    public void setIMAGENAME(String IMAGENAME) {
        this.IMAGENAME = IMAGENAME;
    }
}
