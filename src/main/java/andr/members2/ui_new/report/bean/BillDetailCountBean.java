/*
 * A serializable row for a multi-type list adapter, holding one name/value line and a divider
 * flag. Its item type is fixed at ReportConstant.ITEM_COUNT_TYPE, so the adapter picks the same
 * layout for every instance.
 */
package andr.members2.ui_new.report.bean;

import andr.members2.ui_new.report.entry.ReportConstant;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 明细条目: a name/value line of a detail list, with or without a divider under it.
 */
public class BillDetailCountBean implements Serializable, MultiItemEntity {

    private String itemName;
    private String itemValue;
    /**
     * Defaults to false, so a line has no divider unless one is set.
     */
    private boolean showDivider;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    @Override
    public int getItemType() {
        // The value ignores every field, so the layout depends only on the class.
        return ReportConstant.ITEM_COUNT_TYPE;
    }
}
