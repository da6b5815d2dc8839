/*
 * Holds three strings and a double with plain accessors and no logic, and implements Serializable.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 * A goods not yet counted in a stocktake.
 */
public class KcwpdBean implements Serializable {
    private String ID;
    private String NAME;
    private String STOCKQTY;
    /**
     * PRICE is a primitive double and reads 0.0 when unset, while STOCKQTY stays text and may be
     * null.
     */
    private double PRICE;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public double getPRICE() {
        return PRICE;
    }

    public void setPRICE(double PRICE) {
        this.PRICE = PRICE;
    }
}
