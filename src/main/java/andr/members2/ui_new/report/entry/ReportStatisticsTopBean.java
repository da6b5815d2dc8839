package andr.members2.ui_new.report.entry;

/**
 * A figure at the top of a statistics report: its name and value.
 */
public class ReportStatisticsTopBean {
    private String name;
    private String value;

    public ReportStatisticsTopBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
