/*
 * Models one row of an earnings and withdrawal list that mixes two row kinds, month summaries and
 * individual bill entries, in one class. getItemType picks the kind from BILLID alone. The month
 * fields and the bill fields therefore share one object, and only the ones for its kind are
 * expected to be filled.
 */
package andr.members2.bean.generalize;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 我的推广；收益提现的；列表
 */

public class EarningWithdrawBean implements MultiItemEntity {


    /**
     * These are the values getItemType returns, and a multi-type list adapter uses them as keys to
     * pick a row layout.
     */
    public static final int ITEM_TYPE_MONTH = 0;
    public static final int ITEM_TYPE_DAY = 1;

    private String DATEMONTH;
    private double MONEY;
    private String PAYTYPENAME;
    private int RN;

    /**
     * Numeric fields are primitives, so absent values read as 0 rather than null.
     */
    private int RECID;
    private String COMPANYNAME;
    private String COMPANYCODE;
    private String BILLID;
    private long BILLDATE;
    private double BROKERAGEMONEY;
    private String COMPANYID;

    // Entries without a bill id are month summary rows
    @Override
    public int getItemType() {
        // TextUtils.isEmpty is true for both null and "". So BILLID null or "" yields 0, while
        // "1001" yields 1. Whitespace-only text counts as non-empty and also gives 1.
        return TextUtils.isEmpty(BILLID) ? ITEM_TYPE_MONTH : ITEM_TYPE_DAY;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public double getMONEY() {
        return MONEY;
    }

    public void setMONEY(double MONEY) {
        this.MONEY = MONEY;
    }

    public String getDATEMONTH() {
        return DATEMONTH;
    }

    public void setDATEMONTH(String DATEMONTH) {
        this.DATEMONTH = DATEMONTH;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public double getBROKERAGEMONEY() {
        return BROKERAGEMONEY;
    }

    public void setBROKERAGEMONEY(double BROKERAGEMONEY) {
        this.BROKERAGEMONEY = BROKERAGEMONEY;
    }

    public int getRECID() {
        return RECID;
    }

    public void setRECID(int RECID) {
        this.RECID = RECID;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public String getCOMPANYCODE() {
        return COMPANYCODE;
    }

    public void setCOMPANYCODE(String COMPANYCODE) {
        this.COMPANYCODE = COMPANYCODE;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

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


}
