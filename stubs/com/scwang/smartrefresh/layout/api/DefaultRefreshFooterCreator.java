// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// makes the footer of every layout that declares none.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
