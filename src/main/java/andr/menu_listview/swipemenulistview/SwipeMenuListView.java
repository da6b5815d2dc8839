/*
 * Adds swipe-to-reveal menus to a ListView in two parts. MenuAdapter wraps every row the app's
 * adapter returns in a SwipeMenuLayout filled by the SwipeMenuCreator, and the touch methods
 * follow one gesture at a time to scroll the touched row. A DOWN records the start point and row
 * and closes any other open row. A MOVE that goes sideways past the touch slop becomes a swipe,
 * cancels the ListView's own handling and from then on drives the row's scroll; UP or CANCEL snaps
 * the row open or shut. The touch state lives in fields shared by onInterceptTouchEvent,
 * onTouchEvent and their helpers.
 */
package andr.menu_listview.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows, swiped left, reveal the buttons the SwipeMenuCreator put in their menu.
 * Tapping a button reports the row's position and the button's index, then closes the row. Rows
 * without a swipe still take ordinary item clicks.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    /**
     * Distance in pixels a finger must move sideways before a swipe starts, scaled for the screen
     * density.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * The touched row's scroll at DOWN, so dragging an already open row continues from its open
     * offset instead of jumping back to 0.
     */
    private int mStartOffset;
    private boolean mSwiping;
    /**
     * Row under the finger at DOWN; null when the touch starts outside any row or on a view that
     * is not a SwipeMenuLayout, and then no swipe can start.
     */
    private SwipeMenuLayout mTouchRow;
    /**
     * The row left open by the last UP; a DOWN on any other spot closes it.
     */
    private SwipeMenuLayout mOpenRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Every adapter is wrapped so each row view comes back inside a SwipeMenuLayout; null is
        // passed through to clear the list.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /**
     * Called by SwipeMenuLayout's buttons; the row is closed and forgotten as the open row before
     * the listener runs.
     */
    void onMenuButtonClick(SwipeMenuLayout row, int position, SwipeMenu menu, int index) {
        row.close();
        if (mOpenRow == row) {
            mOpenRow = null;
        }
        if (mOnMenuItemClickListener != null) {
            mOnMenuItemClickListener.onMenuItemClick(position, menu, index);
        }
    }

    private SwipeMenuLayout rowAt(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        // pointToPosition gives an adapter position, and subtracting the first visible position
        // turns it into a child index: position 12 with first visible 10 is child 2.
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // DOWN is recorded here as well because a child that consumes the DOWN keeps it from
            // reaching onTouchEvent.
            startTouch(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && checkSwipe(ev)) {
            // Once a sideways move becomes a swipe, intercepting sends the rest of the gesture to
            // this view's onTouchEvent even when a row child took the DOWN.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // When no child took the DOWN, startTouch runs a second time for the same event;
                // it sets the same values, and the open row is already closed or is the touched
                // one.
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mSwiping || checkSwipe(ev)) {
                    // A finger moving left has a smaller x than at DOWN, so mDownX - x is positive
                    // and opens the menu: from offset 0, moving 80 px left asks swipeTo for 80,
                    // which it clamps to the menu width.
                    mTouchRow.swipeTo(mStartOffset + (int) (mDownX - ev.getX()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    // a row swiped more than half open stays open
                    if (mTouchRow.getScrollX() > mTouchRow.getMenuWidth() / 2) {
                        // Example: a 300 px menu scrolled 160 px snaps fully open to 300; at
                        // exactly 150 it closes, since the test is strictly greater.
                        mTouchRow.swipeTo(mTouchRow.getMenuWidth());
                        mOpenRow = mTouchRow;
                    } else {
                        mTouchRow.close();
                    }
                    // Consuming the UP keeps the ListView from treating the swipe as an item
                    // click; it was already sent a CANCEL when the swipe began.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startTouch(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        // Every gesture starts unswiped; only checkSwipe turns mSwiping on.
        mSwiping = false;
        mTouchRow = rowAt(mDownX, mDownY);
        // Touching the open row itself leaves it open so it can be dragged further or its buttons
        // tapped; a touch anywhere else, including outside any row, closes it.
        if (mOpenRow != null && mOpenRow != mTouchRow) {
            mOpenRow.close();
            mOpenRow = null;
        }
        mStartOffset = mTouchRow == null ? 0 : mTouchRow.getScrollX();
    }

    /** Starts a swipe when the finger has moved sideways more than up or down. */
    private boolean checkSwipe(MotionEvent ev) {
        if (mSwiping) {
            return true;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // Needs a row under the DOWN and a move past the slop that is more horizontal than
        // vertical: with a slop of 16, dx 20 and dy 12 start a swipe, while dx 20 and dy 25 do
        // not, leaving the list to scroll.
        if (mTouchRow != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mSwiping = true;
            // A copied CANCEL sent to ListView's own onTouchEvent ends the tracking it began for
            // this gesture, so the list neither clicks the item nor scrolls as well.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            // obtain made a copy, so only the copy is recycled; ev still belongs to the caller.
            cancel.recycle();
        }
        return mSwiping;
    }

    /** Wraps each row view of the app's adapter with its menu. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused only when it is a SwipeMenuLayout, and the wrapped adapter
            // is then offered that row's own content view to recycle.
            SwipeMenuLayout row = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
            View content = mAdapter.getView(position, row == null ? null : row.getContentView(), parent);
            // If the wrapped adapter returned the same content view, the row and its menu are kept
            // and closed, so a recycled row never appears open; any other content view gets a
            // fresh menu from the creator and a new row.
            if (row != null && content == row.getContentView()) {
                row.close();
            } else {
                SwipeMenu menu = new SwipeMenu(getContext());
                // Without a creator the menu stays empty and the row has no buttons, so a swipe
                // opens it 0 px.
                if (mMenuCreator != null) {
                    mMenuCreator.create(menu);
                }
                row = new SwipeMenuLayout(content, menu, SwipeMenuListView.this);
            }
            // Set on both paths so button taps report the position now shown, not the one the row
            // was built for.
            row.setPosition(position);
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go straight to the wrapped adapter, so its data-change notifications reach
            // the list without this wrapper relaying them.
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // View types pass through unchanged, so the ListView recycles rows only within the
            // wrapped adapter's types.
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }
}
