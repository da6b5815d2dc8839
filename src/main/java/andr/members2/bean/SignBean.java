package andr.members2.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A label size ("width*height" in mm) for the label printer; one of them is selected. Kept in the
 * xUtils database with the printer settings.
 */
@Table(name = "SignBean")
public class SignBean {
    @Column(isId = true, autoGen = true, name = "id")
    private int id;
    @Column(name = "signValue")
    private String value;
    @Column(name = "isSelect")
    private boolean select;

    public SignBean() {
    }

    public SignBean(String value) {
        this.value = value;
    }

    public SignBean(String value, boolean select) {
        this.value = value;
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
