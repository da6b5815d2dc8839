/*
 * Wraps one list row: the content view is laid out at the full row width, and a horizontal
 * LinearLayout of menu buttons is laid out just past its right edge. Opening the menu scrolls this
 * whole frame with scrollTo, so content and buttons slide left together and no child is laid out
 * again. SwipeMenuListView drives the scroll through swipeTo, close and isOpen, and sets the
 * position. Button taps come back to the list through onMenuButtonClick with that position and the
 * button's index.
 */
package andr.menu_listview.swipemenulistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of a SwipeMenuListView: the adapter's own row view, and right of it, outside the row until
 * the row is swiped, the menu's buttons. Swiping scrolls the row sideways by up to the menu's width.
 */
public class SwipeMenuLayout extends FrameLayout {
    private final View mContentView;
    private final LinearLayout mMenuView;
    private final SwipeMenu mMenu;
    /**
     * Set by the adapter each time the row is bound, so a recycled row reports its current list
     * position when a button is tapped.
     */
    private int mPosition;

    public SwipeMenuLayout(View contentView, SwipeMenu menu, final SwipeMenuListView listView) {
        super(menu.getContext());
        mContentView = contentView;
        mMenu = menu;
        mMenuView = new LinearLayout(getContext());
        mMenuView.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            ImageView button = new ImageView(getContext());
            button.setScaleType(ImageView.ScaleType.CENTER);
            if (item.getIcon() != 0) {
                button.setImageResource(item.getIcon());
            }
            button.setBackground(item.getBackground());
            // The final local captures the index at build time; it equals the item's place in the
            // menu.
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mPosition is read at click time rather than captured, so it reflects the
                    // latest setPosition.
                    listView.onMenuButtonClick(SwipeMenuLayout.this, mPosition, mMenu, index);
                }
            });
            mMenuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
        }
        addView(mContentView);
        addView(mMenuView);
    }

    public View getContentView() {
        return mContentView;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    public int getMenuWidth() {
        // Known only after a measure pass; before that it is 0, and swipeTo clamps every offset to
        // 0.
        return mMenuView.getMeasuredWidth();
    }

    /** Shows {@code offset} pixels of the menu, 0 to the menu's width. */
    public void swipeTo(int offset) {
        // Clamps to the menu's range: with a 300 px menu, an offset of -40 gives 0 and 450 gives
        // 300.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), offset)), 0);
    }

    public boolean isOpen() {
        // Any positive scroll counts as open, including a row swiped only part of the way.
        return getScrollX() > 0;
    }

    public void close() {
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        // A fixed positive height in the content's layout params is used exactly; wrap_content,
        // match_parent or no params let the content measure at its natural height.
        int childHeightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mContentView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), childHeightSpec);
        int height = mContentView.getMeasuredHeight();
        // The menu gets an UNSPECIFIED width, so it takes its buttons' summed widths, and exactly
        // the content's height, so each MATCH_PARENT button fills the row.
        mMenuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // The row's own size leaves out the menu, which stays outside the measured width until it
        // is scrolled into view.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        mContentView.layout(0, 0, width, mContentView.getMeasuredHeight());
        // Placed from x = width to width + menu width, so scrolling right by up to that width
        // brings it on screen.
        mMenuView.layout(width, 0, width + mMenuView.getMeasuredWidth(), mContentView.getMeasuredHeight());
    }
}
