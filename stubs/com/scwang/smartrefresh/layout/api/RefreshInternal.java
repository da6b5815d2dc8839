// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// what the layout asks of its header and footer views.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    /** Shows the given state. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** Called when a refresh or load ends; returns how long (ms) the result stays shown. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
