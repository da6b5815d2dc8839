/*
 * Plain list-row model. Two constructors fill header, image and name, one of them adding a group
 * flag, and the third fills a name-content pair. Unset fields keep Java defaults.
 */
package andr.members;

public class MyListItem {
	
	public int imageId;
	public boolean isHead;
	public String itemName;
	public String itemContent;
	public boolean isGounp;
	
	public MyListItem(boolean isHead, int imageId, String itemName){
		this.isHead = isHead;
		this.imageId = imageId;
		this.itemName = itemName;
	}
	
	public MyListItem(boolean isHead, int imageId, String itemName, boolean isGounp){
		this(isHead, imageId, itemName);
		this.isGounp = isGounp;
	}

	public MyListItem(String itemName, String itemContent) {
		this.itemName = itemName;
		this.itemContent = itemContent;
	}

}
