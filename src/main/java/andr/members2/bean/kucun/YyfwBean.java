/*
 * Holds one row of a list that mixes two row kinds: booking rows and day-header rows, told apart
 * only by whether ID is empty. It implements the adapter library's MultiItemEntity, so a
 * multi-type adapter calls getItemType on each row to pick its layout. All fields are strings with
 * plain getters and setters and no checks, and the class implements Serializable.
 */
package andr.members2.bean.kucun;

import android.text.TextUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * One booking of a service, or a day header of the booking list (header rows carry no ID, only WEEKNAME, FCOUNT and DATESTR).
 */
public class YyfwBean implements Serializable, MultiItemEntity {
    /**
     * ID decides the row kind. Setting it to any non-empty text turns a header row into a booking
     * row as far as getItemType is concerned, and clearing it does the reverse.
     */
    private String ID;
    private String NAME;
    private String PHONENO;
    private String OPENID;
    private String IMAGEURL;
    private String GOODSNAME;
    private String GOODSMODE;
    private String QTY;
    private String EMPNAME;
    private String SERVICETIME;
    /**
     * STATUS and STATUSNAME are kept side by side as text. Nothing here keeps them in step, so
     * calling one setter leaves the other as it was.
     */
    private String STATUS;
    private String STATUSNAME;
    private String FTYPE;
    private String REMARK;
    private String WEEKNAME;
    /**
     * FCOUNT is text, so showing it needs no parsing, but any arithmetic on it does, and it is
     * null on booking rows that never set it.
     */
    private String FCOUNT;
    private String DATESTR;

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

    public String getPHONENO() {
        return PHONENO;
    }

    public void setPHONENO(String PHONENO) {
        this.PHONENO = PHONENO;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(String GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public String getSERVICETIME() {
        return SERVICETIME;
    }

    public void setSERVICETIME(String SERVICETIME) {
        this.SERVICETIME = SERVICETIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
    }

    public String getFTYPE() {
        return FTYPE;
    }

    public void setFTYPE(String FTYPE) {
        this.FTYPE = FTYPE;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getWEEKNAME() {
        return WEEKNAME;
    }

    public void setWEEKNAME(String WEEKNAME) {
        this.WEEKNAME = WEEKNAME;
    }

    public String getFCOUNT() {
        return FCOUNT;
    }

    public void setFCOUNT(String FCOUNT) {
        this.FCOUNT = FCOUNT;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    /**
     * 1 for a day header (a row without ID), 0 for a booking.
     */
    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats null and "" alike, so a row whose ID was never set, or was set
        // to "", returns 1, while ID "42" returns 0. A multi-type adapter chooses a layout by this
        // value, so changing the 0 or 1 means changing that mapping too.
        return TextUtils.isEmpty(ID) ? 1 : 0;
    }
}
