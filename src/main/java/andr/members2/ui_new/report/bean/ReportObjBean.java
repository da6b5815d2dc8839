/*
 * Holds one report record as a flat set of fields and only stores and returns them: there is no
 * validation, derived value or cross-field rule. The field names match the upper-case keys of the
 * sample record exactly, so a name-based JSON mapper can fill an instance directly. Renaming a
 * field or its accessors would leave that field empty without any error. Fields typed double read
 * 0.0 when the source omits them, while String fields stay null, so callers must handle both kinds
 * of absence. Implementing Serializable lets a whole record be written or passed as one object.
 */
package andr.members2.ui_new.report.bean;

import java.io.Serializable;

/**
 * The fields serve several kinds of record (sales bills, recharges, goods, attendance), so any one
 * record usually fills only some of them and leaves the rest at their defaults.
 */
public class ReportObjBean implements Serializable {

    /**
     * Record : {"BILLID":16262,"EMPNAME":"01","REMARK":"1111111","SALEEMPNAME":"01","BILLNO":"S2109030001","WRITER":"200","WRITETIME":1569841737650,"USERCODE":"01","USERNAME":"01","PAYTYPENAME":"现金","PAYTYPEID":1,"COMPANYID":1,"COMPNAYCODE":"001","SHOPTEL":"001","BILLDATE":"2019-09-30","VIPMONEY":899.1,"VIPINTEGRAL":95,"PAYMONEY":1200,"FAVORMONEY":525,"INTEGRALMONEY":0.5,"SUMSALEMONEY":4392.5,"GETINTEGRAL":0,"CURRMONEY":4392.5,"CURRINTEGRAL":0}
     *
     */
    private String COUPONMONEY;//优惠券折抵金额
    /**
     * Member IDs and codes are kept as Strings, so leading zeros survive, as in the sample
     * USERCODE 01.
     */
    private String VIPID;//会员id
    private String VIPCODE;//会员编号
    /**
     * The sales staff list arrives as one String; nothing here splits it, so its format is
     * whatever the source sends.
     */
    private String SALEEMPLIST;//营业员工列表
    private String VIPTEL;//会员电话
    /**
     * Kept as text rather than a number, so a fractional quantity passes through unchanged and
     * callers parse it themselves.
     */
    private String QTY;//商品数量
    private String INVALIDDATE;//商品有效期
    /**
     * The three recharge amounts are doubles, so a record without recharge data shows 0.0 here
     * rather than null.
     */
    private double GIFTMONEY;//赠送金额
    private double ADDMONEY;//充值金额
    private double ADDSUMMONEY;//充值总余额
    private String EMPNAME;//员工名称
    private String REMARK;//备注
    private String EXPENDID;//消费单id
    /**
     * Unlike most amounts in this class, the spend amount is a String, so it must be parsed before
     * any arithmetic and may be null.
     */
    private String EXPENDMONEY;//消费金额
    private String EMPID;//员工id
    private String SHOPID;//门店id
    private String ITEMNAME;//项目名称
    private String GOODSNAME;//商品名称
    private String SALEEMPNAME;//销售员工名称
    private String DATESTR;//充值时间
    /**
     * The sample record carries this ID as the number 16262, so whatever fills the bean has to
     * turn numeric values into text.
     */
    private String BILLID;//单据ID
    private String BILLNO;//单据编号
    private String WRITER;//开单员工
    /**
     * Stored as a long because the 13-digit sample value 1569841737650 would overflow an int,
     * whose maximum is 2147483647.
     */
    private long WRITETIME;//开单时间
    private String USERCODE;//后台用户代码
    private String USERNAME;//后台用户名称
    private String PAYTYPENAME;//支付方式名称
    /**
     * Also a String although the sample sends 1, so comparing it with a numeric ID needs a parse
     * or a string comparison.
     */
    private String PAYTYPEID;//支付方式ID
    private String COMPANYID;//单位ID
    /**
     * The name matches the key COMPNAYCODE in the sample record exactly; changing its spelling
     * here or in its accessors would stop a name-based mapper from filling it.
     */
    private String COMPNAYCODE;//单位代码
    private String COMPANYNAME;//单位名称
    private String SHOPNAME;//门店名称
    private String SHOPTEL;//门店电话
    private String SHOPADDRESS;//门店地址
    /**
     * The bill date stays as the text received; nothing here parses it or checks its format.
     */
    private String BILLDATE;//开单日期
    private String VIPNAME;//会员姓名
    /**
     * From here on the balance, points and bill totals are doubles; in the sample, CURRMONEY
     * equals SUMSALEMONEY at 4392.5.
     */
    private double VIPMONEY;//会员余额
    private double VIPINTEGRAL;//会员积分
    /**
     * In the sample PAYMONEY is 1200 and FAVORMONEY is 525; the class does not recompute either
     * from other fields, so both are only what the source reports.
     */
    private double PAYMONEY;//实收金额
    private double FAVORMONEY;//优惠金额
    private double INTEGRALMONEY;//积分抵扣金额
    private double SUMSALEMONEY;//消费总金额
    private double GETINTEGRAL;//获得积分
    private double CURRMONEY;//本次消费金额
    private double CURRINTEGRAL;//本次赠送积分
    private String GOODSQTY;//消费商品数量
    /**
     * GOODSMONEY is a double while GOODSQTY above is a String, so the goods total and the goods
     * count need different handling for a missing value.
     */
    private double GOODSMONEY;//消费商品总金额
    private double PAYINTEGRAL;//消费使用积分
    /**
     * Defaults to false, so a record whose source leaves out this flag reads as not cancelled.
     */
    private boolean ISCANCEL;//是否已经退款（考勤是否取消打卡）


    public double getGIFTMONEY() {
        return GIFTMONEY;
    }

    public void setGIFTMONEY(double GIFTMONEY) {
        this.GIFTMONEY = GIFTMONEY;
    }

    public double getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(double ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public double getADDSUMMONEY() {
        return ADDSUMMONEY;
    }

    public void setADDSUMMONEY(double ADDSUMMONEY) {
        this.ADDSUMMONEY = ADDSUMMONEY;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getSALEEMPNAME() {
        return SALEEMPNAME;
    }

    public void setSALEEMPNAME(String SALEEMPNAME) {
        this.SALEEMPNAME = SALEEMPNAME;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    /**
     * Returns the raw stored number; any conversion to a readable time happens in the caller.
     */
    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getUSERCODE() {
        return USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCOMPNAYCODE() {
        return COMPNAYCODE;
    }

    public void setCOMPNAYCODE(String COMPNAYCODE) {
        this.COMPNAYCODE = COMPNAYCODE;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getSHOPTEL() {
        return SHOPTEL;
    }

    public void setSHOPTEL(String SHOPTEL) {
        this.SHOPTEL = SHOPTEL;
    }

    public String getSHOPADDRESS() {
        return SHOPADDRESS;
    }

    public void setSHOPADDRESS(String SHOPADDRESS) {
        this.SHOPADDRESS = SHOPADDRESS;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public double getVIPMONEY() {
        return VIPMONEY;
    }

    public void setVIPMONEY(double VIPMONEY) {
        this.VIPMONEY = VIPMONEY;
    }

    public double getVIPINTEGRAL() {
        return VIPINTEGRAL;
    }

    public void setVIPINTEGRAL(double VIPINTEGRAL) {
        this.VIPINTEGRAL = VIPINTEGRAL;
    }

    public double getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(double PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public double getFAVORMONEY() {
        return FAVORMONEY;
    }

    public void setFAVORMONEY(double FAVORMONEY) {
        this.FAVORMONEY = FAVORMONEY;
    }

    public double getINTEGRALMONEY() {
        return INTEGRALMONEY;
    }

    public void setINTEGRALMONEY(double INTEGRALMONEY) {
        this.INTEGRALMONEY = INTEGRALMONEY;
    }

    public double getSUMSALEMONEY() {
        return SUMSALEMONEY;
    }

    public void setSUMSALEMONEY(double SUMSALEMONEY) {
        this.SUMSALEMONEY = SUMSALEMONEY;
    }

    public double getGETINTEGRAL() {
        return GETINTEGRAL;
    }

    public void setGETINTEGRAL(double GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
    }

    public double getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(double CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
    }

    public double getCURRINTEGRAL() {
        return CURRINTEGRAL;
    }

    public void setCURRINTEGRAL(double CURRINTEGRAL) {
        this.CURRINTEGRAL = CURRINTEGRAL;
    }

    public String getGOODSQTY() {
        return GOODSQTY;
    }

    public void setGOODSQTY(String GOODSQTY) {
        this.GOODSQTY = GOODSQTY;
    }

    public double getGOODSMONEY() {
        return GOODSMONEY;
    }

    public void setGOODSMONEY(double GOODSMONEY) {
        this.GOODSMONEY = GOODSMONEY;
    }

    public double getPAYINTEGRAL() {
        return PAYINTEGRAL;
    }

    public void setPAYINTEGRAL(double PAYINTEGRAL) {
        this.PAYINTEGRAL = PAYINTEGRAL;
    }

    public String getEXPENDID() {
        return EXPENDID;
    }

    public void setEXPENDID(String EXPENDID) {
        this.EXPENDID = EXPENDID;
    }

    public String getEXPENDMONEY() {
        return EXPENDMONEY;
    }

    public void setEXPENDMONEY(String EXPENDMONEY) {
        this.EXPENDMONEY = EXPENDMONEY;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getEMPID() {
        return EMPID;
    }

    public void setEMPID(String EMPID) {
        this.EMPID = EMPID;
    }

    /**
     * Returns false unless setISCANCEL(true) has been called or a mapper has set the field.
     */
    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getITEMNAME() {
        return ITEMNAME;
    }

    public void setITEMNAME(String ITEMNAME) {
        this.ITEMNAME = ITEMNAME;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }

    public String getVIPTEL() {
        return VIPTEL;
    }

    public void setVIPTEL(String VIPTEL) {
        this.VIPTEL = VIPTEL;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    /**
     * Returns the raw list string exactly as stored, or null if it was never set.
     */
    public String getSALEEMPLIST() {
        return SALEEMPLIST;
    }

    public void setSALEEMPLIST(String SALEEMPLIST) {
        this.SALEEMPLIST = SALEEMPLIST;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    /**
     * Returns the coupon amount as a String, which is null when the source omitted it, unlike the
     * double amounts, which read 0.0.
     */
    public String getCOUPONMONEY() {
        return COUPONMONEY;
    }

    public void setCOUPONMONEY(String COUPONMONEY) {
        this.COUPONMONEY = COUPONMONEY;
    }
}
