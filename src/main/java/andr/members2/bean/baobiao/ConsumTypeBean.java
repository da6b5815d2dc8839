package andr.members2.bean.baobiao;

import java.io.Serializable;

/**
 * A consumption or points type offered as a report filter: its name, its number and whether it is
 * chosen.
 */
public class ConsumTypeBean implements Serializable {
    private String name;
    private Integer num;
    private boolean checked;

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
