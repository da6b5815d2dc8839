package andr.members2.ui_new.report.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Marker row before the goods of the sales analysis: whether any goods follow (item type 4).
 */
public class GoodListItemBean implements MultiItemEntity {

    private boolean hasItem;

    public boolean isHasItem() {
        return hasItem;
    }

    public void setHasItem(boolean hasItem) {
        this.hasItem = hasItem;
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
