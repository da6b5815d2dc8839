/*
 * Serializable wrapper for a single bill identifier, set through the one-argument constructor or
 * the setter.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

//用于账单
public class BillBean implements Serializable{
    private String BillId;

    public BillBean() {
    }

    public BillBean(String orderNo) {
        BillId = orderNo;
    }

    public String getBillId() {
        return BillId;
    }

    public void setBillId(String billId) {
        BillId = billId;
    }
}
