// Replacement for the view-binding library's ViewBinding interface (not served by any registry):
// data binding 9.5.0's ViewDataBinding implements it, and it only hands out the root view.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
