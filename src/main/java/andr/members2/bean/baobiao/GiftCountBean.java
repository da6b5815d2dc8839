/*
 * Holds one row of a member points report: bill identity and dates, shop, user, member, points
 * obtained and remaining, and the exchange type as both a code and a name. Every field is a String
 * with a plain getter and setter that do no parsing, trimming or null defaults. Numeric values
 * such as the points therefore arrive as text, and any arithmetic on them is left to the caller.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * 积分兑换分析统计
 *
 */
public class GiftCountBean implements Serializable{
    /**
     * Each field holds whatever text it is given; an unset field stays null and its getter returns
     * null.
     */
    private String REMARK ;//说明
    private String RN ;//行号
    private String BILLDATE ;//单据日期
    private String DATESTR ;//日期
    private String SHOPNAME ;//店面
    private String SHOPCODE ;//店面编码
    /**
     * CURRINTEGRAL and GETINTEGRAL are text, so summing them across rows means parsing each one,
     * and the caller must handle a null or non-numeric entry itself.
     */
    private String CURRINTEGRAL ;//剩余积分
    /**
     * SHOPID and USERNAME have no inline note; like the other fields they are stored and returned
     * as plain text.
     */
    private String SHOPID ;
    private String USERNAME ;
    private String GETINTEGRAL ;//获取积分
    private String BILLNO ;//单据编号
    private String BILLID ;//单据ID
    private String VIPNAME ;//会员昵称
    private String VIPCODE ;//会员手机
    /**
     * EXCHANGETYPE and EXCHANGETYPENAME are set separately; setting the code does not fill in the
     * name.
     */
    private String EXCHANGETYPE ;//兑换方式
    private String EXCHANGEMEMO ;//详情
    private String VIPID ;//会员ID
    private String EXCHANGETYPENAME ;//兑换方式名称
    public String getREMARK() {
        return REMARK;
    }
    /**
     * The setters need no "this." because each parameter name differs from its field in case, for
     * example rEMARK against REMARK.
     */
    public void setREMARK(String rEMARK) {
        REMARK = rEMARK;
    }
    public String getSHOPID() {
        return SHOPID;
    }
    public void setSHOPID(String sHOPID) {
        SHOPID = sHOPID;
    }
    public String getUSERNAME() {
        return USERNAME;
    }
    public void setUSERNAME(String uSERNAME) {
        USERNAME = uSERNAME;
    }
    public String getGETINTEGRAL() {
        return GETINTEGRAL;
    }
    public void setGETINTEGRAL(String gETINTEGRAL) {
        GETINTEGRAL = gETINTEGRAL;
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
    public String getEXCHANGETYPE() {
        return EXCHANGETYPE;
    }
    public void setEXCHANGETYPE(String eXCHANGETYPE) {
        EXCHANGETYPE = eXCHANGETYPE;
    }
    public String getEXCHANGEMEMO() {
        return EXCHANGEMEMO;
    }
    public void setEXCHANGEMEMO(String eXCHANGEMEMO) {
        EXCHANGEMEMO = eXCHANGEMEMO;
    }
    public String getVIPID() {
        return VIPID;
    }
    public void setVIPID(String vIPID) {
        VIPID = vIPID;
    }
    public String getEXCHANGETYPENAME() {
        return EXCHANGETYPENAME;
    }
    public void setEXCHANGETYPENAME(String eXCHANGETYPENAME) {
        EXCHANGETYPENAME = eXCHANGETYPENAME;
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
    public String getSHOPCODE() {
        return SHOPCODE;
    }
    public void setSHOPCODE(String sHOPCODE) {
        SHOPCODE = sHOPCODE;
    }
    public String getCURRINTEGRAL() {
        return CURRINTEGRAL;
    }
    public void setCURRINTEGRAL(String cURRINTEGRAL) {
        CURRINTEGRAL = cURRINTEGRAL;
    }
}
