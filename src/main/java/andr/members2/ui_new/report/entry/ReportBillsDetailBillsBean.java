package andr.members2.ui_new.report.entry;

/**
 * A name/value line of a bill's detail, with the top margin (dp) that sets it apart from the line
 * above (0 for none).
 */
public class ReportBillsDetailBillsBean {
    private String name;
    private String value;
    private int topMargin;

    public ReportBillsDetailBillsBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public ReportBillsDetailBillsBean(String name, String value, int topMargin) {
        this.name = name;
        this.value = value;
        this.topMargin = topMargin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getTopMargin() {
        return topMargin;
    }
}
