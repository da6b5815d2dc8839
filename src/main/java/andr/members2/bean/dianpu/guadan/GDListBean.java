/*
 * Carries a list of bills plus three summary values, with the counts and totals kept as text. Each
 * entry holds a bill's identifiers, type, date, member, goods name, quantity and amount. Both
 * classes are mutable holders whose accessors store and return values unchanged. Both are
 * Serializable, so the whole result can be serialized together.
 */
package andr.members2.bean.dianpu.guadan;

import java.io.Serializable;
import java.util.List;

public class GDListBean implements Serializable {

    /**
     * The count, money and quantity totals are Strings set independently of BillList. Nothing here
     * recomputes them from the entries, so they can disagree with BillList.size() or with the
     * entries' sums.
     */
    private String BillCount;
    private String BillMoney;
    private String BillQty;
    /**
     * Stored by reference and null until set, so callers iterating it must handle null.
     */
    private List<BillListBean> BillList;

    public String getBillCount() {
        return BillCount;
    }

    public void setBillCount(String BillCount) {
        this.BillCount = BillCount;
    }

    public String getBillMoney() {
        return BillMoney;
    }

    public void setBillMoney(String BillMoney) {
        this.BillMoney = BillMoney;
    }

    public String getBillQty() {
        return BillQty;
    }

    public void setBillQty(String BillQty) {
        this.BillQty = BillQty;
    }

    public List<BillListBean> getBillList() {
        return BillList;
    }

    public void setBillList(List<BillListBean> BillList) {
        this.BillList = BillList;
    }

    /**
     * Static nested and Serializable, which the outer class needs because serializing it also
     * serializes each BillList element.
     */
    public static class BillListBean implements Serializable {

        private String BILLID;
        private String BILLNO;
        private String BILLDATE;
        private String BILLTYPE;
        private String BILLTYPENAME;
        private String VIPID;
        private String VIPCODE;
        private String VIPNAME;
        /**
         * FTIME and BILLDATE are both text with no enforced format. Sorting or comparing them as
         * strings only gives a meaningful order if every value uses the same ordered format.
         */
        private String FTIME;
        private String LONGGOODSNAME;
        private String QTY;
        private String MONEY;

        public String getBILLTYPENAME() {
            return BILLTYPENAME;
        }

        public void setBILLTYPENAME(String BILLTYPENAME) {
            this.BILLTYPENAME = BILLTYPENAME;
        }

        public String getBILLID() {
            return BILLID;
        }

        public void setBILLID(String BILLID) {
            this.BILLID = BILLID;
        }

        public String getBILLNO() {
            return BILLNO;
        }

        public void setBILLNO(String BILLNO) {
            this.BILLNO = BILLNO;
        }

        public String getBILLDATE() {
            return BILLDATE;
        }

        public void setBILLDATE(String BILLDATE) {
            this.BILLDATE = BILLDATE;
        }

        public String getBILLTYPE() {
            return BILLTYPE;
        }

        public void setBILLTYPE(String BILLTYPE) {
            this.BILLTYPE = BILLTYPE;
        }

        public String getVIPID() {
            return VIPID;
        }

        public void setVIPID(String VIPID) {
            this.VIPID = VIPID;
        }

        public String getFTIME() {
            return FTIME;
        }

        public void setFTIME(String FTIME) {
            this.FTIME = FTIME;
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

        public String getQTY() {
            return QTY;
        }

        public void setQTY(String QTY) {
            this.QTY = QTY;
        }

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String MONEY) {
            this.MONEY = MONEY;
        }

        public String getLONGGOODSNAME() {
            return LONGGOODSNAME;
        }

        public void setLONGGOODSNAME(String LONGGOODSNAME) {
            this.LONGGOODSNAME = LONGGOODSNAME;
        }

    }
}
