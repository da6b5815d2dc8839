/*
 * Serializable snapshot of business totals for a report, covering sales, recharges, debts,
 * expenses, member counts, stock and exchanges, plus a PayList with one entry per payment method.
 * Every total is a String that its getter returns exactly as it was set, so formatting and
 * arithmetic fall to the caller. The nested PayListBean holds one payment method's money, count,
 * name, ID and fee, and its compareTo lets a PayList be sorted by money amount.
 */
package andr.members2.ui_new.report.entry;

import andr.members2.utils.Utils;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BalanceBean implements Serializable {

    /**
     * TransferBill : 0 转赠单据数量
     * OweMoney : 0 欠款金额
     * SaleMoney : 0 销售金额
     * AddMoney : 0 新增总充值金额
     * ExpCount : 0
     * ExpMoney : 0
     * SaleVipCount : 0 收银获得积分
     * SaleCount : 0 收银单数
     * AddCount : 0  新增物品数量
     * GainMoney : 0 现金收款金额
     * SaleVipMoney : 0 会员消费
     * AddVip : 0 新增会员数
     * GoodsStock : 0  商品库存
     * PayOweMoney : 0  付欠款金额
     * AddCountMoney : 0 计次充值
     * AddPackMoney : 0 时段充值
     * QuickSaleMoney : 0 快捷商品金额
     * GoodsSaleMoney : 0 商品物品金额
     * CountSaleQty : 0 计时收银数
     * ExchangeCount : 0 兑换数量
     * ChargesMoney : 0 新增会员费
     * NewVipQty : 0 新增会员数量
     * OweQty : 0
     * PayList : [{"MONEY":"0.00","FCOUNT":"0","PAYTYPENAME":"微信","PAYTYPEID":"2","FRATE":"0.00"}]
     */

    private String TransferBill;
    /**
     * Totals are stored as the Strings they were set with and are never parsed here, so a total
     * that was never set reads back as null rather than "0". Callers that do arithmetic on them
     * must handle both null and non-numeric text.
     */
    private String OweMoney;
    private String SaleMoney;
    private String AddMoney;
    private String ExpCount;
    private String ExpMoney;
    private String SaleVipCount;
    private String SaleCount;
    private String AddCount;
    private String GainMoney;
    private String SaleVipMoney;
    private String RegVipMoney;     // 会员卡销售金额
    private String AddVip;
    private String GoodsStock;
    private String PayOweMoney;
    private String AddCountMoney;     // 计次充值金额
    private String AddPackMoney;      // 时段充值金额
    private String QuickSaleMoney;     // 快捷销售金额
    private String GoodsSaleMoney;     //  商品销售金额
    private String CountSaleQty;       // 计次消费数量
    private String ExchangeCount;      // 兑换数量
    private String ChargesMoney;
    private String NewVipQty;           // 新增会员数量
    private String OweQty;


    /**
     * One entry per payment method, shaped like the PayList sample in the comment above.
     * getPayList hands back the same list object that setPayList received, so changes made through
     * either reference show in both. The field is null until setPayList runs.
     */
    private List<PayListBean> PayList;

    public String getOweQty() {
        return OweQty;
    }

    public void setOweQty(String oweQty) {
        OweQty = oweQty;
    }

    public String getAddVip() {
        return AddVip;
    }

    public void setAddVip(String addVip) {
        AddVip = addVip;
    }

    public String getTransferBill() {
        return TransferBill;
    }

    public void setTransferBill(String transferBill) {
        TransferBill = transferBill;
    }

    public String getGoodsStock() {
        return GoodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        GoodsStock = goodsStock;
    }

    public String getPayOweMoney() {
        return PayOweMoney;
    }

    public void setPayOweMoney(String payOweMoney) {
        PayOweMoney = payOweMoney;
    }

    public String getOweMoney() {
        return OweMoney;
    }

    public void setOweMoney(String oweMoney) {
        OweMoney = oweMoney;
    }

    public String getSaleMoney() {
        return SaleMoney;
    }

    public void setSaleMoney(String saleMoney) {
        SaleMoney = saleMoney;
    }

    public String getAddMoney() {
        return AddMoney;
    }

    public void setAddMoney(String addMoney) {
        AddMoney = addMoney;
    }

    public String getExpCount() {
        return ExpCount;
    }

    public void setExpCount(String expCount) {
        ExpCount = expCount;
    }

    public String getExpMoney() {
        return ExpMoney;
    }

    public void setExpMoney(String expMoney) {
        ExpMoney = expMoney;
    }

    public String getSaleVipCount() {
        return SaleVipCount;
    }

    public void setSaleVipCount(String saleVipCount) {
        SaleVipCount = saleVipCount;
    }

    public String getSaleCount() {
        return SaleCount;
    }

    public void setSaleCount(String saleCount) {
        SaleCount = saleCount;
    }

    public String getAddCount() {
        return AddCount;
    }

    public void setAddCount(String addCount) {
        AddCount = addCount;
    }

    public String getGainMoney() {
        return GainMoney;
    }

    public void setGainMoney(String gainMoney) {
        GainMoney = gainMoney;
    }

    public String getSaleVipMoney() {
        return SaleVipMoney;
    }

    public String getRegVipMoney() {
        return RegVipMoney;
    }

    public void setRegVipMoney(String regVipMoney) {
        RegVipMoney = regVipMoney;
    }

    public String getAddCountMoney() {
        return AddCountMoney;
    }

    public void setAddCountMoney(String addCountMoney) {
        AddCountMoney = addCountMoney;
    }

    public String getAddPackMoney() {
        return AddPackMoney;
    }

    public void setAddPackMoney(String addPackMoney) {
        AddPackMoney = addPackMoney;
    }

    public String getQuickSaleMoney() {
        return QuickSaleMoney;
    }

    public void setQuickSaleMoney(String quickSaleMoney) {
        QuickSaleMoney = quickSaleMoney;
    }

    public String getGoodsSaleMoney() {
        return GoodsSaleMoney;
    }

    public void setGoodsSaleMoney(String goodsSaleMoney) {
        GoodsSaleMoney = goodsSaleMoney;
    }

    public String getCountSaleQty() {
        return CountSaleQty;
    }

    public void setCountSaleQty(String countSaleQty) {
        CountSaleQty = countSaleQty;
    }

    public String getExchangeCount() {
        return ExchangeCount;
    }

    public void setExchangeCount(String exchangeCount) {
        ExchangeCount = exchangeCount;
    }

    public String getChargesMoney() {
        return ChargesMoney;
    }

    public void setChargesMoney(String chargesMoney) {
        ChargesMoney = chargesMoney;
    }

    public String getNewVipQty() {
        return NewVipQty;
    }

    public void setNewVipQty(String newVipQty) {
        NewVipQty = newVipQty;
    }

    public void setSaleVipMoney(String saleVipMoney) {
        SaleVipMoney = saleVipMoney;
    }

    public List<PayListBean> getPayList() {
        return PayList;
    }

    public void setPayList(List<PayListBean> PayList) {
        this.PayList = PayList;
    }

    /**
     * One payment method's line in PayList. It implements Comparable, so a PayList can be put in
     * order of amount with Collections.sort or List.sort, with no separate comparator needed.
     */
    public static class PayListBean implements Serializable, Comparable<PayListBean> {
        private String MONEY;        // 当前账单支方式收银金额（已退款的金额）
        private String FCOUNT;
        private String PAYTYPENAME;  // 付款方式名称
        private String PAYTYPEID;    // 付款方式ID
        private String FRATE;        // 手续费

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String MONEY) {
            this.MONEY = MONEY;
        }

        public String getFCOUNT() {
            return FCOUNT;
        }

        public void setFCOUNT(String FCOUNT) {
            this.FCOUNT = FCOUNT;
        }

        public String getPAYTYPENAME() {
            return PAYTYPENAME;
        }

        public void setPAYTYPENAME(String PAYTYPENAME) {
            this.PAYTYPENAME = PAYTYPENAME;
        }

        public String getPAYTYPEID() {
            return PAYTYPEID;
        }

        public void setPAYTYPEID(String PAYTYPEID) {
            this.PAYTYPEID = PAYTYPEID;
        }

        public String getFRATE() {
            return FRATE;
        }

        public void setFRATE(String FRATE) {
            this.FRATE = FRATE;
        }

        /**
         * Orders entries by MONEY, smallest first under the natural order. Each side's MONEY goes
         * through Utils.getContentZ, is parsed into a BigDecimal, is cut to its whole part by
         * intValue, and the two ints are subtracted. Fractions are lost: if the strings come out
         * as "12.30" and "12.90", the result is 12 - 12 = 0 and the two count as equal, while
         * "5.00" against "12.90" gives 5 - 12 = -7. If getContentZ yields text that BigDecimal
         * cannot parse, the constructor throws NumberFormatException.
         */
        @Override
        public int compareTo(@NonNull PayListBean payListBean) {
            return new BigDecimal(Utils.getContentZ(MONEY)).intValue() - new BigDecimal(Utils.getContentZ(payListBean.MONEY)).intValue();
        }
    }
}
