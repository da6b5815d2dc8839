package andr.members2.ui_new.common.entry;

/**
 * A tab of the main screen's bottom bar: the page index it opens, its title, text colours and
 * icons for the selected and unselected state, and whether it is selected.
 */
public class NavigationEntry {
    private int index;
    private String title;
    private int selectedTextColor;
    private int unselectedTextColor;
    private int selectedIcon;
    private int unselectedIcon;
    private boolean selected;

    public NavigationEntry(int index, String title, int selectedTextColor, int unselectedTextColor, int selectedIcon, int unselectedIcon) {
        this.index = index;
        this.title = title;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public int getUnselectedTextColor() {
        return unselectedTextColor;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public int getUnselectedIcon() {
        return unselectedIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
