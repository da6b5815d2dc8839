/*
 * Shows one centred line of text under a list for paged loading, with one text for each Status,
 * and turns a tap into a retry only while the status is ERROR. setStatus changes both the text and
 * whether the text view is visible. canLoadMore is true only for GONE and ERROR, so a caller that
 * checks it starts no load while one is LOADING or after THE_END.
 */
package andr.members2.widget.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The "load more" line under a list: hidden, loading, failed (a tap retries) or at the end.
 */
public class LoadMoreFooterView extends FrameLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }

    public interface OnRetryListener {
        void onRetry(LoadMoreFooterView view);
    }

    private final TextView mText;
    /**
     * Starts as GONE, so a fresh footer allows a load and shows no text.
     */
    private Status mStatus = Status.GONE;
    private OnRetryListener mOnRetryListener;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        // 12dp converted to pixels; at a density of 2.0 this gives 24 px of padding on each side.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mText.setPadding(pad, pad, pad, pad);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The listener sits on the text view, which is hidden in GONE, so taps reach it only while
        // text shows; of those states only ERROR calls the listener, and with no listener set the
        // tap does nothing.
        mText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (mStatus == Status.ERROR && mOnRetryListener != null) {
                    mOnRetryListener.onRetry(LoadMoreFooterView.this);
                }
            }
        });
        // Runs the GONE branch so the text starts empty and hidden, matching the initial mStatus.
        setStatus(Status.GONE);
    }

    public void setOnRetryListener(OnRetryListener listener) {
        mOnRetryListener = listener;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
        switch (status) {
            case LOADING:
                mText.setText("正在加载...");
                break;
            case ERROR:
                mText.setText("加载失败，点击重试");
                break;
            case THE_END:
                mText.setText("没有更多了");
                break;
            // GONE lands here: its text is cleared as well as hidden below.
            default:
                mText.setText("");
                break;
        }
        mText.setVisibility(status == Status.GONE ? GONE : VISIBLE);
    }

    /** Whether a load may start: not while one runs or once the end is reached. */
    public boolean canLoadMore() {
        return mStatus == Status.GONE || mStatus == Status.ERROR;
    }
}
