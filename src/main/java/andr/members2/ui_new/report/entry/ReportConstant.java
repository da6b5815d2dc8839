/*
 * Shared item-type codes for report lists, plus a lookup that turns a numeric report type into its
 * Chinese label.
 */
package andr.members2.ui_new.report.entry;

public class ReportConstant {

    public final static int ITEM_TYPE_DATE = 0;

    public final static int ITEM_TYPE_CONTENT = 1;

    public final static int ITEM_TITLE_TYPE = 2;

    public final static int ITEM_COUNT_TYPE = 3;


    public static final int TOP_ITEM_TYPE = 1;

    public static final int PRODUCT_ITEM_TYPE = 4;


    /**
     * Codes 2 and 5, and any other code without a case, fall through and return "", just as 9 does
     * explicitly. The labels match text constants in ReportBusinessIconTextEntry, so a result can
     * serve as a title there and get the same value formatting.
     */
    public static String getReportTag(int type) {
        String title = "";

        switch (type) {
            case 0:
                title = "快速消费";
                break;
            case 1:
                title = "商品消费";
                break;
            case 3:
                title = "计次消费";
                break;
            case 4:
                title = "时段消费";
                break;
            case 6:
                title = "储值充值";
                break;
            case 7:
                title = "计次充值";
                break;
            case 8:
                title = "时段充值";
                break;
            case 9:
                title = "";
                break;
            case 10:
                title = "支出金额";
                break;


        }

        return title;
    }


}
