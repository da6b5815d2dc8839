/*
 * Value holder for a block of string data, with a row count, an underline flag, a centering flag
 * and a style number. The two constructors differ only in whether style is given.
 */
package andr.members2.bean;

import java.util.List;

public class BlockBean {
    /**
     * Defaults to 1, but both constructors overwrite it; nothing checks it against the size of
     * datas.
     */
    private int row = 1; // data 容器数量
    private boolean hasUnderLine = false; // 是否有分割线
    private boolean isCenter = false; // 是否居中
    /**
     * The four-argument constructor leaves this at 0, so use setStyle to change it afterwards.
     */
    private int style = 0;

    /**
     * The caller's list is stored by reference, so later changes to that list show up here; it may
     * be null.
     */
    private List<String> datas;

    public BlockBean(int row,boolean hasUnderLine,boolean isCenter,int style,List<String> datas) {
        this.row = row;
        this.hasUnderLine = hasUnderLine;
        this.style = style;
        this.isCenter = isCenter;
        this.datas = datas;
    }

    public BlockBean(int row,boolean hasUnderLine,boolean isCenter,List<String> datas) {
        this.row = row;
        this.hasUnderLine = hasUnderLine;
        this.isCenter = isCenter;
        this.datas = datas;
    }

    public int getRow() {
        return row;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public boolean isHasUnderLine() {
        return hasUnderLine;
    }

    public void setHasUnderLine(boolean hasUnderLine) {
        this.hasUnderLine = hasUnderLine;
    }

    public boolean isCenter() {
        return isCenter;
    }

    public void setCenter(boolean center) {
        isCenter = center;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }
}
