/*
 * Base for one sells row, pairing a SPLPFileItemBean with its row layout and a checked flag that
 * BaseModeSells.deleteItems reads.
 */
package andr.members.mode.sellsitem;

import andr.members.bean.SPLPFileItemBean;

import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseSellsItem {

	public LinearLayout layout;
	public boolean isChecked = false;

	SPLPFileItemBean dataItem;

	public abstract View createView();

	abstract void addToParent(LinearLayout layoutItems);

}
