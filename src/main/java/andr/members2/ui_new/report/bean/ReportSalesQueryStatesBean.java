/*
 * Pairs a display name with an ID for one choice in a sales query filter and records whether that
 * choice is selected.
 */
package andr.members2.ui_new.report.bean;

import java.io.Serializable;

public class ReportSalesQueryStatesBean implements Serializable {
    private String NAME;
    private String ID;
    /**
     * Starts false, so each new choice is unselected until setSelect(true) is called.
     */
    private boolean isSelect;

    public ReportSalesQueryStatesBean(String NAME, String ID) {
        this.NAME = NAME;
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
