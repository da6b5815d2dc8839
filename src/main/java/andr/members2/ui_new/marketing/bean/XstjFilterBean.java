/*
 * Holds one goods price line as Strings: Id, GoodsId, GoodsPrice, Discount, DisPrice and IsCancel,
 * with plain accessors and no logic.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;

public class XstjFilterBean implements Serializable {
    private String Id;
    private String GoodsId;
    /**
     * GoodsPrice, Discount and DisPrice are stored separately, and nothing here computes DisPrice
     * from the other two. Callers that change one of them must keep the others consistent and
     * parse all three from text.
     */
    private String GoodsPrice;
    private String Discount;
    private String DisPrice;
    /**
     * IsCancel is text rather than a boolean, so it is compared as a string.
     */
    private String IsCancel;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }


    public String getGoodsPrice() {
        return GoodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        GoodsPrice = goodsPrice;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getDisPrice() {
        return DisPrice;
    }

    public void setDisPrice(String disPrice) {
        DisPrice = disPrice;
    }

    public String getIsCancel() {
        return IsCancel;
    }

    public void setIsCancel(String isCancel) {
        IsCancel = isCancel;
    }
}
