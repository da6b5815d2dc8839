package andr.members2.ui_new.common.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A tile of a home page grid: an icon and a title (item type 0), or a divider row made with the
 * item type alone (1 thick, 2 thin).
 */
public class IconTextEntry implements MultiItemEntity {
    private int icon;
    private String title;
    private int itemType;

    public IconTextEntry(int itemType) {
        this.itemType = itemType;
    }

    public IconTextEntry(int icon, String title, int itemType) {
        this.icon = icon;
        this.title = title;
        this.itemType = itemType;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
