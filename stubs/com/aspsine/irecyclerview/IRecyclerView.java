// Replacement for IRecyclerView (com.aspsine.irecyclerview), which no registry serves: a RecyclerView
// that puts a refresh header row before the caller's adapter and a load-more footer row after it.
// Pulling down at the top past the header's height calls the OnRefreshListener; coming to rest at the
// end calls the OnLoadMoreListener. Written from the project's callers.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import andr.members.R;

public class IRecyclerView extends RecyclerView {
    /** Rows before the caller's items: the refresh header and the header container. */
    static final int HEADER_ROWS = 2;
    private static final int TYPE_REFRESH = Integer.MIN_VALUE, TYPE_HEADER = Integer.MIN_VALUE + 1,
            TYPE_FOOTER = Integer.MIN_VALUE + 2, TYPE_LOAD_MORE = Integer.MIN_VALUE + 3;

    private boolean mRefreshEnabled;
    private boolean mLoadMoreEnabled;
    private boolean mRefreshing;
    private final FrameLayout mRefreshHeaderContainer;
    private final FrameLayout mHeaderContainer;
    private final FrameLayout mFooterContainer;
    private final FrameLayout mLoadMoreFooterContainer;
    private View mRefreshHeaderView;
    private View mLoadMoreFooterView;
    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private Adapter mIAdapter;
    private float mLastY;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IRecyclerView);
        mRefreshEnabled = a.getBoolean(R.styleable.IRecyclerView_refreshEnabled, true);
        mLoadMoreEnabled = a.getBoolean(R.styleable.IRecyclerView_loadMoreEnabled, true);
        int headerLayout = a.getResourceId(R.styleable.IRecyclerView_refreshHeaderLayout, 0);
        int footerLayout = a.getResourceId(R.styleable.IRecyclerView_loadMoreFooterLayout, 0);
        a.recycle();
        mRefreshHeaderContainer = container(0);
        mHeaderContainer = container(ViewGroup.LayoutParams.WRAP_CONTENT);
        mFooterContainer = container(ViewGroup.LayoutParams.WRAP_CONTENT);
        mLoadMoreFooterContainer = container(ViewGroup.LayoutParams.WRAP_CONTENT);
        setRefreshHeaderView(headerLayout != 0 ? inflate(headerLayout, mRefreshHeaderContainer) : textRow("正在刷新..."));
        setLoadMoreFooterView(footerLayout != 0 ? inflate(footerLayout, mLoadMoreFooterContainer) : textRow(""));
    }

    private FrameLayout container(int height) {
        FrameLayout layout = new FrameLayout(getContext());
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return layout;
    }

    private View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(getContext()).inflate(layout, parent, false);
    }

    private TextView textRow(String text) {
        TextView view = new TextView(getContext());
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    /**
     * The header view is only placed and sized here. The library also calls a header that
     * implements RefreshTrigger as the pull moves and as a refresh starts and ends, and this stub
     * never makes those calls.
     */
    public void setRefreshHeaderView(View view) {
        mRefreshHeaderContainer.removeAllViews();
        mRefreshHeaderView = view;
        mRefreshHeaderContainer.addView(view);
    }

    public void setLoadMoreFooterView(View view) {
        mLoadMoreFooterContainer.removeAllViews();
        mLoadMoreFooterView = view;
        mLoadMoreFooterContainer.addView(view);
    }

    public View getRefreshHeaderView() {
        return mRefreshHeaderView;
    }

    public View getLoadMoreFooterView() {
        return mLoadMoreFooterView;
    }

    public FrameLayout getHeaderContainer() {
        return mHeaderContainer;
    }

    public FrameLayout getFooterContainer() {
        return mFooterContainer;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        mLoadMoreFooterContainer.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setIAdapter(Adapter adapter) {
        mIAdapter = adapter;
        setAdapter(new WrapperAdapter(adapter));
    }

    public Adapter getIAdapter() {
        return mIAdapter;
    }

    /** Shows or hides the refresh header; turning it on from rest also calls the OnRefreshListener. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && !mRefreshing) {
            startRefresh();
        } else if (!refreshing && mRefreshing) {
            mRefreshing = false;
            setHeaderHeight(0);
        }
    }

    private void startRefresh() {
        mRefreshing = true;
        setHeaderHeight(headerHeight());
        scrollToPosition(0);
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    private int headerHeight() {
        mRefreshHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return mRefreshHeaderView.getMeasuredHeight();
    }

    /**
     * Sets the refresh header's height at once, with no animation, while the library animates the
     * header open and closed.
     */
    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshHeaderContainer.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            mRefreshHeaderContainer.setLayoutParams(lp);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int height = mRefreshHeaderContainer.getLayoutParams().height;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = e.getY() - mLastY;
                mLastY = e.getY();
                if (mRefreshEnabled && !mRefreshing && !canScrollVertically(-1) && (dy > 0 || height > 0)) {
                    setHeaderHeight(Math.max(0, height + (int) (dy / 2)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mRefreshing && height > 0) {
                    if (height >= headerHeight()) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && mLoadMoreEnabled && !mRefreshing && mOnLoadMoreListener != null
                && mIAdapter != null && mIAdapter.getItemCount() > 0 && getChildCount() > 0
                && getChildAdapterPosition(getChildAt(getChildCount() - 1)) == getAdapter().getItemCount() - 1) {
            mOnLoadMoreListener.onLoadMore();
        }
    }

    /** The caller's adapter between the header rows and the footer rows, with positions shifted to match. */
    private class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter mAdapter;

        WrapperAdapter(Adapter adapter) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + HEADER_ROWS, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + HEADER_ROWS, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + HEADER_ROWS, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + HEADER_ROWS, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + HEADER_ROWS + 2;
        }

        @Override
        public int getItemViewType(int position) {
            int count = mAdapter.getItemCount();
            if (position == 0) return TYPE_REFRESH;
            if (position == 1) return TYPE_HEADER;
            if (position == count + HEADER_ROWS) return TYPE_FOOTER;
            if (position == count + HEADER_ROWS + 1) return TYPE_LOAD_MORE;
            return mAdapter.getItemViewType(position - HEADER_ROWS);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            switch (viewType) {
                case TYPE_REFRESH: view = mRefreshHeaderContainer; break;
                case TYPE_HEADER: view = mHeaderContainer; break;
                case TYPE_FOOTER: view = mFooterContainer; break;
                case TYPE_LOAD_MORE: view = mLoadMoreFooterContainer; break;
                default: return mAdapter.onCreateViewHolder(parent, viewType);
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (getItemViewType(position) > TYPE_LOAD_MORE) {
                mAdapter.onBindViewHolder(holder, position - HEADER_ROWS);
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) manager;
                final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return getItemViewType(position) <= TYPE_LOAD_MORE ? grid.getSpanCount()
                                : lookup.getSpanSize(position - HEADER_ROWS);
                    }
                });
            }
        }
    }
}
