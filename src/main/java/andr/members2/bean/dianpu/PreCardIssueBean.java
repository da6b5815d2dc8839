/*
 * Holds the coupon being issued as typed into the form. Money, LimitPrice, Qty, Tel, Remark and
 * the begin and end dates are all Strings, plus an int IMAGENAME. No parsing or validation happens
 * here, so empty or non-numeric text is kept as is.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * The coupon being issued, as typed in the form; IMAGENAME is the chosen picture's number.
 */
public class PreCardIssueBean implements Serializable {
    private String Money;
    private String LimitPrice;
    /**
     * Qty is text here while PreCardBean keeps QTY as an int, so moving a value between them needs
     * a parse.
     */
    private String Qty;
    private String Tel;
    private String Remark;
    private String BeginDate;
    private String EndDate;
    /**
     * IMAGENAME is a primitive int, so it reads 0 when no picture number was set.
     */
    private int IMAGENAME;

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public String getLimitPrice() {
        return LimitPrice;
    }

    public void setLimitPrice(String LimitPrice) {
        this.LimitPrice = LimitPrice;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String Qty) {
        this.Qty = Qty;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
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

    public int getIMAGENAME() {
        return IMAGENAME;
    }

    public void setIMAGENAME(int IMAGENAME) {
        this.IMAGENAME = IMAGENAME;
    }
}
