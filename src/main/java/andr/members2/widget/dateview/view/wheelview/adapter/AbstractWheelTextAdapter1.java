/*
 * Supplies text items to a WheelView: a subclass gives the count and the text for each index.
 * getItem builds or reuses the item view, finds its TextView, centres the text in dark grey and
 * sizes it by whether the index is the starting one. Each distinct TextView met is recorded in a
 * list that a caller can walk to change sizes as the wheel turns.
 */
package andr.members2.widget.dateview.view.wheelview.adapter;

import andr.members2.widget.dateview.view.wheelview.WheelViewAdapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A wheel adapter of texts. Each item is the layout itemResource (or a plain TextView when it is
 * 0) whose text view is itemTextResource (or the root). The item at currentIndex starts in
 * maxsize text, the others in minsize; getTextViews gives the text views made so far so that a
 * caller can resize them as the wheel turns.
 */
public abstract class AbstractWheelTextAdapter1 implements WheelViewAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    /**
     * The index drawn in maxsize; it is fixed at construction, so turning the wheel does not
     * change the sizes set here.
     */
    private final int currentIndex;
    private final int maxsize;
    private final int minsize;
    /**
     * Grows by one for each new text view and is never cleared here; contains matches the same
     * view object.
     */
    private final ArrayList<View> textViews = new ArrayList<>();

    protected AbstractWheelTextAdapter1(Context context, int itemResource, int itemTextResource, int currentIndex,
                                        int maxsize, int minsize) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        this.currentIndex = currentIndex;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    public ArrayList<View> getTextViews() {
        return textViews;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An index out of range gives null, and WheelView then puts a blank view in that slot.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        if (convertView == null) {
            // Resource 0 means no layout, so a bare TextView is the item.
            if (itemResourceId == 0) {
                convertView = new TextView(context);
            } else {
                convertView = inflater.inflate(itemResourceId, parent, false);
            }
        }
        TextView textView = getTextView(convertView);
        if (textView != null) {
            if (!textViews.contains(textView)) {
                textViews.add(textView);
            }
            CharSequence text = getItemText(index);
            textView.setText(text == null ? "" : text);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#333333"));
            // Sizes are in sp: with maxsize 18 and minsize 14, the starting item is drawn larger
            // than the rest.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == currentIndex ? maxsize : minsize);
        }
        return convertView;
    }

    private TextView getTextView(View view) {
        // Looks up the configured id first; when it is 0, absent or not a TextView, the root is
        // used if it is a TextView, otherwise null comes back and the item is left unstyled.
        if (itemTextResourceId != 0) {
            View text = view.findViewById(itemTextResourceId);
            if (text instanceof TextView) {
                return (TextView) text;
            }
        }
        return view instanceof TextView ? (TextView) view : null;
    }
}
