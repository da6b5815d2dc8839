// Replacement for IRecyclerView (com.aspsine.irecyclerview), which no registry serves:
// called when the list comes to rest at its end.
package com.aspsine.irecyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
