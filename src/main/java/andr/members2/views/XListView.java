/*
 * Adds pull-to-refresh and load-more to ListView, without animation. onTouchEvent resizes the
 * header as the finger moves, and on release either calls startRefresh or folds the header back.
 * The list registers itself as its own scroll listener and keeps the caller's listener in
 * mScrollListener, passing every event on; this lets it call startLoadMore when scrolling stops at
 * the last row. mPullRefreshing and mPullLoading block a second refresh or load until stopRefresh
 * or stopLoadMore clears them, and a load cannot start during a refresh.
 */
package andr.members2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-to-refresh and load-more. Its refresh header is always the first header
 * view (so getHeaderViewsCount counts it); pulling it down past its height and letting go calls
 * XListViewListener.onRefresh, and stopRefresh folds it away. The footer, shown while
 * setPullLoadEnable(true), calls onLoadMore when tapped or when the list is scrolled to its end;
 * stopLoadMore ends that load.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** Told when the user asks for fresh data or for the next page. */
    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Finger travel is divided by this, so the header grows about 100 pixels for a pull of 180.
     */
    private static final float PULL_RATIO = 1.8f;

    private XListViewListener mListener;
    private OnScrollListener mScrollListener;

    private LinearLayout mHeaderView;
    private TextView mHeaderText;
    private int mHeaderHeight;
    private boolean mPullRefreshEnable = true;
    private boolean mPullRefreshing = false;

    private TextView mFooterView;
    private boolean mPullLoadEnable = false;
    private boolean mPullLoading = false;
    private boolean mFooterAdded = false;

    /**
     * -1 means no gesture is being tracked; the next event takes its position as the start.
     */
    private float mLastY = -1;

    public XListView(Context context) {
        super(context);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Calls the superclass directly, because the override below only stores the caller's
        // listener.
        super.setOnScrollListener(this);
        float density = context.getResources().getDisplayMetrics().density;
        // 50 dp, for example 150 px at density 3. The header must be pulled past this height to
        // refresh, and it holds this height while refreshing.
        mHeaderHeight = (int) (50 * density);

        mHeaderView = new LinearLayout(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        mHeaderText.setText("下拉刷新");
        mHeaderView.addView(mHeaderText);
        // A height of 0 hides the header until it is pulled. It is added before any other header,
        // so it is always first, and it cannot be selected.
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(mHeaderView, null, false);

        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * density);
        mFooterView.setPadding(pad, pad, pad, pad);
        mFooterView.setText("查看更多");
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The footer is added only once, on the first setAdapter. Its visibility follows
        // mPullLoadEnable at that moment, and setPullLoadEnable changes it later.
        if (!mFooterAdded) {
            mFooterAdded = true;
            addFooterView(mFooterView, null, false);
            mFooterView.setVisibility(mPullLoadEnable ? VISIBLE : GONE);
        }
        super.setAdapter(adapter);
    }

    public void setRefreshListViewListener(XListViewListener listener) {
        mListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        mPullRefreshEnable = enable;
        if (!enable) {
            // Disabling also collapses the header at once.
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
        if (!enable) {
            // Disabling clears a pending load, so a later enable lets startLoadMore run again.
            mPullLoading = false;
        }
        mFooterView.setText("查看更多");
        mFooterView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        mPullRefreshing = false;
        mHeaderText.setText("下拉刷新");
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        mPullLoading = false;
        mFooterView.setText("查看更多");
    }

    private void setHeaderHeight(int height) {
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams) mHeaderView.getLayoutParams();
        lp.height = Math.max(0, height);
        mHeaderView.setLayoutParams(lp);
    }

    private int getHeaderHeight() {
        return mHeaderView.getLayoutParams().height;
    }

    private void startLoadMore() {
        // Ignored while disabled, while a load is pending, or during a refresh. The caller must
        // call stopLoadMore before the next load can start.
        if (!mPullLoadEnable || mPullLoading || mPullRefreshing) {
            return;
        }
        mPullLoading = true;
        mFooterView.setText("正在加载...");
        if (mListener != null) {
            mListener.onLoadMore();
        }
    }

    private void startRefresh() {
        mPullRefreshing = true;
        mHeaderText.setText("正在刷新...");
        // Holds the header at exactly mHeaderHeight while the refresh runs, even if the pull went
        // further.
        setHeaderHeight(mHeaderHeight);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The pull is taken only at the top of the list, and only when the header is
                // already open or the finger moves down. Moving up on an open header shrinks it: a
                // header at 60 with a delta of -36 becomes 40.
                if (mPullRefreshEnable && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (getHeaderHeight() > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (getHeaderHeight() + deltaY / PULL_RATIO));
                    mHeaderText.setText(getHeaderHeight() > mHeaderHeight ? "松开刷新数据" : "下拉刷新");
                    // Keeps the list pinned at its top while the header grows; returning true
                    // keeps the list from scrolling itself.
                    setSelection(0);
                    return true;
                }
                break;
            default:
                // Any other action ends the gesture, including up, cancel and a second finger
                // going down or up. Past mHeaderHeight it refreshes; otherwise the header snaps
                // shut.
                mLastY = -1;
                if (mPullRefreshEnable && !mPullRefreshing && getHeaderHeight() > 0) {
                    if (getHeaderHeight() > mHeaderHeight) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // The listener is stored for forwarding instead of replacing this class as the scroll
        // listener, which would stop load-more on scroll.
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads only when scrolling stops with the last row, the footer once added, in view.
        // Requiring a first visible position above 0 keeps a list resting at its top, such as one
        // that fits on screen, from loading this way; such a list loads only through a tap on the
        // footer.
        if (scrollState == SCROLL_STATE_IDLE && getCount() > 0 && getLastVisiblePosition() == getCount() - 1
                && getFirstVisiblePosition() > 0) {
            startLoadMore();
        }
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
