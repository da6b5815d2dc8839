/*
 * A title row for a multi-type list that carries the title text and whether child rows follow, and
 * always reports item type 2.
 */
package andr.members2.ui_new.report.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 明细条目标题
 */
public class BillDetailItemTitleBean implements Serializable,MultiItemEntity {

    private String title;

    /**
     * 是否有子条目
     */
    private boolean hasChild;

    public BillDetailItemTitleBean() {
    }

    public BillDetailItemTitleBean(String title,boolean hasChild) {
        this.title = title;
        this.hasChild = hasChild;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    /**
     * A multi-item adapter picks the row layout from this value, so changing it changes which
     * layout renders title rows.
     */
    @Override
    public int getItemType() {
        return 2;
    }

}
