// Replacement for RWidgetHelper (ruffian.library.widget), which no registry serves: a View whose
// background is set per state through getHelper(). Written from the project's callers.
package ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ruffian.library.widget.helper.RBaseHelper;

public class RView extends View {
    private final RBaseHelper mHelper = new RBaseHelper(this);

    public RView(Context context) {
        super(context);
    }

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RBaseHelper getHelper() {
        return mHelper;
    }
}
