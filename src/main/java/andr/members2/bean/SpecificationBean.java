package andr.members2.bean;

import andr.members2.widget.ListDialogHelper;

/**
 * A receipt paper size the printer settings offer, shown in a ListDialog.
 */
public class SpecificationBean implements ListDialogHelper {
    private String id;
    private String value;

    public SpecificationBean(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String getData() {
        return value;
    }
}
