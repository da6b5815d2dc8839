/*
 * Carries one feedback record as a Serializable bean with a getter and setter per server field.
 * Through MultiItemEntity it also reports a row type for BaseQuickAdapter's multi-type support.
 * Most fields are kept as strings, including the time fields such as CHECKTIME, OVERTIME and
 * WRITETIME, so comparisons on them are text comparisons. Only ISOVER is a boolean and only
 * BILLDATE is a long, and these two are the fields the feedback list adapter uses to toggle the
 * remark block and to show the date.
 */
package andr.members2.ui_new.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 功能:  意见反馈的bean
 */

public class YjfkBean implements Serializable, MultiItemEntity {

    /**
     * VERSIONTEXT : 7.0.4
     * APPTYPE : ANDROID
     * WRITER : user_a
     * STATUS : N
     * BILLID : xlp3ZaIbGMi7
     * OVERER : user_a
     * ISCHECK : Y
     * CHECKTIME : 2016-11-24 17:54:41
     * CHECKER : user_a
     * ISOVER : true
     * OVERREMARK : 好的，收到，你的问题我们会处理
     * OVERTIME : 2016-11-24 17:49:18
     * WRITETIME : 2016-11-24 17:42:11
     * VERSION : 703
     * RN : 11
     * BILLDATE : 1480080856000
     * TITLE : 1234567
     * REREMARK : 测试bug1测试bug2
     * COMPANYID : abc123
     */

    private String VERSIONTEXT;
    private String APPTYPE;
    private String WRITER;
    private String STATUS;
    private String BILLID;
    private String OVERER;
    private String ISCHECK;
    private String CHECKTIME;
    private String CHECKER;
    /**
     * A true boolean, unlike ISCHECK and STATUS, which stay strings.
     */
    private boolean ISOVER;
    private String OVERREMARK;
    private String OVERTIME;
    private String WRITETIME;
    private String VERSION;
    private String RN;
    /**
     * Kept as a number, unlike the other time fields; the feedback adapter formats it for display
     * through Utils.timedate1.
     */
    private long BILLDATE;
    private String TITLE;
    private String REREMARK;
    private String COMPANYID;

    public String getVERSIONTEXT() {
        return VERSIONTEXT;
    }

    public void setVERSIONTEXT(String VERSIONTEXT) {
        this.VERSIONTEXT = VERSIONTEXT;
    }

    public String getAPPTYPE() {
        return APPTYPE;
    }

    public void setAPPTYPE(String APPTYPE) {
        this.APPTYPE = APPTYPE;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getOVERER() {
        return OVERER;
    }

    public void setOVERER(String OVERER) {
        this.OVERER = OVERER;
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getCHECKTIME() {
        return CHECKTIME;
    }

    public void setCHECKTIME(String CHECKTIME) {
        this.CHECKTIME = CHECKTIME;
    }

    public String getCHECKER() {
        return CHECKER;
    }

    public void setCHECKER(String CHECKER) {
        this.CHECKER = CHECKER;
    }

    /**
     * This getter uses the get prefix for a boolean, so callers write getISOVER rather than
     * isISOVER.
     */
    public boolean getISOVER() {
        return ISOVER;
    }

    public void setISOVER(boolean ISOVER) {
        this.ISOVER = ISOVER;
    }

    public String getOVERREMARK() {
        return OVERREMARK;
    }

    public void setOVERREMARK(String OVERREMARK) {
        this.OVERREMARK = OVERREMARK;
    }

    public String getOVERTIME() {
        return OVERTIME;
    }

    public void setOVERTIME(String OVERTIME) {
        this.OVERTIME = OVERTIME;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getREREMARK() {
        return REREMARK;
    }

    public void setREREMARK(String REREMARK) {
        this.REREMARK = REREMARK;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }


    /**
     * Row type codes returned through getItemType; a multi-type adapter maps each code to its own
     * layout.
     */
    public static final int MERCHANT = 1;//商家
    public static final int CUSTOMER = 2;//客服

    /**
     * Returns MERCHANT for every record, whatever its fields hold, so a multi-type adapter lays
     * out all records alike. CUSTOMER is never returned here.
     */
    @Override
    public int getItemType() {
        return MERCHANT;
    }
}
