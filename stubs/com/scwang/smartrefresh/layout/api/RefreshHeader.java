// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// the view shown above the content while pulling down and refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
