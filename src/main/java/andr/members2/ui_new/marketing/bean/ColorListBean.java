/*
 * Pairs a boxed Integer color and a display name with a checked flag, and has no logic beyond its
 * accessors.
 */
package andr.members2.ui_new.marketing.bean;

import java.io.Serializable;

public class ColorListBean implements Serializable {
    /**
     * Color is boxed, so it stays null after the no-arg constructor, and unboxing a null
     * getColor() into an int throws.
     */
    private Integer Color;
    private boolean isCheck;
    private String Name;

    public ColorListBean() {
    }

    public Integer getColor() {
        return Color;
    }

    public void setColor(Integer color) {
        Color = color;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Sets all three fields in one call. The no-arg constructor leaves Color and Name null and
     * isCheck false.
     */
    public ColorListBean(Integer color, boolean isCheck, String name) {
        Color = color;
        this.isCheck = isCheck;
        Name = name;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
