package andr.members2.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A switchable field of the receipt printer settings: key, label, row type (-1 for a group header) and whether it is printed.
 * Kept in the xUtils database with the printer settings.
 */
@Table(name = "PrinterField")
public class PrinterField {
    @Column(isId = true, autoGen = true, name = "id")
    private int id;
    @Column(name = "fieldKey")
    private String key;
    @Column(name = "fieldValue")
    private String value;
    @Column(name = "fieldType")
    private int type;
    @Column(name = "isCheck")
    private boolean check;

    public PrinterField() {
    }

    public PrinterField(String key, String value, int type, boolean check) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.check = check;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
