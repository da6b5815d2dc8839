// Replacement for IRecyclerView (com.aspsine.irecyclerview), which no registry serves:
// called when the list is pulled down to refresh.
package com.aspsine.irecyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
