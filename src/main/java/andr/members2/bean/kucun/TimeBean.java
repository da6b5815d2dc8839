package andr.members2.bean.kucun;

import java.io.Serializable;

/**
 * A date range picked in the date selector, with the tab it was picked on.
 */
public class TimeBean implements Serializable {
    private long beginDate;
    private long endDate;
    private int type;

    public long getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
