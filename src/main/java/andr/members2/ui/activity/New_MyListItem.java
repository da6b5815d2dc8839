/*
 * Plain data holder for a list row: the five-argument constructor fills an icon row with name,
 * right-side text and a right-image flag, the two-argument one a name and content row; fields a
 * constructor does not set keep Java defaults.
 */
package andr.members2.ui.activity;

public class New_MyListItem {
    public boolean isHead;
    public int imageId;
    public String itemName;
    public String itemRight;
    public boolean imgRight;
    public String itemContent;


    public New_MyListItem(boolean isHead, int imageId, String itemName, String itemRight, boolean imgRight) {
        this.isHead = isHead;
        this.imageId = imageId;
        this.itemName = itemName;
        this.itemRight = itemRight;
        this.imgRight = imgRight;
    }

    public New_MyListItem(String itemName, String itemContent) {
        this.itemName = itemName;
        this.itemContent = itemContent;
    }
}
