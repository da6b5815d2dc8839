/*
 * A recharge-gift record shape with mixed-case field names in which every value is a String,
 * including BeginDate, EndDate, IsStart and IsDouble, plus the shop id and shop name lists. Unlike
 * CzzsBean, it has no boolean or Long fields, so every value reaches callers as text or null.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;

public class New_CzzsBean implements Serializable {

    private String Id;
    private String Name;
    /**
     * BeginDate and EndDate are plain text, and no format is enforced or checked here.
     */
    private String BeginDate;
    private String EndDate;
    private String IsStart;
    /**
     * ShopList and ShopNameList are stored separately and nothing keeps them in step. A caller
     * that changes the shops must set both.
     */
    private String ShopList;
    private String ShopNameList;
    /**
     * IsDouble and IsStart are text flags, so callers compare them as strings.
     */
    private String IsDouble;

    public String getIsDouble() {
        return IsDouble;
    }

    public void setIsDouble(String IsDouble) {
        this.IsDouble = IsDouble;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getIsStart() {
        return IsStart;
    }

    public void setIsStart(String IsStart) {
        this.IsStart = IsStart;
    }

    public String getShopList() {
        return ShopList;
    }

    public void setShopList(String ShopList) {
        this.ShopList = ShopList;
    }

    public String getShopNameList() {
        return ShopNameList;
    }

    public void setShopNameList(String ShopNameList) {
        this.ShopNameList = ShopNameList;
    }
}
