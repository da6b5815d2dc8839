/*
 * Carries one purchase record as fifteen String fields behind getters and setters, with no checks
 * or conversion, so prices and quantities must be parsed wherever they are used. An instance can
 * be built empty and filled through setters, or built with six fields set at once.
 */
package andr.members2.bean.wode;

import java.io.Serializable;

public class PurchBean implements Serializable {
    private String QTY;
    private String WRITER;
    private String STATUS;
    private String MODIFYTIME;
    private String MODIFYER;
    private String DAYORQTY;
    private String REMARK;
    private String WRITETIME;
    private String VERSION;
    private String ID;
    private String TYPE;
    private String NAME;
    private String CODE;
    private String PRICE;
    private String REMARKPRICE;

    /**
     * Declaring the six-argument constructor removes Java's implicit no-argument one, so this
     * restores it; it leaves all fifteen fields null.
     */
    public PurchBean() {
    }

    /**
     * Sets DAYORQTY, REMARK, TYPE, NAME, PRICE and REMARKPRICE; the other nine fields, such as ID,
     * CODE and QTY, stay null. The arguments come in the order name, remark, price, type,
     * remarkPrice, dayorqty, all Strings, so swapping two still compiles and silently fills the
     * wrong fields.
     */
    public PurchBean(String name, String remark, String price, String type, String remarkPrice, String dayorqty) {
        DAYORQTY = dayorqty;
        REMARK = remark;
        TYPE = type;
        NAME = name;
        PRICE = price;
        REMARKPRICE = remarkPrice;
    }

    public String getQTY() {
        return QTY;
    }

    /**
     * Assigns through this. because the parameter has the field's exact name and would otherwise
     * assign to itself.
     */
    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    public String getDAYORQTY() {
        return DAYORQTY;
    }

    public void setDAYORQTY(String DAYORQTY) {
        this.DAYORQTY = DAYORQTY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getREMARKPRICE() {
        return REMARKPRICE;
    }

    public void setREMARKPRICE(String REMARKPRICE) {
        this.REMARKPRICE = REMARKPRICE;
    }
}
