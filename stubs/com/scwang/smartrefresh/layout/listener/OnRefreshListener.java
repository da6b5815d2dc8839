// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// called when the user pulls to refresh, or autoRefresh starts one.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
