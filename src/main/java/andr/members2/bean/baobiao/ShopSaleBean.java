/*
 * Holds a shop's sales snapshot: stock quantity, sales, top-up total, and walk-in and member bill
 * totals as Float, and the day's new registrations as Integer. All of these are boxed, so a
 * missing value stays null, and unboxing it for arithmetic throws NullPointerException.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

public class ShopSaleBean implements Serializable {

    private Float StockQty;//库存数量
    private Float SaleMoney;//销售额
    private Float AddMoney;//充值总额
    /**
     * Nothing here makes SaleGuestMoney plus SaleVipMoney equal SaleMoney; each total is set on
     * its own.
     */
    private Float SaleGuestMoney;//散客账单总额
    private Float SaleVipMoney;//会员账单总额
    private Integer RegCount;//当日注册客户

    public Float getStockQty() {
        return StockQty;
    }

    public void setStockQty(Float stockQty) {
        StockQty = stockQty;
    }

    public Float getSaleMoney() {
        return SaleMoney;
    }

    public void setSaleMoney(Float saleMoney) {
        SaleMoney = saleMoney;
    }

    public Float getAddMoney() {
        return AddMoney;
    }

    public void setAddMoney(Float addMoney) {
        AddMoney = addMoney;
    }

    public Float getSaleGuestMoney() {
        return SaleGuestMoney;
    }

    public void setSaleGuestMoney(Float saleGuestMoney) {
        SaleGuestMoney = saleGuestMoney;
    }

    public Float getSaleVipMoney() {
        return SaleVipMoney;
    }

    public void setSaleVipMoney(Float saleVipMoney) {
        SaleVipMoney = saleVipMoney;
    }

    public Integer getRegCount() {
        return RegCount;
    }

    public void setRegCount(Integer regCount) {
        RegCount = regCount;
    }
}
