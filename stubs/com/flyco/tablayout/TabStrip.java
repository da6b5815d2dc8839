// Replacement for FlycoTabLayout (com.flyco.tablayout), which no registry serves:
// the row of tabs the three tab layouts share: one TextView a tab, the current one coloured and underlined.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabStrip extends HorizontalScrollView {
    protected final LinearLayout mTabsContainer;
    protected int mCurrentTab;
    protected OnTabSelectListener mListener;
    protected int mTextSelectColor = 0xff3a8ef6;
    protected int mTextUnselectColor = 0xff666666;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mIndicatorHeight;

    /**
     * The attributes reach only HorizontalScrollView, so colours, indicator height and tab padding
     * are fixed values here, where the library's tab layouts read their tl_ XML attributes.
     */
    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
        mIndicatorPaint.setColor(mTextSelectColor);
    }

    /** Rebuilds the tabs from their titles. */
    protected void setTitles(CharSequence[] titles) {
        mTabsContainer.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            // Each tab takes an equal share of the width, where the library's SlidingTabLayout
            // sizes tabs to their text unless tl_tab_space_equal is set.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= titles.length) {
            mCurrentTab = 0;
        }
        updateTabSelection();
    }

    protected void onTabClick(int position) {
        if (mCurrentTab != position) {
            setCurrentTab(position);
            if (mListener != null) mListener.onTabSelect(position);
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    protected void updateTabSelection() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View child = mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            child.setSelected(selected);
            TextView title = child instanceof TextView ? (TextView) child : null;
            if (title != null) title.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
        }
        View current = getTabView(mCurrentTab);
        if (current != null) {
            smoothScrollTo(Math.max(0, current.getLeft() - (getWidth() - current.getWidth()) / 2), 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = getTabView(mCurrentTab);
        if (current != null) {
            canvas.drawRect(current.getLeft(), getHeight() - mIndicatorHeight, current.getRight(), getHeight(), mIndicatorPaint);
        }
    }

    public View getTabView(int position) {
        return position >= 0 && position < mTabsContainer.getChildCount() ? mTabsContainer.getChildAt(position) : null;
    }

    /**
     * The tab is itself the TextView, so this returns the same view as getTabView, where the
     * library returns a title TextView inside each tab's layout.
     */
    public TextView getTitleView(int position) {
        return (TextView) getTabView(position);
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setIndicatorColor(int color) {
        mIndicatorPaint.setColor(color);
        invalidate();
    }

    public void setTextSelectColor(int color) {
        mTextSelectColor = color;
        updateTabSelection();
    }

    public void setTextUnselectColor(int color) {
        mTextUnselectColor = color;
        updateTabSelection();
    }
}
