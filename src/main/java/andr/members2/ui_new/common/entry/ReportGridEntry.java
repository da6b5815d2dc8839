/*
 * Holds one cell of a report grid for an adapter that picks a layout by item type: a category
 * header, a detail cell or a thick line. Each entry carries an icon id, a title, how many grid
 * columns it spans and whether to draw its right and bottom divider lines.
 */
package andr.members2.ui_new.common.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ReportGridEntry implements MultiItemEntity {
    public static final int TYPE_CATEGORY = 0;
    public static final int TYPE_DETAIL = 1;
    public static final int TYPE_LINE_THICK = 2;
    /**
     * With GRID_MAX_SIZE at 3, a category span of 3 fills a whole row, while a detail span of 1
     * lets three detail cells share one row.
     */
    public static final int TYPE_CATEGORY_SPAN_SIZE = 3;
    public static final int TYPE_DETAIL_SPAN_SIZE = 1;
    public static final int GRID_MAX_SIZE = 3;
    private int itemType;
    private int spanSize;
    private int iconId;
    private String title;
    /**
     * Starts as false, since neither constructor sets it; callers turn it on with
     * setShowRightLine.
     */
    private boolean isShowRightLine;
    private boolean isShowBottomLine;

    /**
     * The bottom line is on by default here; the five-argument constructor lets callers turn it
     * off.
     */
    public ReportGridEntry(int itemType,int iconId, String title, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.iconId = iconId;
        this.title = title;
        this.isShowBottomLine=true;
    }

    public ReportGridEntry(int itemType,int iconId, String title, int spanSize,boolean isShowBottomLine) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.iconId = iconId;
        this.title = title;
        this.isShowBottomLine=isShowBottomLine;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getIconId() {
        return iconId;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowRightLine() {
        return isShowRightLine;
    }

    public void setShowRightLine(boolean showRightLine) {
        isShowRightLine = showRightLine;
    }

    public boolean isShowBottomLine() {
        return isShowBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        isShowBottomLine = showBottomLine;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
