/*
 * Holds the filter choices for one report query: a begin and end date kept as strings, several
 * shop selections, supplier, employee, payment mode, member fields, consumption types and other
 * chosen beans. A filter screen fills it with setters, and the code that builds the request reads
 * it back with getters. Setters store values unchanged. Most getters return them raw, but
 * getSupplierId, getBillNO, getZeroQty and getSatus replace null with a default, and the two
 * ...TypeLong getters turn the date strings into a numeric string. No field depends on another, so
 * any subset may be left unset.
 */
package andr.members2.bean.baobiao;

import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.EmployeeBean;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.ui_new.report.bean.ReportSalesQueryStatesBean;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DateUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Because this implements Serializable, every non-null bean and list it holds must also be
 * serializable, or Java serialization of the whole filter throws NotSerializableException.
 */
public class FilterBean implements Serializable {

    /**
     * Both dates are stored exactly as given; each may be a numeric string or a text date, and
     * getBeginDateTypeLong and getEndDateTypeLong decide which when they are called.
     */
    private String beginDate;
    private String endDate;
    private ReportSalesQueryStatesBean mSalesQueryStatesBean;


    public ReportSalesQueryStatesBean getSalesQueryStatesBean() {
        return mSalesQueryStatesBean;
    }

    public void setSalesQueryStatesBean(
            ReportSalesQueryStatesBean mSalesQueryStatesBean) {
        this.mSalesQueryStatesBean = mSalesQueryStatesBean;
    }

    public EmployeeBean getEmployeeBean() {
        return mEmployeeBean;
    }

    public void setEmployeeBean(EmployeeBean mEmployeeBean) {
        this.mEmployeeBean = mEmployeeBean;
    }

    private EmployeeBean mEmployeeBean;
    private String vipCode;
    private String vipFilter;//会员保密 0保密 1可以看
    /**
     * shop, outShop, inShop and shopId are four separate MDInfoBean slots; setting one leaves the
     * others untouched, so each caller must read the slot it set.
     */
    private MDInfoBean shop;
    private String SupplierId;

    public MDInfoBean getShop() {
        return shop;
    }

    public void setShop(MDInfoBean shop) {
        this.shop = shop;
    }

    public String getSupplierId() {
        // Null becomes an empty string, so the value can be concatenated or sent without a null
        // check; an explicitly set empty string comes back as is.
        if (SupplierId == null) return "";
        else {
            return SupplierId;
        }
    }

    public void setSupplierId(String supplierId) {
        SupplierId = supplierId;
    }

    private MDInfoBean outShop;

    public MDInfoBean getOutShop() {
        return outShop;
    }

    public void setOutShop(MDInfoBean outShop) {
        this.outShop = outShop;
    }

    private MDInfoBean inShop;

    public MDInfoBean getInShop() {
        return inShop;
    }

    public void setInShop(MDInfoBean inShop) {
        this.inShop = inShop;
    }

    private String ZeroQty;
    private String Satus;

    public String getZeroQty() {
        // An unset value reads as "-1" rather than null, so through this getter "never set" and an
        // explicit "-1" look the same.
        if (ZeroQty == null) return "-1";
        else {
            return ZeroQty;
        }
    }

    public void setZeroQty(String zeroQty) {
        ZeroQty = zeroQty;
    }

    public String getSatus() {
        // Same null-to-"-1" default as getZeroQty, applied to Satus.
        if (Satus == null) return "-1";
        else {
            return Satus;
        }
    }

    public void setSatus(String satus) {
        Satus = satus;
    }

    private SPGLXMBean mSPGLXMBean;

    public SPGLXMBean getSPGLXMBean() {
        return mSPGLXMBean;
    }

    public void setSPGLXMBean(SPGLXMBean mSPGLXMBean) {
        this.mSPGLXMBean = mSPGLXMBean;
    }

    private String billNO;

    public String getBillNO() {
        // Null reads as an empty string, the same rule getSupplierId follows.
        return billNO == null ? "" : billNO;
    }

    public void setBillNO(String billNO) {
        this.billNO = billNO;
    }

    private GysListBean mGysListBean;

    public GysListBean getGysListBean() {
        return mGysListBean;
    }

    public void setGysListBean(GysListBean mGysListBean) {
        this.mGysListBean = mGysListBean;
    }

    private ZCProjectBean zcBean;

    public ZCProjectBean getZcBean() {
        return zcBean;
    }

    public void setZcBean(ZCProjectBean zcBean) {
        this.zcBean = zcBean;
    }

    public String getBeginDateTypeLong() {
        // A begin date that isValidLong accepts, for example "12345", is returned unchanged with
        // no parsing.
        if (DataConvertUtil.isValidLong(beginDate)) {
            return beginDate;
        }
        // Any other text is parsed by DateUtil.getDateFromString1 and adjusted by
        // DateUtil.getDate0; the getTime() of that result is then turned into a string by
        // appending "".
        return DateUtil.getDate0(DateUtil.getDateFromString1(beginDate)).getTime() + "";
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDateTypeLong() {
        // Mirrors getBeginDateTypeLong: a value that isValidLong accepts is returned unchanged.
        if (DataConvertUtil.isValidLong(endDate)) {
            return endDate;
        }
        // Non-numeric text takes the same parse path as the begin date but goes through
        // DateUtil.getDate23 instead of getDate0, so the two ends of the range are adjusted
        // differently.
        return DateUtil.getDate23(DateUtil.getDateFromString1(endDate)).getTime() + "";
    }

    /**
     * Returns the raw stored string, with no conversion and no null default.
     */
    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    private MDInfoBean shopId;

    public MDInfoBean getShopId() {
        return shopId;
    }

    public void setShopId(MDInfoBean shopId) {
        this.shopId = shopId;
    }

    private ChoosePayModeBean payType;

    public ChoosePayModeBean getPayType() {
        return payType;
    }

    public void setPayType(ChoosePayModeBean payType) {
        this.payType = payType;
    }

    /**
     * Returns null when unset; unlike getBillNO, there is no empty-string default here.
     */
    public String getVipCode() {
        return vipCode;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    private List<ConsumTypeBean> cType;

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this filter.
     */
    public List<ConsumTypeBean> getcType() {
        return cType;
    }

    public void setcType(List<ConsumTypeBean> cType) {
        this.cType = cType;
    }

    public String getVipFilter() {
        return vipFilter;
    }

    public void setVipFilter(String vipFilter) {
        this.vipFilter = vipFilter;
    }

    private String goodsAndFW;//选择具体项目

    public String getGoodsAndFW() {
        return goodsAndFW;
    }

    public void setGoodsAndFW(String goodsAndFW) {
        this.goodsAndFW = goodsAndFW;
    }

    private String vipFlag;
    private GoodsCZBean czBean;


    public String getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(String vipFlag) {
        this.vipFlag = vipFlag;
    }


    /**
     * Prints only the dates, vipCode, vipFilter, goodsAndFW, vipFlag, shopId, payType and cType;
     * the other shop slots, supplier, employee and the remaining beans do not appear.
     */
    @Override
	public String toString() {
		return "ReportSalesQueryStatesBean [beginDate=" + beginDate
				+ ", endDate=" + endDate + ", vipCode=" + vipCode
				+ ", vipFilter=" + vipFilter + ", goodsAndFW=" + goodsAndFW
				+ ", vipFlag=" + vipFlag + ", shopId=" + shopId + ", payType="
				+ payType + ", cType=" + cType + "]";
	}


	public GoodsCZBean getCzBean() {
        return czBean;
    }


    public void setCzBean(GoodsCZBean czBean) {
        this.czBean = czBean;
    }

}
