package andr.members2.bean.parambean;

import java.io.Serializable;

/**
 * Query of a report or list screen: date range, page, app type and optional goods, member code and pay types.
 */
public class CzCount implements Serializable {
    private long beginDate;
    private long endDate;
    private int PN;
    private int appType;
    private String goodsid;
    private String vipCode;
    private String payTypes;

    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getPN() {
        return PN;
    }

    public void setPN(int PN) {
        this.PN = PN;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getVipCode() {
        return vipCode;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    public String getPayTypes() {
        return payTypes;
    }

    public void setPayTypes(String payTypes) {
        this.payTypes = payTypes;
    }

    /**
     * Takes the start as milliseconds text, as report filters hand it over.
     */
    public void setBeginDate(String beginDate) {
        this.beginDate = Long.parseLong(beginDate);
    }

    /**
     * Takes the end as milliseconds text, as report filters hand it over.
     */
    public void setEndDate(String endDate) {
        this.endDate = Long.parseLong(endDate);
    }
}
