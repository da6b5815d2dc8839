/*
 * Wraps a single BillId string. The only constructor takes it, and unlike most beans here the
 * class is not Serializable.
 */
package andr.members2.ui_new.marketing.bean;

public class ParamBillIdBean {

    private String BillId;

    public ParamBillIdBean(String billId) {
        BillId = billId;
    }

    public String getBillId() {
        return BillId;
    }

    public void setBillId(String BillId) {
        this.BillId = BillId;
    }
}
