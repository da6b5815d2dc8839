package andr.members2.widget.dateview.view.wheelview;

import android.view.View;
import android.view.ViewGroup;

/**
 * The items a WheelView turns through.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    /** The view of the item at index; cachedView, when not null, is an earlier view to reuse. */
    View getItem(int index, View cachedView, ViewGroup parent);
}
