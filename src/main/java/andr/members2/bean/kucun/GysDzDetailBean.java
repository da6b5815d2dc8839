/*
 * Holds one bill-level entry with its amounts: the bill it comes from (BILLID, BILLNO, BILLDATE,
 * BILLTYPE), a row number and three amounts, all kept as text. There is no logic; every getter
 * returns its field as stored, null included.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 * 供应商对账
 */
public class GysDzDetailBean implements Serializable {

    /**
     * ADDMONEY : 9.000000
     * CURMONEY : 19.000000
     * PAYMONEY : 100.000000
     * BILLNO : CB_1811030001
     * BILLID : 70803
     * RN : 1
     * BILLTYPE : 0
     * BILLDATE : 2018.11.03 15:41
     */

    private String ADDMONEY;
    private String CURMONEY;
    private String PAYMONEY;
    private String BILLNO;
    private String BILLID;
    private String RN;
    /**
     * BILLTYPE is a code kept as text ("0" in the sample); its meanings are not defined in this
     * class.
     */
    private String BILLTYPE;
    private String BILLDATE;

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getCURMONEY() {
        return CURMONEY;
    }

    public void setCURMONEY(String CURMONEY) {
        this.CURMONEY = CURMONEY;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }
}
