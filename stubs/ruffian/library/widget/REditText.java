// Replacement for RWidgetHelper (ruffian.library.widget), which no registry serves: a EditText whose
// background is set per state through getHelper(). Written from the project's callers.
package ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import ruffian.library.widget.helper.RBaseHelper;

public class REditText extends EditText {
    private final RBaseHelper mHelper = new RBaseHelper(this);

    public REditText(Context context) {
        super(context);
    }

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public REditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RBaseHelper getHelper() {
        return mHelper;
    }
}
