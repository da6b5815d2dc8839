/*
 * Holds three strings, Money, LimitMoney and StatusName, with plain getters and setters and no
 * logic, and implements Serializable.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * A coupon as read from a scanned or typed coupon code.
 */
public class YHQBean implements Serializable {
    private String Money;
    /**
     * Money and LimitMoney are text, so testing a bill against the limit means parsing both first.
     */
    private String LimitMoney;
    private String StatusName;

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public String getLimitMoney() {
        return LimitMoney;
    }

    public void setLimitMoney(String LimitMoney) {
        this.LimitMoney = LimitMoney;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String StatusName) {
        this.StatusName = StatusName;
    }
}
