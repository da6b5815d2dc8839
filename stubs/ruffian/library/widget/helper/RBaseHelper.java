// Replacement for RWidgetHelper (ruffian.library.widget), which no registry serves: gives a view a
// background drawn from colours and borders set per state (normal, pressed, unable, checked).
// Written from the project's callers.
package ruffian.library.widget.helper;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public class RBaseHelper {
    private static final int NORMAL = 0, PRESSED = 1, UNABLE = 2, CHECKED = 3;
    private static final int[][] STATES = {
            {}, {android.R.attr.state_pressed}, {-android.R.attr.state_enabled}, {android.R.attr.state_checked}};

    protected final View mView;
    private final Integer[] mBackgroundColor = new Integer[4];
    private final Integer[] mBorderWidth = new Integer[4];
    private final Integer[] mBorderColor = new Integer[4];

    public RBaseHelper(View view) {
        mView = view;
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        return set(mBackgroundColor, NORMAL, color);
    }

    public RBaseHelper setBorderWidthNormal(int width) {
        return set(mBorderWidth, NORMAL, width);
    }

    public RBaseHelper setBorderWidthPressed(int width) {
        return set(mBorderWidth, PRESSED, width);
    }

    public RBaseHelper setBorderWidthUnable(int width) {
        return set(mBorderWidth, UNABLE, width);
    }

    public RBaseHelper setBorderWidthChecked(int width) {
        return set(mBorderWidth, CHECKED, width);
    }

    public RBaseHelper setBorderColorNormal(int color) {
        return set(mBorderColor, NORMAL, color);
    }

    public RBaseHelper setBorderColorPressed(int color) {
        return set(mBorderColor, PRESSED, color);
    }

    public RBaseHelper setBorderColorUnable(int color) {
        return set(mBorderColor, UNABLE, color);
    }

    public RBaseHelper setBorderColorChecked(int color) {
        return set(mBorderColor, CHECKED, color);
    }

    private RBaseHelper set(Integer[] values, int state, int value) {
        values[state] = value;
        applyBackground();
        return this;
    }

    private static int valueOf(Integer[] values, int state) {
        Integer value = values[state] != null ? values[state] : values[NORMAL];
        return value == null ? 0 : value;
    }

    /** Sets the view's background: one drawable per state, each state falling back to the normal values. */
    private void applyBackground() {
        StateListDrawable background = new StateListDrawable();
        for (int state : new int[]{UNABLE, PRESSED, CHECKED, NORMAL}) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(valueOf(mBackgroundColor, state));
            drawable.setStroke(valueOf(mBorderWidth, state), valueOf(mBorderColor, state));
            background.addState(STATES[state], drawable);
        }
        mView.setBackground(background);
    }
}
