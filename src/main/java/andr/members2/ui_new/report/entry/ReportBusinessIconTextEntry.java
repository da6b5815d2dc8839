/*
 * Display item for a business report list, holding a title, a value and its color, and an item
 * type that tells a header from a list row. getValue decorates the raw value according to which
 * title constant the title matches, so the title decides how the value is shown.
 */
package andr.members2.ui_new.report.entry;

public class ReportBusinessIconTextEntry {

    private String title; //显示的标题
    private String value; //显示的内容
    private int valueColor; //设置内容颜色

    private int itemType;//显示类型 头部 还是下面列表

    public ReportBusinessIconTextEntry(String title, String value, int color, int type) {
        this.title = title;
        this.value = value;
        this.valueColor = color;
        this.itemType = type;
    }


    /**
     * Builds an entry that has only an item type, so title stays null. getValue must not be called
     * on such an entry, because a switch on a null String throws NullPointerException.
     */
    public ReportBusinessIconTextEntry(int itemType) {
        this.itemType = itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getItemType() {
        return itemType;
    }


    /**
     * getValue matches the title against these constants by exact text. TextVipRefund has no case
     * there, so it falls to the default branch and its value is shown unchanged.
     */
    public static final String TextRechargeMember = "会员充值";
    public static final String TextRechargeStoredValue = "储值充值";
    public static final String TextRechargeTimeNumber = "计次充值";
    public static final String TextRechargeTimeFrame = "时段充值";
    public static final String TextExpendMoney = "支出金额";
    public static final String TextConsumeQuick = "快速消费";
    public static final String TextConsumeCommodity = "商品消费";
    public static final String TextConsumeTimeNumber = "计次消费";
    public static final String TextConsumeTimeFrame = "时段消费";
    public static final String TextAddMember = "新增会员";
    public static final String TextCommodityInventory = "商品库存";
    public static final String TextIntegralExchange = "积分兑换";
    public static final String TextVipRefund = "会员还款";


    /**
     * For example, the title 商品消费 with value "12.50" gives "¥12.50", 计次消费 with "3" gives "3次", and
     * 积分兑换 with "20" gives "20积分".
     */
    public String getValue() {
        String val = "";
        switch (title) {
            case TextRechargeMember:
            case TextRechargeStoredValue:
            case TextRechargeTimeNumber:
            case TextRechargeTimeFrame:
            case TextExpendMoney:
            case TextConsumeQuick:
            case TextConsumeCommodity:
                val = "¥" + value;
                break;
            case TextConsumeTimeNumber:
            case TextConsumeTimeFrame:
                val = value + "次";
                break;
            case TextIntegralExchange:
                val = value + "积分";
                break;
            case TextAddMember:
            case TextCommodityInventory:
                // String concatenation turns a null value into the text "null", whereas the
                // default branch returns null itself.
                val = "" + value;
                break;
            default:
                val = value;
        }

        return val;
    }

    public void setValue(String subTitle) {
        this.value = subTitle;
    }

    public int getValueColor() {
        return valueColor;
    }

    public void setValueColor(int valueColor) {
        this.valueColor = valueColor;
    }
}
