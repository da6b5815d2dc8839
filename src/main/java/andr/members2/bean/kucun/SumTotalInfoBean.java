/*
 * Holds two int totals with plain accessors and no logic. As primitives both read 0 until set, and
 * the class implements Serializable.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 * Stock totals of a stocktake: goods kinds and quantity.
 */
public class SumTotalInfoBean implements Serializable {
    private int SKUQTY;
    private int STOCKQTY;

    public int getSKUQTY() {
        return SKUQTY;
    }

    public void setSKUQTY(int SKUQTY) {
        this.SKUQTY = SKUQTY;
    }

    public int getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(int STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }
}
