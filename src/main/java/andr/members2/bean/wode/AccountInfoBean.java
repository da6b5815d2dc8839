/*
 * Holds one account's details as nineteen private String fields, each read and written only
 * through its own getter and setter, with no validation or conversion. Counts, numbers and the
 * field named InvalidDate are all kept as text, so any arithmetic or date comparison must parse
 * them where they are read. A new instance starts with every field null. Because the class is
 * Serializable and declares no serialVersionUID, Java derives that ID from the class shape, so
 * adding, removing or retyping a field stops older serialized copies from being read back.
 */
package andr.members2.bean.wode;

import java.io.Serializable;

public class AccountInfoBean implements Serializable {
    private String linker;
    private String authcode;
    private String SMSSendNumber;
    private String tradename;
    private String SMSAddNumber;
    private String tradeid;
    private String SMSAddCount;
    private String phoneno;
    private String ProductName;
    private String ProductCode;
    private String SMSNumber;
    private String ShopNumber;
    private String CardMode;
    private String address;
    private String ProductRemark;
    private String SmsSign;
    private String name;
    private String IsUseSign;
    /**
     * Kept as whatever text the caller supplies; nothing here checks its format.
     */
    private String InvalidDate;

    public String getLinker() {
        return linker;
    }

    public void setLinker(String linker) {
        this.linker = linker;
    }

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public String getSMSSendNumber() {
        return SMSSendNumber;
    }

    /**
     * The parameter shadows the field of the same name, so this. is what makes the assignment
     * reach the field.
     */
    public void setSMSSendNumber(String SMSSendNumber) {
        this.SMSSendNumber = SMSSendNumber;
    }

    public String getTradename() {
        return tradename;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public String getSMSAddNumber() {
        return SMSAddNumber;
    }

    public void setSMSAddNumber(String SMSAddNumber) {
        this.SMSAddNumber = SMSAddNumber;
    }

    public String getTradeid() {
        return tradeid;
    }

    public void setTradeid(String tradeid) {
        this.tradeid = tradeid;
    }

    public String getSMSAddCount() {
        return SMSAddCount;
    }

    public void setSMSAddCount(String SMSAddCount) {
        this.SMSAddCount = SMSAddCount;
    }


    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getProductName() {
        return ProductName;
    }

    /**
     * The parameter differs from the field ProductName only in the case of its first letter, so
     * the bare assignment writes the field; naming the parameter ProductName would turn this into
     * a self-assignment that leaves the field unchanged.
     */
    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public String getSMSNumber() {
        return SMSNumber;
    }

    public void setSMSNumber(String SMSNumber) {
        this.SMSNumber = SMSNumber;
    }

    public String getShopNumber() {
        return ShopNumber;
    }

    public void setShopNumber(String shopNumber) {
        ShopNumber = shopNumber;
    }

    public String getCardMode() {
        return CardMode;
    }

    public void setCardMode(String cardMode) {
        CardMode = cardMode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProductRemark() {
        return ProductRemark;
    }

    public void setProductRemark(String productRemark) {
        ProductRemark = productRemark;
    }

    public String getSmsSign() {
        return SmsSign;
    }

    public void setSmsSign(String smsSign) {
        SmsSign = smsSign;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw text, not a boolean, so callers must interpret its contents themselves.
     */
    public String getIsUseSign() {
        return IsUseSign;
    }

    public void setIsUseSign(String isUseSign) {
        IsUseSign = isUseSign;
    }

    public String getInvalidDate() {
        return InvalidDate;
    }

    public void setInvalidDate(String invalidDate) {
        InvalidDate = invalidDate;
    }
}
