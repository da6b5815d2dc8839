/*
 * Builds a square round menu: setMenuItemIconsAndTexts adds one vertical icon-and-text child per
 * item and wires its tap to the two listeners, which may be set before or after it because they
 * are read at tap time. onMeasure makes every child a square a quarter of the width. onLayout
 * places the non-centre children evenly on a circle, starting at the top, and centres the child
 * with the centre id. itemCount, set by the icon and text call, decides the angle step, so that
 * call should come before layout.
 */
package andr.members.widget;

import andr.members.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A round menu: the items (icon over text) stand on a circle, and the child with id
 * id_circle_menu_item_center stands in its middle. A tap on item i tells the
 * OnItemSelectedListener position i + 1 and then the OnMenuItemClickListener position i; a tap on
 * the middle goes to itemCenterClick.
 */
public class CircleMenuLayout extends ViewGroup {

    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);

        void itemCenterClick(View view);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position, long id);
    }

    private OnMenuItemClickListener mMenuItemClickListener;
    private OnItemSelectedListener mItemSelectedListener;
    private int itemCount;

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mMenuItemClickListener = listener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mItemSelectedListener = listener;
    }

    public void setMenuItemIconsAndTexts(int[] imgs, String[] texts) {
        // The longer array decides the count: with 3 icons and 2 texts there are 3 items, and the
        // third has only an icon. Null arrays count as empty.
        itemCount = Math.max(imgs == null ? 0 : imgs.length, texts == null ? 0 : texts.length);
        for (int i = 0; i < itemCount; i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            if (imgs != null && i < imgs.length) {
                ImageView iv = new ImageView(getContext());
                iv.setImageResource(imgs[i]);
                item.addView(iv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            if (texts != null && i < texts.length) {
                TextView tv = new TextView(getContext());
                tv.setText(texts[i]);
                tv.setGravity(Gravity.CENTER);
                item.addView(tv);
            }
            final int pos = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemSelectedListener != null) {
                        // The item views get no id, so the id passed here is View.NO_ID.
                        mItemSelectedListener.onItemSelected(v, pos + 1, v.getId());
                    }
                    if (mMenuItemClickListener != null) {
                        mMenuItemClickListener.itemClick(v, pos);
                    }
                }
            });
            addView(item);
        }
        // The centre view must already be among the children (for instance from the layout XML),
        // or no centre tap is wired.
        View center = findViewById(R.id.id_circle_menu_item_center);
        if (center != null) {
            center.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMenuItemClickListener != null) {
                        mMenuItemClickListener.itemCenterClick(v);
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is used. The menu is a square of that width, and each child is
        // measured exactly at a quarter of it, whatever the child wants.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int child = MeasureSpec.makeMeasureSpec(size / 4, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(child, child);
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // For a 400 px menu each item is 100 px and the radius is (400-100)/2 = 150, so the items'
        // centres stay 50 px inside the edge.
        int size = r - l;
        int item = size / 4;
        double radius = (size - item) / 2.0;
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cx = size / 2, cy = size / 2;
            if (child.getId() != R.id.id_circle_menu_item_center) {
                // index counts only ring items, so the centre child leaves no gap. Subtracting π/2
                // puts item 0 at the top: with 4 items and size 400, item 0 is at (200, 50) and
                // item 1 is at (350, 200), going clockwise. Math.max avoids division by zero when
                // itemCount is 0.
                double angle = 2 * Math.PI * index++ / Math.max(itemCount, 1) - Math.PI / 2;
                cx += (int) (radius * Math.cos(angle));
                cy += (int) (radius * Math.sin(angle));
            }
            child.layout(cx - item / 2, cy - item / 2, cx + item / 2, cy + item / 2);
        }
    }
}
