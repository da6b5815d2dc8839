/*
 * Backs a ListView whose rows come in several kinds, each an ItemViewDelegate naming the items it
 * handles and its layout. For each position, the first matching delegate in registration order
 * decides the view type, the layout inflated or reused through ViewHolder.get, and the code that
 * fills the row.
 */
package andr.members2.ui.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter whose rows may be of several kinds; each kind is an ItemViewDelegate.
 */
public class MultiItemTypeAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public MultiItemTypeAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        mDelegates.add(itemViewDelegate);
        return this;
    }

    /**
     * Returns the index of the first delegate whose isForViewType accepts the item. With delegate
     * A for odd positions and B for all, position 3 gives 0 and position 4 gives 1. If none match
     * it throws, so every item needs a delegate.
     */
    private int delegateIndex(T item, int position) {
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate matches position " + position);
    }

    @Override
    public int getViewTypeCount() {
        // Reports at least 1, so a ListView still gets a valid type count when no delegate is
        // registered.
        return Math.max(1, mDelegates.size());
    }

    @Override
    public int getItemViewType(int position) {
        return delegateIndex(mDatas.get(position), position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = mDatas.get(position);
        ItemViewDelegate<T> delegate = mDelegates.get(delegateIndex(item, position));
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, delegate.getItemViewLayoutId(), position);
        // Goes through convert instead of the delegate directly, so subclasses such as
        // CommonAdapter can take over filling.
        convert(holder, item, position);
        return holder.getConvertView();
    }

    protected void convert(ViewHolder viewHolder, T item, int position) {
        mDelegates.get(delegateIndex(item, position)).convert(viewHolder, item, position);
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
