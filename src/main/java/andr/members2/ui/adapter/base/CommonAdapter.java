/*
 * Narrows MultiItemTypeAdapter to one row layout by registering a single delegate that accepts
 * every item and hands filling to the subclass.
 */
package andr.members2.ui.adapter.base;

import android.content.Context;

import java.util.List;

/**
 * ListView adapter with one row layout; subclasses fill each row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        this.mLayoutId = layoutId;
        // This delegate is added first and accepts all items, so the lookup always picks it and
        // every row inflates layoutId.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                // Qualified with CommonAdapter.this, because an unqualified call would reach the
                // delegate's own convert and recurse.
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    @Override
    protected abstract void convert(ViewHolder viewHolder, T item, int position);
}
