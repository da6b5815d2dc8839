/*
 * Mutable parameter object holding selections and request data: a type code, report and order
 * selectors, a page number, several report and bill beans, an adjust-price tab index and a
 * shipping id list. Each field has a getter and a setter with no checks. createParameterBean
 * returns an independent copy, made by writing the bean to JSON text with fastjson and parsing it
 * back.
 */
package andr.members2.bean;

import andr.members2.bean.baobiao.BalanceBean;
import andr.members2.bean.baobiao.BalancePayBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PayAnalyzeBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.parambean.CzCount;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class ParameterBean implements Serializable {

    /**
     * type 当前接收参数的type 根据本公司业务种类自行选择判断条件
     * manageStatistical 经营统计 type 当账户是付费账户时 0代表会员业务报表，1代表本子报表
     * reportType 报表模块
     *                   0 会员业务账报表
     *                   1 本子报表
     *                   2 挂账业务账报表
     *                   3 面值业务账
     * OrderType 订单查询
     *                  0总订单  1未支付订单 2已支付订单  3已发货订单  4已完成订单
     *
     * */

    private int type = -1;
    /**
     * type starts at -1, but this and the other int selectors start at 0, so a reader gets the
     * first option when nothing was set.
     */
    private int manageStatistical = 0;
    private int reportType = 0;
    private int OrderType = 0;//订单查询  0总订单  1未支付订单 2已支付订单  3已发货订单  4已完成订单
    private int balanceOfPaymentsSelectIndex;//付款日记账未选择账户 or 已经选择账户  默认为0
    //当前的页数
    //界面：
    //  1 收款账期单据界面
    //  2 财务挂账账期账单界面
    private int pageNo;
    //日结模块
    private JZFSBean jzBean;
    private BalancePayBean balancePayBean;
    private BillBean billBean;
    private FilterBean filterBean;
    private CzCount czCount;
    private BalanceBean balanceBean;
    private PayAnalyzeBean payAnalyzeBean;
    private BalanceBean.PayListBean payListBean;//文件 选择 账户  bou对象
    private int adjustIndex = 0;//调价未选择对应页面  or 已经选择对应页面的下标   0单品调价   1 品类调价   2多品调价
    /**
     * One string for the ship or cancel request; it is not parsed or checked here.
     */
    private String ShipIDList;//发货 或者 取消发货请求的ID


    public String getShipIDList() {
        return ShipIDList;
    }

    public void setShipIDList(String shipIDList) {
        ShipIDList = shipIDList;
    }

    public JZFSBean getJzBean() {
        return jzBean;
    }

    public void setJzBean(JZFSBean jzBean) {
        this.jzBean = jzBean;
    }

    public int getAdjustIndex() {
        return adjustIndex;
    }

    public void setAdjustIndex(int adjustIndex) {
        this.adjustIndex = adjustIndex;
    }

    public PayAnalyzeBean getPayAnalyzeBean() {
        return payAnalyzeBean;
    }

    public BillBean getBillBean() {
        return billBean;
    }

    public void setBillBean(BillBean billBean) {
        this.billBean = billBean;
    }

    public void setPayAnalyzeBean(PayAnalyzeBean payAnalyzeBean) {
        this.payAnalyzeBean = payAnalyzeBean;
    }

    public int getOrderType() {
        return OrderType;
    }

    /**
     * The setter parameter is orderType while the field is OrderType, so the assignment needs no
     * this prefix; the bean property name is orderType.
     */
    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getBalanceOfPaymentsSelectIndex() {
        return balanceOfPaymentsSelectIndex;
    }

    public BalanceBean getBalanceBean() {
        return balanceBean;
    }

    public void setBalanceBean(BalanceBean balanceBean) {
        this.balanceBean = balanceBean;
    }

    public void setBalanceOfPaymentsSelectIndex(int balanceOfPaymentsSelectIndex) {
        this.balanceOfPaymentsSelectIndex = balanceOfPaymentsSelectIndex;
    }

    public BalancePayBean getBalancePayBean() {
        return balancePayBean;
    }

    public void setBalancePayBean(BalancePayBean balancePayBean) {
        this.balancePayBean = balancePayBean;
    }

    public BalanceBean.PayListBean getPayListBean() {
        return payListBean;
    }

    public void setPayListBean(BalanceBean.PayListBean payListBean) {
        this.payListBean = payListBean;
    }

    public FilterBean getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(FilterBean filterBean) {
        this.filterBean = filterBean;
    }

    public CzCount getCzCount() {
        return czCount;
    }

    public void setCzCount(CzCount czCount) {
        this.czCount = czCount;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public int getManageStatistical() {
        return manageStatistical;
    }

    public void setManageStatistical(int manageStatistical) {
        this.manageStatistical = manageStatistical;
    }

    /**
     * Returns -1 if setType was never called.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns 0 when never set, which is none of the listed screen values.
     */
    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * 工厂方法，通过 JSON 序列化复制一份参数
     */
    public static ParameterBean createParameterBean(ParameterBean bean) {
        // Copies by round-tripping through fastjson. Getters write the properties into JSON text,
        // and setters build a new ParameterBean and new nested bean objects from it, so changing
        // the copy's nested beans leaves the source untouched. Only properties exposed by a getter
        // and setter pair survive the copy. Every field of this class has both, while what the
        // nested beans keep depends on their own accessors.
        return JSONObject.parseObject(JSONObject.toJSONString(bean), ParameterBean.class);
    }

}
