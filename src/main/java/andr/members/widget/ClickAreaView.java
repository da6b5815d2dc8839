package andr.members.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A settings row that reacts to a tap: its children sit in a row and it darkens while pressed.
 */
public class ClickAreaView extends LinearLayout {

    public ClickAreaView(Context context) {
        this(context, null);
    }

    public ClickAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        if (getBackground() == null) {
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#E0E0E0")));
            bg.addState(new int[]{}, new ColorDrawable(Color.WHITE));
            setBackground(bg);
        }
    }
}
