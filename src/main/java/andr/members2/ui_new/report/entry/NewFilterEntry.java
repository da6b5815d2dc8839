/*
 * One row of a report filter form. It holds the report mode it belongs to, the filter kind it sets
 * through tag, the title shown, the chosen value and a hint text, plus flags for drawing a bottom
 * line and an arrow. Every field has a setter, so a row's value or flags can be replaced in place
 * without building a new entry.
 */
package andr.members2.ui_new.report.entry;

public class NewFilterEntry {

    /**
     * Codes for the tag field. Besides the 0 to 5 listed in the comment on tag, codes 6 and 7 also
     * exist, so a switch on tag needs cases for them as well.
     */
    public static final int TAG_GOODS = 0;
    public static final int TAG_SHOP = 1;
    public static final int TAG_CATEGORY = 2;
    public static final int TAG_SALESMEN = 3;
    public static final int TAG_VIP = 4;
    public static final int TAG_PAY_TYPE = 5;
    public static final int TAG_SALES_BILL_STATE = 6;
    public static final int TAG_BILL_NO = 7;

    private int mode;//1.开单报表、2.支出记录、3.统计服务
    private int tag; //0.商品名称,1.分店 2.商品分类3.收银员 4. 会员 5.支付方式
    private String title;
    private String value;
    private String hintValue;
    private boolean isShowLine;//是否显示底部线条
    private boolean isShowArrow;


    /**
     * This constructor always turns the bottom line on; use the seven-argument constructor to hide
     * it.
     */
    public NewFilterEntry(int mode, int tag, String title, String value, String hintValue, boolean isShowArrow) {
        this.mode = mode;
        this.tag = tag;
        this.title = title;
        this.value = value;
        this.hintValue = hintValue;
        this.isShowLine = true;
        this.isShowArrow = isShowArrow;
    }
    /**
     * Note the argument order: isShowArrow comes before isShowLine. Swapping the two booleans in a
     * call swaps the flags, and the compiler gives no error because both are boolean.
     */
    public NewFilterEntry(int mode, int tag, String title, String value, String hintValue, boolean isShowArrow, boolean isShowLine) {
        this.mode = mode;
        this.tag = tag;
        this.title = title;
        this.value = value;
        this.hintValue = hintValue;
        this.isShowLine = isShowLine;
        this.isShowArrow = isShowArrow;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHintValue() {
        return hintValue;
    }

    public boolean isShowArrow() {
        return isShowArrow;
    }

    public void setShowArrow(boolean showArrow) {
        isShowArrow = showArrow;
    }

    public void setHintValue(String hintValue) {
        this.hintValue = hintValue;
    }

    public boolean isShowLine() {
        return this.isShowLine;
    }

    public void setShowLine(boolean showLine) {
        this.isShowLine = showLine;
    }
}
