package andr.members2.bean;

import java.io.Serializable;

/**
 * Balance/points surplus report reply: bill count, total and the page data as raw JSON text.
 */
public class BalanceSurplusDataBean implements Serializable {
    private String billcount;
    private String totalmoney;
    private String PageData;

    public String getBillcount() {
        return billcount;
    }

    public void setBillcount(String billcount) {
        this.billcount = billcount;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }
}
