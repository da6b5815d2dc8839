/*
 * Holds one row of a payment analysis report as strings and feeds it to charts through ChartData,
 * which pairs a label with a number. The plain getters turn a null field into an empty string, so
 * their callers never receive null. getName and getValue instead pass ITEMNAME and MONEY through
 * Utils helpers.
 */
package andr.members2.bean.baobiao;

import andr.members2.callback.ChartData;
import andr.members2.utils.Utils;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayAnalyzeBean implements Serializable,ChartData {
    private String ITEMID;
    private String ITEMNAME;
    private String BILLCOUNT;
    private String MONEY;
    private String FRATE;
    private String RN;

    public String getITEMID() {
        return ITEMID == null ? "" : ITEMID;
    }

    public void setITEMID(String ITEMID) {
        this.ITEMID = ITEMID;
    }

    public String getITEMNAME() {
        return ITEMNAME == null ? "" : ITEMNAME;
    }

    public void setITEMNAME(String ITEMNAME) {
        this.ITEMNAME = ITEMNAME;
    }

    public String getBILLCOUNT() {
        return BILLCOUNT == null ? "" : BILLCOUNT;
    }

    public void setBILLCOUNT(String BILLCOUNT) {
        this.BILLCOUNT = BILLCOUNT;
    }

    public String getMONEY() {
        return MONEY == null ? "" : MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getFRATE() {
        return FRATE == null ? "" : FRATE;
    }

    public void setFRATE(String FRATE) {
        this.FRATE = FRATE;
    }

    public String getRN() {
        return RN == null ? "" : RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    @Override
    public String getName() {
        return Utils.getContent(ITEMNAME);
    }

    @Override
    public float getValue() {
        // The text from Utils.getContentZ is parsed as a decimal and then narrowed, e.g. "128.50"
        // becomes 128.5f. Text that BigDecimal cannot parse throws NumberFormatException here.
        return new BigDecimal(Utils.getContentZ(MONEY)).floatValue();
    }
}
