// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// the row shared by the classics header and footer: a spinner and a line of text telling the state.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Holds just a spinner and a title; the library's classic header and footer also show an arrow
 * image beside the text.
 */
public abstract class InternalClassics extends LinearLayout implements RefreshInternal {
    protected TextView mTitleText;
    protected ProgressBar mProgressView;
    protected int mFinishDuration = 500;

    public InternalClassics(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int height = (int) (60 * context.getResources().getDisplayMetrics().density);
        setMinimumHeight(height);
        mProgressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitleText = new TextView(context);
        mTitleText.setTextSize(16);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setPadding(height / 4, 0, 0, 0);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgressView.setVisibility(GONE);
        return mFinishDuration;
    }

    public InternalClassics setPrimaryColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public InternalClassics setAccentColor(int color) {
        // Tints only the title; the library also tints the arrow and the spinner.
        mTitleText.setTextColor(color);
        return this;
    }

    public InternalClassics setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    public InternalClassics setTextSizeTitle(float size) {
        mTitleText.setTextSize(size);
        return this;
    }
}
