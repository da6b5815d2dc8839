package andr.members2.bean.service;

/**
 * A period a membership can be extended by: its label and length in milliseconds, and whether it
 * is the chosen one. A date picked by hand is kept in name as milliseconds text.
 */
public class YanQiBean {
    private String name;
    private long time;
    private boolean check;

    public YanQiBean() {
    }

    public YanQiBean(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
