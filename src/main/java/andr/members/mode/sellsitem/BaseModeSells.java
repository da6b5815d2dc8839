/*
 * Base for a screen section that manages editable sells rows inside the activity's Mode_Sells
 * layout. The constructor looks up the top bar, bottom bar, item container, add and delete
 * buttons, three labels and the select-all checkbox, and then calls the subclass's initViews.
 * deleteItems, deleteItem and getSellItemByView keep itemList and the child views of layoutItems
 * in step.
 */
package andr.members.mode.sellsitem;

import andr.members.R;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

abstract class BaseModeSells implements View.OnClickListener {
	Activity activity;

	LinearLayout layout;
	LinearLayout layoutTopBar;
	LinearLayout layoutBottomBar;
	LinearLayout layoutItems;

	TextView tvAdd;
	TextView tvDelete;
	TextView tv1;
	TextView tv2;
	TextView tv3;
	CheckBox checkAll;

	/**
	 * Not assigned in this class; deleteItems, deleteItem and getSellItemByView use it, so it must
	 * be set before they run.
	 */
	List<? extends BaseSellsItem> itemList;;

	int deleteCount = 0;

	public BaseModeSells(Activity activity) {
		this.activity = activity;
		layout = (LinearLayout) activity.findViewById(R.id.Mode_Sells);
		layoutTopBar = (LinearLayout) layout.findViewById(R.id.layout_top);
		layoutBottomBar = (LinearLayout) layout.findViewById(R.id.layout_bottom);
		layoutItems = (LinearLayout) layout.findViewById(R.id.layout_Items);
		tvDelete = (TextView) layout.findViewById(R.id.btn_DeleteItem);
		tvAdd = (TextView) layout.findViewById(R.id.btn_AddItem);
		tv1 = (TextView) layout.findViewById(R.id.tv1);
		tv2 = (TextView) layout.findViewById(R.id.tv2);
		tv3 = (TextView) layout.findViewById(R.id.tv3);

		checkAll = (CheckBox) layout.findViewById(R.id.check_All);

		// Runs before the subclass's field initializers and constructor body, so subclass fields
		// are still unset inside initViews.
		initViews();
	}

	// initial the Views
	abstract void initViews();

	// clear the viewelements inside
	abstract void clearViewInfo();

	// bind the topBar elements
	abstract void setTopBar();

	// bind the bottomBar elements
	abstract void setBottomBar();

	// setDeleteCount
	public void setDeleteCount() {

	}

	// addItems to the layoutItems
	public void addItems() {

	}

	public void deleteItems() {
		List<BaseSellsItem> tmplist = new ArrayList<BaseSellsItem>();
		for (BaseSellsItem item : itemList) {
			// Rows are picked by their isChecked flag, and each picked row's view is detached from
			// layoutItems.
			if (item.isChecked) {
				layoutItems.removeView(item.layout);
				tmplist.add(item);
			}
		}
		// remove after iterating to avoid modifying the list during the loop
		itemList.removeAll(tmplist);
	}

	public void deleteItem(BaseSellsItem it) {
		layoutItems.removeView(it.layout);
		itemList.remove(it);
		boolean isChecked = it.isChecked;
	}

	/**
	 * Matches on the item's root layout by reference, not by equals, and returns null if no item
	 * owns v.
	 */
	public BaseSellsItem getSellItemByView(View v) {
		for (BaseSellsItem el : itemList) {
			if (el.layout == v)
				return el;
		}
		return null;
	}

}
