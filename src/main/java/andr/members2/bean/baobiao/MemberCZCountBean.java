/*
 * Holds one bill of the member recharge report as ten String fields with plain getters and
 * setters. No value is checked or converted: money, ADDMONEYTYPE and the date are stored as the
 * text they were set with, and any unset field reads null. Because it is Serializable, it can be
 * passed whole between screens.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * One recharge bill of the member recharge report.
 */
public class MemberCZCountBean implements Serializable {
    private String VIPNAME;
    private String VIPCODE;
    private String ADDMONEYTYPE;
    private String PAYTYPENAME;
    /**
     * ADDMONEY and GIFTMONEY are independent texts, and no total of the two is kept. A caller that
     * wants one must parse both and add them.
     */
    private String ADDMONEY;
    private String GIFTMONEY;
    /**
     * SM is a free String with no format rule here, and it is used as it stands.
     */
    private String SM;
    private String SHOPNAME;
    private String DATESTR;
    private String REMARK;

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getADDMONEYTYPE() {
        return ADDMONEYTYPE;
    }

    public void setADDMONEYTYPE(String ADDMONEYTYPE) {
        this.ADDMONEYTYPE = ADDMONEYTYPE;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getGIFTMONEY() {
        return GIFTMONEY;
    }

    public void setGIFTMONEY(String GIFTMONEY) {
        this.GIFTMONEY = GIFTMONEY;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
}
