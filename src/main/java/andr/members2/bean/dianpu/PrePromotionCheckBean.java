/*
 * Carries one pre-purchase promotion document for the audit side: the same identifiers, dates,
 * header texts, shop, contact and audit fields as PrePromotionBean, but without TEXTCOLOR and RN.
 * Accessors pair one-to-one with fields and do no checks, so an instance starts with null strings,
 * 0 for longs and ints, and false flags until set. toString renders every field in declaration
 * order. Because the class is Serializable without a declared serialVersionUID, changing its
 * fields changes the serial version Java derives and makes older serialized copies unreadable.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * 功能 预购促销审核bean
 */

public class PrePromotionCheckBean implements Serializable {

    /**
     * 主键值
     */
    private String BILLID;
    /**
     * 业务单号
     */
    private String BILLNO;
    /**
     * 业务日期
     */
    private long BILLDATE;
    /**
     * 所属公司
     */
    private String COMPANYID;
    /**
     * 适用门店
     */
    private String SHOPLIST;
    /**
     * 顶部图片链接
     */
    private String IMGNAME;
    /**
     * 顶部描述
     */
    private String CAPTION;
    /**
     * 顶部描述 (可以写一些提示信息)
     */
    private String REMARK1;
    /**
     * 顶部描述 (兑换数量或价格)
     */
    private String REMARK2;
    /**
     * 顶部描述 (单据状态)
     */
    private String REMARK3;
    /**
     * 服务开始日期
     */
    private long BEGINDATE;
    /**
     * 服务结束日期
     */
    private long ENDDATE;
    /**
     * 电话
     */
    private String TEL;
    /**
     * 地址
     */
    private String ADDRESS;
    /**
     * 制单人
     */
    private String WRITER;
    /**
     * 制单时间
     */
    private long WRITETIME;
    /**
     * 是否审核
     */
    private boolean ISCHECK;
    /**
     * 审核人
     */
    private String CHECKER;
    /**
     * 审核时间
     */
    private long CHECKTIME;
    /**
     * 是否停止
     */
    private boolean ISSTOP;
    /**
     * 公司名
     */
    private String COMPANYNAME;
    /**
     * 单据是否有效
     */
    private int ISVALID;
    /**
     * 当前单据表格序列号
     */
    private String DATENAME;

    /**
     * BILLID is stored as given; its presence and uniqueness are not enforced here.
     */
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

    /**
     * BILLDATE, BEGINDATE, ENDDATE, WRITETIME and CHECKTIME are all long values, so unset ones
     * read 0, not null.
     */
    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getSHOPLIST() {
        return SHOPLIST;
    }

    public void setSHOPLIST(String SHOPLIST) {
        this.SHOPLIST = SHOPLIST;
    }

    public String getIMGNAME() {
        return IMGNAME;
    }

    public void setIMGNAME(String IMGNAME) {
        this.IMGNAME = IMGNAME;
    }

    public String getCAPTION() {
        return CAPTION;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }

    public String getREMARK1() {
        return REMARK1;
    }

    public void setREMARK1(String REMARK1) {
        this.REMARK1 = REMARK1;
    }

    public String getREMARK2() {
        return REMARK2;
    }

    public void setREMARK2(String REMARK2) {
        this.REMARK2 = REMARK2;
    }

    public String getREMARK3() {
        return REMARK3;
    }

    public void setREMARK3(String REMARK3) {
        this.REMARK3 = REMARK3;
    }

    /**
     * No ordering between BEGINDATE and ENDDATE is enforced; either can be set first and to any
     * value.
     */
    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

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

    /**
     * The flag defaults to false; CHECKER and CHECKTIME are set independently and are not kept
     * consistent with it.
     */
    public boolean getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(boolean ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getCHECKER() {
        return CHECKER;
    }

    public void setCHECKER(String CHECKER) {
        this.CHECKER = CHECKER;
    }

    public long getCHECKTIME() {
        return CHECKTIME;
    }

    public void setCHECKTIME(long CHECKTIME) {
        this.CHECKTIME = CHECKTIME;
    }

    /**
     * ISSTOP is a separate flag from ISCHECK and ISVALID, and none of the setters touches another
     * field.
     */
    public boolean getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    /**
     * ISVALID is an int, so any value is accepted and an unset document reports 0.
     */
    public int getISVALID() {
        return ISVALID;
    }

    public void setISVALID(int ISVALID) {
        this.ISVALID = ISVALID;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating each field in declaration order. Strings are wrapped in
        // single quotes, while longs, ints and booleans are not, and a null string prints as the
        // word null inside quotes. For example, an instance with BILLID "A1" and every other field
        // unset begins PrePromotionCheckBean{BILLID='A1', BILLNO='null', BILLDATE=0, and ends with
        // DATENAME='null'}. A newly added field appears here only if it is added to this
        // expression by hand.
        return "PrePromotionCheckBean{" +
                "BILLID='" + BILLID + '\'' +
                ", BILLNO='" + BILLNO + '\'' +
                ", BILLDATE=" + BILLDATE +
                ", COMPANYID='" + COMPANYID + '\'' +
                ", SHOPLIST='" + SHOPLIST + '\'' +
                ", IMGNAME='" + IMGNAME + '\'' +
                ", CAPTION='" + CAPTION + '\'' +
                ", REMARK1='" + REMARK1 + '\'' +
                ", REMARK2='" + REMARK2 + '\'' +
                ", REMARK3='" + REMARK3 + '\'' +
                ", BEGINDATE=" + BEGINDATE +
                ", ENDDATE=" + ENDDATE +
                ", TEL='" + TEL + '\'' +
                ", ADDRESS='" + ADDRESS + '\'' +
                ", WRITER='" + WRITER + '\'' +
                ", WRITETIME=" + WRITETIME +
                ", ISCHECK=" + ISCHECK +
                ", CHECKER='" + CHECKER + '\'' +
                ", CHECKTIME=" + CHECKTIME +
                ", ISSTOP=" + ISSTOP +
                ", COMPANYNAME='" + COMPANYNAME + '\'' +
                ", ISVALID=" + ISVALID +
                ", DATENAME='" + DATENAME + '\'' +
                '}';
    }
}
