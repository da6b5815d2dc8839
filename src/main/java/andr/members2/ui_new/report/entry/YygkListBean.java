/*
 * Serializable row for report lists. It holds bill, member, employee, shop, goods, money, points
 * and payment-type values as Strings, plus a cancel flag, each behind a plain getter and setter.
 * It implements the adapter library's MultiItemEntity, and getItemType picks the row kind from the
 * data alone: a row with neither BILLID nor ID is a top row, and any other row is a normal row.
 * The TYPENAME field is reached only through getBILLTYPENAME and setBILLTYPENAME.
 */
package andr.members2.ui_new.report.entry;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class YygkListBean implements Serializable, MultiItemEntity {

    /**
     * These are the two values getItemType returns. A multi-item adapter needs a layout registered
     * for each of them, or the rows of that kind cannot be drawn.
     */
    public static final int ITEM_TOP = 1;
    public static final int ITEM = 0;


    /**
     * Every field except ISCANCEL is a String and is never parsed here, so unset values read back
     * as null. Money, points and quantities must be converted by the caller.
     */
    private String IMAGEURL; // 图片
    /**
     * DESCRIBE and TYPENAME carry the same note, yet they are separate fields with separate
     * accessors, and setting one does not change the other.
     */
    private String DESCRIBE; // 操作类型
    private String BILLTYPE;
    private String EMPMONEY; // 操作金额
    private String EMPMONEYLIST;
    private String SM;
    private String TYPENAME; // 操作类型
    private String EMPNAME; // 员工
    private String SHOPNAME; // 店名
    private String sum;
    private String NAME;
    private String ID;
    private String ITEMNAME; // 商品名称
    private String MONEY; // 金额
    private String PAYINTEGRAL; // 积分
    private String QTY; // 数量
    private String PAYMONEY; // 实付金额
    private String GOODSPACKNAME; // 商品名称
    private String LONGGOODSNAME;
    private String REMARK;
    private String ADDMONEY; // 新增
    private String GIFTMONEY; // 赠送
    private String WEEKNAME;
    private String RN;
    private String DATESTR;
    private String RECID;
    private String SEXNAME;
    private String MOBILENO;
    /**
     * ISCANCEL is a primitive boolean, so it reads false, never null, when no value was set.
     */
    private boolean ISCANCEL;// 表明是否撤销
    private String BILLNO;  // 账单编号
    private String BILLID;  // 账单ID
    private String VIPNAME; // 会员名称
    private String VIPCODE; // 会员编号
    private String VIPID; // 会员ID
    private String LEVELNAME; // 会员类型
    private String BILLDATE; // 账单时间
    private String PAYTYPENAME; // 支付类型
    /**
     * ShopId is mixed case, unlike its neighbours, and its accessors are getShopId and setShopId.
     */
    private String ShopId; // 店ID
    private String NUM;

    private String PAYTYPECOUNT; // 统计单数

    public String getPAYTYPECOUNT() {
        return PAYTYPECOUNT;
    }

    public void setPAYTYPECOUNT(String PAYTYPECOUNT) {
        this.PAYTYPECOUNT = PAYTYPECOUNT;
    }

    public String getDESCRIBE() {
        return DESCRIBE;
    }

    public void setDESCRIBE(String DESCRIBE) {
        this.DESCRIBE = DESCRIBE;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getEMPMONEY() {
        return EMPMONEY;
    }

    public void setEMPMONEY(String EMPMONEY) {
        this.EMPMONEY = EMPMONEY;
    }

    public String getEMPMONEYLIST() {
        return EMPMONEYLIST;
    }

    public void setEMPMONEYLIST(String EMPMONEYLIST) {
        this.EMPMONEYLIST = EMPMONEYLIST;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    /**
     * This accessor pair is named BILLTYPENAME but reads and writes TYPENAME. Code that goes
     * through the accessors sees the name BILLTYPENAME, while code that reads fields by name, such
     * as reflection, sees TYPENAME. Renaming either side changes what each kind of code finds.
     */
    public String getBILLTYPENAME() {
        return TYPENAME;
    }

    public void setBILLTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getITEMNAME() {
        return ITEMNAME;
    }

    public void setITEMNAME(String ITEMNAME) {
        this.ITEMNAME = ITEMNAME;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getPAYINTEGRAL() {
        return PAYINTEGRAL;
    }

    public void setPAYINTEGRAL(String PAYINTEGRAL) {
        this.PAYINTEGRAL = PAYINTEGRAL;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getGOODSPACKNAME() {
        return GOODSPACKNAME;
    }

    public void setGOODSPACKNAME(String GOODSPACKNAME) {
        this.GOODSPACKNAME = GOODSPACKNAME;
    }

    public String getLONGGOODSNAME() {
        return LONGGOODSNAME;
    }

    public void setLONGGOODSNAME(String LONGGOODSNAME) {
        this.LONGGOODSNAME = LONGGOODSNAME;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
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

    public String getWEEKNAME() {
        return WEEKNAME;
    }

    public void setWEEKNAME(String WEEKNAME) {
        this.WEEKNAME = WEEKNAME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getRECID() {
        return RECID;
    }

    public void setRECID(String RECID) {
        this.RECID = RECID;
    }

    public String getSEXNAME() {
        return SEXNAME;
    }

    public void setSEXNAME(String SEXNAME) {
        this.SEXNAME = SEXNAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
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

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getLEVELNAME() {
        return LEVELNAME;
    }

    public void setLEVELNAME(String LEVELNAME) {
        this.LEVELNAME = LEVELNAME;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. So BILLID null with ID "" gives ITEM_TOP (1),
     * while BILLID "105" with ID null gives ITEM (0). The type is worked out on every call rather
     * than stored, so setting either ID on a row moves it from the top layout to the normal one.
     */
    @Override
    public int getItemType() {
        return TextUtils.isEmpty(BILLID) && TextUtils.isEmpty(ID) ? ITEM_TOP : ITEM;
    }
}
