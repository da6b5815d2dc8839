/*
 * Bundles a pay type id, a member id, a flag marking the object as an exchange-goods bean, and a
 * sales staff name and list, all as plain stored values. It is Serializable, so it can travel
 * inside an Intent or Bundle.
 */
package andr.members2.ui_new.report.bean;

import java.io.Serializable;

/**
 * 用于积分兑换
 */
public class ReportExchangeGoodsBean implements Serializable{
    private String PayTypeId;
    private String VIPID;
    /**
     * Defaults to false. Because the field name starts with "is", its accessors are
     * isExchangeGoodsBean and setExchangeGoodsBean.
     */
    private boolean isExchangeGoodsBean;
    private String SALEEMPNAME; //销售员名称
    private String SALEEMPLIST; //销售员列表

    public String getPayTypeId() {
        return PayTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.PayTypeId = payTypeId;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public boolean isExchangeGoodsBean() {
        return isExchangeGoodsBean;
    }

    public void setExchangeGoodsBean(boolean exchangeGoodsBean) {
        isExchangeGoodsBean = exchangeGoodsBean;
    }

    public String getSALEEMPNAME() {
        return SALEEMPNAME;
    }

    public void setSALEEMPNAME(String SALEEMPNAME) {
        this.SALEEMPNAME = SALEEMPNAME;
    }

    public String getSALEEMPLIST() {
        return SALEEMPLIST;
    }

    public void setSALEEMPLIST(String SALEEMPLIST) {
        this.SALEEMPLIST = SALEEMPLIST;
    }
}
