/*
 * Holds one supplier record as text: identity and kind, last bill caption and time, money
 * balances, contact details, remark, flags and audit fields. It has no data binding and no logic
 * beyond null handling in some getters. The getters for Tel, Fax, Email, Address, QQ, Remark and
 * PhoneNo return "" for null, while every other getter returns its field unchanged, so display
 * code can use contact values directly but must null-check the rest.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;

public class GysListBean implements Serializable {


    /**
     * ID : 11
     * KINDID : 10002
     * CODE : 123
     * NAME :
     * LASTCAPTION : 采购退货
     * LASTBILLTIME : 2017.9.20 8:56
     * PURCHASEMONEY : -12.00
     * PAYMONEY : 0.00
     * FIRSTMONEY : 0.00
     * CURRMONEY : 18.00
     * LINKER : 联系人
     * PhoneNo : 电话
     * ISCANCEL : False
     * ISSTOP : False
     * Tel : 电话
     * Fax : 苹果
     * Email : 赛尼
     * Address : 地址
     * QQ : 脖子
     * Remark : 备注
     * VERSION : 1
     * WRITER :
     * WRITETIME : 2017.5.16 8:15
     * COMPANYID : 0
     */

    private String ID;
    private String KINDID;
    private String CODE;
    private String NAME;
    private String LASTCAPTION;
    /**
     * LASTBILLTIME uses the dotted "2017.9.20 8:56" form with unpadded month, day and hour.
     */
    private String LASTBILLTIME;
    /**
     * PURCHASEMONEY can be negative, as "-12.00" in the sample, so any parser must accept a
     * leading minus sign.
     */
    private String PURCHASEMONEY;
    private String PAYMONEY;
    private String FIRSTMONEY;
    private String CURRMONEY;
    private String LINKER;
    private String PhoneNo;
    /**
     * ISCANCEL and ISSTOP are "True" or "False" text; Boolean.parseBoolean reads them
     * case-insensitively and treats null as false.
     */
    private String ISCANCEL;
    private String ISSTOP;
    private String Tel;
    private String Fax;
    private String Email;
    private String Address;
    private String QQ;
    private String Remark;
    /**
     * VERSION is a counter kept as text ("1" in the sample); nothing here increments or compares
     * it.
     */
    private String VERSION;
    private String WRITER;
    private String WRITETIME;
    /**
     * COMPANYID is text as well ("0" in the sample), so comparisons need equals rather than
     * numeric checks.
     */
    private String COMPANYID;

    /**
     * Returning "" for null lets the value go straight into a text field, but an empty string here
     * cannot be told apart from a Tel that was never set.
     */
    public String getTel() {
        return Tel == null ? "" : Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getFax() {
        return Fax == null ? "" : Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public String getEmail() {
        return Email == null ? "" : Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getAddress() {
        return Address == null ? "" : Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getQQ() {
        return QQ == null ? "" : QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getRemark() {
        return Remark == null ? "" : Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getPhoneNo() {
        return PhoneNo == null ? "" : PhoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        PhoneNo = phoneNo;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getLINKER() {
        return LINKER;
    }

    public void setLINKER(String LINKER) {
        this.LINKER = LINKER;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getPURCHASEMONEY() {
        return PURCHASEMONEY;
    }

    public void setPURCHASEMONEY(String PURCHASEMONEY) {
        this.PURCHASEMONEY = PURCHASEMONEY;
    }

    public String getFIRSTMONEY() {
        return FIRSTMONEY;
    }

    public void setFIRSTMONEY(String FIRSTMONEY) {
        this.FIRSTMONEY = FIRSTMONEY;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(String ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getKINDID() {
        return KINDID;
    }

    public void setKINDID(String KINDID) {
        this.KINDID = KINDID;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getLASTBILLTIME() {
        return LASTBILLTIME;
    }

    public void setLASTBILLTIME(String LASTBILLTIME) {
        this.LASTBILLTIME = LASTBILLTIME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getLASTCAPTION() {
        return LASTCAPTION;
    }

    public void setLASTCAPTION(String LASTCAPTION) {
        this.LASTCAPTION = LASTCAPTION;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
}
