// Replacement for FlycoTabLayout (com.flyco.tablayout), which no registry serves:
// told when the user taps a tab. Written from the project's callers.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
