/*
 * A gift entry held entirely as Strings (Id, Addmoney, Money, IsCancel, Integral) plus a list of
 * nested goods lines, each with GoodsId, Qty and Day. It mirrors CzzsGiftListBean, but IsCancel is
 * text here and the goods lines carry only ids and amounts.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;
import java.util.List;

public class ParamGiftListBean implements Serializable {

    private String Id;
    private String Addmoney;
    private String Money;
    /**
     * IsCancel is a String here while CzzsGiftListBean uses a boolean, so copying between them
     * needs an explicit conversion.
     */
    private String IsCancel;
    private String Integral;
    /**
     * Null until set, and stored and returned as the same list object.
     */
    private List<GoodsCountListBean> GoodsCountList;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getAddmoney() {
        return Addmoney;
    }

    public void setAddmoney(String Addmoney) {
        this.Addmoney = Addmoney;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String Money) {
        this.Money = Money;
    }

    public String getIsCancel() {
        return IsCancel;
    }

    public void setIsCancel(String IsCancel) {
        this.IsCancel = IsCancel;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String Integral) {
        this.Integral = Integral;
    }

    public List<GoodsCountListBean> getGoodsCountList() {
        return GoodsCountList;
    }

    public void setGoodsCountList(List<GoodsCountListBean> GoodsCountList) {
        this.GoodsCountList = GoodsCountList;
    }

    /**
     * Declared static, so instances are created without an outer ParamGiftListBean. It holds one
     * goods line of the enclosing entry.
     */
    public static class GoodsCountListBean {

        private String GoodsId;
        /**
         * Qty and Day are text with no parsing here. Callers convert them and handle null.
         */
        private String Qty;
        private String Day;

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String GoodsId) {
            this.GoodsId = GoodsId;
        }

        public String getQty() {
            return Qty;
        }

        public void setQty(String Qty) {
            this.Qty = Qty;
        }

        public String getDay() {
            return Day;
        }

        public void setDay(String Day) {
            this.Day = Day;
        }
    }
}
