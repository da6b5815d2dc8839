/*
 * Builds a picker wheel as a vertical stack of item-height children. rebuild shows the window of
 * cached adapter views centred on the current index and pads past either end with blank views, and
 * every child is shifted by the drag offset. Touches are always intercepted: moves add up into the
 * offset, each full item height of offset steps the current index, and a release rounds to the
 * nearer item and resets the offset. Index changes notify the changing listeners, and the start
 * and end of a drag notify the scrolling listeners.
 */
package andr.members2.widget.dateview.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of items that turns under the finger: it shows visibleItems items with the current
 * one in the middle between two lines, follows a vertical drag and comes to rest on the nearest
 * item. The adapter's item views are made once per item and reused.
 */
public class WheelView extends LinearLayout {

    private WheelViewAdapter mAdapter;
    /**
     * One adapter view per index, built in setViewAdapter and reused by every rebuild.
     */
    private final List<View> mItemViews = new ArrayList<>();
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> mScrollingListeners = new ArrayList<>();
    private final Paint mLinePaint = new Paint();
    private int mVisibleItems = 5;
    private int mCurrentItem = 0;
    /**
     * 40 dp in pixels; each row and the whole height (visibleItems times this) derive from it.
     */
    private int mItemHeight;
    /**
     * How far the items are shifted from rest by the current drag, kept under one item height and
     * zeroed at the ends.
     */
    private float mOffset;
    private float mLastY;
    private boolean mScrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setWillNotDraw(false);
        mItemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        mAdapter = adapter;
        mItemViews.clear();
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemsCount(); i++) {
                // Views are built only here, with no cached view, so later changes to the adapter
                // show only after it is set again.
                mItemViews.add(adapter.getItem(i, null, this));
            }
        }
        // Pulls a current index past the new list back to its last item, or to 0 when the list is
        // empty, without telling listeners.
        if (mCurrentItem >= getItemsCount()) {
            mCurrentItem = Math.max(0, getItemsCount() - 1);
        }
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return mAdapter;
    }

    public void setVisibleItems(int count) {
        // rebuild puts count/2 rows on each side of the middle, so an even count such as 4 adds 5
        // rows to a height of 4 rows.
        mVisibleItems = count;
        rebuild();
        requestLayout();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Moves to the item; the wheel has no animation, so both forms move at once. */
    public void setCurrentItem(int index, boolean animated) {
        int count = getItemsCount();
        if (count == 0) {
            // With no items the index is stored unchecked apart from not going below 0, and no
            // listener fires; the next setViewAdapter clamps it.
            mCurrentItem = Math.max(0, index);
            return;
        }
        index = Math.max(0, Math.min(count - 1, index));
        // The same index after clamping brings no rebuild and no notification.
        if (index == mCurrentItem) {
            return;
        }
        int old = mCurrentItem;
        mCurrentItem = index;
        rebuild();
        for (OnWheelChangedListener l : mChangingListeners) {
            l.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        mScrollingListeners.remove(listener);
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /** Lays out the visible window of items around the current one. */
    private void rebuild() {
        removeAllViews();
        int half = mVisibleItems / 2;
        // With 5 visible and current 0, indexes -2 to 2 are shown; -2 and -1 become blank views,
        // so item 0 still sits in the middle.
        for (int i = mCurrentItem - half; i <= mCurrentItem + half; i++) {
            View view = i >= 0 && i < mItemViews.size() ? mItemViews.get(i) : null;
            if (view == null) {
                view = new View(getContext());
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight));
            // Reapplies the drag offset, since the views are added again after a step in mid-drag.
            view.setTranslationY(mOffset);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to exactly visibleItems rows whatever the parent offers, e.g. 5 ×
        // 80 px = 400 px at density 2.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * mVisibleItems, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines above and below the middle row: with 5 visible rows of 40 dp they are drawn at 80
        // dp and 120 dp from the top.
        int top = mItemHeight * (mVisibleItems / 2);
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch, so the item views never receive taps.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                // Keeps a scrolling parent from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mScrolling) {
                    mScrolling = true;
                    for (OnWheelScrollListener l : mScrollingListeners) {
                        l.onScrollingStarted(this);
                    }
                }
                scrollBy(event.getY() - mLastY);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release, more than half a row of offset moves one more item: with 40 px rows,
                // 25 px steps and 20 px does not; a positive offset means a drag downwards, so it
                // steps back.
                if (Math.abs(mOffset) > mItemHeight / 2f) {
                    step(mOffset > 0 ? -1 : 1);
                }
                mOffset = 0;
                rebuild();
                if (mScrolling) {
                    mScrolling = false;
                    for (OnWheelScrollListener l : mScrollingListeners) {
                        l.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Follows the finger: a drag downwards brings earlier items to the middle. */
    private void scrollBy(float dy) {
        mOffset += dy;
        // Each full row dragged downwards moves one item earlier and keeps the rest: an offset of
        // 90 with 40 px rows steps twice and leaves 10.
        while (mOffset >= mItemHeight && mCurrentItem > 0) {
            mOffset -= mItemHeight;
            step(-1);
        }
        while (mOffset <= -mItemHeight && mCurrentItem < getItemsCount() - 1) {
            mOffset += mItemHeight;
            step(1);
        }
        // At either end the wheel cannot be pulled past its first or last item, so the offset
        // there is dropped.
        if ((mCurrentItem == 0 && mOffset > 0) || (mCurrentItem == getItemsCount() - 1 && mOffset < 0)) {
            mOffset = 0;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(mOffset);
        }
    }

    private void step(int delta) {
        // Steps through setCurrentItem, so the clamp, the rebuild and the listeners all apply, and
        // the offset that rebuild uses is the one scrollBy has already reduced.
        float offset = mOffset;
        setCurrentItem(mCurrentItem + delta);
        mOffset = offset;
    }
}
