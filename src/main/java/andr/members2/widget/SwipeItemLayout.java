/*
 * Turns a list row into a sliding panel by scrolling the whole group sideways. Measuring makes the
 * first child fill the width and gives the others the same height, layout puts them side by side,
 * and the scroll offset brings the buttons into view. The nested listener, added to a
 * RecyclerView, finds the row under each press and starts a drag only once a move passes the touch
 * slop. It feeds the movement to slideBy and settles the row open or closed on release. It
 * remembers the open row, so the next press on another row closes it and consumes that press.
 */
package andr.members2.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row that slides left to show the buttons behind it. The first child is the row, the
 * other children are the buttons laid out to its right. A RecyclerView drives the sliding
 * through OnSwipeItemTouchListener, which keeps at most one row open.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The width of the buttons behind the row. */
    public int getMenuWidth() {
        // Sums the measured widths from index 1, so the result is 0 before the first measure pass
        // or when the row has no buttons.
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    public boolean isOpen() {
        // Any positive scroll counts as open, a row left part of the way included.
        return getScrollX() > 0;
    }

    public void open() {
        // The buttons start at the row's right edge, so scrolling by their total width brings them
        // exactly into view.
        scrollTo(getMenuWidth(), 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /** Slides by dx, kept between closed and fully open. */
    void slideBy(int dx) {
        // Clamps the new offset: with 120 px of buttons at offset 100, dx 50 gives 120 and dx -150
        // gives 0.
        int x = Math.max(0, Math.min(getMenuWidth(), getScrollX() + dx));
        scrollTo(x, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no children it falls back to the default measure, so getChildAt(0) below is only
        // reached when a row exists.
        if (getChildCount() == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        View main = getChildAt(0);
        measureChild(main, widthMeasureSpec, heightMeasureSpec);
        // Under an unspecified width the row's own width is used, otherwise the offered size, so
        // the row spans the whole visible width.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? main.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = main.getMeasuredHeight();
        // Every child gets exactly the row's height, so the buttons line up with it.
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        main.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeight);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            // Buttons keep their own layout width, taking at most the row width.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0,
                    menu.getLayoutParams().width), childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children sit side by side from x 0 and ignore the given bounds, so the buttons lie past
        // the right edge until the group is scrolled.
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    /**
     * Slides the rows of a RecyclerView: a sideways drag moves the row under the finger, a
     * release opens it when more than half its buttons show, and a touch elsewhere closes the
     * open row.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * The distance a finger must travel before a move counts as a drag.
         */
        private final int mTouchSlop;
        /**
         * The row under the current press, or null; it is cleared on every release.
         */
        private SwipeItemLayout mCaptured;
        /**
         * The row left open by the last release; a press on any other row closes it.
         */
        private SwipeItemLayout mOpened;
        private float mDownX;
        private float mDownY;
        /**
         * The last x seen; each move's slide step is taken from it.
         */
        private float mLastX;
        private boolean mDragging;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        private static SwipeItemLayout findItem(RecyclerView rv, float x, float y) {
            View child = rv.findChildViewUnder(x, y);
            // Walks down the chain of first children from the RecyclerView child under the point
            // until it meets a SwipeItemLayout, and gives null when the chain ends first.
            while (child != null && !(child instanceof SwipeItemLayout)) {
                child = child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0
                        ? ((ViewGroup) child).getChildAt(0) : null;
            }
            return (SwipeItemLayout) child;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = mLastX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    mCaptured = findItem(rv, e.getX(), e.getY());
                    // A press on a different row or on empty space closes the open row and returns
                    // true, so this listener takes the whole gesture and the press does nothing
                    // else.
                    if (mOpened != null && mOpened != mCaptured) {
                        mOpened.close();
                        mOpened = null;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    // A drag starts only on a row, past the slop, and when the move is more
                    // sideways than vertical. With a slop of 8, dx 20 and dy 5 start one, while dx
                    // 20 and dy 30 leave the gesture to the list's vertical scroll.
                    if (mCaptured != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        // Stops the list's parent from taking the gesture in mid-drag.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (mDragging && mCaptured != null) {
                        // mLastX minus the new x: moving the finger left gives a positive step and
                        // opens the row further.
                        mCaptured.slideBy((int) (mLastX - e.getX()));
                    }
                    mLastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mCaptured != null && mDragging) {
                        // Half-way rule: with 120 px of buttons, a release at offset 61 opens the
                        // row fully and a release at 60 closes it.
                        if (mCaptured.getScrollX() > mCaptured.getMenuWidth() / 2) {
                            mCaptured.open();
                            mOpened = mCaptured;
                        } else {
                            mCaptured.close();
                            mOpened = null;
                        }
                    }
                    // Reset, so the next gesture starts with no captured row.
                    mDragging = false;
                    mCaptured = null;
                    break;
                default:
                    // Other actions still refresh mLastX, so the next move is measured from the
                    // latest point.
                    mLastX = e.getX();
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
