/*
 * Wraps a single billid String with a plain getter and setter; it reads null until set.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * Request row naming a coupon bill.
 */
public class CouponBillBean implements Serializable {
    private String billid;

    public String getBillid() {
        return billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }
}
