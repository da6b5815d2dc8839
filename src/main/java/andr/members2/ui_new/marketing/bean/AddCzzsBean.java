/*
 * Holds one editable recharge-gift row: money, added money and points as Strings, a gift string, a
 * list of SPGLBean goods, and three separate check flags. It implements MultiItemEntity, so a
 * multi-type adapter from that library asks getItemType for the row's layout type instead of
 * reading a stored field.
 */
package andr.members2.ui_new.marketing.bean;

import andr.members1.MyApplication;
import andr.members2.bean.lingshou.SPGLBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class AddCzzsBean implements Serializable , MultiItemEntity {
    private String Id;//充值赠送单表Id
    private boolean IsCancel;//是否作废
    /**
     * Integral, GiftList, Addmoney and Money are kept as raw text with no parsing or checks here,
     * so callers must parse them and handle null or non-numeric input.
     */
    private String Integral;//积分赠送数量
    private String GiftList;//赠券信息
    private String Addmoney;//加量金额
    private String Money;//充值金额
    private boolean checkMoney;//第一行积分加量金额是否选中
    private boolean checkCk;//充值赠送是否选中
    /**
     * This flag has no comment of its own and is read and written only through isCheckJf and
     * setCheckJf. Like the other two flags, it is false until set.
     */
    private boolean checkJf;
    /**
     * Null until setCzzsCkBeans is called. The getter returns the stored list itself, so a caller
     * that changes that list also changes this bean.
     */
    private List<SPGLBean> czzsCkBeans;
    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }


    public List<SPGLBean> getCzzsCkBeans() {
        return czzsCkBeans;
    }

    public void setCzzsCkBeans(List<SPGLBean> czzsCkBeans) {
        this.czzsCkBeans = czzsCkBeans;
    }

    public boolean isCheckJf() {
        return checkJf;
    }

    public void setCheckJf(boolean checkJf) {
        this.checkJf = checkJf;
    }

    public boolean isCheckCk() {
        return checkCk;
    }

    public void setCheckCk(boolean checkCk) {
        this.checkCk = checkCk;
    }

    public boolean isCancel() {
        return IsCancel;
    }

    public void setCancel(boolean cancel) {
        IsCancel = cancel;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getGiftList() {
        return GiftList;
    }

    public void setGiftList(String giftList) {
        GiftList = giftList;
    }

    public boolean isCheckMoney() {
        return checkMoney;
    }

    public void setCheckMoney(boolean checkMoney) {
        this.checkMoney = checkMoney;
    }

    public String getAddmoney() {
        return Addmoney;
    }

    public void setAddmoney(String addmoney) {
        Addmoney = addmoney;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    /**
     * These are the only two values getItemType returns, so the adapter needs a layout registered
     * for both 0 and 1.
     */
    public final static int ITME_TYPE_RETAIL = 0;//零售
    public final static int ITME_TYPE_SERVICE = 1;//服务
    /**
     * Reads the current shop from the application object on every call. A service-trade shop gives
     * 1 and any other shop gives 0, so two identical beans can report different types if the shop
     * changes. If getmDemoApp() or its shopInfo is null, the call throws a NullPointerException.
     */
    @Override
    public int getItemType() {
        if ( MyApplication.getmDemoApp().shopInfo.isServiceTrade() ) return ITME_TYPE_SERVICE;  //服务业
        return ITME_TYPE_RETAIL;    //零售业
    }
}
