/*
 * Holds one row of a per-goods points report: the bill and its dates, shop, member, goods name,
 * quantity, points paid and a remark. All twelve fields are Strings with plain accessors that
 * neither parse nor default anything, so quantity and points reach callers as text.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 积分获取分析统计
 *
 */
public class GiftGetCountBean implements Serializable{
    private String REMARK ;//说明
    /**
     * QTY and PAYINTEGRAL are text, so comparing them as Strings puts "10" before "2"; sorting or
     * totalling rows by these values needs parsing first, and a null or non-numeric value must be
     * handled by the caller.
     */
    private String QTY;//数量
    private String GOODSNAME;//商品名称
    private String PAYINTEGRAL;//兑换积分
    private String RN ;//行号
    private String BILLDATE ;//单据日期
    /**
     * BILLDATE and DATESTR are set separately; neither is derived from the other here, so a caller
     * that needs both must fill both.
     */
    private String DATESTR ;//日期
    private String SHOPNAME ;//店面
    private String BILLNO ;//单据编号
    private String BILLID ;//单据ID
    private String VIPNAME ;//会员昵称
    private String VIPCODE ;//会员手机
    

    
    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String rEMARK) {
        REMARK = rEMARK;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String qTY) {
        QTY = qTY;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String gOODSNAME) {
        GOODSNAME = gOODSNAME;
    }

    public String getPAYINTEGRAL() {
        return PAYINTEGRAL;
    }

    public void setPAYINTEGRAL(String pAYINTEGRAL) {
        PAYINTEGRAL = pAYINTEGRAL;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String bILLNO) {
        BILLNO = bILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String bILLID) {
        BILLID = bILLID;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String vIPNAME) {
        VIPNAME = vIPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String vIPCODE) {
        VIPCODE = vIPCODE;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String rN) {
        RN = rN;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String bILLDATE) {
        BILLDATE = bILLDATE;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String dATESTR) {
        DATESTR = dATESTR;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String sHOPNAME) {
        SHOPNAME = sHOPNAME;
    }

   
}
