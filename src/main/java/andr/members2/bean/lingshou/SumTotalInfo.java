/*
 * Holds two totals as strings with plain accessors and no logic, and implements Serializable.
 * Unlike SumTotalInfoBean's int fields, these stay null until set and need parsing for arithmetic.
 */
package andr.members2.bean.lingshou;

import java.io.Serializable;

/**
 * Stock totals of the goods list: quantity and cost amount.
 */
public class SumTotalInfo implements Serializable {
    private String STOCKQTY;
    private String STOCKCOSTAMOUNT;

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getSTOCKCOSTAMOUNT() {
        return STOCKCOSTAMOUNT;
    }

    public void setSTOCKCOSTAMOUNT(String STOCKCOSTAMOUNT) {
        this.STOCKCOSTAMOUNT = STOCKCOSTAMOUNT;
    }
}
