/*
 * Summary figures for the business overview: sales, card top-up, quick-sale and charge amounts,
 * stock, consumption and release quantities, new member count, and exchange count. All fields are
 * primitives, so a value that was never set reads as 0 rather than null. Money uses double, while
 * the fields are split between int and double, so callers should check each getter's type rather
 * than assume that quantities are whole numbers.
 */
package andr.members2.ui_new.report.bean;

public class ReportBusinessSituationBean {

    /**
     * 商品销售金额
     */
    private double GoodsSaleMoney;

    /**
     * 会员售卡金额
     */
    private double AddMoney;

    /**
     * 快捷销售金额
     */
    private double QuickSaleMoney;

    /**
     * 库存数量
     */
    private double StockQty;

    /**
     * 计次售卡金额
     */
    private double AddTimeCountMoney;

    /**
     * 计次消耗数量
     */
    private int TimeCountSaleQty;

    /**
     * 卡项放量数量
     */
    private int CountSaleQty;

    /**
     * 卡项充值金额
     */
    private double AddCountMoney;

    /**
     * 收费金额
     */
    private double ChargesMoney;
    /**
     * 新增会员数量
     */
    private int NewVipQty;
    /**
     * 累计换购数量
     */
    private double ExchangeCount;

    /**
     * Money is held as a binary double, so sums can carry rounding noise; for example, 0.1 + 0.2
     * gives 0.30000000000000004. Values should be formatted before they are displayed.
     */
    public double getGoodsSaleMoney() {
        return GoodsSaleMoney;
    }

    public void setGoodsSaleMoney(double goodsSaleMoney) {
        this.GoodsSaleMoney = goodsSaleMoney;
    }

    public double getAddMoney() {
        return AddMoney;
    }

    public void setAddMoney(double addMoney) {
        this.AddMoney = addMoney;
    }

    public double getQuickSaleMoney() {
        return QuickSaleMoney;
    }

    public void setQuickSaleMoney(double quickSaleMoney) {
        this.QuickSaleMoney = quickSaleMoney;
    }

    /**
     * Stock is a double, so fractional quantities are representable, unlike the int counts below.
     */
    public double getStockQty() {
        return StockQty;
    }

    public void setStockQty(double stockQty) {
        this.StockQty = stockQty;
    }

    public double getAddTimeCountMoney() {
        return AddTimeCountMoney;
    }

    public void setAddTimeCountMoney(double addTimeCountMoney) {
        AddTimeCountMoney = addTimeCountMoney;
    }

    /**
     * An int, unlike StockQty and ExchangeCount, so fractional values cannot be held here.
     */
    public int getTimeCountSaleQty() {
        return TimeCountSaleQty;
    }


    public void setTimeCountSaleQty(int timeCountSaleQty) {
        TimeCountSaleQty = timeCountSaleQty;
    }

    public int getCountSaleQty() {
        return CountSaleQty;
    }

    public void setCountSaleQty(int countSaleQty) {
        CountSaleQty = countSaleQty;
    }

    public double getAddCountMoney() {
        return AddCountMoney;
    }

    public void setAddCountMoney(double addCountMoney) {
        AddCountMoney = addCountMoney;
    }

    public double getChargesMoney() {
        return ChargesMoney;
    }

    public void setChargesMoney(double chargesMoney) {
        ChargesMoney = chargesMoney;
    }

    public int getNewVipQty() {
        return NewVipQty;
    }

    public void setNewVipQty(int newVipQty) {
        this.NewVipQty = newVipQty;
    }

    /**
     * Although named as a count, this is a double and may carry a fractional part.
     */
    public double getExchangeCount() {
        return ExchangeCount;
    }

    public void setExchangeCount(double exchangeCount) {
        ExchangeCount = exchangeCount;
    }

    /**
     * Lists all eleven fields in declaration order, which makes a whole parsed result easy to
     * inspect in logs.
     */
    @Override
    public String toString() {
        return "ReportBusinessSituationBean{" +
                "GoodsSaleMoney=" + GoodsSaleMoney +
                ", AddMoney=" + AddMoney +
                ", QuickSaleMoney=" + QuickSaleMoney +
                ", StockQty=" + StockQty +
                ", AddTimeCountMoney=" + AddTimeCountMoney +
                ", TimeCountSaleQty=" + TimeCountSaleQty +
                ", CountSaleQty=" + CountSaleQty +
                ", AddCountMoney=" + AddCountMoney +
                ", ChargesMoney=" + ChargesMoney +
                ", NewVipQty=" + NewVipQty +
                ", ExchangeCount=" + ExchangeCount +
                '}';
    }
}
