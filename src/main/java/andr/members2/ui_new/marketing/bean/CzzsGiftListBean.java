/*
 * One gift entry with MONEY, ADDMONEY and INTEGRAL as Strings, a cancel flag, two ids, and its
 * goods lines as a list of CzzsCountBean. It has no logic beyond its accessors.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;
import java.util.List;

public class CzzsGiftListBean implements Serializable {

    private String MONEY;
    /**
     * Null until setList is called. The getter hands back the same list object, so callers should
     * null-check it before iterating and should be aware that edits reach this bean.
     */
    private List<CzzsCountBean> list;
    private String ID;
    private String INTEGRAL;
    private String ADDMONEY;
    /**
     * ISCANCEL is a primitive boolean and reads false when unset. ParamGiftListBean keeps the same
     * flag as a String.
     */
    private boolean ISCANCEL;
    /**
     * ADDMONEYGIFTID is held beside ID with nothing here linking the two values. Set each one on
     * its own.
     */
    private String ADDMONEYGIFTID;

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getADDMONEYGIFTID() {
        return ADDMONEYGIFTID;
    }

    public void setADDMONEYGIFTID(String ADDMONEYGIFTID) {
        this.ADDMONEYGIFTID = ADDMONEYGIFTID;
    }

    public List<CzzsCountBean> getList() {
        return list;
    }

    public void setList(List<CzzsCountBean> list) {
        this.list = list;
    }
}
