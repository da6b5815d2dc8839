/*
 * Base for list adapters that keep their Context for inflating rows and must support appending a
 * batch of items and clearing all items. Item ids equal positions.
 */
package andr.members2.ui.adapter.newadapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 自定义适配器基类
 *
 */
public abstract class MyBaseAdapter extends BaseAdapter {

	public Context mContext;

	public MyBaseAdapter(Context mContext) {
		super();
		this.mContext = mContext;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the bean, so a ListView's getItemAtPosition
		// yields an Integer.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public abstract void clean();

	public abstract <T> void addData(List<T> list);

}
