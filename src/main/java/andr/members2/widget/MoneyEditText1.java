package andr.members2.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The amount field of the quantity and price cells in the stock and checkout lists; it keeps
 * the same rules as MoneyEditText.
 */
public class MoneyEditText1 extends MoneyEditText {

    public MoneyEditText1(Context context) {
        super(context);
    }

    public MoneyEditText1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyEditText1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
