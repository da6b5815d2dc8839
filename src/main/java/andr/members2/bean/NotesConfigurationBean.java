/*
 * Serializable set of values used to print bills. It holds company and shop details, bill number
 * and type, member details, money and points figures, staff names and a list of GoodsObjBean goods
 * lines. Almost every figure is a String; BILLTYPE is an int, and WRITETIME and BILLDATE are
 * longs. Each field has a plain getter and setter with no checks or defaults, so any field that is
 * not set stays null, 0 or 0L, and no field is computed from another.
 */
package andr.members2.bean;

import java.io.Serializable;
import java.util.List;

public class NotesConfigurationBean implements Serializable {

    // 公司名称
    private String COMPANYNAME;
    // 公司ID
    private String COMPANYID;
    // 公司代码
    private String COMPNAYCODE;
    // 门店名称
    private String SHOPNAME;
    // 单号
    private String BILLNO;
    // 商品名称字符拼接串
    private String GOODSNAME;
    // 总金额
    private String SUMSALEMONEY;
    // GoodsMoney
    private String GoodsMoney;
    // GoodsQty
    private String GoodsQty;
    // 电话
    private String SHOPTEL;
    // 门店地址
    private String SHOPADDRESS;
    // 会员id
    private String VIPID;
    // 充次数量
    private String ADDQTY;
    // 剩余数量
    private String CURRQTY;
    // 有效日期
    private String INVALIDDATE;
    // 姓名
    private String VIPNAME;
    // 会员卡号
    private String VIPCODE;
    // 手机号码
    private String VIPTEL;
    // 卡余额
    private String VIPMONEY;
    // 剩余积分
    private String VIPINTEGRAL;
    // 充值人民币
    private String ADDMONEY;
    // 充值赠送
    private String GIFTMONEY;
    // 充值金额
    private String ADDSUMMONEY;
    // 剩余金额
    private String CURRMONEY;
    // 剩余积分
    private String CURRINTEGRAL;
    // 得到积分
    private String GETINTEGRAL;
    // 消费金额
    private String SM;
    // 储值单据打印 需要的字段
    private int BILLTYPE;
    /**
     * Text label kept alongside the int BILLTYPE; nothing here keeps the two in step, so set both
     * together.
     */
    private String BILLTYPENAME;
    private String WRITER;
    /**
     * Stored as a long, unlike the string fields, and 0 when never set; the same holds for
     * BILLDATE.
     */
    private long WRITETIME;
    //消费人员
    private String SaleEmpName;
    private String USERCODE;
    private String USERNAME;
    private String PAYTYPENAME;

    // 票面单数
    private String QTY;

    // 优惠金额
    private String FAVORMONEY;

    // 支付金额
    private String PAYMONEY;

    // 商品基类
    private List<GoodsObjBean> goodsObjBeanList;

    // 实收金额
    private String paycalccount;

    /**
     * SaleEmpName starts with a capital letter, so JavaBean tools map this accessor pair to the
     * property saleEmpName.
     */
    public String getSaleEmpName() {
        return SaleEmpName;
    }

    public void setSaleEmpName(String saleEmpName) {
        SaleEmpName = saleEmpName;
    }

    //备注
    private  String REMARK;

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    /**
     * These three are strings too, so totals and counts must be parsed before any arithmetic.
     */
    private String CURCOUNT;//充次总次数
    private String COUPONMONEY;//优惠券适用金额
    private String payintegral;//新增积分

    public String getFAVORMONEY() {
        return FAVORMONEY;
    }

    public String getCOUPONMONEY() {
        return COUPONMONEY;
    }

    public void setCOUPONMONEY(String COUPONMONEY) {
        this.COUPONMONEY = COUPONMONEY;
    }

    public void setFAVORMONEY(String FAVORMONEY) {
        this.FAVORMONEY = FAVORMONEY;
    }

    /**
     * BILLID is declared further down; Java lets a method use a field declared later in the class.
     */
    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    /**
     * Returns 0 when the type was never set, so 0 cannot be told apart from an unset type.
     */
    public int getBILLTYPE() {
        return BILLTYPE;
    }

    public String getQTY() {
        return QTY;
    }

    public String getPaycalccount() {
        return paycalccount;
    }

    public String getPayintegral() {
        return payintegral;
    }

    public void setPayintegral(String payintegral) {
        this.payintegral = payintegral;
    }

    /**
     * Takes the received amount as text; no check ties it to PAYMONEY or SUMSALEMONEY.
     */
    public void setPaycalccount(String paycalccount) {
        this.paycalccount = paycalccount;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getCURCOUNT() {
        return CURCOUNT;
    }

    /**
     * Returns the held list itself, not a copy, so edits through it change this bean's goods
     * lines; it is null until set.
     */
    public List<GoodsObjBean> getGoodsObjBeanList() {
        return goodsObjBeanList;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setGoodsObjBeanList(List<GoodsObjBean> goodsObjBeanList) {
        this.goodsObjBeanList = goodsObjBeanList;
    }

    public void setCURCOUNT(String CURCOUNT) {
        this.CURCOUNT = CURCOUNT;
    }


    public void setBILLTYPE(int BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    private String BILLID;

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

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

    /*
     * setter&getter
     */
    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * The accessors keep the field's spelling COMPNAYCODE, so anything that maps by property name
     * must use that spelling.
     */
    public String getCOMPNAYCODE() {
        return COMPNAYCODE;
    }

    public void setCOMPNAYCODE(String COMPNAYCODE) {
        this.COMPNAYCODE = COMPNAYCODE;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public String getSUMSALEMONEY() {
        return SUMSALEMONEY;
    }

    public void setSUMSALEMONEY(String SUMSALEMONEY) {
        this.SUMSALEMONEY = SUMSALEMONEY;
    }

    /**
     * Takes one ready-made string; the names are not built from goodsObjBeanList here, so keep the
     * two consistent when setting them.
     */
    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    /**
     * ADDQTY, CURRQTY and CURCOUNT are separate strings, and none of them is computed from another
     * here.
     */
    public String getADDQTY() {
        return ADDQTY;
    }

    public void setADDQTY(String ADDQTY) {
        this.ADDQTY = ADDQTY;
    }

    public String getCURRQTY() {
        return CURRQTY;
    }

    public void setCURRQTY(String CURRQTY) {
        this.CURRQTY = CURRQTY;
    }

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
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

    /**
     * Returns 0 when no bill date was set, because the field is a primitive long.
     */
    public long getBILLDATE() {
        return BILLDATE;
    }

    public String getGoodsQty() {
        return GoodsQty;
    }

    public void setGoodsQty(String goodsQty) {
        GoodsQty = goodsQty;
    }

    public String getGoodsMoney() {
        return GoodsMoney;
    }

    public void setGoodsMoney(String goodsMoney) {
        GoodsMoney = goodsMoney;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    /**
     * Like BILLID, declared after the methods that use it.
     */
    private long BILLDATE;

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }



    public String getVIPTEL() {
        return VIPTEL;
    }

    public void setVIPTEL(String VIPTEL) {
        this.VIPTEL = VIPTEL;
    }

    public String getVIPMONEY() {
        return VIPMONEY;
    }

    public void setVIPMONEY(String VIPMONEY) {
        this.VIPMONEY = VIPMONEY;
    }

    /**
     * Both this and CURRINTEGRAL are labelled as remaining points; they are separate fields, and
     * neither is derived from the other.
     */
    public String getVIPINTEGRAL() {
        return VIPINTEGRAL;
    }

    public void setVIPINTEGRAL(String VIPINTEGRAL) {
        this.VIPINTEGRAL = VIPINTEGRAL;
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

    /**
     * Stored as given and not computed from ADDMONEY and GIFTMONEY here, so the caller must set it
     * to match them.
     */
    public String getADDSUMMONEY() {
        return ADDSUMMONEY;
    }

    public void setADDSUMMONEY(String ADDSUMMONEY) {
        this.ADDSUMMONEY = ADDSUMMONEY;
    }

    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
    }

    public String getCURRINTEGRAL() {
        return CURRINTEGRAL;
    }

    public void setCURRINTEGRAL(String CURRINTEGRAL) {
        this.CURRINTEGRAL = CURRINTEGRAL;
    }

    public String getGETINTEGRAL() {
        return GETINTEGRAL;
    }

    public void setGETINTEGRAL(String GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
    }

    /**
     * Returns the text as stored, or null if never set, so callers must parse it and check for
     * null before using it as a number.
     */
    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }
}
