/*
 * Holds store-wide option values as a plain serializable bean: order and desk modes, boolean
 * switches for automatic text messages and code generation, and id, name and rate strings for
 * default discount, pay and integral types. Fields are reached only through their getters and
 * setters, and no setter checks its input. Only getORDERMODE and getDESKMODE turn an unset null
 * into an empty string, so callers can compare those two without a null check, while the other
 * String getters can return null.
 */
package andr.members2.bean;

import java.io.Serializable;

/**
 * Java serialization can write instances out, and every field is a String or boolean, so no field
 * blocks it.
 */
public class ParameterSetting implements Serializable {

    private String COMPANYID;
    /**
     * Kept as text, so callers compare against the strings "1" and "2" from the comment, not ints.
     */
    private String ORDERMODE;   //下单模式 1收银台下单 2开台点餐
    /**
     * Boolean switches start false on a new instance, so an option never set reads as the false
     * choice named in its comment.
     */
    private boolean ISSAOBEIPAY;  //是否允许扫被扫下单  false禁止 true允许
    private String DESKMODE;    //桌台模式 0单桌模式 1多桌模式
    private boolean ISNEEDSALER;  //开单必须输入营业员  false不必须 true必须


    /**
     * Rates are stored as strings; numeric use needs parsing by the caller, and an unset rate
     * reads as null.
     */
    private String DISCOUNTTYPERATE;
    private String DISCOUNTTYPENAME;
    private String PAYTYPENAME;
    private String INTEGRALTYPERATE;
    private String INTEGRALTYPENAME;


    /**
     * These accessors sit above the field they use; instance fields are visible anywhere in the
     * class body, so the order has no effect.
     */
    public boolean isALLOWSALEDATE() {
        return ALLOWSALEDATE;
    }

    public void setALLOWSALEDATE(boolean ALLOWSALEDATE) {
        this.ALLOWSALEDATE = ALLOWSALEDATE;
    }

    private boolean ALLOWSALEDATE; //  true: 可以选择提成日期   false:不可以选择提成日期
    private boolean AUTOSENDPAYSMS;  //消费短信
    private boolean AUTOSENDADDSMS; //充值短信
    private boolean AUTOGENGOODSCODE;  //是否自动创建商品条形码
    private boolean AUTOGENVIPCODE;  //是否自动创建会员卡号
    private boolean AUTOSENDCHANAGESMS;  //积分改变短信   true 自动发送短信   false:不自动发送短信
    /**
     * Separate from the three per-event message switches above; setting it does not change them,
     * and nothing here ties them together.
     */
    private boolean AUTOSENDSMS;



    /**
     * Ids pair by prefix with the name and rate fields declared earlier; each setter updates one
     * field alone, so keeping a pair consistent is left to the caller.
     */
    private String DISCOUNTTYPEID;
    private String PAYTYPEID;
    private String INTEGRALTYPEID;


    public boolean isAUTOSENDPAYSMS() {
        return AUTOSENDPAYSMS;
    }

    public void setAUTOSENDPAYSMS(boolean AUTOSENDPAYSMS) {
        this.AUTOSENDPAYSMS = AUTOSENDPAYSMS;
    }

    public String getDESKMODE() {
        // Null becomes "", so calling equals on the result cannot throw; an unset desk mode
        // matches neither "0" nor "1".
        if(DESKMODE==null) return "";
        return DESKMODE;
    }

    public void setDESKMODE(String DESKMODE) {
        this.DESKMODE = DESKMODE;
    }

    public boolean isISSAOBEIPAY() {
        return ISSAOBEIPAY;
    }

    public void setISSAOBEIPAY(boolean ISSAOBEIPAY) {
        this.ISSAOBEIPAY = ISSAOBEIPAY;
    }

    public String getORDERMODE() {
        // Same null-to-empty rule as the desk mode: an unset order mode returns "" and matches
        // neither "1" nor "2".
        if(ORDERMODE==null) return "";
        return ORDERMODE;
    }

    public void setORDERMODE(String ORDERMODE) {
        this.ORDERMODE = ORDERMODE;
    }

    public boolean isISNEEDSALER() {
        return ISNEEDSALER;
    }

    public void setISNEEDSALER(boolean ISNEEDSALER) {
        this.ISNEEDSALER = ISNEEDSALER;
    }

    public boolean isAUTOGENGOODSCODE() {
        return AUTOGENGOODSCODE;
    }

    public void setAUTOGENGOODSCODE(boolean AUTOGENGOODSCODE) {
        this.AUTOGENGOODSCODE = AUTOGENGOODSCODE;
    }

    public boolean isAUTOGENVIPCODE() {
        return AUTOGENVIPCODE;
    }

    public void setAUTOGENVIPCODE(boolean AUTOGENVIPCODE) {
        this.AUTOGENVIPCODE = AUTOGENVIPCODE;
    }


    public boolean isAUTOSENDCHANAGESMS() {
        return AUTOSENDCHANAGESMS;
    }

    public void setAUTOSENDCHANAGESMS(boolean AUTOSENDCHANAGESMS) {
        this.AUTOSENDCHANAGESMS = AUTOSENDCHANAGESMS;
    }

    public boolean isAUTOSENDADDSMS() {
        return AUTOSENDADDSMS;
    }

    public void setAUTOSENDADDSMS(boolean AUTOSENDADDSMS) {
        this.AUTOSENDADDSMS = AUTOSENDADDSMS;
    }

    public boolean isAUTOSENDSMS() {
        return AUTOSENDSMS;
    }

    public void setAUTOSENDSMS(boolean sms) {
        this.AUTOSENDSMS = sms;
    }

    /**
     * Unlike the two mode getters, this and the other id, name and rate getters pass null straight
     * through.
     */
    public String getDISCOUNTTYPEID() {
        return DISCOUNTTYPEID;
    }

    public void setDISCOUNTTYPEID(String DISCOUNTTYPEID) {
        this.DISCOUNTTYPEID = DISCOUNTTYPEID;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getINTEGRALTYPEID() {
        return INTEGRALTYPEID;
    }

    public void setINTEGRALTYPEID(String INTEGRALTYPEID) {
        this.INTEGRALTYPEID = INTEGRALTYPEID;
    }

    public String getDISCOUNTTYPERATE() {
        return DISCOUNTTYPERATE;
    }

    public void setDISCOUNTTYPERATE(String DISCOUNTTYPERATE) {
        this.DISCOUNTTYPERATE = DISCOUNTTYPERATE;
    }

    public String getDISCOUNTTYPENAME() {
        return DISCOUNTTYPENAME;
    }

    public void setDISCOUNTTYPENAME(String DISCOUNTTYPENAME) {
        this.DISCOUNTTYPENAME = DISCOUNTTYPENAME;
    }



    public String getINTEGRALTYPERATE() {
        return INTEGRALTYPERATE;
    }

    public void setINTEGRALTYPERATE(String INTEGRALTYPERATE) {
        this.INTEGRALTYPERATE = INTEGRALTYPERATE;
    }

    public String getINTEGRALTYPENAME() {
        return INTEGRALTYPENAME;
    }

    public void setINTEGRALTYPENAME(String INTEGRALTYPENAME) {
        this.INTEGRALTYPENAME = INTEGRALTYPENAME;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
}
