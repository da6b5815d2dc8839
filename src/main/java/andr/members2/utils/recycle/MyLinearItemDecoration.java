/*
 * Adds a divider after each row of a RecyclerView list except the last. getItemOffsets reserves
 * the divider's intrinsic size below a row, or to its right in a horizontal list. onDraw then
 * paints the drawable into that gap for every visible child that has one. Both go through
 * hasDivider, so the reserved space and the drawing match. setDrawOneAndTwoDivider(false) removes
 * the first two dividers from both.
 */
package andr.members2.utils.recycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider drawable between the rows of a linear list, inset by left and right margins (for a
 * horizontal list: top and bottom). No divider follows the last row.
 */
public class MyLinearItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mOrientation;
    private final int mLeftMargin;
    private final int mRightMargin;
    /**
     * True by default: every row but the last gets a divider.
     */
    private boolean drawOneAndTwoDivider = true;

    public MyLinearItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation, drawableId, 0, 0);
    }

    public MyLinearItemDecoration(Context context, int orientation, int drawableId, int leftMargin, int rightMargin) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mOrientation = orientation;
        mLeftMargin = leftMargin;
        mRightMargin = rightMargin;
    }

    /** With false, no divider follows the first and the second row. */
    public void setDrawOneAndTwoDivider(boolean drawOneAndTwoDivider) {
        this.drawOneAndTwoDivider = drawOneAndTwoDivider;
    }

    private boolean hasDivider(int position, int count) {
        // position is -1 for a view with no adapter position. count - 1 leaves out the last row,
        // so with a count of 0 or 1 no row gets a divider.
        if (position < 0 || position >= count - 1) {
            return false;
        }
        // With false, positions 0 and 1 are skipped. In a list of 5, dividers then follow
        // positions 2 and 3 only.
        return drawOneAndTwoDivider || position > 1;
    }

    private int size() {
        // A drawable that could not be loaded takes no space.
        if (mDivider == null) {
            return 0;
        }
        int s = mOrientation == LinearLayoutManager.HORIZONTAL ? mDivider.getIntrinsicWidth() : mDivider.getIntrinsicHeight();
        // At least 1 pixel, so a drawable with an intrinsic size of -1 or 0 still leaves a line.
        return Math.max(s, 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!hasDivider(position, state.getItemCount())) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, size(), 0);
        } else {
            outRect.set(0, 0, 0, size());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), count)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // The divider starts past the child's own right margin. mLeftMargin and
                // mRightMargin inset it from the top and the bottom here.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop() + mLeftMargin, left + size(),
                        parent.getHeight() - parent.getPaddingBottom() - mRightMargin);
            } else {
                // Spans the list's width inside its padding, less mLeftMargin and mRightMargin,
                // and runs from below the child's bottom margin down by size().
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft() + mLeftMargin, top,
                        parent.getWidth() - parent.getPaddingRight() - mRightMargin, top + size());
            }
            mDivider.draw(c);
        }
    }
}
